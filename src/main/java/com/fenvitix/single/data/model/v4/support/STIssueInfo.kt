/*
 * Bundles an issue id, a description, a screenshot file name and an optional STAlertInfo, and
 * serializes them to JSON with Gson or passes them through a Parcel.
 */
package com.fenvitix.single.data.model.v4.support

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.Expose

class STIssueInfo (
    @field:Expose var issueId: String? = null,
    @field:Expose var issueDesc: String? = null,
    var screenshotFileName: String? = null,
    @field:Expose var alert: STAlertInfo? = null
) : Parcelable {

    fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(issueId)
        dest.writeString(issueDesc)
        dest.writeString(screenshotFileName)

        // A 0 flag means no alert; a 1 is followed by the alert's three strings, which
        // createFromParcel reads back through STAlertInfo.CREATOR.
        if (alert == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            alert!!.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<STIssueInfo> {
        override fun createFromParcel(parcel: Parcel): STIssueInfo {
            // Locals are read in the order writeToParcel wrote them, and reordering any one would
            // shift every later value.
            val issueId = parcel.readString()
            val issueDesc = parcel.readString()
            val screenshotFileName = parcel.readString()
            val alert: STAlertInfo? =
                if (parcel.readInt() == 0) null else STAlertInfo.createFromParcel(parcel)
            return STIssueInfo(issueId, issueDesc, screenshotFileName, alert)
        }

        override fun newArray(size: Int): Array<STIssueInfo?> {
            return arrayOfNulls(size)
        }
    }
}
