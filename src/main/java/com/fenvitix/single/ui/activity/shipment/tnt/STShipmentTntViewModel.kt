/*
 * Holds the state for a shipment track-and-trace screen (the current shipment, the device location
 * and the user) and turns it into requests through the shipment repository. shipmentInfo must be
 * assigned before loadShipmentTnt, updateShipment or createUpdateShipmentInfo run, because each of
 * them dereferences it with !!. updateShipment serialises the payload built by
 * createUpdateShipmentInfo to JSON and sends it with the stored token. The picture list of a
 * track-and-trace entry is turned into URLs for an image viewer. Back and more button clicks are
 * published as success resources on singleLiveEvent for the screen to observe.
 */
package com.fenvitix.single.ui.activity.shipment.tnt

import android.location.Location
import android.util.Log
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.image.STImageInfo
import com.fenvitix.single.data.model.image.STImageViewerDataHolder
import com.fenvitix.single.data.model.shipment.info.STShipmentStop
import com.fenvitix.single.data.model.shipment.tnt.STTntInfo
import com.fenvitix.single.data.model.user.STUser
import com.fenvitix.single.data.remote.STApi
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.payload.STShipmentUpdateInfo
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.remote.model.response.STShipmentUpdateResponse
import com.fenvitix.single.data.repository.STShipmentRepository
import com.fenvitix.single.handler.STReviewHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STUtils
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject

class STShipmentTntViewModel @Inject constructor(private val shipmentRepository: STShipmentRepository) :
    STBaseViewModel() {

    /**
     * Null until assigned, and the methods below that use !! on it throw while it is still null.
     */
    var shipmentInfo: STShipmentEntity? = null

    val singleLiveEvent = STSingleLiveEvent<STResource<ST.TnTEvent>>()

    /**
     * Read from preferences on every access rather than cached.
     */
    val user: STUser
        get() = STUserPreference.getUserDetails()

    /**
     * While this is null, the update payload carries "NAN" for both coordinates.
     */
    var currentLocation: Location? = null


    fun updateDeliveryCount() {
        val reviewHandler = STReviewHandler(STMainApplication.getInstance())
        // Passes shipmentInfo as it stands, which may still be null.
        reviewHandler.updateDeliveryCount(shipmentInfo)
    }

    fun loadShipment(shipmentId: String?): LiveData<STShipmentEntity?> {
        return shipmentRepository.getShipmentById(shipmentId)
    }

    fun loadShipmentTnt(): LiveData<STResource<STNetworkDataWrapper<Array<STTntInfo>?>?>> {
        return shipmentRepository.loadShipmentTnt(
            STUserPreference.getToken(
                STMainApplication.getInstance()
            ), shipmentInfo!!.id
        )
    }


    /**
     * Passes no stop, so the payload has no stop fields and its document, seal, cargo and other
     * counters are all 0.
     */
    fun updateShipment(): LiveData<STResource<STNetworkDataWrapper<STShipmentUpdateResponse?>?>> {
        val gson = Gson()
        val json = gson.toJson(createUpdateShipmentInfo(null))
        // Logs the whole payload JSON at debug level.
        Log.d(TAG, "onResponse: IKT-update-shipment-info: $json")
        return shipmentRepository.updateShipment(
            STUserPreference.getToken(STMainApplication.getInstance()), json
        )
    }


    /**
     * With a stop, stopId falls back to the stop's _id when stopId is null. stopName is set only
     * for a non-null, non-empty name.
     */
    fun createUpdateShipmentInfo(sStop: STShipmentStop?): STShipmentUpdateInfo {
        val payload = STShipmentUpdateInfo()
        payload.name = ""
        payload.qty = shipmentInfo!!.qty
        payload.equipmentNbr = ""
        payload.eventDesc = shipmentInfo?.shipmentOperation
        payload.shipmentId = shipmentInfo?.id
        val date = Date()

        // Both the text timestamp and eventDt come from the same Date, so they describe the same
        // instant; the text form is the formatted time followed by the current UTC offset string.
        payload.date =
            STDateUtils.getPayloadDateFormat().format(date) + STUtils.getCurrentUtcOffsetString()
        payload.eventDt = STDateUtils.getEventDateWithDate(date)


        // Without a known location the coordinates are sent as "NAN"
        if (currentLocation != null) {
            payload.lat = currentLocation!!.latitude.toString()
            payload.lon = currentLocation?.longitude.toString()

        } else {
            payload.lat = "NAN"
            payload.lon = "NAN"
        }


        // The four counters are set to 0 in both branches, so only the stop fields differ.
        if (sStop != null) {
            payload.stopId = sStop.stopId ?: sStop._id
            payload.stopType = sStop.stopType
            payload.action = sStop.action
            if (sStop.name != null && sStop.name != "") {
                payload.stopName = sStop.name
            }
            payload.stopMovement = sStop.movement
            payload.document = 0
            payload.seal = 0
            payload.cargo = 0
            payload.other = 0
        } else {
            payload.document = 0
            payload.seal = 0
            payload.cargo = 0
            payload.other = 0
        }
        return payload
    }

    /**
     * Each picture becomes a URL made of the API base URL, a fixed path and the picture's path.
     * Its label is the translated "event_photo" text plus its 1-based position, so the third
     * picture is labelled "<translation> - 3". Throws if pics is null.
     */
    fun createImageViewerDataHolder(tntInfo: STTntInfo): STImageViewerDataHolder {
        val imageInfoList: MutableList<STImageInfo> = ArrayList()

        tntInfo.pics!!.forEachIndexed { index, picture ->
            val (_, path) = picture
            val imageUrl =
                STApi.getSensorAppApiBaseUrl(STMainApplication.getInstance()) + "/eventlogs/picture/proof.jpg/" + path
            val imageInfo = STImageInfo(
                imageUrl,
                null,
                String.format("%s - %s", getTranslation("event_photo"), (index + 1))
            )
            imageInfoList.add(imageInfo)
        }
        return STImageViewerDataHolder("TNT", imageInfoList)
    }


    fun onBackButtonClicked() {
        singleLiveEvent.setValue(STResource.success(ST.TnTEvent.onBackButtonClicked))
    }

    fun onMoreButtonClicked() {
        singleLiveEvent.setValue(STResource.success(ST.TnTEvent.onMoreButtonClicked))
    }

    companion object {
        private const val TAG = "STShipmentTntViewModel"
    }
}
