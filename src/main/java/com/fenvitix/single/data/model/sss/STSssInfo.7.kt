package com.fenvitix.single.data.model.sss

import android.os.Parcelable
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.STQueueEntity
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.model.v4.pod.STPodCategory
import com.fenvitix.single.data.remote.STApi
import com.fenvitix.single.data.remote.model.payload.STShipmentEventPayload
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.utils.STLoaderUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class STSssInfo(
    var shipmentInfo: STShipmentEntity? = null,
    var shipmentId: String? = null,
    var osd: STAccessorialEvent? = null,
    var eventPayload: STShipmentEventPayload? = null,
    var items: List<STShipmentLineItem>?,
) : Parcelable {

    /**
     * Requires eventPayload and shipmentInfo to be non-null, or this throws NullPointerException.
     * The entry starts as "unprocessed", and the payload date fills both date arguments.
     */
    fun toSendEventQueue(operationId: String?): STQueueEntity {
        val entity = STQueueEntity(
            STApi.getSensorAppApiBaseUrl(STMainApplication.getInstance()) + "/eventlogs/driver/event",
            toActionEventJsonArray(),
            eventPayload!!.tag,
            eventPayload!!.eventDesc,
            "unprocessed",
            eventPayload!!.date,
            eventPayload!!.date,
            operationId
        )
        entity.shipmentId = shipmentId
        entity.shipmentNbr = shipmentInfo!!.shipmentNbr
        return entity
    }

    /**
     * Line Item Json for Each Shipment
     */
    private fun provideLineItemsJson(): ArrayList<String> {
        val lineItemsJson = ArrayList<String>()
        // When items is null or empty, this returns an empty list and usedItems() is never called.
        if (!this.items.isNullOrEmpty()) {
            for (item in usedItems()) {
                val builder = StringBuilder()
                builder.append("{")
                var qty = item.updatedQty
                // An empty or null updatedQty falls back to the expected quantity q.
                if (qty.isNullOrEmpty()) qty = item.q
                val volumeAndUom = item.calculatedVolumeAndUom()
                var vol = volumeAndUom.first
                var vUom = volumeAndUom.second
                // An explicit v on the item overrides the calculated volume, and its vUom replaces
                // the calculated unit with it.
                if (!item.v.isNullOrEmpty()) {
                    vol = item.v
                    vUom = item.vUom
                }
                var outerQty = item.outerQty
                // For non-palletized items, outerQty is updatedQty as an Int. It does not fall
                // back to q. A null or non-integer value gives 1, so "12" gives 12 and "2.5" or
                // null gives 1.
                if (item.isPalletized != true) {
                    outerQty = try {
                        item.updatedQty!!.toInt()
                    } catch (e: Exception) {
                        1
                    }
                }
                // innerQty and outerQty are written unquoted as numbers. The other measures are
                // quoted strings.
                builder.append("\"q\":\"").append(qty ?: "").append("\",\"l\":\"")
                    .append(item.l ?: "").append("\",\"w\":\"").append(item.w ?: "")
                    .append("\",\"h\":\"").append(item.h ?: "").append("\",\"v\":\"")
                    .append(vol).append("\",\"qUom\":\"").append(item.qUom ?: "").append("\",\"dUom\":\"")
                    .append(item.dUom ?: "").append("\",\"vUom\":\"").append(vUom)
                    .append("\",\"innerQty\":").append(if (qty.isNullOrEmpty()) "0" else qty).append(",\"innerQtyUom\":\"")
                    .append(item.innerQtyUom ?: "Pieces").append("\",\"outerQty\":").append(outerQty)
                    .append(",\"outerQtyUom\":\"")
                // Palletized items always report "Pallet", whatever outerQtyUom holds.
                builder.append(if (item.isPalletized == true) "Pallet" else item.outerQtyUom ?: "Pieces")
                builder.append("\",\"isPalletized\":").append(item.isPalletized).append(",")
                // The serials block ends with its own comma, so the weight field can follow
                // without one.
                val serialNumArray = item.serialNumbersArrayJson()
                if (serialNumArray != null) {
                    builder.append("\"serials\":").append(serialNumArray).append(",\"snUpdated\":")
                        .append(item.serialsUpdated).append(",")
                }
                builder.append("\"weight\":\"").append(item.wt ?: "0").append("\",\"wtUom\":\"").append(item.wtUom ?: "KGS").append("\",")
                builder.append("\"desc\":\"").append(item.desc ?: "").append("\",\"photo\":")
                    .append(if (item.photos != null) item.photos!!.size else 0)
                if (item.ledgerId.isNullOrEmpty().not()) {
                    builder.append(",\"ledgerId\":\"").append(item.ledgerId).append("\"")
                }
                if (item.serial.isNullOrEmpty().not()) {
                    builder.append(",\"serial\":\"").append(item.serial).append("\"")
                }
                // The item id is written twice, once as itemId and once as id.
                builder.append(",\"itemId\":\"").append(item.id).append("\"")
                builder.append(",\"id\":\"").append(item.id).append("\"")
                builder.append(",\"isAdded\":").append(item.isAdded)
                builder.append(",\"isRemoved\":").append(item.isRemoved)
                if (item.skuNbr != null) {
                    builder.append(",\"sku\":\"").append(item.skuNbr).append("\"")
                }
                if (item.prodDesc != null) {
                    builder.append(",\"prodDesc\":\"").append(item.prodDesc).append("\"")
                }
                if (item.project != null) {
                    builder.append(",\"project\":")
                        .append("{\"projectName\":\"").append(item.project!!.projectName).append("\",")
                        .append("\"projectNumber\":\"").append(item.project!!.projectNumber).append("\"")
                    if (item.project!!.locationType != null) {
                        builder.append(",\"locationType\":\"").append(item.project!!.locationType).append("\"")
                    }
                    if (item.project!!.movementType != null) {
                        builder.append(",\"movementType\":\"").append(item.project!!.movementType).append("\"")
                    }
                    builder.append("}")
                }
                // Damage is sent only when its qty is non-zero.
                if (item.damage != null && item.damage!!.qty != 0) {
                    builder.append(",\"damage\":").append(item.damage!!.asPayload())
                }
                // For loader, warehouse loader and warehouse receiver roles, osd comes only from
                // the quantity mismatch, with photo fixed at 0. Any item.osd is ignored for these
                // roles.
                if (STUserPreference.isLoader() || STUserPreference.isWhLoader() || STUserPreference.isWhReceiver()) {
                    if (item.mismatch()) {
                        builder.append(",\"osd\": {")
                        if (item.isOverage) {
                            builder.append("\"val\":\"Overage\",\"desc\":\"")
                                .append(String.format("%s line items (%s) are more than expected (%s)", STLoaderUtils.vestasChangeLogStatusByRole().displayName, item.updatedQty, item.q)).append("\",")
                        } else {
                            builder.append("\"val\":\"Shortage\",\"desc\":\"")
                                .append(String.format("%s line items (%s) are less than expected (%s)", STLoaderUtils.vestasChangeLogStatusByRole().displayName, item.updatedQty, item.q)).append("\",")
                        }
                        builder.append("\"photo\":0}")
                    }
                } else if (item.osd != null) {
                    if (item.osd!!.photos != null) {
                        // An empty entry in photos is not counted, so ["a", ""] gives 1. Only one
                        // is subtracted even if several are empty.
                        if (item.osd!!.photos!!.contains("")) {
                            // This writes the count back into item.osd, changing the item as a
                            // side effect of building JSON.
                            item.osd!!.photo = item.osd!!.photos!!.size - 1
                        } else {
                            item.osd!!.photo = item.osd!!.photos!!.size
                        }
                    }
                    builder.append(",\"osd\": {\"val\":\"").append(item.osd!!.value).append("\",\"desc\":\"")
                        .append(if (item.osd!!.desc != null) item.osd!!.desc else "").append("\",\"photo\":").append(item.osd!!.photo).append("}")
                }
                builder.append("}")
                lineItemsJson.add(builder.toString())
            }
        }

        // Each entry is one complete JSON object string for one line item.
        return lineItemsJson
    }

    /**
     * Role checks run in order, so loader wins over the warehouse roles. Only driver and other
     * roles read shipmentInfo, which must then be non-null.
     */
    private fun osdPhotoCategory(): STPodCategory {
        return when {
            STUserPreference.isLoader() -> STPodCategory.pickupOsd
            STUserPreference.isWhLoader() -> STPodCategory.proveOfLoad
            STUserPreference.isWhReceiver() -> STPodCategory.proveOfReceive
            else -> {
                if (STUserPreference.isDriver()) {
                    // For drivers, status "Created" means the pickup leg.
                    if (shipmentInfo!!.shipmentStatus == "Created") STPodCategory.pickupOsd
                    else STPodCategory.deliveryOsd

                } else {
                    if (shipmentInfo!!.mode == "pickup") STPodCategory.pickupOsd
                    else STPodCategory.deliveryOsd
                }
            }
        }
    }


    /**
     * For drivers, status "Created" selects pickup. Other roles use mode "pickup". Requires a
     * non-null shipmentInfo.
     */
    private fun getPodCategoryForSp(): STPodCategory {
        return if (STUserPreference.isDriver()) {
            return if (shipmentInfo!!.shipmentStatus == "Created") {
                STPodCategory.pickupPod
            } else STPodCategory.deliveryPod
        } else {
            return if (shipmentInfo!!.mode == "pickup") {
                STPodCategory.pickupPod
            } else STPodCategory.deliveryPod
        }
    }
}
