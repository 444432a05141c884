package com.fenvitix.single.ui.v4.activity.checklist

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.os.storage.StorageManager
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.fenvitix.single.STHost
import com.fenvitix.single.data.model.v4.checklist.data.STChecklistMagicLink
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.v4.activity.alert.STBottomSheetDialog
import com.fenvitix.single.ui.v4.activity.checklist.share.STChecklistShareLinkActivity
import com.fenvitix.single.ui.v4.activity.clockin.hour.STClockInHourActivity
import com.fenvitix.single.ui.v4.activity.clockin.hour.selection.STClockInHourSelectionActivity
import com.fenvitix.single.ui.v4.activity.clockin.time.STClockInTimeActivity
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import com.fenvitix.single.utils.STStagerUtils
import com.fenvitix.single.utils.STStartStopWorkingHandler
import com.fenvitix.single.utils.STUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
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
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.lang.reflect.Proxy
import java.net.URL

/** The clock-in hours or times asked right after login, starting work, and a checklist opened from its magic link: saved, with a photo, shared. */
@RunWith(RobolectricTestRunner::class)
class STChecklistTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun setUp() {
        STHost.start()
    }

    private fun <T : Any> await(what: () -> T?): T = STHost.await(what)

    /** Picks [hour] in the hour picker that [layout] opens, and hands the result back. */
    private fun pickHour(screen: Activity, layout: Int, hour: Int) {
        screen.findViewById<View>(layout).performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(STClockInHourSelectionActivity::class.java, pick.intent).setup().get()
        val list = picker.findViewById<ListView>(R.id.listView)
        list.performItemClick(null, (0 until list.adapter.count).first { list.adapter.getItem(it) == hour }, 0)
        shadowOf(screen).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    @Test
    fun clockInHoursAreSentThenTheDriverAppOpens() {
        val next = STHost.signIn("driver3", "secret8")!!
        assertEquals(STClockInHourActivity::class.java.name, next.component!!.className)
        val clockIn = Robolectric.buildActivity(STClockInHourActivity::class.java, next).setup().get()
        pickHour(clockIn, R.id.working_hour_layout, 10)
        pickHour(clockIn, R.id.driving_hour_layout, 8)
        clockIn.findViewById<View>(R.id.ok_button).performClick()
        // The pickers' starts that are still queued are passed over.
        val main = await { generateSequence { shadowOf(clockIn).nextStartedActivity }.firstOrNull { it.component?.className == STPrimaryNavigationActivity::class.java.name } }
        assertEquals(10, STUserPreference.getUserDetails().clockinHour!!.remaining)
    }

    @Test
    fun clockInTimeThenStartWorking() {
        val next = STHost.signIn("driver5", "secret10")!!
        assertEquals(STClockInTimeActivity::class.java.name, next.component!!.className)
        val clockIn = Robolectric.buildActivity(STClockInTimeActivity::class.java, next).setup().get()
        // The screen proposes today's working hours; they are accepted as they are.
        clockIn.findViewById<View>(R.id.ok_button).performClick()
        // The pickers' starts that are still queued are passed over.
        val main = await { generateSequence { shadowOf(clockIn).nextStartedActivity }.firstOrNull { it.component?.className == STPrimaryNavigationActivity::class.java.name } }
        assertFalse(STUserPreference.getUserDetails().shouldAskForClockInTime())

        // The dashboard's start working button (STStartStopWorkingHandler).
        val home = Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, main).setup().get()
        val start = await { home.findViewById<View>(R.id.start_button)?.takeIf { it.isShown } }
        start.performClick()
        await { STStartStopWorkingHandler.isUserWorking(STUserPreference.getUserDetails()).takeIf { it } }
    }

    /** Opens the checklist of the link with [key] for shipment s1 (as the magic link hands it over) and waits until its transport order [to] shows. */
    private fun openChecklist(key: String, to: String): STChecklistActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), STChecklistActivity::class.java)
            .putExtra("EXTRA_CHECKLIST_MAGIC_LINK", STChecklistMagicLink("s1", key, "u1"))
        val screen = Robolectric.buildActivity(STChecklistActivity::class.java, intent).setup().get()
        await { rule.onAllNodes(hasText(to, substring = true)).fetchSemanticsNodes().takeIf { it.isNotEmpty() } }
        return screen
    }

    private fun awaitAlert(message: String) =
        await { ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<TextView>(R.id.message_label)?.text?.toString() == message } }

    /** The transport order as the portal holds it after the checklist's requests. */
    private fun portalOrder(key: String) = URL("${STHost.baseUrl}/v1/magiclink/shipment/s1/$key").readText()

    @Test
    fun aChecklistLinkLoadsItsTransportOrderAndSavesTheShipmentInformation() {
        openChecklist("chk-key-1", "TO-5001")
        rule.onNodeWithText("CONTINUE").performClick()
        val fields = rule.onAllNodes(hasSetTextAction())
        listOf("KN-42", "AB-123", "SL-900", "08:00", "RTM", "Dock 4").forEachIndexed { i, v -> fields[i].performTextReplacement(v) }
        rule.onNodeWithText("SAVE").performClick()
        // The event (POST /v1/magiclink/event), then the references (PUT /v1/magiclink/shipment).
        awaitAlert("Your data is successfully saved.")
        val order = portalOrder("chk-key-1")
        assertTrue(order, order.contains("\"eventName\":\"Shipment Information\"") && order.contains("\"v\":\"SL-900\""))
    }

    @Test
    fun aPickupChecklistUploadsItsPhotoBeforeItsEvent() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Robolectric's storage service answers no volume list at all (null): it gets an empty one, so the screen's
        // free-space check finds the photo folder on no volume (an IOException) and goes on to the camera.
        val storage = Class.forName("android.os.storage.IStorageManager")
        val volumes = java.lang.reflect.Array.newInstance(Class.forName("android.os.storage.VolumeInfo"), 0)
        ReflectionHelpers.setField(app.getSystemService(StorageManager::class.java), "mStorageManager",
            Proxy.newProxyInstance(storage.classLoader, arrayOf(storage)) { _, m, _ -> volumes.takeIf { m.name == "getVolumes" } })
        // Robolectric gives each test its own storage folders, while the app keeps its photo folder in a static (STStagerUtils) from
        // the first test that loaded it: the camera's file provider gets that folder as one more root.
        val authority = "com.fenvitix.single.sensor.efm.provider"
        FileProvider.getUriForFile(app, authority, File(STUtils.getAppExternalStorage(), "ST"))
        val paths = (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as Map<*, *>)[authority]!!
        @Suppress("UNCHECKED_CAST")
        (paths.javaClass.getDeclaredField("mRoots").apply { isAccessible = true }.get(paths) as MutableMap<String, File>)["photos"] =
            File(STStagerUtils.EXT_STRING_DIR).apply { mkdirs() }.canonicalFile
        val screen = openChecklist("chk-key-2", "Information at Pickup")
        val temps = rule.onAllNodes(hasSetTextAction() and isEnabled())
        (0 until 3).forEach { temps[it].performTextReplacement("${4 + it}") }
        rule.onNodeWithContentDescription("Add log").performScrollTo().performClick()
        val camera = shadowOf(screen).nextStartedActivityForResult.intent
        File(screen.viewModel.tmpChecklistPhotoFileName!!).outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, Intent())
        rule.onNodeWithText("SAVE").performClick()
        // The upload URL (GET /v1/s3/putUrl/CARGO_CHECK/IMAGE/{name}), the photo's PUT, then the event with its read URL.
        awaitAlert("Your data is successfully saved.")
        val photo = Regex("\"imgSrc\":\"([^\"]+)\"").find(portalOrder("chk-key-2"))!!.groupValues[1]
        assertTrue(photo, photo.contains("/cargo") && URL(photo).readBytes().isNotEmpty())
    }

    @Test
    fun aChecklistLinkIsSharedWithAnotherDriver() {
        val screen = openChecklist("chk-key-1", "TO-5001")
        screen.viewModel.onHelpButtonClicked() // the help icon of the app bar
        screen.supportFragmentManager.executePendingTransactions()
        val sheet = screen.supportFragmentManager.findFragmentByTag(STBottomSheetDialog.TAG) as STBottomSheetDialog
        sheet.onItemSelected(1, sheet.items[1]) // share link to driver
        val pick = shadowOf(screen).nextStartedActivityForResult
        val share = Robolectric.buildActivity(STChecklistShareLinkActivity::class.java, pick.intent).setup().get()
        await { rule.onAllNodes(hasText("Lee Driver")).fetchSemanticsNodes().takeIf { it.isNotEmpty() } }
        rule.onNodeWithText("Lee Driver").performClick()
        rule.onNodeWithText(share.viewModel.shareButtonText).performClick()
        shadowOf(screen).receiveResult(pick.intent, shadowOf(share).resultCode, shadowOf(share).resultIntent)
        awaitAlert("The magic link has been shared to the selected driver successfully!")
    }

    /** A rotation while the help sheet shows: the system creates the screen and the sheet again. */
    @Test
    fun theHelpSheetIsShownAgainAfterARotation() {
        val screen = openChecklist("chk-key-1", "TO-5001")
        screen.viewModel.onHelpButtonClicked()
        screen.supportFragmentManager.executePendingTransactions()
        screen.recreate()
        await { ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().takeIf { it.size == 2 && it[1].isShowing } }
    }
}
