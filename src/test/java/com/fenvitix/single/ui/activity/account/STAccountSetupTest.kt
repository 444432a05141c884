package com.fenvitix.single.ui.activity.account

import android.Manifest
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.fenvitix.single.STHost
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.activity.account.option.STAccountOptionActivity
import com.fenvitix.single.ui.activity.account.qrscanner.STAccountQrScannerActivity
import com.fenvitix.single.ui.activity.login.STLoginActivity
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import com.hbb20.CountryCodePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Registration: the code looked up gives the role (or the roles to pick from), the new account is registered and logged in. */
@RunWith(RobolectricTestRunner::class)
class STAccountSetupTest {

    private val app get() = ApplicationProvider.getApplicationContext<STMainApplication>()

    @Before
    fun setUp() {
        STHost.start()
        STHost.initFirebase()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** Looks the code up on the QR scanner screen and opens the setup screen it leads to, with the roles found. */
    private fun lookUp(code: String, roles: List<String>): STAccountSetupActivity {
        val scanner = Robolectric.buildActivity(STAccountQrScannerActivity::class.java).setup().get()
        scanner.findViewById<EditText>(R.id.referenceNbrField).setText(code)
        scanner.findViewById<Button>(R.id.reference_nbr_button).performClick()
        val intent = STHost.await { shadowOf(scanner).nextStartedActivity }
        assertEquals(STAccountSetupActivity::class.java.name, intent.component!!.className)
        assertEquals(roles, intent.getStringArrayListExtra("extra_roles"))
        return Robolectric.buildActivity(STAccountSetupActivity::class.java, intent).setup().get()
    }

    /** Types name, email and phone into the rows from [first] on, presses next and waits for the screen login routes to. */
    private fun register(setup: STAccountSetupActivity, first: Int): String {
        fill(setup, first)
        return STHost.await { shadowOf(setup).nextStartedActivity }.component!!.className
    }

    /** Types name, email and phone into the rows from [first] on and presses next. */
    private fun fill(setup: STAccountSetupActivity, first: Int) {
        val rows = setup.findViewById<ListView>(R.id.list_view)
        listOf("Jo Newman", "jo@example.com", "5550199").forEachIndexed { i, text ->
            rows.getChildAt(first + i).findViewById<EditText>(R.id.input_field).setText(text)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val next = setup.findViewById<Button>(R.id.next_button)
        assertTrue(next.isEnabled)
        next.performClick()
    }

    @Test
    fun aCompanyCodeRegistersAndLogsInTheNewDriver() {
        val setup = lookUp("NW-JOIN", listOf("driver"))
        assertEquals(STPrimaryNavigationActivity::class.java.name, register(setup, 0))
        assertTrue(STUserPreference.isLogin(app))
        assertEquals("Jo Newman", STUserPreference.getUserDetails(app).name)
        assertEquals("driver", STUserPreference.getUserSelectedRole(app))
        // The same phone and email again: the backend's 203 shows the app's already-exists message.
        val again = lookUp("NW-JOIN", listOf("driver"))
        fill(again, 0)
        STHost.await { ShadowToast.showedToast(again.viewModel.getTranslation("phone_or_email_already_exists")).takeIf { it } }
        assertNull(shadowOf(again).nextStartedActivity)
    }

    @Test
    fun aShipmentReferenceOffersItsRolesToPickFrom() {
        val setup = lookUp("NW-1001", listOf("consignee", "receiver"))
        setup.findViewById<ListView>(R.id.list_view).performItemClick(null, 0, 0)
        val pick = shadowOf(setup).nextStartedActivityForResult.intent
        val options = Robolectric.buildActivity(STAccountOptionActivity::class.java, pick).setup().get()
        assertEquals(listOf("consignee", "receiver"), options.viewModel.data.map { it.code })
        options.findViewById<ListView>(R.id.option_list_view).performItemClick(null, 1, 1)
        shadowOf(setup).receiveResult(pick, shadowOf(options).resultCode, shadowOf(options).resultIntent)
        while (shadowOf(setup).nextStartedActivity != null) Unit // the role screen's start, already opened above
        assertEquals(STPrimaryNavigationActivity::class.java.name, register(setup, 1))
        assertEquals("receiver", STUserPreference.getUserSelectedRole(app))
    }

    @Test
    fun forgotPasswordSendsANewPasswordToTheDriversPhone() {
        val login = Robolectric.buildActivity(STLoginActivity::class.java).setup().get()
        login.viewModel.onForgotPasswordClicked()
        val intent = STHost.await { generateSequence { shadowOf(login).nextStartedActivity }.firstOrNull { it.component!!.className == STAccountSetupActivity::class.java.name } }
        val setup = Robolectric.buildActivity(STAccountSetupActivity::class.java, intent).setup().get()
        // The one row: the country picked, then the driver's local number.
        val row = setup.findViewById<ListView>(R.id.list_view).getChildAt(0)
        row.findViewById<CountryCodePicker>(R.id.ccp).setCountryForNameCode("US")
        row.findViewById<EditText>(R.id.input_field).setText("5550001")
        shadowOf(Looper.getMainLooper()).idle()
        setup.findViewById<Button>(R.id.next_button).performClick()
        val processing = setup.viewModel.getTranslation("request_is_being_processed")
        STHost.await { ShadowDialog.getShownDialogs().firstOrNull { it.findViewById<TextView>(R.id.message_label)?.text?.toString() == processing } }
        // The old password no longer logs in (from a fresh start: the screens that the reset opened are passed over).
        while (shadowOf(setup).nextStartedActivity != null) Unit
        assertNull(STHost.signIn("driver1", "secret1"))
    }
}
