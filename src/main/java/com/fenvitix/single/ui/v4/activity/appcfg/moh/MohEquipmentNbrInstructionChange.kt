/*
 * Returns a callback that stores each edited string as the STMohEquipmentNbr item's instruction.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

fun MohEquipmentNbrInstructionChange(item: STMohConfig): (String) -> Unit {
    return {
        (item as STMohConfig.STMohEquipmentNbr).instruction = it
    }
}
