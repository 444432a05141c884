/*
 * One configurable step with a display label, two identifiers and movable/grouped flags, sent
 * through a Parcel as three strings followed by two int-encoded booleans.
 */
package com.fenvitix.single.data.model.v4.appcfg.moh

import android.os.Parcel
import android.os.Parcelable

data class STMohStep(
    var label: String,
    var moh: String,
    var stepCompat: String,
    var movable: Boolean = true,
    var grouped: Boolean = false
) : Parcelable {
    /**
     * Each readString()!! throws on a written null, and the strings must stay in label, moh,
     * stepCompat order.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(moh)
        parcel.writeString(stepCompat)
        // Booleans are written as 1 or 0; reading treats any nonzero int as true.
        parcel.writeInt(if(movable) 1 else 0)
        parcel.writeInt(if(grouped) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STMohStep> = object : Parcelable.Creator<STMohStep> {
            override fun createFromParcel(parcel: Parcel): STMohStep = STMohStep(parcel)
            override fun newArray(size: Int): Array<STMohStep?> = arrayOfNulls(size)
        }
    }
}
