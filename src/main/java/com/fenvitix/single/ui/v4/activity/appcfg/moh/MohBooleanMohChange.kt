/*
 * Returns a callback that stores new text as the STMohBoolean item's moh, copies it into mohState,
 * then hands the same item to onMohChange.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

fun MohBooleanMohChange(item: STMohConfig, onMohChange: (STMohConfig) -> Unit, mohState: MutableState<String>): (String) -> Unit {
    return {
        (item as STMohConfig.STMohBoolean).moh = it
        item.moh.also {
            mohState.value = it
        }
        onMohChange(item)
    }
}
