package com.fenvitix.single.ui.activity.shipment.detail

import android.content.Intent
import android.util.Log
import android.widget.AdapterView
import android.widget.Toast
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.fenvitix.single.utils.STUtils
import com.fenvitix.single.sensor.databinding.ActivityShipmentDetailBinding

class STShipmentDetailActivity : STBaseActivity<STShipmentDetailViewModel, ActivityShipmentDetailBinding>(),
    STSensorService.STLocationListener, AdapterView.OnItemClickListener {

    /**
     * When true, a successful off-duty change asks for confirmation of the slide; when false, it
     * goes straight on and the slider is reset.
     */
    private var slideNeedConfirmation = false

    // Dispatches each shipment detail event to the matching screen action, toast, dialog or broadcast.
    private fun observeShipmentDetailEvent() {
        // Bound to this activity's lifecycle; events whose data is null are skipped without any
        // action.
        viewModel!!.shipmentDetailEvent.observe(this){ resource ->
            if (resource.data != null) {
                when(resource.data) {
                    ST.ShipmentDetailEvent.onOffDutySent -> {
                        // The progress overlay shown here is dismissed by each off-duty outcome:
                        // expired, failed or success.
                        hud.show()
                        Toast.makeText(this, viewModel!!.getTranslation("turning_on_duty"), Toast.LENGTH_SHORT).show()
                    }
                    ST.ShipmentDetailEvent.onOffDutyExpired -> {
                        hud.dismiss()
                        STUtils.showTokenExpiredDialog(this, viewModel!!.accountRepository)
                    }
                    ST.ShipmentDetailEvent.onOffDutyFailed -> {
                        // Assumes a sliding button was selected before the request; the slider is
                        // put back so the user can slide again.
                        viewModel!!.selectedSlidingButton!!.resetSlider()
                        Toast.makeText(this, viewModel!!.getTranslation("oops_problem"), Toast.LENGTH_SHORT).show()
                        hud.dismiss()
                    }
                    ST.ShipmentDetailEvent.onOffDutySuccess -> {
                        hud.dismiss()
                        // The flag is read only now, when the off-duty result arrives, not when
                        // the slide started.
                        if (slideNeedConfirmation) {
                            confirmSlideAction(viewModel!!.selectedShipmentStop, viewModel!!.selectedSlidingButton)
                        } else {
                            checkForStartShipmentOperationActivity(viewModel!!.selectedShipmentStop)
                            // The slider is reset only on this branch; on the confirmation branch
                            // it is passed to confirmSlideAction instead.
                            viewModel!!.selectedSlidingButton!!.resetSlider()
                        }
                    }
                    // Failed, session-expired, success and queued update events all dismiss this
                    // overlay.
                    ST.ShipmentDetailEvent.updateShipmentStarted -> hud.show()
                    ST.ShipmentDetailEvent.updateShipmentFailed -> {
                        hud.dismiss()
                        // If resource.message is null, String.format writes the text "null" after
                        // the dash.
                        Toast.makeText(
                            this,
                            String.format(
                                "%s - %s",
                                viewModel!!.getTranslation("oops_problem"),
                                resource.message
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // Handled exactly as an expired off-duty session: hide progress, then show the
                    // token-expired dialog.
                    ST.ShipmentDetailEvent.updateShipmentSessionExpired -> {
                        hud.dismiss()
                        STUtils.showTokenExpiredDialog(this, viewModel!!.accountRepository)
                    }
                    ST.ShipmentDetailEvent.updateShipmentSuccess -> {
                        hud.dismiss()
                        // Listeners get the same broadcast whether the event was sent or only
                        // queued, then the screen closes.
                        val intent = Intent("com.fenvitix.single.sensor.EVENT_SENT_SUCCESSFULLY")
                        sendBroadcast(intent)
                        onBackPressedDispatcher.onBackPressed()
                    }
                    // A queued operation ends the screen just like a successful update.
                    ST.ShipmentDetailEvent.operationQueued -> {
                        hud.dismiss()
                        val intent = Intent("com.fenvitix.single.sensor.EVENT_SENT_SUCCESSFULLY")
                        sendBroadcast(intent)
                        onBackPressedDispatcher.onBackPressed()
                    }
                    ST.ShipmentDetailEvent.onCloseButtonClicked -> onCloseButtonClicked()
                    ST.ShipmentDetailEvent.onOptionButtonClicked -> onOptionButtonClicked()
                    ST.ShipmentDetailEvent.onViewOsdPhotosClicked -> onOsdPhotoClicked()
                    ST.ShipmentDetailEvent.osdPhotoNotReady -> {
                        Toast.makeText(
                            this,
                            viewModel!!.getTranslation(viewModel!!.getTranslation("osd_photo_being_downloaded")),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    ST.ShipmentDetailEvent.proceedSendingActionEvent -> {
                        checkForSendingActionEvent()
                    }
                    ST.ShipmentDetailEvent.proceedActionSegue -> {
                        Log.d("STSpmentDetailActivity", "observeFragmentEvents: IKT-need to proceed to segue for action...")
                        // Same start method as onStartSssActivity, but called with true instead of
                        // false.
                        startStepByStepShipmentActivity(viewModel!!.selectedShipmentStop, true)
                    }
                    ST.ShipmentDetailEvent.proceedActionRefreshedUi -> {
                        STSegue.startStepPagerActivityForAction(
                            this,
                            viewModel!!.shipmentInfo,
                            viewModel!!.stShipmentEventPayload
                        )
                    }
                    ST.ShipmentDetailEvent.onStartSssActivity -> {
                        startStepByStepShipmentActivity(viewModel!!.selectedShipmentStop, false)
                    }
                    ST.ShipmentDetailEvent.startRefreshedUiFLow -> {
                        STSegue.startStepPagerActivity(this, viewModel!!.shipmentInfo)
                    }
                    ST.ShipmentDetailEvent.onStartRobActivity -> {
                        startShipmentOperationActivity(viewModel!!.selectedShipmentStop)
                    }
                    ST.ShipmentDetailEvent.onStartSensorScannerActivity -> {
                        startSensorScannerActivity()
                    }
                    ST.ShipmentDetailEvent.onStartReceiverLocationOptionActivity -> {
                        // The result comes back through activityResultLauncher, so it is handled
                        // by this activity.
                        STSegue.startOptionDialogForReceiverLocation(
                            this,
                            activityResultLauncher,
                            viewModel!!.shipmentInfo,
                            viewModel!!.currentLocation,
                            STUserPreference.getReceiverFreightType()
                        )
                    }
                    ST.ShipmentDetailEvent.onReceiverOutsideGeofence -> {
                        showOutsideGeofenceAlert()
                    }

                    ST.ShipmentDetailEvent.onHelpButtonCLicked -> {
                        STSupportIntelliSenseSheetHandler
                            .createBuilder(this, supportFragmentManager)
                            .setCallback { selection ->
                                when (selection) {
                                    STSupportIntelliSenseSheetSelection.onScreenHelp -> onHelpNeeded()
                                    STSupportIntelliSenseSheetSelection.iHaveIssue -> {
                                        // The name is taken from this activity and sent to support
                                        // together with the view's issue ids.
                                        val viewControllerName =
                                            STSupportSelfHelpUtils.viewControllerName(this)
                                        STSegue.supportIntelliSenseSegue(
                                            this,
                                            viewControllerName,
                                            viewModel!!.viewIssueIds
                                        )
                                    }
                                    // Share and cancel deliberately do nothing; any other
                                    // selection is only logged.
                                    STSupportIntelliSenseSheetSelection.share, STSupportIntelliSenseSheetSelection.cancel -> {}
                                    else -> Log.d(
                                        "STSpmentDetailActivity",
                                        "observeLiveEvent: IKT-please handle the selection $selection"
                                    )
                                }
                            }
                            .showIntelliSheet()
                    }
                    else -> { }
                }
            }
        }
    }

}
