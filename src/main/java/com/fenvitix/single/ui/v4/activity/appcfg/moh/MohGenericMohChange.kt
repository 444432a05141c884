/*
 * Builds a callback that sets the STMohGeneric item's moh, mirrors it and notifies onMohChange.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

fun MohGenericMohChange(item: STMohConfig, onMohChange: (STMohConfig) -> Unit, mohState: MutableState<String>): (String) -> Unit {
    return {
        (item as STMohConfig.STMohGeneric).moh = it
        // mohState takes the value read back from item.moh rather than the raw argument.
        item.moh.also {
            mohState.value = it
        }
        onMohChange(item)
    }
}
