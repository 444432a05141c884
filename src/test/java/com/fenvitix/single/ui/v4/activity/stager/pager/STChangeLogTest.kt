/*
 * Drives the stager's Ready To Stage flow and checks where its change log ends up. readyToStage
 * signs in on Wi-Fi and picks the stager role. It opens the change-log pager from the dashboard
 * and steps through project P-100, a location, material mat1 and quantity 2. It returns the
 * dashboard controller and the pager, and submit completes the slider. The three tests then submit
 * online, offline, or with the server stopped, and read project P-100 or the local queue.
 */
package com.fenvitix.single.ui.v4.activity.stager.pager

import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.fenvitix.single.STHost
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.local.entity.STQueueEntity
import com.fenvitix.single.data.model.dispatch.STFacility
import com.fenvitix.single.data.model.v4.stager.STMaterialInfo
import com.fenvitix.single.data.model.v4.stager.STProjectInfo
import com.fenvitix.single.sensor.R
import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.ui.activity.switcher.STSingleAppActivity
import com.fenvitix.single.ui.v4.activity.primary.fragment.stager.STStagerFragment
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import server.STBackendServer

/** Change logs: the stager syncs the projects, opens Ready To Stage and submits a change log. */
@RunWith(RobolectricTestRunner::class)
class STChangeLogTest {

    /**
     * Kept so a test can stop the backend server.
     */
    private lateinit var server: STBackendServer

    @Before
    fun setUp() {
        server = STHost.start()
    }

    /**
     * Depth-first search of the view tree; returns the first TextView whose text equals the given
     * string, or null.
     */
    private fun find(v: View, text: String): View? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Reads the project as stored by the backend, using the stager's token.
     */
    private fun project(id: String) = STHost.backend("/vestasDeliveryProjects/$id", "tok-stager1")

    /**
     * Getter, so the ConnectivityManager is looked up on each use, after the host has started.
     */
    private val cm get() = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(ConnectivityManager::class.java)

    /** Signs the stager in on Wi-Fi (the project sync refuses the slow cellular link that Robolectric reports), opens Ready To Stage and fills it in up to the slider. */
    private fun readyToStage(): Pair<ActivityController<STPrimaryNavigationActivity>, STChangeLogPagerActivity> {
        STHost.wifi()
        val switcher = Robolectric.buildActivity(STSingleAppActivity::class.java, STHost.signIn("stager1", "secret5")).setup().get()
        // Chooses the stager role from the switcher's list; first throws if no entry has the value
        // stager.
        switcher.viewModel.onRoleSelected(switcher.viewModel.getListData().first { it.value == "stager" })
        val controller = Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, STHost.started(switcher, STPrimaryNavigationActivity::class.java)).setup()
        val home = controller.get()
        // The dashboard adds its stager fragment asynchronously, so it is awaited before looking
        // for its tile.
        STHost.await { home.supportFragmentManager.fragments.firstOrNull { it is STStagerFragment } }
        STHost.await { find(home.window.decorView, STLabelProvider.getInstance().getStringValue("ready_to_stage")) }.performClick()

        // The pager is built from the intent the dashboard started.
        val pager = Robolectric.buildActivity(STChangeLogPagerActivity::class.java, STHost.started(home, STChangeLogPagerActivity::class.java)).setup().get()
        val vm = pager.viewModel
        val next = pager.findViewById<View>(R.id.next_button)
        // Waits for the synced projects, then selects P-100.
        vm.onProjectDidSelected(STHost.await { vm.projectLiveData.value?.filterIsInstance<STProjectInfo>()?.firstOrNull { it.definition == "P-100" } })
        // The sync stores the project locations in the background, after the projects: the location page lists them once they are in.
        STHost.await { vm.provideProjectLocations(vm.locationConfig()).takeIf { it.isNotEmpty() } }
        // Each next click moves one page on, only after that page's choice is made.
        next.performClick()
        vm.onLocationDidSelected(STHost.await { vm.locationLiveData.value?.filterIsInstance<STFacility>()?.firstOrNull() })
        next.performClick()
        vm.onMaterialDidSelected(STHost.await { vm.materialLiveData.value?.filterIsInstance<STMaterialInfo>()?.firstOrNull { it.id == "mat1" } })
        next.performClick()
        // Quantity 2 is the value the backend is later expected to show as qtyReadyForStage.
        vm.onMaterialQtyDidChanged("2")
        next.performClick()
        // The controller is returned rather than the activity so a test can pause and resume the
        // dashboard.
        return controller to pager
    }

    private fun submit(pager: STChangeLogPagerActivity) {
        val slider = pager.findViewById<SlideToActView>(R.id.submit_slider)
        // The slider's completion callback is run directly instead of simulating a drag; !! fails
        // if no listener is set.
        slider.onSlideCompleteListener!!.onSlideComplete(slider)
    }

    @Test
    fun readyToStageChangeLogReachesTheBackend() {
        val (_, pager) = readyToStage()
        submit(pager)
        STHost.await { project("P-100").takeIf { it.contains("\"qtyReadyForStage\":2") } }
    }

    @Test
    fun changeLogQueuedOfflineIsSentByTheQueueWorker() {
        val (home, pager) = readyToStage()
        // Kept so the same network can be restored after the offline submit.
        val online = cm.activeNetworkInfo
        // With no active network the app treats itself as offline when submitting.
        shadowOf(cm).setActiveNetworkInfo(null)
        submit(pager)
        // The pager closes even though the change log could not be sent.
        STHost.await { pager.isFinishing.takeIf { it } }
        // Nothing reached the backend yet: the quantity is still 0.
        assertTrue(project("P-100").contains("\"qtyReadyForStage\":0"))

        shadowOf(cm).setActiveNetworkInfo(online)
        // Wi-Fi is set again because the project sync refuses the cellular link.
        STHost.wifi()
        // Back on the dashboard, which starts STQueueCallbackWorker when it resumes.
        home.pause().resume()
        STHost.await { project("P-100").takeIf { it.contains("\"qtyReadyForStage\":2") } }
    }

    @Test
    fun changeLogFailingAfterTheScreenClosedIsQueued() {
        val (home, pager) = readyToStage()
        // The submit below fails with the server stopped.
        server.stop() // the backend cannot be reached
        submit(pager)
        // Closes the pager before the request fails, so the failure is handled after the screen is
        // gone.
        pager.finish()
        var queued: List<STQueueEntity>? = null
        STHost.await {
            // The repository reports through a callback, so the result is copied into queued and
            // checked on each await pass until the change-log request appears among unprocessed
            // entries.
            home.get().viewModel.queueRepository.getQueuesByStatus("unprocessed") { queued = it }
            queued?.takeIf { q -> q.any { it.url == "/vestasDeliveryProjects/changeLog" } }
        }
    }
}
