/*
 * Wraps the list of shipment filters, serializes itself to JSON with Gson and persists itself
 * through STUserPreference.
 */
package com.fenvitix.single.data.model.shipment.order

import com.google.gson.Gson
import com.fenvitix.single.pref.STUserPreference

class STShipmentFilterInfo(var filters: MutableList<STShipmentFilterBy>) {

    fun toJson(): String {
        return Gson().toJson(this)
    }

    fun save() {
        STUserPreference.setShipmentFilterInfo(this)
    }

    /**
     * Returns the JSON, so logging the object shows its serialized filters.
     */
    override fun toString(): String {
        return toJson()
    }
}
