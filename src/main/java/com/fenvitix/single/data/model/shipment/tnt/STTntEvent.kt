/*
 * Mutable event record with all fields nullable; strings default to null, while driver_flg
 * defaults to false and __v to 0.
 */
package com.fenvitix.single.data.model.shipment.tnt

data class STTntEvent(
    var _id: String? = null,
    var name: String? = null,
    var driver_flg: Boolean? = false,
    var desc: String? = null,
    var __v: Long? = 0L,
    var created: String? = null,
    var podName: String? = null,
    var actualDeliveryQty: String? = null,
    var actualPickupQty: String? = null,
    var loaderName: String? = null
)
