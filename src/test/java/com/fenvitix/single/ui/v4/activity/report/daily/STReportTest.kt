/*
 * Checks the daily shipment report against the backend data: the report's live data is awaited
 * until one day carries OSD shipments. Opening that day's OSD list shows its shipment numbers. A
 * separately built POD explorer shows its empty label and switches pages from its radio buttons.
 */
package com.fenvitix.single.ui.v4.activity.report.daily

import android.os.Looper
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.fenvitix.single.STHost
import com.fenvitix.single.data.model.v4.dashboard.STDashReport
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.v4.activity.podex.pager.STPodExplorerPagerActivity
import com.fenvitix.single.ui.v4.activity.report.osd.STShipmentReportOsdActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The daily shipment report from the backend, its over/short/damage list, and the POD explorer pages. */
@RunWith(RobolectricTestRunner::class)
class STReportTest {

    @Before
    fun setUp() {
        STHost.start()
    }

    /**
     * STHost.await takes a lambda that returns null until its value is ready and returns that
     * value as non-null.
     */
    private fun <T : Any> await(what: () -> T?): T = STHost.await(what)

    @Test
    fun dailyReportListsTheDaysAndTheirOsdShipments() {
        // Only this test signs in; setUp just starts the host.
        STHost.signIn()
        val report = Robolectric.buildActivity(STDailyShipmentReportActivity::class.java).setup().get()
        // One row per day with the driver's shipments; the delivered one carried an OSD.
        val osdDay = await { report.viewModel!!.liveData.value?.filterIsInstance<STDashReport>()?.singleOrNull { !it.report.osdList.isNullOrEmpty() } }
        assertEquals(1, osdDay.report.delivered)

        // The click handler is called directly with the found day instead of clicking its row.
        report.onReportOsdClicked(osdDay)
        val osd = Robolectric.buildActivity(STShipmentReportOsdActivity::class.java, shadowOf(report).nextStartedActivity).setup().get()
        val list = osd.findViewById<ListView>(R.id.listView)
        // Each adapter item is read in order; the list must contain exactly the one shipment
        // number.
        assertEquals(listOf("NW-1003"), (0 until list.adapter.count).map { list.adapter.getItem(it) })

        // Built on its own, not from the report's intent.
        val podex = Robolectric.buildActivity(STPodExplorerPagerActivity::class.java).setup().get()
        val pager = podex.findViewById<ViewPager2>(R.id.view_pager)
        await { podex.findViewById<TextView>(R.id.noDataLabel)?.text?.takeIf { it == "No POD available" } }
        podex.findViewById<RadioButton>(R.id.fileRadioButton).performClick()
        // The file radio button moves the pager from the first page to the second, index 1.
        assertEquals(1, pager.currentItem)
    }
}
