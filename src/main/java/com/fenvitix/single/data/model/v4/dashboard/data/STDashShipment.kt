/*
 * One dashboard shipment entry; shipment and date both default to null.
 */
package com.fenvitix.single.data.model.v4.dashboard.data

data class STDashShipment(
    var shipment : String? = null,
    var date     : String? = null
)
