/*
 * Holds an alert's view controller, title and message, renders them as JSON with Gson and carries
 * them through a Parcel; STIssueInfo nests this same Parcel layout inside its own.
 */
package com.fenvitix.single.data.model.v4.support

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.Expose

class STAlertInfo(
    @field:Expose var viewController: String? = null,
    @field:Expose var title: String? = null,
    @field:Expose var message: String? = null
) : Parcelable {

    fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The three strings are written in the order createFromParcel reads them back, and null values
     * come back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(viewController)
        dest.writeString(title)
        dest.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<STAlertInfo> {
        override fun createFromParcel(parcel: Parcel): STAlertInfo {
            return STAlertInfo(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<STAlertInfo?> {
            return arrayOfNulls(size)
        }
    }
}
