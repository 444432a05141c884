package com.fenvitix.single.data.model.shipment.milkrun

/**
 * How shipments of a milkrun are grouped: by pre-event, by stop, or not grouped.
 */
enum class STMilkrunType {
    preEvent, stop, none
}
