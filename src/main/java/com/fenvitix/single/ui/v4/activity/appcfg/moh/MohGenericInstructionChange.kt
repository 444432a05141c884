/*
 * Returns a callback that saves each new string as the STMohGeneric item's instruction.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

fun MohGenericInstructionChange(item: STMohConfig): (String) -> Unit {
    return {
        (item as STMohConfig.STMohGeneric).instruction = it
    }
}
