/*
 * Holds a photo section (icons, title, type string, optional photo list, mandatory flag,
 * instruction) and writes it to a Parcel by hand. writeToParcel and Creator.createFromParcel must
 * handle fields in the same order: two ints, two strings, the list block, mandatory as an int,
 * then instruction. CREATOR is the static field Android uses to rebuild instances.
 */
package com.fenvitix.single.data.model.shipment.operation

import android.os.Parcel
import android.os.Parcelable
import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity

data class STShipmentDetailPhotoItem(
    var iconResource: Int,
    var accessoryResource: Int,
    var title: String,
    var podType: String,
    var photos: MutableList<STShipmentPhotoEntity>?,
    var mandatory: Boolean,
    var instruction: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(iconResource)
        parcel.writeInt(accessoryResource)
        parcel.writeString(title)
        parcel.writeString(podType)

        val photos = this.photos

        // Marker 0 means a null list; 1 is followed by the size and each photo, so an empty list
        // (1, 0) stays distinct from null.
        if (photos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(photos.size)
            for (i in photos) {
                parcel.writeParcelable(i, flags)
            }
        }

            // Mandatory is stored as 1 or 0, and the reader treats any nonzero value as true.
            parcel.writeInt(if (mandatory) 1 else 0)
            parcel.writeString(instruction)


    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<STShipmentDetailPhotoItem> {
        override fun createFromParcel(parcel: Parcel): STShipmentDetailPhotoItem {
            val iconResource = parcel.readInt()
            val accessoryResource = parcel.readInt()
            val title = parcel.readString()
            val podType = parcel.readString()

            // A 0 marker yields null and no size is read, matching the writer's null branch.
            val photos = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<STShipmentPhotoEntity?>(size)
                repeat(size) { list.add(parcel.readParcelable(STShipmentDetailPhotoItem::class.java.classLoader)) }
                // Elements are passed through as read, without a null check
                @Suppress("UNCHECKED_CAST")
                list as MutableList<STShipmentPhotoEntity>
            }

                val mandatory = parcel.readInt() != 0
                val instruction = parcel.readString()


            // The !! on title and podType throws if either string reads back as null.
            return STShipmentDetailPhotoItem(
                iconResource, accessoryResource, title!!, podType!!, photos, mandatory, instruction
            )
        }

        override fun newArray(size: Int): Array<STShipmentDetailPhotoItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STShipmentDetailPhotoItem> = Creator()
    }
}
