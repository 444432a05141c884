/*
 * Enumerates the two receiver shipment view modes: Active and Complete.
 */
package com.fenvitix.single.data.model.v4.receiver

enum class STReceiverShipmentViewMode {
    Active, Complete
}
