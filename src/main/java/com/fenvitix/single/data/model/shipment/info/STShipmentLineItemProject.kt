/*
 * Mutable holder of four optional project text fields that is parceled in a fixed field order and
 * compared by value. writeToParcel and the Parcel constructor use the same order: name, number,
 * movement type, location type. That order must change in both places together. Equality holds
 * only when all four fields are set on both sides, while hashCode just skips null fields.
 */
package com.fenvitix.single.data.model.shipment.info

import android.os.Parcel
import android.os.Parcelable

open class STShipmentLineItemProject : Parcelable {
    var projectName: String? = null
    var projectNumber: String? = null
    var movementType: String? = null
    var locationType: String? = null

    constructor()

    /**
     * Reads the four strings in the order writeToParcel writes them; any field written as null
     * comes back null.
     */
    protected constructor(`in`: Parcel) {
        projectName = `in`.readString()
        projectNumber = `in`.readString()
        movementType = `in`.readString()
        locationType = `in`.readString()
    }

    override fun hashCode(): Int {
        var result = 1
        // Starts at 1 and folds each non-null field in as 13*result+hash, skipping null fields
        // rather than counting them as 0; with only projectName set the result is 13 +
        // projectName.hashCode().
        if (projectName != null) result = 13 * result + (if (projectName?.hashCode()==null) 0 else projectName?.hashCode()!!)
        if (projectNumber != null) result = 13 * result + (if (projectNumber?.hashCode()==null) 0 else projectNumber?.hashCode()!!)
        if (movementType != null) result = 13 * result + if (movementType?.hashCode()==null) 0 else movementType?.hashCode()!!
        if (locationType != null) result = 13 * result + if (locationType?.hashCode()==null) 0 else locationType?.hashCode()!!
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires the exact same runtime class, so an instance of a subclass never equals a base
        // instance.
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val that: STShipmentLineItemProject = other as STShipmentLineItemProject
        // Projects with any unset field are never considered equal
        if (projectNumber == null || projectName == null
            || movementType == null || locationType == null
        ) {
            return false
        }
        // The other side gets the same check, so a partly set project equals only itself through
        // the identity check above, never another copy with the same values.
        if (that.projectNumber == null || that.projectName == null
            || that.movementType == null || that.locationType == null
        ) {
            return false
        }
        return projectNumber == that.projectNumber && (projectName == that.projectName) && (movementType == that.movementType) && locationType == that.locationType
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(projectName)
        parcel.writeString(projectNumber)
        parcel.writeString(movementType)
        parcel.writeString(locationType)
    }



    override fun toString(): String {
        return "STShipmentLineItemProject{" +
                "projectName='" + projectName + '\'' +
                ", projectNumber='" + projectNumber + '\'' +
                ", movementType='" + movementType + '\'' +
                ", locationType='" + locationType + '\'' +
                '}'
    }

    companion object CREATOR : Parcelable.Creator<STShipmentLineItemProject> {
        override fun createFromParcel(parcel: Parcel): STShipmentLineItemProject {
            return STShipmentLineItemProject(parcel)
        }

        override fun newArray(size: Int): Array<STShipmentLineItemProject?> {
            return arrayOfNulls(size)
        }
    }


}
