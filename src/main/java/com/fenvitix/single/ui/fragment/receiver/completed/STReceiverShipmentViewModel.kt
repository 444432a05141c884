/*
 * Drives the receiver's shipment list and the flow that starts an operation on a swiped shipment.
 * In Active mode the list comes from locally scanned shipments, otherwise from a
 * completed-shipment fetch, and search text feeds searchedLiveData. After slidedShipment is set,
 * checkForLocationSegue picks a receiver location, updateShipment stores it locally, an optional
 * geofence check runs, and checkForOperationSegue chooses the next screen. Each outcome reaches
 * the fragment as a CompletedFragmentEvent on singleLiveEvent.
 */
package com.fenvitix.single.ui.fragment.receiver.completed

import android.location.Location
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.reward.STRewardInfo
import com.fenvitix.single.data.model.shipment.info.STShipmentReceiverLocation
import com.fenvitix.single.data.model.v4.receiver.STReceiverShipmentViewMode
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.repository.STShipmentRepository
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST.CompletedFragmentEvent
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.viewmodel.STShipmentViewModelUtils
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class STReceiverShipmentViewModel @Inject constructor(private val shipmentRepository: STShipmentRepository) :
        STBaseViewModel() {

    private val shipmentViewModelUtils = STShipmentViewModelUtils()

    companion object {
        private const val TAG = "STReceiverCompletedView"
    }

    /**
     * Active mode reads locally scanned shipments and ignores shouldRefresh; any other mode
     * fetches completed shipments with the stored token and passes shouldRefresh on.
     */
    fun loadShipments(shouldRefresh: Boolean): LiveData<STResource<List<STShipmentEntity>>> {
        return if (viewMode === STReceiverShipmentViewMode.Active) {
            shipmentRepository.loadScannedReceiverShipment(STUserPreference.getReceiverFreightType())
        } else {
            shipmentRepository.fetchReceiverCompletedShipment(STUserPreference.getToken(STMainApplication.getInstance()), shouldRefresh)
        }
    }

    val singleLiveEvent = STSingleLiveEvent<CompletedFragmentEvent>()
    /**
     * Fed only by afterSearchTextChanged, with either search results or the unfiltered list for
     * the current mode.
     */
    val searchedLiveData = MediatorLiveData<List<STShipmentEntity>>()
    /**
     * Filled by checkForOperationSegue just before onStartRobActivity is emitted, so the observer
     * can read it when it reacts.
     */
    val rewardInfo = STRewardInfo()
    /**
     * Read only by the geofence check in checkForInsideGeofence.
     */
    var lastLocation: Location? = null
    var slidedShipment: STShipmentEntity? = null
    var receiverLocation: STShipmentReceiverLocation? = null

    var viewMode = STReceiverShipmentViewMode.Active
        set(value) {
            field = value
        }

    fun getTitleText(): String {
        return getTranslation("completed")
    }

    fun getRefreshButtonText(): String {
        return getTranslation("refresh").uppercase(Locale.getDefault())
    }

    fun getNoShipmentLabelText(): String {
        return getTranslation("no_shipment").uppercase(Locale.getDefault())
    }

    fun getSearchHintText(): String {
        return getTranslation("start_typing_to_search")
    }

    fun onRefreshButtonClicked() {
        singleLiveEvent.value = CompletedFragmentEvent.onRefreshButtonClicked
    }

    fun onSearchButtonClicked() {
        singleLiveEvent.value = CompletedFragmentEvent.onSearchButtonClicked
    }

    fun onDateButtonClicked() {
        singleLiveEvent.value = CompletedFragmentEvent.onDateButtonClicked
    }

    fun onCancelButtonClicked() {
        singleLiveEvent.value = CompletedFragmentEvent.onCancelButtonClicked
    }

    fun afterSearchTextChanged(editable: Editable) {
        if (!TextUtils.isEmpty(editable)) {
            val source: LiveData<List<STShipmentEntity>> = shipmentRepository.getShipmentsForReceiverWithSearch(editable.toString())
            // One-shot observation: the source is detached as soon as it delivers
            searchedLiveData.addSource(source) { stShipmentEntities: List<STShipmentEntity> ->
                searchedLiveData.removeSource(source)
                Log.d(TAG, "afterSearchTextChanged: IKT-stShipmentEntities size: " + stShipmentEntities.size)
                searchedLiveData.value = stShipmentEntities
            }
        } else {
            // Empty text shows the unfiltered list for the current viewMode again, without a
            // refresh.
            val source = loadShipments(false)
            // Resources without data are skipped, and the source stays attached until one arrives
            // with data.
            searchedLiveData.addSource(source) { resource ->
                resource.data?.let {
                    searchedLiveData.removeSource(source)
                    searchedLiveData.value = it
                }
            }
        }
    }

    fun checkForOperationSegue() {
        // A shipment with a non-empty sensor serial goes to the sensor scanner, and neither the
        // SSS check nor the reward setup runs.
        val sn = slidedShipment?.getSensorInfo()?.sn
        if (sn != null && sn != "") {
            singleLiveEvent.value = CompletedFragmentEvent.onStartSensorScannerActivity
        } else {
            // Both remaining branches store the shipment as the current one before they emit the
            // event.
            if (shipmentViewModelUtils.isSssMode(slidedShipment, null)) {
                STUserPreference.setCurrentShipmentInfo(STMainApplication.getInstance(), slidedShipment)
                singleLiveEvent.value = CompletedFragmentEvent.onStartSssActivity
            } else {
                STUserPreference.setCurrentShipmentInfo(STMainApplication.getInstance(), slidedShipment)
                // Example: a shipment with status "Picked Up" gets type "Delivered" and 35 points;
                // any other status, or a null shipment, gets "Picked Up" and 25 points.
                var operationPoint = 25
                var operationType = "Picked Up"
                if (slidedShipment?.getShipmentStatus() == "Picked Up") {
                    operationPoint = 35
                    operationType = "Delivered"
                }
                rewardInfo.type = operationType
                rewardInfo.shipmentId = slidedShipment?.getId()
                rewardInfo.shipmentNumber = slidedShipment?.getShipmentNbr()
                // The reward date is the current time when the segue runs.
                rewardInfo.date = STDateUtils.getStandardDateTimeFormat().format(Date())
                rewardInfo.onTime = STShipmentUtils.isOperationOnTime(slidedShipment)
                rewardInfo.point = operationPoint
                singleLiveEvent.value = CompletedFragmentEvent.onStartRobActivity
            }
        }
    }

    fun updateShipment(location: STShipmentReceiverLocation?, checkGeoFence: Boolean) {
        receiverLocation = location
        Log.d(TAG, "updateShipment: IKT-updating the shipment for locId: " + receiverLocation?.i + "...")
        // slidedShipment must already be set, or the !! throws; a null location passes a null id.
        slidedShipment!!.setSelectedLocId(receiverLocation?.i)
        // The next check runs only in the callback, after the local update reports back.
        shipmentRepository.updateShipmentLocal(slidedShipment) { shipmentEntity: STShipmentEntity ->
            Log.d(TAG, "updateShipment: IKT-shipmentInfo: " + shipmentEntity.getSelectedLocId())
            if (checkGeoFence) {
                checkForInsideGeofence()
            } else {
                checkForOperationSegue()
            }
        }
    }

    private fun checkForInsideGeofence() {
        // Inside the radius, the flow goes on to the operation segue; outside it, the flow stops
        // with onReceiverOutsideGeofence.
        if (STShipmentUtils.isReceiverInsideGeoFenceRadius(lastLocation, slidedShipment!!.getCompConf(null), receiverLocation)) {
            checkForOperationSegue()
        } else {
            singleLiveEvent.value = CompletedFragmentEvent.onReceiverOutsideGeofence
        }
    }

    fun checkForLocationSegue() {
        // When the location picker is required, the flow waits for the picker screen instead of
        // choosing a location here.
        if (STShipmentUtils.shouldDisplayReceiverLocationSelection(slidedShipment, STUserPreference.getReceiverFreightType())) {
            singleLiveEvent.value = CompletedFragmentEvent.onStartReceiverLocationOptionActivity
        } else if (slidedShipment!!.getLocs() != null && slidedShipment?.getLocs()?.size!! > 0) {
            // Example: a shipment with two locations and no picker required uses locs[0] and runs
            // the geofence check; one with no locations skips straight to the operation segue.
            receiverLocation = slidedShipment!!.locs[0]
            updateShipment(slidedShipment!!.locs[0], true)
        } else {
            checkForOperationSegue()
        }
    }
}
