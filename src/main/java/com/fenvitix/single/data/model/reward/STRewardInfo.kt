/*
 * Holds one reward entry tied to a shipment: a base point value plus on-time and inside-geofence
 * flags, where each true flag adds 15 to the computed total. Three secondary constructors fill the
 * fields, either with or without an id, and with either nullable or non-null scoring values. The
 * object is sent through an Android Parcel, so writeToParcel and CREATOR.createFromParcel must use
 * the same field order and the same flag-then-value encoding for the three nullable scoring
 * fields.
 */
package com.fenvitix.single.data.model.reward

import android.os.Parcel
import android.os.Parcelable

class STRewardInfo() : Parcelable {
    var id: String? = null
    var type: String? = null
    var shipmentId: String? = null
    var shipmentNumber: String? = null
    /**
     * The scoring fields default to 0 and false rather than null, so an instance built with the
     * empty constructor scores 0 until they are set.
     */
    var point: Int? = 0
    var insideGeofence: Boolean? = false
    var onTime: Boolean? = false
    var date: String? = null
    /**
     * The id stays null with this constructor.
     */
    constructor(
        type: String?,
        shipmentId: String?,
        shipmentNumber: String?,
        point: Int,
        insideGeofence: Boolean,
        onTime: Boolean,
        date: String?
    ) : this() {
        this.type = type
        this.shipmentId = shipmentId
        this.shipmentNumber = shipmentNumber
        this.point = point
        this.insideGeofence = insideGeofence
        this.onTime = onTime
        this.date = date
    }
    /**
     * createFromParcel resolves to this overload because its scoring arguments are nullable, so a
     * null written to the parcel stays null here.
     */
    constructor(
        id: String?,
        type: String?,
        shipmentId: String?,
        shipmentNumber: String?,
        point: Int?,
        insideGeofence: Boolean?,
        onTime: Boolean?,
        date: String?
    ) : this() {
        this.id = id
        this.type = type
        this.shipmentId = shipmentId
        this.shipmentNumber = shipmentNumber
        this.point = point
        this.insideGeofence = insideGeofence
        this.onTime = onTime
        this.date = date
    }
    constructor(
        id: String?,
        type: String?,
        shipmentId: String?,
        shipmentNumber: String?,
        point: Int,
        insideGeofence: Boolean,
        onTime: Boolean,
        date: String?
    ) : this() {
        this.id = id
        this.type = type
        this.shipmentId = shipmentId
        this.shipmentNumber = shipmentNumber
        this.point = point
        this.insideGeofence = insideGeofence
        this.onTime = onTime
        this.date = date
    }

    val onTimePoint: Int get() = if (onTime == true) 15 else 0
    val insideGeofencePoint: Int get() = if (insideGeofence == true) 15 else 0
    /**
     * If point is null, the whole point-plus-onTime sum falls back to 0 and only the geofence
     * bonus counts. For example, point 10 with both flags true gives 40, while point null with
     * both flags true gives 15.
     */
    val totalPoint: Int get() = (point?.plus(onTimePoint) ?: 0) + insideGeofencePoint

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(shipmentId)
        parcel.writeString(shipmentNumber)
        // Nullable values are preceded by a presence flag (0 = null)
        if (point == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(point!!)
        }
        if (insideGeofence == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A boolean is written as an int 1 or 0 after its presence flag, and the reader turns
            // any nonzero value back into true.
            parcel.writeInt(if (insideGeofence!!) 1 else 0)
        }
        if (onTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (onTime!!) 1 else 0)
        }
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STRewardInfo> {
        override fun createFromParcel(parcel: Parcel): STRewardInfo {
            // Kotlin evaluates these arguments left to right, which matches the write order. Each
            // flag read decides whether a second readInt consumes the value.
            return STRewardInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<STRewardInfo?> {
            return arrayOfNulls(size)
        }
    }


}
