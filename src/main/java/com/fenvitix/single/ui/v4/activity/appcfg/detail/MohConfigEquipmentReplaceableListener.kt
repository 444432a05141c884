package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class MohConfigEquipmentReplaceableListener(
    private val mohConfig: STMohConfig.STMohEquipmentNbr,
    private val equipmentReplaceableDelegate: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    /**
     * Flips the stored state, then copies it into containerNbr.replaceable. The passed value is
     * ignored.
     */
    override fun invoke(value: Boolean) {
        equipmentReplaceableDelegate.value = !equipmentReplaceableDelegate.value
        mohConfig.containerNbr.isReplaceable = this.equipmentReplaceableDelegate.value
    }
}
