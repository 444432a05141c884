/*
 * Passes a completed slide on the accept slider to the callback's accept handler, along with the
 * slider view and the shipment stored at construction.
 */
package com.fenvitix.single.ui.v4.adapter

import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.ui.v4.callback.STSummaryRecyclerAdapterCallback

class STShipmentActiveAcceptSliderListener(
    private val callback: STSummaryRecyclerAdapterCallback?,
    private val shipmentEntity: STShipmentEntity
) : SlideToActView.OnSlideCompleteListener {
    override fun onSlideComplete(view: SlideToActView) {
        // If the callback is null, the slide is ignored.
        callback?.onSlideToAcceptAssignment(
            view,
            shipmentEntity
        )
    }
}
