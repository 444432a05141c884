/*
 * Holds one position fix with speed, bearing and event time, and turns it into either Gson JSON or
 * an Android Location.
 */
package com.fenvitix.single.data.model.ping

import android.location.Location

import com.google.gson.Gson
import com.fenvitix.single.data.model.date.STEventDate

class STPingLatLon(var lat: Double, var lon: Double, var speed: Double, var bearing: Double, var time: STEventDate) {

    fun toJson(): String {
        // A NaN in lat, lon, speed or bearing yields an empty string instead of JSON.
        if (!lat.isNaN() && !lon.isNaN() && !speed.isNaN() && !bearing.isNaN()) {
            val gson = Gson()
            return gson.toJson(this)
        }
        return ""
    }

    fun toLocation(): Location {
        // Only latitude, longitude, speed and bearing are copied; time is not.
        val location = Location("STPingLatLon")
        location.latitude = lat
        location.longitude = lon
        location.speed = speed.toFloat()
        location.bearing = bearing.toFloat()
        return location
    }
}
