/*
 * Holds a shipment, its optional driver and the event time together.
 */
package com.fenvitix.single.data.remote.model.payload

import com.fenvitix.single.data.model.date.STEventDate

class STLoadAssignInfo(
    var shipmentId: String,
    var driverId: String?,
    var eventDt: STEventDate
)
