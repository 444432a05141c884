/*
 * Holds one dispatch stop's location, contact details and time window as nullable mutable fields.
 * It can be passed between Android components as a Parcelable and converted into an
 * STShipmentAddress. writeToParcel and CREATOR.createFromParcel must agree on one layout: nine
 * strings in declaration order, then, for each of the two dates, a presence flag followed by that
 * date's own payload.
 */
package com.fenvitix.single.data.model.dispatch

import android.os.Parcel
import android.os.Parcelable
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.data.model.shipment.info.STShipmentAddress

/**
 * Every property defaults to null, so the no-argument constructor yields an empty address that
 * callers fill in afterwards.
 */
data class STDispatchAddress(
    var lat: String? = null,
    var lng: String? = null,
    var zip: String? = null,
    var state: String? = null,
    var city: String? = null,
    var address: String? = null,
    var phoneNbr: String? = null,
    var contactName: String? = null,
    var name: String? = null,
    var startDt: STEventDate? = null,
    var endDt: STEventDate? = null
): Parcelable {
    /**
     * Inside apply the receiver is the new shipment address, so this@STDispatchAddress is needed
     * to read the source values; unqualified names would resolve to the target's own properties.
     */
    fun toShipmentAddress(): STShipmentAddress {
        return STShipmentAddress().apply {
            name = this@STDispatchAddress.name
            address = this@STDispatchAddress.address
            startDt = this@STDispatchAddress.startDt
            endDt = this@STDispatchAddress.endDt
            phoneNbr = this@STDispatchAddress.phoneNbr
            contactName = this@STDispatchAddress.contactName
            lat = this@STDispatchAddress.lat
            lng = this@STDispatchAddress.lng
            zip = this@STDispatchAddress.zip
            city = this@STDispatchAddress.city
            state = this@STDispatchAddress.state
            country = country
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STDispatchAddress> = object : Parcelable.Creator<STDispatchAddress> {

            override fun createFromParcel(parcel: Parcel): STDispatchAddress {
                val lat = parcel.readString()
                val lng = parcel.readString()
                val zip = parcel.readString()
                val state = parcel.readString()
                val city = parcel.readString()
                val address = parcel.readString()
                val phoneNbr = parcel.readString()
                val contactName = parcel.readString()
                val name = parcel.readString()

                // The same variable holds both presence flags: 0 means the date was null, and any
                // other value means STEventDate's creator reads the bytes that follow. For
                // example, a null startDt with a set endDt reads 0, then 1 and endDt's fields.
                var _temp_startDt = parcel.readInt()
                val startDt = if (_temp_startDt == 0) null else STEventDate.CREATOR.createFromParcel(parcel)

                _temp_startDt = parcel.readInt()
                val endDt = if (_temp_startDt == 0) null else STEventDate.CREATOR.createFromParcel(parcel)
                return STDispatchAddress(lat, lng, zip, state, city, address, phoneNbr, contactName, name, startDt, endDt)
            }

            override fun newArray(size: Int): Array<STDispatchAddress?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel carries no field names, so this write order must match createFromParcel exactly. A
     * new property has to be added at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lat)
        parcel.writeString(lng)
        parcel.writeString(zip)
        parcel.writeString(state)
        parcel.writeString(city)
        parcel.writeString(address)
        parcel.writeString(phoneNbr)
        parcel.writeString(contactName)
        parcel.writeString(name)

        // writeString accepts null directly, but a nested Parcelable needs this explicit 0/1
        // marker so the reader knows whether to call STEventDate.CREATOR. The !! is required
        // because a var property cannot be smart-cast after the null check.
        if (startDt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            startDt!!.writeToParcel(parcel, flags)
        }

        if (endDt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            endDt!!.writeToParcel(parcel, flags)
        }
    }
}
