/*
 * Pairs the start and stop working info; both values are required and non-null.
 */
package com.fenvitix.single.data.model.v4.dashboard.data

import com.fenvitix.single.data.remote.model.response.STStartStopWorkingInfo

data class STDashboardDataStartStopWorkingInfo(
    val startWorking: STStartStopWorkingInfo,
    val stopWorking: STStartStopWorkingInfo
)
