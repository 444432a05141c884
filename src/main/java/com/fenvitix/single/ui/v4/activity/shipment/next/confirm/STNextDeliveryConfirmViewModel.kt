/*
 * Holds the state for confirming a next delivery: once a shipment is loaded it builds one
 * STNextDeliveryShipment carrying the shipment id, the user id, the shipment number and the last
 * known location, and the ETA and comment callbacks then fill in that same object.
 * provideNextDeliveryPayload wraps it into a payload for the caller to send. onShipmentLoaded must
 * come first; before it, ETA and comment changes are dropped and the payload is null. Button taps
 * are reported as one-shot success events on liveEvent.
 */
package com.fenvitix.single.ui.v4.activity.shipment.next.confirm

import android.text.Editable
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.payload.STNextDeliveryPayload
import com.fenvitix.single.data.remote.model.payload.STNextDeliveryShipment
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseStepViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STPingUtils
import java.util.Locale
import javax.inject.Inject

class STNextDeliveryConfirmViewModel @Inject constructor() : STBaseStepViewModel() {

    var nextDeliveryShipment: STNextDeliveryShipment? = null
    private var shipment: STShipmentEntity? = null

    val liveEvent : STSingleLiveEvent<STResource<ST.NextDeliveryConfirmEvent>> = STSingleLiveEvent()

    val hints: List<String> = STHintsProvider.provideConfirmNextDeliveryHints()
    val minEta: Int = 5
    val maxEta: Int = 60
    val etaStep: Int = 1
    val etaDefault: Int = 15

    /**
     * Needs shipment to be set already, which onShipmentLoaded does just before calling this; lat
     * and lon stay unset when no last location is available.
     */
    private fun setupNextDeliveryShipment() {
        nextDeliveryShipment = STNextDeliveryShipment(shipmentId, STUserPreference.getUserDetails()._id!!)
        nextDeliveryShipment!!.shipmentNbr = shipment!!.shipmentNbr
        val location = STPingUtils.getLastLocation()
        if (location != null) {
            nextDeliveryShipment!!.lat = location.latitude.toString()
            nextDeliveryShipment!!.lon = location.longitude.toString()
        }
    }

    /**
     * Wraps the single shipment in a one-item list.
     */
    fun provideNextDeliveryPayload(): STNextDeliveryPayload? {
        // Returns null until onShipmentLoaded has built the shipment.
        nextDeliveryShipment?.let {
            val shipments = mutableListOf<STNextDeliveryShipment>()
            shipments.add(it)
            return STNextDeliveryPayload(shipments)
        }
        return null
    }

    fun updateViewIssueIds(issueId: STIssueIdString) {
        viewIssueIds.add(issueId)
    }

    fun onShipmentLoaded(shipment: STShipmentEntity) {
        this.shipment = shipment
        setupNextDeliveryShipment()
    }

    /**
     * Maps a slider position to minutes. For example, progress 10 gives 5 + 10 * 1 = 15. The value
     * is stored as text and is ignored if no shipment has been built.
     */
    fun onEtaSet(progress: Int) {
        val eta = minEta + progress * etaStep
        nextDeliveryShipment?.eta = eta.toString()
    }

    /**
     * Falls back to an empty string so the title and subtitle texts still build before a shipment
     * loads.
     */
    private fun getShipmentNbrText() = shipment?.shipmentNbr ?: ""

    fun getTitleText(): String = getTranslation("confirm_next_delivery")

    fun getSubtitleText() = getShipmentNbrText()

    /**
     * The translation is used as a format string, with the shipment number filling its
     * placeholder.
     */
    fun getEtaTitleText() = getTranslation("how_long_for_next_delivery").format(getShipmentNbrText())

    fun getEtaUomText(): String = getTranslation("text_minutes")

    fun getEtaNoteText(): String = getTranslation("nextDeliveryEtaNote")

    fun getConfirmButtonText() =
        getTranslation("confirm").uppercase(Locale.getDefault())

    fun getGeneralCommentHint(): String = getTranslation("add_comment_here")

    // text corresponding to etaDefault
    fun getEtaText() = etaDefault.toString()

    /**
     * Copies the whole current text on each change, so the last edit wins; this is dropped if no
     * shipment has been built.
     */
    fun onGeneralCommentTextChanged(editable: Editable) {
        nextDeliveryShipment?.let {
            it.sss.comment = editable.toString()
        }
    }

    fun doneButtonText() =
        getTranslation("done").uppercase(Locale.getDefault())

    fun onConfirmButtonClicked() {
        liveEvent.value = STResource.success(ST.NextDeliveryConfirmEvent.onConfirmButtonClicked)
    }

    fun onCloseButtonTapped() {
        liveEvent.value = STResource.success(ST.NextDeliveryConfirmEvent.onCloseButtonClicked)
    }

    fun onHelpButtonTapped() {
        liveEvent.value = STResource.success(ST.NextDeliveryConfirmEvent.onHelpButtonClicked)
    }

    companion object {
        private const val TAG = "STNextDeliveryConfirmVi"
    }
}
