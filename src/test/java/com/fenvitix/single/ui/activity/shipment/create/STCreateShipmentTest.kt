/*
 * Walks STCreateShipmentActivity's six-step form by feeding values straight into its view model
 * instead of typing into views. fillStep reads the current step's items from stepInfoLiveData and
 * passes each text input, date and time through the matching view model method; the next button
 * then advances. submit repeats this six times, confirms the final dialog, and polls the backend's
 * active shipments until the new number appears. Other tests check that quotes in a name survive
 * JSON encoding, that leaving a stop edit with back keeps the saved stop, and that the first step
 * refuses an empty shipment number.
 */
package com.fenvitix.single.ui.activity.shipment.create

import android.content.Intent
import android.os.Looper
import android.text.Editable
import androidx.test.core.app.ApplicationProvider
import com.fenvitix.single.STHost
import com.fenvitix.single.data.model.shipment.create.item.STInputItem
import com.fenvitix.single.data.model.shipment.create.item.STSelectionItem
import com.fenvitix.single.sensor.R
import com.fenvitix.single.utils.ST
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** Create a shipment through the six steps of the form. */
@RunWith(RobolectricTestRunner::class)
class STCreateShipmentTest {

    @Before
    fun setUp() {
        STHost.start()
    }

    private fun screen(): STCreateShipmentActivity {
        // The !! makes the test fail at once if sign-in returns null; the result itself is not
        // used.
        STHost.signIn()!!
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        return Robolectric.buildActivity(STCreateShipmentActivity::class.java, Intent(app, STCreateShipmentActivity::class.java)).setup().get()
    }

    /** Fills what the user enters on the current step: the text fields, then the date and time pickers. */
    private fun fillStep(vm: STCreateShipmentViewModel, shipmentNbr: String, text: String) {
        // Pickup is tomorrow and delivery the day after, both counted from now, so delivery always
        // follows pickup.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        val next = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }
        for (item in vm.stepInfoLiveData.value!!.data!!.toList()) {
            // Only STInputItem entries get text; every other item is skipped here and handled in
            // the selection loop below.
            if (item !is STInputItem) continue
            val editable = Editable.Factory.getInstance().newEditable(when (item.name) {
                ST.InputName.shipmentNbr -> shipmentNbr
                // Numeric fields get "5", and any name not listed falls to [text], so [text] lands
                // in every other free-text field.
                ST.InputName.qty, ST.InputName.pkg, ST.InputName.wt, ST.InputName.vol -> "5"
                ST.InputName.email -> "dock@example.com"
                ST.InputName.phone -> "+15550999"
                else -> text
            })
            // In stop mode, input must update the stop being edited rather than the shipment; the
            // same item would otherwise change the wrong model.
            if (vm.stepMode == ST.StepMode.stop) vm.updateStopInfoFromInput(item, editable) else vm.updateShipmentInfoFromInput(item, editable)
        }
        for (item in vm.stepInfoLiveData.value!!.data!!.filterIsInstance<STSelectionItem>()) {
            when (item.type) {
                // Calendar.MONTH is zero-based and is passed as is, the same convention DatePicker
                // uses.
                ST.SelectionItemType.pickupDate -> vm.updateModelOnDateSelected(item, day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
                ST.SelectionItemType.deliveryDate -> vm.updateModelOnDateSelected(item, next[Calendar.YEAR], next[Calendar.MONTH], next[Calendar.DAY_OF_MONTH])
                // Pickup starts at 08:00 and delivery at 09:00; other selection types are left as
                // they are.
                ST.SelectionItemType.pickupStartTime -> vm.updateModelOnTimeSelected(item, 8, 0)
                ST.SelectionItemType.deliveryStartTime -> vm.updateModelOnTimeSelected(item, 9, 0)
                else -> {}
            }
        }
    }

    /**
     * Returns the backend's raw JSON for user u1's active shipments, checked by substring.
     */
    private fun backendActiveShipments() = STHost.backend("/shipments/V3/u1/active", "tok-driver1")

    /** Fills the six steps with [text] in the text fields, submits, and waits until the backend lists [shipmentNbr]. */
    private fun submit(shipmentNbr: String, text: String = "Text") {
        val screen = screen()
        // One fill and one next per step; the idle lets the step change land before the next
        // fillStep reads stepInfoLiveData.
        repeat(6) {
            fillStep(screen.viewModel, shipmentNbr, text)
            screen.findViewById<android.view.View>(R.id.next_button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // After the sixth next, the latest dialog is the submit confirmation.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.positive_button).performClick() // submit
        STHost.await { backendActiveShipments().takeIf { it.contains(shipmentNbr) } }
    }

    @Test
    fun submittedShipmentIsCreatedOnTheBackend() {
        submit("NW-9001")
    }

    @Test
    fun aNameWithQuotesReachesTheBackendAsTyped() {
        submit("NW-9002", "Dock \"B\"")
        // In the JSON, the typed quotes appear escaped, as "name":"Dock \"B\"".
        assertTrue(backendActiveShipments().contains("\"name\":\"Dock \\\"B\\\"\""))
    }

    @Test
    fun aStopEditLeftWithBackKeepsTheStopAsItWas() {
        val screen = screen()
        val vm = screen.viewModel
        val list = screen.findViewById<android.widget.ListView>(R.id.list_view)
        fun next() { screen.findViewById<android.view.View>(R.id.next_button).performClick(); shadowOf(Looper.getMainLooper()).idle() }
        // Uses the item's index in the step data as the list position, so list rows and data must
        // line up one to one.
        fun click(item: Any) { list.performItemClick(null, vm.stepInfoLiveData.value!!.data!!.indexOf(item), 0); shadowOf(Looper.getMainLooper()).idle() }
        // Five filled steps leave the form on step 6, where the add-stop item is.
        repeat(5) { fillStep(vm, "NW-9003", "Text"); next() }
        click(vm.stepInfoLiveData.value!!.data!!.single { it is com.fenvitix.single.data.model.shipment.create.item.STAddStopItem })
        // Fills the two steps of the stop flow with "Dock A", which saves one stop.
        repeat(2) { fillStep(vm, "NW-9003", "Dock A"); next() }
        val stop = vm.createShipmentInfo!!.stops.single()
        // Reopens that stop and types "Dock Z" without confirming; back must discard it, return to
        // step 6, and keep "Dock A".
        click(stop)
        fillStep(vm, "NW-9003", "Dock Z")
        screen.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(6, vm.stepNbr)
        assertEquals("Dock A", vm.createShipmentInfo!!.stops.single().stopAddress!!.name)
    }

    @Test
    fun emptyShipmentNumberIsRefused() {
        val screen = screen()
        // Nothing has been filled, so the shipment number is empty; the toast must start with the
        // please_enter text and the step stays at 1.
        screen.findViewById<android.view.View>(R.id.next_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(screen.viewModel.getTranslation("please_enter")))
        assertEquals(1, screen.viewModel.stepInfoLiveData.value!!.stepNbr)
    }
}
