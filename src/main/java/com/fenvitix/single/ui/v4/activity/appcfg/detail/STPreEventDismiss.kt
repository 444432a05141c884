/*
 * Closes the pre-event dropdown by setting its expanded state to false, whatever its current
 * value.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState

internal class STPreEventDismiss(
    private val expandedState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expandedState.value = false
    }
}
