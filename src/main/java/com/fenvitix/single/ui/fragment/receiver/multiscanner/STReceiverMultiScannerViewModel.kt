/*
 * Scans barcodes and looks up each new code as a shipment, one at a time. onScanSuccess adds
 * unseen codes to the front of data as pending and calls fetchShipments. fetchShipments sends the
 * oldest pending code to fetchShipment. That method's callbacks update the entry's status, save
 * any shipment found, clear processingBarcode and move on to the next pending code. data is the
 * shared list, and liveData is given it again after each change so the screen redraws.
 */
package com.fenvitix.single.ui.fragment.receiver.multiscanner

import android.location.Location
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.mlkit.vision.barcode.common.Barcode
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.receiver.STScannedCode
import com.fenvitix.single.data.model.v4.receiver.STScannedCodeStatus
import com.fenvitix.single.data.model.v4.receiver.STScannerFeedbackType
import com.fenvitix.single.data.model.v4.returned.STFreightSelectionType
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.STWebService
import com.fenvitix.single.data.repository.STShipmentRepository
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STBarcodeAnalyzer
import com.fenvitix.single.utils.STPingUtils
import com.fenvitix.single.utils.STShipmentFetcher
import com.fenvitix.single.utils.parse
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class STReceiverMultiScannerViewModel @Inject constructor(
    private val shipmentRepository: STShipmentRepository,
    private val webService: STWebService
) :
    STBaseViewModel() {

    companion object {
        private const val TAG = "STReceiverMultiScannerV"
    }

    /**
     * Holds items typed as Any, but this class only reads the STScannedCode entries; new entries
     * go in at index 0, so the newest scan is first.
     */
    val data = mutableListOf<Any>()
    /**
     * Each assignment passes the same list instance, not a copy, so observers always see the
     * current contents of data.
     */
    val liveData = MutableLiveData<List<Any>>()
    val hints: List<String> = STHintsProvider.provideSerialNumberHits()

    /**
     * One-shot navigation events; every button handler wraps its event in STResource.success.
     */
    val singleLiveEvent = STSingleLiveEvent<STResource<ST.MultiScannerEvent>>()

    /**
     * Gray marks a duplicate code, green a newly added code, and red means nothing could be parsed
     * or the scan failed.
     */
    val scannerFeedbackState = STSingleLiveEvent<STScannerFeedbackType>()

    fun setupData() {
        data.clear()
        liveData.value = data
    }

    fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.MultiScannerEvent.onCloseButtonClicked)
    }

    fun onHelpButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.MultiScannerEvent.onHelpButtonClicked)
    }

    fun onOptionButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.MultiScannerEvent.onOptionButtonClicked)
    }

    fun onSaveButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.MultiScannerEvent.onSaveButtonClicked)
    }

    /**
     * Codes are checked one by one. For example, with [A, B] parsed and A already listed, A gives
     * gray feedback and B is added as pending with green feedback.
     */
    fun onScanSuccess(barcodes: List<Barcode>) {
        val codes = STBarcodeAnalyzer.parse(barcodes)
        if (codes.isNotEmpty()) {
            Log.d(TAG, "onScanSuccess: IKT-barcodes: $codes")
            for (code in codes) {
                if (data.any { it is STScannedCode && it.code == code }) {
                    scannerFeedbackState.value = STScannerFeedbackType.gray
                    continue
                }
                data.add(0, STScannedCode(code, STScannedCodeStatus.pending, ""))
                // Called once per new code, but it returns at once while a fetch is running, so a
                // lookup starts only when none is in flight.
                fetchShipments()
                scannerFeedbackState.value = STScannerFeedbackType.green
            }

            liveData.value = data
        } else {
            scannerFeedbackState.value = STScannerFeedbackType.red
            // Only an empty parse result records this issue id; onScanFailure does not.
            viewIssueIds.add(STIssueIdString.multiScannerNotAbleToScan)
        }
    }

    private fun fetchShipments() {
        // This guard keeps the requests in order, one after another.
        if (processingBarcode.get()) {
            return // If the previous request is not completed yet, we don't fetch the next one
        }

        // Because new codes are inserted at the front, the last pending entry is the oldest.
        // Scanning X then Y gives [Y, X], so X is fetched first.
        val code = data.filterIsInstance<STScannedCode>()
            .filter { it.status == STScannedCodeStatus.pending }
            .lastOrNull()
        if (code is STScannedCode) {
            fetchShipment(code.code)
        }
    }

    private fun fetchShipment(shipmentNbr: String) {
        Log.d(TAG, "fetchShipment: IKT-will fetch shipment for code $shipmentNbr")
        val freightType = STUserPreference.getReceiverFreightType()
        // Only the found and not-found callbacks clear this flag, and until it is cleared no other
        // code is fetched.
        processingBarcode.set(true) // Set the flag to indicate that we are processing shipments
        // The three lambdas handle, in order, the code entering processing, a shipment found for
        // it, and an error message for it. Each one updates every entry that matches the code.
        val fetcher = STShipmentFetcher(
            webService,
            { code: String ->
                data.filterIsInstance<STScannedCode>().filter { it.code == code }.forEach { c ->
                    c.status = STScannedCodeStatus.processing
                }
                liveData.value = data
            },
            { code: String, shipment: STShipmentEntity ->
                data.filterIsInstance<STScannedCode>().filter { it.code == code }.forEach { c ->
                    c.status = STScannedCodeStatus.completed
                    c.message = shipment.shipmentNbr
                    c.shipment = shipment
                }
                // Save the shipment to local storage
                shipment.freightType = freightType.name
                // The freight type read at the start of the fetch and the "active" tab are set
                // before the shipment is saved locally.
                shipment.tab = "active"
                shipmentRepository.saveShipment(shipment) {
                    Log.d(TAG, "fetchShipment: IKT-shipment ${it.shipmentNbr} is saved")
                }

                liveData.value = data
                // The flag must be cleared before the recursive call, or the guard in
                // fetchShipments would return and the remaining pending codes would never be
                // fetched.
                processingBarcode.set(false)
                fetchShipments() // Fetch the next shipment after the current one is completed
            },
            { code: String, message: String ->
                viewIssueIds.add(STIssueIdString.multiScannerNotAbleToFindShipment)
                // Failed entries keep the message so the list can show why the lookup failed, and
                // canExit stays false while they remain.
                data.filterIsInstance<STScannedCode>().filter { it.code == code }.forEach { c ->
                    c.status = STScannedCodeStatus.failed
                    c.message = message
                }
                liveData.value = data
                processingBarcode.set(false)
                fetchShipments() // Fetch the next shipment after the current one is completed
            }
        )
        // Returned freight always uses the "returned" role; any other freight type uses the role
        // the user selected.
        val role = if (freightType == STFreightSelectionType.returned) "returned" else STUserPreference.getUserSelectedRole()
        val token = STUserPreference.getToken()
        fetcher.fetch(shipmentNbr, role, token)
    }

    /**
     * This flag is shared by the scan path, the fetch callbacks and canExit.
     */
    var processingBarcode = AtomicBoolean(false)

    /**
     * Exit is blocked while a fetch runs or while any entry is pending, processing or failed. For
     * example, one completed entry and one failed entry give false.
     */
    val canExit: Boolean
        get() {
            if (processingBarcode.get()) {
                return false // If we are processing shipments, we cannot exit the screen
            }

            data.forEach { item ->
                if (item is STScannedCode && item.status != STScannedCodeStatus.completed) {
                    return false // If any item is not completed, we cannot exit
                }
            }
            return true
        }

    val titleText: String
        get() {
            return getTranslation("shipment_scanner")
        }

    val subtitleText: String
        get() {
            return getTranslation("scanned_shipments")
        }

    val instructionText: String
        get() {
            return getTranslation("shipment_scanner_inst")
        }

    val emptyText: String
        get() {
            return getTranslation("no_scanned_shipment_yet")
        }

    val saveButtonText: String
        get() {
            // Uppercasing uses the device's default locale, so the result can differ by language.
            return getTranslation("save_text").uppercase(Locale.getDefault())
        }

    val closeAlertTitle: String
        get() {
            return getTranslation("pending_or_failed_code")
        }

    val closeAlertMessage: String
        get() {
            return getTranslation("pending_or_failed_code_msg")
        }

    /**
     * This only gives red feedback; no entry is added and no issue id is recorded.
     */
    fun onScanFailure(exception: Exception) {
        Log.d(TAG, "onScanFailure: IKT-exception: ${exception.message}")
        scannerFeedbackState.value = STScannerFeedbackType.red
    }

    /**
     * This can return null when no last location is available.
     */
    fun getCurrentLocation(): Location? = STPingUtils.getLastLocation()
}
