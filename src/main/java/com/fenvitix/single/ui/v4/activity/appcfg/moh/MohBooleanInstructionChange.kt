/*
 * Returns a callback that writes each new string into the STMohBoolean item's instruction.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

fun MohBooleanInstructionChange(item: STMohConfig): (String) -> Unit {
    return {
        (item as STMohConfig.STMohBoolean).instruction = it
    }
}
