package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class MohConfigScannerEnabledListener(
    private val mohConfig: STMohConfig.STMohEquipmentNbr,
    private val scannerEnabledDelegate: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    /**
     * Flips the stored state, then copies it into containerNbr.scannerEnabled. The passed value is
     * ignored.
     */
    override fun invoke(value: Boolean) {
        scannerEnabledDelegate.value = !scannerEnabledDelegate.value
        mohConfig.containerNbr.scannerEnabled = this.scannerEnabledDelegate.value
    }
}
