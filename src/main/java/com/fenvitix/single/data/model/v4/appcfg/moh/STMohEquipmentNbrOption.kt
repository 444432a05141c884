/*
 * Holds two flags, scannerEnabled and isReplaceable, both true by default, and parcels them by
 * hand as ints.
 */
package com.fenvitix.single.data.model.v4.appcfg.moh

import android.os.Parcel
import android.os.Parcelable

data class STMohEquipmentNbrOption(
    var scannerEnabled: Boolean = true,
    var isReplaceable: Boolean = true
): Parcelable {
    companion object CREATOR : Parcelable.Creator<STMohEquipmentNbrOption> {
        override fun createFromParcel(parcel: Parcel): STMohEquipmentNbrOption {
            // The first int becomes scannerEnabled and the second becomes isReplaceable, matching
            // the write order below; any nonzero value counts as true.
            return STMohEquipmentNbrOption(
                scannerEnabled = parcel.readInt() != 0,
                isReplaceable = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<STMohEquipmentNbrOption?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel, or the two flags would be swapped on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (scannerEnabled) 1 else 0)
        parcel.writeInt(if (isReplaceable) 1 else 0)
    }
}
