/*
 * Groups the id lists that link a HubSpot engagement to contacts, companies, deals, owners and
 * tickets, for Gson to turn into JSON. Its parcel form carries no data in either direction.
 */
package com.fenvitix.single.data.model.v4.support.hubspot

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson

class STHubspotAssociations(
        private var contactIds: List<Int>?,
        private var companyIds: List<Int>?,
        private var dealIds: List<Int>?,
        private var ownerIds: List<Int>?,
        private var ticketIds: List<Int>?
        ): Parcelable {

    /**
     * Leaves the four other lists empty rather than null, so Gson emits them as empty arrays,
     * while a null ticketIds is left out under Gson's default settings.
     */
    constructor(ticketIds: List<Int>?) :
            this(arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), ticketIds)

    // Nothing is written to the parcel, so a restored instance carries no ids
    private constructor(parcel: Parcel) : this(null, null, null, null, null)

    fun toJson(): String {
        val gson =  Gson()
        return  gson.toJson(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writing nothing keeps an enclosing parcel's read position aligned, because the matching
     * constructor also reads nothing.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<STHubspotAssociations> {
            override fun createFromParcel(parcel: Parcel): STHubspotAssociations {
                return STHubspotAssociations(parcel)
            }

            override fun newArray(size: Int): Array<STHubspotAssociations?> {
                return arrayOfNulls(size)
            }
        }
    }

}
