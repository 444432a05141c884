/*
 * Carries one payment record and lets Android pass it between components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, or values
 * land in the wrong properties.
 */
package com.fenvitix.single.data.model.payment

import android.os.Parcel
import android.os.Parcelable

data class STPaymentInfo(
    var shipmentNbr: String? = null,
    var remitDate: String? = null,
    var value: Double? = 0.0,
    var currency: String? = null,
    var status: String? = null,
    var logo: String? = null
) :
    Parcelable {
    /**
     * Builds a record with no logo; value is non-null here.
     */
    constructor(shipmentNbr: String?, remitDate: String?, value: Double, currency: String?, status: String?) : this(
        shipmentNbr,
        remitDate,
        value,
        currency,
        status,
        null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shipmentNbr)
        parcel.writeString(remitDate)
        // A leading int flags the amount: 0 means null and no double follows, 1 means a double
        // follows. createFromParcel reads this flag before deciding whether to read a double.
        if (value == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(value!!)
        }
        parcel.writeString(currency)
        parcel.writeString(status)
        parcel.writeString(logo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object through its CREATOR name when it rebuilds records from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<STPaymentInfo> {
        override fun createFromParcel(parcel: Parcel): STPaymentInfo {
            return STPaymentInfo(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<STPaymentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
