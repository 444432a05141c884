/*
 * Builds a callback that stores each new string as the STMohMultiSelection item's instruction.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

fun MohMultiSelectionInstructionChange(item: STMohConfig): (String) -> Unit {
    return {
        (item as STMohConfig.STMohMultiSelection).instruction = it
    }
}
