/*
 * Reports an add button tap with the Button itself, and a line item tap with the item and its
 * index.
 */
package com.fenvitix.single.ui.v4.callback

import android.widget.Button

import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem

interface STStepLineItemListAdapterCallback {
    fun onAddLineItemButtonTapped(button: Button)

    fun onLineItemTapped(item: STShipmentLineItem, index: Int)
}
