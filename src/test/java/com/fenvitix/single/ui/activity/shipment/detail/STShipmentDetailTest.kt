/*
 * Tests the home screen's active shipment list and the track-and-trace screen against the host
 * backend. texts gathers every TextView's text below a view, so row can find a list row by what it
 * shows, after a forced measure and layout gives the RecyclerView child views. One test taps a row
 * twice, to select it and then open it, and checks the detail screen's title. The other posts a
 * new event for s2 over HTTP first and checks that the track-and-trace list shows it on top with
 * two events in total.
 */
package com.fenvitix.single.ui.activity.shipment.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenvitix.single.STHost
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.activity.shipment.tnt.STShipmentTntActivity
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Shipment detail and track-and-trace. */
@RunWith(RobolectricTestRunner::class)
class STShipmentDetailTest {

    @Before
    fun setUp() {
        STHost.start()
    }

    /**
     * Depth-first over the view tree; views that are neither TextView nor ViewGroup add nothing,
     * and an EditText counts as a TextView.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Signs in and opens the active shipment list of the home screen. */
    private fun activeList(): Pair<STPrimaryNavigationActivity, RecyclerView> {
        val home = Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, STHost.signIn()!!).setup().get()
        return home to STHost.activeRows(home)
    }

    private fun row(rows: RecyclerView, text: String): View {
        // Measure specs of 0 are UNSPECIFIED; the 1080x4000 layout gives room for rows to be bound
        // as child views. first throws if no row shows [text].
        rows.measure(0, 0); rows.layout(0, 0, 1080, 4000)
        return (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains(text) }
    }

    @Test
    fun tappingASelectedShipmentOpensItsDetail() {
        val (home, rows) = activeList()
        row(rows, "NW-1001").performClick() // selects
        // Idles between the two clicks so the selection is applied before the second click opens
        // the shipment.
        shadowOf(Looper.getMainLooper()).idle()
        row(rows, "NW-1001").performClick() // opens
        // Screens that the home screen started before are passed over.
        val intent = STHost.await { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component!!.className == STShipmentDetailActivity::class.java.name } }
        val detail = Robolectric.buildActivity(STShipmentDetailActivity::class.java, intent).setup().get()
        // Waits for the shipment to load before the title is read.
        STHost.await { detail.viewModel.shipmentInfo }
        assertEquals("NW-1001", detail.findViewById<TextView>(R.id.shipment_title).text.toString())
    }

    @Test
    fun trackAndTraceShowsTheLatestBackendEvent() {
        val (home, _) = activeList()
        // A later event on s2 (seeded "Picked Up"), recorded by the backend.
        val post = URL("${STHost.baseUrl}/eventlogs/V2/mobile").openConnection() as HttpURLConnection
        // doOutput is required before the body can be written to outputStream.
        post.requestMethod = "POST"; post.doOutput = true
        post.setRequestProperty("Authorization", "tok-driver1")
        post.outputStream.use { it.write("{\"shipmentId\":\"s2\",\"eventDesc\":\"Delayed\"}".toByteArray()) }
        // A 200 here means the backend recorded the event before the screen loads.
        assertEquals(200, post.responseCode)
        val tnt = Robolectric.buildActivity(STShipmentTntActivity::class.java,
            Intent(home, STShipmentTntActivity::class.java).putExtra("extra_shipment_id", "s2")).setup().get()
        val list = STHost.await { tnt.findViewById<ListView>(R.id.shipmentListView).takeIf { it.visibility == View.VISIBLE } }
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // Row 0 holds the newest event, the posted "Delayed".
        assertEquals("Delayed", list.getChildAt(0).findViewById<TextView>(R.id.statusValLabel).text.toString())
        // Header views are subtracted, leaving the two events: the seeded one and the posted one.
        assertEquals(2, list.adapter.count - list.headerViewsCount)
    }
}
