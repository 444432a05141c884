/*
 * Robolectric tests of the pre-pull branch of driver assignment for tender NW-1004, opened as
 * dispatch1. openYard opens the tender through STDispatchDetailTest.openTender, presses assign,
 * answers the pre-pull question with the a_button and builds the yard screen from the intent that
 * the question screen starts. One test picks the first yard and a driver, then checks the
 * shipment's backend event log; the other adds a facility and waits for the yard list to grow. As
 * in the detail tests, child screens run from the recorded intents and return their results
 * through receiveResult.
 */
package com.fenvitix.single.ui.activity.dispatch.prepull.yard

import android.view.View
import android.widget.EditText
import android.widget.ListView
import com.fenvitix.single.STHost
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.activity.dispatch.assign.STAssignDriverActivity
import com.fenvitix.single.ui.activity.dispatch.detail.STDispatchDetailTest.Companion.openTender
import com.fenvitix.single.ui.activity.dispatch.prepull.add.STAddFacilityActivity
import com.fenvitix.single.ui.activity.dispatch.prepull.question.STPrePullQuestionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Pre-pull: an accepted tender's driver is assigned through the pre-pull yard question; a new yard is added. */
@RunWith(RobolectricTestRunner::class)
class STPrePullTest {

    @After
    fun tearDown() = STHost.settle()

    @Before
    fun setUp() {
        STHost.start()
    }

    private fun openYard(): STPrePullYardActivity {
        // openTender's default login is dispatch1, so here the assign button goes to the pre-pull
        // question and not straight to the assign screen.
        val detail = openTender(2) // NW-1004, accepted; dispatch1's config enables pre-pulls
        detail.findViewById<View>(R.id.assign_driver_button).performClick()
        val question = Robolectric.buildActivity(STPrePullQuestionActivity::class.java, STHost.await { shadowOf(detail).nextStartedActivity }).setup().get()
        // The question screen is used only once its view model has loaded the tender from Room;
        // answering earlier would start the yard screen with no tender.
        STHost.await { question.viewModel!!.dispatchEntity } // the tender, from Room, that the yard screen is opened for
        // The a_button answer leads to the yard screen, which is started without a result, so it
        // is read with nextStartedActivity.
        question.findViewById<View>(R.id.a_button).performClick()
        return Robolectric.buildActivity(STPrePullYardActivity::class.java, STHost.await { shadowOf(question).nextStartedActivity }).setup().get()
    }

    @Test
    fun aPrePullToTheChosenYardAssignsTheDriver() {
        val yard = openYard()
        val yards = STHost.await { yard.findViewById<ListView>(R.id.listView).takeIf { it.childCount > 0 } }
        // The first listed yard is chosen, and the event-log check below expects it to be
        // Northwind Yard.
        yards.performItemClick(yards.getChildAt(0), 0, 0L)
        yard.findViewById<View>(R.id.assign_driver_button).performClick()
        val request = shadowOf(yard).nextStartedActivityForResult.intent
        val assign = Robolectric.buildActivity(STAssignDriverActivity::class.java, request).setup().get()
        val drivers = STHost.await { assign.findViewById<ListView>(R.id.list_view).takeIf { it.adapter.count > 2 } }
        drivers.setSelection(2) // scroll to Alex Admin; Dana and Lee are on active shipments and cannot be picked
        // The child index is relative to the first visible row, because the ListView holds views
        // only for the rows on screen.
        val row = STHost.await { drivers.getChildAt(2 - drivers.firstVisiblePosition) }
        drivers.performItemClick(row, 2, 2L)
        assign.findViewById<View>(R.id.assign_button).performClick()
        // 132 is the assign screen's result code; the yard screen receives it unchanged.
        assertEquals(132, shadowOf(assign).resultCode)
        shadowOf(yard).receiveResult(request, shadowOf(assign).resultCode, shadowOf(assign).resultIntent)
        // The yard screen closes itself once the driver result has been handled.
        STHost.await { yard.takeIf { it.isFinishing } }
        // The check reads shipment s4's event log on the backend, which is where the pre-pull to
        // the chosen yard is recorded.
        val events = STHost.backend("/eventlogs/shipment/s4")
        assertTrue(events.contains("Pre-Pull") && events.contains("Northwind Yard"))
    }

    @Test
    fun aNewYardIsAddedToTheCompanyFacilities() {
        val yard = openYard()
        // The yard list must be loaded before a yard is added, because the final check expects two
        // yards: the listed one and the added one.
        val yards = STHost.await { yard.findViewById<ListView>(R.id.listView).takeIf { it.childCount > 0 } }
        yard.findViewById<View>(R.id.add_yard_button).performClick()
        val request = shadowOf(yard).nextStartedActivityForResult.intent
        val add = Robolectric.buildActivity(STAddFacilityActivity::class.java, request).setup().get()
        val form = add.findViewById<ListView>(R.id.listView)
        // Every text row of the form is typed in.
        (0 until form.adapter.count).map { form.adapter.getView(it, null, form) }.mapNotNull { it.findViewById<EditText>(R.id.input_field) }
            .forEachIndexed { i, field -> field.setText(if (i == 0) "Harbour Depot" else "x$i") }
        add.findViewById<View>(R.id.add_facility_button).performClick()
        // The add-facility screen finishes with result code 5119, which is fed back to the yard
        // screen.
        assertEquals(5119, shadowOf(add).resultCode)
        shadowOf(yard).receiveResult(request, 5119, shadowOf(add).resultIntent)
        // The wait holds until the yard screen has reloaded its list with the new facility.
        STHost.await { yards.takeIf { it.adapter.count == 2 } }
    }
}
