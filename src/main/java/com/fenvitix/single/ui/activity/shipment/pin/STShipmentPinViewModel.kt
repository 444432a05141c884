/*
 * Backs the shipment PIN screen. Button handlers emit events through singleLiveEvent, the text
 * properties fetch translated labels, and the network methods pass the user token and the stored
 * shipment id to the PIN repository. loadShipment must run before requestPin, validatePin or
 * sendExceptionEvent, because it is the only place shipmentId is set. The screen also has to
 * assign shipmentInfo or shipmentStop before the PIN calls, since pinType reads them to choose the
 * PIN kind.
 */
package com.fenvitix.single.ui.activity.shipment.pin

import android.util.Log
import androidx.lifecycle.LiveData
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.info.STShipmentStop
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.payload.STSendExceptionPayload
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.repository.STAccountRepository
import com.fenvitix.single.data.repository.STShipmentPinRepository
import com.fenvitix.single.data.repository.STShipmentRepository
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject
import okhttp3.ResponseBody

class STShipmentPinViewModel @Inject constructor(
    private val pinRepository: STShipmentPinRepository,
    private val shipmentRepository: STShipmentRepository,
    val accountRepository: STAccountRepository
) : STBaseViewModel() {

    /**
     * Remembered from loadShipment and null until then; sendExceptionEvent throws if it is still
     * null.
     */
    private var shipmentId: String? = null
    var shipmentInfo: STShipmentEntity? = null
    var shipmentStop: STShipmentStop? = null

    /**
     * Carries which button was pressed; the observing screen decides what each event does.
     */
    val singleLiveEvent = STSingleLiveEvent<ST.ShipmentPinEvent>()

    fun onCancelButtonClicked() {
        singleLiveEvent.value = ST.ShipmentPinEvent.onCancelButtonClicked
    }

    fun onSubmitButtonClicked() {
        singleLiveEvent.value = ST.ShipmentPinEvent.onSubmitButtonClicked
    }

    fun onRequestPinButtonClicked() {
        singleLiveEvent.value = ST.ShipmentPinEvent.onRequestPinButtonClicked
    }

    fun onExceptionButtonClicked() {
        singleLiveEvent.value = ST.ShipmentPinEvent.onExceptionButtonClicked
    }

    val titleText: String
        get() = getTranslation("enter_pin_title")

    val noPinText: String
        get() = getTranslation("no_pin")

    val requestNewPinText: String
        get() = getTranslation("request_new_pin")

    val newPinSentText: String
        get() = getTranslation("new_pin_sent_to_csn")

    val submitExceptionText: String
        get() = getTranslation("submit_exception")

    val noPinRequiredForExceptionText: String
        get() = getTranslation("no_pin_required")

    fun loadShipment(shipmentId: String?): LiveData<STShipmentEntity?> {
        this.shipmentId = shipmentId
        return shipmentRepository.getShipmentById(shipmentId)
    }

    /**
     * The request and validate calls send the same pinType, so the PIN that is requested and the
     * PIN that is checked are of the same kind.
     */
    fun requestPin(): LiveData<STResource<STNetworkDataWrapper<ResponseBody>>> {
        return pinRepository.requestPin(
            STUserPreference.getToken(STMainApplication.getInstance()),
            shipmentId, pinType
        )
    }

    fun validatePin(pin: String): LiveData<STResource<STNetworkDataWrapper<ResponseBody>>> {
        Log.d(TAG, "validatePin: IKT-shipmentId: $shipmentId")
        return pinRepository.validatePin(
            STUserPreference.getToken(STMainApplication.getInstance()), shipmentId,
            pin, pinType
        )
    }

    fun sendExceptionEvent(eventName: String?): LiveData<STResource<STNetworkDataWrapper<ResponseBody>>> {
        // Both arguments are forced non-null, so calling this before loadShipment or with a null
        // event name throws a NullPointerException.
        val payload = STSendExceptionPayload(shipmentId!!, eventName!!)
        val eventJson = payload.toJson()
        Log.d(TAG, "sendExceptionEvent: IKT-send-exception-event-Entity: $eventJson")
        return pinRepository.sendExceptionEvent(
            eventJson,
            STUserPreference.getToken(STMainApplication.getInstance())
        )
    }

    /**
     * && binds tighter than ||, so the result is Delivery when the stop is a Delivery stop or the
     * shipment status is Picked Up. For example, no stop with status Picked Up gives Delivery, and
     * a Pickup stop with status Assigned gives Pickup. shipmentInfo must be set whenever the first
     * test fails, because it is dereferenced with !! there.
     */
    private val pinType: String
        get() = if (shipmentStop != null && shipmentStop!!.action == "Delivery" ||
            shipmentInfo!!.shipmentStatus == "Picked Up"
        ) {
            "Delivery"
        } else {
            "Pickup"
        }

    companion object {
        private const val TAG = "STShipmentPinViewModel"
    }
}
