/*
 * Backs the milkrun opt-in screen. The host fills milkrunShipments, for example from
 * loadShipmentByIds, and may set milkrunParcelable. Each shipment's isMilkrunGrouped flag records
 * whether the user has chosen it. Button handlers post one-shot events through singleLiveEvent for
 * the host to observe, and Next first checks that at least one shipment is grouped. Title and
 * subtitle text come from the parcelable, from the first shipment, or from translations, in that
 * order of preference.
 */
package com.fenvitix.single.ui.v4.activity.step.milkrun.opt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.milkrun.STMilkrunParcelable
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.repository.STShipmentRepository
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STShipmentUtils

import javax.inject.Inject

class STMilkrunOptViewModel @Inject constructor(
    private val shipmentRepository: STShipmentRepository,
) : STBaseViewModel() {

    companion object {
        const val TAG = "STMilkrunOptViewModel"
    }

    var milkrunParcelable: STMilkrunParcelable? = null
    /**
     * The host mutates this list directly, and its order matters because the title and the legacy
     * subtitle read element 0.
     */
    val milkrunShipments: MutableList<STShipmentEntity> = mutableListOf()
    val singleLiveEvent: STSingleLiveEvent<STResource<ST.MilkrunOptEvent>> = STSingleLiveEvent()
    val resultUpdateLiveData: MediatorLiveData<STResource<STShipmentEntity>> = MediatorLiveData()
    val hints: List<String> = STHintsProvider.provideMilkrunOptHints()

    fun loadShipmentByIds(ids: List<String>): LiveData<List<STShipmentEntity>> {
        return shipmentRepository.loadShipmentByIds(ids)
    }

    /**
     * filter keeps list order, so collected ids and the summed count follow the display order of
     * the shipments.
     */
    private fun getSelectedShipment(): List<STShipmentEntity> = milkrunShipments.filter { it.isMilkrunGrouped }

    fun updateMilkrunParcelableShipmentIds() {
        // Does nothing while milkrunParcelable is null, because of the safe call.
        milkrunParcelable?.shipmentIds = getSelectedMilkrunShipmentIds()
    }

    // Collects the ids of the grouped shipments and stores them in the milkrun parcelable
    @Suppress("MemberVisibilityCanBePrivate")
    fun getSelectedMilkrunShipmentIds(): ArrayList<String> {

        val shipmentIds: ArrayList<String> = ArrayList()
        getSelectedShipment().forEach {
            if (it.isMilkrunGrouped) {
                shipmentIds.add(it.id)
            }
        }

        milkrunParcelable?.shipmentIds = shipmentIds

        return shipmentIds
    }

    /**
     * Sums the qty of every grouped shipment. A null qty counts as 0, while text
     * that is not a whole number makes parseInt throw. For qty "3" and "5" the total is 8.
     */
    private fun getMilkrunCount(): Int {
        var totalQty = 0
        getSelectedShipment().forEach {
            val qtyAsNum =
                Integer.parseInt(it.qty ?: "0")
            totalQty += qtyAsNum
        }
        return totalQty
    }

    /**
     * Returns true as soon as any shipment is grouped; an empty list gives false, so Next reports
     * noShipmentSelected.
     */
    private fun validateMilkrun() = milkrunShipments.any { it.isMilkrunGrouped }

    fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.MilkrunOptEvent.onBackButtonClicked)
    }

    fun onNextButtonClicked() {
        if (!validateMilkrun()) {
            singleLiveEvent.value = STResource.error(
                message = getTranslation("select_one_shipment"),
                data = ST.MilkrunOptEvent.noShipmentSelected
            )
            return
        }

        // The translation is a format pattern whose placeholder receives the integer total of
        // grouped quantities.
        val submitAllAtOnce: String = getTranslation("submit_all_at_once")
        // Both outcomes of Next are posted as STResource.error, so the observer tells the
        // missing-selection message from the confirmation prompt only by the data tag.
        singleLiveEvent.value = STResource.error(
            message = String.format(submitAllAtOnce, getMilkrunCount()),
            data = ST.MilkrunOptEvent.onSubmissionConfirmation
        )

    }

    /**
     * Precedence: the parcelable's loadName is returned as is, even when it is null; then a title
     * built from the first shipment; then the translated fallback.
     */
    fun getTitleText(): String? {
        if (milkrunParcelable != null) {
            return milkrunParcelable!!.loadName
        }
        return if (milkrunShipments.isNotEmpty()) {
            STShipmentUtils.milkrunTitleFor(milkrunShipments[0])
        } else {
            getTranslation("milkrun")
        }
    }

    fun getNextButtonText(): String = getTranslation("next_btn_text")

    fun getSubtitleText(): String {
        // In the refreshed UI the count inserted into the subtitle is the size of the whole list,
        // not the number of grouped shipments.
        return if (STUserPreference.shouldUseRefreshedUi()) {
            val selectedShipmentLabel: String = getTranslation("milkrun_selection_subtitle")
            String.format(selectedShipmentLabel, milkrunShipments.size)
        } else {
            if (milkrunShipments.isNotEmpty()) {
                // In the legacy UI, a first shipment with status "Created" selects the pickup
                // subtitle and any other status selects the delivery subtitle; an empty list shows
                // getLoadingText().
                if (milkrunShipments[0].shipmentStatus == "Created") {
                    getTranslation("millrun_pickup_opt_subtitle")
                } else {
                    getTranslation("millrun_delivery_opt_subtitle")
                }
            } else {
                getLoadingText()
            }
        }
    }

    fun onHelpButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.MilkrunOptEvent.onHelpButtonClicked)
    }

}
