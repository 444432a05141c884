/*
 * Returns a callback that sets the STMohNumber item's moh, reflects it in mohState and notifies
 * onMohChange with the same item.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

fun MohNumberMohChange(item: STMohConfig, onMohChange: (STMohConfig) -> Unit, mohState: MutableState<String>): (String) -> Unit {
    return {
        (item as STMohConfig.STMohNumber).moh = it
        item.moh.also {
            mohState.value = it
        }
        onMohChange(item)
    }
}
