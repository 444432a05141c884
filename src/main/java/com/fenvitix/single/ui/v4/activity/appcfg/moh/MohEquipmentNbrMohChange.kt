/*
 * The returned callback sets the STMohEquipmentNbr item's moh, pushes that value into mohState and
 * reports the changed item through onMohChange.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

fun MohEquipmentNbrMohChange(item: STMohConfig, onMohChange: (STMohConfig) -> Unit, mohState: MutableState<String>): (String) -> Unit {
    return {
        (item as STMohConfig.STMohEquipmentNbr).moh = it
        item.moh.also {
            mohState.value = it
        }
        onMohChange(item)
    }
}
