/*
 * Robolectric tests that take a dispatcher through a tender's detail screen: accepting it with
 * planned dates, rejecting it with a reason, assigning a driver directly, and assigning a driver
 * per stop. Every test starts from openTender, which signs in, picks the dispatcher role, moves
 * the home pager to the dispatch page, taps a tender row twice and waits until the detail's view
 * model holds its dispatchInfo. A child screen is built by hand from the intent the detail
 * recorded through its shadow. Its result is then handed back with receiveResult and the same
 * request intent, which imitates the activity-result round trip. Each await block wraps its
 * condition in takeIf, so the block yields null until the condition holds.
 */
package com.fenvitix.single.ui.activity.dispatch.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.test.core.app.ApplicationProvider
import com.fenvitix.single.STHost
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.activity.dispatch.assign.STAssignDriverActivity
import com.fenvitix.single.ui.activity.dispatch.planned.normal.STPlannedDateActivity
import com.fenvitix.single.ui.activity.dispatch.reject.STRejectTenderActivity
import com.fenvitix.single.ui.activity.dispatch.stop.STDispatchStopActivity
import com.fenvitix.single.ui.activity.switcher.STSingleAppActivity
import com.fenvitix.single.ui.v4.activity.primary.fragment.dispatch.STSummaryDispatchFragment
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import com.ncorti.slidetoact.SlideToActView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Dispatch tenders: open a tender from the dispatcher's page, accept or reject it, assign its driver. */
@RunWith(RobolectricTestRunner::class)
class STDispatchDetailTest {

    @After
    fun tearDown() = STHost.settle()

    @Before
    fun setUp() {
        STHost.start()
    }

    /** The subtitles of the detail's rows, as shown. */
    private fun rows(detail: STDispatchDetailActivity): List<String> {
        // The list of the detail's rows is looked up by id on every call, so each call reads the
        // rows as they are at that moment.
        val list = detail.findViewById<ListView>(R.id.listView)
        // getView with a null convertView inflates each row afresh, so rows scrolled off screen
        // are read too; mapNotNull drops rows that have no subtitle label.
        return (0 until list.adapter.count).mapNotNull { list.adapter.getView(it, null, list).findViewById<TextView>(R.id.subtitle_label)?.text?.toString() }
    }

    private fun slide(detail: STDispatchDetailActivity, id: Int) {
        val slider = detail.findViewById<SlideToActView>(id)
        // The slider's completion listener is called directly instead of animating the slide; the
        // !! fails the test if the screen never set a listener.
        slider.onSlideCompleteListener!!.onSlideComplete(slider)
    }

    @Test
    fun acceptingWithThePlannedDatesMarksTheTenderAccepted() {
        val detail = openTender(0)
        assertTrue(rows(detail).contains("Tendered"))
        slide(detail, R.id.accept_slider)
        // The started request is taken off the shadow's queue here and passed to receiveResult
        // later, so the detail can match the result to the request it made.
        val request = shadowOf(detail).nextStartedActivityForResult.intent
        val planned = Robolectric.buildActivity(STPlannedDateActivity::class.java, request).setup().get()
        planned.findViewById<View>(R.id.accept_button).performClick()
        // The planned-date screen answers the accept button with result code 116, and that code is
        // passed on to the detail unchanged.
        assertEquals(116, shadowOf(planned).resultCode)
        shadowOf(detail).receiveResult(request, shadowOf(planned).resultCode, shadowOf(planned).resultIntent)
        // The detail must reload after the result before its rows show "Accepted", so the check
        // waits instead of reading the rows once.
        STHost.await { rows(detail).takeIf { "Accepted" in it } }
        // Unlike rejecting, accepting leaves the detail screen open.
        assertFalse(detail.isFinishing)
    }

    @Test
    fun rejectingWithAReasonTakesTheTenderOffTheList() {
        val detail = openTender(1)
        slide(detail, R.id.reject_slider)
        val request = shadowOf(detail).nextStartedActivityForResult.intent
        val reject = Robolectric.buildActivity(STRejectTenderActivity::class.java, request).setup().get()
        // childCount counts only the rows that are laid out, so the wait holds until all three
        // reasons are on screen.
        val reasons = STHost.await { reject.findViewById<ListView>(R.id.list_view).takeIf { it.childCount == 3 } }
        reasons.performItemClick(reasons.getChildAt(1), 1, 1L)
        // Running the main looper lets the work posted by the reason click finish before the
        // reject button reads the chosen reason.
        shadowOf(Looper.getMainLooper()).idle()
        reject.findViewById<View>(R.id.reject_button).performClick()
        assertEquals(114, shadowOf(reject).resultCode)
        shadowOf(detail).receiveResult(request, shadowOf(reject).resultCode, shadowOf(reject).resultIntent)
        STHost.await { detail.takeIf { it.isFinishing } }
        // The backend's tender list for the dispatcher no longer holds it.
        val tenders = STHost.backend("/shipments/V3/u2/dispatch")
        // The tender at position 1 is NW-2002: it is gone from the list, while NW-2001 is still
        // there.
        assertTrue(tenders.contains("NW-2001"))
        assertFalse(tenders.contains("NW-2002"))
    }

    /** Picks the driver at [position] on the assign screen that [request] opens and returns the screen with its result. */
    private fun pickDriver(request: Intent, position: Int): STAssignDriverActivity {
        val assign = Robolectric.buildActivity(STAssignDriverActivity::class.java, request).setup().get()
        val drivers = STHost.await { assign.findViewById<ListView>(R.id.list_view).takeIf { it.adapter.count > position } }
        // ListView children are only the visible rows, so the row is first scrolled into view and
        // then found by its offset from firstVisiblePosition; for position 2 with
        // firstVisiblePosition 0 that is child 2.
        drivers.setSelection(position)
        drivers.performItemClick(STHost.await { drivers.getChildAt(position - drivers.firstVisiblePosition) }, position, position.toLong())
        assign.findViewById<View>(R.id.assign_button).performClick()
        // The assign screen ends with result code 132, which the callers pass back to the screen
        // that opened it.
        assertEquals(132, shadowOf(assign).resultCode)
        return assign
    }

    /** admin's config has no pre-pulls: the accepted tender's driver is assigned directly, then gets the magic login link. */
    @Test
    fun assigningADriverThenSendingTheMagicLink() {
        // With admin's login the assign button opens the assign screen for a result, whereas in
        // STPrePullTest dispatch1's button opens the pre-pull question.
        val detail = openTender(2, "admin", "secret6") // NW-1004
        detail.findViewById<View>(R.id.assign_driver_button).performClick()
        val request = shadowOf(detail).nextStartedActivityForResult.intent
        val assign = pickDriver(request, 2) // Alex Admin
        shadowOf(detail).receiveResult(request, 132, shadowOf(assign).resultIntent)
        // The wait holds until the returned result has set a driver on the detail's dispatchInfo;
        // the send-link button depends on that driver.
        STHost.await { detail.viewModel.dispatchInfo?.driver }
        detail.findViewById<View>(R.id.send_link_button).performClick()
        // The toast text is looked up through the view model's translation key, so the check does
        // not depend on the active language.
        STHost.await { ShadowToast.showedToast(detail.viewModel.getTranslation("send_link_success")).takeIf { it } }
    }

    /** A tender with several stops gets a driver per stop on the stop screen (the V2 assign). */
    @Test
    fun aMultiStopTenderIsAssignedPerStop() {
        val detail = openTender(3, "admin", "secret6") // NW-2003, two stops
        detail.findViewById<View>(R.id.assign_driver_button).performClick()
        val stops = Robolectric.buildActivity(STDispatchStopActivity::class.java, shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        val list = stops.findViewById<ListView>(R.id.list_view)
        // The first stop's row is built through the adapter so that its own assign button can be
        // clicked, and that click starts the assign screen from the stop screen.
        list.adapter.getView(0, null, list).findViewById<View>(R.id.assign_button).performClick()
        val request = shadowOf(stops).nextStartedActivityForResult.intent
        shadowOf(stops).receiveResult(request, 132, shadowOf(pickDriver(request, 2)).resultIntent)
        // The result goes to the stop screen, and the check reads u6's dispatch list on the
        // backend until u6 shows up as its currentDriver.
        STHost.await { STHost.backend("/shipments/V3/u6/dispatch").takeIf { it.contains("\"currentDriver\":{\"_id\":\"u6\"") } }
    }

    /** Shared with the pre-pull job's test (STPrePullTest). */
    companion object {
        /** dispatch1 picks the dispatcher role in the profile's role switcher; the dispatch page lists the tenders; a tap selects one, a second tap opens it. */
        fun openTender(position: Int, user: String = "dispatch1", password: String = "secret2"): STDispatchDetailActivity {
            // signIn returns the intent of the next screen, or null when login fails; the !! stops
            // the test at once if this user cannot log in.
            STHost.signIn(user, password)!!
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val switcher = Robolectric.buildActivity(STSingleAppActivity::class.java,
                Intent(app, STSingleAppActivity::class.java).putExtra("show_cancel", true)).setup().get()
            // first throws if the role switcher offers no entry whose value is "dispatcher".
            switcher.viewModel.onRoleSelected(switcher.viewModel.getListData().first { it.value == "dispatcher" })
            val home = Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, STHost.await { shadowOf(switcher).nextStartedActivity }).setup().get()
            home.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1 // swipe from the dashboard to the dispatch page
            // The dispatch page fragment is created only after the pager moves, so the test waits
            // until the fragment manager holds one.
            val page = STHost.await { home.supportFragmentManager.fragments.filterIsInstance<STSummaryDispatchFragment>().firstOrNull() }
            // The wait holds until the adapter has a row at the requested position; a count of
            // exactly position would not be enough.
            val list = STHost.await { page.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > position } }
            // findViewHolderForAdapterPosition returns null until that row is bound, so the list
            // is first scrolled to it.
            list.scrollToPosition(position)
            STHost.await { list.findViewHolderForAdapterPosition(position) }.itemView.performClick()
            STHost.await { list.findViewHolderForAdapterPosition(position) }.itemView.performClick()
            // The second tap starts the detail screen, whose intent is taken from the home
            // screen's shadow.
            val intent = STHost.await { shadowOf(home).nextStartedActivity }
            // The screen's buttons act on the tender that it reads from Room.
            return Robolectric.buildActivity(STDispatchDetailActivity::class.java, intent).setup().get().also { d -> STHost.await<Any> { d.viewModel.dispatchInfo } }
        }
    }
}
