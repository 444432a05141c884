/*
 * Shows the choices carried in an STChangeLogFilterInfo intent extra as a list, marks the
 * currently chosen one, and returns the info with the tapped choice as the activity result.
 * onCreate copies the extra into the view model, registers the list observer, then has the view
 * model publish the choices, which the adapter mirrors. A tap writes the chosen string into
 * filterInfo.filter and closes with result code 6114 under the same extra key. The view model's
 * cancel event closes the screen without calling setResult.
 */
package com.fenvitix.single.ui.v4.activity.stager.filter

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.fenvitix.single.data.model.v4.stager.STChangeLogFilterInfo
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.LoadingFilterLayoutBinding
import com.fenvitix.single.sensor.databinding.LoadingFilterListItemBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

class STChangeLogFilterActivity : STBaseActivity<STChangeLogFilterViewModel,
        LoadingFilterLayoutBinding>() {

    override fun getLayoutRes(): Int { return R.layout.loading_filter_layout }

    override fun getViewModel(): Class<STChangeLogFilterViewModel> {
        return STChangeLogFilterViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        /**
         * Getting the data passed from the calling activity
         */
        viewModel.filterInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Android 14 and later use the typed overload, while older versions read an
                // untyped Parcelable. On those older versions the safe cast leaves filterInfo null
                // if the extra is missing or of another type, and setupData below requires it to
                // be non-null.
                intent.getParcelableExtra(
                    "EXTRA_LOADING_FILTER_DATA", STChangeLogFilterInfo::class.java)
            } else { intent.getParcelableExtra<Parcelable>("EXTRA_LOADING_FILTER_DATA") as? STChangeLogFilterInfo }


        dataBinding.viewModel = viewModel

        // LiveData delivers to this observer only once the activity reaches STARTED, so the value
        // set by setupData reaches the adapter after onCreate has already assigned it.
        observeData()

        /**
         * Setting up the data
         */
        viewModel.setupData()


        dataBinding.listView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val filterInfo = viewModel.filterInfo
                // Row positions match indices of filterInfo.data because the adapter holds a copy
                // of that list. For example, with data ["", "DE", "FR"], tapping position 2 stores
                // "FR" as the filter before the result is sent.
                if (filterInfo != null && filterInfo.data != null) {
                    filterInfo.filter = filterInfo.data!![position]
                    finishAndSetupResult()
                } else {
                    Toast.makeText(
                        this,
                        "Oops, something when wrong. Please close and try again!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }


        /**
         * Adapter
         */
        adapter = STLoadingFilterListAdapter()
        dataBinding.listView.adapter = adapter


        /**
         * Observing events
         */
        observeViewModelEvent()
    }
    /**
     * Created in onCreate; observeData dereferences it with !!, relying on the LiveData delivery
     * order noted there.
     */
    private var adapter: STLoadingFilterListAdapter? = null


    private fun observeData() {
        viewModel.liveData.observe(this) {
            if (it != null) {
                adapter!!.setData(it)
            }
        }
    }

    private fun observeViewModelEvent() {
        // Only the cancel event is handled. It closes the screen through the back dispatcher
        // without setting a result, so the caller receives no updated filter.
        viewModel.singleLiveEvent.observe(this) {
            it.data?.let { event ->
                if (event == ST.LoadingFilterEvent.onCancelButtonClicked) {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    /**
     * setResult runs before the back dispatch closes the activity so that the caller receives this
     * intent. The extra key matches the one read in onCreate.
     */
    private fun finishAndSetupResult() {
        val returnIntent = Intent()
        val filterData = viewModel.filterInfo
        returnIntent.putExtra("EXTRA_LOADING_FILTER_DATA", filterData)
        setResult(6114, returnIntent)
        onBackPressedDispatcher.onBackPressed()
    }




    /**
     * Adapter
     */
    private inner class STLoadingFilterListAdapter() : BaseAdapter() {

        /**
         * The adapter's own copy of the choices. setData replaces it wholesale, so positions
         * follow the latest list from the view model, duplicates included.
         */
        val data: MutableList<String> = mutableListOf()

        // Set data method to update the list with new data
        fun setData(data: List<String>) {
            Log.d(TAG, "setData: IKT-data size: ${data.size}")
            this.data.clear()
            this.data.addAll(data)
            notifyDataSetChanged() // Notify the adapter that the dataset has changed
        }

        override fun getCount(): Int {
            return data.size
        }

        override fun getItem(position: Int): Any {
            return data[position]
        }

        /**
         * Ids are plain positions, so they change whenever setData reorders the list.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Each call inflates and binds a new row. An empty choice is shown as the translated "all"
         * text followed by an ellipsis; any other choice shows its own text.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val projectName = data[position]
            val rowBinding = DataBindingUtil.bind<LoadingFilterListItemBinding>(layoutInflater
                .inflate(R.layout.loading_filter_list_item,parent,
                    false))
            if (rowBinding != null) {
                // Setting up the text label
                rowBinding.titleLabel.text = if (projectName.isEmpty()) String.format(
                    "%s...",
                    viewModel.getTranslation("all")
                ) else projectName


                // Setting up the check icon color
                rowBinding.checkIcon.background = STUtils.changeDrawableColor(applicationContext,
                    R.drawable.ic_checkmark_white, R.color.entryTextColor)


                // Displaying the check icon if it was selected earlier
                val filterInfo = viewModel.filterInfo
                // The check icon shows only on rows whose text equals the stored filter. For
                // example, filter "FR" marks just the FR row, and an empty filter marks the "all"
                // row; with no filter, every row hides the icon.
                if (filterInfo != null && filterInfo.filter != null) {
                    val selectedValue = viewModel.filterInfo!!.filter
                    rowBinding.checkIcon.visibility =
                        if (selectedValue != null && selectedValue == projectName) View.VISIBLE else View.GONE
                } else {
                    rowBinding.checkIcon.visibility = View.GONE
                }

                return rowBinding.root
            } else {
                // DataBindingUtil.bind returns null only when the inflated row has no binding, and
                // rendering then stops with this exception.
                throw IllegalStateException("Required value was null.")
            }
        }
    }






    companion object {
        private const val TAG = "STLoadingFilterActivity"
    }
}
