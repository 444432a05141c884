/*
 * Drives the admin's app configuration screens through Compose. The long test picks the driver
 * role, opens the category screen and saves the TRACK solution, then reloads by pausing and
 * resuming. Next it uploads a header image picked through a faked gallery result and follows the
 * General and Pickup entries into their editors. The other tests sign in and load the self config
 * through the category screen. They then open the general, Moh or push screen directly and check
 * what the backend or the preferences hold after saving.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.core.content.FileProvider
import com.fenvitix.single.STHost
import com.fenvitix.single.data.model.v4.appcfg.STAppConfigCategory
import com.fenvitix.single.data.model.v4.appcfg.list
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.activity.switcher.STSingleAppActivity
import com.fenvitix.single.ui.compose.STTestTag
import com.fenvitix.single.ui.v4.activity.appcfg.general.STAppConfigGeneralActivity
import com.fenvitix.single.ui.v4.activity.appcfg.moh.STAppConfigMohActivity
import com.fenvitix.single.ui.v4.activity.appcfg.push.STAppConfigPushNotificationActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** An admin changes the company's app configuration (solution, header image), saved to the backend; a category opens its editor; a test push is sent. */
@RunWith(RobolectricTestRunner::class)
class STAppConfigTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun setUp() {
        STHost.start()
    }

    private fun <T : Any> await(what: () -> T?): T = STHost.await(what)

    @Test
    fun anAdminSavesTheCompanyAppConfiguration() {
        // The admin has two roles: the role screen comes first, and the driver app is chosen.
        val roles = Robolectric.buildActivity(STSingleAppActivity::class.java, STHost.signIn("admin", "secret6")).setup().get()
        // Here the role button is waited for before the click, since it may not be composed yet.
        await { rule.onAllNodesWithTag(STTestTag.RoleDriverButton.name, useUnmergedTree = true).fetchSemanticsNodes().takeIf { it.isNotEmpty() } }
        rule.onNodeWithTag(STTestTag.RoleDriverButton.name, useUnmergedTree = true).performClick()
        await { shadowOf(roles).nextStartedActivity }
        // The controller is kept to pause and resume the screen and to reach its activity for
        // started intents and results.
        val controller = Robolectric.buildActivity(STAppConfigCategoryActivity::class.java).setup()
        await { rule.onAllNodes(hasText("TRACK")).fetchSemanticsNodes().takeIf { it.isNotEmpty() } }
        rule.onNodeWithText("TRACK").performClick()
        // The success toast is the sign that the save call came back.
        rule.onNodeWithText("Save Solution Config").performClick()
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "App config saved successfully!" } }

        // Coming back to the screen fetches the stored configuration again.
        controller.pause().resume()
        // The option shown as TRACK must come back as solution Track in the first app config of
        // the reloaded self config.
        await { STSettingPreference.getSelfConfig()?.appConfig?.firstOrNull()?.solution?.takeIf { it == "Track" } }

        // A header image picked from the gallery goes to the signed upload URL, then its URL into the saved configuration.
        rule.onNodeWithText("Miscellaneous").performClick()
        rule.onNodeWithText("Add Image").performScrollTo().performClick()
        // Drains started intents up to the gallery pick. first throws if the queue runs out
        // without one.
        val pick = generateSequence { shadowOf(controller.get()).nextStartedActivity }.first { it.action == Intent.ACTION_GET_CONTENT }
        // Three known bytes are written to the cache, so the upload can be compared byte for byte.
        val image = File(controller.get().cacheDir, "header.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // A FileProvider URI for that file under the app's provider authority is returned as the
        // picker's result.
        shadowOf(controller.get()).receiveResult(pick, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(controller.get(), "com.fenvitix.single.sensor.efm.provider", image)))
        rule.onNodeWithText("Save App Header Config").performClick()
        // The saved header URL must end with the uploaded file's name.
        val img = await { STSettingPreference.getSelfConfig()?.appConfig?.firstOrNull()?.headerConfig?.img?.takeIf { it.endsWith("/header.png") } }
        // Fetching the stored URL must give back the same three bytes.
        assertArrayEquals(byteArrayOf(1, 2, 3), URL(img).readBytes())

        rule.onNodeWithText("Mobile").performClick()
        rule.onNodeWithText("General").performClick()
        val general = shadowOf(controller.get()).nextStartedActivity
        assertEquals(STAppConfigGeneralActivity::class.java.name, general.component!!.className)
        // The General editor is started for the default profile.
        assertEquals("default", general.getStringExtra("EXTRA_PROFILE_NAME"))
        // The started intent builds the General screen, which puts its save button into the
        // Compose tree.
        Robolectric.buildActivity(STAppConfigGeneralActivity::class.java, general).setup()
        rule.onNodeWithText("Save General Settings").performClick()
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "General settings saved successfully!" } }
        rule.onNodeWithText("Pickup").performClick()
        // Pickup starts the Moh screen, built here from the intent the category screen started.
        Robolectric.buildActivity(STAppConfigMohActivity::class.java, shadowOf(controller.get()).nextStartedActivity).setup()
        rule.onNodeWithText("Pickup Config").assertExists()
    }

    /** An admin role that the company's setting does not hold yet is granted in the general settings. */
    @Test
    fun anAdminGrantsAnotherAdminRole() {
        STHost.signIn("admin", "secret6")
        Robolectric.buildActivity(STAppConfigCategoryActivity::class.java).setup()
        // Waits until the category screen has stored a first app config in the setting
        // preferences.
        await { STSettingPreference.getSelfConfig()?.appConfig?.firstOrNull() }
        Robolectric.buildActivity(STAppConfigGeneralActivity::class.java).setup()
        // Narrows the general settings to entries matching Admin.
        rule.onNodeWithText("Search general settings...").performTextInput("Admin")
        // Clicks the fourth toggle among those beside a Stager label. Which entry that is depends
        // on the order the filtered list shows them in.
        rule.onAllNodes(isToggleable() and hasAnySibling(hasText("Stager")))[3].performScrollTo().performClick()
        rule.onNodeWithText("Save General Settings").performClick()
        // The backend's company info must then hold the stager role code.
        await { STHost.backend("/companies/info").takeIf { it.contains("\"roleCd\":\"stager\"") } }
    }

    /** The slide mode picked on the pickup config screen is saved with the pickup config. */
    @Test
    fun thePickedSlideModeIsSaved() {
        STHost.signIn("admin", "secret6")
        Robolectric.buildActivity(STAppConfigCategoryActivity::class.java).setup()
        await { STSettingPreference.getSelfConfig()?.appConfig?.firstOrNull() }
        // The category titled Pickup is passed as the screen's extra, and first throws if no
        // category has that title.
        Robolectric.buildActivity(STAppConfigMohActivity::class.java,
            Intent().putExtra("EXTRA_CONFIG_CATEGORY", STAppConfigCategory.list().first { it.title == "Pickup" })).setup()
        // Opens the slide mode choice, shown as No Slide, and picks Slide Only.
        rule.onNodeWithText("No Slide").performClick()
        rule.onNodeWithText("Slide Only").performClick()
        rule.onNodeWithText("Save").performClick()
        // Slide Only must reach the company info as mode PO.
        await { STHost.backend("/companies/info").takeIf { it.contains("\"mode\":\"PO\"") } }
    }

    @Test
    fun anAdminSendsATestPushNotification() {
        STHost.signIn("admin", "secret6")
        Robolectric.buildActivity(STAppConfigPushNotificationActivity::class.java).setup()
        // The first text field takes the device registration id.
        rule.onAllNodes(hasSetTextAction()).onFirst().performTextInput("reg-device-7")
        rule.onNodeWithText("Send Push Notification").performClick()
        await { ShadowToast.showedToast("Push notification sent successfully").takeIf { it } }
        // The id just used must be kept among the previously used registration ids.
        assertTrue(STUserPreference.getPreviouslyUsedRegIds().contains("reg-device-7"))
    }
}
