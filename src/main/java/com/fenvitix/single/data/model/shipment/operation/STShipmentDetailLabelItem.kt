/*
 * Holds a read-only row: icon, title, optional value and instruction.
 */
package com.fenvitix.single.data.model.shipment.operation

data class STShipmentDetailLabelItem(
    var iconResource: Int,
    var title : String,
    var value : String?,
    var instruction : String?)
