/*
 * Robolectric tests of the support screens: filing feedback through the recent list, the pager and
 * the type selection; sending app logs from the troubleshooting center; cancelling that; and
 * attaching a gallery image. Each activity is built from the intent the previous one left on its
 * shadow. Activities built this way pass no results to each other, so every result is copied back
 * by hand with receiveResult. Outcomes are read from the recent list's adapter, whose items are
 * STSupportPayload objects, and from the completion screen being started. Checks that must wait
 * are given to await as lambdas that return null until the state is there.
 */
package com.fenvitix.single.ui.v4.activity.support.pager

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.ListView
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.fenvitix.single.STHost
import com.fenvitix.single.data.model.v4.support.STSupportAttachmentStatus
import com.fenvitix.single.data.model.v4.support.STSupportPayloadStatus
import com.fenvitix.single.data.remote.model.payload.STSupportPayload
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.v4.activity.debug.STSendLogsActivity
import com.fenvitix.single.ui.v4.activity.support.fragment.STSupportAttachmentFragment
import com.fenvitix.single.ui.v4.activity.support.complete.STSupportCompletedActivity
import com.fenvitix.single.ui.v4.activity.support.recent.STSupportRecentActivity
import com.fenvitix.single.ui.v4.activity.support.selection.STSupportSelectionActivity
import com.fenvitix.single.ui.v4.activity.support.selfhelp.intelli.STSupportIntelliSenseActivity
import com.fenvitix.single.utils.STSegue
import com.ncorti.slidetoact.SlideToActView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Support: recent feedback, the feedback pager with its type selection, the Jira issue, completion. */
@RunWith(RobolectricTestRunner::class)
class STSupportTest {

    @Before
    fun setUp() {
        STHost.start()
    }

    private fun <T : Any> await(what: () -> T?): T = STHost.await(what)

    @Test
    fun feedbackIsFiledAsAJiraIssueAndListedAsSubmitted() {
        // A bare Activity serves only as the screen the segue starts from.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        STSegue.feedbackAssistantRecentSegue(from)
        // nextStartedActivity gives the intent the segue started, here for the recent list.
        val recentIntent = shadowOf(from).nextStartedActivity
        val recent = Robolectric.buildActivity(STSupportRecentActivity::class.java, recentIntent).setup().get()
        recent.findViewById<android.view.View>(R.id.new_button).performClick()

        val pager = Robolectric.buildActivity(STSupportPagerActivity::class.java, shadowOf(recent).nextStartedActivity).setup().get()
        // The basic info page has two rows, the title field and the feedback type, once its list
        // is populated.
        val basicInfo = await { pager.findViewById<ListView>(R.id.listView)?.takeIf { it.childCount == 2 } }
        // Edited several times: each edit saves the one draft.
        listOf("The scanner", "The scanner does", "The scanner does not start").forEach { basicInfo.getChildAt(0).findViewById<EditText>(R.id.title_field).setText(it) }
        // Clicking the second row starts the type selection screen.
        basicInfo.getChildAt(1).performClick()

        // The feedback type is picked on its own screen.
        val selectionIntent = shadowOf(pager).nextStartedActivity
        val selection = Robolectric.buildActivity(STSupportSelectionActivity::class.java, selectionIntent).setup().get()
        val options = selection.findViewById<ListView>(R.id.option_list_view)
        options.performItemClick(options.adapter.getView(0, null, options), 0, 0)
        // Hands the selection's result code and data to the pager for the intent that started it.
        shadowOf(pager).receiveResult(selectionIntent, shadowOf(selection).resultCode, shadowOf(selection).resultIntent)

        pager.findViewById<android.view.View>(R.id.next_button).performClick()
        // Idling the main looper runs the work the Next click posted, so the page has moved before
        // the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        val slider = pager.findViewById<SlideToActView>(R.id.submit_slider)
        // Completing the slider submits the feedback.
        slider.onSlideCompleteListener!!.onSlideComplete(slider)

        val completed = await { shadowOf(pager).nextStartedActivity }
        assertEquals(STSupportCompletedActivity::class.java.name, completed.component!!.className)
        // The recent list now holds the feedback, submitted under the issue id the tracker gave.
        val list = recent.findViewById<ListView>(R.id.option_list_view)
        val payload = await { (0 until list.adapter.count).map { list.adapter.getItem(it) as STSupportPayload }
            .firstOrNull { it.status == STSupportPayloadStatus.submitted } }
        // The last text typed into the title field is what the payload holds as desc.
        assertEquals("The scanner does not start", payload.desc)
        assertNotNull(payload.issueId)
        // Exactly one item: the three edits and the submission kept a single payload.
        assertEquals(1, list.adapter.count)
    }

    @Test
    fun troubleshootingCenterSendsTheAppLogsToTheTracker() {
        STHost.signIn() // leaves request logs to send
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Grants the phone-state and fine-location permissions before the center opens.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION)
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        STSegue.supportTroubleshootingCenterSegue(from)
        val center = Robolectric.buildActivity(STSupportIntelliSenseActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // The send log button starts the send logs screen.
        center.findViewById<android.view.View>(R.id.send_log_button).performClick()

        val sendLogsIntent = shadowOf(center).nextStartedActivity
        val sendLogs = Robolectric.buildActivity(STSendLogsActivity::class.java, sendLogsIntent).setup().get()
        sendLogs.findViewById<EditText>(R.id.username_field).setText("driver1")
        sendLogs.findViewById<EditText>(R.id.phone_nbr_field).setText("+15550001")
        sendLogs.findViewById<EditText>(R.id.description_field).setText("Pings stop after an hour")
        // With name, phone and description filled in, Continue must set result code 8115, which is
        // then passed back to the center.
        sendLogs.findViewById<android.view.View>(R.id.continue_button).performClick()
        assertEquals(8115, shadowOf(sendLogs).resultCode)
        shadowOf(center).receiveResult(sendLogsIntent, 8115, shadowOf(sendLogs).resultIntent)

        val completed = await { shadowOf(center).nextStartedActivity }
        assertEquals(STSupportCompletedActivity::class.java.name, completed.component!!.className)
        // The issue holds the request log as an attachment the tracker accepted.
        val recent = Robolectric.buildActivity(STSupportRecentActivity::class.java).setup().get()
        val list = recent.findViewById<ListView>(R.id.option_list_view)
        val payload = await { (0 until list.adapter.count).map { list.adapter.getItem(it) as STSupportPayload }
            .firstOrNull { it.status == STSupportPayloadStatus.submitted && it.logs?.all { l -> l.status == STSupportAttachmentStatus.uploaded } == true } }
        assertEquals(1, payload.logs.size)
    }

    @Test
    fun cancellingSendLogsLeavesTheTroubleshootingCenterOpen() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Only READ_PHONE_STATE is granted in this test.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        STSegue.supportTroubleshootingCenterSegue(from)
        val center = Robolectric.buildActivity(STSupportIntelliSenseActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        center.findViewById<android.view.View>(R.id.send_log_button).performClick()
        val sendLogsIntent = shadowOf(center).nextStartedActivity
        val sendLogs = Robolectric.buildActivity(STSendLogsActivity::class.java, sendLogsIntent).setup().get()
        // Cancel's result, whatever code it sets, is forwarded to the center.
        sendLogs.findViewById<android.view.View>(R.id.cancel_button).performClick()
        shadowOf(center).receiveResult(sendLogsIntent, shadowOf(sendLogs).resultCode, shadowOf(sendLogs).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // After the cancel the center must neither finish nor start another screen.
        assertFalse(center.isFinishing)
        assertNull(shadowOf(center).nextStartedActivity)
    }

    @Test
    fun aScreenshotPickedFromTheGalleryIsAttached() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        STSegue.feedbackAssistantRecentSegue(from)
        val recent = Robolectric.buildActivity(STSupportRecentActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        recent.findViewById<android.view.View>(R.id.new_button).performClick()
        val pager = Robolectric.buildActivity(STSupportPagerActivity::class.java, shadowOf(recent).nextStartedActivity).setup().get()
        val basicInfo = await { pager.findViewById<ListView>(R.id.listView)?.takeIf { it.childCount == 2 } }
        basicInfo.getChildAt(0).findViewById<EditText>(R.id.title_field).setText("The scanner does not start")
        basicInfo.getChildAt(1).performClick()
        val selectionIntent = shadowOf(pager).nextStartedActivity
        val selection = Robolectric.buildActivity(STSupportSelectionActivity::class.java, selectionIntent).setup().get()
        val options = selection.findViewById<ListView>(R.id.option_list_view)
        options.performItemClick(options.adapter.getView(0, null, options), 0, 0)
        shadowOf(pager).receiveResult(selectionIntent, shadowOf(selection).resultCode, shadowOf(selection).resultIntent)
        pager.findViewById<android.view.View>(R.id.next_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The attachment page: "add screenshot" opens the gallery, and the picked image is listed under the screenshots.
        val attachments = await { pager.supportFragmentManager.fragments.filterIsInstance<STSupportAttachmentFragment>().firstOrNull()?.view?.findViewById<ListView>(R.id.listView) }
        // Row 0 carries the add button that starts the picker.
        attachments.adapter.getView(0, null, attachments).findViewById<android.view.View>(R.id.add_button).performClick()
        val pick = shadowOf(pager).nextStartedActivity
        // Writes a three-byte file to the cache directory, to be returned as the picked image.
        val image = File(pager.cacheDir, "screen.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(pager).receiveResult(pick, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(pager, "com.fenvitix.single.sensor.efm.provider", image)))
        // The list must grow to three rows once the image is listed under the screenshots.
        await { attachments.adapter.takeIf { it.count == 3 } }
    }
}
