/*
 * Runs the profile screen's four actions for a signed-in user under Robolectric and checks what
 * each one leaves in STUserPreference and which activity it starts. setUp starts the host and
 * signs in before every test. openProfileRow then builds the profile activity, scrolls to the row
 * with the translated label and clicks it. Each test continues from there, either with the latest
 * dialog or with the activity the profile started next. Tests that cross screens build the next
 * activity from the intent the previous one recorded, and hand results back by hand.
 */
package com.fenvitix.single.ui.v4.activity.profile

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.fenvitix.single.STHost
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.activity.login.STLoginActivity
import com.fenvitix.single.ui.activity.password.STChangePasswordActivity
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import com.fenvitix.single.ui.v4.activity.profile.account.STSwitchAccountActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Profile: switch account, change password, rename and log out, from the profile screen of a signed-in driver. */
@RunWith(RobolectricTestRunner::class)
class STProfileTest {

    /**
     * Empty rule: it launches no activity itself, so Compose lookups search whatever activity
     * Robolectric has built and set up in the test.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Getter, so the application context is looked up again on each use rather than captured
     * before setUp runs.
     */
    private val app get() = ApplicationProvider.getApplicationContext<STMainApplication>()

    @Before
    fun setUp() {
        // The host must be started before signIn, since signing in goes through it.
        STHost.start()
        STHost.signIn()
    }

    /** Opens the profile as the app does for the signed-in user and clicks the row or header text with this label. */
    private fun openProfileRow(label: String): STProfileActivity {
        // setup() drives the activity through create, start and resume, so its Compose content
        // exists before the lookups below.
        val profile = Robolectric.buildActivity(STProfileActivity::class.java).setup().get()
        // Rows show translated labels, so the key is turned into the text actually displayed
        // before matching.
        val text = STLabelProvider.getInstance().getStringValue(label)
        // The row may be off-screen and not yet composed; scrolling first makes it findable.
        // onNode requires exactly one scrollable node on screen.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))
        compose.onNodeWithText(text).performClick()
        // Lets recomposition and any dialog or started activity settle before the caller inspects
        // them.
        compose.waitForIdle()
        return profile
    }

    @Test
    fun logoutClearsTheSessionAndOpensLogin() {
        val profile = openProfileRow("logout_text")
        // The logout row is expected to show a confirmation dialog; its positive button confirms.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.positive_button).performClick()
        compose.waitForIdle()
        // nextStartedActivity takes the oldest recorded intent off the queue; component!! fails
        // the test if the intent was implicit.
        assertEquals(STLoginActivity::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)
        assertFalse(STUserPreference.isLogin(app))
        assertTrue(STUserPreference.getToken(app).isNullOrEmpty())
        assertTrue(STUserPreference.getLoggedInUsers().isNullOrEmpty())
    }

    @Test
    fun anAddedAccountCanBeSwitchedBackTo() {
        // Saved so the test can check, after switching back, that the first account's token was
        // kept rather than replaced.
        val firstToken = STUserPreference.getToken(app)
        // The login screen in add-account mode, as the profile's add account opens it.
        val login = Robolectric.buildActivity(STLoginActivity::class.java, Intent(app, STLoginActivity::class.java).putExtra("EXTRA_ADD_NEW_ACCOUNT", true)).setup().get()
        login.findViewById<EditText>(R.id.emailEditText).setText("driver2")
        login.findViewById<EditText>(R.id.passwordEditText).setText("secret3")
        // The button lies below the host's small screen, so its click action is run directly.
        compose.onNodeWithTag("LoginSubmitButton", true).performSemanticsAction(SemanticsActions.OnClick)
        // The login result arrives asynchronously, so the started activity is awaited rather than
        // read at once.
        assertEquals(STPrimaryNavigationActivity::class.java.name, STHost.await { shadowOf(login).nextStartedActivity }.component!!.className)
        // The added account driver2 becomes current as u3, and both accounts are stored.
        assertEquals("u3", STUserPreference.getCurrentUserId())
        assertEquals(2, STUserPreference.getLoggedInUsers().size)

        val profile = openProfileRow("switch_account")
        // The switcher is started for a result, so the profile's result queue is read, not the
        // plain one.
        val switchIntent = shadowOf(profile).nextStartedActivityForResult.intent
        assertEquals(STSwitchAccountActivity::class.java.name, switchIntent.component!!.className)
        // Built from the very intent the profile sent, so it sees the same extras.
        val switcher = Robolectric.buildActivity(STSwitchAccountActivity::class.java, switchIntent).setup().get()
        // Picking the first account by its displayed name; the assertions below expect u1 to
        // become current.
        compose.onNodeWithText("Dana Driver").performClick()
        compose.waitForIdle()
        // Robolectric does not pass results between separately built activities, so the switcher's
        // result code and data are delivered to the profile by hand.
        shadowOf(profile).receiveResult(switchIntent, shadowOf(switcher).resultCode, shadowOf(switcher).resultIntent)
        compose.waitForIdle()
        assertEquals(STPrimaryNavigationActivity::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)
        assertEquals("u1", STUserPreference.getCurrentUserId())
        // The first account's original token is back, so switching restores the stored session
        // instead of signing in anew.
        assertEquals(firstToken, STUserPreference.getToken(app))
    }

    @Test
    fun aNewNameIsSavedToTheBackendAndKept() {
        openProfileRow("name_text")
        // hasSetTextAction matches the name field; onNode fails if the card shows more than one
        // editable node.
        compose.onNode(hasSetTextAction()).performTextReplacement("Dana Long-Haul")
        // The name card's fixed height leaves its buttons no room on the host's screen, so the click action is run directly.
        compose.onNodeWithText(STLabelProvider.getInstance().getStringValue("save_text")).performSemanticsAction(SemanticsActions.OnClick)
        // takeIf turns false into null, so the await only returns once the success toast with the
        // translated text was shown.
        STHost.await { ShadowToast.showedToast(STLabelProvider.getInstance().getStringValue("update_profile_success_text")).takeIf { it } }
        // The new name is also kept in the local user details, not only sent to the backend.
        assertEquals("Dana Long-Haul", STUserPreference.getUserDetails().name)
    }

    @Test
    fun changePasswordSendsTheNewPasswordAndClearsTheForm() {
        val profile = openProfileRow("change_password_text")
        // Change password is started without expecting a result.
        val intent = shadowOf(profile).nextStartedActivity
        assertEquals(STChangePasswordActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(STChangePasswordActivity::class.java, intent).setup().get()
        screen.findViewById<EditText>(R.id.old_passwd_field).setText("secret1")
        screen.findViewById<EditText>(R.id.new_passwd_field).setText("secret9")
        screen.findViewById<EditText>(R.id.confirm_passwd_field).setText("secret9")
        // Old, new and confirmation are filled first; the new and confirmation values must match
        // for the request to be sent.
        screen.findViewById<Button>(R.id.change_password_button).performClick()
        STHost.await { ShadowToast.showedToast(STLabelProvider.getInstance().getStringValue("passwd_change_success_text")).takeIf { it } }
        // An emptied new-password field shows the form was cleared after success.
        assertEquals("", screen.findViewById<EditText>(R.id.new_passwd_field).text.toString())
    }
}
