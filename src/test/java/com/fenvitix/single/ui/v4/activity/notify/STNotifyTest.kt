/*
 * Exercises the consignee notification flows against the test host. They send an ETA notice by a
 * chosen channel, and they call the consignee after a callConsignee push, both with and without
 * CALL_PHONE granted. Each test signs in through STHost and builds every screen from the intent
 * the previous screen started. Screen results are handed back with receiveResult. Each test ends
 * by checking shipment s1, either by polling the backend's event log or by reading the latest
 * toast, to confirm the outcome.
 */
package com.fenvitix.single.ui.v4.activity.notify

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.ListView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.fenvitix.single.STHost
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.v4.activity.notify.consignee.call.STConsigneeContactedActivity
import com.fenvitix.single.ui.v4.activity.notify.consignee.list.STContactConsigneeActivity
import com.fenvitix.single.ui.v4.activity.notify.via.STNotifyViaActivity
import com.fenvitix.single.utils.STSegue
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

/** Notify the consignee: the ETA notice with its channels, and calling the consignee. */
@RunWith(RobolectricTestRunner::class)
class STNotifyTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() {
        STHost.start()
    }

    /**
     * Callers pass lambdas that yield null, usually through takeIf or ?., until the awaited state
     * shows. They then use the non-null result.
     */
    private fun <T : Any> await(what: () -> T?): T = STHost.await(what)

    /** The backend's event log of a shipment. */
    private fun backendEvents(shipmentId: String) = STHost.backend("/eventlogs/shipment/$shipmentId")

    @Test
    fun driverNotifiesTheConsigneeOfTheEtaByTheChosenChannel() {
        STHost.signIn()
        // A bare Activity serves only as the caller of startNotifyActivity, so the intent it
        // starts can be taken from its shadow.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Only the shipment id s1, number NW-1001 and phone +15550004 are passed; the four
        // trailing arguments are null.
        STSegue.startNotifyActivity(from, "s1", "NW-1001", "+15550004", null, null, null, null)
        val notify = Robolectric.buildActivity(STNotifyActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val list = notify.findViewById<ListView>(R.id.listView)

        // Row 0 (no delivery address given): the channels, chosen on their own screen.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        val viaIntent = shadowOf(notify).nextStartedActivity
        val via = Robolectric.buildActivity(STNotifyViaActivity::class.java, viaIntent).setup().get()
        val options = via.findViewById<ListView>(R.id.listView)
        // performItemClick needs a row view, which getView builds from the adapter. Position 1
        // picks the second channel option.
        options.performItemClick(options.adapter.getView(1, null, options), 1, 1)
        via.findViewById<android.view.View>(R.id.done_button).performClick()
        // Tapping done must set result code 5118. The notify screen then receives that code and
        // the via screen's result intent unchanged.
        assertEquals(5118, shadowOf(via).resultCode)
        shadowOf(notify).receiveResult(viaIntent, 5118, shadowOf(via).resultIntent)

        // Row 1: the ETA; "15" sends the notice.
        list.adapter.getView(1, null, list).findViewById<android.view.View>(R.id.button15).performClick()
        // The toast is compared with the label provider's notify_success value, not a literal, so
        // the check follows the loaded labels.
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == STLabelProvider.getInstance().getStringValue("notify_success") } }
        assertTrue(backendEvents("s1").contains("\"Notify\""))
    }

    @Test
    fun callConsigneePushLeadsToTheConsigneeCalledEvent() {
        val main = STHost.signIn()!!
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The permission is granted before the push, so this call path is not stopped by a
        // permission request, unlike the last test.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        // The backend asks the driver to call the consignee of s1; the main screen then opens the call list.
        app.sendBroadcast(Intent("pushy.me").setPackage(app.packageName).putExtra("type", "callConsignee").putExtra("shipmentId", "s1"))
        // Idling the main looper delivers the broadcast before the main screen is built.
        shadowOf(Looper.getMainLooper()).idle()
        // The screen class is read from the sign-in intent's component, so the test follows
        // whichever main screen sign-in chose.
        val nav = Robolectric.buildActivity(Class.forName(main.component!!.className).asSubclass(Activity::class.java), main).setup().get()
        // Started intents are taken one by one until one targets the consignee list; the others
        // are consumed and dropped.
        val listIntent = await { shadowOf(nav).nextStartedActivity?.takeIf { it.component?.className == STContactConsigneeActivity::class.java.name } }
        val list = Robolectric.buildActivity(STContactConsigneeActivity::class.java, listIntent).setup().get()

        // Opened from the push, the list goes straight to the shipment's call screen.
        val callIntent = await { shadowOf(list).nextStartedActivity }
        assertEquals(STConsigneeContactedActivity::class.java.name, callIntent.component!!.className)
        val called = Robolectric.buildActivity(STConsigneeContactedActivity::class.java, callIntent).setup().get()
        val haveCalled = STLabelProvider.label("have_called_consignee")
        // runCatching turns a failed assertExists into false, so waitUntil keeps retrying for up
        // to 20 seconds until the label appears.
        compose.waitUntil(20_000) { runCatching { compose.onNodeWithText(haveCalled, ignoreCase = true).assertExists() }.isSuccess }
        compose.onNodeWithText(haveCalled, ignoreCase = true).performClick()
        compose.waitForIdle()
        // Tapping the label must set result code 3116. That code is forwarded to the list, and the
        // backend log for s1 is then polled for the called text.
        assertEquals(3116, shadowOf(called).resultCode)
        shadowOf(list).receiveResult(callIntent, 3116, shadowOf(called).resultIntent)
        await { backendEvents("s1").takeIf { it.contains("Consignee has been called") } }
    }

    @Test
    fun callingTheConsigneeWaitsForThePhonePermission() {
        val main = STHost.signIn()!!
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        app.sendBroadcast(Intent("pushy.me").setPackage(app.packageName).putExtra("type", "callConsignee").putExtra("shipmentId", "s1"))
        shadowOf(Looper.getMainLooper()).idle()
        val nav = Robolectric.buildActivity(Class.forName(main.component!!.className).asSubclass(Activity::class.java), main).setup().get()
        val listIntent = await { shadowOf(nav).nextStartedActivity?.takeIf { it.component?.className == STContactConsigneeActivity::class.java.name } }
        val list = Robolectric.buildActivity(STContactConsigneeActivity::class.java, listIntent).setup().get()
        val callIntent = await { shadowOf(list).nextStartedActivity }
        val called = Robolectric.buildActivity(STConsigneeContactedActivity::class.java, callIntent).setup().get()
        val call = STLabelProvider.label("call_consignee")
        compose.waitUntil(20_000) { runCatching { compose.onNodeWithText(call, ignoreCase = true).assertExists() }.isSuccess }
        compose.onNodeWithText(call, ignoreCase = true).performClick()
        compose.waitForIdle()
        // The result is forwarded with code 3116 here even though this tap's own result code is
        // not checked.
        shadowOf(list).receiveResult(callIntent, 3116, shadowOf(called).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // Without the phone permission the call waits for the driver's grant.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(list).nextStartedActivity.action)
        // lastRequestedPermission keeps the request code and the permissions asked; both are
        // reused to answer the request.
        val request = shadowOf(list).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        // The grant is set on the app before the callback runs, so any permission check made
        // inside the callback finds CALL_PHONE granted.
        list.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The logged event must carry +15550004, the same number the ETA test passes for s1.
        await { backendEvents("s1").takeIf { it.contains("Consignee Called by") && it.contains("+15550004") } }
        // The ACTION_CALL intent is expected only after the event has been logged.
        assertEquals(Intent.ACTION_CALL, await { shadowOf(list).nextStartedActivity }.action)
    }
}
