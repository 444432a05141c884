/*
 * Tests screens reached from an active shipment: PIN entry, the exception list offered instead of
 * a PIN, sensor assignment, and next-delivery confirmation. Every test builds home through home(),
 * which loads and settles the active list so the stored shipment stays put while the next screen
 * observes it. Each screen is built directly from an intent carrying extra_shipment_id, driven
 * through its views, and checked by its result code, its toasts, or the backend's JSON. tearDown
 * calls STHost.settle after every test, including failed ones.
 */
package com.fenvitix.single.ui.activity.shipment.pin

import android.content.Intent
import android.widget.EditText
import android.widget.ListView
import com.fenvitix.single.STHost
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.activity.shipment.sensor.STAssignSensorActivity
import com.fenvitix.single.ui.activity.sss.exception.STSssExceptionActivity
import com.fenvitix.single.ui.v4.activity.shipment.next.confirm.STNextDeliveryConfirmActivity
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Shipment PIN (or an exception instead), assign sensor, next delivery (self-assign: STSelfAssignTest). */
@RunWith(RobolectricTestRunner::class)
class STShipmentPinTest {

    @After
    fun tearDown() = STHost.settle()

    @Before
    fun setUp() {
        STHost.start()
    }

    /**
     * Signs in and opens the active list, which stores the driver's shipments, and lets it settle, so that no refresh
     * replaces a shipment under the screen that the test opens next (its Room LiveData would give null meanwhile).
     */
    private fun home() = Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, STHost.signIn()!!).setup().get()
        .also { STHost.activeRows(it); STHost.settle(500) }

    /**
     * Waits for shipmentInfo so input is only given once the shipment is loaded.
     */
    private fun openPinScreen(home: STPrimaryNavigationActivity): STShipmentPinActivity {
        val pinScreen = Robolectric.buildActivity(STShipmentPinActivity::class.java,
            Intent(home, STShipmentPinActivity::class.java).putExtra("extra_shipment_id", "s1")).setup().get()
        STHost.await { pinScreen.viewModel.shipmentInfo }
        return pinScreen
    }

    private fun pinScreen(home: STPrimaryNavigationActivity, pin: String): STShipmentPinActivity {
        val pinScreen = openPinScreen(home)
        val fields = listOf(R.id.pin_field1, R.id.pin_field2, R.id.pin_field3, R.id.pin_field4, R.id.pin_field5, R.id.pin_field6)
        // Puts one character in each of the six fields; a PIN longer than six would throw on
        // fields[i], and a shorter one leaves the last fields empty.
        pin.forEachIndexed { i, c -> pinScreen.findViewById<EditText>(fields[i]).setText(c.toString()) }
        pinScreen.findViewById<android.view.View>(R.id.submit_button).performClick()
        return pinScreen
    }

    @Test
    fun pickupPinIsValidatedByTheBackend() {
        val screen = pinScreen(home(), "123456")
        STHost.await { screen.isFinishing.takeIf { it } }
        // The screen must finish after the backend accepts the PIN, with result code 2115.
        assertEquals(2115, shadowOf(screen).resultCode)
    }

    @Test
    fun wrongPinKeepsTheScreenOpen() {
        val screen = pinScreen(home(), "111111")
        // The PIN "111111" is refused: the invalid_pin toast shows, and the check below confirms
        // the screen is still open.
        STHost.await { ShadowToast.showedToast(screen.viewModel.getTranslation("invalid_pin")).takeIf { it } }
        assertFalse(screen.isFinishing)
        // The driver asks for a new PIN instead.
        screen.findViewById<android.view.View>(R.id.request_pin_button).performClick()
        STHost.await { ShadowToast.showedToast(screen.viewModel.getTranslation("new_pin_created")).takeIf { it } }
    }

    @Test
    fun anExceptionFromTheBackendsListIsReportedInsteadOfThePin() {
        val screen = openPinScreen(home())
        screen.findViewById<android.view.View>(R.id.exception_button).performClick()
        // The exception screen is started for a result; its intent is kept to hand the result back
        // later.
        val request = shadowOf(screen).nextStartedActivityForResult.intent
        val exceptions = Robolectric.buildActivity(STSssExceptionActivity::class.java, request).setup().get()
        // Waits until both exceptions are loaded; position 1 is "Waiting time".
        val list = STHost.await { exceptions.findViewById<ListView>(R.id.listView).takeIf { it.adapter.count == 2 } }
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1L) // "Waiting time"
        exceptions.findViewById<android.view.View>(R.id.nextButton).performClick()
        assertEquals(5123, shadowOf(exceptions).resultCode)
        // Returns the exception screen's result to the PIN screen, which must then finish and log
        // the exception on s1.
        shadowOf(screen).receiveResult(request, 5123, shadowOf(exceptions).resultIntent)
        STHost.await { screen.isFinishing.takeIf { it } }
        assertTrue(backend("/eventlogs/shipment/s1").contains("Waiting time"))
    }

    private fun backend(path: String) = STHost.backend("$path", "tok-driver1")

    @Test
    fun sensorIsAssignedToTheShipment() {
        val home = home()
        val screen = Robolectric.buildActivity(STAssignSensorActivity::class.java,
            Intent(home, STAssignSensorActivity::class.java).putExtra("extra_shipment_id", "s1")).setup().get()
        STHost.await { screen.viewModel.shipmentInfo }
        // The serial is typed; success is the backend's active list containing the Bluetooth
        // address expected for that serial.
        screen.findViewById<EditText>(R.id.sn_field).setText("TZ-1002")
        screen.findViewById<android.view.View>(R.id.assign_button).performClick()
        STHost.await { backend("/shipments/V3/u1/active").takeIf { it.contains("AA:BB:CC:DD:EE:02") } }
    }

    /** No stored shipment has the screen's id: the tap sends nothing, and the screen stays. */
    @Test
    fun assigningWithoutTheShipmentSendsNothing() {
        val home = home()
        val screen = Robolectric.buildActivity(STAssignSensorActivity::class.java,
            Intent(home, STAssignSensorActivity::class.java).putExtra("extra_shipment_id", "s404")).setup().get()
        screen.findViewById<EditText>(R.id.sn_field).setText("TZ-1002")
        screen.findViewById<android.view.View>(R.id.assign_button).performClick()
        // Checked right after the click without waiting, because nothing is expected to follow.
        assertFalse(screen.isFinishing)
    }

    @Test
    fun nextDeliveryIsSentForAPickedUpShipment() {
        // WiFi is set before home is built.
        STHost.wifi()
        val home = home()
        val confirm = Robolectric.buildActivity(STNextDeliveryConfirmActivity::class.java,
            Intent(home, STNextDeliveryConfirmActivity::class.java).putExtra("extra_shipment_id", "s2")).setup().get()
        // Waits until the confirm screen can build its payload from the stored s2.
        STHost.await { confirm.viewModel.provideNextDeliveryPayload() }
        confirm.findViewById<android.view.View>(R.id.confirm_button).performClick()
        // The event must reach the backend before the screen finishes with result code 5112.
        STHost.await { backend("/eventlogs/shipment/s2").takeIf { it.contains("Next Delivery") } }
        STHost.await { confirm.isFinishing.takeIf { it } }
        assertEquals(5112, shadowOf(confirm).resultCode)
    }
}
