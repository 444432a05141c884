/*
 * Enumerates two sources, summary and notification, as plain enum constants.
 */
package com.fenvitix.single.data.model.shipment.detail

enum class STShipmentDetailSegueSource{
    summary,notification
}
