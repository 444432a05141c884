package com.fenvitix.single.ui.activity.wait

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.fenvitix.single.STHost
import com.fenvitix.single.data.model.shipment.info.STShipmentAction
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.activity.mystique.STMystiqueActivity
import com.fenvitix.single.ui.activity.switcher.STSingleAppActivity
import com.fenvitix.single.ui.compose.STTestTag
import com.fenvitix.single.ui.v4.activity.profile.STProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 34: mystique (an admin acts as another user from the profile), and the waiting time limits. */
@RunWith(RobolectricTestRunner::class)
class STWaitingTimeTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun setUp() {
        STHost.start()
    }

    private fun <T : Any> await(what: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    @Test
    fun mystiqueSignsTheAdminInAsTheChosenUser() {
        // The admin has two roles: the role screen comes first, and the driver app is chosen.
        val roles = Robolectric.buildActivity(STSingleAppActivity::class.java, STHost.signIn("admin", "secret6")).setup().get()
        rule.onNodeWithTag(STTestTag.RoleDriverButton.name, useUnmergedTree = true).performClick()
        await { shadowOf(roles).nextStartedActivity }
        val profile = Robolectric.buildActivity(STProfileActivity::class.java).setup().get()
        rule.onNodeWithText("Mystique").performScrollTo().performClick()
        val pick = shadowOf(profile).nextStartedActivityForResult
        val mystique = Robolectric.buildActivity(STMystiqueActivity::class.java, pick.intent).setup().get()
        mystique.findViewById<EditText>(R.id.mystique_field).setText("driver1")
        mystique.findViewById<View>(R.id.switch_button).performClick()
        assertEquals(3115, shadowOf(mystique).resultCode)

        shadowOf(profile).receiveResult(pick.intent, 3115, shadowOf(mystique).resultIntent)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        await { STUserPreference.getUserDetails(app).takeIf { it.username == "driver1" } }
        assertTrue(STUserPreference.isMystiqued(app))
        assertEquals("admin", STUserPreference.getUserId(app))
    }

    @Test
    fun aWaitingTimeOutsideTheActionLimitsIsRefused() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), STWaitingTimeActivity::class.java)
            .putExtra("extra_shipment_action", STShipmentAction(wMin = 10, wMax = 120))
            .putExtra("EXTRA_IS_SHIPMENT_MILRUN", false)
        val wait = Robolectric.buildActivity(STWaitingTimeActivity::class.java, intent).setup().get()
        val field = wait.findViewById<EditText>(R.id.wait_time_field)
        for (tooFar in listOf("5", "121")) {
            field.setText(tooFar)
            wait.findViewById<View>(R.id.submit_button).performClick()
            assertFalse(wait.isFinishing)
        }
        field.setText("45")
        wait.findViewById<View>(R.id.submit_button).performClick()
        assertEquals(2118, shadowOf(wait).resultCode)
        assertEquals(45, shadowOf(wait).resultIntent.getIntExtra("waitingTime", 0))
    }
}
