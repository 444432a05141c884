/*
 * Shows a shipment's steps as a timeline list. The shipment flows from the repository LiveData
 * into the observer here, which stores it on the view model, refreshes the binding and asks for
 * rows. The rows then arrive on the view model's list LiveData and are handed to the adapter.
 */
package com.fenvitix.single.ui.activity.shipment.timeline

import android.location.Location
import android.os.Bundle
import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.timeline.STShipmentTimelineItem
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.SssActivityShipmentTimelineBinding
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.adapter.shipment.timeline.STShipmentTimelineListAdapter
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.callback.STShipmentTimelineAdapterCallback
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils

class STShipmentTimelineActivity : STBaseActivity<STShipmentTimelineViewModel, SssActivityShipmentTimelineBinding>(), STSensorService.STLocationListener, STShipmentTimelineAdapterCallback {

    private var adapter: STShipmentTimelineListAdapter? = null

    override fun getLayoutRes(): Int {
        return R.layout.sss_activity_shipment_timeline
    }

    override fun getViewModel(): Class<STShipmentTimelineViewModel> {
        return STShipmentTimelineViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate. A "push" extra forces true; otherwise it follows
        // isSss, which reads whatever shipment the view model holds at that moment.
        setPushPresentationStyle(if (intent.hasExtra("push")) true else viewModel!!.isSss)
        super.onCreate(savedInstanceState)
        dataBinding!!.viewModel = viewModel;
        // Created before the observers are registered, because the list observer calls setData on
        // it.
        adapter = STShipmentTimelineListAdapter(this, this);
        dataBinding!!.listView.setAdapter(adapter)

        observerShipmentData(intent.getStringExtra("extra_shipment_id"))
        observeListData()
        STUtils.recordScreenView(this, this@STShipmentTimelineActivity.javaClass.simpleName)
    }

    private fun observerShipmentData(id: String?) {
        // The !! throws if the repository returns null. Each emission, including later repository
        // updates, reruns the observer below.
        val liveData = viewModel!!.loadShipment(id)!!
        liveData.observe(this) { stShipmentEntity: STShipmentEntity? ->
            // Fall back to the locally stored shipment when the repository has none
            val shipmentInfo: STShipmentEntity? = stShipmentEntity ?: STUserPreference.getCurrentShipmentInfo(this)
            if (shipmentInfo != null) {
                viewModel!!.shipmentInfo = shipmentInfo;
                // Rebinds every view so that bindings reading shipmentInfo get the new value.
                dataBinding!!.invalidateAll();
                viewModel!!.provideListData();
            } else {
                STShipmentUtils.showStaleDataAlert(this);
            }
        }
    }

    private fun observeListData() {
        // Receives the mixed list of timeline items and empty-string separators built by
        // provideListData.
        viewModel!!.liveData.observe(this) {adapter!!.setData(it);}
    }

    /**
     * The location and slider callbacks are accepted but do nothing on this screen.
     */
    override fun onLocationUpdated(location: Location) {
    }

    override fun onGreySliderDidSlided(timelineItem: STShipmentTimelineItem, slider: SlideToActView) {
    }

    override fun onSliderDidSlided(timelineItem: STShipmentTimelineItem, slider: SlideToActView) {
    }

    companion object {
        private const val TAG = "STShipmentTimelineActiv"
    }
}
