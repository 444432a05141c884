/*
 * Covers two round trips through a screen opened for a result. In the first, the appointment
 * screen opens the location picker, the third row is chosen, and the picker's result, passed back
 * with receiveResult, sets the appointment's subtitle. In the second, a signed-in user clears all
 * tracking data from the Compose settings screen; a confirmation dialog leads to the driver
 * request screen, where the password is typed. That screen's result goes back to settings, which
 * then shows a success message.
 */
package com.fenvitix.single.ui.activity.booking.appointment

import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.fenvitix.single.STHost
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.activity.booking.location.STBookingLocationActivity
import com.fenvitix.single.ui.v4.activity.driverrequest.STDriverRequestActivity
import com.fenvitix.single.ui.v4.activity.settings.STSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Booking (location and appointment) and the driver request. */
@RunWith(RobolectricTestRunner::class)
class STBookingTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun setUp() {
        STHost.start()
    }

    @Test
    fun theChosenLocationShowsOnTheAppointment() {
        val booking = Robolectric.buildActivity(STBookingAppointmentActivity::class.java).setup().get()
        booking.findViewById<View>(R.id.location_layout).performClick()
        // The intent is kept so receiveResult below can match it to the request the appointment
        // screen made.
        val request = shadowOf(booking).nextStartedActivityForResult.intent
        assertEquals(STBookingLocationActivity::class.java.name, request.component!!.className)

        val location = Robolectric.buildActivity(STBookingLocationActivity::class.java, request).setup().get()
        val list = location.findViewById<ListView>(R.id.list_view)
        // The third row is clicked as the list's child view at position 2, with id 2.
        list.performItemClick(list.getChildAt(2), 2, 2L)
        location.findViewById<View>(R.id.select_button).performClick()
        // Only the result code set by the select button is checked here; the result intent is
        // passed on below.
        assertEquals(5128, shadowOf(location).resultCode)

        shadowOf(booking).receiveResult(request, shadowOf(location).resultCode, shadowOf(location).resultIntent)
        // The subtitle is filled from the result intent of the location screen.
        assertEquals("Terminal 1/116", booking.findViewById<TextView>(R.id.subtitle_label).text.toString())
    }

    @Test
    fun clearingAllTrackingAsksForThePasswordThenSendsTheDriverRequest() {
        STHost.signIn("driver2", "secret3") // driver2's privacy settings allow clearing all tracking data
        val settings = Robolectric.buildActivity(STSettingsActivity::class.java).setup().get()
        // Rows of a lazy list that are off screen may not be composed yet, so the list is scrolled
        // until the row with that text exists before it is clicked.
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("clear_all_tracking_data"))
        rule.onNodeWithText("clear_all_tracking_data").performClick()
        // The dialog's positive button confirms, and settings then starts the driver request
        // screen for a result.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_button).performClick()
        val request = shadowOf(settings).nextStartedActivityForResult.intent
        val ask = Robolectric.buildActivity(STDriverRequestActivity::class.java, request).setup().get()
        ask.findViewById<EditText>(R.id.password_field).setText("secret3")
        ask.findViewById<View>(R.id.continue_button).performClick()
        // The password screen finishes with this result code once the password is entered and
        // continue is pressed.
        assertEquals(9117, shadowOf(ask).resultCode)

        // Passing the same code back to settings sends the driver request, and the test waits for
        // its success message.
        shadowOf(settings).receiveResult(request, 9117, shadowOf(ask).resultIntent)
        STHost.await { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.message_label)?.takeIf { it.text.toString() == "clear_tracking_data_success" } }
    }
}
