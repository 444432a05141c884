/*
 * Wraps the note body text of a HubSpot engagement. It is written to a parcel as one string and
 * rebuilt by CREATOR through the protected constructor.
 */
package com.fenvitix.single.data.model.v4.support.hubspot

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson

class STHubspotMetadata: Parcelable {
    var body: String? = null

    constructor(body: String?) {
        this.body = body
    }

    /**
     * Gson yields an object with a single body key, and leaves body out when it is null under its
     * default settings.
     */
    fun toJson(): String {
        val gson =  Gson()
        return  gson.toJson(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null body round-trips as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(body)
    }

    protected constructor(parcel: Parcel) {
        body = parcel.readString()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<STHubspotMetadata> {
            override fun createFromParcel(parcel: Parcel): STHubspotMetadata {
                return STHubspotMetadata(parcel)
            }

            override fun newArray(size: Int): Array<STHubspotMetadata?> {
                return arrayOfNulls(size)
            }
        }
    }
}
