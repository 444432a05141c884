/*
 * Holds the damage settings of a line item. It is written inline inside STLineItemConfig's parcel
 * stream and can itself nest an STPodPhotoConfig. The nullable Boolean allowed is encoded as two
 * ints, a presence flag and then 0 or 1, so null, false and true stay distinct after a round trip.
 */
package com.fenvitix.single.data.model.sss.config

import android.os.Parcel
import android.os.Parcelable

data class STLineItemDamageConfig(
    var moh: String? = STLineItemConfig.LINE_ITEM_MOH_DEFAULT,
    var allowed: Boolean? = false,
    var ins: String? = null,
    var direction: String? = null,
    var photo: STPodPhotoConfig? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<STLineItemDamageConfig> {
            // Nullable values are preceded by a presence flag (0 = null, 1 = present)
            override fun createFromParcel(parcel: Parcel) = STLineItemDamageConfig(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) STPodPhotoConfig.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int) = arrayOfNulls<STLineItemDamageConfig>(size)
        }
    }

    override fun describeContents() = 0
    /**
     * Must mirror createFromParcel's read order, because the photo body follows its flag directly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(moh)
        dest.writeInt(allowed?.let { 1 } ?: 0)
        allowed?.let { dest.writeInt(if (it) 1 else 0) }
        dest.writeString(ins)
        dest.writeString(direction)
        dest.writeInt(photo?.let { 1 } ?: 0)
        photo?.writeToParcel(dest, flags)
    }
}
