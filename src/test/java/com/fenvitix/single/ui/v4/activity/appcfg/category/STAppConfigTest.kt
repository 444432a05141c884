package com.fenvitix.single.ui.v4.activity.appcfg.category

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fenvitix.single.STHost
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.ui.activity.switcher.STSingleAppActivity
import com.fenvitix.single.ui.compose.STTestTag
import com.fenvitix.single.ui.v4.activity.appcfg.general.STAppConfigGeneralActivity
import com.fenvitix.single.ui.v4.activity.appcfg.moh.STAppConfigMohActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 29: an admin changes the company's app configuration (solution), saved to the backend; a category opens its editor. */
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
        await { rule.onAllNodesWithTag(STTestTag.RoleDriverButton.name, useUnmergedTree = true).fetchSemanticsNodes().takeIf { it.isNotEmpty() } }
        rule.onNodeWithTag(STTestTag.RoleDriverButton.name, useUnmergedTree = true).performClick()
        await { shadowOf(roles).nextStartedActivity }
        val controller = Robolectric.buildActivity(STAppConfigCategoryActivity::class.java).setup()
        await { rule.onAllNodes(hasText("TRACK")).fetchSemanticsNodes().takeIf { it.isNotEmpty() } }
        rule.onNodeWithText("TRACK").performClick()
        rule.onNodeWithText("Save Solution Config").performClick()
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "App config saved successfully!" } }

        // Coming back to the screen fetches the stored configuration again.
        controller.pause().resume()
        await { STSettingPreference.getSelfConfig()?.appConfig?.firstOrNull()?.solution?.takeIf { it == "Track" } }

        rule.onNodeWithText("Mobile").performClick()
        rule.onNodeWithText("General").performClick()
        val general = shadowOf(controller.get()).nextStartedActivity
        assertEquals(STAppConfigGeneralActivity::class.java.name, general.component!!.className)
        assertEquals("default", general.getStringExtra("EXTRA_PROFILE_NAME"))
        Robolectric.buildActivity(STAppConfigGeneralActivity::class.java, general).setup()
        rule.onNodeWithText("Save General Settings").performClick()
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "General settings saved successfully!" } }
        rule.onNodeWithText("Pickup").performClick()
        Robolectric.buildActivity(STAppConfigMohActivity::class.java, shadowOf(controller.get()).nextStartedActivity).setup()
        rule.onNodeWithText("Pickup Config").assertExists()
    }
}
