package com.fenvitix.single.data.remote.model.response

import com.fenvitix.single.data.model.v4.dashboard.data.STDashShipmentReport

/**
 * The daily shipment reports of the user.
 */
class STDailyShipmentReportResponse {
    var status: Int? = 0
    var success: Boolean? = false
    var reports: List<STDashShipmentReport>? = null
}
