/*
 * Runs finder1's self-assign search from start to finish. search opens the primary screen signed
 * in, taps add on the active list, follows the started intent into the self-assign screen and
 * submits a reference through the search field's editor action. For an unassigned reference, the
 * backend's event log for the shipment must end up with an Assigned event. For a reference another
 * driver holds, the search screen starts the assigned screen, and the test checks its driver name
 * and photo. STHost is started before each test and settled after it.
 */
package com.fenvitix.single.ui.activity.shipment.selfassign

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.fenvitix.single.STHost
import com.fenvitix.single.data.model.v4.STSummaryStatus
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.activity.shipment.selfassign.assigned.STShipmentAssignedActivity
import com.fenvitix.single.ui.v4.activity.primary.fragment.driver.summary.STSummaryFragment
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Self-assign without the simplified flow (finder1's setting): the driver finds the load, then assigns it or sees who has it. */
@RunWith(RobolectricTestRunner::class)
class STSelfAssignTest {

    @Before
    fun setUp() {
        STHost.start()
    }

    @After
    fun tearDown() = STHost.settle()

    /** finder1 signs in, taps add on the active list, which opens self-assign, and searches [reference] there. */
    private fun search(reference: String): STSelfAssignActivity {
        val home = Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, STHost.signIn("finder1", "secret12")).setup().get()
        home.onShipmentCardClicked(STSummaryStatus.active)
        // The fragment is found by the index the view model gives for the active status, the same
        // status the card click above opened.
        val list = home.viewModel.fragmentList[home.viewModel.getFragmentIndex(STSummaryStatus.active)] as STSummaryFragment
        // The fragment's view is nullable right after the click, so await keeps looking until the
        // add button is there.
        STHost.await { list.view?.findViewById<View>(R.id.add_shipment_button) }.performClick()
        // The home screen may have queued other starts. The sequence pulls started intents until
        // one targets the self-assign screen, and it yields null when the queue runs out, so await
        // can try again.
        val intent = STHost.await { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == STSelfAssignActivity::class.java.name } }
        val screen = Robolectric.buildActivity(STSelfAssignActivity::class.java, intent).setup().get()
        val field = screen.findViewById<EditText>(R.id.search_field)
        field.setText(reference)
        // The search is sent through the editor action, as the keyboard's search key would send
        // it, not through a button.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return screen
    }

    /**
     * Returns the backend's event log for the shipment as text, and the tests match raw JSON
     * fragments in it.
     */
    private fun eventLogs(shipment: String) = STHost.backend("/eventlogs/shipment/$shipment")

    @Test
    fun driverFindsAnUnassignedLoadAndAssignsItToHimself() {
        search("PO-7784")
        // Passes only once a single log text holds both the Assigned event name and the finder's
        // display name. Until then takeIf gives null and await keeps waiting.
        STHost.await { eventLogs("s4").takeIf { it.contains("\"name\":\"Assigned\"") && it.contains("Finn Finder") } }
    }

    @Test
    fun loadOfAnotherDriverOpensTheAssignedScreenWithThatDriversPhoto() {
        val screen = search("PO-7790")
        // Here the search result itself starts the next screen, so intents are drained from the
        // self-assign screen instead of home.
        val intent = STHost.await { generateSequence { shadowOf(screen).nextStartedActivity }.firstOrNull { it.component?.className == STShipmentAssignedActivity::class.java.name } }
        val assigned = Robolectric.buildActivity(STShipmentAssignedActivity::class.java, intent).setup().get()
        assertEquals("Robin Road", assigned.findViewById<TextView>(R.id.driverNameLabel).text.toString())
        // Picasso's drawable of /AVATAR/robin.png replaces the placeholder; Picasso hands results over after a delay, so the clock moves on.
        STHost.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); assigned.findViewById<ImageView>(R.id.driverImageView).drawable.takeIf { it.javaClass.simpleName == "PicassoDrawable" } }
    }
}
