/*
 * Sets the held STMohDamage's moh to each string received, mirrors it into the Compose state, then
 * passes the item to onMohChange.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class STMohDamageMohSetter(private val item: STMohConfig, private val onMohChange: (STMohConfig) -> Unit, private val mohDelegate: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        (item as STMohConfig.STMohDamage).moh = it
        mohDelegate.value = item.moh
        // Runs last, so the listener sees the item and the state already updated.
        onMohChange(item)
    }
}
