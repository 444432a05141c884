/*
 * Holds optional settings for the next-delivery notice, meaning an enabled flag plus text and
 * email wording, and carries them across a Parcel. writeToParcel and the private Parcel
 * constructor must handle the same four values in the same order.
 */
package com.fenvitix.single.data.model.user

import android.os.Parcel
import android.os.Parcelable

data class STNextDeliveryConfig(var enabled: Boolean? = null,
                                var textMsg: String? = null,
                                var emailSubject: String? = null,
                                var emailMsg: String? = null) : Parcelable {

    /**
     * The first int is a presence flag: 0 gives null, and any other value means a second int holds
     * the Boolean. So true is written as 1, 1 and false as 1, 0. Arguments are evaluated left to
     * right, so these reads follow the write order.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STNextDeliveryConfig> = object: Parcelable.Creator<STNextDeliveryConfig>{
            override fun newArray(size: Int): Array<STNextDeliveryConfig?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): STNextDeliveryConfig {
                return STNextDeliveryConfig(parcel)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Boolean is written as a presence flag followed by its value
        val enabled = this.enabled
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enabled) 1 else 0)
        }
        parcel.writeString(textMsg)
        parcel.writeString(emailSubject)
        parcel.writeString(emailMsg)
    }

}
