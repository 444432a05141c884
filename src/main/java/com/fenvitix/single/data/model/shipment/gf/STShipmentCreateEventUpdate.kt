/*
 * Builds a shipment event record from location, distance, shipment and event fields, then either
 * serializes it to JSON with Gson or passes it through an Android Parcel. The three secondary
 * constructors each fill a different subset of fields on top of the all-default primary
 * constructor, and each nests an STShipmentEventSss that holds a comment. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order, which is also the primary
 * constructor's parameter order.
 */
package com.fenvitix.single.data.model.shipment.gf

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.fenvitix.single.data.model.sss.STMystiqueUserInfo
import com.fenvitix.single.data.model.sss.config.STGeoFenceDistanceUom
import com.fenvitix.single.utils.STDateUtils
import kotlinx.parcelize.parcelableCreator

/**
 * The -1.0 distances and stopNbr 1 remain whenever a constructor does not set them; for example
 * the second constructor leaves pDist and dDist at -1.0.
 */
class STShipmentCreateEventUpdate(
    var lat: String? = null,
    var lon: String? = null,
    var pDist: Double = -1.0,
    var dDist: Double = -1.0,
    var sDist: Double = -1.0,
    var distUom: String? = null,
    var shipmentId: String? = null,
    var shipmentNbr: String? = null,
    var eventDesc: String? = null,
    var date: String? = null,
    val operation: String = "sss",
    var sss: STShipmentEventSss? = null,
    var stopNbr: Long = 1,
    var eventName: String? = null,
    var mystiqueUser: STMystiqueUserInfo? = null
) : Parcelable {

    /**
     * Sets pDist and dDist while sDist stays -1.0; the enum's displayName goes into both eventName
     * and the nested da, while eventDesc is stored separately, and the date is stamped at
     * construction.
     */
    constructor(
        lat: String?, lon: String?, pDist: Double, dDist: Double, distUom: STGeoFenceDistanceUom,
        shipmentId: String?, shipmentNbr: String?, eventDesc: String, comment: String?, eventName: STShipmentEventLogDesc
    ) : this() {
        this.lat = lat
        this.lon = lon
        this.pDist = pDist
        this.dDist = dDist
        this.distUom = distUom.displayName
        this.shipmentId = shipmentId
        this.shipmentNbr = shipmentNbr
        this.eventDesc = eventDesc
        this.eventName = eventName.displayName
        this.date = STDateUtils.geoFenceEventDateString()
        this.sss = STShipmentEventSss(
            da = eventName.displayName, comment = comment
        )
    }

    /**
     * Sets sDist and stopNbr instead; here eventName is taken as a raw string and da copies
     * eventDesc rather than the event name.
     */
    constructor(
        lat: String?, lon: String?, sDist: Double, distUom: STGeoFenceDistanceUom,
        shipmentId: String?, shipmentNbr: String?, eventDesc: String?, comment: String?, eventName: String, stopNbr: Long
    ) : this() {
        this.lat = lat
        this.lon = lon
        this.sDist = sDist
        this.distUom = distUom.displayName
        this.shipmentId = shipmentId
        this.shipmentNbr = shipmentNbr
        this.eventDesc = eventDesc
        this.eventName = eventName
        this.stopNbr = stopNbr
        this.date = STDateUtils.geoFenceEventDateString()
        this.sss = STShipmentEventSss(da = eventDesc, comment = comment)
    }

    /**
     * Takes the date from the caller rather than stamping it and sets no distances, so all three
     * stay -1.0 and distUom stays null.
     */
    constructor(
        lat: String?, lon: String?, shipmentId: String?, shipmentNbr: String?,
        eventDesc: String?, date: String?, comment: String?, eventName: String
    ) : this() {
        this.lat = lat
        this.lon = lon
        this.shipmentId = shipmentId
        this.shipmentNbr = shipmentNbr
        this.eventDesc = eventDesc
        this.date = date
        this.eventName = eventName
        this.sss = STShipmentEventSss(da = eventDesc, comment = comment)
    }

    /**
     * Gson serializes the fields reflectively, including operation and any -1.0 defaults, while
     * null fields are left out under Gson's default settings.
     */
    fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lat)
        parcel.writeString(lon)
        parcel.writeDouble(pDist)
        parcel.writeDouble(dDist)
        parcel.writeDouble(sDist)
        parcel.writeString(distUom)
        parcel.writeString(shipmentId)
        parcel.writeString(shipmentNbr)
        parcel.writeString(eventDesc)
        parcel.writeString(date)
        parcel.writeString(operation)
        // A 0/1 marker precedes each nullable nested object so the reader knows whether to parse
        // it; mystiqueUser below uses the same scheme.
        if (sss == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            sss!!.writeToParcel(parcel, flags)
        }
        parcel.writeLong(stopNbr)
        parcel.writeString(eventName)
        if (mystiqueUser == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            mystiqueUser!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STShipmentCreateEventUpdate> {
        override fun createFromParcel(parcel: Parcel): STShipmentCreateEventUpdate {
            // Reads in exactly the order written above; operation is always written from a
            // non-null val, so its read is asserted non-null. Changing either side without the
            // other shifts every later field.
            return STShipmentCreateEventUpdate(
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else STShipmentEventSss.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<STMystiqueUserInfo>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<STShipmentCreateEventUpdate?> {
            return arrayOfNulls(size)
        }
    }

}
