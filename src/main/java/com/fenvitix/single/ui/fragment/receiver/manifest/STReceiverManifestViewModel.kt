/*
 * Backs a receiver's manifest screen: it loads manifest entries from stored data or the
 * repository, tracks which entries are selected, fetches one shipment and saves it, then picks the
 * next screen. `data` is the single list of entries; it is mutated in place and republished
 * through `liveData`, and each entry's `selected` flag drives the bottom button, the fetch message
 * and the save path. Navigation is emitted as events through `singleLiveEvent`. `fetchShipment`
 * must complete before `checkForLocationSegue` or `updateShipment`, because both read
 * `shipmentInfo` and, when several entries are selected, the copies in `selectedShipments`.
 */
package com.fenvitix.single.ui.fragment.receiver.manifest

import android.location.Location
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.info.STShipmentReceiverLocation
import com.fenvitix.single.data.model.user.STUser
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.returned.STFreightSelectionType
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.STWebService
import com.fenvitix.single.data.remote.model.response.STShipmentManifest
import com.fenvitix.single.data.remote.model.response.STShipmentManifestData
import com.fenvitix.single.data.repository.STReceiverManifestRepository
import com.fenvitix.single.data.repository.STShipmentRepository
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STPingUtils
import com.fenvitix.single.utils.STShipmentFetcher
import com.fenvitix.single.utils.STShipmentUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

class STReceiverManifestViewModel @Inject constructor(
    private val shipmentRepo: STShipmentRepository,
    private val manifestRepo: STReceiverManifestRepository,
    private val webService: STWebService
) : STBaseViewModel() {

    /**
     * Shared by every selection method; an entry counts as selected only when `selected == true`,
     * so a null flag means unselected.
     */
    val data = mutableListOf<STShipmentManifest>()
    val liveData = MutableLiveData<List<STShipmentManifest>>()
    val titleLivedata = MutableLiveData<String>()
    val singleLiveEvent = STSingleLiveEvent<STResource<ST.ReceiverManifestEvent>>()
    val loadingLiveEvent = STSingleLiveEvent<Boolean>()
    val shipmentFetchLiveEvent = STSingleLiveEvent<STFetchShipmentState>()
    val hints: List<String> = STHintsProvider.provideSerialNumberHits()
    val selectionModeLiveData = MutableLiveData<Boolean>()
    val selectAllModeLiveData = MutableLiveData<Boolean>()
    val showingBottomButtonLiveData = MutableLiveData<Boolean>()

    /**
     * Toggled by a long tap or right icon 0; while true, left icon 0 toggles select-all instead of
     * going back.
     */
    private var selectionMode = false
    private var selectAllMode = false
    var manifestsNeedRefresh = false
    var manifestNbr = ""
    var shipmentInfo: STShipmentEntity? = null
    var waitInterval = 0
    private var receiverLocation: STShipmentReceiverLocation? = null
    /**
     * Chooses the label from `operation()` and, together with the user's return permission,
     * whether location selection is skipped.
     */
    var freightMode = STFreightSelectionType.received
    /**
     * Holds the per-entry copies built in `fetchShipment`; `updateShipment` reuses them only while
     * more than one entry is still selected.
     */
    private val selectedShipments = mutableListOf<STShipmentEntity>()

    fun setupData() {
        updateManifestLiveData(STShipmentUtils.getStoredShipmentManifestData())
    }

    /**
     * With null input the list ends up empty, the title is the bare translation and `manifestNbr`
     * keeps its previous value; for manifest number "M7" the title becomes the "manifest"
     * translation followed by ": M7".
     */
    private fun updateManifestLiveData(manifestData: STShipmentManifestData?) {
        data.clear()
        // Publishing an empty list before the same mutated list gives observers two distinct
        // values, so any observer comparing against its previous list still sees a change.
        liveData.value = emptyList()
        if (manifestData != null) {
            manifestNbr = manifestData.manifestNbr
            data.addAll(manifestData.manifests)
            titleLivedata.value = "${getTranslation("manifest")}: $manifestNbr"
        } else {
            titleLivedata.value = getTranslation("manifest")
        }
        liveData.value = data
    }

    val subtitleText: String
        get() = getTranslation("scanned_shipments")
    val instructionText: String
        get() = getTranslation("shipment_manifest_inst")
    val quantityText: String
        get() = getTranslation("quantity")
    val weightText: String
        get() = getTranslation("weight_text")
    val emptyText: String
        get() = getTranslation("no_shipment_for_manifest")
    val bottomButtonTitle: String
        get() = getTranslation("receive_n_shipments")

    /**
     * Collects `_id` of selected entries in list order; with nothing selected the result is empty,
     * not null.
     */
    fun getManifestShipmentIds(): ArrayList<String> =
        ArrayList<String>().also {
            for (m in data) {
                if (m.selected == true) it.add(m._id)
            }
        }

    /**
     * The button shows only for two or more selected entries: one selected gives false, two give
     * true.
     */
    private fun updateShowingBottomButton() {
        showingBottomButtonLiveData.value =
            data.filter { it.selected == true }.size > 1
    }

    /**
     * Only index 0 is handled; in selection mode it flips select-all and sets every entry's flag
     * to match, otherwise it acts as back.
     */
    fun onLeftIconClicked(index: Int) {
        if (index == 0) {
            if (selectionMode) {
                selectAllMode = !selectAllMode
                selectAllModeLiveData.value = selectAllMode
                liveData.value = emptyList()
                for (m in data) m.selected = selectAllMode
                liveData.value = data
                updateShowingBottomButton()
            } else {
                onBackButtonClicked()
            }
        }
    }

    /**
     * Index 0 toggles selection mode, index 1 opens help, any other index is ignored.
     */
    fun onRightIconClicked(index: Int) {
        if (index == 0) onManifestLongTapped()
        else if (index == 1) onHelpButtonClicked()
    }

    /**
     * Entering and leaving selection mode both clear every entry's flag and reset select-all, so a
     * new selection always starts empty.
     */
    fun onManifestLongTapped() {
        selectionMode = !selectionMode
        selectAllMode = false
        selectAllModeLiveData.value = false
        liveData.value = emptyList()
        for (m in data) m.selected = false
        liveData.value = data
        selectionModeLiveData.value = selectionMode
        updateShowingBottomButton()
    }

    /**
     * Only recounts the flags already stored in `data` to refresh the bottom button.
     */
    fun onManifestSelected(manifest: STShipmentManifest) {
        updateShowingBottomButton()
    }

    fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.ReceiverManifestEvent.onCloseButtonClicked)
    }

    fun onHelpButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.ReceiverManifestEvent.onHelpButtonClicked)
    }

    fun onOptionButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.ReceiverManifestEvent.onOptionButtonClicked)
    }

    /**
     * Leaves selection mode but keeps the entries' flags, so `getManifestShipmentIds` still
     * returns the chosen ids after the save event.
     */
    fun onBottomButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.ReceiverManifestEvent.onSaveButtonClicked)
        selectionMode = false
        selectionModeLiveData.value = false
        showingBottomButtonLiveData.value = false
    }

    fun firstSelectedManifest(): STShipmentManifest? =
        data.firstOrNull { it.selected == true }

    fun multipleShipmentsSelected(): Boolean =
        data.filter { it.selected == true }.size > 1

    /**
     * Clearing every flag first makes `multipleShipmentsSelected()` false, so the fetch below
     * takes the single-shipment save path.
     */
    fun onManifestTapped(manifest: STShipmentManifest) {
        for (m in data) m.selected = false
        updateShowingBottomButton()
        fetchShipment(manifest.shipmentNbr)
    }

    /**
     * Reloads by the current `manifestNbr` with the user token; a null repository result empties
     * the list as in `updateManifestLiveData`.
     */
    fun reloadManifest() {
        loadingLiveEvent.value = true
        viewModelScope.launch {
            updateManifestLiveData(manifestRepo.findShipmentManifest(STUserPreference.getToken(), manifestNbr))
            loadingLiveEvent.value = false
        }
    }

    /**
     * Fetches in the "receiver" role; the three callbacks report the start of loading, the fetched
     * shipment and a failure, each as an `STFetchShipmentState`.
     */
    fun fetchShipment(code: String) {
        Log.d(TAG, "fetchShipment: IKT-will fetch shipment for code $code")
        STShipmentFetcher(
            webService,
            { shipmentNumber: String ->
                val msg = if (data.filter { it.selected == true }.size > 1)
                    "${getTranslation("fetching_shipments")}..."
                else
                    "${getTranslation("fetching_shipment")} $shipmentNumber..."
                // With two or more selected entries the message is generic; otherwise it names the
                // shipment number being fetched.
                shipmentFetchLiveEvent.value = STFetchShipmentState(true, shipmentNumber, message = msg)
            },
            { shipmentNumber: String, shipment: STShipmentEntity ->
                shipmentInfo = shipment
                // Multi-select path: the shipment is serialized once and parsed once per selected
                // entry, so each copy is a separate object; for three selected entries three
                // copies are saved, each carrying that entry's id, number, quantities, weight,
                // consignee and locations.
                if (multipleShipmentsSelected()) {
                    selectedShipments.clear()
                    val json = Gson().toJson(shipment)
                    // Each selected manifest entry gets its own copy of the fetched shipment
                    for (m in data.filter { it.selected == true }) {
                        // A fresh parse per entry keeps the field overwrites below from leaking
                        // into the other copies or into `shipmentInfo`.
                        val copy = Gson().fromJson(json, STShipmentEntity::class.java)
                        copy.id = m._id
                        copy.shipmentNbr = m.shipmentNbr
                        copy.customerReference = m.customerReference
                        copy.productDescription = m.description
                        copy.qty = m.qty
                        copy.loadType = m.qtyUom
                        copy.wt = m.wt
                        copy.wtUom = m.wtUom
                        copy.cfgId = m.cfgId
                        copy.delivery = m.consignee
                        copy.locs = m.locs
                        selectedShipments.add(copy)
                    }
                    // The done state carries the originally fetched shipment, not the copies, and
                    // is posted only after the list is saved.
                    shipmentRepo.saveShipmentList(selectedShipments) { _ ->
                        shipmentFetchLiveEvent.value = STFetchShipmentState(false, shipmentNumber, shipment)
                    }
                } else {
                    shipmentRepo.saveShipment(shipment) { _ ->
                        shipmentFetchLiveEvent.value = STFetchShipmentState(false, shipmentNumber, shipment)
                    }
                }
            },
            { shipmentNumber: String, msg: String ->
                viewIssueIds.add(STIssueIdString.shipmentDetailsNoShipmentFound)
                // Records a no-shipment-found issue id before reporting the failure message with
                // loading set to false.
                shipmentFetchLiveEvent.value = STFetchShipmentState(false, shipmentNumber,
                    message = msg)
            }
        ).fetch(code, "receiver", STUserPreference.getToken())
    }

    /**
     * Checks in order: a return by a return-enabled user skips location, then a location picker if
     * required, then automatic use of the first stored location, and finally straight to the
     * operation.
     */
    fun checkForLocationSegue() {
        val u = userDetails
        if (returnEnabled(u) && freightMode == STFreightSelectionType.returned) {
            checkForOperationSegue()
        } else if (STShipmentUtils.shouldDisplayReceiverLocationSelection(shipmentInfo, freightMode)) {
            singleLiveEvent.value = STResource.success(ST.ReceiverManifestEvent.onStartReceiverLocationOptionActivity)
        } else if (shipmentInfo?.locs != null && shipmentInfo!!.locs.size > 0) {
            // Auto-picking the first location still runs the geofence check, unlike a location
            // supplied without it.
            updateShipment(shipmentInfo!!.locs[0], true)
        } else {
            checkForOperationSegue()
        }
    }

    /**
     * `location` must not be null, since the log line dereferences it with `!!`; the chosen
     * location id is written to every copy in multi-select mode or to `shipmentInfo` otherwise,
     * and only after saving does the flow continue.
     */
    fun updateShipment(location: STShipmentReceiverLocation?, checkGeoFence: Boolean) {
        receiverLocation = location
        Log.d(TAG, "updateShipment: IKT-updating the shipment for locId: ${receiverLocation!!.i}...")
        if (multipleShipmentsSelected() && selectedShipments.isNotEmpty()) {
            for (s in selectedShipments) s.selectedLocId = receiverLocation?.i
            shipmentRepo.saveShipmentList(selectedShipments) { _ ->
                shouldDoGeoFenceCheck(checkGeoFence)
            }
        } else if (shipmentInfo != null) {
            shipmentInfo!!.selectedLocId = receiverLocation?.i
            shipmentRepo.updateShipmentLocal(shipmentInfo!!) { shipmentEntity ->
                Log.d(TAG, "updateShipment: IKT-shipmentInfo: ${shipmentEntity.selectedLocId}")
                shouldDoGeoFenceCheck(checkGeoFence)
            }
        } else {
            // With no shipment loaded, nothing is saved and the flow stops here without any event.
            Log.d(TAG, "updateShipment: IKT-shipmentInfo is null")
        }
    }

    private fun shouldDoGeoFenceCheck(checkGeoFence: Boolean) {
        if (checkGeoFence) {
            checkForInsideGeofence()
        } else {
            checkForOperationSegue()
        }
    }

    /**
     * Needs `shipmentInfo` to be non-null; the receiver's last known location is tested against
     * the company configuration and the chosen location, and outside the radius the flow stops
     * with an event instead of continuing.
     */
    private fun checkForInsideGeofence() {
        if (STShipmentUtils.isReceiverInsideGeoFenceRadius(currentLocation, shipmentInfo!!.getCompConf(null), receiverLocation)) {
            checkForOperationSegue()
        } else {
            singleLiveEvent.value = STResource.success(ST.ReceiverManifestEvent.onReceiverOutsideGeofence)
        }
    }

    /**
     * A non-empty sensor serial number routes to the sensor scanner; a null shipment or a missing
     * serial number routes to the other activity.
     */
    fun checkForOperationSegue() {
        if (!shipmentInfo?.sensorInfo?.sn.isNullOrEmpty()) {
            singleLiveEvent.value = STResource.success(ST.ReceiverManifestEvent.onStartSensorScannerActivity)
        } else {
            singleLiveEvent.value = STResource.success(ST.ReceiverManifestEvent.onStartSssActivity)
        }
    }

    /**
     * `none` shares the "receive" label with `received`.
     */
    fun operation(): String = when (freightMode) {
        STFreightSelectionType.received, STFreightSelectionType.none -> getTranslation("receive")
        STFreightSelectionType.returned -> getTranslation("return")
        STFreightSelectionType.outbound -> getTranslation("outbound")
    }

    fun returnEnabled(user: STUser) = user.returnEnabled()

    val currentLocation: Location?
        get() = STPingUtils.getLastLocation()

    val userDetails: STUser
        get() = STUserPreference.getUserDetails()

    companion object {
        private const val TAG = "STReceiverMultiScannerV"
    }
}
