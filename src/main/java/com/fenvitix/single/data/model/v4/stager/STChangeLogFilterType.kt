/*
 * Lists the fields a change-log filter can target, and each constant is stored in a Parcel as its
 * ordinal. createFromParcel uses that number to index values(). Inserting or reordering constants
 * changes what ordinals already written decode to.
 */
package com.fenvitix.single.data.model.v4.stager

import android.os.Parcel
import android.os.Parcelable

enum class STChangeLogFilterType: Parcelable {
    projectCountry,
    projectDefinition,
    locationCountry,
    locationType,
    materialSku,
    materialDesc;

    companion object CREATOR : Parcelable.Creator<STChangeLogFilterType> {
        override fun createFromParcel(parcel: Parcel): STChangeLogFilterType {
            return STChangeLogFilterType.values()[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<STChangeLogFilterType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }
}
