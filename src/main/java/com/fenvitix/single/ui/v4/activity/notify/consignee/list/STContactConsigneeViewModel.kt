/*
 * Drives the contact-consignee screen. loadShipments fetches the shipments named in
 * callConsigneeInfo, and onShipmentLoaded sorts them by time to deliver and publishes them through
 * liveData. Clicks and the back and help buttons become one-shot events on singleLiveEvent.
 * sendCallConsigneeEvent builds a "Consignee Called" payload for selectedShipment and posts it.
 * callConsigneeInfo must be set before loadShipments, and onItemClicked must run before
 * sendCallConsigneeEvent so that the payload names a shipment.
 */
package com.fenvitix.single.ui.v4.activity.notify.consignee.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.detail.STCallConsigneeInfo
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.payload.STShipmentEventPayload
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.remote.model.response.STShipmentUpdateResponse
import com.fenvitix.single.data.repository.STAccountRepository
import com.fenvitix.single.data.repository.STShipmentEventRepository
import com.fenvitix.single.data.repository.STShipmentRepository
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STPingUtils
import com.fenvitix.single.utils.STShipmentUtils
import javax.inject.Inject

class STContactConsigneeViewModel @Inject constructor(
    private val shipmentRepository: STShipmentRepository,
    private val eventRepository: STShipmentEventRepository,
    val accountRepository: STAccountRepository
) : STBaseViewModel() {
    /**
     * This backing list is reused across loads, and liveData is given this same list instance.
     */
    private val data: MutableList<STShipmentEntity> = mutableListOf()
    val liveData = MutableLiveData<List<STShipmentEntity>>()
    val singleLiveEvent = STSingleLiveEvent<STResource<ST.ContactConsigneeEvent>>()
    val hints: List<String> = STHintsProvider.provideSerialNumberHits()
    /**
     * When true, the event comment names the user and the phone number dialled; otherwise a fixed
     * text is used.
     */
    var callConsignee = false
    /**
     * Set by the caller to open the first shipment automatically on the next load; it is cleared
     * after that single use.
     */
    var pn = false
    var callConsigneeInfo: STCallConsigneeInfo = STCallConsigneeInfo()
    var selectedShipment: STShipmentEntity? = null

    fun loadShipments(): LiveData<List<STShipmentEntity>> {
        return shipmentRepository.loadShipmentByIds(callConsigneeInfo.shipmentIds)
    }

    fun onShipmentLoaded(shipments: List<STShipmentEntity>) {
        // Observers receive null before the refreshed list, so they must accept a null value.
        liveData.value = null
        data.clear()
        data.addAll(shipments.sortedBy { it.delivery.timeToDeliver() })
        liveData.value = data

        // This only fires when the load is non-empty; an empty result leaves pn set, so a later
        // load can still trigger it.
        if (pn && shipments.isNotEmpty()) {
            onItemClicked(shipments.first())
            pn = false
        }
    }

    val titleText: String
        get() = STLabelProvider.label("contact_consignee")

    val instructionText: String
        get() = STLabelProvider.label("contact_consignee_inst")

    fun onItemClicked(shipment: STShipmentEntity) {
        // Stored for sendCallConsigneeEvent, which reads it for the shipment id, the phone number
        // and the geofence check.
        selectedShipment = shipment
        singleLiveEvent.value = STResource.success(ST.ContactConsigneeEvent.onCallConsignee)
    }

    fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.ContactConsigneeEvent.onCloseButtonClicked)
    }

    fun onHelpButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.ContactConsigneeEvent.onHelpButtonClicked)
    }

    fun sendCallConsigneeEvent(): LiveData<STResource<STNetworkDataWrapper<STShipmentUpdateResponse>>> {
        val payload = STShipmentEventPayload()

        val userDetails = STUserPreference.getUserDetails()
        payload.date = STDateUtils.getPayloadDate()
        payload.eventDt = STDateUtils.getEventDate()
        payload.name = "Consignee Called"
        payload.eventDesc = "Consignee Called"

        // Example: with callConsignee true, user name N and phone P, the comment is "Consignee
        // Called by N to P". With no selected shipment or no phone number, the number part is
        // empty.
        val comments: String = if (callConsignee) {
            String.format(
                "Consignee Called by %s to %s",
                userDetails.name,
                selectedShipment?.delivery?.phoneNbr ?: ""
            )
        } else {
            "Consignee has been called"
        }

        payload.comments = comments
        payload.shipmentId = selectedShipment?.id
        val pingEntity = STPingUtils.getLastLocation()
        // The last recorded ping location is passed along with the shipment and its current stop
        // to set the geofence flag.
        payload.isInsideGeofence = STShipmentUtils.isInsideGeoFenceRadius(
            pingEntity,
            selectedShipment,
            selectedShipment?.currentStop
        )

        // The event is sent with the stored user token, and the caller observes the returned
        // LiveData for the upload result.
        return eventRepository.sendShipmentEvent(
            STUserPreference.getToken(),
            payload
        )
    }

    fun onConsigneeHasBeenCalled() {
        singleLiveEvent.value =
            STResource.success(ST.ContactConsigneeEvent.onConsigneeHasBeenCalled)
    }

    companion object {
        private const val TAG = "STShipmentDimensionView"
    }
}
