/*
 * Passes the full draggable item list whenever an item is moved in the manual sequence.
 */
package com.fenvitix.single.ui.v4.callback

import com.fenvitix.single.data.model.shipment.order.STShipmentDraggable

interface STManualSequenceRecyclerAdapterCallback {
    fun onItemDidMoved(items: List<STShipmentDraggable>)
}
