/*
 * Parcels an attachment record made of a file name and two optional enum values so it can pass
 * between Android components. Each enum is written as a presence int, followed by its constant
 * name when present, and CREATOR reads the same sequence back in the same order.
 */
package com.fenvitix.single.data.model.v4.support

import android.os.Parcel
import android.os.Parcelable

data class STSupportAttachment(
        var fileName: String? = null,
        var status: STSupportAttachmentStatus? = null,
        var type: STSupportAttachmentType? = null): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status!!.name)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type!!.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<STSupportAttachment> {
            override fun createFromParcel(parcel: Parcel): STSupportAttachment {
                // Named arguments are evaluated top to bottom, which matches the write order. A 0
                // flag yields null, and valueOf throws IllegalArgumentException if the stored name
                // is not a current constant.
                return STSupportAttachment(
                        fileName = parcel.readString(),
                        status = if (parcel.readInt() != 0) { STSupportAttachmentStatus.valueOf(parcel.readString()!!)} else { null },
                        type = if (parcel.readInt() != 0) { STSupportAttachmentType.valueOf(parcel.readString()!!)} else { null }
                        )
            }

            override fun newArray(size: Int): Array<STSupportAttachment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
