/*
 * Holds a quantity entry with its unit and an optional instruction that is shown only when
 * non-empty.
 */
package com.fenvitix.single.data.model.v4.step.item

import android.view.View

/**
 * Quantity item for [STStep]
 */
class STStepQuantityItem(var title: String, value: String, var uom: String, var instruction: String?, var editable: Boolean) {
    /**
     * Starts non-null from the constructor but may later be set to null.
     */
    var value: String? = value

    /**
     * Omits editable, which then defaults to true.
     */
    constructor(title: String, value: String, uom: String, instruction: String?) : this(title, value, uom, instruction, true)

    val instructionVisibility: Int
        get() = if (instruction != null && instruction != "") View.VISIBLE else View.GONE
}
