package com.fenvitix.single.ui.activity.shipment.detail

import android.Manifest
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import com.fenvitix.single.data.model.image.STImageViewerDataHolder
import com.fenvitix.single.data.model.shipment.info.STShipmentReceiverLocation
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.payload.driverrequest.STDriverRequestType
import com.fenvitix.single.extension.overridePendingTransitionCompatModalOpen
import com.fenvitix.single.handler.STSupportStatusCodeAlertHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityShipmentDetailBinding
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.activity.image.STImageViewerActivity
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.utils.STUtils

class STShipmentDetailActivity :
    STBaseActivity<STShipmentDetailViewModel, ActivityShipmentDetailBinding>(),
    STSensorService.STLocationListener,
    STOperationItemClickListener,
    STStopItemClickListener,
    AdapterView.OnItemClickListener,
    STShipmentScanListener,
    STSensorServiceEventDelegate,
    STSensorServiceUpdateDelegate {

    private lateinit var useCase: STShipmentDetailUseCase

    private var currentLocation: Location? = null
    private var isInitialDataUpdateDone = false
    private var sensorServiceManager: STSensorServiceManager? = null


    override fun getLayoutResourceId(): Int {
        return R.layout.activity_shipment_detail
    }

    override fun initViewModel() {
        setViewModel(STShipmentDetailViewModel::class.java)
    }

    override fun initUseCase() {
        useCase = STShipmentDetailUseCase()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.backBtn -> onBackPressedDispatcher.onBackPressed()

            R.id.cameraBtn -> {
                // Camera, menu and phone are gated on isReceiverSelectedProceed. Door, map, arrow,
                // new shipment and the OSD photo are not gated.
                if (viewModel.isReceiverSelectedProceed()) {
                    // When this check returns true, the camera does not open on this click.
                    if (viewModel.checkPermissionIfNeededForCameraAndStorage(this)) {
                        return
                    }
                    onCameraBtnClicked()
                } else {
                    showDeviceInUsePopup()
                }

            }

            R.id.menuBtn -> {
                Log.d(
                    "STSpmentDetailActivity",
                    "onClick: IKT-why isReceiverSelectedProceed not proceeding: ${viewModel.isReceiverSelectedProceed()}"
                )
                if (viewModel.isReceiverSelectedProceed()) {
                    showBottomMenuFragment()
                } else {
                    showDeviceInUsePopup()
                }
            }

            R.id.nav_phone_button -> {
                if (viewModel.isReceiverSelectedProceed()) {
                    proceedCallConsigneeEvent()
                } else {
                    showDeviceInUsePopup()
                }
            }

            R.id.nav_door_button -> {
                showScannerView()
            }

            R.id.nav_map_button -> {
                onMapAddressClicked()
            }

            R.id.nav_arrow_button -> {
                openNavCoordinateSelector(viewModel.getTranslation("consignee"))
            }

            R.id.newShipmentLl -> {
                openShipmentSearchActivity()
            }

            R.id.osdImageView -> {
                onOsdPhotoClicked()
            }
        }
    }

    private fun proceedCallConsigneeEvent() {
        // Cancel sits on the positive button and OK on the negative one. OK only asks for
        // CALL_PHONE, and the consignee call event is sent from handlePermissionResult once the
        // permission is granted.
        val alert = STAlertDialog.Builder(this)
            .setTitle(viewModel.getTranslation("warning"))
            .setMessage(viewModel.getTranslation("alert_disclosure_call_consignee_message"))
            .setPositiveButton(
                viewModel.getTranslation("cancel_button"),
                null
            )
            .setNegativeButton(viewModel.getTranslation("ok_button")) {
                requestPermissionIfNeeded(listOf(Manifest.permission.CALL_PHONE))
            }
            .setDismissOnActionClicked(false)
            .create()

        if (!isFinishing) {
            alert.show()
        }
    }

    private fun initServiceStatus() {
        viewModel.initServiceUpdate()

        val serviceUpdateData = viewModel.serviceUpdateData
        // The timer below is only restarted on a successful response that carries data. LOADING,
        // ERROR and a null payload end the cycle here.
        serviceUpdateData.observeCompat(
            lifecycle = this, onNext = { serviceUpdateResponse ->
                handleServiceUpdateResponse(serviceUpdateResponse)
            }
        )
    }

    private fun handleServiceUpdateResponse(responseData: STResource<STServiceUpdateResponseModel>?) {
        when (responseData?.status) {
            STNetworkRequestStatus.LOADING -> {
                // do nothing
            }

            STNetworkRequestStatus.ERROR -> {
                // do nothing
            }

            STNetworkRequestStatus.SUCCESS -> {
                val model = responseData.data ?: return
                Log.d("STSpmentDetailActivity", "initServiceStatus: IKT-ONSUCCESS: $responseData")
                viewModel.handleFlaggedItems(model)

                startServiceUpdateTimer()
            }

            else -> {}
        }
    }

    override fun onServiceUpdated() {
        Log.d("STSpmentDetailActivity", "STSensorServiceUpdateCallback: IKT-onServiceUpdated()")
        viewModel.refreshShipmentInfo()
    }


    override fun onLocationUpdated(location: Location?) {
        // A null location is ignored entirely, and the previous location stays in both places.
        if (location != null) {
            currentLocation = location
            viewModel.currentLocation = location

            // For the receiver-selected role the location is recorded but the sliders are never
            // updated.
            if (STUserPreference.isReceiverSelectedRole(this)) {
                return
            }

            // The location is stored before these early returns, so the view model keeps the
            // latest fix even when the sliders are not refreshed. While the status is "Created"
            // and the pickup mode is anything other than "NO", slider visibility is left as it is.
            if (viewModel.shipmentInfo?.shipmentStatus != null && viewModel.shipmentInfo?.shipmentStatus == "Created" && viewModel.shipmentInfo?.companyConfig != null && viewModel.shipmentInfo?.companyConfig?.pickup!!.mode != null && viewModel.shipmentInfo?.companyConfig?.pickup!!.mode != "NO") {
                Log.d(
                    "STSpmentDetailActivity",
                    "onLocationUpdated: IKT-no button update done as this is status created but no touch"
                )
                return
            }

            // This is the same rule for the delivery leg: with status "Picked Up" and a delivery
            // mode other than "NO", slider visibility is not touched.
            if (viewModel.shipmentInfo?.shipmentStatus != null && viewModel.shipmentInfo?.shipmentStatus == "Picked Up" && viewModel.shipmentInfo?.companyConfig != null && viewModel.shipmentInfo?.companyConfig?.delivery!!.mode != null && viewModel.shipmentInfo?.companyConfig?.delivery!!.mode != "NO") {
                Log.d(
                    "STSpmentDetailActivity",
                    "onLocationUpdated: IKT-no button update done as this is status picked up but no touch"
                )
                return
            }

            updateSliderVisibilities()
        }
    }

    override fun onStopItemClicked(shipmentStop: STShipmentStop) {
        proceedToStartOperationActivity(shipmentStop)
    }

    override fun onOperationItemClicked(operation: STStopOperation) {
    }

    override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {
        viewModel.onListItemClicked(position)
    }

    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)

        when (result.resultCode) {
            2115 -> {
                // This throws if shipmentInfo has not been loaded when this result arrives.
                val shipmentStop = viewModel.shipmentInfo!!.currentStop
                proceedToStartOperationActivity(shipmentStop)
            }
            2118 -> {
                val data = result.data
                // A missing intent or extra yields 0 minutes.
                val waitTimeInMinutes: Int = data?.getIntExtra("waitingTime", 0) ?: 0
                Log.d(
                    "STSpmentDetailActivity",
                    "handleActivityResult: IKT-waitingTime: $waitTimeInMinutes"
                )

                // waitInterval is set before checkForSendingShipmentAction so the action that is
                // sent carries it.
                viewModel.waitInterval = waitTimeInMinutes

                // we want to send the action right after "waiting" result is passed
                checkForSendingShipmentAction()
            }
            9114 -> {
                val data = result.data
                val shipmentReceiverLocation: STShipmentReceiverLocation? = if (data != null) {
                    // From API 34 the type-safe overload is used. Older versions fall back to a
                    // safe cast, so a missing or wrongly typed extra gives null. updateShipment
                    // still runs with null and isReceiverChanged = true.
                    if (Build.VERSION.SDK_INT >= 34) {
                        data.getParcelableExtra(
                            "selectedReceiverLocation",
                            STShipmentReceiverLocation::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelableExtra<Parcelable>("selectedReceiverLocation") as? STShipmentReceiverLocation
                    }
                } else {
                    null
                }

                viewModel.updateShipment(
                    shipmentReceiverLocation = shipmentReceiverLocation,
                    isReceiverChanged = true
                )
            }
            9117 -> {
                val data = result.data
                // A missing password becomes an empty string, and the request is still sent. The
                // log records only whether it is empty.
                val clearTrackingPassword = data?.getStringExtra(
                    "EXTRA_DRIVER_REQUEST_PASSWD"
                ) ?: ""
                Log.d(
                    "STSpmentDetailActivity",
                    "handleActivityResult: IKT-password received, empty: ${clearTrackingPassword.isEmpty()}"
                )
                sendDriverRequest(clearTrackingPassword)
            }
        }
    }

    override fun handlePermissionResult(permissions: Map<String, Boolean>) {
        super.handlePermissionResult(permissions)

        permissions.entries.forEach {
            when (it.key) {
                Manifest.permission.CALL_PHONE -> {
                    if (it.value) {
                        sendCallConsigneeEvent()
                    } else {
                        Toast.makeText(
                            this,
                            viewModel.getTranslation("phone_permission_not_granted"),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    private fun sendDriverRequest(password: String) {
        val sendDriverRequestStatus: LiveData<STResource<Int>> =
            viewModel.sendDriverRequest(password, STDriverRequestType.ClearSingleTracking)

        // Each call adds a new observer to the LiveData that the view model returns, tied to this
        // activity's lifecycle.
        sendDriverRequestStatus.observe(this) {
            when (it.status) {
                STNetworkRequestStatus.LOADING -> {
                    STUtils.showHudWithHandling(this, hud)
                }

                STNetworkRequestStatus.ERROR -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    // On ERROR the payload is treated as the status code, and 999 is used when
                    // none came back.
                    handleError(it.data ?: 999, it.message)
                }

                STNetworkRequestStatus.SUCCESS -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    val responseData = it.data
                    // Only a response of exactly 200 counts as success. Any other code, or 888
                    // when the payload is null, goes to the error alert.
                    if (responseData != null && responseData == 200) {
                        showSendDriverRequestSuccessAlert()
                    } else {
                        handleError(responseData ?: 888, null)
                    }
                }

                else -> {}
            }
        }
    }

    private fun handleError(status: Int, message: String?) {
        STSupportStatusCodeAlertHandler.build(
            this, status, viewModel.accountRepository
        )
            .setTitle(
                STUtils.getDriverRequestTitleText(
                    STDriverRequestType.ClearSingleTracking
                )
            )
            .setMessage(message ?: viewModel.problemText)
            .setCallback { _ ->
                Log.d(
                    "STSpmentDetailActivity",
                    "sendDriverRequest: IKT-failed to send driver request: $message"
                )
                // On Closing, do nothing
            }
            .showAlert()
    }

    private fun showSendDriverRequestSuccessAlert() {
        STAlertDialog.Builder(this)
            .setTitle(
                STUtils.getDriverRequestTitleText(
                    STDriverRequestType.ClearSingleTracking
                )
            )
            .setMessage(viewModel.getTranslation("clear_tracking_data_success"))
            .setPositiveButton(
                viewModel.getTranslation("ok_button")
            ) {
                sendBroadcastOnClearingDataTracking()
            }
            .create()
            .show()
    }

    private fun sendBroadcastOnClearingDataTracking() {
        // The broadcast is skipped while finishing, but the screen is still closed afterwards.
        if (!isFinishing) {
            sendBroadcast(Intent("notify_data_change"))
        }
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onOsdPhotoClicked() {
        val imageInfoList = viewModel.osdImageList
        val imageViewerHolder = STImageViewerDataHolder("OSD", imageInfoList)

        // start activity
        val intent = Intent(this, STImageViewerActivity::class.java)
        // The cast picks the Parcelable overload of putExtra. Position 0 opens the viewer on the
        // first image.
        intent.putExtra("extra_shipment_photo", imageViewerHolder as Parcelable)
        intent.putExtra("position", 0)
        startActivity(intent)

        this.overridePendingTransitionCompatModalOpen()
    }
}
