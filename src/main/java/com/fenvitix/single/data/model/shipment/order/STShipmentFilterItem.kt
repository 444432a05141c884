/*
 * Pairs one filter option with its selected state, giving its label text and the check icon's
 * visibility.
 */
package com.fenvitix.single.data.model.shipment.order

import android.view.View

import com.fenvitix.single.utils.STShipmentUtils

class STShipmentFilterItem(var filterBy: STShipmentFilterBy, var selected: Boolean) {

    fun getFilterByLabelText(): String {
        return STShipmentUtils.getShipmentFilterByLabel(filterBy)
    }

    /**
     * Uses INVISIBLE rather than GONE, so the icon keeps its layout space when unselected.
     */
    fun getCheckIconVisibility(): Int {
        return if (selected) View.VISIBLE else View.INVISIBLE
    }
}
