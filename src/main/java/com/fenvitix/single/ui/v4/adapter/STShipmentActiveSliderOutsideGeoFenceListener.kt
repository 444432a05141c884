/*
 * Reports a completed slide to the callback's outside-geofence unlock handler, passing the slider
 * view and the stored shipment.
 */
package com.fenvitix.single.ui.v4.adapter

import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.ui.v4.callback.STSummaryRecyclerAdapterCallback

class STShipmentActiveSliderOutsideGeoFenceListener(
    private val callback: STSummaryRecyclerAdapterCallback?,
    private val shipmentEntity: STShipmentEntity
) : SlideToActView.OnSlideCompleteListener {
    override fun onSlideComplete(view: SlideToActView) {
        // The stop variant makes this same call, so only the view tells the two apart. If the
        // callback is null, the slide is ignored.
        callback?.onSliderUnlockedOutsideGeoFence(
            view,
            shipmentEntity
        )
    }
}
