/*
 * Describes one HubSpot engagement by id, active flag, owner and type, turned into JSON with Gson
 * or packed into a parcel. The parcel layout is a presence byte, then the id int if present, an
 * active byte, the owner int and the type string. The parcel constructor must read exactly that
 * order.
 */
package com.fenvitix.single.data.model.v4.support.hubspot

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson

class STHubspotEngagement: Parcelable {
    var id: Int? = null
    var active: Boolean = false
    var ownerId: Int = 0
    var type: String? = null

    constructor(id: Int?, active: Boolean, ownerId: Int, type: String?) {
        this.id = id
        this.active = active
        this.ownerId = ownerId
        this.type = type
    }

    /**
     * Leaves id null for an engagement not yet created; by default Gson then omits id from the
     * toJson output.
     */
    constructor(active: Boolean, ownerId: Int, type: String?) : this(null, active, ownerId, type)

    fun toJson(): String {
        val gson =  Gson()
        return  gson.toJson(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeInt(id!!)
        }
        parcel.writeByte((if (active) 1 else 0).toByte())
        parcel.writeInt(ownerId)
        parcel.writeString(type)
    }

    /**
     * Any change to the field order here must be mirrored in writeToParcel, or later fields read
     * misaligned values.
     */
    protected constructor(parcel: Parcel) {
        id = if (parcel.readByte().toInt() == 0) {
            null
        } else {
            parcel.readInt()
        }
        active = parcel.readByte().toInt() != 0
        ownerId = parcel.readInt()
        type = parcel.readString()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<STHubspotEngagement> {
            override fun createFromParcel(parcel: Parcel): STHubspotEngagement {
                return STHubspotEngagement(parcel)
            }

            override fun newArray(size: Int): Array<STHubspotEngagement?> {
                return arrayOfNulls(size)
            }
        }
    }
}
