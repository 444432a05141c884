/*
 * Draws the dropdown trailing icon from the current expanded flag, so the icon follows whether the
 * menu is open.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.fenvitix.single.ui.compose.element.STDropDownTrailingIcon

@Composable
internal fun STAppConfigProfileTrailingIcon(expanded: MutableState<Boolean>) {
    STDropDownTrailingIcon(expanded.value)
}
