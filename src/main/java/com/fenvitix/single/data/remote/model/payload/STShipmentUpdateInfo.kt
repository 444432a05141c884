/*
 * Holds one shipment status update and moves it in two ways: as a Parcelable between Android
 * components, and as JSON, either directly through toJson or wrapped in an STQueueEntity aimed at
 * the event-log endpoint. writeToParcel and the private Parcel constructor must handle the fields
 * in exactly the same order, and CREATOR rebuilds instances through that constructor. toJson skips
 * fields marked STGsonExclude, while toQueueInfo serializes with a default Gson that has no
 * exclusion strategy set. getFormattedDate reshapes date only when it carries a plus-sign offset.
 */
package com.fenvitix.single.data.remote.model.payload

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.annotation.STGsonExclude
import com.fenvitix.single.annotation.STGsonExclusionStrategy
import com.fenvitix.single.data.local.entity.STQueueEntity
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.data.model.shipment.info.STShipmentContainer
import com.fenvitix.single.data.remote.STApi
import java.util.regex.Pattern

/**
 * This is a Data Transfer Object model which is used to post shipment status updates - load,
 * deliver, etc.
 */
class STShipmentUpdateInfo : Parcelable {
    /**
     * These fields start as empty strings rather than null, so default Gson, which leaves out null
     * fields, still writes them unless they are set to null.
     */
    var name: String? = ""
    var qty: String? = ""
    var eventDesc: String? = null
    var shipmentId: String? = null
    var date: String? = null
    var lat: String? = null
    var lon: String? = null
    var stopType: String? = null
    var action: String? = null
    var stopId: String? = null
    var stopName: String? = null
    var equipmentNbr: String? = ""

    var document: Int = 0
    var seal: Int = 0
    var cargo: Int = 0
    var other: Int = 0
    var stopMovement: String? = null
    var isInsideGeofence: Boolean = false
    /**
     * Marked for the exclusion strategy used in toJson, so that JSON leaves this field out;
     * parceling and toQueueInfo still include it.
     */
    @STGsonExclude
    var eventDt: STEventDate? = null

    var container: STShipmentContainer? = null

    var shipmentNbr: String? = null
    var wt: String? = null
    var vol: String? = null
    var volUom: String? = null

    /**
     * Fills only the five core fields; everything else keeps its default until assigned.
     */
    constructor(name: String?, qty: String?, eventDesc: String?,
                shipmentId: String?, date: String?) {
        this.name = name
        this.qty = qty
        this.eventDesc = eventDesc
        this.shipmentId = shipmentId
        this.date = date
    }

    /**
     * date must be non-null here or the !! assertion throws; the text before the first plus is
     * kept and .000Z appended, so 10:15:30+05:30 becomes 10:15:30.000Z, with the offset dropped
     * rather than applied.
     */
    fun getFormattedDate(): String? {
        return if (this.date!!.contains("+")) {
            // The plus is quoted because it is a regex metacharacter; dropLastWhile strips
            // trailing empty pieces the way Java split does.
            val dateList = this.date!!.split(Pattern.quote("+").toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
            "${dateList[0]}.000Z"
        } else {
            // Dates without a plus, including ones with a minus offset, are returned unchanged.
            this.date
        }
    }

    /**
     * The no-argument constructor leaves every field at its declared default.
     */
    constructor()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(qty)
        dest.writeString(eventDesc)
        dest.writeString(shipmentId)
        dest.writeString(date)
        dest.writeString(lat)
        dest.writeString(lon)
        dest.writeString(stopType)
        dest.writeString(action)
        dest.writeString(stopId)
        dest.writeString(stopName)
        dest.writeString(equipmentNbr)
        dest.writeInt(document)
        dest.writeInt(seal)
        dest.writeInt(cargo)
        dest.writeInt(other)
        dest.writeString(stopMovement)
        // The boolean is stored as the byte 1 or 0 and read back as nonzero in the Parcel
        // constructor.
        dest.writeByte(if (isInsideGeofence) 1.toByte() else 0.toByte())
        // A null eventDt or container is written as a null marker, and readParcelable returns null
        // for it.
        dest.writeParcelable(eventDt, flags)
        dest.writeParcelable(container, flags)
        dest.writeString(shipmentNbr)
        dest.writeString(wt)
        dest.writeString(vol)
        dest.writeString(volUom)
    }

    /**
     * These constants are the values expected in eventDesc.
     */
    companion object {
        const val EVENT_DESC_PICKUP = "Picked Up"
        const val EVENT_DESC_OUTBOUND = "Loaded"
        const val EVENT_DESC_WH_LOAD = "Picked Up from WH"
        const val EVENT_DESC_DELIVERED = "Delivered"
        const val EVENT_DESC_RETURNED = "Returned"
        const val EVENT_DESC_RECEIVE = "Receive"
        const val EVENT_DESC_LOAD = "Load"
        const val EVENT_DESC_WH_RECEIVE = "Received at WH"

        @JvmField
        val CREATOR: Parcelable.Creator<STShipmentUpdateInfo> =
                object : Parcelable.Creator<STShipmentUpdateInfo> {
                    override fun createFromParcel(parcel: Parcel): STShipmentUpdateInfo {
                        return STShipmentUpdateInfo(parcel)
                    }

                    override fun newArray(size: Int): Array<STShipmentUpdateInfo?>
                            = arrayOfNulls(size)
                }
    }

    fun toJson(): String {
        return GsonBuilder()
                .setExclusionStrategies(STGsonExclusionStrategy())
                .create().toJson(this)
    }

    fun toQueueInfo(operationId: String?): STQueueEntity {
        val payload = Gson().toJson(this)
        // The endpoint is the sensor API base URL for the application instance with the mobile
        // event-log path appended.
        val url = STApi.getSensorAppApiBaseUrl(STMainApplication.getInstance()) + "/eventlogs/V3/mobile"
        val eventDesc = eventDesc
        val date = date
        // eventDesc and date each fill two constructor slots, the entry starts with the literal
        // unprocessed, and operationId is passed through as given.
        val queueEntity = STQueueEntity(url, payload, eventDesc,
                eventDesc, "unprocessed", date, date, operationId)
        queueEntity.shipmentId = shipmentId
        return queueEntity
    }

    private constructor(parcel: Parcel) {
        name = parcel.readString()
        qty = parcel.readString()
        eventDesc = parcel.readString()
        shipmentId = parcel.readString()
        date = parcel.readString()
        lat = parcel.readString()
        lon = parcel.readString()
        stopType = parcel.readString()
        action = parcel.readString()
        stopId = parcel.readString()
        stopName = parcel.readString()
        equipmentNbr = parcel.readString()
        document = parcel.readInt()
        seal = parcel.readInt()
        cargo = parcel.readInt()
        other = parcel.readInt()
        stopMovement = parcel.readString()
        isInsideGeofence = parcel.readByte().toInt() != 0

        // The typed readParcelable overload is used on newer SDKs, the untyped one otherwise
        eventDt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            parcel.readParcelable(STEventDate::class.java.classLoader, STEventDate::class.java)
        } else {
            // The as? cast yields null instead of throwing when the stored object is not an
            // STEventDate.
            parcel.readParcelable<Parcelable>(STEventDate::class.java.classLoader) as? STEventDate
        }

        container = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            parcel.readParcelable(STShipmentContainer::class.java.classLoader, STShipmentContainer::class.java)
        } else {
            parcel.readParcelable<Parcelable>(STShipmentContainer::class.java.classLoader) as? STShipmentContainer
        }

        shipmentNbr = parcel.readString()
        wt = parcel.readString()
        vol = parcel.readString()
        volUom = parcel.readString()
    }
}
