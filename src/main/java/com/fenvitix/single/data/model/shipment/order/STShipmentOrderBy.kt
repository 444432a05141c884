package com.fenvitix.single.data.model.shipment.order

/**
 * Field the shipment list is sorted by; the name is sent to the API as the sort key.
 */
enum class STShipmentOrderBy {
    shipmentNbr, pickupDate, deliveryDate, sequence, none, manual
}
