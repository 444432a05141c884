/*
 * Holds two nullable Boolean flags, each paired with a string, and copies them into an Android
 * Parcel and back. Each Boolean is written as one int marker (0 for null, 1 for present), followed
 * by a second int with the value only when present, so null and false stay distinct.
 */
package com.fenvitix.single.data.model.shipment.info

import android.os.Parcel
import android.os.Parcelable

data class STShipmentSliderConfig(
    var pickup: Boolean? = null,
    var pMsgCd: String? = null,
    var delivery: Boolean? = null,
    var dMsgCd: String? = null
) : Parcelable{
    /**
     * Both Boolean reads mean the same despite their different form: marker 0 gives null, and
     * otherwise the next int gives the value. For example, the ints 1,0 read back as false.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else  parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(pickup == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(when(pickup){
                true -> 1; else -> 0
            })
        }
        parcel.writeString(pMsgCd)
        if(delivery == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(when(delivery){
                true -> 1; else -> 0
            })
        }
        parcel.writeString(dMsgCd)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STShipmentSliderConfig> {
        override fun createFromParcel(parcel: Parcel): STShipmentSliderConfig {
            return STShipmentSliderConfig(parcel)
        }

        override fun newArray(size: Int): Array<STShipmentSliderConfig?> {
            return arrayOfNulls(size)
        }
    }

}
