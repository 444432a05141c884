package com.fenvitix.single.ui.activity.login

import androidx.test.core.app.ApplicationProvider
import com.fenvitix.single.STHost
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 3, log in with user name and password, and the session preferences that login writes and reads. */
@RunWith(RobolectricTestRunner::class)
class STLoginTest {

    private val app get() = ApplicationProvider.getApplicationContext<STMainApplication>()

    @Before
    fun setUp() {
        STHost.start()
    }

    @Test
    fun goodCredentialsStoreTheSessionAndOpenTheDriverApp() {
        val next = STHost.signIn("driver1", "secret1")!!
        assertEquals(STPrimaryNavigationActivity::class.java.name, next.component!!.className)
        assertTrue(STUserPreference.isLogin(app))
        assertTrue(STUserPreference.getToken(app).startsWith("tk"))
        assertEquals("u1", STUserPreference.getUserDetails(app)._id)
        assertEquals("driver1", STUserPreference.getUserId(app))
        assertEquals("driver", STUserPreference.getUserSelectedRole(app))
        assertTrue(STUserPreference.getRoles(app).contains("\"roleCd\":\"driver\""))
        assertTrue(STUserPreference.getCompanyConfigJson(app).contains("\"dashDay\":90"))
    }

    @Test
    fun badCredentialsShowTheFailureAndStay() {
        assertNull(STHost.signIn("driver1", "wrong"))
        assertFalse(STUserPreference.isLogin(app))
        assertNull(STUserPreference.getLoggedInUsers())
    }

    @Test
    fun theStoredSessionSkipsTheFormOnTheNextStart() {
        STHost.signIn()
        val login = Robolectric.buildActivity(STLoginActivity::class.java).setup().get()
        assertEquals(STPrimaryNavigationActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }
}
