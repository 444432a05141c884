package com.fenvitix.single.ui.v4.activity.step.pager

import android.view.View
import android.widget.TextView
import com.fenvitix.single.STHost
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import com.fenvitix.single.utils.STSegue
import com.ncorti.slidetoact.SlideToActView
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 13, step-based delivery flow. */
@RunWith(RobolectricTestRunner::class)
class STStepPagerTest {

    private lateinit var home: STPrimaryNavigationActivity

    @Before
    fun setUp() {
        STHost.start()
        home = Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, STHost.signIn()!!).setup().get()
        STHost.activeRows(home)
    }

    private fun <T : Any> waitFor(what: () -> T?): T = STHost.await(what)

    private fun shipmentLogs(shipment: String): String {
        val c = URL("${STHost.baseUrl}/eventlogs/shipment/$shipment").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "tok-driver1")
        return c.inputStream.reader().readText()
    }

    @Test
    fun driverStepsThroughThePickupAndSlidesToSubmit() {
        while (shadowOf(home).nextStartedActivity != null) Unit
        STSegue.startStepPagerActivity(home, STShipmentEntity("s1", "NW-1001", null))
        val pager = Robolectric.buildActivity(STStepPagerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        waitFor { pager.findViewById<TextView>(R.id.shipment_title).text.takeIf { it == "NW-1001" } }
        // The steps of the pickup config: quantity, then the general comment.
        assertEquals("50%", waitFor { pager.findViewById<TextView>(R.id.percentageLabel).text.toString().takeIf { it.isNotEmpty() } })
        pager.findViewById<View>(R.id.next_button).performClick()
        waitFor { pager.findViewById<TextView>(R.id.percentageLabel).text.takeIf { it == "100%" } }
        val slider = pager.findViewById<SlideToActView>(R.id.delivery_slider)
        slider.onSlideCompleteListener!!.onSlideComplete(slider)
        // The pickup stop's event, with the quantity entered on the first step.
        val logs = waitFor { shipmentLogs("s1").takeIf { it.contains("\"name\":\"Picked Up\"") } }
        assertTrue(logs, logs.contains("\"actualPickupQty\":\"10\""))
    }
}
