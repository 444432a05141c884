/*
 * Acts as a manifest-selection callback that refreshes a shared count of selected manifests before
 * handing the manifest on.
 */
package com.fenvitix.single.ui.fragment.receiver.manifest

import androidx.compose.runtime.MutableIntState
import com.fenvitix.single.data.remote.model.response.STShipmentManifest

internal class ManifestSelectionHandler(
    private val items: List<STShipmentManifest>,
    private val onManifestSelected: (STShipmentManifest) -> Unit,
    private val numberOfSelectedManifest: MutableIntState,
) : (STShipmentManifest) -> Unit {
    override fun invoke(manifest: STShipmentManifest) {
        // Recounts all items on each call. A null selected flag counts as unselected.
        numberOfSelectedManifest.intValue = items.count { it.selected == true }
        onManifestSelected(manifest)
    }
}
