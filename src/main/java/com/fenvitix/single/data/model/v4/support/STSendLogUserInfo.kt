/*
 * Carries a user's name, phone number and free-text description through a Parcel and formats them
 * into a description for sending logs.
 */
package com.fenvitix.single.data.model.v4.support

import android.os.Parcel
import android.os.Parcelable

data class STSendLogUserInfo (
    var username: String?,
    var phoneNbr: String?,
    var description: String?
) : Parcelable {

    /**
     * A null or empty description becomes "No description!", and a null name or phone prints as
     * "null", e.g. description "", username "u1" and phoneNbr "555" yield "No
     * description!\nUsername: u1\nPhone number:555".
     */
    fun toSendsLogDescription(): String {
        val desc =
            if (description != null && description != "") description else "No description!"
        return java.lang.String.format("%s\nUsername: %s\nPhone number:%s", desc, username, phoneNbr)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(username)
        dest.writeString(phoneNbr)
        dest.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<STSendLogUserInfo> {
        override fun createFromParcel(parcel: Parcel): STSendLogUserInfo {
            return STSendLogUserInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<STSendLogUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
