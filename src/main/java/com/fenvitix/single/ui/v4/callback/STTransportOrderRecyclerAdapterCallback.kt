/*
 * Reports transport order row taps and slider unlocks, each with the shipment and position;
 * unlocks also pass the SlideToActView.
 */
package com.fenvitix.single.ui.v4.callback

import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity

interface STTransportOrderRecyclerAdapterCallback {
    fun onItemClicked(shipment: STShipmentEntity, position: Int)
    fun onSliderUnlocked(slider: SlideToActView, shipment: STShipmentEntity, position: Int)

}
