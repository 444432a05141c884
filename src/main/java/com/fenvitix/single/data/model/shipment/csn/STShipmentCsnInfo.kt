/*
 * Groups shipment entities under one optional location, split into pickup and delivery lists, both
 * empty by default.
 */
package com.fenvitix.single.data.model.shipment.csn

import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity

data class STShipmentCsnInfo(
    var location: String? = null,
    var pickup: MutableList<STShipmentEntity> = mutableListOf(),
    var delivery: MutableList<STShipmentEntity> = mutableListOf()
)
