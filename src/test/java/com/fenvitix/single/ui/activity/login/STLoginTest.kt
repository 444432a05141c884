/*
 * Robolectric tests of logging in with a user name and password through STHost.signIn, which
 * returns the next screen's intent or null when login fails. The tests check the session that
 * login writes to STUserPreference, the screen it routes to for one role, for several roles and
 * for a user with an active popup, and that a stored session skips the form. The compose rule
 * finds buttons by their text on the role and popup screens. The last test waits for a log line
 * from STLoginHandler that shows the chat login ran.
 */
package com.fenvitix.single.ui.activity.login

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import com.fenvitix.single.STHost
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.handler.STLoginHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.activity.switcher.STSingleAppActivity
import com.fenvitix.single.ui.activity.switcher.custompop.STCustomPopupActivity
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
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** Log in with user name and password: the session preferences it writes and reads, and where it routes (roles, popup). */
@RunWith(RobolectricTestRunner::class)
class STLoginTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<STMainApplication>()

    @Before
    fun setUp() {
        STHost.start()
    }

    @Test
    fun goodCredentialsStoreTheSessionAndOpenTheDriverApp() {
        // driver1 has a single driver role, so login goes straight to the main navigation screen.
        val next = STHost.signIn("driver1", "secret1")!!
        assertEquals(STPrimaryNavigationActivity::class.java.name, next.component!!.className)
        assertTrue(STUserPreference.isLogin(app))
        // The stored token has three dot-separated parts, which is the header.payload.signature
        // form of a JWT.
        assertEquals(3, STUserPreference.getToken(app).split(".").size)
        assertEquals("u1", STUserPreference.getUserDetails(app)._id)
        assertEquals("driver1", STUserPreference.getUserId(app))
        assertEquals("driver", STUserPreference.getUserSelectedRole(app))
        assertTrue(STUserPreference.getRoles(app).contains("\"roleCd\":\"driver\""))
        // The company config is stored as raw JSON, so the check looks for the dashDay value of 90
        // as text.
        assertTrue(STUserPreference.getCompanyConfigJson(app).contains("\"dashDay\":90"))
    }

    @Test
    fun badCredentialsShowTheFailureAndStay() {
        // A failed login returns no next intent.
        assertNull(STHost.signIn("driver1", "wrong"))
        assertFalse(STUserPreference.isLogin(app))
        // A failed login leaves the list of logged-in users unset as well.
        assertNull(STUserPreference.getLoggedInUsers())
    }

    @Test
    fun theStoredSessionSkipsTheFormOnTheNextStart() {
        // With no arguments signIn logs in STHost's default user, which leaves a stored session.
        STHost.signIn()
        val login = Robolectric.buildActivity(STLoginActivity::class.java).setup().get()
        // With that session stored, a login screen built with no intent moves on to the main
        // navigation screen without showing the form.
        assertEquals(STPrimaryNavigationActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test
    fun aUserWithSeveralRolesPicksOneAndADispatcherGetsTheDriverApp() {
        val pick = STHost.signIn("admin", "secret6")!!
        // admin has several roles, so login routes to the role switcher first.
        assertEquals(STSingleAppActivity::class.java.name, pick.component!!.className)
        val roles = Robolectric.buildActivity(STSingleAppActivity::class.java, pick).setup().get()
        compose.onNodeWithText("DISPATCHER").performSemanticsAction(SemanticsActions.OnClick)
        assertEquals(STPrimaryNavigationActivity::class.java.name, STHost.await { shadowOf(roles).nextStartedActivity }.component!!.className)
        // After picking DISPATCHER, the selected role stays "driver" while the switched role is
        // "dispatcher", and the driver app is what opens.
        assertEquals("driver", STUserPreference.getUserSelectedRole(app))
        assertEquals("dispatcher", STUserPreference.getUserSwitchedRole())
    }

    @Test
    fun anActivePopupForTheRoleComesBeforeTheDriverApp() {
        val popup = STHost.signIn("driver4", "secret9")!!
        // driver4 has an active popup for the role, so login routes to the popup screen before the
        // driver app.
        assertEquals(STCustomPopupActivity::class.java.name, popup.component!!.className)
        val screen = Robolectric.buildActivity(STCustomPopupActivity::class.java, popup).setup().get()
        compose.onNodeWithText("Check your tyres before every trip").assertExists()
        // Continue shows once the popup's 15 s countdown has run.
        compose.onNodeWithText("CONTINUE").assertDoesNotExist()
        // Advancing the main looper 16 seconds runs the popup's 15-second countdown to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        compose.onNodeWithText("CONTINUE").performSemanticsAction(SemanticsActions.OnClick)
        assertEquals(STPrimaryNavigationActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun aUserWithChatSupportIsLoggedIntoZendeskMessaging() {
        // chatdriver1 logs in and is routed to the main navigation screen like any driver.
        assertEquals(STPrimaryNavigationActivity::class.java.name, STHost.signIn("chatdriver1", "secret11")!!.component!!.className)
        // The JWT that the backend issues for the user is handed to the messaging SDK.
        STHost.await { ShadowLog.getLogsForTag(STLoginHandler.TAG).firstOrNull { it.msg.contains("zendesk messaging user logged in successfully") } }
    }
}
