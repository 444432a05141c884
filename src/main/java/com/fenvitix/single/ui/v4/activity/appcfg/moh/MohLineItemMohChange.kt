/*
 * Returns a callback that updates the STMohLineItem item's moh, then its mohState mirror, then
 * calls the onMohChange listener, in that order.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

fun MohLineItemMohChange(item: STMohConfig, onMohChange: (STMohConfig) -> Unit, mohState: MutableState<String>): (String) -> Unit {
    return {
        (item as STMohConfig.STMohLineItem).moh = it
        item.moh.also {
            mohState.value = it
        }
        onMohChange(item)
    }
}
