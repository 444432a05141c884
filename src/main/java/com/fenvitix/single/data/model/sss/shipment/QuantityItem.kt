/*
 * Holds a title with a value and a uom string, both nullable.
 */
package com.fenvitix.single.data.model.sss.shipment

data class QuantityItem(
    var title: String,
    var value: String?,
    var uom: String?
)
