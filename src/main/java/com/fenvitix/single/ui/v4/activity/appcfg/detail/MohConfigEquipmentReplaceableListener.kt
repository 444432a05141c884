/*
 * Keeps a UI toggle and the container number's replaceable flag in step when the user changes it.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class MohConfigEquipmentReplaceableListener(
    private val mohConfig: STMohConfig.STMohEquipmentNbr,
    private val equipmentReplaceableDelegate: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    /**
     * Copies the passed value into the stored state, then into containerNbr.replaceable.
     */
    override fun invoke(value: Boolean) {
        equipmentReplaceableDelegate.value = value
        // The value is read back from the state, so the config receives exactly what was just
        // stored.
        mohConfig.containerNbr.isReplaceable = this.equipmentReplaceableDelegate.value
    }
}
