package com.fenvitix.single.ui.v4.activity.shipment.port

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenvitix.single.STHost
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Port appointment: the driver asks for a new appointment at the terminal from the shipment's row. */
@RunWith(RobolectricTestRunner::class)
class STPortAppointmentTest {

    @After
    fun tearDown() = STHost.settle()

    @Before
    fun setUp() {
        STHost.start()
    }

    /** The shown dialog with [message]. */
    private fun dialog(message: String) =
        ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<TextView>(R.id.message_label)?.text == message }

    @Test
    fun aRescheduleRequestReachesTheBackend() {
        // driver2's NW-1007 has a port appointment that may be rescheduled.
        val home = Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, STHost.signIn("driver2", "secret3")).setup().get()
        val rows = STHost.activeRows(home)
        val row = STHost.await { rows.measure(0, 0); rows.layout(0, 0, 1080, 4000)
            (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.shipmentNumLabel)?.text?.contains("NW-1007") == true } }
        row.findViewById<ViewGroup>(R.id.childLayout).getChildAt(0).findViewById<View>(R.id.port_appointment_icon_layout).performClick()
        val intent = STHost.await { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == STPortAppointmentActivity::class.java.name } }
        val screen = Robolectric.buildActivity(STPortAppointmentActivity::class.java, intent).setup().get()
        screen.findViewById<View>(R.id.request_reschedule_button).performClick()
        STHost.await { dialog(screen.viewModel.getTranslation("are_you_sure_want_to_reschedule_appointment")) }.findViewById<View>(R.id.positive_button).performClick()
        STHost.await { dialog("Appointment rescheduling request has been sent successfully.") }
        // The backend logs the request on the shipment, for its pickup (the shipment is not picked up yet).
        val events = STHost.backend("/eventlogs/shipment/s7")
        assertTrue(events, events.contains("\"name\":\"pickup\""))
    }
}
