/*
 * Checks how the app starts. The Application that Robolectric created must be the instance the app
 * records and must have been injected. The splash must send a user without a session to login. The
 * two app-link tests differ only in the cd path: with three segments the splash opens magic login
 * and passes it the last segment, and with two it falls back to the plain login screen. Each test
 * begins with STHost.start, so the backend is freshly seeded.
 */
package com.fenvitix.single

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.fenvitix.single.data.model.login.STMagicLoginInfo
import com.fenvitix.single.ui.activity.STSplashActivity
import com.fenvitix.single.ui.activity.login.STLoginActivity
import com.fenvitix.single.ui.activity.login.magic.STMagicLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Start: the application's own onCreate with its DI graph, then the splash routing. */
@RunWith(RobolectricTestRunner::class)
class STStartTest {

    @Before
    fun setUp() {
        STHost.start()
    }

    @Test
    fun applicationStartsWithItsDependencyGraph() {
        val app = ApplicationProvider.getApplicationContext<STMainApplication>()
        // assertSame checks identity, so a separate Application object would fail here even if it
        // were equal.
        assertSame(app, STMainApplication.getInstance())
        // Fields that only DaggerAppComponent's inject(this) sets.
        assertNotNull(app.photoRepository)
        assertNotNull(app.supportRepository)
        assertNotNull(app.activityInjector())
        assertNotNull(app.supportFragmentInjector())
    }

    @Test
    fun splashSendsANewUserToLogin() {
        val splash = Robolectric.buildActivity(STSplashActivity::class.java).setup().get()
        // nextStartedActivity returns the first start the splash made. It is null when the splash
        // started nothing, and the test then fails on reading its component.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(STLoginActivity::class.java.name, next.component!!.className)
        // Routing alone is not enough to pass: the splash must also have finished itself.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashOpensMagicLoginForACompleteAppLink() {
        val link = Uri.parse("https://app.example/ml?u=u1&k=magic-key-1&cd=a/b/s1")
        val intent = Intent(Intent.ACTION_VIEW, link).setClass(ApplicationProvider.getApplicationContext(), STSplashActivity::class.java)
        val splash = Robolectric.buildActivity(STSplashActivity::class.java, intent).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(STMagicLoginActivity::class.java.name, next.component!!.className)
        @Suppress("DEPRECATION")
        val info = next.getParcelableExtra<STMagicLoginInfo>("extra_magic_login_info")!!
        // s1 is the last segment of cd=a/b/s1, so the magic-login info carries the segment after
        // the second slash.
        assertEquals("s1", info.s)
    }

    @Test
    fun splashFallsBackToLoginForAnIncompleteAppLink() {
        // This is the link from the test above with cd cut to two segments, so there is no third
        // segment to take and the splash routes to login.
        val link = Uri.parse("https://app.example/ml?u=u1&k=magic-key-1&cd=a/b")
        val intent = Intent(Intent.ACTION_VIEW, link).setClass(ApplicationProvider.getApplicationContext(), STSplashActivity::class.java)
        val splash = Robolectric.buildActivity(STSplashActivity::class.java, intent).setup().get()
        assertEquals(STLoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
