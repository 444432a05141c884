/*
 * Robolectric tests of logging in through a magic link. openLink opens the link on the splash
 * screen, and the first magic-login screen starts the language setup. After English is picked, the
 * language screen starts magic login again, and openLink returns that second instance. Firebase is
 * set up and three permissions are granted before each test. A valid key must log in as u1 and
 * open the driver app with the shipment from the link, while an unknown key must show "Invalid
 * link", start nothing and leave the user logged out.
 */
package com.fenvitix.single.ui.activity.login.magic

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.fenvitix.single.STHost
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.login.STMagicLoginInfo
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.activity.STSplashActivity
import com.fenvitix.single.ui.activity.lang.STLangSetupActivity
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Magic-link login: the app link opens magic login, which (after the language setup) logs in and opens the driver app. */
@RunWith(RobolectricTestRunner::class)
class STMagicLoginTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<STMainApplication>()

    @Before
    fun setUp() {
        STHost.start()
        STHost.initFirebase()
        // These are the same three permissions that STFirstRunTest expects login to request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
    }

    /** Opens the link from the splash, sets the language and returns the magic login screen that then runs. */
    private fun openLink(key: String): STMagicLoginActivity {
        // The link carries the user in u, the key in k and a path in cd; the valid-link test
        // expects "s1", the last segment of cd, as the shipment in the login info.
        val link = Uri.parse("https://app.example/ml?u=u1&k=$key&cd=a/b/s1")
        val splash = Robolectric.buildActivity(STSplashActivity::class.java, Intent(Intent.ACTION_VIEW, link).setClass(app, STSplashActivity::class.java)).setup().get()
        // This first magic-login screen does not log in yet; with no language stored, its next
        // start is the language setup.
        val first = Robolectric.buildActivity(STMagicLoginActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val toLang = shadowOf(first).nextStartedActivity
        assertEquals(STLangSetupActivity::class.java.name, toLang.component!!.className)
        val lang = Robolectric.buildActivity(STLangSetupActivity::class.java, toLang).setup().get()
        compose.waitUntil(10_000) { compose.onAllNodesWithTag("LangSetupItem.en", true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("LangSetupItem.en", true).performClick()
        // The language screen starts its next screen after the click, so the test waits for it;
        // peeking leaves the intent for nextStartedActivity below.
        STHost.await { shadowOf(lang).peekNextStartedActivity() }
        val toMagic = shadowOf(lang).nextStartedActivity
        assertEquals(STMagicLoginActivity::class.java.name, toMagic.component!!.className)
        // This second magic-login screen runs the login with the key from the link.
        return Robolectric.buildActivity(STMagicLoginActivity::class.java, toMagic).setup().get()
    }

    @Test
    fun aValidLinkLogsInAndOpensTheDriverApp() {
        val magic = openLink("magic-key-1")
        // The login finishes off the main thread, so the test waits until magic login starts its
        // next screen.
        STHost.await { shadowOf(magic).peekNextStartedActivity() }
        val next = shadowOf(magic).nextStartedActivity
        assertEquals(STPrimaryNavigationActivity::class.java.name, next.component!!.className)
        // The typed getParcelableExtra needs API 33 or later, so the older, deprecated form is
        // used here.
        @Suppress("DEPRECATION")
        assertEquals("s1", next.getParcelableExtra<STMagicLoginInfo>("extra_magic_login_info")!!.s)
        assertTrue(STUserPreference.isLogin(app))
        // The link's u value u1 is stored as the magic-login user and is also the id in the user
        // details.
        assertEquals("u1", STUserPreference.getMagicLoginUser(app))
        assertEquals("u1", STUserPreference.getUserDetails(app)._id)
    }

    @Test
    fun anUnknownLinkShowsInvalidLinkAndStays() {
        val magic = openLink("not-a-key")
        val status = magic.findViewById<TextView>(R.id.statusLabel)
        // The status label changes only after the backend has rejected the key, so the test waits
        // for the text.
        STHost.await { status.text.toString().takeIf { it == "Invalid link" } }
        assertFalse(STUserPreference.isLogin(app))
        assertNull(shadowOf(magic).peekNextStartedActivity())
    }
}
