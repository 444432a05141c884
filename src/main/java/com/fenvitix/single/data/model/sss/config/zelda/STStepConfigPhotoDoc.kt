/*
 * Holds a step's photo document settings and flattens them to an Android Parcel and back. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them, and CREATOR
 * passes parcels to that constructor.
 */
package com.fenvitix.single.data.model.sss.config.zelda

import android.os.Parcel
import android.os.Parcelable

import com.fenvitix.single.data.model.sss.config.STDocRefAssociation

data class STStepConfigPhotoDoc(
    val isDoc: Boolean? = false,
    val docCheck: String? = "O",
    val docRefAssoc: STDocRefAssociation?
) : Parcelable {
    /**
     * Values read here are passed explicitly, so a null from the parcel stays null instead of
     * falling back to the defaults false and "O".
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.let { p ->
            if (p.readInt() == 0) {
                null
            } else {
                STDocRefAssociation.CREATOR.createFromParcel(p)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable flag is written as a presence int followed by a value int: true writes 1,1,
        // false writes 1,0 and null writes only 0.
        isDoc?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(docCheck)
        docRefAssoc?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STStepConfigPhotoDoc> {
        override fun createFromParcel(parcel: Parcel): STStepConfigPhotoDoc {
            return STStepConfigPhotoDoc(parcel)
        }

        override fun newArray(size: Int): Array<STStepConfigPhotoDoc?> {
            return arrayOfNulls(size)
        }
    }
}
