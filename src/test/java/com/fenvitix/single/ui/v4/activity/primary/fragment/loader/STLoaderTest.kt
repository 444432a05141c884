package com.fenvitix.single.ui.v4.activity.primary.fragment.loader

import android.content.Intent
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenvitix.single.STHost
import com.fenvitix.single.data.model.v4.loader.STLoaderToFilterType
import com.fenvitix.single.data.model.v4.loader.STLoaderTOStatus
import com.fenvitix.single.data.model.v4.stager.STChangeLogFilterInfo
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.activity.switcher.STSingleAppActivity
import com.fenvitix.single.ui.v4.activity.primary.fragment.loader.to.STTransportOrderFragment
import com.fenvitix.single.ui.v4.activity.primary.fragment.loader.to.STTransportOrderViewModel
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import com.fenvitix.single.ui.v4.adapter.STTransportOrderRecyclerAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The loader's and the warehouse roles' transport orders: the role picked in the switcher decides which list the dashboard fetches. */
@RunWith(RobolectricTestRunner::class)
class STLoaderTest {

    @Before
    fun setUp() {
        STHost.start()
    }

    @After
    fun tearDown() = STHost.settle()

    /** The active orders page that [activeOrders] opened last. */
    private lateinit var page: STTransportOrderFragment

    /** Picks [role] in the role switcher, taps the active card on the loader dashboard and returns the shipment numbers the active orders page lists once its fetch succeeded. */
    private fun activeOrders(role: String): List<String> {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val switcher = Robolectric.buildActivity(STSingleAppActivity::class.java,
            Intent(app, STSingleAppActivity::class.java).putExtra("show_cancel", true)).setup().get()
        switcher.viewModel.onRoleSelected(switcher.viewModel.getListData().first { it.value == role })
        val intent = STHost.await { generateSequence { shadowOf(switcher).nextStartedActivity }.firstOrNull { it.component?.className == STPrimaryNavigationActivity::class.java.name } }
        val home = Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, intent).setup().get()
        STHost.await { home.findViewById<android.view.View>(R.id.active_layout) }.performClick()
        page = STHost.await { home.supportFragmentManager.fragments.filterIsInstance<STTransportOrderFragment>().firstOrNull {
            val vm = ViewModelProvider(it)[STTransportOrderViewModel::class.java]
            it.view != null && vm.toStatus == STLoaderTOStatus.active && vm.fetchedLiveData?.value?.status == STNetworkRequestStatus.SUCCESS } }
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        return STHost.await { (list.adapter as STTransportOrderRecyclerAdapter).data.mapNotNull { it?.shipmentNbr }.takeIf { it.isNotEmpty() } }
    }

    @Test
    fun theLoaderSeesItsCompanysOpenOrders() {
        STHost.signIn("stager1", "secret5")!!
        assertTrue("NW-1001" in activeOrders("loader"))
    }

    /** whstaff1 (Fabrikam) holds both warehouse roles: each fetches its own list of the company's orders. */
    @Test
    fun theWarehouseRolesSeeTheirOrders() {
        STHost.signIn("whstaff1", "secret41")!!
        assertEquals(listOf("FF-4001"), activeOrders("whloader"))
        assertEquals(listOf("FF-4001"), activeOrders("whreceiver"))
    }

    /** The filters narrow each other: TW-5002, typed in the filter field, holds no line item of the picked project. */
    @Test
    fun theOrderFiltersApplyTogether() {
        STHost.signIn("loader50", "secret51")!!
        assertEquals(listOf("TW-5001", "TW-5002", "TW-5003"), activeOrders("loader").sorted())
        page.requireView().findViewById<EditText>(R.id.filter_field).setText("TW-5002")
        ViewModelProvider(page)[STTransportOrderViewModel::class.java]
            .onFilterSelected(STChangeLogFilterInfo(listOf(""), "Wind Farm North", STLoaderToFilterType.projectName))
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf<String>(), (list.adapter as STTransportOrderRecyclerAdapter).data.mapNotNull { it?.shipmentNbr })
    }
}
