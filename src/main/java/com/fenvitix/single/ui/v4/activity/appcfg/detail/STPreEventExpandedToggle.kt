/*
 * Flips the pre-event dropdown's expanded state on each call, without reading the Boolean passed
 * in.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState

internal class STPreEventExpandedToggle(
    private val expandedState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        expandedState.value = !expandedState.value
    }
}
