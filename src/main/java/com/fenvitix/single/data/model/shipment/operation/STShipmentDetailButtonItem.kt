/*
 * Holds a button's caption and a description string as mutable fields.
 */
package com.fenvitix.single.data.model.shipment.operation

data class STShipmentDetailButtonItem (
    var buttonText : String,
    var description : String
)
