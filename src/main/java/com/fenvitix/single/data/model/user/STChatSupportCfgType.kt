/*
 * Lists the three chat icon modes and parcels each one as its ordinal integer.
 */
package com.fenvitix.single.data.model.user

import android.os.Parcel
import android.os.Parcelable

enum class STChatSupportCfgType(val displayName: String) : Parcelable {
    Always("Always"),
    HasUnread("HasUnread"),
    Never("Never");

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the ordinal is stored, so reordering or inserting constants changes what existing
        // parcels decode to.
        parcel.writeInt(ordinal)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STChatSupportCfgType> = object : Parcelable.Creator<STChatSupportCfgType> {
            override fun createFromParcel(parcel: Parcel): STChatSupportCfgType {
                // An int outside 0..2 makes this array lookup throw
                // ArrayIndexOutOfBoundsException.
                return STChatSupportCfgType.values()[parcel.readInt()]
            }

            override fun newArray(size: Int): Array<STChatSupportCfgType?> {
                return arrayOfNulls(size)
            }
        }

        fun fromString(value: String?): STChatSupportCfgType? {
            // Matches displayName ignoring case, so "never" gives Never; null or unknown text
            // returns null.
            return values().find { it.displayName.equals(value, ignoreCase = true) }
        }
    }
}
