/*
 * Holds a latitude and a longitude, either of which may be null.
 */
package com.fenvitix.single.data.remote.model.payload

data class STChangeLogPayloadGpsLoc(val lat: Double?, val lon: Double?)
