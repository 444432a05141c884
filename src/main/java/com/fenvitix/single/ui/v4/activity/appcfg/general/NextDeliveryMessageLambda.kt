/*
 * Handles edits to the next-delivery email message by storing the text in the Compose state,
 * passing it to the callback, and copying it into item.emailMsg.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting
import kotlin.jvm.internal.Lambda

internal class NextDeliveryMessageLambda(
    private val onMessageValueChange: (String) -> Unit,
    private val item: STGeneralSetting.STNextDeliveryConfig,
    private val messageDelegate: MutableState<String>,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        messageDelegate.value = it
        onMessageValueChange(messageDelegate.value)
        // item.emailMsg is set after the callback, so a callback that reads item sees the previous
        // message.
        item.emailMsg = messageDelegate.value
    }
}
