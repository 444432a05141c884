/*
 * Backs the milkrun quantity screen. onShipmentsLoaded replaces milkrunShipments, and every
 * position-based handler indexes into that list, so it must run before them. Quantity edits are
 * written both onto the entity and into shipmentIdQtyMap, which stringifyShipmentIdQtyMap
 * serialises. OSD changes are instead saved straight away through the repository. The on-screen
 * total prefers each shipment's OSD quantity over its own quantity.
 */
package com.fenvitix.single.ui.v4.activity.step.milkrun.qty

import android.util.Log

import androidx.lifecycle.LiveData

import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.milkrun.STMilkrunParcelable
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.milkrun.STMilkrunShipmentOsdMapping
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.repository.STShipmentRepository
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STShipmentUtils

import javax.inject.Inject

class STMilkrunQtyViewModel @Inject constructor(
    private val shipmentRepository: STShipmentRepository,
) : STBaseViewModel() {

    companion object {
        const val TAG = "STMilkrunQtyViewModel"
    }

    var milkrunParcelable: STMilkrunParcelable? = null
    val milkrunShipments: MutableList<STShipmentEntity> = mutableListOf()
    val singleLiveEvent: STSingleLiveEvent<STResource<ST.MilkrunQtyEvent>> = STSingleLiveEvent()
    /**
     * Holds only the quantities the user typed, keyed by shipment id; a shipment with no edits is
     * absent and is left out of the serialised string.
     */
    private val shipmentIdQtyMap: HashMap<String, String> = HashMap()
    val hints: List<String> = STHintsProvider.provideMilkrunQtyHints()

    fun loadShipmentByIds(ids: List<String>): LiveData<List<STShipmentEntity>> {
        return shipmentRepository.loadShipmentByIds(ids)
    }

    fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.MilkrunQtyEvent.onBackButtonClicked)
    }

    fun onShipmentsLoaded(shipmentEntities: List<STShipmentEntity>?) {
        milkrunShipments.clear()
        // The !! throws on a null list; the old contents are dropped so that positions match the
        // new list.
        milkrunShipments.addAll(shipmentEntities!!)
    }

    fun onNextButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.MilkrunQtyEvent.onSubmissionConfirmation)
    }

    /**
     * Walks milkrunShipments rather than the map, so entries follow list order; ids A and B edited
     * to 2 and 7 give "A:2|B:7", and no edits give "".
     */
    fun stringifyShipmentIdQtyMap(): String {
        val qtyString = StringBuilder()
        milkrunShipments.indices.forEach {
            val shipmentEntity = milkrunShipments[it]
            if (shipmentIdQtyMap.containsKey(shipmentEntity.id)) {
                // The separator goes only before the second and later entries.
                if (qtyString.isNotEmpty()) {
                    qtyString.append("|")
                }
                qtyString.append(shipmentEntity.id)
                qtyString.append(":")
                qtyString.append(shipmentIdQtyMap[shipmentEntity.id])
            }
        }

        return qtyString.toString()
    }

    fun onQtyChanged(position: Int, qtyInput: String?) {
        // Null or empty input is ignored, so clearing a field keeps the last non-empty value in
        // both the map and the entity.
        qtyInput ?: return
        if (qtyInput == "") return
        val shipmentEntity = milkrunShipments[position]
        Log.d(
            TAG,
            "onQtyChanged: IKT-updating shipment nbr ${shipmentEntity.shipmentNbr} quantity from ${shipmentEntity.qty} to $qtyInput",
        )
        // Text is stored as typed, without a numeric check; the total later skips values that do
        // not parse.
        shipmentIdQtyMap[shipmentEntity.id] = qtyInput
        milkrunShipments[position].qty = qtyInput
    }

    /**
     * Clears the OSD and saves the shipment at once; quantity edits made through onQtyChanged are
     * not saved here.
     */
    fun onOsdRemoved(position: Int) {
        milkrunShipments[position].osd = null
        shipmentRepository.saveShipment(milkrunShipments[position]) {
            Log.d(TAG, "onShipmentSaved: IKT-osd removed and shipment saved!")
        }
    }

    /**
     * The position travels with the id so that onShipmentOsdUpdated can write back to the same
     * index.
     */
    fun provideMilkrunShipmentOsdMapping(position: Int): STMilkrunShipmentOsdMapping {
        val shipment = milkrunShipments[position]
        return STMilkrunShipmentOsdMapping(position, shipment.id, shipment.osd)
    }

    fun onShipmentOsdUpdated(milkrunShipmentOsdMapping: STMilkrunShipmentOsdMapping) {

        // Uses the stored index as is, assuming the list still holds the same shipment at that
        // position.
        milkrunShipments[milkrunShipmentOsdMapping.index].osd =
            milkrunShipmentOsdMapping.shipmentOsd
        shipmentRepository.saveShipment(milkrunShipments[milkrunShipmentOsdMapping.index]) {
            if (it.osd != null) {
                Log.d(
                    TAG,
                    "onShipmentSaved: IKT-${it.shipmentNbr} saved shipment osd: ${it.osd}",
                )
            } else {
                Log.d(
                    TAG,
                    "onShipmentOsdUpdated: IKT-looks like the user does not set the OSD!!!",
                )
            }
        }
    }

    // Sums the OSD quantity where one is set, otherwise the shipment quantity; unparsable values are skipped
    private fun totalMilkrunQtyEvenWithOsd(): Int {
        var totalQty = 0
        for (shipment in milkrunShipments) {
            // An OSD quantity of "4" on a shipment whose qty is "10" counts 4; a null or blank OSD
            // quantity falls back to qty, counting 10. Non-blank but unparsable OSD text skips the
            // shipment instead of falling back.
            totalQty += if (shipment.osd != null && shipment.osd.qty != null && shipment.osd.qty!!.trim() != "") {
                try {
                    Integer.parseInt(shipment.osd.qty!!)
                } catch (e: Exception) {
                    Log.e(TAG, "totalMilkrunQtyEvenWithOsd: error casting osd qty", e)
                    // continue inside the try expression skips the += for this shipment only.
                    continue
                }
            } else {
                // A null or blank qty adds nothing and raises no error.
                if (shipment.qty == null || shipment.qty.trim() == "") continue
                try {
                    Integer.parseInt(shipment.qty)
                } catch (e: Exception) {
                    Log.e(TAG, "totalMilkrunQtyEvenWithOsd: error casting qty", e)
                    continue
                }
            }
        }
        return totalQty
    }

    /**
     * Uses the same precedence as the opt screen: loadName, then the first shipment's title, then
     * the translation.
     */
    fun getTitleText(): String? {
        if (milkrunParcelable != null) {
            return milkrunParcelable!!.loadName
        }
        return if (milkrunShipments.size > 0) {
            STShipmentUtils.milkrunTitleFor(milkrunShipments[0])
        } else {
            getTranslation(
                "milkrun",
            )
        }
    }

    fun getNextButtonText(): String = getTranslation(
        "next_btn_text",
    )

    fun getSubtitleText(): String {
        // The refreshed-UI preference chooses between two fixed translations; neither depends on
        // the list.
        return if (STUserPreference.shouldUseRefreshedUi()) {
            getTranslation(
                "milkrun_osd_subtitle",
            )
        } else {
            getTranslation(
                "enter_qty_for_each_shipment",
            )
        }
    }

    fun onHelpButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.MilkrunQtyEvent.onHelpButtonClicked)
    }

    fun getShipmentNbrText(): String = getTranslation("shipment_nbr")

    fun getQtyText(): String = getTranslation("qty")

    fun getOsdText(): String = getTranslation("is_osd")

    fun getTotalQtyTitleText(): String = getTranslation("total_quantity")

    /**
     * Appends the first shipment's loadType as the unit, so a total of 12 with loadType X reads
     * "12 X". An empty list shows "0" with no unit and never computes the total.
     */
    fun getTotalQtyValueText(): String = if (milkrunShipments.size > 0) {
        String.format("%s %s", totalMilkrunQtyEvenWithOsd(), milkrunShipments[0].loadType)
    } else {
        "0"
    }
}
