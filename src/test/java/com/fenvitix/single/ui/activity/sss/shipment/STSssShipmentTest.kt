/*
 * Walks a driver through the SSS screens for shipment s2 and checks that the delivery reaches the
 * backend. next follows each screen's started intent into a new activity and pauses and stops the
 * previous one through the controllers map. It then waits until the new screen's view model has
 * its SSS info, so screens are entered in the order the app starts them. The test checks each
 * step's screen type and types a comment on the way. At the end, s2's log must hold a Delivered
 * event that carries that comment.
 */
package com.fenvitix.single.ui.activity.sss.shipment

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.fenvitix.single.STHost
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.activity.sss.comment.STSssGeneralCommentActivity
import com.fenvitix.single.ui.activity.sss.completion.STSssCompletionActivity
import com.fenvitix.single.ui.activity.sss.signature.STSssSignatureActivity
import com.fenvitix.single.ui.activity.sss.sp.service.STSssServicePerformedActivity
import com.fenvitix.single.ui.base.STBaseSssActivity
import com.fenvitix.single.ui.base.STBaseSssViewModel
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import com.fenvitix.single.utils.STSegue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Self-service delivery (SSS). */
@RunWith(RobolectricTestRunner::class)
class STSssShipmentTest {

    /**
     * The signed-in home screen, built anew in setUp for each test.
     */
    private lateinit var home: STPrimaryNavigationActivity

    @Before
    fun setUp() {
        STHost.start()
        // signIn with no arguments gives a nullable intent here, and !! fails setUp if it is null.
        home = Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, STHost.signIn()!!).setup().get()
        STHost.activeRows(home)
    }

    private fun <T : Any> waitFor(what: () -> T?): T = STHost.await(what)

    /**
     * Reads the shipment's event log from the backend with the driver's token.
     */
    private fun eventLogs(shipment: String) = STHost.backend("/eventlogs/shipment/$shipment", "tok-driver1")

    /**
     * Maps each open screen to its controller so next can pause and stop it. Home is built in
     * setUp and never added, so leaving home stops nothing.
     */
    private val controllers = mutableMapOf<Activity, ActivityController<Activity>>()

    /** The screen the current one started, created from the app's own intent; the current one stops, as on a device. */
    private fun next(from: Activity): Activity {
        val intent = waitFor { shadowOf(from).nextStartedActivity }
        // The activity class comes from the started intent's component, so next works for
        // whichever SSS screen the app chose. An intent without a component fails on !!.
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        controllers.remove(from)?.pause()?.stop()
        val screen = controller.get().also { controllers[it] = controller }
        // Each SSS screen loads its shipment from Room before it takes input.
        val model = STBaseSssActivity::class.java.getDeclaredField("viewModel").apply { isAccessible = true }
        // viewModel is private to the base activity, so it is read by reflection, and the wait
        // ends once sssInfo is non-null.
        waitFor { (model.get(screen) as STBaseSssViewModel).sssInfo }
        return screen
    }

    @Test
    fun driverDeliversThroughTheSssScreensAndTheBackendRecordsIt() {
        // Drains the intents left queued by setUp, so next(home) takes the one the segue below
        // starts.
        while (shadowOf(home).nextStartedActivity != null) Unit
        STSegue.startSssShipmentActivity(home, "s2", null, null, null)
        val sss = next(home)
        waitFor { sss.findViewById<TextView>(R.id.shipment_title).text.takeIf { it == "NW-1002" } }
        val list = sss.findViewById<ListView>(R.id.list_view)
        // A ListView creates its rows only when laid out, and a 1080 by 4000 box leaves room for
        // every row.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        shadowOf(Looper.getMainLooper()).idle() // the rows' bindings run
        // The first row holds the delivery quantity, and s2 is expected to show 4.
        assertEquals("4", list.getChildAt(0).findViewById<EditText>(R.id.valueField).text.toString()) // delivery qty
        // Laid out again after the bindings have run, so the last child is the row with the
        // confirm button.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.getChildAt(list.childCount - 1).findViewById<View>(R.id.confirmButton).performClick()

        val service = next(sss)
        assertTrue(service is STSssServicePerformedActivity)
        service.findViewById<View>(R.id.nextButton).performClick()
        val signature = next(service)
        assertTrue(signature is STSssSignatureActivity)
        signature.findViewById<View>(R.id.nextButton).performClick()
        val comment = next(signature)
        assertTrue(comment is STSssGeneralCommentActivity)
        comment.findViewById<EditText>(R.id.commentField).setText("Left at dock 4")
        comment.findViewById<View>(R.id.nextButton).performClick()
        val completion = next(comment)
        assertTrue(completion is STSssCompletionActivity)
        completion.findViewById<View>(R.id.completeButton).performClick()

        // Waits for the Delivered event, then checks that the comment typed on the comment screen
        // went with it. On failure the log text is the assertion message.
        val logs = waitFor { eventLogs("s2").takeIf { it.contains("\"name\":\"Delivered\"") } }
        assertTrue(logs, logs.contains("Left at dock 4"))
    }
}
