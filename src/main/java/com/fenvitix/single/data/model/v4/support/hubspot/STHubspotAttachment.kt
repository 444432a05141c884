/*
 * Passes an optional file id through a Parcel. writeToParcel writes a 0/1 flag, and then the long
 * only when id is set. The private constructor reads the flag first, so a null id survives the
 * round trip.
 */
package com.fenvitix.single.data.model.v4.support.hubspot

import android.os.Parcel
import android.os.Parcelable

/**
 * A file attached to a HubSpot engagement, by its file id.
 */
class STHubspotAttachment(var id: Long? = null) : Parcelable {

    private constructor(parcel: Parcel) : this(if (parcel.readInt() == 0) null else parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A bare long cannot carry null; the flag keeps an id of 0 distinct from no id.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<STHubspotAttachment> {
        override fun createFromParcel(parcel: Parcel): STHubspotAttachment = STHubspotAttachment(parcel)
        override fun newArray(size: Int): Array<STHubspotAttachment?> = arrayOfNulls(size)
    }
}
