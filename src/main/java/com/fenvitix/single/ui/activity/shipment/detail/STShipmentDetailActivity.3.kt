package com.fenvitix.single.ui.activity.shipment.detail

import android.content.Intent
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.AdapterView
import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.data.model.shipment.info.STShipmentAssignmentStatus
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.extension.overridePendingTransitionCompatPushOpen
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.sensor.databinding.ActivityShipmentDetailBinding
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.activity.sensor.receiver.scanner.STSensorScannerActivity
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STStartStopWorkingHandler
import com.fenvitix.single.utils.STUtils
import java.util.Locale

class STShipmentDetailActivity: STBaseActivity<STShipmentDetailViewModel, ActivityShipmentDetailBinding>(),
    STSensorService.STLocationListener, AdapterView.OnItemClickListener {

    companion object {
        const val TAG = "STSpmentDetailActivity"
    }

    //OnItemClickListener
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
       //empty
    }


    /**
     * Set to true by the grey pickup and deliver sliders and to false by the coloured ones, right
     * before offDutySlideAction runs.
     */
    private var slideNeedConfirmation = false

    private fun onHelpNeeded() {
        // The toolbar is the only view given to the showcase sequence.
        val showcaseViews = mutableListOf<View>(dataBinding!!.toolbar)
        STHintsProvider.provideShowcaseSequenceWith(showcaseViews, viewModel!!.getHints(), this).start()
    }

    private fun startSensorScannerActivity() {
        val intent = Intent(this, STSensorScannerActivity::class.java)
        // shipmentInfo must be non-null here, otherwise `!!` throws.
        intent.putExtra("extra_shipment_id", viewModel!!.shipmentInfo!!.id)
        // currentLocation must be a non-null Parcelable. A cast to the non-nullable type throws on
        // null or on any other type.
        intent.putExtra("extra_last_location", viewModel!!.currentLocation as Parcelable)
        startActivity(intent)
        overridePendingTransitionCompatPushOpen()
    }

    private fun showOutsideGeofenceAlert() {
        // The upper-cased "receive" text is used both as the dialog title and as the format
        // argument of the message.
        val receiveTxt = viewModel!!.getTranslation("receive").uppercase(Locale.getDefault())
        // The translated template gets receiveTxt as its only argument. A second format specifier
        // would throw.
        val msg = String.format(viewModel!!.getTranslation("submit_outside_geofence_msg"), receiveTxt)
        STAlertDialog.Builder(this)
            .setTitle(receiveTxt)
            .setMessage(msg)
            .setPositiveButton(viewModel!!.getTranslation("proceed_text")) {
                // Proceeding continues into checkForOperationSegue even though the submit is
                // outside the geofence.
                viewModel!!.checkForOperationSegue()
            }
            .setNegativeButton(viewModel!!.getTranslation("cancel_text")) {
                // Cancel resets all four sliders, whichever one was slid, so none stays in the
                // completed state.
                dataBinding!!.includedLayout.deliverGreyButton.resetSlider()
                dataBinding!!.includedLayout.slideToDeliverButton.resetSlider()
                dataBinding!!.includedLayout.pickupGreyButton.resetSlider()
                dataBinding!!.includedLayout.slideToPickupButton.resetSlider()
            }
            .create()
            .show()
    }

    private fun checkForSendingShipmentAction() {
        viewModel!!.checkForActionSegue()
    }

    private fun setSlidersListener() {

        dataBinding!!.includedLayout.slideToPickupButton.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(slideToActView: SlideToActView) {
                // The off-duty check comes before the slidingAllowed check, so while off duty a
                // slide goes straight to offDutySlideAction and no "sliding not allowed" alert is
                // shown.
                if (STSettingPreference.isOffDutyEnabled(applicationContext)) {
                    // The slider is stored on the view model before the off-duty flow starts, so
                    // that flow has it available later.
                    viewModel!!.selectedSlidingButton = slideToActView
                    slideNeedConfirmation = false
                    offDutySlideAction(null, slideToActView)
                    return
                }

                if (!STShipmentUtils.slidingAllowed((viewModel!!.shipmentInfo))) {
                    STUtils.showGenericAlertDialog(this@STShipmentDetailActivity,
                        STShipmentUtils.slidingNotAllowedTitle(),
                        STShipmentUtils.slidingNotAllowedMsg((viewModel!!.shipmentInfo)))
                    // Moves the slider back to its start so the user can slide it again once
                    // sliding is allowed.
                    slideToActView.resetSlider()
                    return
                }

                // The coloured sliders set insideGeofence to true, and the grey ones set it to
                // false.
                if (viewModel!!.rewardInfo != null) {
                    viewModel!!.rewardInfo!!.insideGeofence = true
                }

                // Only the pickup sliders check for the start-tracking alert. The deliver sliders
                // skip it.
                if (viewModel!!.shouldShowStartTrackingAlert()){
                    showGdprStartTrackingAlert(true, true, slideToActView, null)
                } else {
                    checkForStartShipmentOperationActivity(null)
                }
            }
        }
        dataBinding!!.includedLayout.pickupGreyButton.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(slideToActView: SlideToActView) {
                if (STSettingPreference.isOffDutyEnabled(applicationContext)) {
                    viewModel!!.selectedSlidingButton = slideToActView
                    slideNeedConfirmation = true
                    offDutySlideAction(null, slideToActView)
                    return
                }
                if (!STShipmentUtils.slidingAllowed((viewModel!!.shipmentInfo))) {
                    STUtils.showGenericAlertDialog(this@STShipmentDetailActivity,
                        STShipmentUtils.slidingNotAllowedTitle(),
                        STShipmentUtils.slidingNotAllowedMsg((viewModel!!.shipmentInfo)))
                    slideToActView.resetSlider()
                    return
                }

                if (viewModel!!.rewardInfo != null) {
                    viewModel!!.rewardInfo!!.insideGeofence = false
                }

                if (viewModel!!.shouldShowStartTrackingAlert()){
                    showGdprStartTrackingAlert(true, false, slideToActView, null)
                } else {
                    // Unlike the coloured pickup slider, the grey one goes through
                    // confirmSlideAction and never calls checkForStartShipmentOperationActivity
                    // directly.
                    confirmSlideAction(null, slideToActView)
                }
            }
        }
        dataBinding!!.includedLayout.slideToDeliverButton.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(slideToActView: SlideToActView) {
                if (STSettingPreference.isOffDutyEnabled(applicationContext)) {
                    viewModel!!.selectedSlidingButton = slideToActView
                    slideNeedConfirmation = false
                    offDutySlideAction(null, slideToActView)
                    return
                }
                if (!STShipmentUtils.slidingAllowed((viewModel!!.shipmentInfo))) {
                    STUtils.showGenericAlertDialog(this@STShipmentDetailActivity,
                        STShipmentUtils.slidingNotAllowedTitle(),
                        STShipmentUtils.slidingNotAllowedMsg((viewModel!!.shipmentInfo)))
                    slideToActView.resetSlider()
                    return
                }
                if (viewModel!!.rewardInfo != null) {
                    viewModel!!.rewardInfo!!.insideGeofence = true
                }
                checkForStartShipmentOperationActivity(null)
            }
        }
        dataBinding!!.includedLayout.deliverGreyButton.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(slideToActView: SlideToActView) {
                if (STSettingPreference.isOffDutyEnabled(applicationContext)) {
                    viewModel!!.selectedSlidingButton = slideToActView
                    slideNeedConfirmation = true
                    offDutySlideAction(null, slideToActView)
                    return
                }
                if (!STShipmentUtils.slidingAllowed((viewModel!!.shipmentInfo))) {
                    STUtils.showGenericAlertDialog(this@STShipmentDetailActivity,
                        STShipmentUtils.slidingNotAllowedTitle(),
                        STShipmentUtils.slidingNotAllowedMsg((viewModel!!.shipmentInfo)))
                    slideToActView.resetSlider()
                    return
                }
                if (viewModel!!.rewardInfo != null) {
                    viewModel!!.rewardInfo!!.insideGeofence = false
                }
                confirmSlideAction(null, slideToActView)
            }
        }
        dataBinding!!.includedLayout.includedAssignmentAckLayout.acceptSlider.onSlideCompleteListener = object: SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(slideToActView: SlideToActView) {

                //if user is not working -> he can't accept an assignment
                if(STStartStopWorkingHandler.startStopWorkingEnabledAndUserIsNotWorking(viewModel!!.user)) {
                    STStartStopWorkingHandler.showUserNeedsToBeWorkingAlert(this@STShipmentDetailActivity)
                    return
                }
                // When accepting after timeout is allowed, the per-shipment
                // stillCanAcceptAssignment check is skipped.
                if (STShipmentUtils.allowAcceptAfterTimeout()) {
                    updateAssignmentShipmentStatus(STShipmentAssignmentStatus.accepted)
                    return
                }
                if (STShipmentUtils.stillCanAcceptAssignment(viewModel!!.shipmentInfo!!.shipmentNbr)) {
                    updateAssignmentShipmentStatus(STShipmentAssignmentStatus.accepted)
                    return
                }
                // This is reached only when the timeout allowance is off and the shipment number
                // can no longer be accepted.
                showAssignmentCannotBeAcceptedAlert()
                return
            }
        }
        dataBinding!!.includedLayout.includedAssignmentAckLayout.rejectSlider.onSlideCompleteListener = object: SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(slideToActView: SlideToActView) {
                Log.d(TAG, "setSlidersListener: IKT-will reject the shipment: "+viewModel!!.shipmentInfo!!.shipmentNbr)
                //if user is not working -> he can't accept/reject an assignment
                if(STStartStopWorkingHandler.startStopWorkingEnabledAndUserIsNotWorking(viewModel!!.user)) {
                    STStartStopWorkingHandler.showUserNeedsToBeWorkingAlert(this@STShipmentDetailActivity)
                    return
                }
                // Rejecting always goes through a confirmation alert, while accepting updates the
                // status at once.
                showRejectAssignmentAlert(slideToActView)
            }
        }
    }

}
