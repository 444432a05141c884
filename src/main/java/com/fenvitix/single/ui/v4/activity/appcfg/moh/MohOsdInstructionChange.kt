/*
 * Returns a callback that records each new string as the STMohOsd item's instruction.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

fun MohOsdInstructionChange(item: STMohConfig): (String) -> Unit {
    return {
        (item as STMohConfig.STMohOsd).instruction = it
    }
}
