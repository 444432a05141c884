package com.fenvitix.single.ui.activity.account

import android.Manifest
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import com.fenvitix.single.STHost
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.activity.account.qrscanner.STAccountQrScannerActivity
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 5, registration: the company code gives the role, the new account is registered and logged in. */
@RunWith(RobolectricTestRunner::class)
class STAccountSetupTest {

    private val app get() = ApplicationProvider.getApplicationContext<STMainApplication>()

    @Before
    fun setUp() {
        STHost.start()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun aCompanyCodeRegistersAndLogsInTheNewDriver() {
        val scanner = Robolectric.buildActivity(STAccountQrScannerActivity::class.java).setup().get()
        scanner.findViewById<EditText>(R.id.referenceNbrField).setText("NW-JOIN")
        scanner.findViewById<Button>(R.id.reference_nbr_button).performClick()
        runUntil { shadowOf(scanner).peekNextStartedActivity() != null }
        val intent = shadowOf(scanner).nextStartedActivity
        assertEquals(STAccountSetupActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf("driver"), intent.getStringArrayListExtra("extra_roles"))

        val setup = Robolectric.buildActivity(STAccountSetupActivity::class.java, intent).setup().get()
        val rows = setup.findViewById<ListView>(R.id.list_view)
        listOf("Jo Newman", "jo@example.com", "5550199").forEachIndexed { i, text ->
            rows.getChildAt(i).findViewById<EditText>(R.id.input_field).setText(text)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val next = setup.findViewById<Button>(R.id.next_button)
        assertTrue(next.isEnabled)
        next.performClick()
        runUntil { shadowOf(setup).peekNextStartedActivity() != null }
        assertEquals(STPrimaryNavigationActivity::class.java.name, shadowOf(setup).nextStartedActivity.component!!.className)
        assertTrue(STUserPreference.isLogin(app))
        assertEquals("Jo Newman", STUserPreference.getUserDetails(app).name)
        assertEquals("driver", STUserPreference.getUserSelectedRole(app))
    }
}
