/*
 * Lists facility kinds as an enum that parcels itself as its ordinal and is rebuilt by indexing
 * values() with that int.
 */
package com.fenvitix.single.data.model.dispatch

import android.os.Parcel
import android.os.Parcelable

enum class STFacilityCategory : Parcelable {
    yard, port, airport, warehouse, site, railyard, store, office;

    class CREATOR : Parcelable.Creator<STFacilityCategory> {
        override fun createFromParcel(source: Parcel): STFacilityCategory {
            // Reordering or inserting constants changes which value an already written int maps
            // to. An int outside 0..7 throws an index exception.
            return STFacilityCategory.values()[source.readInt()]
        }

        override fun newArray(size: Int): Array<STFacilityCategory?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: CREATOR =
            CREATOR()
    }


}
