package com.fenvitix.single.ui.activity.shipment.detail

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.widget.AdapterView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.data.model.shipment.info.STShipmentStop
import com.fenvitix.single.data.model.v4.tracking.STGdprStartTrackingAlertSelection
import com.fenvitix.single.data.model.v4.tracking.STGdprStopTrackingAlertSelection
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.sensor.databinding.ActivityShipmentDetailBinding
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.ui.v4.activity.shipment.tracking.alert.STGdprStartTrackingAlert
import com.fenvitix.single.ui.v4.activity.shipment.tracking.alert.STGdprStopTrackingAlert
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils
import java.util.Locale

class STShipmentDetailActivity : STBaseActivity<STShipmentDetailViewModel, ActivityShipmentDetailBinding>(), STSensorService.STLocationListener, AdapterView.OnItemClickListener {

    /**
     * Shows the GDPR start-tracking alert and continues the slide action based on the selection.
     */
    fun showGdprStartTrackingAlert(isStartStopButton: Boolean, requiresTransitionActivity: Boolean, action: SlideToActView?, shipmentStop: STShipmentStop?) {

        // Show the alert
        STGdprStartTrackingAlert.createWith(this, isStartStopButton) {
            when (it) {
                STGdprStartTrackingAlertSelection.START_TRACKING -> {
                    STShipmentUtils.startTracking(viewModel!!.trackingRepo, viewModel!!.shipmentInfo) {
                        STShipmentUtils.sendBroadcastOnStartStopTracking(this)
                        updateSliderVisibilities()
                        // This runs inside the start-tracking callback, so the slide action goes
                        // on only once tracking has started.
                        startStepByStepOrConfirm(isStartStopButton, requiresTransitionActivity, action, shipmentStop)
                    }
                }
                STGdprStartTrackingAlertSelection.CONTINUE_SHIPMENT -> {
                    // The shipment continues without starting tracking, by the same path as after
                    // a start.
                    startStepByStepOrConfirm(isStartStopButton, requiresTransitionActivity, action, shipmentStop)
                }
                STGdprStartTrackingAlertSelection.CANCEL -> {
                    // The slider is reset so the user can slide again after cancelling.
                    action?.resetSlider()
                }
                else -> {}
            }
        }.showAlertFor(viewModel!!.shipmentInfo)

    }

    /**
     * This does nothing unless isStartStopButton is true. When the shipment stop needs a
     * transition activity, that check runs instead of confirming the slide directly.
     */
    private fun startStepByStepOrConfirm(isStartStopButton: Boolean, requiresTransitionActivity: Boolean, action: SlideToActView?, shipmentStop: STShipmentStop?) {
        if(isStartStopButton) {
            if (requiresTransitionActivity) {
                checkForStartShipmentOperationActivity(shipmentStop)
            }
            else {
                confirmSlideAction(null, action)
            }
        }
    }

    /**
     * Shows the GDPR stop-tracking alert and stops or keeps tracking based on the selection.
     */
    fun showGdprStopTrackingAlert() {

        // Show the alert
        STGdprStopTrackingAlert.createWith(this) {
            when (it) {
                STGdprStopTrackingAlertSelection.STOP_TRACKING -> {
                    STShipmentUtils.stopTracking(viewModel!!.trackingRepo, viewModel!!.shipmentInfo) {

                        Log.d("STSpmentDetailActivity", "onTrackingStopped: IKT-tracking stopped for ${viewModel!!.shipmentInfo!!.shipmentNbr}")
                        // The sliders are refreshed only after the stop has completed, so they
                        // match the new tracking state.
                        updateSliderVisibilities()

                        // Notify the shipment list that there was a change
                        STShipmentUtils.sendBroadcastOnStartStopTracking(this)
                    }
                }
                STGdprStopTrackingAlertSelection.KEEP_TRACKING -> {
                    Log.d("STSpmentDetailActivity", "showGdprStopTrackingAlert: IKT-tracking for shipment ${viewModel!!.shipmentInfo!!.shipmentNbr} is kept!")
                }
                else -> {}
            }
        }.showAlertFor(viewModel!!.shipmentInfo)
    }

    /**
     * AlertDialog activation for un-assign shipment - after successful response of back-end
     */
    private fun showUnassignShipmentAlertSuccess() {
        val title = viewModel!!.getTranslation("unassign_shipment")
        val message = viewModel!!.getTranslation("shipment_unassigned_msg")
        val alert = STAlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(String.format(message, viewModel!!.shipmentInfo!!.shipmentNbr))
                .setPositiveButton(viewModel!!.getTranslation("ok_button").uppercase(Locale.getDefault())) { onBackPressedDispatcher.onBackPressed() }
                .create()
        alert.show()
    }

    /**
     * AlertDialog activation for un-assign shipment
     */
    fun showUnassignShipmentAlert() {
        val title = viewModel!!.getTranslation("unassign_shipment")
        val message = viewModel!!.getTranslation("unassign_shipment_msg")
        val alert = STAlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(String.format(message, viewModel!!.shipmentInfo!!.shipmentNbr))
                .setPositiveButton(viewModel!!.getTranslation("yes_text").uppercase(Locale.getDefault())) {
                    // The unassign request is sent only after the user confirms. The negative
                    // button only closes the dialog.
                    unassignShipment()
                }
                .setNegativeButton(viewModel!!.getTranslation("no_text").uppercase(Locale.getDefault())) { }
                .create()
        alert.show()
    }

    /**
     * Unassigns the shipment at the back-end and shows the result
     */
    private fun unassignShipment() {

        // Remote request
        viewModel!!.unassignShipment().observe(this) { unassignShipmentResponse ->
            when (unassignShipmentResponse.status) {
                STNetworkRequestStatus.ERROR -> {
                    // The HUD shown during loading is dismissed in every final branch: error,
                    // success and refused.
                    STUtils.dismissHudWithHandling(this, hud)
                    Toast.makeText(this, String.format("%s - %s", viewModel!!.problemText, unassignShipmentResponse.message), Toast.LENGTH_SHORT).show()
                }
                STNetworkRequestStatus.LOADING -> {
                    STUtils.showHudWithHandling(this, hud)
                }
                STNetworkRequestStatus.SUCCESS -> {
                    // The request can succeed while the back-end still refuses. Only a non-null
                    // nested payload whose success is exactly true counts as unassigned. Anything
                    // else falls to the else branch.
                    if (unassignShipmentResponse.data != null && unassignShipmentResponse.data!!.data != null && unassignShipmentResponse.data!!.data!!.success == true) {
                        STUtils.dismissHudWithHandling(this, hud)

                        // Notify list that there was a change
                        val intent = Intent("data_need_refresh")
                        // The list refresh is broadcast before the alert, so it does not depend on
                        // the user tapping OK.
                        this.sendBroadcast(intent)
                        showUnassignShipmentAlertSuccess()
                    } else {
                        STUtils.dismissHudWithHandling(this, hud)
                        // The toast shows the payload status, or 0 when the payload or its status
                        // is missing.
                        Toast.makeText(this, String.format("%s - %s", viewModel!!.problemText, (unassignShipmentResponse.data?.data?.status?:0)), Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Checks the call-phone permission and calls the consignee when it is granted,
     * otherwise shows a hint or requests the permission.
     */
    fun checkPhoneAccessPermission() {
        val phonePermission: Int = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CALL_PHONE)
        Log.d("STSpmentDetailActivity", "IKT-phonePermission: $phonePermission")
        if (phonePermission == PackageManager.PERMISSION_GRANTED) {

            // Permission granted. -> PASS THROUGH call consignee
            Log.d("STSpmentDetailActivity", "IKT-phone permission granted")
            sendCallConsigneeEvent()
        } else {

            // Permission is NOT granted
            val permissionNeeded = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)
            when(permissionNeeded) {
                // A rationale is due when the user has already denied the permission. In that case
                // only a hint is shown and no request is made.
                true -> {

                    // No permission granted -> tell the user that phone access is needed
                    Log.d("STSpmentDetailActivity", "IKT-phone permission NOT granted")
                    Toast.makeText(this, viewModel!!.getTranslation("phone_access_needed"), Toast.LENGTH_SHORT).show()
                }
                else -> {

                    // No permission granted. -> REQUEST permission
                    Log.d("STSpmentDetailActivity", "IKT-phone permission NOT granted - request permission")
                    // This is reached on a first ask and also when the system reports that no
                    // rationale should be shown.
                    launchPhoneCallAccessPermissionRequest()
                }
            }
        }
    }
}
