/*
 * Reports a completed slide on a milkrun slider to the callback's milkrun inside-geofence handler,
 * passing the view and the milkrun info stored at construction.
 */
package com.fenvitix.single.ui.v4.adapter

import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.data.model.shipment.milkrun.STShipmentMilkrunInfo
import com.fenvitix.single.ui.v4.callback.STSummaryRecyclerAdapterCallback

class STShipmentMilkrunSliderInsideGeoFenceListener(
    private val callback: STSummaryRecyclerAdapterCallback?,
    private val milkrunInfo: STShipmentMilkrunInfo
) : SlideToActView.OnSlideCompleteListener {
    override fun onSlideComplete(view: SlideToActView) {
        // This sends milkrun info, not a shipment entity. If the callback is null, the slide is
        // ignored.
        callback?.onMilkrunSliderUnlockedInsideGeoFence(
            view,
            milkrunInfo
        )
    }
}
