/*
 * Shows each shipment as a CallConsigneeCard in a lazy list. An instance is itself a function of
 * LazyListScope, so it can be passed directly as the list's content block.
 */
package com.fenvitix.single.ui.v4.activity.notify.consignee.list

import androidx.compose.foundation.lazy.LazyListScope
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity

class CallConsigneeListContent(
    private val shipments: List<STShipmentEntity>,
    private val onItemClicked: (STShipmentEntity) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        with(lazyColumn) {
            // The lambda receives each position from 0 until size and shows the shipment at that
            // index.
            items(count = shipments.size) { id ->
                val shipment = shipments[id]
                CallConsigneeCard(shipment, onItemClicked)
            }
        }
    }
}
