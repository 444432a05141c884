/*
 * Holds whether chat support is on and when its dashboard icon shows. It is written to a Parcel as
 * an int flag followed by the type's own ordinal.
 */
package com.fenvitix.single.data.model.user

import android.os.Parcel
import android.os.Parcelable

class STChatSupportCfg(var enabled: Boolean, var iconInDash: STChatSupportCfgType) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean goes in as 1 or 0; createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (enabled) 1 else 0)
        iconInDash.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STChatSupportCfg> = object : Parcelable.Creator<STChatSupportCfg> {
            override fun createFromParcel(parcel: Parcel): STChatSupportCfg {
                // Reads the flag first, then hands off to the type's CREATOR, matching the write
                // order exactly.
                return STChatSupportCfg(
                    parcel.readInt() != 0,
                    STChatSupportCfgType.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<STChatSupportCfg?> {
                return arrayOfNulls(size)
            }
        }
    }
}
