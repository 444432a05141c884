/*
 * Tests two sensor screens against fake sensors in BroadcastService.Nearby. The first test builds
 * STSensorActivity in view mode from an extra that holds only the serial, so the labels it checks
 * can only come from the matching advertisement; it then follows the history button to
 * STGraphActivity. The second test opens STSensorDataViewerActivity, picks a start and an end
 * through the date and time dialogs, loads the data, uploads it, and compares the values that
 * STHost recorded as pings. tearDown stops the scan handler for the application context and clears
 * Nearby.
 */
package com.fenvitix.single.ui.activity.sensor.view

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.TZONE.Bluetooth.BLE
import com.TZONE.Bluetooth.Temperature.BroadcastService
import com.TZONE.Bluetooth.Temperature.Model.Device
import com.fenvitix.single.STHost
import com.fenvitix.single.data.model.tz.STTzDevice
import com.fenvitix.single.handler.STTzScanHandler
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.activity.sensor.dataviewer.STSensorDataViewerActivity
import com.fenvitix.single.ui.activity.sensor.graph.STGraphActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.GregorianCalendar

/** Sensor views: the sensor screen follows the sensor's advertisements and opens their graph; the data viewer uploads a sensor's log. */
@RunWith(RobolectricTestRunner::class)
class STSensorTest {

    @Before
    fun setUp() {
        STHost.start()
    }

    @After
    fun tearDown() {
        // The handler is fetched by application context, so this stops the scan on the instance
        // tied to that context.
        STTzScanHandler.getInstance(ApplicationProvider.getApplicationContext()).stopScanningTzSensor()
        BroadcastService.Nearby.clear()
    }

    @Test
    fun theSensorScreenShowsTheLiveReadingAndItsGraph() {
        STHost.signIn()
        // RSSI -58 is what later appears as "-58dBm".
        BroadcastService.Nearby.add(BLE("AA:BB:CC:00:01:01", -58, Device().apply {
            SN = "TZ000101"; Token = "000000"; Temperature = 5.25; Humidity = 41.5; Battery = 80
        }))
        // The sensor list hands the sensor it saw over as the screen's extra (STBroadcastFragment).
        val seen = Device().apply { SN = "TZ000101" }
        // The extra carries an STTzDevice whose device has only the serial set; temperature,
        // humidity and RSSI must come from the advertisement above.
        val intent = Intent(ApplicationProvider.getApplicationContext(), STSensorActivity::class.java)
            .putExtra("device_info", STTzDevice(seen)).putExtra("sensor_activity_mode", "view")
        val screen = Robolectric.buildActivity(STSensorActivity::class.java, intent).setup().get()
        // Lets posted main-thread work fill the labels before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        // 5.25 is split across two labels: "5." holds the whole part and "25°C" the decimals.
        // Humidity 41.5 is shown with two decimals as "41.50".
        assertEquals("5.", screen.findViewById<TextView>(R.id.main_value_label).text.toString())
        assertEquals("25\u00B0C", screen.findViewById<TextView>(R.id.decimal_value_label).text.toString())
        assertEquals("41.50", screen.findViewById<TextView>(R.id.left_value_label).text.toString())
        assertEquals("-58dBm", screen.findViewById<TextView>(R.id.rssi_val_label).text.toString())

        screen.findViewById<View>(R.id.history_button).performClick()
        // Returns the intent that the history click started; the next line checks that it targets
        // the graph screen.
        val graph = shadowOf(screen).nextStartedActivity
        assertEquals(STGraphActivity::class.java.name, graph.component!!.className)
        // Only builds the graph screen; the test passes if its setup does not throw.
        Robolectric.buildActivity(STGraphActivity::class.java, graph).setup()
    }
    @Test
    fun theDataViewerUploadsTheReadingsLoggedInThePickedPeriodAsPings() {
        STHost.signIn()
        // The sensor logged four readings on 4 March 2026; the period picked below is 8:05 to 14:30 that day.
        fun at(hour: Int, minute: Int) = GregorianCalendar(2026, Calendar.MARCH, 4, hour, minute).time
        BroadcastService.Nearby.add(BLE("AA:BB:CC:00:01:02", -60, Device().apply {
            SN = "TZ000102"; Token = "000000"; Temperature = 6.5; Humidity = 40.0; Battery = 75; TripStatus = 1
            // The readings sit one minute before the start, at the start, at the end, and one
            // minute after the end. The expected set {3.25, 4.75} shows that both ends are
            // inclusive and the outer readings are left out.
            Logged += listOf(Device.Reading(at(8, 4), 9.25, 40.0), Device.Reading(at(8, 5), 3.25, 41.0),
                Device.Reading(at(14, 30), 4.75, 42.0), Device.Reading(at(14, 31), 10.75, 43.0))
        }))
        // The CSN sensor list hands the sensor it saw over as the screen's extra (STCsnSensorFragment).
        val intent = Intent(ApplicationProvider.getApplicationContext(), STSensorDataViewerActivity::class.java)
            .putExtra("device_info", STTzDevice(Device().apply { SN = "TZ000102" }))
        val screen = Robolectric.buildActivity(STSensorDataViewerActivity::class.java, intent).setup().get()
        // Each pass clicks a date icon, confirms the date dialog, idles, then confirms the time
        // dialog; without the idle, getLatestDialog would still return the date dialog.
        for ((icon, hour, minute) in listOf(Triple(R.id.start_date_icon, 8, 5), Triple(R.id.end_date_icon, 14, 30))) {
            screen.findViewById<View>(icon).performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2026, Calendar.MARCH, 4) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(hour, minute) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        screen.findViewById<View>(R.id.view_data_button).performClick()
        // Waits until the graph is visible, meaning the period's data loaded, before upload is
        // tapped.
        STHost.await { screen.findViewById<View>(R.id.graph_layout).takeIf { it.visibility == View.VISIBLE } }
        screen.findViewById<View>(R.id.upload_button).performClick()
        // The success toast marks the end of the upload itself.
        STHost.await { ShadowToast.showedToast(screen.viewModel.getTranslation("success")).takeIf { it } }
        // Settling lets the queue worker send the queued pings before the host's record is read.
        STHost.settle() // the log read is queued as pings too (STPingsInfo.toQueueInfo), sent by the queue worker
        // Compared as a set, so order and repeated pings do not matter.
        assertEquals(setOf("3.25", "4.75"), STHost.pings("TZ000102").map { it["a"].asString }.toSet())
    }
}
