package com.fenvitix.single.ui.activity.booking.appointment

import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.fenvitix.single.STHost
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.activity.booking.location.STBookingLocationActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 21, booking (location and appointment) and the driver request. */
@RunWith(RobolectricTestRunner::class)
class STBookingTest {

    @Before
    fun setUp() {
        STHost.start()
    }

    @Test
    fun theChosenLocationShowsOnTheAppointment() {
        val booking = Robolectric.buildActivity(STBookingAppointmentActivity::class.java).setup().get()
        booking.findViewById<View>(R.id.location_layout).performClick()
        val request = shadowOf(booking).nextStartedActivityForResult.intent
        assertEquals(STBookingLocationActivity::class.java.name, request.component!!.className)

        val location = Robolectric.buildActivity(STBookingLocationActivity::class.java, request).setup().get()
        val list = location.findViewById<ListView>(R.id.list_view)
        list.performItemClick(list.getChildAt(2), 2, 2L)
        location.findViewById<View>(R.id.select_button).performClick()
        assertEquals(5128, shadowOf(location).resultCode)

        shadowOf(booking).receiveResult(request, shadowOf(location).resultCode, shadowOf(location).resultIntent)
        assertEquals("Terminal 1/116", booking.findViewById<TextView>(R.id.subtitle_label).text.toString())
    }
}
