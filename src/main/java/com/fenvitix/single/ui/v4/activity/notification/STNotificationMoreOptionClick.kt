/*
 * Click handler for one entry of a more-options dropdown. Invoking it closes the menu through the
 * shared expanded state, then passes its option to onOptionSelected.
 */
package com.fenvitix.single.ui.v4.activity.notification

import androidx.compose.runtime.MutableState

import com.fenvitix.single.data.model.v4.notification.STNotificationMoreOption

internal class STNotificationMoreOptionClick(
    val onOptionSelected: (STNotificationMoreOption) -> Unit,
    val item: STNotificationMoreOption,
    val expanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // Collapse the dropdown before forwarding the selected option.
        expanded.value = false
        onOptionSelected(item)
    }
}
