/*
 * Holds the weight and dimension entry of one step, each with a title, hint, optional value and
 * unit, plus a mandatory flag and an optional instruction.
 */
package com.fenvitix.single.data.model.v4.step.item

import android.view.View

data class STStepWeightAndDimensionItem (
    var weightTitle: String,
    var weightHint: String,
    var weightValue: String?,
    var weightUom: String,
    var dimensionTitle: String,
    var dimensionHint: String,
    var dimensionValue: String?,
    var dimensionUom: String,
    var mandatory: Boolean,
    var instruction: String?
) {
    /**
     * Hides the instruction view when the instruction is null or empty.
     */
    val instructionVisibility: Int
        get() = if (!instruction.isNullOrEmpty()) View.VISIBLE else View.GONE
}
