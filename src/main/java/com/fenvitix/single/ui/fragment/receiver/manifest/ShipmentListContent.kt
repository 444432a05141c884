/*
 * Builds one lazy-list row per manifest, each an entry card whose tap either toggles and reports
 * the manifest's selected flag in selection mode, or otherwise reports a plain tap. Each row keeps
 * a remembered selected state that is reset from the manifest's own flag on every composition. The
 * model object therefore decides what is shown, and the local state only carries a toggle into the
 * next recomposition.
 */
package com.fenvitix.single.ui.fragment.receiver.manifest

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvitix.single.data.remote.model.response.STShipmentManifest
import com.fenvitix.single.ui.compose.element.STEntryCard

/**
 * Renders the manifest list and handles tap / selection interactions.
 * LongPress  → calls onManifestLongTapped.
 * Tap        → selects/deselects manifest (when in selection mode) or calls onManifestTapped.
 */
internal class ShipmentListContent(
    private val items: List<STShipmentManifest>,
    private val onManifestLongTapped: () -> Unit,
    private val selectionMode: Boolean,
    private val onManifestSelected: (STShipmentManifest) -> Unit,
    private val onManifestTapped: (STShipmentManifest) -> Unit,
    private val quantityText: String,
    private val weightText: String,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.itemsIndexed(
            items = items,
        ) { index, manifest ->
            var isSelected by remember { mutableStateOf(false) }
            // Resynced on every recomposition, so a flag changed outside this row wins. A null
            // flag reads as unselected.
            isSelected = manifest.selected ?: false

            // This outer clickable and the card's combinedClickable below hold the same tap
            // branches.
            val modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 12.dp,
                    ).clickable {
                        if (selectionMode) {
                            isSelected = !isSelected
                            // Written before the callback, so anything counting selected flags
                            // sees the new value. For example, with two manifests selected,
                            // tapping a third gives three.
                            manifest.selected = isSelected
                            onManifestSelected(
                                manifest,
                            )
                        } else {
                            onManifestTapped(manifest)
                        }
                    }

            STEntryCard(
                modifier =
                    modifier
                        .combinedClickable(
                            onLongClick = { onManifestLongTapped() },
                            onClick = {
                                if (selectionMode) {
                                    // This is the same toggle as in the outer clickable. Long
                                    // presses never toggle; they only call the long-tap callback.
                                    isSelected = !isSelected
                                    manifest.selected = isSelected
                                    onManifestSelected(manifest)
                                } else {
                                    onManifestTapped(manifest)
                                }
                            },
                        ),
            ) {
                // Gets the local state, which matches manifest.selected after the resync or a
                // toggle.
                ManifestEntryDetails(
                    index = index,
                    manifest = manifest,
                    isSelectMode = selectionMode,
                    isSelected = isSelected,
                    quantityText = quantityText,
                    weightText = weightText,
                )
            }
        }
    }
}
