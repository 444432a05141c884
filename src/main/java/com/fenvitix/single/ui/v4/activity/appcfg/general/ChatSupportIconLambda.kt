/*
 * Runs when one option is picked for the chat support dashboard icon. Each instance is bound to a
 * single option, whose value goes into the Compose state, then to the callback, then to
 * item.iconInDash.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STConfigDropdownOption
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting
import kotlin.jvm.internal.Lambda

internal class ChatSupportIconLambda(
    private val option: STConfigDropdownOption,
    private val onOptionChange: (String) -> Unit,
    private val item: STGeneralSetting.STChatSupportConfig,
    private val iconInDashDelegate: MutableState<String>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        iconInDashDelegate.value =
            option.value
        // The callback runs before item.iconInDash is set, so a callback that reads item would
        // still see the previous icon.
        onOptionChange(iconInDashDelegate.value)
        item.iconInDash = iconInDashDelegate.value
    }
}
