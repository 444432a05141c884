package com.fenvitix.single.ui.fragment.receiver.scanner

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.fenvitix.single.STHost
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.fragment.receiver.manifest.STReceiverManifestActivity
import com.fenvitix.single.ui.activity.switcher.STSingleAppActivity
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import com.fenvitix.single.ui.v4.activity.step.pager.STStepPagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 15, receiver: the consignee's scanner page finds a load by reference or a manifest by number and opens it. */
@RunWith(RobolectricTestRunner::class)
class STReceiverTest {

    @Before
    fun setUp() {
        STHost.start()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    }

    private fun started(from: android.app.Activity, cls: Class<*>): Intent =
        STHost.await { generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == cls.name } }

    /** consignee1 has two roles: login opens the role switcher, where the receiver role is picked. */
    private fun receiverHome(): STPrimaryNavigationActivity {
        val switcher = Robolectric.buildActivity(STSingleAppActivity::class.java, STHost.signIn("consignee1", "secret4")).setup().get()
        switcher.viewModel.onRoleSelected(switcher.viewModel.getListData().first { it.value == "receiver" })
        return Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, started(switcher, STPrimaryNavigationActivity::class.java)).setup().get()
    }

    @Test
    fun referenceFindsTheLoadAndOpensItsReceiveFlow() {
        val home = receiverHome()
        val field = STHost.await { home.findViewById<EditText>(R.id.referenceNbrField) }
        field.setText("NW-1002")
        home.findViewById<View>(R.id.reference_nbr_button).performClick()
        // NW-1002 has no receiver locations, so the step pager opens straight away with the load.
        assertEquals("s2", started(home, STStepPagerActivity::class.java).getStringExtra("extra_shipment_id"))
    }

    @Test
    fun manifestNumberOpensTheManifestWithItsShipments() {
        val home = receiverHome()
        STHost.await { home.findViewById<View>(R.id.manifestRadioButton) }.performClick()
        home.findViewById<EditText>(R.id.referenceNbrField).setText("MF-300")
        home.findViewById<View>(R.id.reference_nbr_button).performClick()
        val manifest = Robolectric.buildActivity(STReceiverManifestActivity::class.java, started(home, STReceiverManifestActivity::class.java)).setup().get()
        assertTrue(manifest.viewModel.titleLivedata.value!!.endsWith(": MF-300"))
        assertEquals(listOf("NW-1002"), manifest.viewModel.liveData.value?.map { it.shipmentNbr })
    }
}
