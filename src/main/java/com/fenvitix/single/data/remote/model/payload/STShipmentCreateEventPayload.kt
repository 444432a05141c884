/*
 * Holds a batch of shipment event updates with app info, event date and an operation id, to be
 * sent as a JSON request body or stored as a queue entry for later delivery. toJson feeds both
 * toRequestBody and toQueue, so the same JSON text goes out either way. For Parcelable,
 * writeToParcel and createFromParcel must agree on field order and on the 1/0 presence flags
 * before each nullable field.
 */
package com.fenvitix.single.data.remote.model.payload

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.STQueueEntity
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.data.model.shipment.gf.STShipmentCreateEventUpdate
import com.fenvitix.single.data.model.v4.support.STAppInfo
import com.fenvitix.single.data.remote.STApi
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STSss
import com.fenvitix.single.utils.STUtils

import java.util.ArrayList
import java.util.Date

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * operationId defaults to the current time in milliseconds since the epoch, as a decimal string.
 */
class STShipmentCreateEventPayload(
    var eventDt: STEventDate? = STDateUtils.getEventDate(),
    var appInfo: STAppInfo? = null,
    var updates: List<STShipmentCreateEventUpdate>? = null,
    var operationId: String = Date().time.toString()
    ) : Parcelable {


    /**
     * Runs the primary constructor for its defaults and operationId, then sets updates, a fresh
     * eventDt and appInfo from STUtils.
     */
    constructor(updates: List<STShipmentCreateEventUpdate>) : this() {
        this.updates = updates
        this.eventDt = STDateUtils.getEventDate()
        this.appInfo = STUtils.getAppInfo()
    }

    fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this)
    }

    fun toRequestBody(): RequestBody {
        // Wraps the JSON with an application/json media type for OkHttp.
        return this.toJson().toRequestBody("application/json".toMediaType())
    }

    fun toQueue(): STQueueEntity {
        // The queue entry targets the mobile event log endpoint and carries this JSON body and
        // operationId, so the stored request matches the payload.
        val url = "${STApi.getSensorAppApiBaseUrl(STMainApplication.getInstance())}/eventlogs/V3/mobile"
        val shipmentId = "sss"
        val type = "sss"
        val status = "unprocessed"
        // Current time in the operation format followed by the UTC offset string, passed twice as
        // both timestamps.
        val now = STSss.DateFormat.operationDateFormat.format(Date()) + STUtils.getCurrentUtcOffsetString()

        return STQueueEntity(url, toJson(), shipmentId, type, status, now, now, this.operationId)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable field is preceded by a 1 or 0 flag, so createFromParcel knows whether a
        // value follows.
        if(eventDt != null) {
            parcel.writeInt(1)
            eventDt!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        if(appInfo != null) {
            parcel.writeInt(1)
            appInfo!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        if(updates != null) {
            parcel.writeInt(1)
            // The size precedes the items so the reader knows how many to read.
            parcel.writeInt(updates!!.size)
            updates!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        // Written last, matching the final readString in createFromParcel.
        parcel.writeString(operationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STShipmentCreateEventPayload> {
        override fun createFromParcel(parcel: Parcel): STShipmentCreateEventPayload {
            val eventDt = if(parcel.readInt() ==0) null else STEventDate.CREATOR.createFromParcel(parcel)
            val appInfo = if(parcel.readInt() ==0) null else STAppInfo.CREATOR.createFromParcel(parcel)
            // Items are written without per-item markers, so they are read one by one
            val updates = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<STShipmentCreateEventUpdate>(size)
                for (i in 0 until size) {
                    list.add(STShipmentCreateEventUpdate.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }
            // operationId is never null when written, so the !! holds for parcels made by
            // writeToParcel.
            return STShipmentCreateEventPayload(eventDt, appInfo, updates, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<STShipmentCreateEventPayload?> {
            return arrayOfNulls(size)
        }
    }
}
