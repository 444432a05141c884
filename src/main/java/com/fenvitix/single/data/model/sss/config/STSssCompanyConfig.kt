/*
 * Holds configuration settings and moves them through an Android Parcel: app configs for pickup,
 * delivery, action, load and warehouse steps, plus a geofence, event lists, flags and a solution
 * name. writeToParcel writes the fields strictly in constructor order and puts a 0/1 presence flag
 * before each nullable object, Boolean or list. createFromParcel reads the same sequence as
 * constructor arguments, which Kotlin evaluates left to right. Nested configs are written inline
 * through their own writeToParcel and read through their CREATOR with no class name, while list
 * items go through writeParcelable. Adding or moving a field means editing both sides at the same
 * position.
 */
package com.fenvitix.single.data.model.sss.config

import android.os.Parcel
import android.os.Parcelable

data class STSssCompanyConfig(
    var id: String? = null,
    var theme: String? = null,
    var alerts: String? = null,
    var pickup: STAppConfig? = null,
    var delivery: STAppConfig? = null,
    var geofence: String? = null,
    var fence: STGeoFenceConfig? = null,
    var assignmentAckEnabled: Boolean? = null,
    var accessorialEvents:List<STAccessorialEvent>? = null,
    var osds: List<STAccessorialEvent>? = null,
    var sss:Sss? = null,
    var solution: String? = null,
    var action: STAppConfig? = null,
    var isMilkrun:Boolean? = false,
    var load: STAppConfig?=null,
    var whLoad: STAppConfig?=null,
    var whReceive: STAppConfig?=null
) :Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(theme)
        dest.writeString(alerts)
        // Nested configs are inlined rather than written with writeParcelable, so the reader must
        // know the type at this position and call that type's CREATOR directly.
        if(pickup==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            pickup!!.writeToParcel(dest,flags)
        }
        if(delivery==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            delivery!!.writeToParcel(dest,flags)
        }
        dest.writeString(geofence)
        if(fence==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            fence!!.writeToParcel(dest,flags)
        }
        // A nullable Boolean takes up to two ints: the presence flag, then 1 for true or 0 for
        // false. For example, false writes 1,0 and null writes just 0.
        if(assignmentAckEnabled==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(if(assignmentAckEnabled!!) 1 else 0)
        }
        if(accessorialEvents==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            // An empty list writes 1 then 0, so it comes back empty rather than null.
            dest.writeInt(accessorialEvents!!.size)
            for(a in accessorialEvents!!){
                dest.writeParcelable(a,flags)
            }
        }
        if(osds == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(osds!!.size)
            for(a in osds!!){
                dest.writeParcelable(a,flags)
            }
        }
        if(sss==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            sss!!.writeToParcel(dest,flags)
        }
        // solution is a plain string written with no presence flag, because writeString records
        // null itself.
        dest.writeString(solution)

        if(action==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            action!!.writeToParcel(dest,flags)
        }

        // isMilkrun defaults to false in the constructor but can still be set to null, so it keeps
        // the same two-int encoding as assignmentAckEnabled.
        if(isMilkrun==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(if(isMilkrun!!) 1 else 0)
        }

        if(load==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            load!!.writeToParcel(dest,flags)
        }

        if(whLoad==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            whLoad!!.writeToParcel(dest,flags)
        }

        if(whReceive==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            whReceive!!.writeToParcel(dest,flags)
        }

    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<STSssCompanyConfig> {
        /**
         * These are possible values for solution, and nothing in this class checks them.
         */
        const val SOLUTION_SENSE_TRACK = "SenseTrack"
        const val SOLUTION_SENSE = "Sense"
        const val SOLUTION_TRACK = "Track"

        // List items are read as written; a null entry stays in the list
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): STSssCompanyConfig = STSssCompanyConfig(
            source.readString(),
            source.readString(),
            source.readString(),
            if(source.readInt()==0) null else STAppConfig.CREATOR.createFromParcel(source),
            if(source.readInt()==0) null else STAppConfig.CREATOR.createFromParcel(source),
            source.readString(),
            if(source.readInt()==0) null else STGeoFenceConfig.CREATOR.createFromParcel(source),
            if(source.readInt()==0) null else  source.readInt()!=0,
            if(source.readInt()==0) null else {
                // This runs only when the presence flag was 1. The count written before the items
                // bounds the loop, so a count of 0 gives an empty list.
                val size = source.readInt()
                val accessorialEvents = arrayListOf<STAccessorialEvent?>()
                for(i in 0 until size){
                    // Each item is rebuilt from the class name that writeParcelable stored,
                    // resolved with this class's loader.
                    accessorialEvents.add(source.readParcelable(STSssCompanyConfig::class.java.classLoader))
                }
                accessorialEvents as List<STAccessorialEvent>
            },
            if(source.readInt()==0) null else {
                // osds uses the same flag, count and items layout as accessorialEvents, and is
                // read right after it.
                val size = source.readInt()
                val osds = arrayListOf<STAccessorialEvent?>()
                for(i in 0 until size){
                    osds.add(source.readParcelable(STSssCompanyConfig::class.java.classLoader))
                }
                osds as List<STAccessorialEvent>
            },
            if(source.readInt()==0) null else Sss.CREATOR.createFromParcel(source),
            source.readString(),
            if(source.readInt()==0) null else STAppConfig.CREATOR.createFromParcel(source),
            if(source.readInt()==0) null else source.readInt()!=0,
            if(source.readInt()==0) null else STAppConfig.CREATOR.createFromParcel(source),
            if(source.readInt()==0) null else STAppConfig.CREATOR.createFromParcel(source),
            if(source.readInt()==0) null else STAppConfig.CREATOR.createFromParcel(source)
        )
        override fun newArray(size: Int): Array<STSssCompanyConfig?> = arrayOfNulls(size)
    }
}
