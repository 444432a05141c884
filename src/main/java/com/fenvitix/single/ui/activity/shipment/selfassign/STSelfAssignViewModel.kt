/*
 * Backs the self-assign screen by forwarding lookups and assignment calls to STShipmentRepository,
 * each built from the stored token and, where needed, the selected role read from
 * STUserPreference. assignLoad and assignLoadCsn read shipmentInfo, so it must be set before they
 * run, while selfAssign needs only a reference number. Button clicks go out through
 * singleLiveEvent. Selection state lives on the shipments inside selfAssignResponse, which must be
 * set before onShipmentSelected or onShipmentDeselected is called.
 */
package com.fenvitix.single.ui.activity.shipment.selfassign

import android.util.Log

import com.google.gson.Gson
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.user.STUser
import com.fenvitix.single.data.remote.model.payload.STLoadAssignInfo
import com.fenvitix.single.data.remote.model.payload.STSelfAssignPayload
import com.fenvitix.single.data.remote.model.response.STSelfAssignResponse
import com.fenvitix.single.data.repository.STAccountRepository
import com.fenvitix.single.data.repository.STShipmentRepository
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils

import javax.inject.Inject

class STSelfAssignViewModel @Inject constructor(
    private val user: STUser,
    private val shipmentRepository: STShipmentRepository,
    val accountRepository: STAccountRepository
) : STBaseViewModel() {

    companion object {
        private const val TAG = "STSelfAssignViewModel"
    }

    /**
     * Carries one-off click events, barcode and cancel, for the view to consume.
     */
    val singleLiveEvent = STSingleLiveEvent<ST.SelfAssignEvent>()

    /**
     * The selection methods dereference this and its shipments list with !!, so both must be
     * non-null when they run.
     */
    var selfAssignResponse: STSelfAssignResponse? = null

    /**
     * assignLoad throws if this is null, and assignLoadCsn serializes the whole object as the
     * request body.
     */
    var shipmentInfo: STShipmentEntity? = null

    fun findShipment(refNbr: String) = shipmentRepository.findShipment(
        STUserPreference.getToken(STMainApplication.getInstance()), refNbr,
        STUserPreference.getUserSelectedRole(STMainApplication.getInstance())
    )

    fun findLoadCsn(refNbr: String) = shipmentRepository.findLoadCsn(
        STUserPreference.getToken(STMainApplication.getInstance()), refNbr,
        STUserPreference.getUserSelectedRole(STMainApplication.getInstance())
    )

    /**
     * Serializes the shipment id, the user id and the event date from STDateUtils into JSON, then
     * sends that text with the token and the same shipment id.
     */
    fun assignLoad() =
        Gson().toJson(
            STLoadAssignInfo(
                shipmentInfo!!.id,
                user._id,
                STDateUtils.getEventDate()
            )
        ).let { loadAssignInfo ->
            Log.d(TAG, "assignLoad: IKT-assign-load-entity: $loadAssignInfo")
            shipmentRepository.assignLoad(
                STUserPreference.getToken(STMainApplication.getInstance()),
                shipmentInfo?.id,
                loadAssignInfo
            )
        }

    /**
     * Unlike assignLoad, this identifies the load by reference number and selected role rather
     * than a stored shipment, so it works before shipmentInfo is known; a null refNbr is passed
     * through as is.
     */
    fun selfAssign(refNbr: String?) =
        Gson().toJson(
            STSelfAssignPayload(
                STUserPreference.getUserSelectedRole(STMainApplication.getInstance()),
                refNbr,
                user._id,
                STDateUtils.getEventDate()
            )
        ).let { loadAssignInfo ->
            Log.d(TAG, "assignLoad: IKT-assign-load-entity: $loadAssignInfo")
            shipmentRepository.selfAssign(
                STUserPreference.getToken(STMainApplication.getInstance()),
                loadAssignInfo
            )
        }

    /**
     * Sends all of shipmentInfo as JSON together with eventName; Gson turns a null shipmentInfo
     * into the text "null" instead of throwing.
     */
    fun assignLoadCsn(eventName: String?) =
        Gson().toJson(shipmentInfo).let { loadAssignInfo ->
            Log.d(TAG, "assignLoad: IKT-assign-load-entity: $loadAssignInfo")
            shipmentRepository.assignLoadCsn(
                STUserPreference.getToken(STMainApplication.getInstance()),
                eventName,
                loadAssignInfo
            )
        }

    fun onBarcodeButtonClicked() {
        singleLiveEvent.value = ST.SelfAssignEvent.onBarcodeButtonClicked
    }

    fun onCancelButtonClicked() {
        singleLiveEvent.value = ST.SelfAssignEvent.onCancelButtonClicked
    }

    fun getSearchFieldHint(): String {
        return getTranslation("enter_ref_num")
    }

    /**
     * Uses the same translation key as the search hint, so both show identical text.
     */
    fun getNoShipmentText(): String {
        return getTranslation("enter_ref_num")
    }

    fun getScannerPrompt(): String {
        return getTranslation("put_barcode_to_scan_label")
    }

    /**
     * Marks every shipment whose id matches as selected and clears the rest; picking id 7 from ids
     * 3, 7 and 9 leaves only 7 selected.
     */
    fun onShipmentSelected(shipment: STShipmentEntity) {
        selfAssignResponse!!.shipments!!.forEach {
            it.isSelected = it.id == shipment.id
        }
    }

    /**
     * Clears the flag on every shipment, and throws if the response or its list is null.
     */
    fun onShipmentDeselected() {
        selfAssignResponse!!.shipments!!.forEach {
            it.isSelected = false
        }
    }
}
