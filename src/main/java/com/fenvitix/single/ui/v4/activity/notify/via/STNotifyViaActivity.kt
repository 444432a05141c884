/*
 * Shows a list of notification delivery options, lets the user toggle them and returns the chosen
 * ones to the caller. Preselected type strings arrive in an intent extra and go to the view model,
 * which builds one option per delivery type and publishes it through liveData into the adapter. A
 * row tap toggles that option in the view model. Close, done and empty-selection events then come
 * back through liveEvent. Done sends the selected strings back under the same extra key.
 */
package com.fenvitix.single.ui.v4.activity.notify.via

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.v4.notify.item.STNotifyViaOptionItem
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityNotifyViaBinding
import com.fenvitix.single.sensor.databinding.StepNotifyViaItemBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

class STNotifyViaActivity :
    STBaseActivity<STNotifyViaViewModel, ActivityNotifyViaBinding>() {

    companion object {

        private const val TAG = "STNotifyViaActivity"
    }

    /**
     * Created in onCreate before any observer can call setData on it.
     */
    private var adapter: NotifyListAdapter? = null

    override fun getViewModel(): Class<STNotifyViaViewModel> {
        return STNotifyViaViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_notify_via
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // The same key is used to return the result, so a caller can pass back what it received.
        // It must be applied before setupData runs, because setupData reads selectedViaTypes to
        // mark options as selected.
        val selectionViaTypes = intent.getStringArrayListExtra("extra_notify_via_type")
        if (selectionViaTypes != null) {
            viewModel!!.selectedViaTypes = selectionViaTypes
        }

        dataBinding!!.viewModel = viewModel
        adapter = NotifyListAdapter()
        dataBinding!!.listView.adapter = adapter

        dataBinding!!.listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val item = viewModel!!.data[position]
            viewModel!!.onViaTypeSelected(item)
        }
        // Runs before observeData. liveData already holds a value, and the observer receives it
        // once the activity is active.
        viewModel!!.setupData()

        observeData()
        observeLiveEvent()

        STUtils.recordScreenView(this, this.javaClass.simpleName)
    }

    private fun observeData() {
        viewModel!!.liveData.observe(this) {
            adapter!!.setData(it)
        }
    }

    private fun observeLiveEvent() {
        viewModel!!.liveEvent.observe(this) { resource ->
            if (resource.data != null) {
                // Events other than these three are ignored.
                when (resource.data) {
                    ST.NotifyEvent.onCLoseButtonClicked -> {
                        onBackPressedDispatcher.onBackPressed()
                    }
                    ST.NotifyEvent.onDoneButtonClicked -> {
                        onDone()
                    }
                    ST.NotifyEvent.onNoViaTypeSelected -> {
                        Toast.makeText(this, "Please select at least one option", Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun onDone() {
        val intent = Intent()
        // The cast holds because the selectedType getter builds its result with mutableListOf,
        // which is an ArrayList on the JVM.
        intent.putStringArrayListExtra("extra_notify_via_type", viewModel!!.selectedType as ArrayList<String>)
        // The caller must check for result code 5118 to read this data.
        setResult(5118, intent)
        onBackPressedDispatcher.onBackPressed()
    }

    fun onCloseButtonClicked() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Keeps its own copy of the options, cleared and refilled on each publish.
     */
    private inner class NotifyListAdapter : BaseAdapter() {

        private val data = mutableListOf<STNotifyViaOptionItem>()

        fun setData(data: List<STNotifyViaOptionItem>?) {
            this.data.clear()
            this.data.addAll(data!!)
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return data.size
        }

        override fun getItem(position: Int): Any {
            return data[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * A new row is inflated and bound on every call. convertView is not used, so each row
         * shows the current state of its item.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = data[position]
            val binding = checkNotNull(
                DataBindingUtil.bind<ViewDataBinding>(
                    layoutInflater.inflate(R.layout.step_notify_via_item, parent, false)
                )
            )
            (binding as StepNotifyViaItemBinding).item = item
            return binding.root
        }
    }
}
