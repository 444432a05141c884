/*
 * A shipment count tied to non-null from and to strings.
 */
package com.fenvitix.single.data.model.v4.dashboard.data

data class ShipmentCount(
    val count: Int,
    val from: String,
    val to: String
)
