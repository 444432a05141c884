/*
 * Carries one driver shipment event, either through a Parcel or, as JSON, into a queued request.
 * The private Parcel constructor must read fields in exactly the order writeToParcel writes them,
 * and CREATOR uses that constructor to rebuild instances. toQueueInfo serializes the whole object
 * with Gson and wraps it, with a fixed event-log endpoint, in an STQueueEntity. mystiqueUser and
 * tag are not parceled, so a rebuilt copy gets mystiqueUser from the preferences current at that
 * time and a null tag.
 */
package com.fenvitix.single.data.remote.model.payload

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.STQueueEntity
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.data.model.sss.STMystiqueUserInfo
import com.fenvitix.single.data.remote.STApi
import com.fenvitix.single.pref.STUserPreference

class STShipmentEventPayload() : Parcelable {
    var name: String? = ""
    var qty: String? = ""
    var comments: String? = null
    var eventDesc: String? = null
    var eventId: String? = null
    var shipmentId: String? = null
    var date: String? = null
    var addressId: String? = null
    var addressName: String? = null
    var address: String? = null
    var addressCity: String? = null
    var addressState: String? = null
    var eventDt: STEventDate? = null
    var shipmentNbr: String? = null
    /**
     * A null waitInterval is parceled as 0, so after a round trip it reads back as 0, not null.
     */
    var waitInterval: Int? = 0
    var pp: Int? = null
    var pd: Int? = null
    var lat: String? = null
    var lon: String? = null
    var isInsideGeofence = false
    var shipmentIds: ArrayList<String>? = null
    /**
     * Evaluated once, when the instance is built, from STUserPreference; Gson still serializes
     * this private field into toJson output.
     */
    private val mystiqueUser: STMystiqueUserInfo? =
        if (STUserPreference.isMystiqued()) STUserPreference.getOriginalUserDetails().toMystiqueUserInfo() else null

    /**
     * Gson skips transient fields, so tag never appears in the JSON body; toQueueInfo passes it to
     * STQueueEntity separately.
     */
    @Transient
    var tag: String? = null

    private constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        qty = parcel.readString()
        comments = parcel.readString()
        eventDesc = parcel.readString()
        eventId = parcel.readString()
        shipmentId = parcel.readString()
        date = parcel.readString()
        addressId = parcel.readString()
        addressName = parcel.readString()
        address = parcel.readString()
        addressCity = parcel.readString()
        addressState = parcel.readString()
        val classLoader = STEventDate::class.java.classLoader
        // The typed readParcelable overload exists only from API 34
        eventDt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            parcel.readParcelable(classLoader, STEventDate::class.java)
        } else {
            // The safe cast leaves eventDt null if the parcel holds a different Parcelable type.
            parcel.readParcelable<Parcelable>(classLoader) as? STEventDate
        }
        shipmentNbr = parcel.readString()
        waitInterval = parcel.readInt()
        // Each nullable Int is a presence byte (0 = null) followed by the value only when present;
        // this matches the writer's byte 1 then writeInt.
        pp = if (parcel.readByte() == 0.toByte()) null else parcel.readInt()
        pd = if (parcel.readByte() != 0.toByte()) parcel.readInt() else null
        lat = parcel.readString()
        lon = parcel.readString()
        isInsideGeofence = parcel.readByte() != 0.toByte()
        // writeStringList records a null list differently from an empty one, so null and empty
        // both survive the round trip.
        shipmentIds = parcel.createStringArrayList()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(qty)
        dest.writeString(comments)
        dest.writeString(eventDesc)
        dest.writeString(eventId)
        dest.writeString(shipmentId)
        dest.writeString(date)
        dest.writeString(addressId)
        dest.writeString(addressName)
        dest.writeString(address)
        dest.writeString(addressCity)
        dest.writeString(addressState)
        dest.writeParcelable(eventDt, flags)
        dest.writeString(shipmentNbr)
        dest.writeInt(waitInterval ?: 0)
        if(pp == null) {
            dest.writeByte(0)
        } else {
            dest.writeByte(1)
            // The null check above makes the !! hold here.
            dest.writeInt(pp!!)
        }
        if(pd == null) {
            dest.writeByte(0)
        } else {
            dest.writeByte(1)
            dest.writeInt(pd!!)
        }

        dest.writeString(lat)
        dest.writeString(lon)
        dest.writeByte((if (isInsideGeofence) 1 else 0).toByte())
        dest.writeStringList(shipmentIds)
    }

    /**
     * The request body is fixed when this is called, so changes to the payload made afterwards do
     * not reach the queued item.
     */
    fun toQueueInfo(operationId: String): STQueueEntity {
        val reqBody = toJson()
        val endpoint = STApi.getSensorAppApiBaseUrl(STMainApplication.getInstance()) + "/eventlogs/driver/event"
        // The status starts as "unprocessed", and date is passed for two arguments; shipment id
        // and number are set afterwards because the constructor does not take them.
        val queueItem = STQueueEntity(endpoint,reqBody,tag,eventDesc,"unprocessed",date,date, operationId)
        queueItem.shipmentId = shipmentId
        queueItem.shipmentNbr = shipmentNbr
        return queueItem
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STShipmentEventPayload> = object : Parcelable.Creator<STShipmentEventPayload> {
            override fun createFromParcel(parcel: Parcel): STShipmentEventPayload {
                return STShipmentEventPayload(parcel)
            }

            override fun newArray(size: Int): Array<STShipmentEventPayload?> {
                return arrayOfNulls(size)
            }
        }
    }
}
