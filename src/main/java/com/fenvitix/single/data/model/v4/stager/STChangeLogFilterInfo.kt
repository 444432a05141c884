/*
 * Holds a filter selection made of a value list, a filter string and optional type tags. It can be
 * sent through a Parcel, and toString prints it as JSON through Gson. Every property may be null,
 * and each of the two secondary constructors fills one group of tags, leaving the others null.
 * writeToParcel and createFromParcel mirror each other field by field, so adding or reordering a
 * property means changing both.
 */
package com.fenvitix.single.data.model.v4.stager

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.fenvitix.single.data.model.v4.loader.STLoaderToFilterType

class STChangeLogFilterInfo(var data: List<String>? = null,
                            var filter: String? = null,
                            var filterType: STChangeLogFilterType? = null,
                            var fragmentType: STChangeLogFragmentType? = null,
                            var toFilterType: STLoaderToFilterType? = null) : Parcelable {

    override fun toString(): String {
        return Gson().toJson(this)
    }

    companion object CREATOR : Parcelable.Creator<STChangeLogFilterInfo> {
        override fun createFromParcel(parcel: Parcel): STChangeLogFilterInfo {
            return STChangeLogFilterInfo(
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readParcelable(STChangeLogFilterInfo::class.java.classLoader),
                parcel.readParcelable(STChangeLogFilterInfo::class.java.classLoader),
                if (parcel.readInt() == 0) null else STLoaderToFilterType.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<STChangeLogFilterInfo?> {
            return arrayOfNulls(size)
        }
    }

    constructor(data: List<String>,
                filter: String,
                toFilterType: STLoaderToFilterType?) : this(data, filter, null, null, toFilterType)

    constructor(data: List<String>,
                filter: String,
                filterType: STChangeLogFilterType?,
                fragmentType: STChangeLogFragmentType?) : this(data, filter, filterType, fragmentType, null)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(data)
        parcel.writeString(filter)
        // writeParcelable accepts null here, and readParcelable then gives back null for
        // filterType or fragmentType.
        parcel.writeParcelable(filterType, flags)
        parcel.writeParcelable(fragmentType, flags)
        // toFilterType is written directly, with no class marker, so an int written before it says
        // whether it is present: 0 means null and 1 means present. createFromParcel reads that int
        // first and only parses the object when it is not 0.
        if (toFilterType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            toFilterType!!.writeToParcel(parcel, flags)
        }
    }
}
