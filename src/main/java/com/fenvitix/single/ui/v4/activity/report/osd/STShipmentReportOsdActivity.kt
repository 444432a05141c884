/*
 * Shows the OSD entries of one shipment report as a plain list of text rows. onCreate reads the
 * report from the intent, gives it to the view model, has the view model publish its osdList, and
 * passes that list to NotifyListAdapter through a LiveData observer. The EXTRA_TRANSITION_PUSH
 * flag sets both the presentation style and the close button icon. A close request can arrive
 * directly through onCloseButtonClicked or as a NotifyEvent on the view model's liveEvent. Both
 * paths end in a back press.
 */
package com.fenvitix.single.ui.v4.activity.report.osd

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.v4.dashboard.data.STDashShipmentReport
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityShipmentReportOsdBinding
import com.fenvitix.single.sensor.databinding.TitleListItemBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

class STShipmentReportOsdActivity: STBaseActivity<STShipmentReportOsdViewModel, ActivityShipmentReportOsdBinding>() {

    /**
     * Created in onCreate before observeData registers the observer that uses it.
     */
    private var adapter: NotifyListAdapter? = null

    override fun getViewModel(): Class<STShipmentReportOsdViewModel> = STShipmentReportOsdViewModel::class.java

    override fun getLayoutRes(): Int = R.layout.activity_shipment_report_osd

    override fun onCreate(savedInstanceState: Bundle?) {
        setPushPresentationStyle(intent.getBooleanExtra("EXTRA_TRANSITION_PUSH", false))
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)
        // dataBinding and viewModel must already be set by super.onCreate; the `!!` throws
        // otherwise.
        dataBinding!!.viewModel = viewModel
        adapter = NotifyListAdapter()
        dataBinding!!.listView.adapter = adapter
        // From API 34 the typed overload is used; older versions use the untyped call with a safe
        // cast. Either way a missing extra leaves shipmentReport null, and setupData then throws,
        // so callers must always supply EXTRA_SHIPMENT_REPORT_OSD.
        viewModel!!.shipmentReport = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            intent.getParcelableExtra("EXTRA_SHIPMENT_REPORT_OSD", STDashShipmentReport::class.java)
        else
            intent.getParcelableExtra("EXTRA_SHIPMENT_REPORT_OSD") as? STDashShipmentReport
        // The list is published before the observer exists. LiveData still delivers the latest
        // value once the activity becomes active.
        viewModel!!.setupData()
        // Re-evaluates binding expressions such as the title, which depend on shipmentReport being
        // set after the binding received the view model.
        dataBinding!!.invalidateAll()
        observeData()
        observeLiveEvent()
        if(intent.getBooleanExtra("EXTRA_TRANSITION_PUSH", false))
            dataBinding!!.closeButton.setBackgroundResource(R.drawable.ic_arrow_back_white)
        else
            dataBinding!!.closeButton.setBackgroundResource(R.drawable.ic_button_close)
        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    private fun observeData() {
        // setData dereferences its argument with `!!`, so a null value posted to liveData would
        // throw here.
        viewModel!!.liveData.observe(this) { adapter!!.setData(it) }
    }

    private fun observeLiveEvent() {
        viewModel!!.liveEvent.observe(this){ resource ->
            when(resource.status){
                STNetworkRequestStatus.LOADING ->{
                    hud.show()
                }

                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    if(resource.data != null) {
                        when(resource.data){
                            ST.NotifyEvent.onCLoseButtonClicked -> onBackPressedDispatcher.onBackPressed()
                            else -> {}
                        }
                    }
                }

                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                }

                else -> {}
            }
        }
    }

    /**
     * An inner class so that getView can use the activity's layoutInflater.
     */
    private inner class NotifyListAdapter: BaseAdapter() {
        private val data = mutableListOf<String>()

        /**
         * Copies the entries into the adapter's own list, so later changes to the caller's list do
         * not reach the rows until the next setData call.
         */
        fun setData(data: List<String>?) {
            this.data.clear()
            this.data.addAll(data!!)
            notifyDataSetChanged()
        }

        override fun getCount(): Int = data.size

        override fun getItem(position: Int): Any = data[position]
        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val text = data[position]

            // checkNotNull throws IllegalStateException if the inflated layout has no data
            // binding. The cast below relies on title_list_item producing a TitleListItemBinding.
            val binding = checkNotNull(DataBindingUtil.bind<ViewDataBinding>(layoutInflater.inflate(R.layout.title_list_item, parent, false)))
            binding as TitleListItemBinding
            binding.title.text = text
            return binding.root
        }
    }

    /**
     * Ends in the same back press as the close event handled in observeLiveEvent.
     */
    fun onCloseButtonClicked() {
        onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        private const val TAG = "STShipmentReportOsdActi"
    }
}
