package com.fenvitix.single.data.model.shipment.order

/**
 * Shipment list filters by stage; by default every one is selected.
 */
enum class STShipmentFilterBy {
    prePickup, pickup, preDelivery, delivery, prepull
}
