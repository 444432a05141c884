/*
 * View model for the sensor scanner screen. It builds scan events from the shipment data held by
 * its base view model and from the last known location, then sends them through the scan
 * repository. It also fills reward and failure-alert state and supplies translated label texts.
 * Back, continue and send-log clicks are posted as one-shot success resources on
 * singleLiveEventScanner.
 */
package com.fenvitix.single.ui.activity.sensor.receiver.scanner

import android.location.Location

import androidx.core.util.Pair
import androidx.lifecycle.LiveData

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.reward.STRewardInfo
import com.fenvitix.single.data.model.sensor.STRcvSensorScannerEventInfo
import com.fenvitix.single.data.model.sensor.STScanAlertInfo
import com.fenvitix.single.data.model.sensor.STScanAlertInfoWrapper
import com.fenvitix.single.data.model.tz.STTzDevice
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.response.STGenericResponse
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.repository.STAccountRepository
import com.fenvitix.single.data.repository.STPingRepository
import com.fenvitix.single.data.repository.STScanRepository
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseSssViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STShipmentUtils

import java.util.Date

import javax.inject.Inject

class STSensorScannerViewModel @Inject constructor(private val scanRepository: STScanRepository,
                                                   val pingsRepository: STPingRepository,
                                                   val accountRepository: STAccountRepository
): STBaseSssViewModel() {

    /**
     * Carries the click events from onBackButtonClicked, onNextButtonClicked and
     * onScanLogButtonClicked, each wrapped in STResource.success.
     */
    val singleLiveEventScanner = STSingleLiveEvent<STResource<ST.ScanEvent>>()
    /**
     * Readable from outside, but only this class can assign it.
     */
    var isAllowedToContinue: Boolean = false
        private set

    var tzDevice: STTzDevice? = null

    /**
     * Set together with status by setupSensorAlertForNoSensor.
     */
    var alertInfoWrapper: STScanAlertInfoWrapper? = null
    var status: String? = null

    /**
     * Never replaced; setupRewardInfo changes its fields in place.
     */
    val rewardInfo :STRewardInfo = STRewardInfo()

    /**
     * While this is null, events are sent with the coordinates "0" and "0".
     */
    var latestLocation: Location? = null

    /**
     * Pairs the stored user token with an event built from the current shipment and location, and
     * returns the repository's LiveData for the caller to observe.
     */
    fun sendEvent(eventName: String): LiveData<STResource<STNetworkDataWrapper<STGenericResponse>>>{

        return scanRepository.sendEvent(
            STUserPreference.getToken(STMainApplication.getInstance()),
            createEventInfo(eventName)
        )
    }

    private fun createEventInfo(eventName: String): STRcvSensorScannerEventInfo{
        var lat: String = "0"
        var lon: String = "0"

        latestLocation?.let {
            lat = it.latitude.toString()
            lon = latestLocation?.longitude.toString()
        }

        // A null sensor serial number is sent as an empty string.
        return STRcvSensorScannerEventInfo(
            eventName,
            shipmentId,
            lat,
            lon,
            shipmentInfo.sensorInfo.sn ?: "",
            STDateUtils.getEventDate()
            )
    }

    fun setupRewardInfo(){
        // Chooses the next step from the current status: "Picked Up" leads to "Delivered" worth 35
        // points, while any other status, null included, leads to "Picked Up" worth 25.
        val eventName = if (shipmentInfo.shipmentStatus == "Picked Up") "Delivered" else "Picked Up"
        val points = if (shipmentInfo.shipmentStatus == "Picked Up") 35 else 25
        rewardInfo?.run{
            type = eventName
            shipmentId = shipmentInfo.id
            shipmentNumber = shipmentInfo.shipmentNbr
            // The timestamp is taken when this runs, not when the shipment event happens.
            date = STDateUtils.getStandardDateTimeFormat().format(Date())
            onTime = STShipmentUtils.isOperationOnTime(shipmentInfo)
            point = points
        }
    }

    fun  setupSensorAlertForNoSensor(eventName: String){

        // A single placeholder alert entry gives the wrapper exactly one item to show when no
        // sensor data exists.
        val stScanAlertInfo = STScanAlertInfo(
            "0",
            "",
            "dummy",
            "",
            "")
        val stList = ArrayList<STScanAlertInfo>()
        stList.add(stScanAlertInfo)
        alertInfoWrapper =
            STScanAlertInfoWrapper(
                stList
            )
        // Only the title half of the pair is kept, stored as status.
        status = getSensorFailureAlertTitle(eventName).first
    }

    /**
     * Returns the title first and the message second. For "Unable to Find Sensor", the
     * ensure_sensor_active text is formatted with the sensor serial number, then a space and the
     * continue_or_retry text are added. Any event name not matched falls back to the
     * shipmentScanned title.
     */
    fun getSensorFailureAlertTitle(eventName: String): Pair<String, String>{
        var message: String? = null
        var title: String
        if (eventName == "Unable to Find Sensor"){

            message = getTranslation("ensure_sensor_active")
            message = String.format(message, shipmentInfo.sensorInfo.sn)
            val second = getTranslation("continue_or_retry")
            title = getTranslation("unableToFindSensor")
            message =  String.format("%s %s", message, second)
        }else if (eventName == "Unable to Read Sensor"){
            message = getTranslation("continue_or_retry")
            title = getTranslation("unableToReadSensor")
        }else{
            message = getTranslation("continue_or_retry")
            title = getTranslation("shipmentScanned")
        }
        return Pair.create(title, message)
    }

    fun onScanLogButtonClicked(){
        singleLiveEventScanner.value = STResource.success(ST.ScanEvent.onSendLogButtonClicked)
    }

    fun getContinueButtonText(): String {
        return getTranslation("continue_text")
    }

    fun getSendLogButtonText(): String {
        return getTranslation("send_log")
    }

    fun getLoggedDataLabelText(): String {
        return getTranslation("getting_sensor_data")
    }

    fun getProcessingLoggedDataLabelText(): String {
        return getTranslation("processing_logged_data")
    }

    fun getPreparingForUploadLabelText(): String {
        return getTranslation("preparing_for_upload")
    }

    fun getCheckingForAlertLabelText(): String {
        return getTranslation("checking_for_alert")
    }

    fun getConsolidatingAlertLabelText(): String {
        // Requires alertInfo.cfg and its isAlertsOnly flag to be non-null, or the !! operators
        // throw. A true flag selects the alert wording and false selects the data wording.
        return if (shipmentInfo != null && shipmentInfo.alertInfo.cfg!!.isAlertsOnly!!) {
            getTranslation("consolidating_alert")
        } else {
            getTranslation("consolidating_data")
        }
    }

    fun getUploadingAlertLabelText(): String {
        // Uses the same alerts-only rule as getConsolidatingAlertLabelText.
        return if (shipmentInfo != null && shipmentInfo.alertInfo.cfg!!.isAlertsOnly!!) {
            getTranslation("uploading_alert")
        } else {
            getTranslation("uploading_sensor_data")
        }
    }

    override fun getTitleText(): String{
        // Shows the shipment number when one is available, otherwise this fixed default.
        var title: String = "Sensor Scanner"
        if (shipmentInfo != null){
            title = shipmentInfo.shipmentNbr
        }
        return title
    }

    override fun onBackButtonClicked(){
        singleLiveEventScanner.value = STResource.success(ST.ScanEvent.onBackButtonClicked)
    }

    override fun onNextButtonClicked() {
        // The base class's next action is reported to observers as a continue click.
        singleLiveEventScanner.value = STResource.success(ST.ScanEvent.onContinueButtonClicked)
    }
}
