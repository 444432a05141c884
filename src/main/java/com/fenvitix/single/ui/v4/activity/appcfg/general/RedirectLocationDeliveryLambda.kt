/*
 * Checks or unchecks one delivery redirect location. The checkbox state takes the argument, the
 * bound option's value is added to or removed from item.delivery, and the resulting list is placed
 * in deliveryDelegate.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STConfigDropdownOption
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting
import kotlin.jvm.internal.Lambda

internal class RedirectLocationDeliveryLambda(
    private val item: STGeneralSetting.STRedirectLocationConfig,
    private val option: STConfigDropdownOption,
    private val checkedDelegate: MutableState<Boolean>,
    private val deliveryDelegate: MutableState<List<String>>,
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        checkedDelegate.value = it
        if (checkedDelegate.value) {
            item.delivery.add(option.value)
        } else {
            // If the option's value is not in the list, nothing is removed.
            item.delivery.remove(option.value)
        }
        // The list is read after the add or remove, so the state reflects the change just made.
        deliveryDelegate.value = item.delivery
    }
}
