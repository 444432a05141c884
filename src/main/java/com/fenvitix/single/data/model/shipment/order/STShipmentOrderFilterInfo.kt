/*
 * Saves an order setting and a filter set together, always saving the order with dispatcher set to
 * false.
 */
package com.fenvitix.single.data.model.shipment.order

class STShipmentOrderFilterInfo(var orderInfo: STShipmentOrderInfo, var filterInfo: STShipmentFilterInfo) {

    fun save() {
        orderInfo.save(false)
        filterInfo.save()
    }
}
