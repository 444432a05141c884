/*
 * Holds one driver request, with identity, contact and password fields, a request type and
 * optional shipment fields, and turns it into JSON with Gson. The first constructor leaves the
 * shipment fields unset, and the second one sets them as well.
 */
package com.fenvitix.single.data.remote.model.payload.driverrequest

import com.google.gson.Gson

class STDriverRequest {
    var driver: String? = null
    var name: String? = null
    var phone: String? = null
    var email: String? = null
    var password: String? = null
    var requestType: STDriverRequestType? = null
    var shipment: String? = null
    var shipmentNbr: String? = null

    /**
     * Leaves shipment and shipmentNbr null, so Gson's default settings leave them out of the JSON.
     */
    constructor(
        driver: String?,
        name: String?,
        phone: String?,
        email: String?,
        password: String?,
        requestType: STDriverRequestType?
    ) {
        this.driver = driver
        this.name = name
        this.phone = phone
        this.email = email
        this.password = password
        this.requestType = requestType
    }

    constructor(
        shipment: String?,
        shipmentNbr: String?,
        driver: String?,
        name: String?,
        phone: String?,
        email: String?,
        password: String?,
        requestType: STDriverRequestType?
    ) {
        this.shipment = shipment
        this.shipmentNbr = shipmentNbr
        this.driver = driver
        this.name = name
        this.phone = phone
        this.email = email
        this.password = password
        this.requestType = requestType
    }

    /**
     * Gson reads every field by reflection on each call and writes the requestType enum by its
     * constant name.
     */
    fun toJson(): String {
        return Gson().toJson(this)
    }
}
