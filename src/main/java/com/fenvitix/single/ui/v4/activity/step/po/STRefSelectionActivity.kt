/*
 * Shows a portrait list of reference numbers received through the intent and returns the one the
 * user taps. onCreate loads the selection info into the view model, binds the layout, turns the
 * view model's close event into back navigation and builds the adapter from the info's data. Each
 * row asks the view model how often its number is already associated and highlights it when that
 * count is positive.
 */
package com.fenvitix.single.ui.v4.activity.step.po

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.fenvitix.single.data.model.v4.step.STRefSelectionInfo
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityRefSelectionBinding
import com.fenvitix.single.sensor.databinding.RefSelectionListItemBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST

class STRefSelectionActivity : STBaseActivity<STRefSelectionViewModel, ActivityRefSelectionBinding>() {

    private var adapter: STRefSelectionAdapter? = null

    override fun getViewModel(): Class<STRefSelectionViewModel> {
        return STRefSelectionViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_ref_selection
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lock portrait orientation
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // On API 34 and later the typed lookup is used; older versions use the untyped call, where
        // the safe cast yields null for a missing or foreign extra.
        viewModel.selectionInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Typed lookup: specifically asks for the STRefSelectionInfo class
            intent.getParcelableExtra("EXTRA_PO_NBR_SELECTION_INFO", STRefSelectionInfo::class.java)
        } else {
            // Old (deprecated) way: Retrieves Parcelable and needs to be cast
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("EXTRA_PO_NBR_SELECTION_INFO") as? STRefSelectionInfo
        }

        dataBinding!!.viewModel = viewModel

        // Only a close event with non-null data triggers back navigation; any other event is
        // ignored.
        viewModel.singleLiveEvent.observe(this) { resource ->
            if (resource.data != null) {
                if (resource.data == ST.RefSelectionEvent.onCloseButtonClicked) {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }

        // Without selection info the adapter gets an empty list and so reports zero rows.
        val dataList: List<String>? = if (viewModel.selectionInfo != null) viewModel.selectionInfo!!.data else ArrayList()
        setupListView(dataList)

        dataBinding!!.listView.setOnItemClickListener { _, _, position, _ ->
            val item = adapter!!.getItem(position)
            finishAndSetResult(item)
        }
    }

    /**
     * Sends the chosen number back together with the same selection info, under the key it arrived
     * with, then leaves through the back dispatcher.
     */
    private fun finishAndSetResult(selectedNbr: String) {
        val resultIntent = Intent()
        resultIntent.putExtra("EXTRA_PO_NBR_SELECTED", selectedNbr)
        resultIntent.putExtra("EXTRA_PO_NBR_SELECTION_INFO", viewModel.selectionInfo)
        setResult(5114, resultIntent)
        onBackPressedDispatcher.onBackPressed() // Close the activity
    }

    private fun setupListView(dataList: List<String>?) {
        adapter = STRefSelectionAdapter(dataList)
        dataBinding!!.listView.setAdapter(adapter)
    }

    // Adapter for the list view displaying reference numbers
    inner class STRefSelectionAdapter(private val items: List<String>?) : BaseAdapter() {
        override fun getCount(): Int {
            return items!!.size
        }

        override fun getItem(position: Int): String {
            return items!![position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: RefSelectionListItemBinding?
            if (convertView == null) {
                val listItemView = layoutInflater.inflate(R.layout.ref_selection_list_item, null)
                view = DataBindingUtil.bind<RefSelectionListItemBinding>(listItemView)
                listItemView.tag = view
            } else {
                view = convertView.tag as RefSelectionListItemBinding
            }

            val poNbr = items!![position]
            // Counts this number among the associated ones; with associated ["A", "B", "A"] and
            // row "A" the count is 2, so the title turns bold and the subtitle shows 2.
            val count = viewModel.alreadyAssociated(poNbr)

            checkNotNull(view).title.text = poNbr
            // Typeface and subtitle are set in both cases so a recycled row does not keep an
            // earlier row's bold style or count.
            val titleTypeface = if (count > 0) Typeface.BOLD else Typeface.NORMAL
            view.title.setTypeface(null as Typeface?, titleTypeface)
            view.subtitle.text = if (count > 0) count.toString() else ""

            return view.root
        }
    }

    companion object {
        private const val TAG: String = "STRefSelectionActivity"
    }
}
