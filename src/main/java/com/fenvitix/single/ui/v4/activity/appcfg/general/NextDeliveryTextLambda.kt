/*
 * Handles edits to the next-delivery text message by storing it in the Compose state, passing it
 * to the callback, and copying it into item.textMsg.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting
import kotlin.jvm.internal.Lambda

internal class NextDeliveryTextLambda(
    private val onTextValueChange: (String) -> Unit,
    private val item: STGeneralSetting.STNextDeliveryConfig,
    private val textDelegate: MutableState<String>,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        textDelegate.value = it
        onTextValueChange(textDelegate.value)
        // item.textMsg is set after the callback, so a callback that reads item sees the previous
        // text.
        item.textMsg = textDelegate.value
    }
}
