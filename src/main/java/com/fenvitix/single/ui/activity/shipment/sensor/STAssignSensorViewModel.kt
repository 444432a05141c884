/*
 * Holds the state and one-shot UI events for assigning a sensor serial number to a shipment.
 * Button handlers post STResource-wrapped events to singleLiveEvent, and the assign click first
 * checks that sn is present. sn and shipmentInfo are public mutable fields: loadShipment does not
 * fill shipmentInfo, so a caller must set both before calling assignSensor. The label properties
 * call getTranslation on every read.
 */
package com.fenvitix.single.ui.activity.shipment.sensor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.response.STGenericResponse
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.repository.STShipmentRepository
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST

import javax.inject.Inject

class STAssignSensorViewModel @Inject constructor(
    private val shipmentRepository: STShipmentRepository
) : STBaseViewModel() {
    /**
     * Each click posts one STResource. A success carries the event to act on, while an error
     * carries a translated message with showToast.
     */
    val singleLiveEvent = STSingleLiveEvent<STResource<ST.AssignSensorEvent>>()

    /**
     * Stays null until a caller sets it, and onAssignButtonClicked is the only method that checks
     * it.
     */
    var sn: String? = null
    /**
     * Nothing in this class assigns it, including loadShipment, so a caller has to copy the loaded
     * shipment in here.
     */
    var shipmentInfo: STShipmentEntity? = null

    /**
     * shipmentId, even a null one, is handed to the repository unchanged, and the result is
     * returned without being stored.
     */
    fun loadShipment(shipmentId: String?): LiveData<STShipmentEntity> {
        return shipmentRepository.getShipmentById(shipmentId)
    }

    fun assignSensor(): LiveData<STResource<STNetworkDataWrapper<STGenericResponse>>> {
        // The token is read from preferences on every call rather than kept in a field.
        val token = STUserPreference.getToken(STMainApplication.getInstance())
        // Until shipmentInfo is set, nothing is sent and the returned LiveData stays empty.
        // sn is passed through unchecked and may be null.
        return shipmentInfo?.let { shipmentRepository.assignSensor(token, it.id, sn) } ?: MutableLiveData()
    }

    fun onCloseButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.AssignSensorEvent.onCloseButtonClicked)
    }

    fun onAssignButtonClicked() {
        // Only null and the exact empty string are rejected. For example, " " passes and posts
        // onAssignButtonClicked, because no trimming is done.
        if (sn != null && sn != "") {
            singleLiveEvent.value = STResource.success(ST.AssignSensorEvent.onAssignButtonClicked)
        } else {
            val message = getTranslation("enter_sn_to_continue")
            singleLiveEvent.value = STResource.error(message, ST.AssignSensorEvent.showToast)
        }

    }

    fun onScanButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.AssignSensorEvent.onScanButtonClicked)
    }

    /**
     * Each getter looks the key up again on every access, so nothing here is cached.
     */
    val titleText: String
        get() {
            return getTranslation("assign_sensor")
        }

    val assignSensorTitleText: String
        get() {
            return getTranslation("enter_sn")
        }

    val scanSensorTittleText: String
        get() {
            return getTranslation("or_scan_bar_code")
        }

    val snFieldHint: String
        get() {
            return getTranslation("serial_number")
        }

    val assignButtonText: String
        get() {
            return getTranslation("assign")
        }

    val scanButtonText: String
        get() {
            return getTranslation("scan_barcode")
        }
}
