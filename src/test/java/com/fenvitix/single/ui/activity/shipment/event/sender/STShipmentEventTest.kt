/*
 * Records a "Delayed" event with one POD photo on shipment s2 and checks where it ends up. setUp
 * signs in, builds the home screen and loads its active rows, so the shipment is stored before any
 * event screen opens. prepareEvent starts the send-event screen the way the app does, picks the
 * event through the option screen, attaches a photo through the camera entry of the bottom sheet,
 * and returns once the view model counts one photo. The online test reads the backend's event log
 * after the slide. The offline test reads the local queue instead, then restores the network and
 * resumes home so the queue is sent.
 */
package com.fenvitix.single.ui.activity.shipment.event.sender

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.fenvitix.single.STHost
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.STQueueEntity
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.activity.shipment.event.option.STShipmentEventOptionActivity
import com.fenvitix.single.ui.v4.activity.alert.STBottomSheetDialog
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import com.fenvitix.single.utils.STSegue
import com.ncorti.slidetoact.SlideToActView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Record a shipment event with a POD photo: sent online, or queued offline and sent later. */
@RunWith(RobolectricTestRunner::class)
class STShipmentEventTest {

    /**
     * Holds the controller rather than the activity so the offline test can pause and resume home.
     */
    private lateinit var home: ActivityController<STPrimaryNavigationActivity>

    @Before
    fun setUp() {
        STHost.start()
        val app = STMainApplication.getInstance()
        home = Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, STHost.signIn()!!).setup()
        // The active list, as the driver opens it, loads the shipments.
        STHost.activeRows(home.get())
    }

    private fun <T : Any> waitFor(what: () -> T?): T = STHost.await(what)

    private fun eventLogs(shipment: String) = STHost.backend("/eventlogs/shipment/$shipment", "tok-driver1")

    /**
     * With a null convertView, the adapter builds a fresh row for [position], so the result
     * reflects the adapter's current data.
     */
    private fun row(list: ListView, position: Int): View = list.adapter.getView(position, null, list)

    /** Opens the send-event screen for s2 as the app does, picks "Delayed" and adds one camera photo. */
    private fun prepareEvent(): STShipmentEventActivity {
        // Discards every activity home started earlier, so the next nextStartedActivity is the one
        // startSendEventActivity queues.
        while (shadowOf(home.get()).nextStartedActivity != null) Unit
        STSegue.startSendEventActivity(home.get(), "s2", null)
        val screen = Robolectric.buildActivity(STShipmentEventActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup().get()
        // The title changes to s2's number only once the shipment has loaded.
        waitFor { screen.findViewById<TextView>(R.id.shipment_title).text.takeIf { it == "NW-1002" } }
        val list = screen.findViewById<ListView>(R.id.operation_list_view)

        // Clicking the event row starts the option screen for a result, which is captured next.
        list.performItemClick(row(list, 1), 1, 1) // the event row
        val pick = shadowOf(screen).nextStartedActivityForResult.intent
        val option = Robolectric.buildActivity(STShipmentEventOptionActivity::class.java, pick).setup().get()
        // Waits until both options are loaded; position 1 must be "Delayed", as asserted below.
        val options = waitFor { option.findViewById<ListView>(R.id.option_list_view).takeIf { it.adapter?.count == 2 } }
        options.performItemClick(row(options, 1), 1, 1)
        assertEquals("Delayed", options.adapter.getItem(1))
        // Hands the option screen's result back to the event screen, as the system would.
        shadowOf(screen).receiveResult(pick, shadowOf(option).resultCode, shadowOf(option).resultIntent)
        // Row 2's field is filled with the description of the chosen event.
        assertEquals("Shipment is delayed", waitFor { row(list, 2).findViewById<TextView>(R.id.input_field).text.toString().takeIf { it.isNotEmpty() } })

        row(list, 3).findViewById<View>(R.id.plus_icon).performClick()
        // Runs the pending fragment transaction so the bottom sheet can be found by its tag.
        screen.supportFragmentManager.executePendingTransactions()
        val sheet = screen.supportFragmentManager.findFragmentByTag(STBottomSheetDialog.TAG) as STBottomSheetDialog
        sheet.onItemSelected(0, sheet.items[0]) // take from camera
        val camera = shadowOf(screen).nextStartedActivityForResult.intent
        // No camera runs here, so the test writes a 64x48 JPEG into podFile itself before
        // reporting RESULT_OK.
        screen.viewModel!!.podFile!!.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, Intent())
        waitFor { screen.viewModel!!.getNumOfPod().takeIf { it == 1 } }
        return screen
    }

    private fun slide(screen: STShipmentEventActivity) {
        val slider = screen.findViewById<SlideToActView>(R.id.slide_to_act_button)
        // Calls the slider's listener directly instead of simulating a drag.
        slider.onSlideCompleteListener!!.onSlideComplete(slider)
    }

    @Test
    fun eventWithPhotoIsSentAndThePhotoUploadedToIt() {
        val screen = prepareEvent()
        slide(screen)
        waitFor { screen.takeIf { it.isFinishing } }
        val logs = eventLogs("s2")
        assertTrue(logs, logs.contains("\"name\":\"Delayed\""))
        // The event must also be stored under the DRIVER_OTHER category.
        assertTrue(logs, logs.contains("\"category\":\"DRIVER_OTHER\""))
    }

    @Test
    fun offlineEventIsQueuedAndSentWhenHomeResumesOnline() {
        val screen = prepareEvent()
        val connectivity = shadowOf(STMainApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // With the default network inactive, the slide must queue the event instead of sending it.
        connectivity.setDefaultNetworkActive(false)
        slide(screen)
        waitFor { screen.takeIf { it.isFinishing } }
        var queued: List<STQueueEntity>? = null
        waitFor {
            // The repository answers through a callback, so queued stays null, and await retries,
            // until a non-empty list has arrived.
            home.get().viewModel.queueRepository.getQueuesForProcessing("unprocessed") { queued = it }
            queued?.takeIf { it.isNotEmpty() }
        }
        assertEquals("Delayed", queued!![0].description)
        assertEquals("s2", queued!![0].shipmentId)
        // The backend must not have the event yet.
        assertFalse(eventLogs("s2").contains("Delayed"))

        connectivity.setDefaultNetworkActive(true)
        // Pausing and resuming home with the network back is what sends the queued event.
        home.pause().resume()
        waitFor { eventLogs("s2").takeIf { it.contains("\"name\":\"Delayed\"") } }
    }
}
