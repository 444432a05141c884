/*
 * Keeps a UI toggle and the container number's scanner-enabled flag in step when the user flips
 * it.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class MohConfigScannerEnabledListener(
    private val mohConfig: STMohConfig.STMohEquipmentNbr,
    private val scannerEnabledDelegate: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    /**
     * Copies the passed value into the stored state, then into containerNbr.scannerEnabled.
     */
    override fun invoke(value: Boolean) {
        scannerEnabledDelegate.value = value
        // Writes from the state rather than the argument, so the config and the UI hold the same
        // value.
        mohConfig.containerNbr.scannerEnabled = this.scannerEnabledDelegate.value
    }
}
