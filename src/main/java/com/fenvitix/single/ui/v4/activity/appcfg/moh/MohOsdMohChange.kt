/*
 * Returns a callback that stores new text as the STMohOsd item's moh, updates mohState with it,
 * then calls onMohChange.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

fun MohOsdMohChange(item: STMohConfig, onMohChange: (STMohConfig) -> Unit, mohState: MutableState<String>): (String) -> Unit {
    return {
        (item as STMohConfig.STMohOsd).moh = it
        item.moh.also {
            mohState.value = it
        }
        onMohChange(item)
    }
}
