/*
 * Holds the settings for one shipment line item and carries them across an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order. The nested
 * focus and damage objects are written inline by their own writeToParcel and read back through
 * their CREATORs, so those formats must stay in step as well. Booleans travel as 0/1 ints.
 */
package com.fenvitix.single.data.model.sss.config

import android.os.Parcel
import android.os.Parcelable

import com.fenvitix.single.data.model.shipment.info.STShipmentLineItemFocus

data class STLineItemConfig(
    var moh: String?,
    var focus: STShipmentLineItemFocus?,
    var osd: Boolean,
    var damage: STLineItemDamageConfig?,
    var addItem: Boolean,
    var removeItem: Boolean,
    var photo: String?,
    var photoCap: Int? = null
) : Parcelable {

    companion object {
        /**
         * Also serves as the default moh of STLineItemDamageConfig.
         */
        const val LINE_ITEM_MOH_DEFAULT = "H"

        @JvmField
        val CREATOR = object : Parcelable.Creator<STLineItemConfig> {
            // Nullable values are preceded by a presence flag (0 = null, 1 = present)
            override fun createFromParcel(parcel: Parcel) = STLineItemConfig(
                parcel.readString(),
                if (parcel.readInt() == 0) null else STShipmentLineItemFocus.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else STLineItemDamageConfig.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<STLineItemConfig>(size)
        }
    }

    override fun describeContents() = 0
    /**
     * The write order must match createFromParcel field for field. For example, photoCap = 4 ends
     * the stream with 1 then 4, while a null photoCap ends it with a single 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(moh)
        // The flag is 1 when focus is non-null and 0 otherwise, and it tells the reader whether a
        // focus body follows.
        dest.writeInt(focus?.let { 1 } ?: 0)
        focus?.writeToParcel(dest, flags)
        dest.writeInt(if (osd) 1 else 0)
        dest.writeInt(damage?.let { 1 } ?: 0)
        damage?.writeToParcel(dest, flags)
        dest.writeInt(if (addItem) 1 else 0)
        dest.writeInt(if (removeItem) 1 else 0)
        dest.writeString(photo)
        dest.writeInt(photoCap?.let { 1 } ?: 0)
        photoCap?.let { dest.writeInt(it) }
    }
}
