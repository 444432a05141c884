package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.runtime.MutableState

/**
 * Value change of the manifest qty entry: stores the new text.
 *
 * @property value Entry text state
 */
internal class STStepManifestQtyEntryValueChange(
    private val value: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Replaces the whole text as given, with no parsing or trimming.
        value.value = it
    }
}
