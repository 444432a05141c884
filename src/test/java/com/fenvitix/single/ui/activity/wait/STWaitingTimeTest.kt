/*
 * Holds three separate screen tests. The Mystique test picks the driver role and opens the
 * profile, then starts the Mystique screen for a result and switches to driver1. It hands that
 * result back to the profile and checks the stored user. The waiting time test starts the screen
 * with an action limited to 10..120 and submits values below, above and inside that range. The
 * image viewer test passes two photos and a start position and checks the pager.
 */
package com.fenvitix.single.ui.activity.wait

import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import android.widget.EditText
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.fenvitix.single.STHost
import com.fenvitix.single.data.model.image.STImageInfo
import com.fenvitix.single.data.model.image.STImageViewerDataHolder
import com.fenvitix.single.data.model.shipment.info.STShipmentAction
import com.fenvitix.single.ui.activity.image.STImageViewerActivity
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

/** Mystique (an admin acts as another user from the profile), the waiting time limits, the image viewer. */
@RunWith(RobolectricTestRunner::class)
class STWaitingTimeTest {

    /**
     * An empty compose rule sets no content of its own. It finds the Compose nodes of whichever
     * activity Robolectric has set up, which is how the role button and the profile entries are
     * clicked.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun setUp() {
        STHost.start()
    }

    private fun <T : Any> await(what: () -> T?): T = STHost.await(what)

    @Test
    fun mystiqueSignsTheAdminInAsTheChosenUser() {
        // The admin has two roles: the role screen comes first, and the driver app is chosen.
        val roles = Robolectric.buildActivity(STSingleAppActivity::class.java, STHost.signIn("admin", "secret6")).setup().get()
        // useUnmergedTree finds the tagged node even where a parent merges its semantics.
        rule.onNodeWithTag(STTestTag.RoleDriverButton.name, useUnmergedTree = true).performClick()
        // Only waits for the role screen to start its next screen. The intent is dropped because
        // the profile is built directly below.
        await { shadowOf(roles).nextStartedActivity }
        val profile = Robolectric.buildActivity(STProfileActivity::class.java).setup().get()
        // The profile is scrolled to the Mystique entry before it is clicked, since entries off
        // screen may not be composed.
        rule.onAllNodes(hasScrollToNodeAction()).onLast().performScrollToNode(hasText("Mystique"))
        rule.onNodeWithText("Mystique").performClick()
        // The profile starts the Mystique screen for a result, and the same intent both builds
        // that screen and carries the result back.
        val pick = shadowOf(profile).nextStartedActivityForResult
        val mystique = Robolectric.buildActivity(STMystiqueActivity::class.java, pick.intent).setup().get()
        mystique.findViewById<EditText>(R.id.mystique_field).setText("driver1")
        mystique.findViewById<View>(R.id.switch_button).performClick()
        // Pressing switch must set result code 3115 on the Mystique screen.
        assertEquals(3115, shadowOf(mystique).resultCode)

        // Delivers the Mystique result to the profile under the same intent and code, as the
        // system would on return.
        shadowOf(profile).receiveResult(pick.intent, 3115, shadowOf(mystique).resultIntent)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        await { STUserPreference.getUserDetails(app).takeIf { it.username == "driver1" } }
        // After the switch the user details are driver1's, the mystiqued flag is set, and the
        // stored user id is still the admin's.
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
        // 5 lies below wMin 10 and 121 one above wMax 120. Each is refused, so the screen does not
        // finish.
        for (tooFar in listOf("5", "121")) {
            field.setText(tooFar)
            wait.findViewById<View>(R.id.submit_button).performClick()
            assertFalse(wait.isFinishing)
        }
        // 45 lies inside 10..120, so the screen sets result 2118 and returns the value as the
        // waitingTime extra. The default 0 would show if the extra were missing.
        field.setText("45")
        wait.findViewById<View>(R.id.submit_button).performClick()
        assertEquals(2118, shadowOf(wait).resultCode)
        assertEquals(45, shadowOf(wait).resultIntent.getIntExtra("waitingTime", 0))
    }

    @Test
    fun theImageViewerOpensOnTheChosenPhoto() {
        // As the shipment screens hand on their OSD photos.
        val photos = listOf(STImageInfo(url = "${STHost.baseUrl}/LOGOS/northwind.png"), STImageInfo(url = "${STHost.baseUrl}/LOGOS/contoso.png"))
        // The holder is cast to Parcelable so that putExtra resolves to the Parcelable overload.
        val intent = Intent(ApplicationProvider.getApplicationContext(), STImageViewerActivity::class.java)
            .putExtra("extra_shipment_photo", STImageViewerDataHolder("OSD", photos) as Parcelable)
            .putExtra("position", 1)
        val viewer = Robolectric.buildActivity(STImageViewerActivity::class.java, intent).setup().get()
        val pager = viewer.findViewById<ViewPager>(R.id.pager)
        // Two photos give two pages, and position 1 opens the second.
        assertEquals(2, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        // The title label is expected to read osd_photo for the OSD holder.
        assertEquals("osd_photo", viewer.findViewById<TextView>(R.id.titleLabel).text.toString())
    }
}
