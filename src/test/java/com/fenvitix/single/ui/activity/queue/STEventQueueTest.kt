package com.fenvitix.single.ui.activity.queue

import android.net.ConnectivityManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.fenvitix.single.STHost
import com.fenvitix.single.data.model.shipment.gf.STShipmentCreateEventUpdate
import com.fenvitix.single.data.model.v4.support.STQueueType
import com.fenvitix.single.data.remote.model.payload.STShipmentCreateEventPayload
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import com.fenvitix.single.utils.STSegue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 17, event queue: an event queued offline is listed, then sent by STQueueCallbackWorker once the app is back online. */
@RunWith(RobolectricTestRunner::class)
class STEventQueueTest {

    @Before
    fun setUp() {
        STHost.start()
    }

    private fun eventLogs(shipment: String) = STHost.backend("/eventlogs/shipment/$shipment", "tok-driver1")

    @Test
    fun eventQueuedOfflineIsListedThenSentWhenTheAppResumesOnline() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val home = Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, STHost.signIn()!!).setup()
        val online = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        // Offline, an event is only stored in the queue (as STSssOperationHandler queues a geo-fence event).
        val update = STShipmentCreateEventUpdate(shipmentId = "s1", shipmentNbr = "NW-1001", eventDesc = "Arrived at Pickup", lat = "51.905", lon = "4.466")
        var saved = false
        home.get().viewModel.queueRepository.saveQueue(STShipmentCreateEventPayload(listOf(update)).toQueue()) { saved = true }
        STHost.await { saved.takeIf { it } }

        STSegue.startQueueActivity(home.get(), true, STQueueType.event)
        val intent = STHost.await { generateSequence { shadowOf(home.get()).nextStartedActivity }.firstOrNull { it.component?.className == STEventQueueActivity::class.java.name } }
        val queue = Robolectric.buildActivity(STEventQueueActivity::class.java, intent).setup()
        STHost.await { queue.get().viewModel.data.takeIf { it.size == 1 } }
        assertEquals(View.VISIBLE, queue.get().findViewById<View>(R.id.queue_list_view).visibility)
        assertTrue(eventLogs("s1").contains("[]"))
        queue.pause().stop().destroy()

        // Back online, the dashboard resumes and starts STQueueCallbackWorker, which sends the event.
        shadowOf(cm).setActiveNetworkInfo(online)
        home.pause().resume()
        STHost.await { eventLogs("s1").takeIf { it.contains("Arrived at Pickup") } }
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
        val intent = STHost.await { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == STEventQueueActivity::class.java.name } }
        val queue = Robolectric.buildActivity(STEventQueueActivity::class.java, intent).setup().get()
        assertEquals(STQueueType.pod, queue.viewModel.queueType)
        assertEquals(View.VISIBLE, queue.findViewById<View>(R.id.segmentedLayout).visibility)
    }
}
