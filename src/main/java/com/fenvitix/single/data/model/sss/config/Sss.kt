package com.fenvitix.single.data.model.sss.config

import android.os.Parcel
import android.os.Parcelable

/**
 * The "sss" block of a company config: the driver actions and the OSD, exception and service
 * performed choices the sss screens offer. Each list is written with a 0/1 presence flag.
 */
class Sss(
    var da: List<TruckerEvent>? = null,
    var osd: List<STAccessorialEvent>? = null,
    var exc: List<STAccessorialEvent>? = null,
    var sp: List<STAccessorialEvent>? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(da, osd, exc, sp).forEach {
            parcel.writeInt(if (it == null) 0 else 1)
            if (it != null) parcel.writeTypedList(it)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Sss> {
        override fun createFromParcel(parcel: Parcel): Sss = Sss(
            if (parcel.readInt() == 0) null else parcel.createTypedArrayList(TruckerEvent.CREATOR),
            if (parcel.readInt() == 0) null else parcel.createTypedArrayList(STAccessorialEvent.CREATOR),
            if (parcel.readInt() == 0) null else parcel.createTypedArrayList(STAccessorialEvent.CREATOR),
            if (parcel.readInt() == 0) null else parcel.createTypedArrayList(STAccessorialEvent.CREATOR),
        )

        override fun newArray(size: Int): Array<Sss?> = arrayOfNulls(size)
    }
}
