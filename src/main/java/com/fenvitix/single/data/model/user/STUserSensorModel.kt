/*
 * Parcelable sensor model record with an id, a model number and an image path, all nullable
 * strings written and read in declaration order.
 */
package com.fenvitix.single.data.model.user

import android.os.Parcel
import android.os.Parcelable

data class STUserSensorModel (
    var _id: String? = null,
    var modelNbr: String? = null,
    var imagePath: String? = null
): Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeString(_id)
        parcel.writeString(modelNbr)
        parcel.writeString(imagePath)
    }

    override fun describeContents(): Int {  return 0 }

    companion object CREATOR : Parcelable.Creator<STUserSensorModel> {
        override fun createFromParcel(parcel: Parcel): STUserSensorModel {
            // Kotlin evaluates these arguments left to right, so they read _id, modelNbr and
            // imagePath in the order writeToParcel wrote them.
            return STUserSensorModel(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<STUserSensorModel?> {
            return arrayOfNulls(size)
        }
    }
}
