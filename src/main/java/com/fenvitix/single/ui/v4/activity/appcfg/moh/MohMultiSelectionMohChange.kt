/*
 * Builds a moh edit callback for STMohMultiSelection items that also updates mohState and
 * onMohChange.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

fun MohMultiSelectionMohChange(item: STMohConfig, onMohChange: (STMohConfig) -> Unit, mohState: MutableState<String>): (String) -> Unit {
    // The cast runs on each call, so an item of another subtype throws ClassCastException here.
    return {
        (item as STMohConfig.STMohMultiSelection).moh = it
        item.moh.also {
            mohState.value = it
        }
        onMohChange(item)
    }
}
