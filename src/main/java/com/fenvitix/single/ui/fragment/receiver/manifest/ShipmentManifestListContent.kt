/*
 * Shows shipment manifests as a scrolling column with one fixed-height row per manifest. Each
 * row's quantity and weight labels come from caller-supplied templates filled with that manifest's
 * values. Tap, long-tap and selection events go back to the caller.
 */
package com.fenvitix.single.ui.fragment.receiver.manifest

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenvitix.single.data.remote.model.response.STShipmentManifest

/**
 * Being an extension on BoxScope, it can only be called inside a Box content lambda.
 */
@Composable
private fun BoxScope.ShipmentManifestListContent(
    items: List<STShipmentManifest>,
    selectionMode: Boolean,
    quantityText: String,
    weightText: String,
    onManifestTapped: (STShipmentManifest) -> Unit,
    onManifestLongTapped: () -> Unit,
    onManifestSelected: (STShipmentManifest) -> Unit,
    contentPadding: PaddingValues
) {
    // The 16dp and 12dp padding shrinks the list's bounds, while contentPadding is applied inside
    // the scrolled content.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            ),
        contentPadding = contentPadding
    ) {
        // Keys must be unique, so a repeated _id makes the list throw. Placeholders are swapped as
        // plain text, not formatted: "Qty: %d" with qty "5" becomes "Qty: 5", and a template
        // without "%d" stays unchanged.
        items(
            items = items,
            key = { it._id },
            contentType = { "shipment_manifest" }
        ) { manifest ->
            ShipmentManifestRow(
                data = manifest,
                quantityText = quantityText.replace(
                    oldValue = "%d",
                    newValue = manifest.qty
                ),
                weightText = weightText.replace(
                    oldValue = "%.2f",
                    newValue = manifest.wt
                ),
                selectionMode = selectionMode,
                onSelected = onManifestSelected,
                onTapped = { onManifestTapped(manifest) },
                onLongTapped = onManifestLongTapped,
                modifier = Modifier
                    .height(64.dp)
            )
        }
    }
}
