/*
 * Carries dashboard list taps from the adapter to an implementer, with one method per tappable
 * element: cards, work hour, realtime mode, reports, and the queue, feedback and log buttons.
 */
package com.fenvitix.single.ui.v4.callback

import com.fenvitix.single.data.model.user.STUserClockInHour
import com.fenvitix.single.data.model.v4.STSummaryStatus
import com.fenvitix.single.data.model.v4.dashboard.STDashRealTimeMode
import com.fenvitix.single.data.model.v4.dashboard.STDashReport

interface STDashboardRecyclerAdapterCallback {
    fun onCardClicked(summaryStatus: STSummaryStatus)
    /**
     * workHour is nullable, so implementers must handle a tap that carries no clock-in hour.
     */
    fun onWorkHourClicked(workHour: STUserClockInHour?)
    fun onRealtimeClicked(realTimeMode: STDashRealTimeMode)
    fun onReportOsdClicked(dashReport: STDashReport)
    fun onViewAllDailyReportClicked()
    fun onPingQueueClicked()
    fun onEventQueueClicked()
    fun onPhotoQueueClicked()
    fun onSendFeedbackClicked()
    fun onSendLogClicked()
}
