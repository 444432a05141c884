package com.fenvitix.single.data.model.shipment.order

/**
 * Sort direction: asc is "A-Z", dsc is "Z-A".
 */
enum class STShipmentOrderType {
    asc, dsc
}
