/*
 * Wraps an STRouteResponse in a val that starts as null and has no setter.
 */
package com.fenvitix.single.data.remote.model.response

import com.fenvitix.single.data.model.shipment.route.STRouteResponse

class STHereRouteResponse {
    val response: STRouteResponse? = null
}
