/*
 * Bundles a string option, two nullable flags and eight Long values.
 */
package com.fenvitix.single.data.model.v4.appcfg.net

/**
 * Only ports and showWarning have defaults (false), and since they are nullable, null can still
 * replace false.
 */
data class STSelfConfigFence(
    var option: String,
    var ports: Boolean? = false,
    var showWarning: Boolean? = false,
    var deliveryApproaching: Long,
    var deliveryArriving: Long,
    var deliveryDeparting: Long,
    var deliveryLeft: Long,
    var pickupApproaching: Long,
    var pickupArriving: Long,
    var pickupDeparting: Long,
    var pickupLeft: Long
)
