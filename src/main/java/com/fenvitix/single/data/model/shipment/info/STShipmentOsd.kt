/*
 * Holds a reason, a note, a quantity text and two optional photo lists for an Osd entry. toOsd
 * maps it onto an STAccessorialEvent, taking photo names from photosS3 when that list has items
 * and otherwise from photos. In the parcel format each list is a presence flag, then its size and
 * items, and CREATOR reads them back in that same order.
 */
package com.fenvitix.single.data.model.shipment.info

import android.os.Parcel
import android.os.Parcelable
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent

data class STShipmentOsd(
    var reason: String? = null,
    var note: String? = null,
    var photos: List<STShipmentOsdPhoto>? = null,
    var photosS3: List<STShipmentOsdPhoto>? = null,
    var qty: String? = null
) : Parcelable {
    /**
     * note becomes desc and reason becomes value, and qty is not carried over. Photos with a null
     * name are skipped, and the event always gets a list, which is empty when neither source has
     * items. For example, an empty photosS3 and photos named "a" and null give ["a"].
     */
    fun toOsd(): STAccessorialEvent {
        val osd = STAccessorialEvent()
        osd.desc = note
        osd.value = reason
        val photosDataArray: MutableList<String> = ArrayList()
        if (photosS3 != null && photosS3?.isNotEmpty()!!) {
            for (photo in photosS3!!) {
                photo.name?.let { photosDataArray.add(it) }
            }
            osd.photos = photosDataArray
        } else {
            if (photos != null && photos?.isNotEmpty()!!) {
                for (photo in photos!!) {
                    photo.name?.let { photosDataArray.add(it) }
                }
            }
            osd.photos = photosDataArray
        }
        return osd
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reason)
        parcel.writeString(note)
        // 0 marks a null list and 1 a present one followed by its size, so an empty list reads
        // back as empty rather than null.
        if (photos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(photos!!.size)
            for (i in photos!!) {
                i.writeToParcel(parcel, flags)
            }
        }
        if (photosS3 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(photosS3!!.size)
            for (i in photosS3!!) {
                i.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(qty)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STShipmentOsd> {
        override fun createFromParcel(parcel: Parcel): STShipmentOsd {
            // Each photo list is a presence flag followed by its size and items
            return STShipmentOsd(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<STShipmentOsdPhoto>(size).apply { for (i in 0 until size) add(
                    STShipmentOsdPhoto.CREATOR.createFromParcel(parcel))}},
                if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<STShipmentOsdPhoto>(size).apply { for (i in 0 until size) add(
                    STShipmentOsdPhoto.CREATOR.createFromParcel(parcel))}},
                parcel.readString())
        }

        override fun newArray(size: Int): Array<STShipmentOsd?> {
            return arrayOfNulls(size)
        }
    }
}
