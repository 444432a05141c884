/*
 * Holds a two-choice toggle: selectedIndex 0 checks the first option and 1 checks the second. Any
 * other index, such as -1, leaves both unchecked.
 */
package com.fenvitix.single.data.model.v4.step.item

import com.fenvitix.single.data.model.v4.step.STStepNumberType

/**
 * Number toggle item for [STStep]
 */
data class STStepNumberToggleItem(var title: String, var firstLabel: String, var secondLabel: String, var selectedIndex: Int, var numberType: STStepNumberType) {
    val firstItemChecked: Boolean
        get() = selectedIndex == 0

    val secondItemChecked: Boolean
        get() = selectedIndex == 1
}
