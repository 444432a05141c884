package com.fenvitix.single.data.model.sss

import android.os.Parcelable
import android.util.Log
import com.fenvitix.single.data.model.shipment.info.STExchangeInfo
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem
import com.fenvitix.single.data.model.shipment.info.STShipmentReference
import com.fenvitix.single.data.model.shipment.milkrun.STShipmentMilkrunInfo
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.model.v4.milkrun.STMilkrunOsdPhoto
import com.fenvitix.single.data.model.v4.step.STContainerReturnType
import com.fenvitix.single.data.model.v4.step.STStepMode
import com.fenvitix.single.data.model.v4.step.STStepProgressItem
import com.fenvitix.single.data.model.v4.step.STStepProgressItemStatus
import com.fenvitix.single.data.model.v4.step.STStepProgressItemType
import com.fenvitix.single.data.remote.model.payload.STShipmentEventPayload
import com.fenvitix.single.data.remote.model.payload.STShipmentUpdateInfo
import com.fenvitix.single.data.repository.STShipmentTrackingRepository
import kotlinx.parcelize.Parcelize
import java.util.regex.Pattern

@Parcelize
class STSssInfo : Parcelable {
    var milkrunInfo: STShipmentMilkrunInfo? = null

    var updateShipmentInfo: STShipmentUpdateInfo? = null
    var docType: String? = null
    var docNbr: String? = null
    var containerNbr: String? = null
    var container: String? = null
    var department: String? = null
    var oStatus: String? = null
    var carrierNbr: String? = null
    private var allDocNbr: String? = null
    var docPhotos: List<String>? = null
    var cargoPhotos: List<String>? = null
    var sealPhotos: List<String>? = null
    var otherPhotos: List<String>? = null
    var eventPhotos: List<String>? = null
    var temperature: STTemperatureInfo? = null
    var milkrunQtyString: String? = null
    var items: MutableList<STShipmentLineItem>? = null
    var exchange: STExchangeInfo? = null
    var stepMode: STStepMode = STStepMode.c2d
    var slideOnly: Boolean = false
    var milkrunOsdPhotos: MutableList<STMilkrunOsdPhoto>? = null
    var actionEventEntities: List<STShipmentEventPayload>? = null
    private var shipmentUpdateInfoListString: String? = null

    var shipmentUpdateInfoList: List<STShipmentUpdateInfo>? = null

    var chassisPhotos: List<String>? = null
    var chassisNbr: String? = null
    var sealNbr: String? = null
    var returnType: STContainerReturnType? = null
    var sl: STAccessorialEvent? = null
    var slDesc: String? = null
    var slPhotos: List<String>? = null
    var porPhotos: List<String>? = null
    var bayPos: String? = null
    var palletCnt: String? = null
    var topFreight: Boolean? = null
    var references: List<STShipmentReference>? = null
    var photoPOs: Map<String, String> = emptyMap()
    var docRefName: String? = null
    var expectedPicsCnt: Int = 0
    var returnedReason: STAccessorialEvent? = null
    private var returnedReasonStored: String? = null
    var returnedReasonDesc: String? = null
    var returnedTrailerNbr: String? = null
    var trackingRepository: STShipmentTrackingRepository? = STShipmentTrackingRepository()

    lateinit var stepProgressItemsImmutable: List<STStepProgressItem>

    private val stepProgressItems = mutableListOf<STStepProgressItem>()

    fun initiateStepProgressItems() {
        val description = updateShipmentInfo?.eventDesc ?: "Shipment"
        // Cleared so repeated calls leave exactly one Event item instead of stacking duplicates.
        stepProgressItems.clear()

        // Adding Event item as the first item
        stepProgressItems.add(
            STStepProgressItem(
                updateShipmentInfo?.shipmentId ?: "",
                description,
                "",
                "",
                0f,
                "",
                STStepProgressItemType.Event,
                STStepProgressItemStatus.None
            )
        )
    }

    /**
     * Reads stepProgressItemsImmutable, which must be assigned first or this throws
     * UninitializedPropertyAccessException. It throws NoSuchElementException when no item has this
     * id.
     */
    fun stepProgressItemById(id: String) =
        stepProgressItemsImmutable.first { it.id == id }

    fun updateStepProgressItemStatusForId(id: String, status: STStepProgressItemStatus) {
        stepProgressItemById(id).status = status
    }

    fun updateStepProgressItemMessageForId(id: String, message: String) {
        stepProgressItemById(id).message = message
    }

    fun updateStepProgressItemProgressForId(id: String, progress: Float) {
        stepProgressItemById(id).progress = progress
    }

    /**
     * Items whose splitted is null count as used; only splitted == true is excluded.
     */
    fun usedItems() = this.items?.filter { it.splitted != true } ?: emptyList()

    fun updateItemsFor(item: STShipmentLineItem) {
        // Replaces the first item with the same id. It does nothing if items is null or no id
        // matches.
        val indexToUpdate = this.items?.indexOfFirst { it.id == item.id } ?: -1
        if (indexToUpdate != -1) {
            this.items?.set(indexToUpdate, item)
        }
    }

    /**
     * Turns "id:qty|id:qty" into an id-to-qty map, e.g. "A1:3|B2:5" gives {A1=3, B2=5}. Null or
     * empty input gives an empty map. A repeated id keeps its last qty. An entry with no qty after
     * ":" makes pair[1] throw IndexOutOfBoundsException.
     */
    fun parseMilkrunQtyString(): HashMap<String, String> {
        val results = HashMap<String, String>()
        this.milkrunQtyString ?: run {
            return results
        }
        if (this.milkrunQtyString == "") {
            return results
        }

        // Example getting string: id:qty|id:qty|id:qty
        val quoteParts = Pattern.quote("|")
        // The "|" is quoted because it is regex alternation unquoted. Trailing empty pieces from a
        // final "|" are dropped.
        val parts = this.milkrunQtyString!!.split(quoteParts.toRegex()).dropLastWhile { it.isEmpty() }
        for (item in parts) {
            val pair = item.split(Pattern.quote(":").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val key = pair[0] // key or id
            val value = pair[1] // value or qty
            results[key] = value
        }
        return results
    }

    /**
     * Rebuilds milkrunOsdPhotos from every milkrun shipment's OSD photos. Empty photo values are
     * skipped.
     */
    fun setupMilkrunOsdPhotos() {
        Log.d("STSssInfo", "setupMilkrunOsdPhotos: IKT-checking milkrun osd photos...")
        if (milkrunInfo != null) {
            // With no shipments the existing list is left untouched. Otherwise milkrunOsdPhotos
            // must be non-null or the clear below throws.
            if (milkrunInfo!!.shipments != null && milkrunInfo!!.shipments!!.isNotEmpty()) {
                // remove all of the milkrun osd photos first
                milkrunOsdPhotos!!.clear()
                milkrunInfo!!.shipments!!.forEach { shipment ->
                    shipment.osd?.photos?.forEach { photo ->
                        photo.component1()?.let {
                            if (it.isNotEmpty()) {
                                Log.d(
                                    "STSssInfo",
                                    "setupMilkrunOsdPhotos: IKT-adding osd photos for shipment ${shipment.shipmentNbr}"
                                )
                                milkrunOsdPhotos!!.add(
                                    STMilkrunOsdPhoto(
                                        it, shipment.id, shipment.shipmentNbr
                                    )
                                )
                            }

                        }
                    }
                }
            }
        }
    }

}
