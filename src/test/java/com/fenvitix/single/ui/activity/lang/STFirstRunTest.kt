/*
 * A Robolectric test of the first start with no stored language: the splash opens login, login
 * sends the user to the language screen, and picking French brings back a French login. Login then
 * starts the access disclosure for a result; continuing there returns code 5139, after which login
 * asks for location, camera and phone-state permissions. Compose screens are reached through an
 * empty compose rule and test tags, and Activity screens are built from the intents their
 * predecessors start. The open helper keeps every screen it builds and destroys those that have
 * finished before starting the next one.
 */
package com.fenvitix.single.ui.activity.lang

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.fenvitix.single.STHost
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.ui.activity.STSplashActivity
import com.fenvitix.single.ui.activity.login.STLoginActivity
import com.fenvitix.single.ui.v4.activity.prominent.STAccessProminentDisclosureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** First run: splash, login without a language, language setup, login in that language, access disclosure, permissions. */
@RunWith(RobolectricTestRunner::class)
class STFirstRunTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The application is read again on every access, so it is the instance of the test that is
     * running.
     */
    private val app get() = ApplicationProvider.getApplicationContext<STMainApplication>()

    @Before
    fun setUp() {
        STHost.start()
    }

    /**
     * Holds the controllers of the screens built by open, so that finished screens can be
     * destroyed later.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    /** Starts the screen the intent names; the screens that finished themselves go away first, as the system would destroy them. */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T {
        // Fails at once if the previous screen started a different screen than the test expects.
        assertEquals(cls.name, intent.component!!.className)
        // Finished screens are paused, stopped and destroyed, then removed from the list, so only
        // the screens that are still live keep Compose content.
        screens.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy(); screens.remove(it) }
        return Robolectric.buildActivity(cls, intent).setup().also { screens += it }.get()
    }

    @Test
    fun firstStartSetsTheLanguageThenAsksForAccess() {
        // The splash is built with no intent, as on a normal launch.
        val splash = Robolectric.buildActivity(STSplashActivity::class.java).setup().get()
        // The first login has no language stored, so the next screen it starts is the language
        // setup.
        val firstLogin = open(STLoginActivity::class.java, shadowOf(splash).nextStartedActivity)
        val lang = open(STLangSetupActivity::class.java, shadowOf(firstLogin).nextStartedActivity)

        // The second argument true searches the unmerged semantics tree; the wait allows up to 10
        // 000 ms for the French entry to appear.
        compose.waitUntil(10_000) { compose.onAllNodesWithTag("LangSetupItem.fr", true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("LangSetupItem.fr", true).performClick()
        // peekNextStartedActivity leaves the intent in the queue, so the next step can still take
        // it with nextStartedActivity.
        STHost.await { shadowOf(lang).peekNextStartedActivity() }
        assertTrue(STSettingPreference.isLanguageStored(app))
        assertEquals("fr", STSettingPreference.getLanguage(app))

        val login = open(STLoginActivity::class.java, shadowOf(lang).nextStartedActivity)
        // "Bienvenue" on the new login shows that the stored "fr" has been applied to its text.
        compose.onNodeWithText("Bienvenue").assertExists()
        val disclosureIntent = shadowOf(login).nextStartedActivityForResult.intent
        val disclosure = open(STAccessProminentDisclosureActivity::class.java, disclosureIntent)
        compose.onNodeWithTag("AppAccessPermissionContinueButton", true).performClick()
        compose.waitForIdle()
        // The continue button ends the disclosure with result code 5139, which the test then
        // passes to login unchanged.
        assertEquals(5139, shadowOf(disclosure).resultCode)

        shadowOf(login).receiveResult(disclosureIntent, 5139, shadowOf(disclosure).resultIntent)
        // Only the last permission request that login made is checked, and it must hold at least
        // these three permissions.
        val asked = shadowOf(login).lastRequestedPermission.requestedPermissions.toList()
        assertTrue(asked.containsAll(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)))
    }
}
