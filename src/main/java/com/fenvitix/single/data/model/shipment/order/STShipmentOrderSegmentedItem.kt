/*
 * Backs a two-segment sort direction control, mapping asc to the first segment and dsc to the
 * second.
 */
package com.fenvitix.single.data.model.shipment.order

class STShipmentOrderSegmentedItem(var orderType: STShipmentOrderType, var first: String, var second: String) {

    fun isFirstChecked(): Boolean {
        return orderType == STShipmentOrderType.asc
    }

    fun isSecondChecked(): Boolean {
        return orderType == STShipmentOrderType.dsc
    }
}
