package com.fenvitix.single.ui.v4.activity.checklist

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasText
import com.fenvitix.single.STHost
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.utils.STStartStopWorkingHandler
import com.fenvitix.single.ui.v4.activity.clockin.hour.STClockInHourActivity
import com.fenvitix.single.ui.v4.activity.clockin.hour.selection.STClockInHourSelectionActivity
import com.fenvitix.single.ui.v4.activity.clockin.time.STClockInTimeActivity
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import com.fenvitix.single.data.model.v4.checklist.data.STChecklistMagicLink
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 31: the clock-in hours or times asked right after login, starting work, and a checklist opened from its magic link. */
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
        val main = await { shadowOf(clockIn).nextStartedActivity }
        assertEquals(STPrimaryNavigationActivity::class.java.name, main.component!!.className)
        assertEquals(10, STUserPreference.getUserDetails().clockinHour!!.remaining)
    }

    @Test
    fun clockInTimeThenStartWorking() {
        val next = STHost.signIn("driver5", "secret10")!!
        assertEquals(STClockInTimeActivity::class.java.name, next.component!!.className)
        val clockIn = Robolectric.buildActivity(STClockInTimeActivity::class.java, next).setup().get()
        // The screen proposes today's working hours; they are accepted as they are.
        clockIn.findViewById<View>(R.id.ok_button).performClick()
        val main = await { shadowOf(clockIn).nextStartedActivity }
        assertEquals(STPrimaryNavigationActivity::class.java.name, main.component!!.className)
        assertFalse(STUserPreference.getUserDetails().shouldAskForClockInTime())

        // The dashboard's start working button (STStartStopWorkingHandler).
        val home = Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, main).setup().get()
        val start = await { home.findViewById<View>(R.id.start_button)?.takeIf { it.isShown } }
        start.performClick()
        await { STStartStopWorkingHandler.isUserWorking(STUserPreference.getUserDetails()).takeIf { it } }
    }

    @Test
    fun aChecklistLinkLoadsItsTransportOrder() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), STChecklistActivity::class.java)
            .putExtra("EXTRA_CHECKLIST_MAGIC_LINK", STChecklistMagicLink("s1", "chk-key-1", "u1"))
        Robolectric.buildActivity(STChecklistActivity::class.java, intent).setup()
        await { rule.onAllNodes(hasText("TO-5001", substring = true)).fetchSemanticsNodes().takeIf { it.isNotEmpty() } }
    }
}
