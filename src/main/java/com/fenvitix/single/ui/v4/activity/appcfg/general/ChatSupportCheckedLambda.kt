package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting
import kotlin.jvm.internal.Lambda

internal class ChatSupportCheckedLambda(
    private val item: STGeneralSetting.STChatSupportConfig,
    private val onCheckedChange: (STGeneralSetting) -> Unit,
    private val checkedDelegate: MutableState<Boolean>,
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // The argument is not read, and the new value is the inverse of the current state, so true
        // always becomes false.
        checkedDelegate.value =
            !checkedDelegate.value
        item.checked = checkedDelegate.value
        onCheckedChange(item)
    }
}
