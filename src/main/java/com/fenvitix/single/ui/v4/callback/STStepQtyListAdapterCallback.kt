/*
 * Routes quantity step events: attempt and dimension button taps, Editable edits for quantity,
 * weight and dimension, and the chosen Osd toggle value.
 */
package com.fenvitix.single.ui.v4.callback

import android.text.Editable

import com.fenvitix.single.data.model.v4.step.STStepOsdToggleValue

interface STStepQtyListAdapterCallback {
    fun onAttemptClicked()

    fun onDimensionClicked()

    fun onQuantityTextChanged(editable: Editable)

    fun onWeightTextChanged(editable: Editable)

    fun onDimensionTextChanged(editable: Editable)

    fun onOsdToggleValueChanged(value: STStepOsdToggleValue)
}
