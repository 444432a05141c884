/*
 * Mutable address record; every field is nullable and defaults to null, except __v, which defaults
 * to 0.
 */
package com.fenvitix.single.data.model.shipment.tnt

data class STTntAddress(
    var _id: String? = null,
    var geocode: String? = null,
    var lng: String? = null,
    var lat: String? = null,
    var zip: String? = null,
    var state: String? = null,
    var city: String? = null,
    var address: String? = null,
    var __v: Long? = 0L
)
