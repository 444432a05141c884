/*
 * Robolectric tests of the event queue screen. The main test signs in driver50 and goes offline by
 * clearing the active network. While offline it saves a geo-fence event straight through the queue
 * repository and submits two pickup steps through the step pager, then expects the queue screen to
 * list all three with dates while the backend log of s1 is still empty. Restoring the network and
 * resuming the home screen sends the queue, and the test waits until the backend logs hold the
 * events and no unprocessed queue entries remain. The second test checks the queue type and layout
 * that the screen uses when it is opened without a type.
 */
package com.fenvitix.single.ui.activity.queue

import android.net.ConnectivityManager
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.fenvitix.single.STHost
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.gf.STShipmentCreateEventUpdate
import com.fenvitix.single.data.model.v4.support.STQueueType
import com.fenvitix.single.data.remote.model.payload.STShipmentCreateEventPayload
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import com.fenvitix.single.ui.v4.activity.step.pager.STStepPagerActivity
import com.fenvitix.single.utils.STSegue
import com.ncorti.slidetoact.SlideToActView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Event queue: events queued offline (a geo-fence event, two step events) are listed with their dates, then sent by STQueueCallbackWorker once the app is back online. */
@RunWith(RobolectricTestRunner::class)
class STEventQueueTest {

    @Before
    fun setUp() {
        STHost.start()
    }

    /**
     * Event logs are read with driver1's token, including for the shipments of other drivers.
     */
    private fun eventLogs(shipment: String) = STHost.backend("/eventlogs/shipment/$shipment", "tok-driver1")

    /** Submits the pickup of [id] through the step flow (quantity, comment, slide), which its driver's config ends without a progress view. */
    private fun submitStep(home: STPrimaryNavigationActivity, id: String) {
        // Both of the entity's first two arguments get the same shipment id; the step screen is
        // started from the home screen.
        STSegue.startStepPagerActivity(home, STShipmentEntity(id, id, null))
        val pager = Robolectric.buildActivity(STStepPagerActivity::class.java, STHost.started(home, STStepPagerActivity::class.java)).setup().get()
        // The step pager shows "50%" only once the shipment's steps are loaded, so the next button
        // is pressed only after that.
        STHost.await { pager.findViewById<TextView>(R.id.percentageLabel).text.takeIf { it == "50%" } }
        pager.findViewById<View>(R.id.next_button).performClick()
        val slider = pager.findViewById<SlideToActView>(R.id.delivery_slider)
        slider.onSlideCompleteListener!!.onSlideComplete(slider)
        // The pager closes itself after the slide, so each submitted step has been handled before
        // the next one starts.
        STHost.await { pager.isFinishing.takeIf { it } }
    }

    @Test
    fun eventQueuedOfflineIsListedThenSentWhenTheAppResumesOnline() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // The controller is kept, not just the activity, so that the home screen can be paused and
        // resumed later.
        val home = Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, STHost.signIn("driver50", "secret50")!!).setup()
        STHost.activeRows(home.get())
        // The current network info is kept so that the same network can be restored later.
        val online = cm.activeNetworkInfo
        // A null active network is how the test puts the app offline.
        shadowOf(cm).setActiveNetworkInfo(null)
        // Offline, an event is only stored in the queue (as STSssOperationHandler queues a geo-fence event).
        val update = STShipmentCreateEventUpdate(shipmentId = "s1", shipmentNbr = "NW-1001", eventDesc = "Arrived at Pickup", lat = "51.905", lon = "4.466")
        var saved = false
        home.get().viewModel.queueRepository.saveQueue(STShipmentCreateEventPayload(listOf(update)).toQueue()) { saved = true }
        // saveQueue reports completion through its callback, so the test waits for the flag before
        // going on.
        STHost.await { saved.takeIf { it } }
        // And two step events, each with its date.
        submitStep(home.get(), "s51")
        submitStep(home.get(), "s52")

        STSegue.startQueueActivity(home.get(), true, STQueueType.event)
        val intent = STHost.started(home.get(), STEventQueueActivity::class.java)
        val queue = Robolectric.buildActivity(STEventQueueActivity::class.java, intent).setup()
        // Three entries are expected: the saved geo-fence event and one event from each of the two
        // submitted steps.
        STHost.await { queue.get().viewModel.data.takeIf { it.size == 3 } }
        val list = queue.get().findViewById<ListView>(R.id.queue_list_view)
        assertEquals(View.VISIBLE, list.visibility)
        (0 until 3).forEach { assertTrue(list.adapter.getView(it, null, list).findViewById<TextView>(R.id.queue_date_label).text.isNotBlank()) }
        // "[]" in s1's log shows that nothing has reached the backend while offline.
        assertTrue(eventLogs("s1").contains("[]"))
        // The queue screen is torn down so that only the home screen is live when the app comes
        // back online.
        queue.pause().stop().destroy()

        // Back online, the dashboard resumes and starts STQueueCallbackWorker, which sends all three.
        shadowOf(cm).setActiveNetworkInfo(online)
        // Only pause followed by resume starts the send; restoring the network alone does not
        // trigger it.
        home.pause().resume()
        STHost.await { eventLogs("s1").takeIf { it.contains("Arrived at Pickup") } }
        STHost.await { listOf("s51", "s52").takeIf { ids -> ids.all { eventLogs(it).contains("Picked Up") } } }
        // The outer await repeats the query until the list is empty; the inner await waits for the
        // callback of each query to deliver its list.
        STHost.await {
            var left: List<*>? = null
            home.get().viewModel.queueRepository.getQueuesByStatus("unprocessed") { left = it }
            STHost.await { left }.takeIf { it.isEmpty() }
        }
    }

    @Test
    fun queueOpenedWithoutATypeShowsTheDefaultQueue() {
        val home = Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, STHost.signIn()!!).setup().get()
        // As the sensor, tracking, broadcast and dispatch screens open it: "fromMain" only.
        STSegue.startQueueActivity(home)
        val intent = STHost.started(home, STEventQueueActivity::class.java)
        val queue = Robolectric.buildActivity(STEventQueueActivity::class.java, intent).setup().get()
        // With no type passed to startQueueActivity, the screen uses the pod queue.
        assertEquals(STQueueType.pod, queue.viewModel.queueType)
        assertEquals(View.VISIBLE, queue.findViewById<View>(R.id.segmentedLayout).visibility)
    }
}
