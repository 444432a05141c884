/*
 * Three integer counters (photo, event, ping) that default to zero and travel in a Parcel as three
 * ints; STAppInfo writes this body after its own presence flag and reads it back through this
 * CREATOR.
 */
package com.fenvitix.single.data.model.v4.support

import android.os.Parcel
import android.os.Parcelable

data class STAppQueueInfo(
    var photo: Int = 0,
    var event: Int = 0,
    var ping: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(photo)
        dest.writeInt(event)
        dest.writeInt(ping)
    }

    companion object CREATOR : Parcelable.Creator<STAppQueueInfo> {
        /**
         * The ints are read in the order they were written: photo, event, ping.
         */
        override fun createFromParcel(parcel: Parcel): STAppQueueInfo {
            return STAppQueueInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<STAppQueueInfo?> {
            return arrayOfNulls(size)
        }
    }
}
