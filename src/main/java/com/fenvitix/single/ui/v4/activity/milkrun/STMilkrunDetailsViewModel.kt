/*
 * Backs a milkrun details screen. A shipment list is fetched as LiveData through loadShipmentByIds
 * and handed back to onShipmentsLoaded, which fills milkrunShipments. The title, subtitle, totals,
 * slider label and tracking checks all read that list, so it must be loaded before they are
 * called. Button taps are sent to the view as success resources on singleLiveEvent. The sort order
 * comes from the saved order preference together with the asc flag, and a shipment-number click
 * flips that flag.
 */
package com.fenvitix.single.ui.v4.activity.milkrun

import android.util.Log
import androidx.lifecycle.LiveData
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.milkrun.STMilkrunParcelable
import com.fenvitix.single.data.model.shipment.milkrun.STMilkrunType
import com.fenvitix.single.data.model.shipment.milkrun.STShipmentMilkrunInfo
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderBy
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderInfo
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.repository.STShipmentRepository
import com.fenvitix.single.data.repository.STShipmentTrackingRepository
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STPingUtils
import com.fenvitix.single.utils.STShipmentUtils
import java.util.Locale
import javax.inject.Inject

class STMilkrunDetailsViewModel @Inject constructor(
    private val shipmentRepository: STShipmentRepository,
    val trackingRepo: STShipmentTrackingRepository
) : STBaseViewModel() {


    /**
     * Read once, when the view model is built, so later changes to the saved ordering are not seen
     * until a new instance is created.
     */
    private val orderInfo: STShipmentOrderInfo = STUserPreference.getShipmentOrderInfo(false)
    var milkrun: STMilkrunParcelable? = null
    val milkrunShipments = mutableListOf<STShipmentEntity>()
    val singleLiveEvent = STSingleLiveEvent<STResource<ST.MilkrunDetailsEvent>>()
    /**
     * Picks the ascending or descending repository query in loadShipmentByIds, and is flipped by
     * onShipmentNbrClicked.
     */
    private var asc: Boolean = true
    val hints: List<String> = STHintsProvider.provideMilkrunDetailsHints()
    var waitInterval = 0

    /**
     * Only the first shipment is checked, so milkrunShipments must not be empty or indexing throws
     * IndexOutOfBoundsException.
     */
    fun shouldShowStartTrackingAlert(): Boolean {
        return STShipmentUtils.shouldShowStartTrackingAlert(milkrunShipments[0], trackingRepo)
    }

    /**
     * True when auto tracking is on or the first shipment is already tracked. Like the alert
     * check, it needs a non-empty shipment list.
     */
    fun shouldCheckForGeoFence(): Boolean {
        if (STPingUtils.autoTracking() || STShipmentUtils.beingTracked(milkrunShipments[0], trackingRepo)) {
            return true
        }
        return false
    }

    /**
     * With no milkrun set, the load name falls back to an empty string and the type to none.
     */
    fun provideMilkrunInfo(): STShipmentMilkrunInfo {
        val milkrunInfo = STShipmentMilkrunInfo()
        milkrunInfo.shipments = milkrunShipments
        milkrunInfo.loadName = milkrun?.loadName ?: ""
        milkrunInfo.type = milkrun?.type ?: STMilkrunType.none
        return milkrunInfo
    }

    fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.MilkrunDetailsEvent.onBackButtonClicked)
    }

    fun onShipmentsLoaded(shipmentEntities: List<STShipmentEntity>?) {
        milkrunShipments.clear()
        // The argument must be non-null. The list is cleared first, so a null throws after the old
        // entries are already gone.
        milkrunShipments.addAll(shipmentEntities!!)
    }

    fun getTitleText(): String {
        return milkrun?.loadName ?: getTranslation("milkrun")
    }

    fun getNextButtonText(): String {
        return getTranslation("next_btn_text")
    }

    fun getSubtitleText(): String {
        // The translated pattern gets the shipment count as its argument, e.g. 3 for a
        // three-shipment milkrun.
        return String.format(getTranslation("milkrun_details_subtitle"), milkrunShipments.size)
    }

    fun onHelpButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.MilkrunDetailsEvent.onHelpButtonClicked)
    }

    fun getShipmentNbrText(): String {
        return getTranslation("shipment_nbr")
    }

    fun getWtText(): String {
        return getTranslation("wt")
    }

    fun getRightText(): String {
        return getTranslation("pt")
    }

    /**
     * An empty list yields the total label with "0" and "N/A". Otherwise the unit comes from the
     * first shipment only, defaulting to KG, so a wtUom of "lb" with a "pt" label of "pt" gives
     * "Total (LB) (PT)".
     */
    fun getTotalQtyTitleText(): String {
        if (milkrunShipments.isEmpty()) {
            return String.format("%s (%s) (%s)", getTranslation("total"), "0" ,"N/A")
        } else {
            var uom = milkrunShipments[0].wtUom
            if (uom.isNullOrEmpty()) {
                uom = "KG"
            }
            val right = getTranslation("pt")
            return String.format("%s (%s) (%s)", getTranslation("total"), uom!!.uppercase(Locale.getDefault()), right.uppercase(Locale.getDefault()))
        }
    }

    fun getTotalWtValueText(): String {
        return totalWt().toString()
    }

    fun getTotalRightValueText(): String {
        return totalPallet().toString()
    }

    /**
     * Null or empty weights are skipped. A value that is not a whole number, such as "12.5" or
     * "abc", is logged and counts as zero, so "10", "abc" and "5" sum to 15. Int overflow is not
     * checked.
     */
    private fun totalWt(): Int {
        var sum = 0
        for (entity in milkrunShipments) {
            val wt: String? = entity.wt
            if (!wt.isNullOrEmpty()) {
                try {
                    sum += wt.toInt()
                } catch (e: Exception) {
                    Log.e(TAG, "totalWt: error casting wt", e)
                }
            }
        }
        return sum
    }

    private fun totalQty(): Int {
        var sum = 0
        for (entity in milkrunShipments) {
            val qty: String? = entity.qty
            if (!qty.isNullOrEmpty()) {
                try {
                    sum += qty.toInt()
                } catch (e: Exception) {
                    Log.e(TAG, "totalQty: error casting qty", e)
                }
            }
        }
        return sum
    }

    /**
     * Follows the same skip-and-log rules as totalWt, applied to palletCnt, and backs the
     * right-hand total value.
     */
    private fun totalPallet(): Int {
        var sum = 0
        for (entity in milkrunShipments) {
            val palletCnt: String? = entity.palletCnt
            if (!palletCnt.isNullOrEmpty()) {
                try {
                    sum += palletCnt.toInt()
                } catch (e: Exception) {
                    Log.e(TAG, "totalPallet: error parsing pallet count", e)
                }
            }
        }
        return sum
    }

    /**
     * Checks in priority order: the first shipment's slidable action label, then an exact,
     * case-sensitive status match on "Created" or "Picked Up". Any other status gives an empty
     * string. Needs a non-empty list.
     */
    fun getSliderText(): String {
        val entity = milkrunShipments[0]
        if (entity.hasSlidableAction()) {
            val slidableAction = entity.slidableAction
            return STLabelProvider.getInstance().getStringValue(slidableAction.labelCd).uppercase(Locale.getDefault())
        } else if (entity.shipmentStatus == "Created") {
            return STLabelProvider.getInstance().getStringValue("slide_to_pickup").uppercase(Locale.getDefault())
        } else if (entity.shipmentStatus == "Picked Up") {
            return STLabelProvider.getInstance().getStringValue("slide_to_deliver").uppercase(Locale.getDefault())
        }
        return ""
    }

    /**
     * Chooses one of four repository queries: manual sequence or default order, each in ascending
     * or descending form according to asc.
     */
    fun loadShipmentByIds(shipmentIds: List<String>): LiveData<List<STShipmentEntity>> {
        if (orderInfo.orderBy == STShipmentOrderBy.manual) {
            return if (asc) {
                shipmentRepository.loadShipmentByIdsManualSeqAsc(shipmentIds)
            } else {
                shipmentRepository.loadShipmentByIdsManualSeqDsc(shipmentIds)
            }
        } else {
            return if (asc) {
                shipmentRepository.loadShipmentByIdsAsc(shipmentIds)
            } else {
                shipmentRepository.loadShipmentByIdsDsc(shipmentIds)
            }
        }
    }

    /**
     * The new order only applies the next time loadShipmentByIds is called. The event lets the
     * view react to the click.
     */
    fun onShipmentNbrClicked() {
        asc = !asc
        singleLiveEvent.value = STResource.success(ST.MilkrunDetailsEvent.onShipmentNbrClicked)
    }

    companion object {
        /**
         * Log tag for the parse errors in the total helpers.
         */
        const val TAG = "STMilkrunDetailViewM"
    }
}
