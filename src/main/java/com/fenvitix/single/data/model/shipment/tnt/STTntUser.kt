/*
 * Holds a name and phone number, both optional and null by default.
 */
package com.fenvitix.single.data.model.shipment.tnt

data class STTntUser (
    var name: String? = null,
    var phone: String? = null
)
