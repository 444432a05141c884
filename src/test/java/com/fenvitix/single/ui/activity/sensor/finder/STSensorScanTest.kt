/*
 * Tests the TZ sensor finder and the sensor service under Robolectric, using fake BLE sensors
 * added to BroadcastService.Nearby. In the first two tests, scanAndCheck opens the finder, starts
 * and stops the radar, proceeds, and polls the first row's status until it leaves "Processing". In
 * the third test, the signed-in home screen queues a start of STSensorService, and the test then
 * reads the logged pings that STHost recorded. setUp calls STHost.start() before every test.
 * tearDown stops any scan and service and empties Nearby, so sensors from one test never reach the
 * next.
 */
package com.fenvitix.single.ui.activity.sensor.finder

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.TZONE.Bluetooth.BLE
import com.TZONE.Bluetooth.Temperature.BroadcastService
import com.TZONE.Bluetooth.Temperature.Model.Device
import com.fenvitix.single.STHost
import com.fenvitix.single.sensor.R
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date

/** Sensor service and BLE scanning. */
@RunWith(RobolectricTestRunner::class)
class STSensorScanTest {

    @Before
    fun setUp() {
        STHost.start()
    }

    @After
    fun tearDown() {
        // getInstance() may return null when no service was created in a test; the safe call then
        // skips both stops, and the scan is stopped before the service.
        STSensorService.getInstance()?.run { stopScanningTzSensor(); stopSensorService() }
        // Nearby is shared static state, so it must be emptied after every test.
        BroadcastService.Nearby.clear()
    }

    /**
     * The address ends with the serial's last character, so "TZ000777" gives "AA:BB:CC:00:00:07";
     * two serials ending in the same digit would share an address.
     */
    private fun sensor(sn: String, token: String) = BLE("AA:BB:CC:00:00:0${sn.last()}", -60, Device().apply {
        SN = sn; Token = token; Temperature = 4.5; Humidity = 40.0; Battery = 90
    })

    /** Scans with the radar (start, stop), proceeds and returns the status shown for the first sensor once its check ran. */
    private fun scanAndCheck(): String {
        val finder = Robolectric.buildActivity(STTzFinderActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), STTzFinderActivity::class.java)).setup().get()
        finder.findViewById<View>(R.id.rescan_button).performClick() // radar: start
        finder.findViewById<View>(R.id.rescan_button).performClick() // radar: stop
        // Exactly one sensor is in Nearby for each test that calls this, hence the count of 1.
        assertEquals("TZ Sensor Found: 1", finder.findViewById<TextView>(R.id.title_label).text.toString())
        val proceed = finder.findViewById<View>(R.id.proceed_button)
        assertTrue(proceed.isEnabled)
        proceed.performClick()
        // Advances the main looper two seconds so that delayed work started by proceed runs before
        // the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val list = finder.findViewById<ListView>(R.id.device_list_view)
        // The lambda yields null while row 0 is missing or still reads "Processing", so await only
        // gets a value once the check has ended; each try first advances the looper 20 ms.
        return STHost.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); list.getChildAt(0)?.findViewById<TextView>(R.id.status_label)?.text?.toString()?.takeIf { it != "Processing" } }
    }

    @Test
    fun finderMarksASensorWithAnotherTokenAsError() {
        // No sign-in happens here, and the sensor already carries a non-zero token, so the
        // expected final status is Error.
        BroadcastService.Nearby.add(sensor("TZ000777", "123456"))
        assertEquals("Error", scanAndCheck())
    }

    @Test
    fun finderWritesTheBackendsTokenToANewSensorAndStartsItsTrip() {
        // Sign-in must come before the scan so the finder can fetch a token from the backend for
        // the new sensor.
        STHost.signIn()
        val fresh = sensor("TZ000778", "000000")
        BroadcastService.Nearby.add(fresh)
        assertEquals("Success", scanAndCheck())
        // The written token is checked only for being six digits, not for a particular value.
        assertEquals(1, fresh.Advertised.TripStatus)
        assertTrue(fresh.Advertised.Token.matches(Regex("\\d{6}")))
    }

    @Test
    fun aSensorLastHeardAnHourAgoSendsTheReadingsLoggedSinceThen() {
        // consignee2's app runs in broadcast mode and pings the sensors it hears; the stand-in stored TZ000779's last ping an hour ago.
        val app = ApplicationProvider.getApplicationContext<Application>()
        // signIn returns the intent for the home screen; running its lifecycle is what queues the
        // service start that is picked up below.
        Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, STHost.signIn("consignee2", "secret13")).setup()
        STHost.wifi()
        // The sensor logged a reading before that ping and one after it.
        BroadcastService.Nearby.add(sensor("TZ000779", "000000").apply {
            Advertised.TripStatus = 1
            // The readings are 90 and 30 minutes old. With the last ping an hour ago, only the
            // 30-minute reading (3.25) falls in the gap, which is why the expected list is
            // ["3.25"].
            Advertised.Logged += listOf(Device.Reading(Date(System.currentTimeMillis() - 90 * 60_000L), 9.25, 40.0),
                Device.Reading(Date(System.currentTimeMillis() - 30 * 60_000L), 3.25, 40.0))
        })
        // BLE support is switched on before the service is created.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        // Drains the queued service starts until the STSensorService one; first throws
        // NoSuchElementException if the sequence reaches null without a match.
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == STSensorService::class.java.name }
        // Flags 0 and start id 1 stand for a plain first start.
        Robolectric.buildService(STSensorService::class.java, started).create().startCommand(0, 1)
        // The gap's read is queued as logged pings (isFromDataLog), which the queue worker sends.
        val logged = STHost.await { STHost.pings("TZ000779").filter { it["isFromDataLog"]?.asBoolean == true }.map { it["a"].asString }.takeIf { it.isNotEmpty() } }
        // Only pings flagged isFromDataLog count, and their "a" field holds the reading's value.
        assertEquals(listOf("3.25"), logged)
    }
}
