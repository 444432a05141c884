/*
 * Parcels a moh/ins pair plus an optional list of STAccessorialEvent reasons. writeToParcel emits
 * the strings, then a 0/1 presence flag, then a count and each event. createFromParcel reads back
 * the same sequence, so the two must change together.
 */
package com.fenvitix.single.data.model.sss.config

import android.os.Parcel
import android.os.Parcelable

data class STReturnedReasonConfig(
    var moh: String?,
    var ins: String?,
    var reasons: List<STAccessorialEvent>?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(moh)
        dest.writeString(ins)
        // A lone 0 marks a null list, which differs from an empty list: that writes 1 and then a
        // count of 0.
        if(reasons==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(reasons!!.size)
            for(event in reasons!!)
                dest.writeParcelable(event,flags)
        }
    }

    override fun describeContents(): Int = 0


    companion object CREATOR : Parcelable.Creator<STReturnedReasonConfig> {
        // Items are read as written; a null entry stays in the list
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): STReturnedReasonConfig = STReturnedReasonConfig(
            source.readString(),
            source.readString(),
            if(source.readInt() == 0) null
            else {
                val size = source.readInt()
                val reasons = arrayListOf<STAccessorialEvent?>()
                for(i in 0 until size)
                    // Uses this class's loader to resolve the class name that writeParcelable
                    // stored for each event.
                    reasons.add(source.readParcelable(STReturnedReasonConfig::class.java.classLoader))
                reasons as List<STAccessorialEvent>
            }
        )
        override fun newArray(size: Int): Array<STReturnedReasonConfig?> = arrayOfNulls(size)
        @JvmStatic fun defaultConfig(): STReturnedReasonConfig{
            // The default has moh "H", no ins and an empty reasons list rather than a null one.
            return STReturnedReasonConfig("H", null, listOf())
        }
    }
}
