package com.fenvitix.single.ui.v4.activity.step.pager

import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.fenvitix.single.STHost
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.v4.notify.STNotifyActionType
import com.fenvitix.single.data.model.v4.notify.item.STNotifyActionItem
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.v4.activity.notify.STNotifyActivity
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import com.fenvitix.single.ui.v4.activity.step.event.approval.STStepApprovalActivity
import com.fenvitix.single.ui.v4.activity.step.event.service.STStepEventActivity
import com.fenvitix.single.utils.STSegue
import com.ncorti.slidetoact.SlideToActView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 13, step-based delivery flow. */
@RunWith(RobolectricTestRunner::class)
class STStepPagerTest {

    @Before
    fun setUp() {
        STHost.start()
    }

    private fun home(user: String = "driver1", password: String = "secret1") =
        Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, STHost.signIn(user, password)!!).setup().get()

    private fun <T : Any> waitFor(what: () -> T?): T = STHost.await(what)

    private fun shipmentLogs(shipment: String) = STHost.backend("/eventlogs/shipment/$shipment", "tok-driver1")

    @Test
    fun driverStepsThroughThePickupAndSlidesToSubmit() {
        val home = home()
        STHost.activeRows(home)
        while (shadowOf(home).nextStartedActivity != null) Unit
        STSegue.startStepPagerActivity(home, STShipmentEntity("s1", "NW-1001", null))
        val pager = Robolectric.buildActivity(STStepPagerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        waitFor { pager.findViewById<TextView>(R.id.shipment_title).text.takeIf { it == "NW-1001" } }
        // The steps of the pickup config: quantity, then the general comment.
        assertEquals("50%", waitFor { pager.findViewById<TextView>(R.id.percentageLabel).text.toString().takeIf { it.isNotEmpty() } })
        pager.findViewById<View>(R.id.next_button).performClick()
        waitFor { pager.findViewById<TextView>(R.id.percentageLabel).text.takeIf { it == "100%" } }
        val slider = pager.findViewById<SlideToActView>(R.id.delivery_slider)
        slider.onSlideCompleteListener!!.onSlideComplete(slider)
        // The pickup stop's event, with the quantity entered on the first step.
        val logs = waitFor { shipmentLogs("s1").takeIf { it.contains("\"name\":\"Picked Up\"") } }
        assertTrue(logs, logs.contains("\"actualPickupQty\":\"10\""))
    }

    /** Paid services at a stop (from the notify screen of the shipment's row): the backend asks the consignee, whose code approves them. */
    @Test
    fun paidServicesAreApprovedWithTheConsigneesCode() {
        val home = home("driver2", "secret3")
        val rows = STHost.activeRows(home)
        val row = waitFor { rows.measure(0, 0); rows.layout(0, 0, 1080, 4000)
            (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.shipmentNumLabel)?.text?.contains("NW-1007") == true } }
        row.findViewById<View>(R.id.notifyLayout).performClick()
        val notify = Robolectric.buildActivity(STNotifyActivity::class.java,
            waitFor { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == STNotifyActivity::class.java.name } }).setup().get()
        val actions = notify.findViewById<ListView>(R.id.listView)
        val upgrade = notify.viewModel.data.indexOfFirst { (it as? STNotifyActionItem)?.actionType == STNotifyActionType.upgradeService }
        actions.performItemClick(actions.adapter.getView(upgrade, null, actions), upgrade, upgrade.toLong())
        val services = Robolectric.buildActivity(STStepEventActivity::class.java, shadowOf(notify).nextStartedActivity).setup().get()
        val list = waitFor { services.findViewById<ListView>(R.id.list_view).takeIf { it.adapter.count == 1 } } // "Liftgate"
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0L)
        services.findViewById<View>(R.id.ok_button).performClick()
        val approval = Robolectric.buildActivity(STStepApprovalActivity::class.java, waitFor { shadowOf(services).nextStartedActivity }).setup().get()
        approval.findViewById<EditText>(R.id.approval_code_field).setText("135790")
        approval.findViewById<View>(R.id.ok_button).performClick()
        waitFor { approval.isFinishing.takeIf { it } }
        val logs = shipmentLogs("s7")
        assertTrue(logs, logs.contains("Service Approval Requested") && logs.contains("Service Approved"))
    }
}
