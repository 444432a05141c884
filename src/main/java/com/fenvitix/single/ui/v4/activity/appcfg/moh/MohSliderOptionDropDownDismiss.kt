/*
 * Dismiss handler that closes the dropdown by writing false to its shared expanded state.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import androidx.compose.runtime.MutableState

internal class MohSliderOptionDropDownDismiss(
    private val expanded: MutableState<Boolean>
): Function0<Unit> {
    override fun invoke() {
        expanded.value = false
    }
}
