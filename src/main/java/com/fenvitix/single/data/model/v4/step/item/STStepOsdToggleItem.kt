/*
 * Holds a yes/no toggle with a flag that disables it. The yes and no labels are fetched from
 * STLabelProvider on every read and uppercased using the device's default locale.
 */
package com.fenvitix.single.data.model.v4.step.item

import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.v4.step.STStepOsdToggleValue

import java.util.Locale

/**
 * OSD toggle item for [STStep]
 */
data class STStepOsdToggleItem(var title: String, var value: STStepOsdToggleValue, var toggleShouldBeDisabled: Boolean) {
    val noText: String
        get() = STLabelProvider.getInstance().getStringValue("no_text").uppercase(Locale.getDefault())
    val yesText: String
        get() = STLabelProvider.getInstance().getStringValue("yes_text").uppercase(Locale.getDefault())
}
