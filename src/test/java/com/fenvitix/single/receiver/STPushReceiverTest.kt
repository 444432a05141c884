/*
 * Exercises the app's push paths against the local backend. A chat push delivered as a pushy.me
 * broadcast must end in a notification and an in-app announcement. Pushy registration pointed at
 * the backend must emit loading and then error. The Compose notifications screen must list the
 * backend's notifications and mark the tapped one read. The broadcast fragment must start the
 * sensor service. backendNotifications and readBy check the backend's record of who read a
 * notification.
 */
package com.fenvitix.single.receiver

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.fenvitix.single.STHost
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.handler.startPushyRegistration
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.fragment.broadcast.STBroadcastFragment
import com.fenvitix.single.ui.activity.shipment.detail.STShipmentDetailActivity
import com.fenvitix.single.ui.v4.activity.notification.STNotificationActivity
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import me.pushy.sdk.Pushy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Push messages: what Pushy hands the app's receiver, Pushy registration, the notifications screen. */
@RunWith(RobolectricTestRunner::class)
class STPushReceiverTest {

    /** The sensor broadcast list has no screen of its own in this app: a plain host for its fragment. */
    class FragmentHost : AppCompatActivity() {
        /**
         * The theme is set before super.onCreate, so the AppCompat setup there and the fragment's
         * inflated views use the app's theme rather than the default.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<STMainApplication>()

    @Before
    fun setUp() {
        STHost.start()
    }

    private fun <T : Any> await(what: () -> T?): T = STHost.await(what)

    @Test
    fun chatMessagePushIsStoredNotifiedAndAnnounced() {
        STHost.signIn()
        // Granted so that the app is allowed to post the notification checked below.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Pushy delivers the data of a push as string extras of a "pushy.me" broadcast to the app's receiver.
        val message = """{"_id":"m9","message":"Please bring the pallet jack","photo":"","created":"2026-12-17T04:00:00.000Z",
            |"to":{"id":"u1","name":"Dana Driver"},"from":{"id":"u2","name":"Sam Dispatcher"},
            |"shipment":{"id":"s1","shipmentNumber":"NW-1001"}}""".trimMargin()
        // setPackage limits delivery of the broadcast to this app's own receivers.
        app.sendBroadcast(Intent("pushy.me").setPackage(app.packageName).putExtra("type", "message").putExtra("message", message))

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // await repeats until the notification manager holds a notification under id 115.
        val notification = await { manager.getNotification(115) }
        assertEquals("Sam Dispatcher", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Please bring the pallet jack", notification.extras.getString(Notification.EXTRA_TEXT))
        // Logged in: the tap opens the main screen with the message.
        assertEquals(STPrimaryNavigationActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
        // first throws when the app sent no broadcast with this action, which fails the test.
        val announced = shadowOf(app).broadcastIntents.first { it.action == "com.fenvitix.single.sensor.NEW_INCOMING_CHAT_MESSAGE" }
        assertTrue(announced.hasExtra("extra_chats_message"))
    }

    @Test
    fun pushyRegistrationWithoutPushyServersEndsInAnError() {
        // Pushy's API pointed at the stand-in, so no run reaches Pushy's servers: registration fails and the error is emitted.
        Pushy.setEnterpriseConfig(STHost.baseUrl, null, app)
        val statuses = mutableListOf<STNetworkRequestStatus>()
        // observeForever needs no lifecycle owner, and statuses records every emission in the
        // order it arrives.
        startPushyRegistration().observeForever { statuses.add(it.status) }
        // Waits for exactly two statuses. A third emission would push the size past 2, and the
        // wait would then time out.
        await { statuses.takeIf { it.size == 2 } }
        assertEquals(listOf(STNetworkRequestStatus.LOADING, STNetworkRequestStatus.ERROR), statuses)
    }

    @Test
    fun notificationsScreenListsTheDriversNotificationsAndOpensTheShipment() {
        STHost.signIn()
        val screen = Robolectric.buildActivity(STNotificationActivity::class.java).setup().get()
        // The notifications arrive from the backend asynchronously. runCatching turns the failing
        // existence check into false until the list shows, for up to 20 s.
        compose.waitUntil(20_000) { runCatching { compose.onNodeWithText("Temperature alert").assertExists() }.isSuccess }
        compose.onNodeWithText("Delivery confirmed").assertExists()
        compose.onNodeWithText("Temperature alert").performClick()
        // Lets the click's handling finish before the started activity is read.
        compose.waitForIdle()
        assertEquals(STShipmentDetailActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // The unread notification is marked read on the backend.
        await { readBy(backendNotifications(), "n1").takeIf { it } }
    }

    private fun backendNotifications(): String {
        // The list endpoint is queried by POST with a JSON body, which STHost.backend cannot send
        // because it only issues GET.
        val c = URL("${STHost.baseUrl}/v1/notificationlog/list").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Authorization", STUserPreference.getToken(app))
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"payload":{"reference":"dana@example.com"}}""".toByteArray()) }
        return c.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    /**
     * Looks at the text after the notification's _id up to the close of its emailRecipientsRead
     * array. For n1 it becomes true once that array contains the signed-in address.
     */
    private fun readBy(list: String, id: String): Boolean =
        list.substringAfter("\"_id\":\"$id\"").substringAfter("\"emailRecipientsRead\":[").substringBefore("]").contains("dana@example.com")

    @Test
    fun broadcastScreenStartsTheSensorServiceAndShowsNoSensorYet() {
        STHost.signIn()
        val host = Robolectric.buildActivity(FragmentHost::class.java).setup().get()
        // commitNow adds the fragment synchronously, so its views exist before the looper runs.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, STBroadcastFragment()).commitNow()
        // Runs the main looper so that work the fragment posted is done before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedService hands over the recorded starts one at a time, and generateSequence
        // stops at the first null, so every start is collected.
        val services = generateSequence { shadowOf(app).nextStartedService }.mapNotNull { it.component?.className }.toList()
        assertTrue(STSensorService::class.java.name in services)
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.no_sensor_layout).visibility)
        // Compared case-insensitively with the label that the app's label provider returns for
        // scanning_text, so the check holds in whatever language that label is.
        assertTrue(host.findViewById<TextView>(R.id.status_val_label).text.toString().equals(STLabelProvider.getInstance().getStringValue("scanning_text"), ignoreCase = true))
    }
}
