/*
 * Wraps a ticket's property set in one properties object, so Gson writes it under a properties key
 * and Android can pass it between components as a Parcelable. create builds the wrapper by handing
 * the support payload to the properties factory. writeToParcel and CREATOR must mirror each other:
 * first a presence flag, then the properties' own field sequence.
 */
package com.fenvitix.single.data.model.v4.support.hubspot

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.fenvitix.single.data.remote.model.payload.STSupportPayload

class STSupportHubspotTixPayload : Parcelable {
    var properties: STSupportHubspotTixProperties? = null

    @JvmOverloads
    constructor(properties: STSupportHubspotTixProperties? = null) {
        this.properties = properties
    }

    fun toJson(): String {
        // The key properties comes from the Kotlin field name, since the field has no
        // SerializedName annotation.
        return Gson().toJson(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0/1 flag tells whether the properties follow
        if (properties == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            properties?.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<STSupportHubspotTixPayload> {
            override fun createFromParcel(parcel: Parcel): STSupportHubspotTixPayload {
                // The flag is read before anything else: 0 yields null, and any other value lets
                // the properties CREATOR consume the 18 strings that follow.
                return STSupportHubspotTixPayload(
                    if (parcel.readInt() == 0) null else STSupportHubspotTixProperties.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<STSupportHubspotTixPayload?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun create(supportPayload: STSupportPayload): STSupportHubspotTixPayload {
            return STSupportHubspotTixPayload(
                STSupportHubspotTixProperties.create(supportPayload)
            )
        }
    }
}
