package com.fenvitix.single.data.remote.model.response

import com.fenvitix.single.data.model.v4.dashboard.data.STDashboardData

/**
 * Dashboard data; status also carries the HTTP code of a response without a body.
 */
class STDashboardResponse {
    var status: Int? = 0
    var success: Boolean? = false
    var data: STDashboardData? = null
}
