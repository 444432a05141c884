/*
 * Callback that puts each edited string into a Compose state and copies it into the
 * custom-instruction config.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class MohCustomInstUpdater(
    private val mohConfig: STMohConfig,
    private val text: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(newValue: String) {
        // The state is set before the cast, so a config of another subtype still shows the new
        // text, then throws ClassCastException.
        text.value = newValue
        (mohConfig as STMohConfig.STMohCustomInstruction).customInst = text.value
    }
}
