package com.fenvitix.single.ui.v4.callback

import android.text.Editable

import com.fenvitix.single.data.model.v4.step.STContainerReturnType

/**
 * checked is the new top-freight state; the return type arrives as STContainerReturnType, or null
 * when unchecked.
 */
interface STStepEquipmentListAdapterCallback {
    fun onScanContainerClicked()

    fun onSelectContainerClicked()

    fun onTopFreightSelected(checked: Boolean)

    fun onEquipmentTextChanged(editable: Editable)

    fun onReturnTypeSelected(returnType: STContainerReturnType?)
}
