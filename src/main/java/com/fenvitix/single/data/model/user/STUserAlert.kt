/*
 * Holds one user alert: id, type, device, a time window as start and end strings, and optional max
 * and min limits. Each Long is parceled as a presence int, followed by the value only when it is
 * present. These are interleaved with the strings in declaration order, which the private
 * constructor must mirror exactly.
 */
package com.fenvitix.single.data.model.user

import android.os.Parcel
import android.os.Parcelable

data class STUserAlert(var id: String? = null,
                       var type: String? = null,
                       var device: String? = null,
                       var max: Long? = 0,
                       var start: String? = null,
                       var end: String? = null,
                       var min: Long? = null): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STUserAlert> = object : Parcelable.Creator<STUserAlert> {
            override fun createFromParcel(parcel: Parcel): STUserAlert {
                return STUserAlert(parcel)
            }

            override fun newArray(size: Int): Array<STUserAlert?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeString(device)
        if (max != null) {
            dest.writeInt(1)
            dest.writeLong(max!!)
        } else
            dest.writeInt(0)
        dest.writeString(start)
        dest.writeString(end)
        if (min != null) {
            dest.writeInt(1)
            dest.writeLong(min!!)
        } else
            dest.writeInt(0)
    }

    private constructor(parcel: Parcel): this() {
        this.id = parcel.readString()
        this.type = parcel.readString()
        this.device = parcel.readString()
        if (parcel.readInt() != 0)
            this.max = parcel.readLong()
        else
            this.max = null
        this.start = parcel.readString()
        this.end = parcel.readString()
        // With a 0 flag, min keeps the null it got from the no-arg constructor, which matches the
        // writer's absent case.
        if (parcel.readInt() != 0)
            this.min = parcel.readLong()
    }
}
