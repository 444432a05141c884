/*
 * Bundles optional shipment, language, company, driver and stop details; eventDt defaults to
 * STDateUtils.getEventDate at construction unless a caller supplies one.
 */
package com.fenvitix.single.data.remote.model.payload

import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.utils.STDateUtils

class STUnassignShipmentPayload (
        var shipmentId: String? = null,
        var lang: String? = null,
        var companyId: String? = null,
        var driverId: String? = null,
        var isMultipleDrivers: Boolean? = null,
        var stopNbr: Long? = null,
        var eventDt: STEventDate = STDateUtils.getEventDate()
)
