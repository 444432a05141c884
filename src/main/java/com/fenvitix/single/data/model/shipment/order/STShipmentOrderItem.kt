/*
 * Pairs one sort option with its selected state, giving its label text and the check icon's
 * visibility.
 */
package com.fenvitix.single.data.model.shipment.order

import android.view.View

import com.fenvitix.single.utils.STShipmentUtils

class STShipmentOrderItem(var orderBy: STShipmentOrderBy, var selected: Boolean) {

    fun getOrderByLabelText(): String {
        return STShipmentUtils.getShipmentOrderByLabel(orderBy)
    }

    /**
     * A selected row shows the check, and any other row hides it with INVISIBLE, which keeps its
     * layout space.
     */
    fun getCheckIconVisibility(): Int {
        return if (selected) View.VISIBLE else View.INVISIBLE
    }
}
