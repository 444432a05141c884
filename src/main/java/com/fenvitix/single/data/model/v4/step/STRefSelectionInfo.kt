/*
 * Carries a reference selection across Android Parcel boundaries: a mode, a shipment reference
 * name, its associated reference numbers and the currently selected numbers. writeToParcel and
 * CREATOR handle the same fields in the same order: a presence flag, the mode, the name, then the
 * two string lists. Changing the order on one side without the other misaligns every later read.
 */
package com.fenvitix.single.data.model.v4.step

import android.os.Parcel
import android.os.Parcelable

class STRefSelectionInfo(
    var mode: STRefSelectionMode? = null,
    // shipment ref name.
    var refName: String? = null,
    /**
     * associated references.
     */
    var associatedRefNbr: MutableList<String>? = null,
    // current selected ref numbers
    var data: MutableList<String>? = null): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The int flag lets a null mode round-trip: 0 means absent, and 1 means the mode's ordinal
        // follows.
        if (mode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mode?.writeToParcel(parcel, flags)
        }

        parcel.writeString(refName)
        // Each list comes back as a new ArrayList on read, so the restored object never shares
        // list instances with the written one.
        parcel.writeStringList(associatedRefNbr)
        parcel.writeStringList(data)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STRefSelectionInfo> = object : Parcelable.Creator<STRefSelectionInfo> {
            override fun createFromParcel(parcel: Parcel): STRefSelectionInfo {
                // The flag is read first, and only a nonzero flag lets the mode CREATOR consume
                // the next int as an ordinal.
                val mode = if (parcel.readInt() == 0) null else STRefSelectionMode.CREATOR.createFromParcel(parcel)
                return STRefSelectionInfo(
                    mode,
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList())
            }

            override fun newArray(size: Int): Array<STRefSelectionInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
