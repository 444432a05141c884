/*
 * Plain mutable holder of four nullable fields, all defaulting to null, with no behaviour of its
 * own.
 */
package com.fenvitix.single.data.model.shipment.info

import com.fenvitix.single.data.model.date.STEventDate

data class STShipmentReceipt(
    var name: String? = null,
    var qty: String? = null,
    var eventDt: STEventDate? = null,
    var status: String? = null
)
