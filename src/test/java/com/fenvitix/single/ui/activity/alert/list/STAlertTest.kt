/*
 * Signs in, opens the home pager on its active-shipments page and waits for the summary list to
 * fill. A fake nearby BLE device is then reported with a reading for the shipment's sensor. The
 * STSensorService that the app asked to start is created and started, and the alert list must then
 * show the reading. The test also waits for the backend's event log to record the alert and opens
 * the alert's map screen. tearDown stops the service and empties the nearby-device list, so
 * neither carries over into another test.
 */
package com.fenvitix.single.ui.activity.alert.list

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.test.core.app.ApplicationProvider
import com.TZONE.Bluetooth.BLE
import com.TZONE.Bluetooth.Temperature.BroadcastService
import com.TZONE.Bluetooth.Temperature.Model.Device
import com.fenvitix.single.STHost
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.sensor.R
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.activity.alert.maps.STAlertMapsActivity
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Alerts: a sensor reading above its shipment's limit is alerted, listed and shown on the map. */
@RunWith(RobolectricTestRunner::class)
class STAlertTest {

    /**
     * A getter, so the application context is looked up again on each use.
     */
    private val app get() = ApplicationProvider.getApplicationContext<STMainApplication>()

    @Before
    fun setUp() {
        STHost.start()
    }

    @After
    fun tearDown() {
        // getInstance can give null when no service was created, and then nothing is stopped.
        STSensorService.getInstance()?.run { stopScanningTzSensor(); stopSensorService() }
        // Nearby is reached through the class, not an instance, so it outlives the test unless
        // cleared here.
        BroadcastService.Nearby.clear()
    }

    @Test
    fun aReadingAboveTheShipmentsLimitIsAlertedAndListed() {
        // driver2's app runs in broadcast mode; NW-1006 carries sensor TZ000206 with an ambient limit of 2..8 C.
        val home = Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, STHost.signIn("driver2", "secret3")).setup().get()
        home.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1 // swipe to the active shipments, which loads them
        // A missing adapter counts as 0 items, which keeps the wait going until the list has a
        // row.
        STHost.await { home.supportFragmentManager.fragments.filterIsInstance<STSummaryFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // The serial number matches the shipment's sensor, and the temperature of 12.0 lies above
        // that sensor's limit.
        BroadcastService.Nearby.add(BLE("AA:BB:CC:00:02:06", -60, Device().apply {
            SN = "TZ000206"; Token = "000000"; Temperature = 12.0; Humidity = 50.0; Battery = 70
        }))
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true) // the phone has BLE
        // The bundled alert chime, as the phone's media player would play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://${app.packageName}/raw/ford_focus_chime")), ShadowMediaPlayer.MediaInfo(500, 0))
        // Started services are drained one by one until the sensor service appears; first throws
        // if none was started.
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == STSensorService::class.java.name }
        // Building the service from the recorded intent and calling startCommand with flags 0 and
        // start id 1 runs the service as the app asked.
        Robolectric.buildService(STSensorService::class.java, started).create().startCommand(0, 1)

        // The list screen is opened with the extra fromMain set to "1".
        val alerts = Robolectric.buildActivity(STAlertListActivity::class.java,
            Intent(app, STAlertListActivity::class.java).putExtra("fromMain", "1")).setup().get()
        val list = STHost.await { alerts.findViewById<ListView>(R.id.listView).takeIf { it.childCount > 0 } }
        val row = list.getChildAt(0)
        // The row shows the reading from the fake device, with its unit.
        assertEquals("12.0 \u00b0C", row.findViewById<TextView>(R.id.value_label).text.toString())
        // The alert is queued for the backend too (STSensorInfo, sent as an event log), which logs it on NW-1006.
        STHost.await { STHost.backend("/eventlogs/shipment/s6").takeIf { it.contains("Sensor Alert") } }
        row.findViewById<View>(R.id.show_on_map_layout).performClick()
        val map = shadowOf(alerts).nextStartedActivity
        assertEquals(STAlertMapsActivity::class.java.name, map.component!!.className)
        // setup() must finish without throwing for the map screen to count as shown.
        Robolectric.buildActivity(STAlertMapsActivity::class.java, map).setup()
    }
}
