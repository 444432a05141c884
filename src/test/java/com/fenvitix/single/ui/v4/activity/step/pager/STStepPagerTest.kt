/*
 * Robolectric tests that drive the step pager and the screens it leads to: each signs in through
 * STHost, builds every activity by hand from the intent the previous one queued, then checks
 * views, Compose semantics nodes and the backend event log. An intent one activity starts is read
 * off its shadow. A screen's result is handed back with receiveResult. Compose content is reached
 * through the empty compose rule, which launches nothing itself and finds nodes in the activities
 * the test built. Checks on state that settles later go through waitFor as lambdas that return
 * null until the expected value is there.
 */
package com.fenvitix.single.ui.v4.activity.step.pager

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performFirstLinkClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.fenvitix.single.STHost
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.v4.notify.STNotifyActionType
import com.fenvitix.single.data.model.v4.notify.item.STNotifyActionItem
import com.fenvitix.single.data.model.v4.stager.STProjectInfo
import com.fenvitix.single.data.model.v4.step.STStepProgressBottomButtonAction
import com.fenvitix.single.data.model.v4.step.dimension.STShipmentDimensionWrapper
import com.fenvitix.single.data.model.v4.step.item.STStepSerialNumberItem
import com.fenvitix.single.ui.compose.STTestTag
import com.fenvitix.single.ui.v4.activity.checklist.STChecklistActivity
import com.fenvitix.single.ui.v4.activity.step.attempt.STStepAttemptActivity
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.v4.activity.notify.STNotifyActivity
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import com.fenvitix.single.ui.v4.activity.step.event.approval.STStepApprovalActivity
import com.fenvitix.single.ui.v4.activity.step.event.service.STStepEventActivity
import com.fenvitix.single.ui.v4.activity.step.items.selection.STSerialNumberSelectionActivity
import com.fenvitix.single.utils.STSegue
import com.ncorti.slidetoact.SlideToActView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Step-based delivery flow. */
@RunWith(RobolectricTestRunner::class)
class STStepPagerTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun setUp() {
        STHost.start()
    }

    /**
     * Signs in with the given credentials and builds the home screen from the intent signIn
     * returns; the !! fails the test at once if that intent is null. setup() takes the activity
     * through create, start and resume, so its views exist on return. The pickup test and the
     * serial number test use the default driver1 account.
     */
    private fun home(user: String = "driver1", password: String = "secret1") =
        Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, STHost.signIn(user, password)!!).setup().get()

    /**
     * The return type is non-null, so callers shape each check with takeIf: a value that is not
     * yet as expected becomes null.
     */
    private fun <T : Any> waitFor(what: () -> T?): T = STHost.await(what)

    /**
     * Reads the backend's event log for one shipment as text, always with driver1's token; callers
     * search it for substrings such as an event name.
     */
    private fun shipmentLogs(shipment: String) = STHost.backend("/eventlogs/shipment/$shipment", "tok-driver1")

    @Test
    fun driverStepsThroughThePickupAndSlidesToSubmit() {
        val home = home()
        STHost.activeRows(home)
        // nextStartedActivity removes the intent it returns, so this loop empties the queue of
        // intents the home screen started while loading; the read below then gets the step pager
        // intent from startStepPagerActivity.
        while (shadowOf(home).nextStartedActivity != null) Unit
        STSegue.startStepPagerActivity(home, STShipmentEntity("s1", "NW-1001", null))
        val pager = Robolectric.buildActivity(STStepPagerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The title reads NW-1001 once shipment s1 is shown.
        waitFor { pager.findViewById<TextView>(R.id.shipment_title).text.takeIf { it == "NW-1001" } }
        // The steps of the pickup config: quantity, then the general comment.
        assertEquals("50%", waitFor { pager.findViewById<TextView>(R.id.percentageLabel).text.toString().takeIf { it.isNotEmpty() } })
        // Two steps give 50% on the first page; Next moves to the second and last, which must read
        // 100% before the slider is used.
        pager.findViewById<View>(R.id.next_button).performClick()
        waitFor { pager.findViewById<TextView>(R.id.percentageLabel).text.takeIf { it == "100%" } }
        val slider = pager.findViewById<SlideToActView>(R.id.delivery_slider)
        // Calls the slider's completion listener directly instead of dragging it; the !! fails the
        // test if the pager set no listener.
        slider.onSlideCompleteListener!!.onSlideComplete(slider)
        // The pickup stop's event, with the quantity entered on the first step.
        val logs = waitFor { shipmentLogs("s1").takeIf { it.contains("\"name\":\"Picked Up\"") } }
        // Passing the log as the message prints the whole log when the quantity is missing.
        assertTrue(logs, logs.contains("\"actualPickupQty\":\"10\""))
        // The user's config shows the submission's progress: the event done, whose close button ends the flow.
        assertEquals(View.VISIBLE, pager.findViewById<View>(R.id.stepProgressComposeView).visibility)
        // Waits until the progress state offers Close.
        val done = waitFor { pager.viewModel.stepProgressLiveData.value?.takeIf { it.buttonAction == STStepProgressBottomButtonAction.Close } }
        // One event out of one; progress and size are compared as a pair so a failure shows both.
        assertEquals(listOf(1, 1), listOf(done.progress, done.size))
        assertEquals(1, pager.findViewById<ViewPager2>(R.id.view_pager).currentItem) // not set up again by the shipment's local update
        // The button is found by the text the view model supplies, not a hard-coded label.
        rule.onNodeWithText(pager.viewModel.closeButtonText).performClick()
        // Clicking Close ends the flow, so the test waits until the pager is finishing.
        waitFor { pager.isFinishing.takeIf { it } }
    }

    /** A pickup whose config makes weight and volume mandatory, offers attempts and line items; the driver's config hides the progress. */
    @Test
    fun weighedPickupNeedsWeightAndVolumeThenEndsWithoutProgress() {
        val home = home("driver50", "secret50")
        STHost.activeRows(home)
        while (shadowOf(home).nextStartedActivity != null) Unit
        STSegue.startStepPagerActivity(home, STShipmentEntity("s50", "TW-5001", null))
        val pager = Robolectric.buildActivity(STStepPagerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val percentage = { pager.findViewById<TextView>(R.id.percentageLabel).text.toString() }
        // First page of two, as in the pickup test.
        waitFor { percentage().takeIf { it == "50%" } }
        // The quantity page ends with the attempt row and the delivery instruction, whose link opens the checklist (the user's choice).
        // (The page gets no height under Robolectric: each row is scrolled to before it is used.)
        val rows = rule.onNode(hasScrollToIndexAction())
        // Index 3 of the scrollable list is the attempt row.
        rows.performScrollToIndex(3)
        // performClick injects a touch at the node's bounds, which are empty while the page has no
        // height; the semantics OnClick action calls the click handler directly.
        rule.onNode(hasClickAction() and hasAnyAncestor(hasTestTag(STTestTag.StepAttemptEntry.name))).performSemanticsAction(SemanticsActions.OnClick)
        // The attempt screen is started for a result, so it shows up in
        // nextStartedActivityForResult rather than nextStartedActivity.
        assertEquals(STStepAttemptActivity::class.java.name, waitFor { shadowOf(pager).nextStartedActivityForResult }.intent.component!!.className)
        rows.performScrollToIndex(4)
        // Clicks the first link inside the instruction card.
        rule.onNodeWithTag(STTestTag.StepInstructionCardContent.name).performFirstLinkClick()
        assertEquals(STChecklistActivity::class.java.name, waitFor { shadowOf(pager).nextStartedActivity }.component!!.className)
        // Next is refused until both weight and volume (from the dimension screen) are entered.
        val next = pager.findViewById<View>(R.id.next_button)
        // With nothing entered this click must not move on; the check below comes after the weight
        // is entered, which must not be enough either.
        next.performClick()
        rows.performScrollToIndex(1)
        // Types 120 into the text field inside the weight and volume entry.
        rule.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag(STTestTag.StepWtVolEntry.name))).performTextReplacement("120")
        next.performClick()
        assertEquals("50%", percentage())
        // The volume button is matched by its translated label and must be enabled; it starts the
        // dimension screen for a result.
        rule.onNode(hasClickAction() and hasText(pager.viewModel.getTranslation("volume")) and isEnabled()).performSemanticsAction(SemanticsActions.OnClick)
        val dimension = waitFor { shadowOf(pager).nextStartedActivityForResult }.intent
        // Takes the wrapper the pager sent and sets its dimension's v to "2"; the !! fail the test
        // if the extra or its dimension is missing.
        val wrapper = dimension.getParcelableExtra("extra_shipment_dimension_wrapper", STShipmentDimensionWrapper::class.java)!!.apply { this.dimension!!.v = "2" }
        // Delivers that wrapper back to the pager under the same extra key, with result code 7114.
        shadowOf(pager).receiveResult(dimension, 7114, Intent().putExtra("extra_shipment_dimension_wrapper", wrapper))
        next.performClick()
        // With weight and volume both set, Next reaches the second page at 100%.
        waitFor { percentage().takeIf { it == "100%" } }
        // An item added on the line item page is for the project of the shipment's items.
        val items = waitFor { pager.findViewById<ListView>(R.id.list_view)?.takeIf { it.adapter.count == 2 } }
        items.adapter.getView(1, null, items).findViewById<View>(R.id.add_material_button).performClick()
        val add = waitFor { shadowOf(pager).nextStartedActivityForResult }.intent
        // The add screen must receive the project P-100 of the shipment's items.
        assertEquals("P-100", add.getParcelableExtra("EXTRA_CHANGE_LOG_PROJECT", STProjectInfo::class.java)!!.definition)
        val slider = pager.findViewById<SlideToActView>(R.id.delivery_slider)
        // Submitting here finishes the pager directly, and the progress view must stay GONE.
        slider.onSlideCompleteListener!!.onSlideComplete(slider)
        waitFor { pager.isFinishing.takeIf { it } }
        assertEquals(View.GONE, pager.findViewById<View>(R.id.stepProgressComposeView).visibility)
    }

    /** A serial number that cannot be read is ticked as such on the serial number selection. */
    @Test
    fun anUnreadableSerialNumberIsTicked() {
        val home = home()
        // Opens the serial number selection for the single serial SN-1 through the home screen's
        // result launcher.
        STSegue.startSerialNumberSelectionActivity(home, home.activityResultLauncher, listOf("SN-1"), STStepSerialNumberItem(0, null))
        val selection = Robolectric.buildActivity(STSerialNumberSelectionActivity::class.java, STHost.started(home, STSerialNumberSelectionActivity::class.java)).setup().get()
        val notReadable = selection.viewModel.getSnNotReadableText()
        // The not-readable text comes from the view model, so the click matches whatever it
        // supplies.
        rule.onNodeWithText(notReadable).performClick()
        // The toggle that shares a parent with that text must now be on.
        rule.onNode(isToggleable() and hasAnySibling(hasText(notReadable))).assertIsOn()
    }

    /** Paid services at a stop (from the notify screen of the shipment's row): the backend asks the consignee, whose code approves them. */
    @Test
    fun paidServicesAreApprovedWithTheConsigneesCode() {
        val home = home("driver2", "secret3")
        val rows = STHost.activeRows(home)
        // On each try the rows are measured and laid out by hand at 1080 by 4000 pixels, since
        // without a layout pass the list has no child views to search; the try succeeds once a
        // row's shipment number contains NW-1007.
        val row = waitFor { rows.measure(0, 0); rows.layout(0, 0, 1080, 4000)
            (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.shipmentNumLabel)?.text?.contains("NW-1007") == true } }
        // Tapping the row's notify area starts the notify screen.
        row.findViewById<View>(R.id.notifyLayout).performClick()
        val notify = Robolectric.buildActivity(STNotifyActivity::class.java, STHost.started(home, STNotifyActivity::class.java)).setup().get()
        val actions = notify.findViewById<ListView>(R.id.listView)
        // Index of the first upgradeService action; the safe cast skips items that are not
        // actions.
        val upgrade = notify.viewModel.data.indexOfFirst { (it as? STNotifyActionItem)?.actionType == STNotifyActionType.upgradeService }
        // performItemClick calls the list's item click listener with that row, as a tap would.
        actions.performItemClick(actions.adapter.getView(upgrade, null, actions), upgrade, upgrade.toLong())
        val services = Robolectric.buildActivity(STStepEventActivity::class.java, STHost.started(notify, STStepEventActivity::class.java)).setup().get()
        val list = waitFor { services.findViewById<ListView>(R.id.list_view).takeIf { it.adapter.count == 1 } } // "Liftgate"
        // Selects the only service; OK then starts the approval screen.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0L)
        services.findViewById<View>(R.id.ok_button).performClick()
        val approval = Robolectric.buildActivity(STStepApprovalActivity::class.java, STHost.started(services, STStepApprovalActivity::class.java)).setup().get()
        // Enters 135790 as the consignee's approval code.
        approval.findViewById<EditText>(R.id.approval_code_field).setText("135790")
        approval.findViewById<View>(R.id.ok_button).performClick()
        waitFor { approval.isFinishing.takeIf { it } }
        val logs = shipmentLogs("s7")
        // Both the request and the approval must appear in the log of shipment s7.
        assertTrue(logs, logs.contains("Service Approval Requested") && logs.contains("Service Approved"))
    }
}
