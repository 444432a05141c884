/*
 * Returns a callback that writes each new string to the STMohLineItem item's instruction.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

fun MohLineItemInstructionChange(item: STMohConfig): (String) -> Unit {
    return {
        (item as STMohConfig.STMohLineItem).instruction = it
    }
}
