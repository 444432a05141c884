/*
 * Builds the display text and the continue event for a screen shown when a shipment is already
 * assigned. Each getter reads the nullable assignResponse, which must be set before the text is
 * read, and falls back to translated text when a field is missing. A continue tap is sent as a
 * success resource through singleLiveEvent.
 */
package com.fenvitix.single.ui.activity.shipment.selfassign.assigned

import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.response.STSelfAssignResponse
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST

import java.util.Locale

import javax.inject.Inject

class STShipmentAssignedViewModel @Inject constructor() : STBaseViewModel() {

    val singleLiveEvent: STSingleLiveEvent<STResource<ST.ShipmentAssigned>> = STSingleLiveEvent()
    var assignResponse: STSelfAssignResponse? = null

    fun onContinueButtonClicked() {
        singleLiveEvent.value =
            STResource.success(ST.ShipmentAssigned.onContinueButtonClicked)
    }

    fun getTitleText(): String {
        // Only the fallback is uppercased; a present shipment number is returned exactly as
        // received.
        return assignResponse?.shipmentNbr ?: getTranslation("shipment").uppercase(Locale.getDefault())
    }

    fun getSubtitleText(): String {
        // A null shipment number becomes an empty string, so the format placeholder still gets an
        // argument.
        val shipmentNbr = if (assignResponse?.shipmentNbr != null) assignResponse?.shipmentNbr else ""
        return String.format(getTranslation("shipment_already_assigned"), shipmentNbr)

    }

    /**
     * Either a null driverInfo or a null field leads to the translated placeholder.
     */
    fun getDriverNameText(): String? {
        return assignResponse?.driverInfo?.name ?: getTranslation("no_driver_name")
    }

    fun getDriverPhoneText(): String? {
        return assignResponse?.driverInfo?.phone ?: getTranslation("phone_na")
    }

    fun getLoadNbrText() : String {
        val loadNoStr = getTranslation("load_nbr")
        // With no load number this returns an empty string rather than a bare label.
        return if (assignResponse?.loadNbr != null) "$loadNoStr: ${assignResponse?.loadNbr}" else ""
    }

    fun getCommentText() : String {
        return getTranslation("contact_admin_for_reassign")
    }
}
