package com.fenvitix.single.ui.activity.about

import android.app.AlertDialog
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import com.fenvitix.single.STHost
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.activity.debug.cat.STLogcatDetailActivity
import com.fenvitix.single.ui.activity.debug.detail.STLogDetailActivity
import com.fenvitix.single.ui.activity.debug.list.STLogListActivity
import com.fenvitix.single.ui.activity.lib.STLibraryActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/** Job 35: about (update check, libraries), then the request log list, its detail and the logcat screen. */
@RunWith(RobolectricTestRunner::class)
class STAboutTest {

    @Before
    fun setUp() {
        STHost.start()
    }

    private fun <T : Any> await(what: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    @Test
    fun updateCheckLibrariesAndTheRequestLog() {
        val about = Robolectric.buildActivity(STAboutActivity::class.java).setup().get()
        about.findViewById<TextView>(R.id.update_check_label).performClick()
        // The stand-in releases 4.0.0, older than this build: the up-to-date alert.
        val alert = await { ShadowAlertDialog.getLatestAlertDialog() as AlertDialog? }
        assertEquals("up_to_date", shadowOf(alert).title)

        about.findViewById<TextView>(R.id.lib_label).performClick()
        val libs = Robolectric.buildActivity(STLibraryActivity::class.java, shadowOf(about).nextStartedActivity).setup().get()
        val libList = libs.findViewById<ListView>(R.id.lib_list_view)
        assertEquals(7, libList.adapter.count)

        // The version request was written to the request log, shown by the debug log list.
        val logs = Robolectric.buildActivity(STLogListActivity::class.java).setup().get()
        val logList = logs.findViewById<ListView>(R.id.log_list_view)
        await { logList.adapter.count.takeIf { it > 0 } }
        logList.performItemClick(null, 0, 0)
        val detail = Robolectric.buildActivity(STLogDetailActivity::class.java, shadowOf(logs).nextStartedActivity).setup().get()
        val url = detail.findViewById<TextView>(R.id.url_label)
        await { url.text.takeIf { it.endsWith("_version.json") } }

        // The console shows the last logcat file that logging wrote.
        val logFile = File.createTempFile("logcat", ".log").apply { deleteOnExit(); writeText("I/App: started\nD/App: ready") }
        STSettingPreference.setLastLogCatFile(about, logFile.path)
        logs.viewModel!!.onConsoleButtonClicked()
        val logcat = Robolectric.buildActivity(STLogcatDetailActivity::class.java, shadowOf(logs).nextStartedActivity).setup().get()
        assertEquals("I/App: started\nD/App: ready\n", logcat.findViewById<TextView>(R.id.logcat_label).text.toString())
    }
}
