/*
 * Routes dimensionalizer list events: Uom label and ruler icon taps pass the dimension item, while
 * text edits pass plain strings.
 */
package com.fenvitix.single.ui.v4.callback

import com.fenvitix.single.data.model.v4.step.item.STShipmentDimensionItem

interface STStepDimensionalizerListAdapterCallback {
    fun onUomLabelTapped(item: STShipmentDimensionItem)

    fun onArRulerIconTapped(item: STShipmentDimensionItem)

    fun onDescriptionFieldTextChanged(description: String)

    fun onDimensionFieldTextChanged(item: STShipmentDimensionItem, value: String)
}
