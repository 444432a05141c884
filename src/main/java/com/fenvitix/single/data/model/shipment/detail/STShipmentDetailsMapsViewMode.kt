package com.fenvitix.single.data.model.shipment.detail

/**
 * Which address the shipment maps screen shows.
 */
enum class STShipmentDetailsMapsViewMode {
    pickup, delivery
}
