/*
 * Reacts to a role option being checked or unchecked. It stores the new state and adds or removes
 * the matching role in the config. It then publishes a copy of the role list.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.general

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.user.STUserRole
import com.fenvitix.single.data.model.v4.appcfg.STConfigDropdownOption
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting

private class AdminRoleToggle(
    private val item: STGeneralSetting.STAdminRolesConfig,
    private val checkedDelegate: MutableState<Boolean>,
    private val option: STConfigDropdownOption,
    private val rolesDelegate: MutableState<List<STUserRole>>,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        checkedDelegate.value = value
        if (checkedDelegate.value) {
            item.roles.add(
                STUserRole().also {
                    it.role = option.label
                    it.roleCd = option.value
                },
            )
        } else {
            // Unchecking drops every entry with this option's code, including any duplicates.
            item.roles = item.roles
                .filterNot { it.roleCd == option.value }
                .toMutableList()
        }
        // The list is copied, so later in-place adds don't alter this state value.
        rolesDelegate.value = item.roles.toList()
    }
}
