package com.fenvitix.single.data.model.sss

import android.os.Parcelable
import com.google.gson.Gson
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.info.STExchangeInfo
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem
import com.fenvitix.single.data.model.shipment.info.STShipmentReference
import com.fenvitix.single.data.model.shipment.info.STShipmentStop
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.model.v4.returned.STReturnedPayloadInfo
import com.fenvitix.single.data.model.v4.step.STContainerReturnType
import com.fenvitix.single.data.remote.model.payload.STShipmentUpdateInfo
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.utils.STPingUtils
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STSss
import com.fenvitix.single.utils.STUtils
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

/**
 * Parcelable holder for one SSS step's captured data. toJson builds the payload by string
 * concatenation, so every fragment appended after the opening object must start with ", " to keep
 * the JSON valid.
 */
@Parcelize
class STSssInfo(
    private var theme: String? = null,
    var shipmentId: String? = null,
    var assetAvailable: STAssetAvailable? = null,
    private var shipmentInfo: STShipmentEntity? = null,
    var shipmentStop: STShipmentStop? = null,
    var updateShipmentInfo: STShipmentUpdateInfo? = null,
    var selectedLocId: String? = null,
    private var temperature: STTemperatureInfo? = null,
    private var items: List<STShipmentLineItem>? = null,
    private var pInfo: STPlasticBadgeInfo? = null,
    private var sInfo: STSeal? = null,
    private var exchange: STExchangeInfo? = null,
    private var docPhotos: List<String>? = null,
    private var cargoPhotos: List<String>? = null,
    private var sealPhotos: List<String>? = null,
    private var chassisPhotos: List<String>? = null,
    private var otherPhotos: List<String>? = null,
    private var chassisNbr: String? = null,
    private var sealNbr: String? = null,
    private var returnType: STContainerReturnType? = null,
    private var sl: STAccessorialEvent? = null,
    private var slDesc: String? = null,
    private var slPhotos: List<String>? = null,
    private var porPhotos: List<String>? = null,
    private var bayPos: String? = null,
    private var palletCnt: String? = null,
    private var topFreight: Boolean?,
    private var references: List<STShipmentReference>? = null,
    private var expectedPicsCnt: Int = 0,
    private var returnedReason: STAccessorialEvent? = null,
    private var returnedReasonDesc: String? = null,
    private var returnedTrailerNbr: String? = null,
    private val mystiqueUser: STMystiqueUserInfo? = null,
) : Parcelable {


    /**
     * Builds the JSON payload string for this SSS record.
     */
    fun toJson(): String {
        val gson = Gson()
        var shipmentJson = ""
        /**
         * build the payload from the sss update info when available
         */
        updateShipmentInfo?.apply {
            val finalQty = updateWithOtherQtyIfAny(qty)

            // For loader, warehouse loader and warehouse receiver roles, the sum of the line items
            // replaces the computed quantity.
            val qtyWithOtherQty = if (
                STUserPreference.isLoader() ||
                STUserPreference.isWhLoader() ||
                STUserPreference.isWhReceiver()
            ) {
                totalLineItemQty().toString()
            } else {
                finalQty
            }
            // theme is sent twice: as the "operation" value and as the key that holds the step
            // JSON.
            shipmentJson = """{"qty": ${quoteJson(qtyWithOtherQty)}, "date": ${quoteJson(date)}, "shipmentId": ${quoteJson(shipmentId)}, "operation": ${quoteJson(theme)}, "document": ${getDocPhotoCount()}, "cargo": ${getCargoPhotoCount()}, "seal": ${getSealPhotoCount()}, "other": ${getOtherPhotoCount()}, "expectedPicsCnt": $expectedPicsCnt, "eventDesc": ${quoteJson(eventDesc)}, ${quoteJson(theme)}:${getSssJsonString()}"""

            if (shouldIncludeLocationInfo()) {
                // Coordinates are sent as strings, with "NAN" when a value is missing.
                // isInsideGeofence is written raw.
                shipmentJson += """, "lon": "${lon ?: "NAN"}","lat": "${lat ?: "NAN"}", "isInsideGeofence": ${isInsideGeofence}"""
            }
            container?.apply {
                shipmentJson += """, "container": ${gson.toJson(container)}"""
            }
            name?.apply {
                shipmentJson += """, "name": ${quoteJson(name)}"""
            }
            equipmentNbr?.apply {
                shipmentJson += """, "equipmentNbr": ${quoteJson(equipmentNbr)}"""
            }
            wt?.let {
                // Empty strings are skipped, so the key is left out rather than sent blank.
                if (wt != "") {
                    shipmentJson += """, "wt": ${quoteJson(it)}"""
                }
            }
            vol?.let {
                if (vol != "") {
                    shipmentJson += """, "vol": ${quoteJson(it)}"""
                }
            }
            volUom?.let {
                if (volUom != "") {
                    shipmentJson += """, "volUom": ${quoteJson(it)}"""
                }
            }
            // stopName and the stop fields are written only when stopId is non-null. Null
            // stopType, stopMovement or action still go out as the string "null".
            stopId?.apply {

                stopName?.apply {
                    if (stopName != "") {
                        shipmentJson += """, "stopName": ${quoteJson(stopName)}"""
                    }
                }

                shipmentJson += """, "stopId": ${quoteJson(stopId)}, "stopType": ${quoteJson(stopType)}, "stopMovement": ${quoteJson(stopMovement)}, "action": ${quoteJson(action)}"""
            }
        } ?: run {
            /**
             * if no sss update info is available, use the current time and
             * the last known location, and provide the geo fence status
             */

            val operationDateFormat = STSss.DateFormat.operationDateFormat.format(Date())
            // Example: a formatted local time followed by the current UTC offset suffix.
            val currentTimeFormatted = operationDateFormat + STUtils.getCurrentUtcOffsetString()

            val lastLocation = STPingUtils.getLastLocation()
            var lat = "NAN"
            var lon = "NAN"

            lastLocation?.let {
                lat = it.latitude.toString()
                lon = it.longitude.toString()
            }

            // This path runs only when updateShipmentInfo is null. shipmentInfo must then be set,
            // or this throws a NullPointerException.
            val finalQty = updateWithOtherQtyIfAny(shipmentInfo!!.qty)

            val qtyWithOtherQty = if (
                STUserPreference.isLoader() ||
                STUserPreference.isWhLoader() ||
                STUserPreference.isWhReceiver()
            ) {
                totalLineItemQty().toString()
            } else {
                finalQty
            }
            // With no update info, eventDesc is fixed and equipmentNbr is always an empty string.
            shipmentJson = """{"qty": ${quoteJson(qtyWithOtherQty)}, "date": ${quoteJson(currentTimeFormatted)}, "shipmentId": ${quoteJson(shipmentInfo!!.id)}, "operation": ${quoteJson(theme)}, "document": ${getDocPhotoCount()}, "cargo": ${getCargoPhotoCount()}, "seal": ${getSealPhotoCount()}, "other": ${getOtherPhotoCount()}, "expectedPicsCnt": $expectedPicsCnt, "equipmentNbr": "", "eventDesc": "Step-by-Step-by-Step", ${quoteJson(theme)}:${getSssJsonString()}"""

            if (shouldIncludeLocationInfo()) {
                shipmentJson += """, "lon": "${lon}","lat": "${lat}", "isInsideGeofence": ${
                    STShipmentUtils.isInsideGeoFenceRadius(
                        lastLocation,
                        shipmentInfo,
                        shipmentStop
                    )
                }"""
            }

        }

        shipmentStop?.apply {
            shipmentJson += """, "stopMovement": ${quoteJson(movement)}"""
        }
        temperature?.apply {
            shipmentJson += """, "temp": ${toJson()}"""
        }
        selectedLocId?.let {
            if (selectedLocId != "") {
                shipmentJson += """, "locId": ${quoteJson(selectedLocId)}"""
            }

        }
        items?.apply {
            if (isNotEmpty()) {
                shipmentJson += """, "items":${provideLineItemsJson()}"""
            }
        }
        exchange?.apply {
            shipmentJson += """, "exchange":${gson.toJson(exchange)}"""
        }

        chassisPhotos?.apply {
            // The count is sent as a quoted string, not a number. The same applies to slPhoto and
            // porPhoto.
            shipmentJson += """, "chassis": "${getChassisPhotoCount()}""""
        }
        sealNbr?.apply {
            shipmentJson += """, "sealNbr": ${quoteJson(sealNbr)}"""
        }
        chassisNbr?.apply {
            shipmentJson += """, "chassisNbr": ${quoteJson(chassisNbr)}"""
        }
        returnType?.apply {
            shipmentJson += """, "returnType": ${quoteJson(returnType)}"""
        }


        updateShipmentInfo?.apply {
            if (!eventDesc.isNullOrEmpty()) {
                // The returned block is added only when eventDesc equals "Returned" exactly.
                // Missing returned fields are sent as empty strings.
                if (eventDesc == "Returned") {
                    val returnedPayloadInfo = STReturnedPayloadInfo(
                        returnedTrailerNbr.orEmpty(),
                        returnedReason?.value.orEmpty(),
                        returnedReasonDesc.orEmpty(),
                    )
                    shipmentJson += """, "returned": ${returnedPayloadInfo.toJson()}"""
                }
            }
        }

        shipmentJson += """, "src": "Android""""

        // A new UUID is generated on every call, so two calls never produce identical payloads.
        shipmentJson += """, "trxId": "${UUID.randomUUID()}""""

        sl?.apply {
            // The value is checked first so that a null value is not sent as "null".
            if (value != null)
                shipmentJson += """, "sl": ${quoteJson(sl!!.value)}"""
        }
        slDesc?.apply {
            shipmentJson += """, "slDesc": ${quoteJson(slDesc)}"""
        }
        slPhotos?.apply {
            shipmentJson += """, "slPhoto": "${getSlPhotoCount()}""""
        }

        references?.let {
            if (it.isNotEmpty()) {
                var referenceJson = StringBuilder()
                // Adds commas only between elements, so three references give "a,b,c" with no
                // trailing comma.
                it.forEachIndexed { index, shipmentRefInfo ->
                    referenceJson.append(shipmentRefInfo.toJson())
                    if (index != it.size - 1)
                        referenceJson.append(",")
                }
                shipmentJson += """, "references": [$referenceJson]"""
            }
        }

        // Bay position, pallet count, top freight and POR photos are sent only for the receiver
        // role.
        if(STUserPreference.getUserSwitchedRole() == "receiver") {
            bayPos?.apply {
                shipmentJson += """, "bayPos": ${quoteJson(bayPos)}"""
            }

            palletCnt?.apply {
                shipmentJson += """, "palletCnt": ${quoteJson(palletCnt)}"""
            }


            topFreight?.apply {
                shipmentJson += """, "topFreight": $topFreight"""
            } ?: kotlin.run {
                shipmentJson += """, "topFreight": false"""
            }

            porPhotos?.apply {
                shipmentJson += """, "porPhoto": "${getPorPhotoCount()}""""
            }
        }


        mystiqueUser?.let {
            shipmentJson += """, "mystiqueUser": ${it.getJson()}"""
        }


        // Closes the object opened by either branch above. It must stay last.
        shipmentJson += "}"

        return shipmentJson
    }

    // A null value is turned into the text "null" and then quoted, so it is sent as the string
    // "null", not JSON null. Gson escapes any quotes or backslashes inside the value.
    private fun quoteJson(value: Any?): String = Gson().toJson(value.toString())
}
