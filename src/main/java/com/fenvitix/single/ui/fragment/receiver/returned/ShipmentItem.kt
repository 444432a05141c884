/*
 * Renders one shipment card by picking the shipment at the given index and forwarding its clicks
 * to the caller.
 */
package com.fenvitix.single.ui.fragment.receiver.returned

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.fenvitix.single.data.model.v4.returned.STReturnedTrailerShipment

@Composable
internal fun LazyItemScope.ShipmentItem(
    index: Int,
    list: List<STReturnedTrailerShipment>,
    onShipmentClicked: (STReturnedTrailerShipment) -> Unit
) {
    // The index must be within the list's bounds.
    STReturnedTrailerShipmentCard(
        shipment = list[index],
        onShipmentClicked = onShipmentClicked
    )
}
