/*
 * Reports a completed slide to the callback's inside-geofence unlock handler, passing the slider
 * view and the stored shipment.
 */
package com.fenvitix.single.ui.v4.adapter

import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.ui.v4.callback.STSummaryRecyclerAdapterCallback

class STShipmentActiveSliderInsideGeoFenceListener(
    private val callback: STSummaryRecyclerAdapterCallback?,
    private val shipmentEntity: STShipmentEntity
) : SlideToActView.OnSlideCompleteListener {
    override fun onSlideComplete(view: SlideToActView) {
        // The stop variant makes this same call, so only the view tells the two apart. If the
        // callback is null, the slide is ignored.
        callback?.onSliderUnlockedInsideGeoFence(
            view,
            shipmentEntity
        )
    }
}
