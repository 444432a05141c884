package com.fenvitix.single.ui.activity.shipment.detail

import android.widget.AdapterView
import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.data.model.shipment.info.STShipmentAssignmentStatus
import com.fenvitix.single.data.model.shipment.info.STShipmentStop
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityShipmentDetailBinding
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STShipmentUtils
import java.util.Locale

// This file shows part 4 of 12 of the STShipmentDetailActivity class. This part holds the
// alert dialogs for shipment assignments and the routing that decides whether a shipment
// leads to a waiting-time, PIN, or operation screen. It uses these members declared in other parts:
//   private fun checkForSendingShipmentAction()
//   private fun proceedToStartOperationActivity(shipmentStop: STShipmentStop?)
//   private fun sendShipmentAction()
//   private fun updateAssignmentShipmentStatus(status: STShipmentAssignmentStatus)
class STShipmentDetailActivity : STBaseActivity<STShipmentDetailViewModel, ActivityShipmentDetailBinding>(),
    STSensorService.STLocationListener, AdapterView.OnItemClickListener {

    /**
     * OK leaves the screen through the back dispatcher, so the assignment cannot be accepted from
     * here.
     */
    private fun showAssignmentCannotBeAcceptedAlert() {
        // Requires viewModel and shipmentInfo to be set; `!!` throws otherwise.
        STAlertDialog.Builder(this)
                .setTitle(STShipmentUtils.acceptTimeoutAlertTitle())
                .setMessage(STShipmentUtils.acceptTimeoutAlertMessage(viewModel!!.shipmentInfo!!.shipmentNbr))
                .setNegativeButton(viewModel!!.getTranslation("ok_button").uppercase(Locale.getDefault())) { onBackPressedDispatcher.onBackPressed() }
                .create().show()
    }

    /**
     * Cancel resets the slider so the user can slide again. Reject marks the assignment
     * unaccepted.
     */
    private fun showRejectAssignmentAlert(slideToActView: SlideToActView) {
        STAlertDialog.Builder(this)
            .setTitle(STShipmentUtils.rejectAssignmentAlertTitle())
            .setMessage(STShipmentUtils.rejectAssignmentAlertMessage(viewModel!!.shipmentInfo!!.shipmentNbr))
            .setNegativeButton(viewModel!!.getTranslation("cancel_text").uppercase(Locale.getDefault())) { slideToActView.resetSlider() }
            .setNeutralButton(viewModel!!.getTranslation("reject_text").uppercase(Locale.getDefault())) { updateAssignmentShipmentStatus(STShipmentAssignmentStatus.unaccepted) }
            .setNeutralButtonTextColor(R.color.st_red).create().show()
    }

    private fun openShipmentPinActivity() {
        STSegue.startShipmentPinActivity(this, activityResultLauncher, viewModel!!.shipmentInfo)
    }

    internal fun checkForStartShipmentOperationActivity(shipmentStop: STShipmentStop?) {
        // A slidable action skips the PIN and role routing entirely. It goes either to the
        // waiting-time screen or straight to sending the action.
        if (viewModel!!.shipmentInfo!!.hasSlidableAction()) {
            if (STShipmentUtils.askForWaitingTime(viewModel!!.shipmentInfo)) {
                startWaitingTimeActivityForResult()
            } else {
                checkForSendingShipmentAction()
            }
        } else {
            if (STUserPreference.isDriverSelectedRole(this@STShipmentDetailActivity)) {
                // A PIN set on the stop comes before the shipment-level flags. The shipment flags
                // apply only while the status string matches exactly: the pickup PIN while
                // "Created", the delivery PIN while "Picked Up".
                if (shipmentStop?.pinReq == true) {
                    openShipmentPinActivity()
                } else if (viewModel!!.shipmentInfo!!.pinReq?.pickup == true && viewModel!!.shipmentInfo!!.shipmentStatus == "Created") {
                    openShipmentPinActivity()
                } else if (viewModel!!.shipmentInfo!!.pinReq?.delivery == true && viewModel!!.shipmentInfo!!.shipmentStatus == "Picked Up") {
                    openShipmentPinActivity()
                } else {
                    proceedToStartOperationActivity(shipmentStop)
                }
            }
            // This role check runs after the driver block, whatever that block chose. Any role
            // other than receiver reaches proceedToStartOperationActivity(null) here.
            if (STUserPreference.isReceiverSelectedRole(this@STShipmentDetailActivity)) {
                onSlidedForReceiver()
            } else {
                proceedToStartOperationActivity(null)
            }
        }
    }

    private fun startWaitingTimeActivityForResult() {
        STSegue.startWaitingTimeActivityForResult(this, activityResultLauncher, viewModel!!.shipmentInfo!!.slidableAction, false)
    }

    private fun checkForSendingActionEvent() {
        sendShipmentAction()
    }

    private fun onSlidedForReceiver() {
        viewModel!!.checkForLocationSegue()
    }
}
