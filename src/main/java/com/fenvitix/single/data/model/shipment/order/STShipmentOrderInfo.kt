/*
 * Holds the shipment sort field and direction, serializes them to JSON with Gson and persists them
 * through STUserPreference.
 */
package com.fenvitix.single.data.model.shipment.order

import com.google.gson.Gson
import com.fenvitix.single.pref.STUserPreference

class STShipmentOrderInfo(var orderBy: STShipmentOrderBy,
                          var orderType: STShipmentOrderType) {

    fun toJson(): String {
        return Gson().toJson(this)
    }

    /**
     * Passes the dispatcher flag straight to STUserPreference; STShipmentOrderFilterInfo always
     * passes false.
     */
    fun save(dispatcher: Boolean) {
        STUserPreference.setShipmentOrderInfo(this, dispatcher)
    }

    override fun toString(): String {
        return toJson()
    }
}
