/*
 * Holds two mutable string lists, one for pickup and one for delivery.
 */
package com.fenvitix.single.data.model.v4.appcfg.net

data class STSelfConfigRedirectLocation(
    var pickup: List<String>,
    var delivery: List<String>
)
