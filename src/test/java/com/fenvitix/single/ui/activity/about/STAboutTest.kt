/*
 * Drives the About screen and the screens it leads to under Robolectric: the update check ends in
 * an alert, the library list shows its entries, the version request appears in the debug request
 * log and its detail, and a logcat file saved in settings appears on the console screen. Other
 * tests page the app intro through its slides and send a camera picture from the AWS sample to the
 * URL it logs. Robolectric records started activities instead of launching them, so each next
 * screen is built with buildActivity from the intent read off shadowOf(...).nextStartedActivity.
 * Results that arrive later are read through await.
 */
package com.fenvitix.single.ui.activity.about

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import com.fenvitix.single.STHost
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.utils.STSss
import com.fenvitix.single.ui.activity.intro.STIntroActivity
import com.fenvitix.single.ui.activity.debug.cat.STLogcatDetailActivity
import com.fenvitix.single.ui.activity.debug.detail.STLogDetailActivity
import com.fenvitix.single.ui.activity.debug.list.STLogListActivity
import com.fenvitix.single.ui.activity.lib.STLibraryActivity
import com.fenvitix.single.ui.aws.STAwsSampleActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** About (update check, libraries), the request log list, its detail and the logcat screen; the AWS upload sample. */
@RunWith(RobolectricTestRunner::class)
class STAboutTest {

    @Before
    fun setUp() {
        STHost.start()
    }

    /**
     * The lambda returns null while its result is not there yet; await hands back the value as a
     * non-null T.
     */
    private fun <T : Any> await(what: () -> T?): T = STHost.await(what)

    @Test
    fun updateCheckLibrariesAndTheRequestLog() {
        val about = Robolectric.buildActivity(STAboutActivity::class.java).setup().get()
        about.findViewById<TextView>(R.id.update_check_label).performClick()
        // The stand-in releases 4.0.0, older than this build: the up-to-date alert.
        val alert = await { ShadowAlertDialog.getLatestAlertDialog() as AlertDialog? }
        assertEquals("up_to_date", shadowOf(alert).title)

        about.findViewById<TextView>(R.id.lib_label).performClick()
        // nextStartedActivity hands out each recorded start once, so the library screen must be
        // built from it here, with the intent's extras.
        val libs = Robolectric.buildActivity(STLibraryActivity::class.java, shadowOf(about).nextStartedActivity).setup().get()
        val libList = libs.findViewById<ListView>(R.id.lib_list_view)
        assertEquals(7, libList.adapter.count)

        // The version request was written to the request log, shown by the debug log list.
        val logs = Robolectric.buildActivity(STLogListActivity::class.java).setup().get()
        val logList = logs.findViewById<ListView>(R.id.log_list_view)
        // takeIf turns a count of 0 into null, so await keeps waiting until the list has at least
        // one row.
        await { logList.adapter.count.takeIf { it > 0 } }
        logList.performItemClick(null, 0, 0)
        val detail = Robolectric.buildActivity(STLogDetailActivity::class.java, shadowOf(logs).nextStartedActivity).setup().get()
        val url = detail.findViewById<TextView>(R.id.url_label)
        // The URL label is matched by its suffix only, since the host part is not fixed by this
        // test.
        await { url.text.takeIf { it.endsWith("_version.json") } }

        // The console shows the last logcat file that logging wrote.
        val logFile = File.createTempFile("logcat", ".log").apply { deleteOnExit(); writeText("I/App: started\nD/App: ready") }
        STSettingPreference.setLastLogCatFile(about, logFile.path)
        logs.viewModel!!.onConsoleButtonClicked()
        val logcat = Robolectric.buildActivity(STLogcatDetailActivity::class.java, shadowOf(logs).nextStartedActivity).setup().get()
        // Each line comes back with a newline after it, so the two lines written above end in
        // "ready\n".
        assertEquals("I/App: started\nD/App: ready\n", logcat.findViewById<TextView>(R.id.logcat_label).text.toString())
    }

    @Test
    fun appIntroPagesThroughItsSlidesToDone() {
        val about = Robolectric.buildActivity(STAboutActivity::class.java).setup().get()
        about.viewModel!!.onViewAppIntroButtonClicked()
        val intro = Robolectric.buildActivity(STIntroActivity::class.java, await { shadowOf(about).nextStartedActivity }).setup().get()
        // The button row is reached by position, as the second child of the intro's root view, so
        // a change in the intro's view order would break this path.
        val buttons = (intro.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup
        val next = buttons.getChildAt(buttons.childCount - 1) as Button
        repeat(3) {
            next.performClick()
            // Idling the main looper runs the work the click posted before the checks that follow.
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(intro.isFinishing)
        }
        // The fourth slide is the last: Done closes the intro.
        assertEquals("DONE", next.text)
        next.performClick()
        assertTrue(intro.isFinishing)
    }

    @Test
    fun awsSampleUploadsTheTakenPhotoToTheSignedUrl() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The camera permission is granted first, so the screen goes on to start the capture
        // intent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val aws = Robolectric.buildActivity(STAwsSampleActivity::class.java).setup().get()
        aws.findViewById<View>(R.id.plus_icon).performClick()
        // The result-start record is kept because receiveResult below must match its intent.
        val camera = shadowOf(aws).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The camera writes its picture into the file the screen handed it.
        @Suppress("DEPRECATION")
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The picture is written as 64 bytes (0 to 63) under the file name taken from the last
        // path segment of the output URI.
        File(STSss.Constant.EXT_STRING_DIR, output.lastPathSegment!!).writeBytes(ByteArray(64) { it.toByte() })
        // The returned Intent is empty, since the picture is already in the file.
        shadowOf(aws).receiveResult(camera.intent, Activity.RESULT_OK, Intent())

        aws.findViewById<View>(R.id.next_button).performClick()
        // The upload URL is read from the screen's log output: the text after "IKT-getUrl: " in
        // the first message that contains it.
        val getUrl = await { ShadowLog.getLogsForTag("STAwsSampleActivity").map { it.msg }.firstOrNull { it.contains("IKT-getUrl: ") }?.substringAfter("IKT-getUrl: ") }
        val stored = await {
            (URL(getUrl).openConnection() as HttpURLConnection).run { if (responseCode == 200) inputStream.readBytes() else null }
        }
        assertTrue(stored.isNotEmpty())
    }
}
