/*
 * Describes one shipment's next-delivery update with fixed defaults for the ETA unit, description
 * and operation, and serializes the whole object, nested sss included, to JSON through Gson.
 */
package com.fenvitix.single.data.remote.model.payload

import com.google.gson.Gson
import com.fenvitix.single.data.model.shipment.gf.STShipmentEventSss
import com.fenvitix.single.data.model.sss.STMystiqueUserInfo
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.utils.STDateUtils

class STNextDeliveryShipment(
    var shipmentId: String,
    var driver: String,
) {
    var eta: String? = null
    var lat: String? = null
    var lon: String? = null
    var shipmentNbr: String? = null
    var etaUom: String = "minutes"
    var eventDesc: String = "Next Delivery"
    var date: String = STDateUtils.geoFenceEventDateString()
    var sss: STShipmentEventSss = STShipmentEventSss()
    var operation: String = "sss"
    /**
     * Filled with the original user's details only while STUserPreference reports the mystique
     * state; otherwise null.
     */
    val mystiqueUser: STMystiqueUserInfo? =
        if(STUserPreference.isMystiqued()) STUserPreference.getOriginalUserDetails().toMystiqueUserInfo() else null

    /**
     * Runs after the properties above are initialized, so it copies the default description into
     * sss.da; later changes to eventDesc are not mirrored there.
     */
    init {
        sss.da = eventDesc
    }

    fun toJson(): String = Gson().toJson(this)
}
