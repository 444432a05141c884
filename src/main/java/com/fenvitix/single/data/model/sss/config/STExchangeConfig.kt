/*
 * Holds the nullable strings moh and uom for Parcel transport and keeps the UOM_DEFAULT constant
 * on the companion. It is a plain class, not a data class, so two instances with equal fields are
 * not equal under ==.
 */
package com.fenvitix.single.data.model.sss.config

import android.os.Parcel
import android.os.Parcelable

class STExchangeConfig(

    var moh: String? = null,
    /**
     * @see UOM_DEFAULT
     */
    var uom: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes moh before uom, which matches the positional reads in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(moh)
        parcel.writeString(uom)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STExchangeConfig> {
        /**
         * Default UOM
         */
        const val UOM_DEFAULT = "Bin"


        override fun createFromParcel(parcel: Parcel): STExchangeConfig {
            return STExchangeConfig(parcel)
        }

        override fun newArray(size: Int): Array<STExchangeConfig?> {
            return arrayOfNulls(size)
        }
    }
}
