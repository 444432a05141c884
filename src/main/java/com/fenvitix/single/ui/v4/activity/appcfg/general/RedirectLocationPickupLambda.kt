/*
 * Checks or unchecks one pickup redirect location. The checkbox state takes the argument, the
 * bound option's value is added to or removed from item.pickup, and the resulting list is placed
 * in pickupDelegate.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STConfigDropdownOption
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting
import kotlin.jvm.internal.Lambda

internal class RedirectLocationPickupLambda(
    private val item: STGeneralSetting.STRedirectLocationConfig,
    private val option: STConfigDropdownOption,
    private val checkedDelegate: MutableState<Boolean>,
    private val pickupDelegate: MutableState<List<String>>,
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        checkedDelegate.value = it
        if (checkedDelegate.value) {
            item.pickup.add(option.value)
        } else {
            // If the option's value is not in the list, nothing is removed.
            item.pickup.remove(option.value)
        }
        // The list is read after the add or remove, so the state reflects the change just made.
        pickupDelegate.value = item.pickup
    }
}
