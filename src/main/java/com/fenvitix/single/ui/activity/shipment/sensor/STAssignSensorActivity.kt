/*
 * Links a scanned or typed sensor serial number to a shipment. onCreate binds the view model,
 * observes the shipment loaded from the id extra, and listens for view-model events that close the
 * screen, open the scanner, show a toast or start an assignment. A scan result fills the serial
 * field, stores it on the view model and starts the assignment directly. assignSensor follows the
 * request's resource, showing the progress hud while loading and turning the result into a toast
 * or an alert; a confirmed success broadcasts an intent and closes the screen.
 */
package com.fenvitix.single.ui.activity.shipment.sensor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog

import com.journeyapps.barcodescanner.ScanIntentResult
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityAsignSensorBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

class STAssignSensorActivity : STBaseActivity<STAssignSensorViewModel, ActivityAsignSensorBinding>() {

    companion object {
        private const val TAG = "STAssignSensorActivity"
    }

    override fun getViewModel(): Class<STAssignSensorViewModel> {
        return STAssignSensorViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_asign_sensor
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)
        dataBinding.viewModel = viewModel
        val shipmentId = intent.getStringExtra("extra_shipment_id")
        // The observer fills shipmentInfo asynchronously, and the success alert dereferences it
        // with !!, so the shipment has to arrive before an assignment succeeds.
        val shipmentLiveData = viewModel.loadShipment(shipmentId)
        shipmentLiveData.observe(this 
        ) { eSTShipment ->
            viewModel.shipmentInfo = (
                eSTShipment
            )
        }
        observeViewModelEvent()
        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    private fun observeViewModelEvent() {
        viewModel.singleLiveEvent.observe(this 
        ) { resource ->
            if (resource.data != null) {
                when (resource.data) {
                    ST.AssignSensorEvent.onCloseButtonClicked -> onBackPressedDispatcher.onBackPressed()
                    ST.AssignSensorEvent.onScanButtonClicked -> launchScannerActivity()
                    // The text for this toast comes from the resource's message, not from its
                    // data.
                    ST.AssignSensorEvent.showToast -> Toast.makeText(this, resource.message, Toast.LENGTH_SHORT).show()
                    ST.AssignSensorEvent.onAssignButtonClicked -> assignSensor()
                    else -> {}
                }
            }
        }
    }

    private fun assignSensor() {
        // Each call adds an observer, tied to this activity's lifecycle, to the LiveData that the
        // view model returns.
        val assignLiveData = viewModel.assignSensor()
        assignLiveData.observe(this 
        ) { stResource ->
            when (stResource.status) {
                STNetworkRequestStatus.LOADING -> hud.show()
                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    // With problemText "P" and message "M", the toast reads "P - M".
                    val problemText = String.format("%s - %s", viewModel.problemText, stResource.message)
                    Toast.makeText(
                        this, problemText,
                        Toast.LENGTH_SHORT
                    ).show()
                }

                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    // A SUCCESS status still has three outcomes: a nested payload whose success
                    // flag chooses between the success alert and the failure alert, a status code
                    // with no payload, or no result at all, which gives the plain problem toast.
                    if (stResource.data != null) {
                        if (stResource.data!!.data != null) {
                            val response = stResource.data!!.data
                            if (response!!.success == true) {
                                val successAlertMessage = viewModel.getTranslation("sensor_assigned_to")
                                val successAlertTitle = viewModel.getTranslation("sensor_assigned")
                                // The shipment number is put into the translated message template
                                // with String.format.
                                showSuccessAlert(
                                    successAlertTitle, String.format(
                                        successAlertMessage,
                                        viewModel.shipmentInfo!!.shipmentNbr
                                    )
                                )
                            } else {
                                STUtils.showGenericOkayAlert(
                                    this,
                                    viewModel.getTranslation("assign_failed"),
                                    viewModel.getTranslation("unknown_error")
                                )
                            }
                        } else if (stResource.data!!.code != null) {
                            val code = stResource.data!!.code
                            // 401 and 403 are shown as a session problem asking the user to log
                            // out. 500, 502 and 503 are shown as a server error with the code
                            // appended, for example "... - 502". Any other code is shown as an
                            // unknown error with the code.
                            if (code == 401 || code == 403) {
                                STUtils.showGenericOkayAlert(
                                    this,
                                    viewModel.getTranslation("session_e"),
                                    viewModel.getTranslation("please_logout")
                                )
                            } else if (code == 500 || code == 502 || code == 503) {
                                STUtils.showGenericOkayAlert(
                                    this,
                                    viewModel.getTranslation("assign_failed"),
                                    viewModel.getTranslation("server_error") + " - " + code
                                )
                            } else {
                                STUtils.showGenericOkayAlert(
                                    this,
                                    viewModel.getTranslation("assign_failed"),
                                    viewModel.getTranslation("unknown_error") + " - " + code
                                )
                            }
                        } else {
                            // This branch runs when both the payload and the code are null, so the
                            // appended code prints as "null".
                            STUtils.showGenericOkayAlert(
                                this,
                                viewModel.getTranslation("assign_failed"),
                                viewModel.getTranslation("unknown_error") + " - " + stResource.data!!.code
                            )
                        }
                    } else {
                        Toast.makeText(this, viewModel.problemText, Toast.LENGTH_SHORT).show()
                    }
                }

                else -> {}
            }
        }
    }

    private fun showSuccessAlert(title: String, message: String) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(viewModel.getTranslation("ok_button")) { dialog, which ->
                sendBroadcast(
                    Intent("com.fenvitix.single.consignee.SENSOR_ASSIGNED_INTENT_FILTER")
                )
                onBackPressedDispatcher.onBackPressed()
            }.show()
    }

    override fun handleScannerActivityResult(result: ActivityResult) {
        val context = applicationContext
        // A non-OK result code, such as a cancelled scan, is ignored without any message. An OK
        // result that cannot be parsed shows a toast instead.
        if (result.resultCode == Activity.RESULT_OK) {
            val scanResult =
                ScanIntentResult.parseActivityResult(result.resultCode, result.data)
            if (scanResult != null) {
                val sn = scanResult.contents
                Log.d(
                    TAG,
                    "handleScannerActivityResult: IKT-scan barcode resultUpdateLiveData: $sn"
                )
                // The field and viewModel.sn are set before assignSensor is called, so the
                // assignment runs straight after scanning, without a tap on the assign button.
                dataBinding.snField.setText(sn)
                viewModel.sn = sn
                // trigger assign sensor
                assignSensor()
            } else {
                Toast.makeText(
                    context,
                    viewModel.getTranslation("no_scan_data_received_toast"),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
