/*
 * Returns a callback that sets the STMohNumber item's instruction to each new string.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

fun MohNumberInstructionChange(item: STMohConfig): (String) -> Unit {
    return {
        (item as STMohConfig.STMohNumber).instruction = it
    }
}
