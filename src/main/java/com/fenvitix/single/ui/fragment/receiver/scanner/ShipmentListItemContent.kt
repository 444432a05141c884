/*
 * Draws one lazy-list row: the shipment number as right-aligned text with 16dp above and below,
 * followed by a divider.
 */
package com.fenvitix.single.ui.fragment.receiver.scanner

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenvitix.single.data.model.v4.returned.STReturnedTrailerShipment
import com.fenvitix.single.sensor.R

private class ShipmentListItemContent(
    private val items: List<Any>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws ClassCastException if the list holds anything but
        // STReturnedTrailerShipment, and an index outside the list throws as well.
        val shipment = items[index] as STReturnedTrailerShipment
        Text(
            text = shipment.shipmentNumber,
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
            color = colorResource(R.color.entryTextColor),
            textAlign = TextAlign.Right,
            style = MaterialTheme.typography.bodyMedium
        )
        // Every row gets a divider, the last one included.
        STReturnedDivider()
    }
}
