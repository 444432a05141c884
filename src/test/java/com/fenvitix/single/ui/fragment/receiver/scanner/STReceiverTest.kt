/*
 * Covers the receiver role. receiverHome signs consignee1 in, picks the receiver role on the role
 * switcher and builds the primary screen from the intent the switcher started. From there each
 * test types a reference or manifest number and follows the started intent into the step pager,
 * sensor scanner, scan result or manifest screen, or it selects the completed tab. The sensor
 * tests share the static nearby-device list of the BLE broadcast service. The out-of-range test
 * fills it before scanning and clears it once the result screen is built, and the not-found test
 * relies on it being empty.
 */
package com.fenvitix.single.ui.fragment.receiver.scanner

import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.TZONE.Bluetooth.BLE
import com.TZONE.Bluetooth.Temperature.BroadcastService
import com.TZONE.Bluetooth.Temperature.Model.Device
import com.fenvitix.single.STHost
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.v4.STSummaryStatus
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.activity.sensor.receiver.result.STSensorScanResultActivity
import com.fenvitix.single.ui.activity.sensor.receiver.scanner.STSensorScannerActivity
import com.fenvitix.single.ui.fragment.receiver.manifest.STReceiverManifestActivity
import com.fenvitix.single.ui.activity.switcher.STSingleAppActivity
import com.fenvitix.single.ui.v4.activity.primary.fragment.driver.summary.STSummaryFragment
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import com.fenvitix.single.ui.v4.activity.step.pager.STStepPagerActivity
import com.ncorti.slidetoact.SlideToActView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Date

/** Receiver: the consignee's scanner page finds a load by reference or a manifest by number and opens it. */
@RunWith(RobolectricTestRunner::class)
class STReceiverTest {

    /** Holds the receive flow's progress bars still (Compose's test policy for infinite animations), so the main looper can go idle. */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun setUp() {
        STHost.start()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    }

    /** consignee1 has two roles: login opens the role switcher, where the receiver role is picked. */
    private fun receiverHome(): STPrimaryNavigationActivity {
        // The two-role account lands on the role switcher first.
        val switcher = Robolectric.buildActivity(STSingleAppActivity::class.java, STHost.signIn("consignee1", "secret4")).setup().get()
        // Selects the role through the view model rather than the UI, taking the entry whose value
        // is receiver. first throws if the list has no such entry.
        switcher.viewModel.onRoleSelected(switcher.viewModel.getListData().first { it.value == "receiver" })
        // STHost.started gives the intent the switcher started for the primary screen, and that
        // intent builds it here.
        return Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, STHost.started(switcher, STPrimaryNavigationActivity::class.java)).setup().get()
    }

    @Test
    fun referenceFindsTheLoadAndOpensItsReceiveFlow() {
        val home = receiverHome()
        // The reference field is looked up through await, so the test waits until the home screen
        // shows it.
        val field = STHost.await { home.findViewById<EditText>(R.id.referenceNbrField) }
        field.setText("NW-1002")
        home.findViewById<View>(R.id.reference_nbr_button).performClick()
        // NW-1002 has no receiver locations, so the step pager opens straight away with the load.
        assertEquals("s2", STHost.started(home, STStepPagerActivity::class.java).getStringExtra("extra_shipment_id"))
    }

    @Test
    fun loadWithASensorOpensTheSensorScanWhichReportsTheSensorNotFound() {
        val home = receiverHome()
        STHost.await { home.findViewById<EditText>(R.id.referenceNbrField) }.setText("PO-7791")
        home.findViewById<View>(R.id.reference_nbr_button).performClick()
        // Only setting the scanner up is needed, since its scan runs on its own. With the nearby
        // list empty, the scan finds nothing.
        Robolectric.buildActivity(STSensorScannerActivity::class.java, STHost.started(home, STSensorScannerActivity::class.java)).setup()
        // No sensor is in reach: the scan fails and the "Unable to Find Sensor" event is sent to the backend.
        STHost.await { ShadowToast.showedToast(STLabelProvider.getInstance().getStringValue("event_success")).takeIf { it } }
    }

    @Test
    fun anOutOfRangeReadingOfTheLoadsSensorShowsItsAlertAndGoesWithTheReceiveEvent() {
        val home = receiverHome()
        // PO-7792 carries sensor TZ000992 with an ambient range of 2..8 C and shows its alerts; the sensor reads 5 C
        // at delivery and logged 12 C three hours before.
        BroadcastService.Nearby.add(BLE("AA:BB:CC:00:09:92", -60, Device().apply {
            // The live reading is 5 C, inside the 2..8 range, so any alert must come from the
            // logged history.
            SN = "TZ000992"; Token = "000000"; Temperature = 5.0; Humidity = 50.0; Battery = 70; TripStatus = 1
            // 3 × 3,600,000 ms puts the first reading three hours back at 12 C, above the 8 C top.
            // The second, one hour back, reads 5 C and lies in range.
            Logged += listOf(Device.Reading(Date(System.currentTimeMillis() - 3 * 3_600_000L), 12.0, 50.0),
                Device.Reading(Date(System.currentTimeMillis() - 3_600_000L), 5.0, 50.0))
        }))
        STHost.await { home.findViewById<EditText>(R.id.referenceNbrField) }.setText("PO-7792")
        home.findViewById<View>(R.id.reference_nbr_button).performClick()
        // The scanner finds the added device and starts the result screen, whose intent builds it
        // on the next line.
        val scanner = Robolectric.buildActivity(STSensorScannerActivity::class.java, STHost.started(home, STSensorScannerActivity::class.java)).setup().get()
        val result = Robolectric.buildActivity(STSensorScanResultActivity::class.java, STHost.started(scanner, STSensorScanResultActivity::class.java)).setup().get()
        // Cleared as soon as the result screen exists, so the device does not stay in the shared
        // list for later tests.
        BroadcastService.Nearby.clear()
        // Waits until the result list has bound its first row. A non-empty title there is taken as
        // the shown alert.
        val row = STHost.await { result.findViewById<ListView>(R.id.listView).getChildAt(0) }
        assertTrue(row.findViewById<TextView>(R.id.title_label).text.isNotEmpty())
        // Continuing opens the receive flow, whose event carries the alert as the sensor-alert OSD.
        STHost.wifi()
        result.findViewById<View>(R.id.continue_button).performClick()
        val pager = Robolectric.buildActivity(STStepPagerActivity::class.java, STHost.started(result, STStepPagerActivity::class.java)).setup().get()
        // Waits until the pager's SSS info holds updateShipmentInfo before the slider is used.
        STHost.await { pager.viewModel.sssInfo.updateShipmentInfo }
        val slider = pager.findViewById<SlideToActView>(R.id.delivery_slider)
        // Calls the slide listener directly in place of a drag gesture, so the listener must
        // already be set.
        slider.onSlideCompleteListener!!.onSlideComplete(slider)
        // The receive event is read from s10's log with the consignee's token and must carry the
        // sensor alert reason in its OSD.
        STHost.await { STHost.backend("/eventlogs/shipment/s10", "tok-consignee1").takeIf { it.contains("\"osd\":{\"reason\":\"Sensor alert triggered\"") } }
    }

    @Test
    fun manifestNumberOpensTheManifestWithItsShipments() {
        val home = receiverHome()
        // Switches the search to manifest numbers. The same field and button then look up MF-300.
        STHost.await { home.findViewById<View>(R.id.manifestRadioButton) }.performClick()
        home.findViewById<EditText>(R.id.referenceNbrField).setText("MF-300")
        home.findViewById<View>(R.id.reference_nbr_button).performClick()
        val manifest = Robolectric.buildActivity(STReceiverManifestActivity::class.java, STHost.started(home, STReceiverManifestActivity::class.java)).setup().get()
        // The title must end with the manifest number after a colon, and the manifest must list
        // exactly one shipment, NW-1002.
        assertTrue(manifest.viewModel.titleLivedata.value!!.endsWith(": MF-300"))
        assertEquals(listOf("NW-1002"), manifest.viewModel.liveData.value?.map { it.shipmentNbr })
    }

    @Test
    fun completedTabListsTheCompanysDeliveredLoads() {
        val home = receiverHome()
        val index = home.viewModel.getFragmentIndex(STSummaryStatus.completed)
        // The tab is chosen by the index the view model gives for completed, and await waits until
        // the tab layout has that tab.
        STHost.await { home.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(index) }.select()
        val list = home.viewModel.fragmentList[index] as STSummaryFragment
        // Waits until the completed list's adapter holds at least one item.
        val rows = STHost.await { list.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // RecyclerView creates its rows only on layout, so it is laid out in a tall box before its
        // text is searched.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 4000)
        // findViewsWithText gathers every descendant whose text contains NW-1003.
        val shown = ArrayList<View>().also { rows.findViewsWithText(it, "NW-1003", View.FIND_VIEWS_WITH_TEXT) }
        assertTrue(shown.isNotEmpty())
    }
}
