/*
 * Carries an optional flag, two optional integer limits and an instruction string through a
 * Parcel. The flag and both numbers use a presence int: 0 for null, or 1 followed by the value.
 * The write and read order is enabled, whMax, dhMax, inst, so here inst travels last rather than
 * second.
 */
package com.fenvitix.single.data.model.user

import android.os.Parcel
import android.os.Parcelable

data class STUserWorkHourConfig(
    var enabled: Boolean? = null,
    var whMax: Int? = null,
    var dhMax: Int? = null,
    var inst: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<STUserWorkHourConfig> {
        override fun createFromParcel(parcel: Parcel): STUserWorkHourConfig {
            // Constructor arguments evaluate left to right, so their positions must match the
            // write order. For example, whMax = 40 reads 1 then 40, and a null dhMax reads a
            // single 0.
            return STUserWorkHourConfig(
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<STUserWorkHourConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        this.enabled?.let {
            parcel.writeInt(1)
            parcel.writeInt(
                when {
                    it -> 1
                    else -> 0
                }
            )
        } ?: parcel.writeInt(0)
        this.whMax?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        this.dhMax?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(this.inst)
    }

}
