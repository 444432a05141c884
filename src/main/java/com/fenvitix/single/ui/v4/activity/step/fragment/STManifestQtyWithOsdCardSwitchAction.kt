package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.runtime.MutableState

/**
 * OSD switch action of a manifest qty card: toggles the checked state and reports it with the row index.
 *
 * @property onOsdSwitchCheckChanged OSD callback
 * @property index Row index
 * @property checked OSD[MutableState]
 */
internal class STManifestQtyWithOsdCardSwitchAction(
    private val onOsdSwitchCheckChanged: (Int, Boolean) -> Unit,
    private val index: Int,
    private val checked: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(newValue: Boolean) {
        // Flips the stored state and ignores newValue, so each call inverts whatever the state
        // held before and reports that.
        checked.value = !checked.value
        onOsdSwitchCheckChanged(index, checked.value)
    }
}
