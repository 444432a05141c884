/*
 * Builds the item list for the daily shipment report screen and passes close clicks on as events.
 * setupData turns each shipment report into a heading string followed by an STDashReport with a
 * gradient, then publishes the combined list through liveData. fetchDailyReport reads the stored
 * token and user id and returns the dashboard repository's LiveData for the daily reports.
 * fetchData instead builds a fixed list of five reports, the first dated with the current day. All
 * results pass through the one backing list `data`, which each setupData call reuses.
 */
package com.fenvitix.single.ui.v4.activity.report.daily

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.v4.STSummaryGradient
import com.fenvitix.single.data.model.v4.dashboard.STDashReport
import com.fenvitix.single.data.model.v4.dashboard.data.STDashShipmentReport
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.repository.STAccountRepository
import com.fenvitix.single.data.repository.STDashboardRepository
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

class STDailyShipmentReportViewModel @Inject constructor(private val dashboardRepository: STDashboardRepository, val accountRepository: STAccountRepository): STBaseViewModel() {

    /**
     * Carries one-shot UI events, wrapped in STResource, for the observing screen to act on.
     */
    val liveEvent = MutableLiveData<STResource<ST.DailyShipmentReportEvent>>()
    /**
     * Items alternate between a String heading and an STDashReport, so even positions hold
     * headings and odd positions hold reports.
     */
    val liveData = MutableLiveData<List<Any>>()

    /**
     * liveData is given this same list instance each time, so observers always receive one shared,
     * mutable list object.
     */
    private val data = mutableListOf<Any>()

    fun setupData(reports: List<STDashShipmentReport>) {
        // Cleared first so that a repeated call replaces the previous entries instead of appending
        // to them.
        data.clear()

        for(report in reports) {
            // Today and yesterday are formatted with the same standard format, so a plain string
            // comparison with report.date matches only when that date uses the identical pattern.
            val today = STDateUtils.getStandardDateFormat().format(Date())
            val cal = Calendar.getInstance()
            // Subtracting one from Calendar.DATE rolls back across month and year boundaries, so
            // the first day of a month yields the last day of the previous month.
            cal.add(Calendar.DATE, -1)
            val yesterday = STDateUtils.getStandardDateFormat().format(cal.time)
            if(today == report.date)
                data.add(getTranslation("today"))
            else if(yesterday == report.date)
                data.add(getTranslation("yesterday"))
            else
                data.add(STDateUtils.getUserFormattedDate(report.date, "yyyy-MM-dd"))

            // Only a report dated today gets the today gradient; yesterday's report still uses the
            // older gradient.
            data.add(STDashReport(report, if(today == report.date) STSummaryGradient.reportTodayGradient else STSummaryGradient.reportOlderGradient))
        }

        liveData.value = data
    }

    /**
     * Returns the reports newest first. The first one uses the current date, so setupData labels
     * it with the "today" heading. The OSD lists hold 6, 4, 5, 2 and 3 entries.
     */
    fun fetchData(): List<STDashShipmentReport> {
        val list = mutableListOf<STDashShipmentReport>()

        list.add(STDashShipmentReport(STDateUtils.getStandardDateFormat().format(Date()),15,5,3, mutableListOf("IKT-132-01-114","IKT-132-01-115","IKT-132-01-116","IKT-132-01-117","IKT-132-01-118","IKT-132-01-119")))
        list.add(STDashShipmentReport("2021-03-22",13,2, 0, mutableListOf("IKT-132-01-114","IKT-132-01-115","IKT-132-01-116","IKT-132-01-117")))
        list.add(STDashShipmentReport("2021-03-21",10,0,0, mutableListOf("IKT-132-01-114","IKT-132-01-115","IKT-132-01-116","IKT-132-01-117","IKT-132-01-118")))
        list.add(STDashShipmentReport("2021-03-20",8,1,0, mutableListOf("IKT-132-01-114","IKT-132-01-115")))
        list.add(STDashShipmentReport("2021-03-19",11,3,3, mutableListOf("IKT-132-01-114","IKT-132-01-115","IKT-132-01-116")))

        return list
    }

    /**
     * The token and user id are read from preferences on every call. The `_id` is read directly
     * from the stored user details.
     */
    fun fetchDailyReport(): LiveData<STResource<STNetworkDataWrapper<List<STDashShipmentReport>>>> {
        val token = STUserPreference.getToken(STMainApplication.getInstance())
        val userId = STUserPreference.getUserDetails(STMainApplication.getInstance())._id
        return dashboardRepository.fetchDailyShipmentReport(token, userId, true)
    }

    fun onCloseButtonClicked() {
        // Wrapped as a success resource so the screen's status handling treats it as a completed
        // event.
        liveEvent.value = STResource.success(ST.DailyShipmentReportEvent.onCloseButtonClicked)
    }

    fun getTitleText() = getTranslation("daily_report")

    companion object {
        private const val TAG = "STDailyShipmentReportVi"
    }
}
