/*
 * Holds active and complete shipment counts; both default to null.
 */
package com.fenvitix.single.data.remote.model.response

data class STGetProjectResponseShipment(
    val activeCount : Int? = null,
    val completeCount : Int? = null
)
