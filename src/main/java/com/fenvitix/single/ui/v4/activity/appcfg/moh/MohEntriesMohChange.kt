/*
 * Builds a callback that updates an STMohEntries item's moh and copies that value into mohState.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

fun MohEntriesMohChange(item: STMohConfig, onMohChange: (STMohConfig) -> Unit, mohState: MutableState<String>): (String) -> Unit {
    return {
        (item as STMohConfig.STMohEntries).moh = it
        item.moh.also {
            mohState.value = it
        }
        // The listener runs last, so by then both the item and mohState hold the new value.
        onMohChange(item)
    }
}
