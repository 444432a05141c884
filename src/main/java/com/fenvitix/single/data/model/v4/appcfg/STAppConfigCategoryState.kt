/*
 * Holds the view state of one category and turns it into a Parcel and back. writeToParcel writes
 * the filter, then four flags as 1 or 0, then the panel list. The private constructor reads them
 * in that order, so reordering one side breaks the other.
 */
package com.fenvitix.single.data.model.v4.appcfg

import android.os.Parcel
import android.os.Parcelable

/**
 * States for main configuration categories
 */
data class STAppConfigCategoryState(
    var filter: String?,
    var showHidden: Boolean,
    var filterExpanded: Boolean,
    var manageConfigExpanded: Boolean,
    var manageStepsExpanded: Boolean,
    var panels: List<String>
) : Parcelable {
    /**
     * The !! throws if the panel list comes back null, which writeToParcel never writes because
     * panels is non-null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.createStringArrayList()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filter)
        parcel.writeInt(if (showHidden) 1 else 0)
        parcel.writeInt(if (filterExpanded) 1 else 0)
        parcel.writeInt(if (manageConfigExpanded) 1 else 0)
        parcel.writeInt(if (manageStepsExpanded) 1 else 0)
        parcel.writeStringList(panels)
    }

    companion object CREATOR : Parcelable.Creator<STAppConfigCategoryState> {
        override fun createFromParcel(parcel: Parcel): STAppConfigCategoryState {
            return STAppConfigCategoryState(parcel)
        }

        override fun newArray(size: Int): Array<STAppConfigCategoryState?> {
            return arrayOfNulls(size)
        }
    }
}
