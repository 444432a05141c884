package com.fenvitix.single.data.model.shipment.detail

/**
 * The shipment detail screen's rows use the item declared with the operation models.
 */
typealias STShipmentDetailItem = com.fenvitix.single.data.model.shipment.operation.STShipmentDetailItem
