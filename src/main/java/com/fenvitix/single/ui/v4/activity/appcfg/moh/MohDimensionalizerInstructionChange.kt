/*
 * Builds a callback that saves each edited string as the STMohDimensionalizer item's instruction.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

fun MohDimensionalizerInstructionChange(item: STMohConfig): (String) -> Unit {
    return {
        (item as STMohConfig.STMohDimensionalizer).instruction = it
    }
}
