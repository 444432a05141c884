/*
 * Writes three ping stats through the ping repository held by the dashboard's view model, two
 * stamped today and one yesterday. It then opens the ping stats screen and checks both its total
 * and its per-day list.
 */
package com.fenvitix.single.handler

import android.content.Intent
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.fenvitix.single.STHost
import com.fenvitix.single.data.local.entity.STPingStatEntity
import com.fenvitix.single.data.model.ping.STPingStatDateInfo
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.activity.ping.STPingStatActivity
import com.fenvitix.single.ui.v4.activity.primary.fragment.driver.dashboard.STDashboardFragment
import com.fenvitix.single.ui.v4.activity.primary.fragment.driver.dashboard.STDashboardViewModel
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import com.fenvitix.single.utils.STDateUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** Pings: the ping stats screen shows the pings the app recorded, summed per day. */
@RunWith(RobolectricTestRunner::class)
class STGeoFenceTest {

    @Before
    fun setUp() {
        STHost.start()
    }

    @Test
    fun pingStatsSumThePingsPerDay() {
        // signIn returns the intent of the screen that login routes to, and the test opens it as
        // the main screen. The !! fails when login stayed on its own screen.
        val home = Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, STHost.signIn()!!).setup().get()
        // Index 0 of the fragment list is taken to be the dashboard; the cast fails if it is not.
        val dashboard = home.viewModel.fragmentList[0] as STDashboardFragment
        val pings = ViewModelProvider(dashboard)[STDashboardViewModel::class.java].pingRepository
        // Each ping the sensor service queues is recorded as one STPingStatEntity stamped with the ping date.
        val format = STDateUtils.getStandardDateTimeFormat()
        val today = Date()
        // 86 400 000 ms is 24 hours earlier, which normally lands on the previous calendar day.
        val yesterday = Date(today.time - 86_400_000)
        // Each entity has value 1, so the per-day sums are 2 and 1 and the total is 3.
        for (d in listOf(today, today, yesterday)) pings.savePingStat(STPingStatEntity().apply { date = format.format(d); value = 1 })

        val stats = Robolectric.buildActivity(STPingStatActivity::class.java, Intent(home, STPingStatActivity::class.java)).setup().get()
        // Waits until the total label reads 3, covering all three saved pings, before the list is
        // read.
        STHost.await { stats.findViewById<TextView>(R.id.total_ping_val_label).text.toString().takeIf { it == "3" } }
        val list = stats.findViewById<ListView>(R.id.ping_stats_listview)
        // Newest day first: today's two pings, then yesterday's one.
        assertEquals(listOf(2, 1), (0 until list.adapter.count).map { (list.adapter.getItem(it) as STPingStatDateInfo).value })
    }
}
