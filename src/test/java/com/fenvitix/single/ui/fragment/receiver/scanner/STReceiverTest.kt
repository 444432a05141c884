package com.fenvitix.single.ui.fragment.receiver.scanner

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.fenvitix.single.STHost
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.activity.switcher.STSingleAppActivity
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 15, receiver: the consignee's scanner page finds a load by reference and opens its receive flow. */
@RunWith(RobolectricTestRunner::class)
class STReceiverTest {

    @Before
    fun setUp() {
        STHost.start()
        // TEMP: the startup provider that creates WorkManager on a device is not run by Robolectric.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val config = androidx.work.Configuration.Builder().build()
        androidx.work.impl.WorkManagerImpl.setDelegate(androidx.work.impl.WorkManagerImpl(app, config, androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(config.taskExecutor)))
    }

    private fun <T : Any> waitFor(what: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** consignee1 has two roles: login opens the role switcher, where the receiver role is picked. */
    private fun receiverHome(): STPrimaryNavigationActivity {
        val switcher = Robolectric.buildActivity(STSingleAppActivity::class.java, STHost.signIn("consignee1", "secret4")).setup().get()
        switcher.viewModel.onRoleSelected(switcher.viewModel.getListData().first { it.value == "receiver" })
        return Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, waitFor { shadowOf(switcher).nextStartedActivity }).setup().get()
    }

    @Test
    fun referenceFindsTheLoadAndOpensItsReceiveFlow() {
        val home = receiverHome()
        val field = waitFor { home.findViewById<EditText>(R.id.referenceNbrField) }
        field.setText("NW-1002")
        home.findViewById<View>(R.id.reference_nbr_button).performClick()
        val next: Intent = waitFor { shadowOf(home).nextStartedActivity }
        println("next: ${next.component} ${next.extras?.keySet()}")
        assertEquals("s2", next.getStringExtra("extra_shipment_id"))
    }
}
