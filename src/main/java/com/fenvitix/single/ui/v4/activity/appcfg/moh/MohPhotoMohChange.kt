/*
 * Returns a callback that writes new text to the STMohPhoto item's moh, syncs mohState and passes
 * the item to onMohChange.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

fun MohPhotoMohChange(item: STMohConfig, onMohChange: (STMohConfig) -> Unit, mohState: MutableState<String>): (String) -> Unit {
    return {
        (item as STMohConfig.STMohPhoto).moh = it
        item.moh.also {
            mohState.value = it
        }
        onMohChange(item)
    }
}
