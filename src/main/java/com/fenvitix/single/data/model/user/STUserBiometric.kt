/*
 * Keeps a non-null snapshot of a user's id, username, name, phone and email. It is built from an
 * STUser, parceled as five strings in field order, and turned into JSON with Gson.
 * isCurrentlyLoggedIn checks userid against the ids of the users returned by
 * STUserPreference.getLoggedInUsers.
 */
package com.fenvitix.single.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.fenvitix.single.pref.STUserPreference

data class STUserBiometric(var userid: String,
                           var username: String,
                           var name: String,
                           var phoneNbr: String,
                           var email: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STUserBiometric> = object : Parcelable.Creator<STUserBiometric> {
            override fun createFromParcel(parcel: Parcel): STUserBiometric {
                return STUserBiometric(parcel)
            }

            override fun newArray(size: Int): Array<STUserBiometric?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun fromUser(user: STUser): STUserBiometric {
            // Each missing STUser field becomes an empty string, so the non-null constructor
            // parameters are always satisfied.
            return STUserBiometric(
                user._id ?: "",
                user.username ?: "",
                user.name ?: "",
                user.phone ?: "",
                user.email ?: ""
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userid)
        dest.writeString(username)
        dest.writeString(name)
        dest.writeString(phoneNbr)
        dest.writeString(email)
    }

    private constructor(parcel: Parcel): this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )
}

fun STUserBiometric.toJson(): String {
    return Gson().toJson(this)
}

fun STUserBiometric.isCurrentlyLoggedIn(): Boolean {
    // If the preference returns no user list, the loop is skipped and the result is false, the
    // same as no match.
    STUserPreference.getLoggedInUsers()?.forEach {
        if (it._id == userid) {
            return true
        }
    }

    return false
}
