/*
 * Carries a change-log status, step mode, project, location and selected material ids through a
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 * status and project are written and read directly, with no class marker. stepMode and location go
 * through writeParcelable, which records their class so that readParcelable can rebuild them with
 * this class's loader.
 */
package com.fenvitix.single.data.model.v4.stager

import android.os.Parcel
import android.os.Parcelable
import com.fenvitix.single.data.model.dispatch.STFacility

data class STChangeLogAddMaterialInfo(var status: STChangeLogStatus,
                                      var stepMode: STChangeLogStepMode,
                                      var project: STProjectInfo,
                                      var location: STFacility,
                                      var selectedMaterialIds: List<String>) : Parcelable {
    companion object CREATOR : Parcelable.Creator<STChangeLogAddMaterialInfo> {
        override fun createFromParcel(parcel: Parcel): STChangeLogAddMaterialInfo {
            // Each !! throws a NullPointerException if readParcelable or createStringArrayList
            // returns null, so a parcel lacking any of these fields cannot be restored.
            return STChangeLogAddMaterialInfo(
                STChangeLogStatus.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(STChangeLogAddMaterialInfo::class.java.classLoader)!!,
                STProjectInfo.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(STChangeLogAddMaterialInfo::class.java.classLoader)!!,
                parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<STChangeLogAddMaterialInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        status.writeToParcel(dest, flags)
        dest.writeParcelable(stepMode, flags)
        project.writeToParcel(dest, flags)
        dest.writeParcelable(location, flags)
        dest.writeStringList(selectedMaterialIds)
    }
}
