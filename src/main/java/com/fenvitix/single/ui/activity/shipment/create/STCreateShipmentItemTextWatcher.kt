/*
 * Forwards edits of one input field to the activity, which updates the shipment info for the bound
 * STInputItem. Only afterTextChanged acts; the other two callbacks are left empty.
 */
package com.fenvitix.single.ui.activity.shipment.create

import android.text.Editable
import android.text.TextWatcher

import com.fenvitix.single.data.model.shipment.create.item.STInputItem

class STCreateShipmentItemTextWatcher(
    private val activity : STCreateShipmentActivity,
    private val item : STInputItem
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Do nothing
    }

    /**
     * Runs after every change, so each keystroke sends the whole current text with the same item.
     */
    override fun afterTextChanged(editable: Editable) {
        activity.updateCreateShipmentInfo(item, editable)
    }
}
