/*
 * Gathers what one sss step captured (surveys, OSD, services, signature, line items, container and
 * receiver data, and photo paths grouped by section) and turns it into upload payloads and photo
 * records. toQueueInfo and toSendEventQueue wrap the JSON from toJsonArray or
 * toActionEventJsonArray. Those build an envelope and fill each update with toJson,
 * getSssJsonString or getEventActionPayload, writing strings by hand with jsonEscape, quoteJson
 * and Gson. Building JSON also changes state: photo counts strip empty paths from the lists, and
 * the array builders overwrite shipmentInfo, updateShipmentInfo, eventPayload and osd as they
 * loop. createShipmentPodInfo builds the STShipmentPhotoEntity list, sets expectedPicsCnt and is
 * the only place the step progress snapshot is assigned, so it must follow
 * initiateStepProgressItems and come before any progress lookup. writeToParcel and Creator keep
 * the same field order as the constructor.
 */
package com.fenvitix.single.data.model.sss

import android.os.Parcelable
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.info.STExchangeInfo
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem
import com.fenvitix.single.data.model.shipment.info.STShipmentReference
import com.fenvitix.single.data.model.shipment.info.STShipmentStop
import com.fenvitix.single.data.model.shipment.milkrun.STShipmentMilkrunInfo
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.model.sss.config.TruckerEvent
import com.fenvitix.single.data.model.v4.milkrun.STMilkrunOsdPhoto
import com.fenvitix.single.data.model.v4.step.STContainerReturnType
import com.fenvitix.single.data.model.v4.step.STStepMode
import com.fenvitix.single.data.model.v4.step.STStepProgressItem
import com.fenvitix.single.data.remote.model.payload.STShipmentEventPayload
import com.fenvitix.single.data.remote.model.payload.STShipmentUpdateInfo
import com.fenvitix.single.data.repository.STShipmentTrackingRepository
import com.fenvitix.single.pref.STUserPreference
import android.util.Log
import com.fenvitix.single.data.model.v4.step.STStepProgressItemStatus
import com.fenvitix.single.data.model.v4.step.STStepProgressItemType
import java.util.regex.Pattern
import com.google.gson.Gson
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STPingUtils
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils
import com.fenvitix.single.data.model.v4.returned.STReturnedPayloadInfo
import com.fenvitix.single.utils.STSss
import java.util.Date
import java.util.UUID
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.STQueueEntity
import com.fenvitix.single.data.remote.STApi
import com.fenvitix.single.data.model.v4.pod.STPodCategory
import com.fenvitix.single.utils.STLoaderUtils
import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity
import com.fenvitix.single.data.model.v4.pod.STPodStatus
import com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo
import com.fenvitix.single.data.repository.STProjectRepository
import com.fenvitix.single.handler.STSssOperationHandler
import com.fenvitix.single.utils.STStagerUtils
import android.os.Parcel
import com.fenvitix.single.data.model.shipment.gf.STShipmentCreateEventUpdate
import com.fenvitix.single.data.model.shipment.gf.STShipmentEventLogDesc
import com.fenvitix.single.data.model.v4.stager.STChangeLogStepInfo
import com.fenvitix.single.data.model.v4.stager.STMaterialInfo
import kotlinx.parcelize.parcelableCreator

/**
 * Carries the state of one sss step and is Parcelable so it can be handed between Android
 * components. mystiqueUser is private and is set only at construction. When no value is passed, it
 * is read from STUserPreference at that moment, so a later change to the mystiqued state does not
 * reach an existing instance.
 *
 * Parcelable holder for one SSS step's captured data. toJson builds the payload by string
 * concatenation, so every fragment appended after the opening object must start with ", " to keep
 * the JSON valid.
 *
 * Holds the photos and signature gathered for one SSS operation, grouped by section, and turns
 * them into shipment photo entities.
 */
class STSssInfo(
    var withOriginalSss: Boolean = false,
    var theme: String? = "sss",
    var shipmentId: String? = null,
    var shipmentInfo: STShipmentEntity? = null,
    var shipmentStop: STShipmentStop? = null,
    var milkrunInfo: STShipmentMilkrunInfo? = null,
    var driverAction: TruckerEvent? = null,
    var updateShipmentInfo: STShipmentUpdateInfo? = null,
    // Line Items
    var damagedQty: String? = null,
    var lineItem: STShipmentLineItem? = null,
    var lineItemPhotos: MutableList<String>? = mutableListOf(),
    // Survey
    var osdRequired: Boolean = false,
    var osd: STAccessorialEvent? = null,
    var servicePerformRequired: Boolean = false,
    var services: MutableList<STAccessorialEvent>? = null,
    var servicePerformDesc: String? = "",
    var surveyRequired: Boolean = false,
    var surveys: MutableList<STAccessorialEvent>? = null,
    var signatureRequired: Boolean = false,
    var signature: STSssSignature? = null,
    var podRequired: Boolean = false,
    var podPhotos: MutableList<String>? = mutableListOf(),
    var comment: String? = "",
    var exception: STAccessorialEvent? = null,
    // Action
    var isAction: Boolean = false,
    var eventPayload: STShipmentEventPayload? = null,
    var osdConfig: String? = "M",
    var selectedLocId: String? = null,
    @SkipSerialization
    var podPhotoList: HashMap<String, MutableList<String>>? = hashMapOf(),
    var serializedPodPhotoList: String? = "",
    // POD
    var docPhotos: MutableList<String>? = mutableListOf(),
    var cargoPhotos: MutableList<String>? = mutableListOf(),
    var sealPhotos: MutableList<String>? = mutableListOf(),
    var otherPhotos: MutableList<String>? = mutableListOf(),
    @SkipSerialization
    var eventPhotos: MutableList<String>? = mutableListOf(),
    var temperature: STTemperatureInfo? = null,
    var milkrunQtyString: String? = null,
    var items: MutableList<STShipmentLineItem>? = null,
    var exchange: STExchangeInfo? = null,
    var stepMode: STStepMode = STStepMode.single,
    // Flag indicating whether payload includes only slide updates
    var slideOnly: Boolean = false,
    var milkrunOsdPhotos: MutableList<STMilkrunOsdPhoto>? = mutableListOf(),
    var actionEventEntities: MutableList<STShipmentEventPayload>? = mutableListOf(),
    var shipmentUpdateInfoList: MutableList<STShipmentUpdateInfo>? = mutableListOf(),
    //container
    var chassisPhotos: MutableList<String>? = mutableListOf(),
    var chassisNbr: String? = null,
    var sealNbr: String? = null,
    var returnType: STContainerReturnType? = null,
    var sl: STAccessorialEvent? = null,
    var slDesc: String? = null,
    var slPhotos: MutableList<String>? = mutableListOf(),
    var porPhotos: MutableList<String>? = mutableListOf(),
    var bayPos: String? = null,
    var palletCnt: String? = null,
    var topFreight: Boolean? = null,
    var references: MutableList<STShipmentReference>? = mutableListOf(),
    var photoPOs: MutableMap<String, String> = hashMapOf(),
    var docRefName: String? = null,
    var expectedPicsCnt: Int = 0,
    var returnedReason: STAccessorialEvent? = null,
    var returnedReasonDesc: String? = null,
    var returnedTrailerNbr: String? = null,
    // Mystique
    // Details of the original user while a mystiqued session is active
    private val mystiqueUser: STMystiqueUserInfo? =
        if (STUserPreference.isMystiqued()) STUserPreference.getOriginalUserDetails()
            .toMystiqueUserInfo() else null,
):Parcelable {

    // TAG is the log tag used by totalLineItemQty; CREATOR is the Creator class below, through
    // which Android rebuilds instances from a Parcel.
    companion object {
        private const val TAG = "STSssInfo"
        @JvmField
        val CREATOR: Parcelable.Creator<STSssInfo> = Creator()

        internal fun jsonEscape(value: String): String {
            // Escaping never shortens the text, so the input length is a lower bound for the
            // builder's capacity.
            val sb = StringBuilder(value.length)
            for (c in value) {
                when (c) {
                    '"' -> sb.append("\\\"")
                    '\\' -> sb.append("\\\\")
                    '\n' -> sb.append("\\n")
                    '\r' -> sb.append("\\r")
                    '\t' -> sb.append("\\t")
                    else -> if (c < ' ') sb.append(String.format("\\u%04x", c.code)) else sb.append(c)
                }
            }
            // An empty input gives an empty result.
            return sb.toString()
        }
    }

    // Passed to STShipmentUtils.beingTracked in shouldIncludeLocationInfo and may stay null there.
    // It is not written to the parcel, so an instance rebuilt by Creator has it null until it is
    // set again.
    var trackingRepository: STShipmentTrackingRepository? = null

    // Assigned only at the end of createShipmentPodInfo. Calling stepProgressItemById, or any of
    // the update methods built on it, before that throws UninitializedPropertyAccessException.
    // toList copies the list but not its elements, so status, message and progress changes made
    // through this snapshot change the same item objects that stepProgressItems holds.
    lateinit var stepProgressItemsImmutable: List<STStepProgressItem>

    // Working list: initiateStepProgressItems clears it and seeds the Event item, and
    // createShipmentPodInfo appends one item per photo entity. Neither this list nor the snapshot
    // is parcelled.
    private var stepProgressItems: MutableList<STStepProgressItem> = mutableListOf()

    // These public fields are neither constructor parameters nor written by writeToParcel, so an
    // instance rebuilt by Creator has them all null.
    var docType: String? = null
    var docNbr: String? = null
    var containerNbr: String? = null
    var container: String? = null
    var department: String? = null
    var oStatus: String? = null
    var carrierNbr: String? = null
    private var allDocNbr: String? = null
    private var shipmentUpdateInfoListString: String? = null
    private var returnedReasonStored: String? = null

    // Resets the progress list to a single Event item that stands for the whole step. Its id is
    // updateShipmentInfo's shipmentId, or an empty string when there is no update info, and its
    // label is the event description, or "Shipment". Call it before createShipmentPodInfo, which
    // appends photo items after this one. If it is skipped, the snapshot starts with the first
    // photo instead of the Event item. A second call after createShipmentPodInfo clears the
    // working list but leaves the snapshot already taken.
    fun initiateStepProgressItems() {
        val description = updateShipmentInfo?.eventDesc ?: "Shipment"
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

    // Returns the first snapshot item whose id matches, so when ids repeat only the earliest item
    // is found. An unknown id makes first throw NoSuchElementException.
    fun stepProgressItemById(id: String) =
        stepProgressItemsImmutable.first { it.id == id }

    // Sets the status on the shared item object in place, so the change shows in both the snapshot
    // and stepProgressItems.
    fun updateStepProgressItemStatusForId(id: String, status: STStepProgressItemStatus) {
        stepProgressItemById(id).status = status
    }

    // Same lookup and in-place change as the status update. An unknown id throws rather than being
    // ignored.
    fun updateStepProgressItemMessageForId(id: String, message: String) {
        stepProgressItemById(id).message = message
    }

    // Stores the progress value as given; no range is enforced here.
    fun updateStepProgressItemProgressForId(id: String, progress: Float) {
        stepProgressItemById(id).progress = progress
    }

    // Line items still in use: only items flagged splitted == true are left out, so a null or
    // false flag counts as used. A null items list yields an empty list.
    fun usedItems() = this.items?.filter { it.splitted != true } ?: emptyList()

    // Replaces the first line item whose id matches the given one. It never appends, so when items
    // is null or no id matches, nothing changes.
    fun updateItemsFor(item: STShipmentLineItem) {
        val indexToUpdate = this.items?.indexOfFirst { it.id == item.id } ?: -1
        if (indexToUpdate != -1) {
            this.items?.set(indexToUpdate, item)
        }
    }

    // Parses milkrunQtyString into a map from shipment id to qty. Null or empty input gives an
    // empty map. Example: "s1:4|s2:7" gives {s1=4, s2=7}. When an id repeats, the later value
    // wins. Each piece needs a key, a colon and a value: a piece with no value part leaves pair of
    // size one, and pair[1] then throws IndexOutOfBoundsException.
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
        // "|" is regex alternation, so it is quoted to split on the literal bar. dropLastWhile
        // drops empty trailing pieces, for example the empty piece after a trailing bar.
        val parts = this.milkrunQtyString!!.split(quoteParts.toRegex()).dropLastWhile { it.isEmpty() }
        for (item in parts) {
            // Only the first two pieces are read, so in "id:qty:extra" the extra part is ignored.
            val pair = item.split(Pattern.quote(":").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val key = pair[0] // key or id
            val value = pair[1] // value or qty
            results[key] = value
        }
        return results
    }

    // Rebuilds milkrunOsdPhotos from the OSD photos of every milkrun shipment. The list is cleared
    // only when milkrunInfo has at least one shipment. With no milkrun info or an empty shipment
    // list, the previous contents stay and are used as they are by createShipmentPodInfo.
    fun setupMilkrunOsdPhotos() {
        Log.d("STSssInfo", "setupMilkrunOsdPhotos: IKT-checking milkrun osd photos...")
        if (milkrunInfo != null) {
            // milkrunOsdPhotos is dereferenced with !! below, so this path throws if that list was
            // set to null.
            if (milkrunInfo!!.shipments != null && milkrunInfo!!.shipments!!.isNotEmpty()) {
                // remove all of the milkrun osd photos first
                milkrunOsdPhotos!!.clear()
                // Photos are taken in shipment order, then in each shipment's OSD photo order. A
                // shipment without osd or photos adds nothing.
                milkrunInfo!!.shipments!!.forEach { shipment ->
                    shipment.osd?.photos?.forEach { photo ->
                        photo.component1()?.let {
                            // Null or empty first components of a photo entry are skipped, so
                            // blank paths never reach the list.
                            if (it.isNotEmpty()) {
                                Log.d(
                                    "STSssInfo",
                                    "setupMilkrunOsdPhotos: IKT-adding osd photos for shipment ${shipment.shipmentNbr}"
                                )
                                // Each entry keeps the path together with that shipment's id and
                                // number. createShipmentPodInfo destructures these entries and
                                // uses the second component as the photo entity's shipment id.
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

    // Builds the driver-event envelope {"eventDt", "appInfo", "updates": [...]}, with one
    // getEventActionPayload object per entry of actionEventEntities. Each entry is assigned to
    // eventPayload before it is rendered, so after the call eventPayload holds the last entry.
    // When the list is null or empty, the current eventPayload is rendered once, and it must be
    // non-null.
    fun toActionEventJsonArray(): String {
        val builder = StringBuilder("{\"eventDt\":").apply {
            append(STDateUtils.getEventDate().toJson())
            append(", \"appInfo\":").append(Gson().toJson(STUtils.getAppInfo()))
            append(", \"updates\":[")
            val events = actionEventEntities
            if (!events.isNullOrEmpty()) {
                for (idx in events.indices) {
                    eventPayload = events[idx]
                    append(getEventActionPayload())
                    // The comma goes between elements only: three events produce p0,p1,p2 with no
                    // trailing comma.
                    if (idx != events.lastIndex) append(",")
                }
            } else {
                // Single-payload fallback: getEventActionPayload dereferences eventPayload with
                // !!, so a null payload throws here.
                append(getEventActionPayload())
            }
            append("]}")
        }
        return builder.toString()
    }

    // Builds the step envelope {"eventDt", "appInfo", "updates": [...]} and, for loader and
    // warehouse roles, a "ledger". slideOnly sends the update infos alone: every
    // shipmentUpdateInfoList entry, or updateShipmentInfo when the list is empty. Otherwise, with
    // milkrun shipments, one toJson object is written per shipment. In every other case a single
    // toJson object is written. An item-update event may follow the toJson objects.
    fun toJsonArray(): String {
        val builder = StringBuilder("{").apply {
            append("\"eventDt\":")
            append(STDateUtils.getEventDate().toJson())
            append(", \"appInfo\":").append(Gson().toJson(STUtils.getAppInfo()))
            append(", \"updates\":[")
            if (slideOnly) {
                val list = shipmentUpdateInfoList
                if (!list.isNullOrEmpty()) {
                    // Side effect: the first list entry becomes updateShipmentInfo and stays there
                    // after the call.
                    updateShipmentInfo = list[0]
                    for (idx in list.indices) {
                        append(list[idx].toJson())
                        if (idx != list.lastIndex) append(",")
                    }
                } else {
                    // With slideOnly and no list, updateShipmentInfo must be non-null or !!
                    // throws.
                    append(updateShipmentInfo!!.toJson())
                }
            } else {
                // Milkrun path: shipmentInfo is replaced by each shipment in turn, so toJson reads
                // that shipment. After the loop it holds the last shipment, which toQueueInfo then
                // uses for shipmentNbr.
                val milkrunList = milkrunInfo?.shipments
                if (!milkrunList.isNullOrEmpty()) {
                    for (i in milkrunList.indices) {
                        val entity = milkrunList[i]
                        shipmentInfo = entity
                        // A null entry in the shipments list throws on this !!.
                        val stop = entity!!.currentStop
                        // The same updateShipmentInfo object is rewritten for every shipment, so
                        // each toJson must run before the next pass overwrites it. When
                        // updateShipmentInfo is null, toJson falls back to the branch built from
                        // shipmentInfo and the current time.
                        updateShipmentInfo?.apply {
                            shipmentId = shipmentInfo!!.id
                            qty = shipmentInfo!!.qty
                            stop?.let {
                                stopType = it.stopType
                                // When stopId is null, the stop's _id is sent as the stop id.
                                stopId = it.stopId ?: it._id
                                action = it.action
                                eventDesc = it.action
                                // stopName is only overwritten when the stop has a name. Otherwise
                                // the name already in updateShipmentInfo is kept, which may be the
                                // previous shipment's.
                                if (!it.name.isNullOrEmpty()) stopName = it.name
                                stopMovement = it.movement
                            }
                        }
                        append(toJson())
                        if (i != milkrunList.lastIndex) append(",")
                    }
                    // The item-update event is appended once, after all shipment objects. Its
                    // leading ", " relies on at least one object already being in the array.
                    appendItemUpdateEventIfApplicable(this)
                } else {
                    append(toJson())
                    appendItemUpdateEventIfApplicable(this)
                }
            }
            // Closes the updates array before the optional ledger key is appended at the top level
            // of the envelope.
            append("]") // close updates array
            // append ledger if required roles
            if (STUserPreference.isLoader() || STUserPreference.isWhLoader() || STUserPreference.isWhReceiver()) {
                // The ledger holds the change-log step info for the used line items. For these
                // roles it is built again inside appendItemUpdateEventIfApplicable, so each call
                // builds it twice.
                val step = provideChangeLogStepInfo()
                append(", ")
                append("\"ledger\":")
                append(step.toJson())
            }
            append("}")
        }
        return builder.toString()
    }

    // Adds the item update event when loader/warehouse roles changed materials
    private fun appendItemUpdateEventIfApplicable(builder: StringBuilder) {
        if (STUserPreference.isLoader() || STUserPreference.isWhLoader() || STUserPreference.isWhReceiver()) {
            val step = provideChangeLogStepInfo()
            if (step.hasAddedOrRemovedMaterial()) {
                val event = provideItemUpdateEvent(step)
                builder.append(", ")
                builder.append(event)
            }
        }
    }

    // Location is sent when automatic tracking is on, or when shipmentInfo is set and
    // STShipmentUtils.beingTracked reports it as tracked. A null shipmentInfo makes the let yield
    // null, which compares false against true.
    private fun shouldIncludeLocationInfo(): Boolean {
        return STPingUtils.autoTracking() || shipmentInfo?.let {
            STShipmentUtils.beingTracked(
                it,
                trackingRepository
            )
        } == true
    }

    /**
     * Builds the JSON payload string for this SSS record.
     */
    fun toJson(): String {
        // Builds one update object as text. Every fragment after the opening part starts with ",
        // ", and the closing brace is added last. The photo-count helpers called here strip an
        // empty path from their lists, so calling this changes those lists. trxId is a fresh
        // random UUID on every call, so two calls never give identical output.
        val gson = Gson()
        var shipmentJson = ""
        /**
         * build the payload from the sss update info when available
         */
        updateShipmentInfo?.apply {
            // Inside apply, qty, date, shipmentId and eventDesc resolve to updateShipmentInfo's
            // members first, because the lambda receiver wins over the outer class. shipmentId
            // here is therefore the update info's value, not this class's shipmentId.
            val finalQty = updateWithOtherQtyIfAny(qty)

            // Loader and warehouse roles send the sum of line-item quantities instead of the
            // shipment qty.
            val qtyWithOtherQty = if (
                STUserPreference.isLoader() ||
                STUserPreference.isWhLoader() ||
                STUserPreference.isWhReceiver()
            ) {
                // Example: used items with updatedQty "3", "" and "5" give 8, sent as the string
                // "8".
                totalLineItemQty().toString()
            } else {
                finalQty
            }
            // Every value goes through quoteJson, so qty is always a JSON string, and the sss
            // object from getSssJsonString is keyed by the theme value.
            shipmentJson = """{"qty": ${quoteJson(qtyWithOtherQty)}, "date": ${quoteJson(date)}, "shipmentId": ${quoteJson(shipmentId)}, "operation": ${quoteJson(theme)}, "document": ${getDocPhotoCount()}, "cargo": ${getCargoPhotoCount()}, "seal": ${getSealPhotoCount()}, "other": ${getOtherPhotoCount()}, "expectedPicsCnt": $expectedPicsCnt, "eventDesc": ${quoteJson(eventDesc)}, ${quoteJson(theme)}:${getSssJsonString()}"""

            if (shouldIncludeLocationInfo()) {
                // lon and lat are sent as strings, with "NAN" when absent. isInsideGeofence is
                // written raw, so a null value appears as the bare token null.
                shipmentJson += """, "lon": "${lon ?: "NAN"}","lat": "${lat ?: "NAN"}", "isInsideGeofence": ${isInsideGeofence}"""
            }
            // container goes through Gson rather than quoteJson, so its JSON form follows Gson's
            // rules for its type.
            container?.apply {
                shipmentJson += """, "container": ${gson.toJson(container)}"""
            }
            name?.apply {
                shipmentJson += """, "name": ${quoteJson(name)}"""
            }
            equipmentNbr?.apply {
                shipmentJson += """, "equipmentNbr": ${quoteJson(equipmentNbr)}"""
            }
            // wt, vol and volUom are left out both when null and when they equal the empty string.
            wt?.let {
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
            // Stop fields are sent only when stopId is present. stopName also needs to be
            // non-empty, while stopType, stopMovement and action are sent even if null, and then
            // appear as the string "null".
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
            // Fallback date: the current local time in the operation date format, followed by the
            // UTC offset text from STUtils.
            val currentTimeFormatted = operationDateFormat + STUtils.getCurrentUtcOffsetString()

            // With no last known location, lat and lon stay "NAN", and the geofence check below
            // still gets null for the location.
            val lastLocation = STPingUtils.getLastLocation()
            var lat = "NAN"
            var lon = "NAN"

            lastLocation?.let {
                lat = it.latitude.toString()
                lon = it.longitude.toString()
            }

            // This branch needs shipmentInfo; if both it and updateShipmentInfo are null, this !!
            // throws.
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
            // Same shape as the main branch, but with an empty equipmentNbr and a fixed eventDesc.
            shipmentJson = """{"qty": ${quoteJson(qtyWithOtherQty)}, "date": ${quoteJson(currentTimeFormatted)}, "shipmentId": ${quoteJson(shipmentInfo!!.id)}, "operation": ${quoteJson(theme)}, "document": ${getDocPhotoCount()}, "cargo": ${getCargoPhotoCount()}, "seal": ${getSealPhotoCount()}, "other": ${getOtherPhotoCount()}, "expectedPicsCnt": $expectedPicsCnt, "equipmentNbr": "", "eventDesc": "Step-by-Step-by-Step", ${quoteJson(theme)}:${getSssJsonString()}"""

            if (shouldIncludeLocationInfo()) {
                // The geofence flag is computed from the last location, shipmentInfo and
                // shipmentStop, and only when location sending is enabled.
                shipmentJson += """, "lon": "${lon}","lat": "${lat}", "isInsideGeofence": ${
                    STShipmentUtils.isInsideGeoFenceRadius(
                        lastLocation,
                        shipmentInfo,
                        shipmentStop
                    )
                }"""
            }

        }

        // This appends stopMovement from shipmentStop whenever a stop is set, in addition to any
        // stopMovement written in the stopId block above.
        shipmentStop?.apply {
            shipmentJson += """, "stopMovement": ${quoteJson(movement)}"""
        }
        // The temperature object supplies its own JSON.
        temperature?.apply {
            shipmentJson += """, "temp": ${toJson()}"""
        }
        // locId is sent only for a non-empty selected location.
        selectedLocId?.let {
            if (selectedLocId != "") {
                shipmentJson += """, "locId": ${quoteJson(selectedLocId)}"""
            }

        }
        // provideLineItemsJson returns an ArrayList of JSON object strings. ArrayList.toString
        // prints it as "[a, b]", which is a valid JSON array because each element is already a
        // JSON object. Example: two used items give [{...}, {...}].
        items?.apply {
            if (isNotEmpty()) {
                shipmentJson += """, "items":${provideLineItemsJson()}"""
            }
        }
        // exchange is serialised with Gson.
        exchange?.apply {
            shipmentJson += """, "exchange":${gson.toJson(exchange)}"""
        }

        // The chassis count is sent as a quoted string, and it is sent whenever chassisPhotos is
        // non-null. The default is an empty list, so "chassis":"0" usually appears.
        chassisPhotos?.apply {
            shipmentJson += """, "chassis": "${getChassisPhotoCount()}""""
        }
        sealNbr?.apply {
            shipmentJson += """, "sealNbr": ${quoteJson(sealNbr)}"""
        }
        chassisNbr?.apply {
            shipmentJson += """, "chassisNbr": ${quoteJson(chassisNbr)}"""
        }
        // returnType is sent as its toString text in quotes.
        returnType?.apply {
            shipmentJson += """, "returnType": ${quoteJson(returnType)}"""
        }


        // The returned block is added only when eventDesc is exactly "Returned". A missing trailer
        // number, reason value or description is sent as an empty string.
        updateShipmentInfo?.apply {
            if (!eventDesc.isNullOrEmpty()) {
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

        shipmentJson += """, "trxId": "${UUID.randomUUID()}""""

        // sl is sent only when the event has a non-null value. slDesc and the slPhoto count follow
        // the same non-null rule as chassis.
        sl?.apply {
            if (value != null)
                shipmentJson += """, "sl": ${quoteJson(sl!!.value)}"""
        }
        slDesc?.apply {
            shipmentJson += """, "slDesc": ${quoteJson(slDesc)}"""
        }
        slPhotos?.apply {
            shipmentJson += """, "slPhoto": "${getSlPhotoCount()}""""
        }

        // References are joined with commas by hand into a JSON array. An empty list leaves the
        // key out entirely.
        references?.let {
            if (it.isNotEmpty()) {
                var referenceJson = StringBuilder()
                it.forEachIndexed { index, shipmentRefInfo ->
                    referenceJson.append(shipmentRefInfo.toJson())
                    if (index != it.size - 1)
                        referenceJson.append(",")
                }
                shipmentJson += """, "references": [$referenceJson]"""
            }
        }

        // Receiver-only fields: bayPos, palletCnt and porPhoto are sent when non-null. topFreight
        // is always sent and defaults to false.
        if(STUserPreference.getUserSwitchedRole() == "receiver") {
            bayPos?.apply {
                shipmentJson += """, "bayPos": ${quoteJson(bayPos)}"""
            }

            palletCnt?.apply {
                shipmentJson += """, "palletCnt": ${quoteJson(palletCnt)}"""
            }


            // apply returns its receiver, so the run branch executes only when topFreight itself
            // is null.
            topFreight?.apply {
                shipmentJson += """, "topFreight": $topFreight"""
            } ?: kotlin.run {
                shipmentJson += """, "topFreight": false"""
            }

            porPhotos?.apply {
                shipmentJson += """, "porPhoto": "${getPorPhotoCount()}""""
            }
        }


        // Added only when mystiqueUser was captured at construction or passed through the parcel.
        mystiqueUser?.let {
            shipmentJson += """, "mystiqueUser": ${it.getJson()}"""
        }


        // Closes the object that every branch above opened with "{".
        shipmentJson += "}"

        return shipmentJson
    }

    // Turns the value into text and lets Gson encode it as a quoted, escaped JSON string. Any
    // value, numbers included, becomes a string: 5 becomes "5". A null value is first turned into
    // the text "null", so it is sent as the quoted string "null" rather than JSON null.
    private fun quoteJson(value: Any?): String = Gson().toJson(value.toString())

    // Chooses the qty to send. Refreshed UI: milkrunComplete uses shipmentInfo's OSD qty when it
    // is present and non-empty. manifestReceive ignores the argument and uses the OSD qty, or else
    // shipmentInfo.qty. Any other mode returns the argument. Legacy UI with milkrun info: the
    // parsed milkrunQtyString is looked up by shipmentInfo.id. Example: "s1:4|s2:7" with id s2
    // gives "7", and an id not in the map falls back to the argument.
    private fun updateWithOtherQtyIfAny(qty: String?): String? {
        return if (STUserPreference.shouldUseRefreshedUi()) {
            if (stepMode === STStepMode.milkrunComplete && shipmentInfo?.osd!=null && shipmentInfo?.osd?.qty!= null && shipmentInfo?.osd?.qty!= "") {
                Log.d(STSssInfo::class.java.simpleName, "updateWithOtherQtyIfAny: IKT-will get qty from shipment osd for ${shipmentInfo?.shipmentNbr} : ${shipmentInfo?.osd?.qty}")
                return shipmentInfo?.osd?.qty ?: "0"
            } else if (stepMode === STStepMode.manifestReceive) {
                if(shipmentInfo?.osd?.qty.isNullOrEmpty()) {
                    shipmentInfo?.qty
                } else {
                    shipmentInfo?.osd?.qty
                }
            } else
                qty
        } else {
            if (milkrunInfo != null) {
                val qtyMap = parseMilkrunQtyString()
                if (qtyMap.containsKey(shipmentInfo?.id)) {
                    return qtyMap[shipmentInfo?.id]
                }
            }
            return qty
        }
    }

    // Builds one driver-event object by plain concatenation, without escaping, so a null field
    // appears as "null" inside quotes. eventPayload must be non-null. The sss block is included
    // only when updateShipmentInfo exists, and it is keyed by theme.
    private fun getEventActionPayload(): String {
        var eventStr = "{" +
                "\"shipmentId\": \"" + eventPayload!!.shipmentId + "\", " +
                "\"eventDesc\": \"" + eventPayload!!.eventDesc + "\", " +
                "\"waitInterval\": " + eventPayload!!.waitInterval.toString() + ", " +
                "\"name\": \"" + eventPayload!!.name + "\", " +
                "\"date\": \"" + eventPayload!!.date + "\"" +
                ", \"isInsideGeofence\": " + eventPayload!!.isInsideGeofence

        if (updateShipmentInfo != null) {
            eventStr += ", \"" + theme + "\":" + getSssJsonString()
        }

        // The second half of this test is always true once pp is non-null, so it reduces to "pp is
        // neither null nor 0". Example: pp 2 writes "pp": 1, while pp 0 or null writes nothing. pd
        // below follows the same rule.
        if (eventPayload!!.pp != null && (eventPayload!!.pp == null || eventPayload!!.pp != 0)) {
            eventStr += ", \"pp\": 1"
        }

        if (eventPayload!!.pd != null && (eventPayload!!.pd == null || eventPayload!!.pd != 0)) {
            eventStr += ", \"pd\": 1"
        }

        // lat and lon are sent as quoted strings, each only when present.
        if (eventPayload!!.lat != null) {
            eventStr += ", \"lat\": \"" + eventPayload!!.lat + "\""
        }

        if (eventPayload!!.lon != null) {
            eventStr += ", \"lon\": \"" + eventPayload!!.lon + "\""
        }

        if (!selectedLocId.isNullOrEmpty()) {
            eventStr += ", \"locId\": \"" + selectedLocId + "\""
        }

        return "$eventStr}"
    }

    // Builds the sss object: osd, osdDesc, osdPhoto, da, exception, spPhoto, sp, exc, serviceDesc,
    // survey, sigPhoto, sig and comment. Survey, services and signature are built first in
    // separate builders and spliced in at fixed places, each followed by a comma except comment,
    // which is last. Side effects: osd may be replaced from shipmentInfo, podPhotoList is reloaded
    // from its serialized form, and empty paths are stripped from photo lists.
    private fun getSssJsonString(): String {
        val survey = StringBuilder()
        survey.append("\"survey\":[")
        // Only the sss theme combined with withOriginalSss reads the survey from driverAction's
        // survey questions, and that path needs driverAction non-null. Every other case uses the
        // surveys field.
        if (theme == "sss") {
            if (withOriginalSss) {
                if (driverAction!!.surveyQuestion != null && driverAction!!.surveyQuestion!!.isNotEmpty()) {
                    var i = 0
                    val questions = driverAction!!.surveyQuestion!!
                    while (i < questions.size) {
                        val action = questions[i]
                        // Each answer becomes {"q","a","r"} with escaped text. toString on a null
                        // part gives the text "null".
                        survey.append("{\"q\":\"").append(jsonEscape(action.value.toString())).append("\",\"a\":\"").append(jsonEscape(action.answer.toString())).append("\",\"r\":\"").append(jsonEscape(action.response.toString())).append("\"}")
                        if (i != questions.size - 1) {
                            survey.append(",")
                        }
                        i++
                    }
                }
            } else {
                appendSurvey(survey)
            }
        } else {
            appendSurvey(survey)
        }

        survey.append("]")


        val services = StringBuilder()
        // spPhoto counts POD photos: the categorised map when it has entries, otherwise podPhotos.
        services.append("\"spPhoto\":").append(getSpPhotosCount())
        services.append(",\"sp\":[")
        if (this.services != null) {
            if (this.services!!.isNotEmpty()) {
                for (i in this.services!!.indices) {
                    val service = this.services!![i]
                    // Service values are put in quotes without escaping. A null services list
                    // gives an empty array.
                    services.append("\"").append(service.value).append("\"")
                    if (i != this.services!!.size - 1) {
                        services.append(",")
                    }
                }
            }
        }
        services.append("]")


        val signatureInfo = StringBuilder()
        val signature = this.signature
        if (signature != null) {
            // A true nsr forces sigPhoto to 0. Otherwise sigPhoto is 1 only when the signature has
            // a non-empty path.
            if (true == signature.nsr) {
                signatureInfo.append("\"sigPhoto\": 0,")
            } else {
                signatureInfo.append("\"sigPhoto\":")
                        .append(if (signature.path != null && signature.path != "") 1 else 0).append(",")
            }
            // name and email are escaped, with an empty string when null. nsr defaults to false,
            // and the object itself has no trailing comma.
            signatureInfo.append("\"sig\":{\"name\":\"")
                    .append(if (signature.name != null)
                        jsonEscape(signature.name.toString())
                    else
                        "")
                    .append("\",\"email\":\"")
                    .append(if (signature.email != null)
                        jsonEscape(signature.email.toString())
                    else
                        "")
                    .append("\",\"nsr\":")
                    .append(if (signature.nsr != null)
                        signature.nsr
                    else
                        false)
                    .append("}")
        } else {
            // With no signature the sig key is JSON null, not an empty object.
            signatureInfo.append("\"sigPhoto\": 0,")
                    .append("\"sig\":null")
        }

        val finalString = StringBuilder()
        finalString.append("{")
        // For milkrun complete and manifest receive steps the OSD is taken from shipmentInfo.
        this.osd = if (stepMode === STStepMode.milkrunComplete || stepMode === STStepMode.manifestReceive) shipmentInfo!!.osd?.toOsd() else osd
        val osd = this.osd
        if (osd != null) {
            // Missing osd value, description or photos are sent as empty strings or 0, so the keys
            // are always present.
            if (osd.value != null) {
                finalString.append("\"osd\":\"").append(osd.value).append("\",")
            } else {
                finalString.append("\"osd\":\"").append("\",")
            }
            if (osd.desc != null) {
                finalString.append("\"osdDesc\":\"").append(jsonEscape(osd.desc!!)).append("\",")
            } else {
                finalString.append("\"osdDesc\":\"").append("\",")
            }
            if (osd.photos != null) {
                // The count comes from getOsdPhotosCount, which first removes an empty path from
                // the list.
                finalString.append("\"osdPhoto\":").append(getOsdPhotosCount()).append(",")
            } else {
                finalString.append("\"osdPhoto\":0,")
            }
        } else {
            // Send empty osd data.
            finalString.append("\"osd\":\"\",\"osdDesc\":\"\",\"osdPhoto\":0,")
        }

        // This local theme shadows the property and only feeds the da key. The theme property used
        // for the object key is untouched.
        var theme: String? = ""
        // When the user selected a driver action
        if (driverAction != null) {
            // Driver action chosen: da is its value and exception is the selected child's value,
            // or empty when there is none.
            theme = driverAction!!.value
            finalString.append("\"da\":\"").append(theme).append("\",")
            if (driverAction!!.selectedChild != null) {
                finalString.append("\"exception\":\"").append(driverAction!!.selectedChild!!.value).append("\",")
            } else {
                finalString.append("\"exception\":\"").append("\",")
            }
        } else {
            // No driver action with original sss: da and exception are sent empty.
            if (withOriginalSss) {
                finalString.append("\"da\":\"").append("\",")
                        .append("\"exception\":\"").append("\",")
            } else {
                // Otherwise da is updateShipmentInfo's eventDesc, and exception reads "OSD Noted"
                // whenever an OSD object exists, even one with an empty value.
                theme = if (updateShipmentInfo != null)
                    updateShipmentInfo!!.eventDesc
                else
                    ""

                finalString.append("\"da\":\"").append(theme).append("\",")
                        .append("\"exception\":\"").append(if (osd != null) "OSD Noted" else "").append("\",")
            }
        }

        finalString.append(services)
                .append(",")

        // The exception event becomes exc. Only desc is escaped, and a null desc becomes an empty
        // string. With no exception, exc is an empty object.
        val theTmpException: STAccessorialEvent? = exception
        if (theTmpException != null) {
            // desc
            val description = if (theTmpException.desc != null) theTmpException.desc else ""

            finalString.append("\"exc\":{\"_id\":\"").append(theTmpException._id)
                    .append("\",\"labelCd\":\"").append(theTmpException.labelCd)
                    .append("\",\"value\":\"").append(theTmpException.value)
                    .append("\",\"desc\":\"").append(jsonEscape(description.toString()))
                    .append("\",\"ff\":").append(theTmpException.isFf)
                    .append("}, ")
        } else {
            finalString.append("\"exc\":{},")
        }
        // serviceDesc and comment are escaped and default to an empty string.
        if (this.servicePerformDesc != null) {
            finalString.append("\"serviceDesc\":\"").append(jsonEscape(servicePerformDesc!!)).append("\",")
        } else {
            finalString.append("\"serviceDesc\":\"").append("\",")
        }


        finalString.append(survey).append(",")

        finalString.append(signatureInfo)

        finalString.append(",")

        if (this.comment != null) {
            finalString.append("\"comment\":\"").append(jsonEscape(comment!!)).append("\"")
        } else {
            finalString.append("\"comment\":\"").append("\"")
        }

        return finalString.append("}").toString()
    }

    // Writes one {"q","a","r"} object per survey entry, separated by commas. A null surveys list
    // writes nothing, leaving an empty array.
    private fun appendSurvey(surveyBuilder: StringBuilder) {
        surveys?.let { itemQASurveyList ->
            val totalSurveyCount = itemQASurveyList.size

            for (index in itemQASurveyList.indices) {
                surveyBuilder.append("{").append("\"q\":")
                    .append("\"").append(jsonEscape(itemQASurveyList[index].value.toString())).append("\"")
                    .append(",").append("\"a\":")
                    .append("\"").append(jsonEscape(itemQASurveyList[index].answer.toString())).append("\"")
                    .append(",").append("\"r\":")
                    .append("\"").append(jsonEscape(itemQASurveyList[index].response.toString())).append("\"}")

                if (index != totalSurveyCount - 1)
                    surveyBuilder.append(",")
            }
        }

    }

    // Counts OSD photos after dropping one empty path. A null or empty photo list counts as 0.
    private fun getOsdPhotosCount(): Int {
        val osd = osd
        if (osd != null && osd.photos != null && osd.photos.size > 0) {
            removeEmptyPath(osd.photos, "OSD Photos")
            return osd.photos.size
        }
        return 0
    }

    // Calls deserializePodPhotoList first, so a non-empty serialized string replaces the map
    // before counting. When the map has entries, the count is the sum of all categories. Example:
    // {A=[p1,p2], B=[p3,""]} gives 2 + 1 = 3. Otherwise podPhotos is counted, and it must be
    // non-null.
    private fun getSpPhotosCount(): Int {
        deserializePodPhotoList()
        podPhotoList?.takeIf{it.isNotEmpty()}?.run {
        var count = 0
        for (key in this.values) {
            removeEmptyPath(key, "PODs Photos")
            count += key.size
        }
        return count
        }
        removeEmptyPath(podPhotos, "POD Photos")
        return podPhotos!!.size
    }


    // Format: key:path|path!key:path|path
    fun serializePodPhotoList() {
        val strBuilder = StringBuilder()
        podPhotoList?.let {
            if (it.isNotEmpty()) {
                var counter = 0
                // Categories with no paths are skipped, but counter still advances. A "!" follows
                // every written category unless it is the map's last entry, so an empty last
                // category leaves a trailing "!".
                it.forEach { (key, value) ->
                    if (value.isNotEmpty())
                    {
                        strBuilder.append(key)
                        strBuilder.append(":")
                        value.forEachIndexed { index, s ->
                            strBuilder.append(s)
                            if (index != value.size - 1)
                                strBuilder.append("|")
                        }
                        if (counter != it.size - 1)
                            strBuilder.append("!")
                    }
                    counter++

                }

                var serializedStr = strBuilder.toString()
                if (serializedStr.isNotEmpty()) {
                    // When the text starts with a separator, this substring removes both the first
                    // and the last character.
                    val firstChar = serializedStr.substring(0, 1)
                    Log.d("STSssInfo", "serializePodPhotoList: IKT-firstChar: $firstChar")
                    if (firstChar == "!" || firstChar == ":" || firstChar == "|")
                        serializedStr =
                            serializedStr.substring(1, serializedStr.length  - 1)
                    // A single trailing separator, such as the "!" left by an empty last category,
                    // is removed.
                    val lastChar = serializedStr.substring(serializedStr.length - 1)
                    Log.d("STSssInfo", "serializePodPhotoList: IKT-lastChar: $lastChar")
                    if (lastChar.isNotEmpty()) {
                        if (lastChar == "!" || lastChar == "|" || lastChar == ":")
                            serializedStr =
                                serializedStr.substring(0, serializedStr.length - 1)
                    }
                }
                serializedPodPhotoList = serializedStr
                Log.d("STSssInfo", "serializePodPhotoList: IKT-serializedPodPhotoList: $serializedPodPhotoList")
            }
        }

    }
    // Rebuilds podPhotoList from serializedPodPhotoList, the reverse of serializePodPhotoList.
    // Example: "Bill:a.jpg|b.jpg!Gate:c.jpg" gives {Bill=[a.jpg,b.jpg], Gate=[c.jpg]}. Pieces with
    // no ":" or no paths are skipped, and only the text between the first and second colon is read
    // as paths. Null or empty text leaves the map unchanged. Otherwise the map's contents are
    // replaced, so categories missing from the text are dropped.
    fun deserializePodPhotoList() {
        serializedPodPhotoList?.let {
            if (it.isNotEmpty()) {
                val deserializedPhotoList = hashMapOf<String, MutableList<String>>()
                // "!" and ":" have no special meaning in a regex and are used as they are, while
                // "|" must be quoted.
                val listPodPhotos = it.split("!".toRegex()).dropLastWhile { str -> str.isEmpty() }
                listPodPhotos.forEach {  serializedList ->
                    if (serializedList.isNotEmpty()) {
                        val podPhotos = serializedList.split(":".toRegex()).dropLastWhile { str -> str.isEmpty() }
                        if (podPhotos.size  > 1) {
                            val key = podPhotos[0]
                            val podImages =
                                podPhotos[1].split(Pattern.quote("|").toRegex()).dropLastWhile { str -> str.isEmpty() }
                            if (podImages.isNotEmpty())
                                deserializedPhotoList[key] = ArrayList(podImages)
                        }
                    }
                }
                // Creates the map when it is null, then clears and refills it, so existing
                // references to the map see the new contents.
                if (podPhotoList == null)
                    podPhotoList = hashMapOf()

                podPhotoList?.clear()
                podPhotoList?.putAll(deserializedPhotoList)
                Log.d("STSssInfo", "deserializePodPhotoList: IKT-podPhotoList: $podPhotoList")

            }
        }

    }

    // The list must be non-null, or the !! throws. MutableList.remove drops only the first ""
    // entry, so a list with two empty paths still holds, and counts, one of them.
    private fun removeEmptyPath(photoPaths: MutableList<String>?, photoCategory: String) {
        if (photoPaths!!.remove("")) {
            Log.d("STSssInfo", "removeEmptyPath: IKT-empty path removed from $photoCategory")
        } else
            Log.d("STSssInfo", "removeEmptyPath: IKT-$photoCategory does not contain empty path")
    }

    // Returns the document photo count after removing one empty path. The fallback to
    // updateShipmentInfo's document count, then 0, applies only when the list is null or already
    // empty. A list holding only "" passes takeIf, shrinks to empty and returns 0. Cargo, seal and
    // other work the same way.
    private fun getDocPhotoCount() = docPhotos?.takeIf{ it.isNotEmpty()}?.run {
        removeEmptyPath(this, "DocPhotos")
        this.size
    } ?: updateShipmentInfo?.document ?: 0

    private fun getCargoPhotoCount() = cargoPhotos?.takeIf {it.isNotEmpty()}?.run {
        removeEmptyPath(this, "CargoPhotos")
        this.size
    } ?: updateShipmentInfo?.cargo ?: 0

    private fun getSealPhotoCount() = sealPhotos?.takeIf {it.isNotEmpty()}?.run {
        removeEmptyPath(this, "SealPhotos")
        this.size
    } ?: updateShipmentInfo?.seal ?: 0

    private fun getOtherPhotoCount() = otherPhotos?.takeIf {it.isNotEmpty()}?.run {
        removeEmptyPath(this, "OtherPhotos")
        this.size
    } ?: updateShipmentInfo?.other ?: 0

    // The chassis, service-location and proof-of-receive counts have no update-info fallback: a
    // null or empty list gives 0.
    private fun getChassisPhotoCount() = chassisPhotos?.takeIf { it.isNotEmpty() }?.run {
        removeEmptyPath(this, "ChassisPhotos")
        this.size
    } ?: 0

    private fun getSlPhotoCount() = slPhotos?.takeIf { it.isNotEmpty() }?.run {
        removeEmptyPath(this, "SlPhotos")
        this.size
    } ?: 0

    private fun getPorPhotoCount() = porPhotos?.takeIf { it.isNotEmpty() }?.run {
        removeEmptyPath(this, "PorPhotos")
        this.size
    } ?: 0

    private fun getEventPhotoCount() = eventPhotos?.takeIf{it.isNotEmpty()}?.run {
        removeEmptyPath(this, "EventPhotos")
        this.size
    } ?: 0

   
    // Wraps toJsonArray in an "unprocessed" queue entry for the V3 mobile eventlogs endpoint. With
    // update info, the tag, description and dates come from it. Otherwise they come from theme and
    // the current time with its UTC offset. The arguments are evaluated left to right, so
    // toJsonArray runs after it was captured. In slideOnly mode it still holds the earlier object,
    // and in milkrun mode it has been rewritten with the last stop's action.
    fun toQueueInfo(operationId: String): STQueueEntity {
        val url = STApi.getSensorAppApiBaseUrl(STMainApplication.getInstance()) + "/eventlogs/V3/mobile"
        val entity = updateShipmentInfo?.let {
            STQueueEntity(
                url, toJsonArray(), it.eventDesc, it.eventDesc, "unprocessed", it.date, it.date,
                operationId
            )
        } ?: run {
            val date = STSss.DateFormat.operationDateFormat.format(Date()) + STUtils.getCurrentUtcOffsetString()
            STQueueEntity(url, toJsonArray(), theme, theme, "unprocessed", date, date, operationId)
        }
        return entity.also {
            it.shipmentId = shipmentId
            // shipmentInfo must be non-null here. After a milkrun toJsonArray it is the last
            // milkrun shipment, so shipmentNbr comes from that shipment.
            it.shipmentNbr = shipmentInfo!!.shipmentNbr
        }
    }

    // Queues the driver-event payload for the driver event endpoint. toActionEventJsonArray is
    // evaluated before the eventPayload arguments and reassigns eventPayload to each action
    // entity. When actionEventEntities has entries, tag, description and dates therefore come from
    // its last entry. eventPayload and shipmentInfo must be non-null.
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
        if (!this.items.isNullOrEmpty()) {
            for (item in usedItems()) {
                val builder = StringBuilder()
                builder.append("{")
                // The sent qty is updatedQty, or the original q when updatedQty is null or empty.
                var qty = item.updatedQty
                if (qty.isNullOrEmpty()) qty = item.q
                val volumeAndUom = item.calculatedVolumeAndUom()
                var vol = volumeAndUom.first
                var vUom = volumeAndUom.second
                // An explicit item volume and its unit replace the values from
                // calculatedVolumeAndUom.
                if (!item.v.isNullOrEmpty()) {
                    vol = item.v
                    vUom = item.vUom
                }
                var outerQty = item.outerQty
                // Items that are not palletized send updatedQty as outerQty. Any failure,
                // including a null updatedQty hitting the !! or text that is not an integer, gives
                // 1. Example: "4" gives 4 and "abc" gives 1. Palletized items keep their stored
                // outerQty.
                if (item.isPalletized != true) {
                    outerQty = try {
                        item.updatedQty!!.toInt()
                    } catch (e: Exception) {
                        1
                    }
                }
                // innerQty is written unquoted, as qty or "0" when empty. innerQtyUom defaults to
                // Pieces.
                builder.append("\"q\":\"").append(qty ?: "").append("\",\"l\":\"")
                    .append(item.l ?: "").append("\",\"w\":\"").append(item.w ?: "")
                    .append("\",\"h\":\"").append(item.h ?: "").append("\",\"v\":\"")
                    .append(vol).append("\",\"qUom\":\"").append(item.qUom ?: "").append("\",\"dUom\":\"")
                    .append(item.dUom ?: "").append("\",\"vUom\":\"").append(vUom)
                    .append("\",\"innerQty\":").append(if (qty.isNullOrEmpty()) "0" else qty).append(",\"innerQtyUom\":\"")
                    .append(item.innerQtyUom ?: "Pieces").append("\",\"outerQty\":").append(outerQty)
                    .append(",\"outerQtyUom\":\"")
                // Palletized items always report Pallet as the outer unit. Others use their own
                // unit, or Pieces.
                builder.append(if (item.isPalletized == true) "Pallet" else item.outerQtyUom ?: "Pieces")
                builder.append("\",\"isPalletized\":").append(item.isPalletized).append(",")
                val serialNumArray = item.serialNumbersArrayJson()
                // Serials and snUpdated are sent together, only when the item supplies a
                // serial-number array.
                if (serialNumArray != null) {
                    builder.append("\"serials\":").append(serialNumArray).append(",\"snUpdated\":")
                        .append(item.serialsUpdated).append(",")
                }
                // Weight defaults to "0" and its unit to KGS. The photo count is the raw list
                // size, including any empty paths.
                builder.append("\"weight\":\"").append(item.wt ?: "0").append("\",\"wtUom\":\"").append(item.wtUom ?: "KGS").append("\",")
                builder.append("\"desc\":\"").append(item.desc ?: "").append("\",\"photo\":")
                    .append(if (item.photos != null) item.photos!!.size else 0)
                if (item.ledgerId.isNullOrEmpty().not()) {
                    builder.append(",\"ledgerId\":\"").append(item.ledgerId).append("\"")
                }
                if (item.serial.isNullOrEmpty().not()) {
                    builder.append(",\"serial\":\"").append(item.serial).append("\"")
                }
                // The item id is sent under both itemId and id.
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
                // project becomes a nested object. locationType and movementType are added only
                // when set.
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
                // Damage is sent only when present with a non-zero qty.
                if (item.damage != null && item.damage!!.qty != 0) {
                    builder.append(",\"damage\":").append(item.damage!!.asPayload())
                }
                // Loader and warehouse roles derive OSD from the quantity mismatch instead of the
                // item's own OSD. Example: updatedQty 12 and q 10 flagged as overage give
                // "<status> line items (12) are more than expected (10)" with photo 0.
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
                        if (item.osd!!.photos!!.contains("")) {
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

        return lineItemsJson
    }

    // Picks the OSD photo category. Loader, warehouse loader and warehouse receiver are checked in
    // that order. For drivers, status "Created" means pickup, and for everyone else mode "pickup"
    // does. The last two cases need shipmentInfo non-null.
    private fun osdPhotoCategory(): STPodCategory {
        return when {
            STUserPreference.isLoader() -> STPodCategory.pickupOsd
            STUserPreference.isWhLoader() -> STPodCategory.proveOfLoad
            STUserPreference.isWhReceiver() -> STPodCategory.proveOfReceive
            else -> {
                if (STUserPreference.isDriver()) {
                    if (shipmentInfo!!.shipmentStatus == "Created") STPodCategory.pickupOsd
                    else STPodCategory.deliveryOsd

                } else {
                    if (shipmentInfo!!.mode == "pickup") STPodCategory.pickupOsd
                    else STPodCategory.deliveryOsd
                }
            }
        }
    }


    // Same driver/status and mode rule as osdPhotoCategory, applied to POD categories for
    // service-performed photos.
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

    /**
     * Builds the shipment POD photo entities from the OSD, line item, chassis, service location,
     * proof of receive, POD, document, seal, cargo, other, event and signature photos, stores
     * change log photos for loader roles and appends the matching step progress items.
     */
    fun createShipmentPodInfo(
        operationId: String,
        projectRepository: STProjectRepository,
    ): MutableList<STShipmentPhotoEntity> {
        // Entities are added in a fixed order: OSD, line items, chassis, service location, proof
        // of receive, categorised POD, plain POD, document, seal, cargo, other, event and
        // signature. That order is also the order of the progress items. Empty paths are skipped
        // everywhere. shipmentInfo must be non-null as soon as any photo is found.
        val podPhotoEntities = mutableListOf<STShipmentPhotoEntity>()
        // Original sss takes the step's OSD photos and bases the category on
        // driverAction.isPickup. Otherwise milkrun OSD photos are used, and the step's OSD photos
        // only when there are none.
        if (withOriginalSss) {
            if (osd?.photos != null && osd?.photos?.isNotEmpty() == true) {
                osd?.photos?.forEach { photo ->
                    if (!photo.isNullOrEmpty()) {
                        val podItem = STShipmentPhotoEntity(
                            shipmentInfo!!.id,
                            shipmentInfo!!.shipmentNbr,
                            "",
                            photo,
                            "SSS",
                            "osd",
                            STPodStatus.created,
                            STSssOperationHandler.POD_OSD,
                            STSssOperationHandler.POD_OSD,
                            STSss.DateFormat.simpleDateFormat.format(Date()),
                            "",
                            "",
                            if (driverAction?.isPickup == true) {
                                STPodCategory.pickupOsd
                            } else {
                                STPodCategory.deliveryOsd
                            },
                            operationId,
                        )
                        podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                        podPhotoEntities.add(podItem)
                        Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 1")
                    }
                }
            }
        } else {
            // Rebuilds the milkrun list first so it matches the current milkrun shipments.
            setupMilkrunOsdPhotos()
            if (milkrunOsdPhotos?.isNotEmpty() == true) {
                val category = osdPhotoCategory()
                // Milkrun entities take their shipment id from each milkrun entry, but shipmentNbr
                // from shipmentInfo.
                milkrunOsdPhotos?.forEach { (photo, neoUuid) ->
                    if (!photo.isNullOrEmpty()) {
                        val podItem =
                            STShipmentPhotoEntity(
                                neoUuid,
                                shipmentInfo!!.shipmentNbr,
                                "",
                                photo,
                                "SSS",
                                "osd",
                                STPodStatus.created,
                                STSssOperationHandler.POD_OSD,
                                STSssOperationHandler.POD_OSD,
                                STSss.DateFormat.simpleDateFormat.format(Date()),
                                "",
                                "",
                                category,
                                operationId,
                            )
                        podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                        podPhotoEntities.add(podItem)
                        Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 2")
                    }
                }
            } else if (osd?.photos != null && osd?.photos?.isNotEmpty() == true) {
                val category = osdPhotoCategory()
                osd?.photos?.forEach { photo ->
                    if (!photo.isNullOrEmpty()) {
                        val podItem =
                            STShipmentPhotoEntity(
                                shipmentInfo!!.id,
                                shipmentInfo!!.shipmentNbr,
                                "",
                                photo,
                                "SSS",
                                "osd",
                                STPodStatus.created,
                                STSssOperationHandler.POD_OSD,
                                STSssOperationHandler.POD_OSD,
                                STSss.DateFormat.simpleDateFormat.format(Date()),
                                "",
                                "",
                                category,
                                operationId,
                            )
                        podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                        podPhotoEntities.add(podItem)
                        Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 3")
                    }
                }
            }
        }
        // Per item: OSD, item and damage photos become entities tagged with the item id and SKU. A
        // null skuNbr makes the label read "Item null ...".
        if (items?.isNotEmpty() == true) {
            val changeLogPhotoInfos = mutableListOf<STChangeLogPhotoInfo>()
            items?.forEach { item ->
                if (item.osd != null && item.osd!!.photos?.isNotEmpty() == true) {
                    val category = osdPhotoCategory()
                    item.osd?.photos?.forEach { photo ->
                        if (!photo.isNullOrEmpty()) {
                            val podItem =
                                STShipmentPhotoEntity(
                                    shipmentInfo!!.id,
                                    shipmentInfo!!.shipmentNbr,
                                    "",
                                    photo,
                                    "SSS",
                                    "osd",
                                    STPodStatus.created,
                                    STSssOperationHandler.POD_OSD,
                                    STSssOperationHandler.POD_OSD,
                                    STSss.DateFormat.simpleDateFormat.format(Date()),
                                    "",
                                    "",
                                    category,
                                    operationId,
                                )
                            podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                            podItem.lineItemId = item.id
                            podItem.lineItemSku = item.skuNbr
                            podItem.label = String.format("Item %s OSD Photo", item.skuNbr)
                            podPhotoEntities.add(podItem)
                            Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 4")
                        }
                    }
                }
                if (item.photos?.isNotEmpty() == true) {
                    val category = STShipmentUtils.getPodCategory("LineItem", shipmentInfo)
                    item.photos?.forEach { photo ->
                        if (photo != "") {
                            val podItem =
                                STShipmentPhotoEntity(
                                    shipmentInfo!!.id,
                                    shipmentInfo!!.shipmentNbr,
                                    "",
                                    photo,
                                    "SSS",
                                    "lineItem",
                                    STPodStatus.created,
                                    "LineItem",
                                    "LineItem",
                                    STSss.DateFormat.simpleDateFormat.format(Date()),
                                    "",
                                    "",
                                    category,
                                    operationId,
                                )
                            podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                            podItem.lineItemId = item.id
                            podItem.lineItemSku = item.skuNbr
                            podItem.label = String.format("Item %s Photo", item.skuNbr)
                            podPhotoEntities.add(podItem)
                            Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 5")
                        }
                    }
                }
                if (item.damage?.photos?.isNotEmpty() == true) {
                    val category = STShipmentUtils.getPodCategory("LineItem", shipmentInfo)
                    item.damage?.photos?.forEach { photo ->
                        if (photo != "") {
                            val podItem =
                                STShipmentPhotoEntity(
                                    shipmentInfo!!.id,
                                    shipmentInfo!!.shipmentNbr,
                                    "",
                                    photo,
                                    "SSS",
                                    "lineItem",
                                    STPodStatus.created,
                                    "LineItem",
                                    "LineItem",
                                    STSss.DateFormat.simpleDateFormat.format(Date()),
                                    "",
                                    "",
                                    category,
                                    operationId,
                                )
                            podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                            podItem.lineItemId = item.id
                            podItem.lineItemSku = item.skuNbr
                            podItem.label = String.format("Item %s Damage Photo", item.skuNbr)
                            podPhotoEntities.add(podItem)
                            Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 6")
                        }
                    }
                }

                // Loader and warehouse roles also record change log photos for the item
                if (STUserPreference.isLoader() || STUserPreference.isWhLoader() || STUserPreference.isWhReceiver()) {
                    val changeLogPhotoInfo =
                        STStagerUtils.createChangeLogPhotoInfo(
                            item.toMaterial(),
                            operationId,
                            STLoaderUtils.vestasChangeLogStatusByRole(),
                        )

                    changeLogPhotoInfo?.let { changeLogPhotoInfos.add(it) }
                    val damagePhotoInfo =
                        STStagerUtils.createChangeLogDamagePhotoInfo(
                            item.toMaterial(),
                            operationId,
                            STLoaderUtils.vestasChangeLogStatusByRole(),
                        )
                    if (damagePhotoInfo.isNotEmpty()) {
                        changeLogPhotoInfos.addAll(damagePhotoInfo)
                    }
                }
            }
            if (changeLogPhotoInfos.isNotEmpty()) {
                projectRepository.storeChangeLogPhotos(changeLogPhotoInfos) {
                    Log.d("STSssInfo", "onObjectStored: IKT-change log photos stored!!")
                }
            }
        }
        if (chassisPhotos?.isNotEmpty() == true) {
            val category = STShipmentUtils.getPodCategory("Chassis", shipmentInfo)
            chassisPhotos?.forEach { photo ->
                if (photo != "") {
                    val podItem =
                        STShipmentPhotoEntity(
                            shipmentInfo!!.id,
                            shipmentInfo!!.shipmentNbr,
                            "",
                            photo,
                            "SSS",
                            "chassis",
                            STPodStatus.created,
                            "Chassis",
                            "Chassis",
                            STSss.DateFormat.simpleDateFormat.format(Date()),
                            "",
                            "",
                            category,
                            operationId,
                        )
                    podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                    podPhotoEntities.add(podItem)
                    Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 7")
                }
            }
        }
        if (slPhotos?.isNotEmpty() == true) {
            val category = STShipmentUtils.getPodCategory("ServiceLocation", shipmentInfo)
            slPhotos?.forEach { photo ->
                if (photo != "") {
                    val podItem =
                        STShipmentPhotoEntity(
                            shipmentInfo!!.id,
                            shipmentInfo!!.shipmentNbr,
                            "",
                            photo,
                            "SSS",
                            "sl",
                            STPodStatus.created,
                            "ServiceLocation",
                            "ServiceLocation",
                            STSss.DateFormat.simpleDateFormat.format(Date()),
                            "",
                            "",
                            category,
                            operationId,
                        )
                    podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                    podPhotoEntities.add(podItem)
                    Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 8")
                }
            }
        }
        if (porPhotos?.isNotEmpty() == true) {
            val category = STShipmentUtils.getPodCategory("ProofOfReceive", shipmentInfo)
            porPhotos?.forEach { photo ->
                if (photo != "") {
                    val podItem =
                        STShipmentPhotoEntity(
                            shipmentInfo!!.id,
                            shipmentInfo!!.shipmentNbr,
                            "",
                            photo,
                            "SSS",
                            "por",
                            STPodStatus.created,
                            "ProofOfReceive",
                            "ProofOfReceive",
                            STSss.DateFormat.simpleDateFormat.format(Date()),
                            "",
                            "",
                            category,
                            operationId,
                        )
                    podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                    podPhotoEntities.add(podItem)
                    Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 9")
                }
            }
        }

        // The legacy UI reloads the map from its serialized form before reading it. The refreshed
        // UI uses podPhotoList as it stands.
        if (!STUserPreference.shouldUseRefreshedUi()) {
            deserializePodPhotoList()
        }
        // Each categorised POD photo gets its category key as the label. podPhotos below adds
        // further POD entities, so both sources can contribute.
        if (podPhotoList?.isNotEmpty() == true) {
            val category = getPodCategoryForSp()
            podPhotoList?.forEach { (name, photos) ->
                if (!photos.isEmpty()) {
                    for (photo in photos) {
                        if (photo != "") {
                            val podItem =
                                STShipmentPhotoEntity(
                                    shipmentInfo!!.id,
                                    shipmentInfo!!.shipmentNbr,
                                    "",
                                    photo,
                                    "SSS",
                                    "podPhoto",
                                    STPodStatus.created,
                                    STSssOperationHandler.POD_POD,
                                    STSssOperationHandler.POD_POD,
                                    STSss.DateFormat.simpleDateFormat.format(Date()),
                                    "",
                                    "",
                                    category,
                                    operationId,
                                )
                            podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                            podItem.label = name
                            podPhotoEntities.add(podItem)
                            Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 10")
                        }
                    }
                }
            }
        }
        if (podPhotos?.isNotEmpty() == true) {
            val category = getPodCategoryForSp()
            podPhotos?.forEach { photo ->
                if (photo != "") {
                    val podItem =
                        STShipmentPhotoEntity(
                            shipmentInfo!!.id,
                            shipmentInfo!!.shipmentNbr,
                            "",
                            photo,
                            "SSS",
                            "podPhoto",
                            STPodStatus.created,
                            STSssOperationHandler.POD_POD,
                            STSssOperationHandler.POD_POD,
                            STSss.DateFormat.simpleDateFormat.format(Date()),
                            "",
                            "",
                            category,
                            operationId,
                        )
                    podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                    podPhotoEntities.add(podItem)
                    Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 12")
                }
            }
        }
        if (docPhotos?.isNotEmpty() == true) {
            val category = STShipmentUtils.getPodCategory("Document", shipmentInfo)

            // A document photo mapped to a non-empty PO in photoPOs carries that PO as refNbr and
            // docRefName as refName.
            for (photo in docPhotos!!) {
                if (photo == "") continue
                val podItem =
                    STShipmentPhotoEntity(
                        shipmentInfo!!.id,
                        shipmentInfo!!.shipmentNbr,
                        "",
                        photo,
                        "SSS",
                        "doc",
                        STPodStatus.created,
                        "Document",
                        "Document",
                        STSss.DateFormat.simpleDateFormat.format(Date()),
                        "",
                        "",
                        category,
                        operationId,
                    )
                podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                val po: String? = photoPOs.get(photo)
                if (!po.isNullOrEmpty()) {
                    podItem.refNbr = po
                    podItem.refName = docRefName
                }
                podPhotoEntities.add(podItem)
                Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 13")
            }
        }
        if (sealPhotos?.isNotEmpty() == true) {
            val category = STShipmentUtils.getPodCategory("Seal", shipmentInfo)
            sealPhotos?.forEach { photo ->
                if (photo != "") {
                    val podItem =
                        STShipmentPhotoEntity(
                            shipmentInfo!!.id,
                            shipmentInfo!!.shipmentNbr,
                            "",
                            photo,
                            "SSS",
                            "seal",
                            STPodStatus.created,
                            "Seal",
                            "Seal",
                            STSss.DateFormat.simpleDateFormat.format(Date()),
                            "",
                            "",
                            category,
                            operationId,
                        )
                    podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                    podPhotoEntities.add(podItem)
                    Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 14")
                }
            }
        }
        if (cargoPhotos?.isNotEmpty() == true) {
            val category = STShipmentUtils.getPodCategory("Cargo", shipmentInfo)
            cargoPhotos?.forEach { photo ->
                if (photo != "") {
                    val podItem =
                        STShipmentPhotoEntity(
                            shipmentInfo!!.id,
                            shipmentInfo!!.shipmentNbr,
                            "",
                            photo,
                            "SSS",
                            "cargo",
                            STPodStatus.created,
                            "Cargo",
                            "Cargo",
                            STSss.DateFormat.simpleDateFormat.format(Date()),
                            "",
                            "",
                            category,
                            operationId,
                        )
                    podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                    podPhotoEntities.add(podItem)
                    Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 15")
                }
            }
        }

        if (otherPhotos?.isNotEmpty() == true) {
            val category = STShipmentUtils.getPodCategory("Other", shipmentInfo)
            otherPhotos?.forEach { photo ->
                if (photo != "") {
                    val podItem =
                        STShipmentPhotoEntity(
                            shipmentInfo!!.id,
                            shipmentInfo!!.shipmentNbr,
                            "",
                            photo,
                            "SSS",
                            "other",
                            STPodStatus.created,
                            "Other",
                            "Other",
                            STSss.DateFormat.simpleDateFormat.format(Date()),
                            "",
                            "",
                            category,
                            operationId,
                        )
                    podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                    podPhotoEntities.add(podItem)
                    Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 16")
                }
            }
        }
        // Event photos are stored in the Other category, with the same values as otherPhotos.
        if (eventPhotos?.isNotEmpty() == true) {
            val category = STShipmentUtils.getPodCategory("Other", shipmentInfo)
            eventPhotos?.forEach { photo ->
                if (photo != "") {
                    val podItem =
                        STShipmentPhotoEntity(
                            shipmentInfo!!.id,
                            shipmentInfo!!.shipmentNbr,
                            "",
                            photo,
                            "SSS",
                            "other",
                            STPodStatus.created,
                            "Other",
                            "Other",
                            STSss.DateFormat.simpleDateFormat.format(Date()),
                            "",
                            "",
                            category,
                            operationId,
                        )
                    podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                    podPhotoEntities.add(podItem)
                    Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 17")
                }
            }
        }
        // Original sss: a signature entity is made only when there is a non-empty path, a driver
        // action and nsr is not true, and pickup versus delivery follows driverAction.isPickup.
        if (withOriginalSss) {
            if (!(
                    signature
                        ?.path
                        .isNullOrEmpty() ||
                    driverAction == null ||
                    signature?.nsr == true
                )
            ) {
                val podItem =
                    STShipmentPhotoEntity(
                        shipmentInfo!!.id,
                        shipmentInfo!!.shipmentNbr,
                        "",
                        signature!!.path,
                        "SSS",
                        "sigPhoto",
                        STPodStatus.created,
                        STSssOperationHandler.POD_SIG,
                        STSssOperationHandler.POD_SIG,
                        STSss.DateFormat.simpleDateFormat.format(Date()),
                        "",
                        "",
                        if (driverAction?.isPickup == true) {
                            STPodCategory.pickupSig
                        } else {
                            STPodCategory.deliverySig
                        },
                        operationId,
                    )
                podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                podPhotoEntities.add(podItem)
                Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 18")
            }
        } else {
            // Without original sss no driver action is needed. The category follows the same
            // driver/status and mode rule as getPodCategoryForSp.
            if (!signature?.path.isNullOrEmpty() && signature?.nsr != true) {
                val category =
                    if (STUserPreference.isDriver()) {
                        if (shipmentInfo!!.shipmentStatus == "Created") {
                            STPodCategory.pickupSig
                        } else {
                            STPodCategory.deliverySig
                        }
                    } else {
                        if (shipmentInfo!!.mode == "pickup") {
                            STPodCategory.pickupSig
                        } else {
                            STPodCategory.deliverySig
                        }
                    }
                val podItem =
                    STShipmentPhotoEntity(
                        shipmentInfo!!.id,
                        shipmentInfo!!.shipmentNbr,
                        "",
                        signature!!.path,
                        "SSS",
                        "sigPhoto",
                        STPodStatus.created,
                        STSssOperationHandler.POD_SIG,
                        STSssOperationHandler.POD_SIG,
                        STSss.DateFormat.simpleDateFormat.format(Date()),
                        "",
                        "",
                        category,
                        operationId,
                    )
                podItem.shipmentNbr = shipmentInfo!!.shipmentNbr
                podPhotoEntities.add(podItem)
                Log.d("STSssInfo", "createShipmentPodInfo: adding photo to podPhotoEntities: 19")
            }
        }
        // expectedPicsCnt becomes the entity count. toJson sends it, so this should run before the
        // payload is built.
        expectedPicsCnt = podPhotoEntities.size
        // Appends one progress item per entity after the Event item and then takes the snapshot.
        // Calling again without initiateStepProgressItems appends the entities a second time.
        stepProgressItems.addAll(podPhotoEntities.map { it.toStepProgressItem() })
        stepProgressItemsImmutable = stepProgressItems.toList()
        return podPhotoEntities
    }

  // Sums updatedQty over used items not marked removed, skipping null or empty values. The first
  // value that is not an integer stops the sum and returns the total so far. Example: "2", "x",
  // "5" gives 2.
  private fun totalLineItemQty(): Int {
    var totalQty = 0
    items?.let {
      if (it.size > 0) {
        for (item in usedItems()) {
          if (item.isRemoved != true) {
            try {
              if (item.updatedQty != null && item.updatedQty != "") {
                totalQty += item.updatedQty!!.toInt()
              }
            } catch (e: Exception) {
              Log.e(TAG, "totalLineItemQty: error casting updated qty",e)
              return totalQty
            }
          }
        }
      }
    }
    return totalQty
  }

  // Builds the ledger step: the role-based change-log status, a reason of "<status>:
  // <shipmentNbr>" when the update info has a number, the materials of the used items, and the
  // location of the first item in items. With no items, materials is empty and location is left
  // unset.
  fun provideChangeLogStepInfo(): STChangeLogStepInfo {
    val changeLogStepInfo = STChangeLogStepInfo()

    val changeLogStatus = STLoaderUtils.vestasChangeLogStatusByRole()
    changeLogStepInfo.status = changeLogStatus

    var statusReason = changeLogStatus.displayName
    if (updateShipmentInfo != null && updateShipmentInfo!!.shipmentNbr != null && updateShipmentInfo!!.shipmentNbr != "") {
      statusReason = String.format("%s: %s", statusReason, updateShipmentInfo!!.shipmentNbr)
    }
    changeLogStepInfo.reason = statusReason

    val materials: MutableList<STMaterialInfo> = ArrayList()
    if (items == null || items!!.isEmpty()) {
      changeLogStepInfo.materials = materials
      return changeLogStepInfo
    }

    for (lineItem in usedItems()) {
      materials.add(lineItem.toMaterial())
    }

    changeLogStepInfo.materials = materials

    // first() reads items, not usedItems, so a splitted first item still supplies the location.
    changeLogStepInfo.location = items?.first()?.projectLocation()

    return changeLogStepInfo
  }

  // Builds the item-updated event JSON. lat and lon are "N/A" without a last known location, and
  // updateShipmentInfo must be non-null. The comment is produced by the change-log step info.
  private fun provideItemUpdateEvent(changeLogStepInfo: STChangeLogStepInfo): String {
    var latitude = "N/A"
    var longitude = "N/A"
    STPingUtils.getLastLocation()?.let {
      latitude = "${it.latitude}"
      longitude = "${it.longitude}"
    }

    return STShipmentCreateEventUpdate(
      lat = latitude,
      lon = longitude,
      shipmentId = updateShipmentInfo!!.shipmentId,
      shipmentNbr = updateShipmentInfo!!.shipmentNbr,
      eventName = STShipmentEventLogDesc.itemUpdated.displayName,
      date = STDateUtils.geoFenceEventDateString(),
      comment = changeLogStepInfo.itemUpdateEventComment(),
      eventDesc = STShipmentEventLogDesc.itemUpdated.displayName
    ).toJson()
  }

  // 0 means no special contents, such as file descriptors, are written.
  override fun describeContents(): Int {
    return 0
  }

  // Writes the fields in constructor order, and Creator reads them back positionally, so any
  // change must be mirrored in both. Nested objects written with their own writeToParcel get a 0/1
  // presence int first. Lists get a presence int and a size, and booleans are written as ints.
  // trackingRepository, the progress lists and the public string fields after the constructor are
  // not written.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (withOriginalSss) 1 else 0)
    parcel.writeString(theme)
    parcel.writeString(shipmentId)
    // writeParcelable records null itself, which readParcelable in Creator reads back, so no
    // separate presence int is written.
    parcel.writeParcelable(shipmentInfo, flags)
    if(shipmentStop == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      shipmentStop?.writeToParcel(parcel, flags)
    }

    parcel.writeParcelable(milkrunInfo, flags)

    if(driverAction == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      driverAction?.writeToParcel(parcel, flags)
    }

    if(updateShipmentInfo == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      updateShipmentInfo?.writeToParcel(parcel, flags)
    }


    parcel.writeString(damagedQty)

    if(lineItem == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      lineItem?.writeToParcel(parcel, flags)
    }

    // writeStringList handles a null list, and createStringArrayList returns null for it on the
    // reading side.
    parcel.writeStringList(lineItemPhotos)
    parcel.writeInt(if (osdRequired) 1 else 0)
    parcel.writeParcelable(osd, flags)
    parcel.writeInt(if (servicePerformRequired) 1 else 0)

    if(services == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(services!!.size)
      for (service in services!!) {
        parcel.writeParcelable(service, flags)
      }
    }

    parcel.writeString(servicePerformDesc)
    parcel.writeInt(if (surveyRequired) 1 else 0)

    if(surveys == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(surveys!!.size)
      for (service in surveys!!) {
        parcel.writeParcelable(service, flags)
      }
    }

    parcel.writeInt(if (signatureRequired) 1 else 0)

    if(signature == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      signature?.writeToParcel(parcel, flags)
    }

    parcel.writeInt(if (podRequired) 1 else 0)
    parcel.writeStringList(podPhotos)
    parcel.writeString(comment)
    parcel.writeParcelable(exception, flags)
    parcel.writeInt(if (isAction) 1 else 0)

    if(eventPayload == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      eventPayload?.writeToParcel(parcel, flags)
    }

    parcel.writeString(osdConfig)
    parcel.writeString(selectedLocId)

    // The map is written as a presence int, a size, then key and string-list pairs.
    // serializedPodPhotoList follows as a separate string.
    if(podPhotoList == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(podPhotoList!!.size)
      for (entry in podPhotoList!!.entries) {
        parcel.writeString(entry.key)
        parcel.writeStringList(entry.value)
      }
    }

    parcel.writeString(serializedPodPhotoList)
    parcel.writeStringList(docPhotos)
    parcel.writeStringList(cargoPhotos)
    parcel.writeStringList(sealPhotos)
    parcel.writeStringList(otherPhotos)
    parcel.writeStringList(eventPhotos)

    if(temperature == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      temperature?.writeToParcel(parcel, flags)
    }

    parcel.writeString(milkrunQtyString)

    if(items == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(items!!.size)
      for (item in items!!) {
        item.writeToParcel(parcel, flags)
      }
    }

    if(exchange == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      exchange?.writeToParcel(parcel, flags)
    }

    // stepMode is written by enum name and read back with valueOf, so renaming a constant breaks
    // reading an existing parcel.
    parcel.writeString(stepMode!!.name)
    parcel.writeInt(if (slideOnly) 1 else 0)

    if(milkrunOsdPhotos == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(milkrunOsdPhotos!!.size)
      for (item in milkrunOsdPhotos!!) {
        parcel.writeParcelable(item, flags)
      }
    }

    if(actionEventEntities == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(actionEventEntities!!.size)
      for (item in actionEventEntities!!) {
        item.writeToParcel(parcel, flags)
      }
    }


    if(shipmentUpdateInfoList == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(shipmentUpdateInfoList!!.size)
      for (item in shipmentUpdateInfoList!!) {
        item.writeToParcel(parcel, flags)
      }
    }

    parcel.writeStringList(chassisPhotos)
    parcel.writeString(chassisNbr)
    parcel.writeString(sealNbr)
    if(returnType == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // returnType is also written by name, after its presence int.
      parcel.writeString(returnType?.name)
    }

    parcel.writeParcelable(sl, flags)
    parcel.writeString(slDesc)
    parcel.writeStringList(slPhotos)
    parcel.writeStringList(porPhotos)
    parcel.writeString(bayPos)
    parcel.writeString(palletCnt)
    // topFreight takes two ints when present, a presence int then the value, matching nullable {
    // flag() } in Creator.
    if(topFreight == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (topFreight!!) 1 else 0)
    }
    if(references == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(references!!.size)
      for (item in references!!) {
        item.writeToParcel(parcel, flags)
      }
    }
    // photoPOs is never null, so it is written as a count then key/value pairs with no presence
    // int.
    parcel.writeInt(photoPOs.size)
    for ((k, v) in photoPOs) {
      parcel.writeString(k)
      parcel.writeString(v)
    }
    parcel.writeString(docRefName)
    parcel.writeInt(expectedPicsCnt)
    parcel.writeParcelable(returnedReason, flags)
    parcel.writeString(returnedReasonDesc)
    parcel.writeString(returnedTrailerNbr)
    // Written last. When it is absent, Creator passes an explicit null, which replaces the
    // constructor default, so the rebuilt instance does not re-read the mystiqued state.
    if(mystiqueUser == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      mystiqueUser?.writeToParcel(parcel, flags)
    }

  }

  /**
   * Reads the fields in the order writeToParcel writes them, which is also the constructor's
   * parameter order.
   */
  class Creator : Parcelable.Creator<STSssInfo> {
    /**
     * flag reads a presence int, nullable reads a value only when its flag is set, and list reads
     * a flag, a size, then that many elements in order.
     */
    override fun createFromParcel(parcel: Parcel): STSssInfo {
      // This class loader is passed to every readParcelable call below.
      val loader = STSssInfo::class.java.classLoader
      fun flag() = parcel.readInt() != 0
      fun <T> nullable(read: () -> T): T? = if (flag()) read() else null
      fun <T> list(read: () -> T): MutableList<T>? = nullable { MutableList(parcel.readInt()) { read() } }
      // Line items are read through the parcelize-generated creator, matching item.writeToParcel
      // on the write side.
      fun lineItem() = parcelableCreator<STShipmentLineItem>().createFromParcel(parcel)
      // The arguments are positional and line up with the constructor parameters, from
      // withOriginalSss down to mystiqueUser. Each read here must match the write at the same
      // position in writeToParcel.
      return STSssInfo(
        flag(), parcel.readString(), parcel.readString(), parcel.readParcelable(loader),
        nullable { STShipmentStop.CREATOR.createFromParcel(parcel) }, parcel.readParcelable(loader),
        nullable { TruckerEvent.CREATOR.createFromParcel(parcel) },
        nullable { STShipmentUpdateInfo.CREATOR.createFromParcel(parcel) }, parcel.readString(),
        nullable { lineItem() }, parcel.createStringArrayList(), flag(), parcel.readParcelable(loader),
        flag(), list { parcel.readParcelable<STAccessorialEvent>(loader)!! }, parcel.readString(),
        flag(), list { parcel.readParcelable<STAccessorialEvent>(loader)!! },
        flag(), nullable { STSssSignature.CREATOR.createFromParcel(parcel) },
        flag(), parcel.createStringArrayList(), parcel.readString(), parcel.readParcelable(loader),
        flag(), nullable { STShipmentEventPayload.CREATOR.createFromParcel(parcel) },
        parcel.readString(), parcel.readString(),
        nullable { HashMap<String, MutableList<String>>().apply {
          // Each entry reads a key then a string list. A null key or list written by the other
          // side would throw on these !! operators.
          repeat(parcel.readInt()) { put(parcel.readString()!!, parcel.createStringArrayList()!!) }
        } },
        parcel.readString(), parcel.createStringArrayList(), parcel.createStringArrayList(),
        parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(),
        nullable { STTemperatureInfo.CREATOR.createFromParcel(parcel) }, parcel.readString(),
        list { lineItem() }, nullable { STExchangeInfo.CREATOR.createFromParcel(parcel) },
        STStepMode.valueOf(parcel.readString()!!), flag(),
        list { parcel.readParcelable<STMilkrunOsdPhoto>(loader)!! },
        list { STShipmentEventPayload.CREATOR.createFromParcel(parcel) },
        list { STShipmentUpdateInfo.CREATOR.createFromParcel(parcel) },
        parcel.createStringArrayList(), parcel.readString(), parcel.readString(),
        nullable { STContainerReturnType.valueOf(parcel.readString()!!) },
        parcel.readParcelable(loader), parcel.readString(), parcel.createStringArrayList(),
        parcel.createStringArrayList(), parcel.readString(), parcel.readString(),
        nullable { flag() }, list { STShipmentReference.CREATOR.createFromParcel(parcel) },
        HashMap<String, String>().apply {
          // Reads the count written for photoPOs, then that many key/value pairs.
          repeat(parcel.readInt()) { put(parcel.readString()!!, parcel.readString()!!) }
        },
        parcel.readString(), parcel.readInt(), parcel.readParcelable(loader), parcel.readString(),
        parcel.readString(), nullable { parcelableCreator<STMystiqueUserInfo>().createFromParcel(parcel) }
      )
    }

    /**
     * Fills the array with nulls; callers fill in the instances.
     */
    override fun newArray(size: Int): Array<STSssInfo?> = arrayOfNulls(size)
  }
}
