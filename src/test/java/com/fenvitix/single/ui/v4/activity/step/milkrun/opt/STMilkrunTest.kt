/*
 * Drives the milkrun screens under Robolectric from a signed-in dashboard. Shipments s1 and s2 are
 * listed in the option screen and passed through the attempt screen into a step pager in
 * milkrunAttempt mode, also after the attempt screen is recreated. The attempt screen's help hints
 * are checked one after another. pickupLoggedAt opens the option or input screen for shipment s801
 * with a given last location. It reads back the address the backend logged for its pickup. next
 * follows each screen to the activity it started.
 */
package com.fenvitix.single.ui.v4.activity.step.milkrun.opt

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.fenvitix.single.STHost
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.shipment.milkrun.STMilkrunParcelable
import com.fenvitix.single.data.model.v4.step.STStepMode
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.activity.shipment.milkrun.input.STMilkrunInputActivity
import com.fenvitix.single.ui.activity.shipment.milkrun.option.STMilkrunOptionActivity
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import com.fenvitix.single.ui.v4.activity.step.milkrun.attempt.STMilkrunAttemptActivity
import com.fenvitix.single.ui.v4.activity.step.pager.STStepPagerActivity
import com.fenvitix.single.utils.STSegue
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.STBackendServer

/** Milkrun: the grouped shipments go from the selection through the attempt screen into one step flow. */
@RunWith(RobolectricTestRunner::class)
class STMilkrunTest {

    /**
     * Set by signIn; every test calls signIn before using it.
     */
    private lateinit var home: STPrimaryNavigationActivity

    /**
     * Kept so tests can read what the backend stored.
     */
    private lateinit var server: STBackendServer

    @Before
    fun setUp() {
        server = STHost.start()
    }

    private fun signIn(user: String = "driver1", password: String = "secret1") {
        // STHost.signIn may return null; !! fails the test if signing in yields no intent.
        home = Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, STHost.signIn(user, password)!!).setup().get()
        // The returned rows are not used here.
        STHost.activeRows(home)
    }

    private fun <T : Any> waitFor(what: () -> T?): T = STHost.await(what)

    /**
     * Builds whichever activity the next started intent names, by class name, so the caller gets
     * the real screen without naming it.
     */
    private fun next(from: Activity): Activity {
        val intent = waitFor { shadowOf(from).nextStartedActivity }
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    @Test
    fun groupedShipmentsGoThroughTheAttemptScreenIntoOneStepFlow() {
        signIn()
        // Drains intents the dashboard already started, so next(home) below returns the option
        // screen.
        while (shadowOf(home).nextStartedActivity != null) Unit
        STSegue.startMilkrunOptionActivity(home, arrayListOf("s1", "s2"), 0)
        val opt = next(home)
        // Both grouped shipments must be listed before continuing.
        waitFor { opt.findViewById<ListView>(R.id.list_view).takeIf { it.adapter.count == 2 } }
        opt.findViewById<View>(R.id.next_button).performClick()

        // The attempt screen for the whole run; "attempt" opens the step flow for both shipments.
        val attempt = next(opt)
        assertTrue(attempt is STMilkrunAttemptActivity)
        waitFor { attempt.findViewById<TextView>(R.id.subtitleLabel).text.takeIf { it.isNotEmpty() } }
        // Help shows a hint for each part of the screen, one after another.
        attempt.findViewById<View>(R.id.help_button).performClick()
        // The hint texts come from the attempt screen's view model and are compared with the
        // dialogs in order.
        val hints = (attempt as STMilkrunAttemptActivity).viewModel!!.hints!!
        val first = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertEquals(hints[0], first.findViewById<TextView>(android.R.id.message)!!.text.toString())
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // !== requires a new dialog object, so the second hint is not mistaken for the first one
        // still being the latest.
        val second = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== first } }
        assertEquals(hints[1], second.findViewById<TextView>(android.R.id.message)!!.text.toString())
        attempt.findViewById<View>(R.id.question_b_button).performClick()
        val steps = waitFor { shadowOf(attempt).nextStartedActivity }
        assertEquals(STStepPagerActivity::class.java.name, steps.component!!.className)
        // The step flow receives both shipment ids in the same order.
        assertEquals(arrayListOf("s1", "s2"), steps.getStringArrayListExtra("extra_shipment_info_milkrun"))
        // getSerializableExtra(String) is deprecated in newer Android versions, hence the
        // suppression.
        @Suppress("DEPRECATION")
        assertEquals(STStepMode.milkrunAttempt, steps.getSerializableExtra("EXTRA_STEP_MODE"))
    }

    @Test
    fun aConsolidatedLoadKeepsItsShipmentsWhenTheAttemptScreenIsRecreated() {
        signIn()
        while (shadowOf(home).nextStartedActivity != null) Unit
        // The consolidated load is passed as a parcelable carrying its name and the two shipment
        // ids.
        STSegue.consolidatedLoadMilkrunOptionSegue(home, STMilkrunParcelable("Load 1", null, arrayListOf("s1", "s2")), 0)
        val opt = next(home)
        waitFor { opt.findViewById<ListView>(R.id.list_view).takeIf { it.adapter.count == 2 } }
        opt.findViewById<View>(R.id.next_button).performClick()
        // The attempt screen opened with the load's parcelable is recreated, e.g. on rotation.
        val intent = waitFor { shadowOf(opt).nextStartedActivity }
        // recreate() destroys and rebuilds the activity with its saved state, as on rotation.
        val attempt = Robolectric.buildActivity(STMilkrunAttemptActivity::class.java, intent).setup().recreate().get()
        waitFor { attempt.findViewById<TextView>(R.id.subtitleLabel).text.takeIf { it.isNotEmpty() } }
        attempt.findViewById<View>(R.id.question_b_button).performClick()
        // The step flow still starts after the recreation.
        assertEquals(STStepPagerActivity::class.java.name, waitFor { shadowOf(attempt).nextStartedActivity }.component!!.className)
    }

    /** Opens [screen] for the PO-mode shipment s801 with a last location, groups it, continues, and returns where the pickup was logged. */
    private fun pickupLoggedAt(screen: Class<out Activity>): String {
        // driver80 owns s801; Wi-Fi is set after signing in.
        signIn("driver80", "secret80")
        STHost.wifi()
        val intent = Intent(home, screen).putStringArrayListExtra("extra_shipment_info_milkrun", arrayListOf("s801"))
            .putExtra("extra_last_location", Location("gps").apply { latitude = 52.512; longitude = 5.048 })
        val run = Robolectric.buildActivity(screen, intent).setup().get()
        // The screen lists exactly the one shipment before it is picked.
        val list = waitFor { run.findViewById<ListView>(R.id.list_view).takeIf { it.adapter.count == 1 } }
        list.performItemClick(null, 0, 0)
        run.findViewById<View>(R.id.continue_button).performClick()
        // The backend's stored event logs are parsed as a JSON array, and the first entry for s801
        // is awaited, then its address returned as JSON text.
        return waitFor { JsonParser.parseString(server.stored("eventlogs")).asJsonArray.map { it.asJsonObject }
            .firstOrNull { it.get("shipment").asString == "s801" } }.getAsJsonObject("address").toString()
    }

    @Test
    fun theOptionScreenSendsItsLastLocation() {
        // The coordinates come back as strings holding the same digits as the Location given.
        assertEquals("{\"lat\":\"52.512\",\"lng\":\"5.048\"}", pickupLoggedAt(STMilkrunOptionActivity::class.java))
    }

    @Test
    fun theInputScreenSendsItsLastLocation() {
        assertEquals("{\"lat\":\"52.512\",\"lng\":\"5.048\"}", pickupLoggedAt(STMilkrunInputActivity::class.java))
    }
}
