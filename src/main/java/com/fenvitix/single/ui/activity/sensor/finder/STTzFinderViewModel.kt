/*
 * Keeps a list of scanned sensors keyed by serial number, and walks through them one device at a
 * time for checking. onDeviceFound adds each new device with an 8-character SN as Found.
 * proceedChecking takes the first Found entry, stores it in checkDevice, emits onDeviceCheck and
 * marks it Processing. updateDeviceStatus then records the outcome. Every change republishes the
 * same deviceList instance through liveDeviceData, and one-shot UI actions go out through
 * singleLiveEvent. getToken posts a scan payload for a device through the ping repository.
 */
package com.fenvitix.single.ui.activity.sensor.finder

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.TZONE.Bluetooth.Temperature.Model.Device
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.sensor.STSensorInfo
import com.fenvitix.single.data.model.sensor.STTzDevice
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.remote.model.response.STPingResponse
import com.fenvitix.single.data.repository.STPingRepository
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils

import java.util.Date

import javax.inject.Inject

class STTzFinderViewModel @Inject constructor(
    private val pingRepository: STPingRepository
) : STBaseViewModel() {

    companion object {
        private const val TAG = "STTzFinderViewModel"
        const val DEVICE_STATUS_PROCESSING: String = "Processing"
        const val DEVICE_STATUS_FOUND: String = "Found"
        const val DEVICE_STATUS_SUCCESS: String = "Success"
        const val DEVICE_STATUS_ERROR: String = "Error"
        const val DEFAULT_TOKEN = "000000"
    }

    val deviceList : MutableList<STTzDevice> = mutableListOf()
    private val liveDeviceData = MutableLiveData<List<STTzDevice>>()

    val singleLiveEvent = STSingleLiveEvent<STResource<ST.TzFinderEvent>>()
    var checkDevice: Device? = null

    val deviceListData: LiveData<List<STTzDevice>>
        get() = liveDeviceData

    /**
     * Both payload dates come from one Date, so eventDate and stEventDate describe the same
     * instant. The payload is sent with the stored user token, and the repository's LiveData is
     * returned as is.
     */
    fun getToken(device: Device): LiveData<STResource<STNetworkDataWrapper<STPingResponse>>> {
        val date = Date()
        val payloadDate = STDateUtils.getPayloadDateFormat().format(date)

        val sensorEntity = STSensorInfo()
        sensorEntity.action = "scan"
        sensorEntity.tagAddress = device.SN
        sensorEntity.eventDate = payloadDate
        sensorEntity.stEventDate = STDateUtils.getEventDateWithDate(date)

        val callString = sensorEntity.getStringEntity()

        Log.d(TAG, "onResponse: IKT-sensorEntity: $callString")

        return pingRepository.ping(STUserPreference.getToken(STMainApplication.getInstance()),
            callString)
    }

    fun onDeviceFound(device: Device?) {
        // Validate SN before adding
        val sn = device?.SN
        // A null device, or an SN that is not exactly 8 characters (for example "1234567"), is not
        // added, but the list is still republished so observers refresh.
        if (device == null || sn == null || sn.length != 8) {
            liveDeviceData.value = deviceList
            return
        }
        val sensorData = STTzDevice(device, DEVICE_STATUS_FOUND)
        // check if device already exist
        var addDevice = true
        // Duplicates are matched by SN, so a device that is found again keeps its existing entry
        // and status instead of being reset to Found.
        for(i in deviceList.indices) {
            val tzDevice = deviceList[i]
            if(tzDevice.device.SN == sensorData.device.SN) {
                addDevice = false
            }

        }
        if(addDevice) {
            deviceList.add(sensorData)
            // onDeviceAdded fires only for genuinely new entries, not for repeat sightings.
            singleLiveEvent.value = STResource.success(ST.TzFinderEvent.onDeviceAdded)
        }

        liveDeviceData.value = deviceList
    }

    fun proceedChecking() {
        if(deviceList.size > 0) {
            // Picks only the first Found entry in list order per call. If none is Found, no event
            // is sent and checkDevice keeps its previous value.
            for(i in deviceList.indices) {
                val tzDevice = deviceList[i]
                val device = tzDevice.device
                if(tzDevice.status == DEVICE_STATUS_FOUND) {
                    checkDevice = device
                    singleLiveEvent.value = STResource.success(ST.TzFinderEvent.onDeviceCheck)
                    // Marking the entry Processing here makes the next proceedChecking call move
                    // on to the next Found device.
                    deviceList[i].status = DEVICE_STATUS_PROCESSING
                    break
                }

            }
            liveDeviceData.value = deviceList

        } else {
            // An empty list produces an error resource that carries onShowToast, so the UI can
            // show the message.
            singleLiveEvent.value = STResource.error(
                message = "No device to be processed",
                data = ST.TzFinderEvent.onShowToast
            )
        }
    }

    /**
     * Every entry with a matching SN is updated. status must be non-null whenever a match exists,
     * because the !! throws otherwise.
     */
    fun updateDeviceStatus(device: Device, status: String?) {
        for(i in deviceList.indices) {
            val tzDevice = deviceList[i]
            if(tzDevice.device.SN == device.SN) {
                deviceList[i].status = status!!
            }
        }
        liveDeviceData.value = deviceList
    }

    fun resetList() {
        deviceList.clear()
        liveDeviceData.value = deviceList
    }

    fun getTitleText(): String {
        return if(deviceList.size > 0) {
            // With 3 devices listed, this gives "TZ Sensor Found: 3".
            String.format("TZ Sensor Found: %s", deviceList.size)
        } else {
            "TZ Sensor Finder"
        }
    }

    fun getSubtitleText(): String {
        return  "Tap the radar icon to start scanning and tap it again to stop, then tap PROCEED button to proceed."
    }

    fun getProceedButtonText(): String {
        return "PROCEED"
    }

    fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.TzFinderEvent.onCloseButtonClicked)
    }

    fun onScanButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.TzFinderEvent.onScanButtonClicked)
    }

    fun onProceedButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.TzFinderEvent.onProceedButtonClicked)
    }


}
