/*
 * Carries one cargo checklist entry as a data class whose fields are all nullable and default to
 * null, so a caller may fill in any subset.
 */
package com.fenvitix.single.data.model.v4.checklist.data.to

import com.fenvitix.single.data.model.date.STEventDate

/**
 * Equality, hashCode, copy and toString cover every field; each field is a mutable var, and only
 * userTz is an STEventDate, while the rest are String.
 */
data class STChecklistToEventCargo(
    var imgSrc :String? = null,
    var outGateTemp :String? = null,
    var supplyTemp :String? = null,
    var tankFuel :String? = null,
    var gensetClip :String? = null,
    var returnTemp :String? = null,
    var tempMatchOrder :String? = null,
    var sufficientFuel :String? = null,
    var isSealIntact :String? = null,
    var isGenSetHooked :String? = null,
    var reeferIsGood :String? = null,
    var returnAirTemp :String? = null,
    var supplyAirTemp :String? = null,
    var fuelLevel :String? = null,
    var receiver :String? = null,
    var driver :String? = null,
    var status :String? = null,
    var receiverSignedDt :String? = null,
    var driverSignedDt :String? = null,
    var comment :String? = null,
    var userTz: STEventDate? = null,
    var yardName :String? = null
)
