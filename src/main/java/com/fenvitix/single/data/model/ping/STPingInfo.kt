/*
 * Holds one location sample, keeping position, motion and time as nullable strings.
 */
package com.fenvitix.single.data.model.ping

data class STPingInfo(
    var latitude: String? = null,
    var longitude: String? = null,
    var bearing: String? = null,
    var speed: String? = null,
    var eventDate: String? = null
)
