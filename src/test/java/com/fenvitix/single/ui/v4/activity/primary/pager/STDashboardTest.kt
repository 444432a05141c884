/*
 * Drives the driver dashboard and its shipment lists against the test host. The tests cover the
 * active card's count and its jump to the active list, ordering by shipment number or by a manual
 * sequence, grouping of milkrun shipments, and a token refresh after which a queued event reaches
 * the backend. Screens are built from the intents that earlier screens started, and their results
 * go back through receiveResult. List content is read by measuring and laying out the RecyclerView
 * and collecting every TextView's text. The opened, awaitFirst and texts helpers carry these
 * steps.
 */
package com.fenvitix.single.ui.v4.activity.primary.pager

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenvitix.single.STHost
import com.fenvitix.single.data.model.shipment.gf.STShipmentCreateEventUpdate
import com.fenvitix.single.data.model.shipment.milkrun.STShipmentMilkrunInfo
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderBy
import com.fenvitix.single.data.model.v4.STSummaryStatus
import com.fenvitix.single.data.model.v4.dashboard.STDashShipmentCount
import com.fenvitix.single.data.remote.model.payload.STShipmentCreateEventPayload
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.v4.activity.order.STShipmentOrderActivity
import com.fenvitix.single.ui.v4.activity.order.manual.STManualSequenceActivity
import com.fenvitix.single.ui.v4.activity.primary.fragment.driver.dashboard.STDashboardFragment
import com.fenvitix.single.ui.v4.activity.primary.fragment.driver.summary.STSummaryFragment
import com.fenvitix.single.ui.v4.adapter.STSummaryRecyclerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Dashboard and shipment list. */
@RunWith(RobolectricTestRunner::class)
class STDashboardTest {

    @Before
    fun setUp() {
        STHost.start()
    }

    @Test
    fun activeCardOpensTheDriversShipmentList() {
        val home = Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, STHost.signIn()!!).setup().get()
        // Index 0 of fragmentList is taken to be the dashboard; the cast throws otherwise.
        val dashboard = home.viewModel.fragmentList[0] as STDashboardFragment
        // Waits until the dashboard view model's list holds at least one STDashShipmentCount, so
        // the card positions are known.
        val items = STHost.await { androidx.lifecycle.ViewModelProvider(dashboard)[com.fenvitix.single.ui.v4.activity.primary.fragment.driver.dashboard.STDashboardViewModel::class.java].liveData.value?.filterNotNull()?.takeIf { l -> l.any { it is STDashShipmentCount } } }
        val position = items.indexOfFirst { it is STDashShipmentCount && it.status == STSummaryStatus.active }
        val recycler = dashboard.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recycler.scrollToPosition(position)
        // Measuring and laying out at 1080x1920 on each try makes the recycler bind views, so
        // findViewHolderForAdapterPosition can return the card.
        val card = STHost.await { recycler.measure(0, 0); recycler.layout(0, 0, 1080, 1920); recycler.findViewHolderForAdapterPosition(position) }.itemView
        // The active card must read 2, matching the two shipments, NW-1001 and NW-1002, expected
        // in the list below.
        assertEquals("2", card.findViewById<TextView>(R.id.subtitle_label).text.toString())
        card.findViewById<android.view.View>(R.id.container_layout).performClick()

        // After the tap, the view pager's currentItem is polled until it equals the active list's
        // page index.
        val index = home.viewModel.getFragmentIndex(STSummaryStatus.active)
        STHost.await { (home.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).currentItem == index).takeIf { it } }
        val list = home.viewModel.fragmentList[index] as STSummaryFragment
        val rows = STHost.await { list.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // A 4000 pixel height lays out more rows than a 1920 one, so the texts of all the
        // shipments can be collected.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 4000)
        val shown = (0 until rows.childCount).flatMap { texts(rows.getChildAt(it)) }
        // The failure message is the whole collected text list. Both active numbers must appear in
        // it and, on the next line, NW-1003 must not.
        assertTrue(shown.toString(), listOf("NW-1001", "NW-1002").all { nbr -> shown.any { it.contains(nbr) } })
        assertFalse(shown.any { it.contains("NW-1003") })
    }

    @Test
    fun descendingShipmentNumberOrderReordersTheList() {
        val home = Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, STHost.signIn()!!).setup().get()
        // activeRows gives the active list's recycler, which awaitFirst checks at the end.
        val rows = STHost.activeRows(home)
        val list = home.viewModel.fragmentList[home.viewModel.getFragmentIndex(STSummaryStatus.active)] as STSummaryFragment
        list.requireView().findViewById<android.view.View>(R.id.order_button).performClick()
        val (intent, order) = opened(home, STShipmentOrderActivity::class.java)
        val options = order.findViewById<android.widget.ListView>(R.id.list_view)
        // Position 0 is the shipment number option; dscRadioButton then picks descending before
        // saving.
        options.performItemClick(null, 0, 0) // shipment number
        order.findViewById<android.view.View>(R.id.dscRadioButton).performClick()
        order.findViewById<android.view.View>(R.id.saveButton).performClick()
        // The order screen's result is forwarded unchanged. awaitFirst then waits until NW-1002
        // shows above NW-1001, the reverse of their ascending order.
        shadowOf(home).receiveResult(intent, shadowOf(order).resultCode, shadowOf(order).resultIntent)
        awaitFirst(rows, "NW-1002", "NW-1001")
    }

    @Test
    fun aManualSequenceSavedWithEveryPageLoadedReordersTheActiveList() {
        // driver60 has 12 active shipments: the list shows a page of 10 and loads the rest at its end.
        val home = Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, STHost.signIn("driver60", "secret60")!!).setup().get()
        val rows = STHost.activeRows(home)
        // Each try scrolls to the last item and lays the list out again. Reaching the end loads
        // the next page, until shipmentCount reaches 12 (the first page of 10 plus 2).
        STHost.await {
            rows.scrollToPosition(rows.adapter!!.itemCount - 1); rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
            ((rows.adapter as STSummaryRecyclerAdapter).shipmentCount() == 12).takeIf { it }
        }
        val list = home.viewModel.fragmentList[home.viewModel.getFragmentIndex(STSummaryStatus.active)] as STSummaryFragment
        list.requireView().findViewById<android.view.View>(R.id.order_button).performClick()
        val (intent, order) = opened(home, STShipmentOrderActivity::class.java)
        // The manual option's position is looked up in the view model's data rather than fixed.
        order.findViewById<android.widget.ListView>(R.id.list_view).performItemClick(null, order.viewModel!!.data.indexOfFirst { it.orderBy == STShipmentOrderBy.manual }, 0)
        // The result is forwarded right after the tap; no save button is tapped on this screen.
        shadowOf(home).receiveResult(intent, shadowOf(order).resultCode, shadowOf(order).resultIntent)
        // Manual opens the sequence screen: the driver puts the last shipment first and saves.
        val (seqIntent, seq) = opened(home, STManualSequenceActivity::class.java)
        // Waits until the sequence screen holds all 12 shipments, then copies them into a mutable
        // list.
        val sequence = STHost.await { seq.viewModel!!.liveData.value?.takeIf { it.size == 12 } }.toMutableList()
        // Example: from [a0..a11], removeAt(11) takes a11, and add(0, ...) gives [a11, a0, ...,
        // a10].
        sequence.add(0, sequence.removeAt(11))
        // onItemDidMoved is called directly with the new order, in place of a drag.
        seq.onItemDidMoved(sequence)
        seq.findViewById<android.view.View>(R.id.saveButton).performClick()
        // Save is awaited until result code 9116 is set; that code is then forwarded to home.
        STHost.await { shadowOf(seq).resultCode.takeIf { it == 9116 } }
        shadowOf(home).receiveResult(seqIntent, 9116, shadowOf(seq).resultIntent)
        rows.scrollToPosition(0)
        // sequence[0], the former last shipment, must show above sequence[1], the former first.
        awaitFirst(rows, sequence[0].shipmentNbr, sequence[1].shipmentNbr)
    }

    @Test
    fun milkrunShipmentsAtOnePlaceFormOneRowWhetherOrNotTheyCarryALoadName() {
        // driver70's milkrun: pairs of shipments that share a status and a pre-pickup action, a stop or a delivery address;
        // one of each pair has a load name.
        val home = Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, STHost.signIn("driver70", "secret70")!!).setup().get()
        // Waits until the adapter counts 6 shipments, so the grouping check runs on the full list.
        val adapter = STHost.await { (STHost.activeRows(home).adapter as STSummaryRecyclerAdapter).takeIf { it.shipmentCount() == 6 } }
        // Each of the three non-null rows must be a milkrun info of 2 shipments. Any other row
        // maps to null and fails the equality.
        assertEquals(listOf(2, 2, 2), adapter.data.filterNotNull().map { (it as? STShipmentMilkrunInfo)?.shipments?.size })
    }

    /** Opens the screen of class [cls] that [home] started, passing over the others; returns its intent and the screen. */
    private fun <T : Activity> opened(home: Activity, cls: Class<T>): Pair<Intent, T> {
        // The intent is returned along with the screen, so the caller can forward the screen's
        // result against it.
        val intent = STHost.started(home, cls)
        return intent to Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Waits until the shipment [first] shows above [second] in [rows]. */
    private fun awaitFirst(rows: RecyclerView, first: String, second: String) = STHost.await {
        rows.measure(0, 0); rows.layout(0, 0, 1080, 4000)
        val shown = (0 until rows.childCount).flatMap { texts(rows.getChildAt(it)) }
        // a is the index of the first text containing first, and b the same for second. a in 0
        // until b holds only when both are found and first comes earlier: a=2, b=5 passes, while
        // a=-1 or b=-1 fails.
        val a = shown.indexOfFirst { it.contains(first) }; val b = shown.indexOfFirst { it.contains(second) }
        (a in 0 until b).takeIf { it }
    }

    @Test
    fun aDueTokenIsRefreshedAndTheQueuedEventIsSent() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = STHost.signIn()!!
        // This is the token before the refresh; the wait below needs a different value.
        val old = STUserPreference.getToken(app)
        // Last refreshed a week ago: longer than the token has left, so a refresh is due.
        STSettingPreference.setTokenRefreshDate(app, System.currentTimeMillis() - 7 * 86_400_000L)
        // Only create runs here, so the queue can be filled before start and resume.
        val home = Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, intent).create()
        var saved = false
        val update = STShipmentCreateEventUpdate(shipmentId = "s1", shipmentNbr = "NW-1001", eventDesc = "Arrived at Pickup", lat = "51.905", lon = "4.466")
        // The callback sets saved, and the await below holds the lifecycle until the queue is
        // stored.
        home.get().viewModel.queueRepository.saveQueue(STShipmentCreateEventPayload(listOf(update)).toQueue()) { saved = true }
        STHost.await { saved.takeIf { it } }
        // The rest of the lifecycle runs only now, with the due refresh date and the queued event
        // already in place.
        home.start().postCreate(null).resume().visible()
        val token = STHost.await { STUserPreference.getToken(app).takeIf { it != old } }
        // The log is read with the new token, so this passes only once the queued Arrived at
        // Pickup event has reached the backend.
        STHost.await { STHost.backend("/eventlogs/shipment/s1", token).takeIf { it.contains("Arrived at Pickup") } }
    }

    /**
     * Walks the view tree depth first and returns the text of every TextView in order; other views
     * add nothing.
     */
    private fun texts(v: android.view.View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
