/*
 * Bundles a project, a facility location and a material list for one stage step, and flattens them
 * into a Parcel. The Parcel constructor reads the same sequence that writeToParcel produces: a
 * presence int and the inline project fields, the location as a Parcelable, then a presence int, a
 * count and each material. Changing one side without the other breaks reading.
 */
package com.fenvitix.single.data.model.v4.stager

import android.os.Parcel
import android.os.Parcelable
import com.fenvitix.single.data.model.dispatch.STFacility
import java.util.ArrayList

data class STStageStepInfo(var project: STProjectInfo?
                           , var location: STFacility?
                           , var materials: List<STMaterialInfo>?) : Parcelable
    {
    // The project is read through STProjectInfo.CREATOR directly because writeToParcel writes its
    // fields inline without a class name.
    constructor(parcel: Parcel) : this(
        parcel.let{
            when(it.readInt()) {
                0 -> null
                else -> STProjectInfo.CREATOR.createFromParcel(it)
            }
        }
        , parcel.readParcelable(STStageStepInfo::class.java.classLoader)
        , parcel.let{
            when(it.readInt()) {
                0 -> null
                else -> {
                    // For example, flag 1 and count 2 yield a two-element list, while flag 0
                    // yields null rather than an empty list.
                    val listSize = it.readInt()
                    ArrayList<STMaterialInfo>(listSize).apply {
                        (0 until listSize).forEachIndexed { _, _ ->
                            add(parcel.readParcelable(STStageStepInfo::class.java.classLoader)!!)
                        }
                    }
                }
            }
        }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        project.let {
            when(it) {
                null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }

        dest.writeParcelable(location, flags)

        materials.let {
            when(it) {
                null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeInt(it.count())
                    it.forEachIndexed { _, material ->
                        dest.writeParcelable(material, flags)
                    }
                }
            }
        }
    }

    // First material, or null when the list is null or empty.
    val mat: STMaterialInfo?
        get() = materials?.firstOrNull()

    companion object CREATOR : Parcelable.Creator<STStageStepInfo> {
        override fun createFromParcel(parcel: Parcel): STStageStepInfo {
            return STStageStepInfo(parcel)
        }

        override fun newArray(size: Int): Array<STStageStepInfo?> {
            return arrayOfNulls(size)
        }
    }
}
