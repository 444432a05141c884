/*
 * Callback that puts each edited string into a Compose state and writes it as the direction of the
 * damage config.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class MohDamageDirectionUpdater(
    private val mohConfig: STMohConfig,
    private val text: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(newValue: String) {
        // When damage is null, only the state changes; a config that is not STMohDamage throws
        // ClassCastException after the state is set.
        text.value = newValue
        (mohConfig as STMohConfig.STMohDamage).damage?.apply {
            direction = text.value
        }
    }
}
