/*
 * Holds unit-of-measure settings for a number field and parcels them by hand. writeToParcel emits
 * two flag ints, then the list size, then each selection, then uom. createFromParcel reads these
 * back in the same order, so the two methods must change together.
 */
package com.fenvitix.single.data.model.v4.appcfg.moh

import android.os.Parcel
import android.os.Parcelable

data class STMohNumberOption(
    var showUom: Boolean = false,
    var allowUomSelection: Boolean = false,
    var uomSelections: List<STMohConfigSelection> = emptyList(),
    var uom: STMohConfigSelection
): Parcelable {

    companion object CREATOR : Parcelable.Creator<STMohNumberOption> {
        override fun createFromParcel(parcel: Parcel): STMohNumberOption {
            val showUom = parcel.readInt() != 0
            val allowUomSelection = parcel.readInt() != 0
            // The size prefix tells the reader how many selections to rebuild; a size of 0 gives
            // an empty list.
            val uomSelectionsSize = parcel.readInt()
            val uomSelections = ArrayList<STMohConfigSelection>(uomSelectionsSize)
            repeat(uomSelectionsSize) {
                uomSelections.add(STMohConfigSelection.CREATOR.createFromParcel(parcel))
            }
            // uom comes after the list and is non-null, so writeToParcel always writes it and the
            // reader always expects it.
            val uom = STMohConfigSelection.CREATOR.createFromParcel(parcel)
            return STMohNumberOption(showUom, allowUomSelection, uomSelections, uom)
        }

        override fun newArray(size: Int): Array<STMohNumberOption?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (showUom) 1 else 0)
        parcel.writeInt(if (allowUomSelection) 1 else 0)
        parcel.writeInt(uomSelections.size)
        uomSelections.forEach { it.writeToParcel(parcel, flags) }
        uom.writeToParcel(parcel, flags)
    }
}
