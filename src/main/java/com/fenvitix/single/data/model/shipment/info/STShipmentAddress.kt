/*
 * Holds one shipment stop's location, contact, schedule and completion details, and passes it
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order, with a 0/1 int before each nullable STEventDate and
 * list so the reader knows whether data follows. equals and hashCode use only name, coordinates,
 * city, address, state and the start date string, so the other fields do not affect identity in
 * sets or maps. timeToDeliver measures from the current clock to the parsed start date.
 */
package com.fenvitix.single.data.model.shipment.info

import android.os.Parcel
import android.os.Parcelable
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.utils.STDateUtils
import java.util.Date

/**
 * Every field is mutable and nullable with a null default, so an instance can be built empty and
 * filled in later; lat and lng are held as strings.
 */
class STShipmentAddress(

    var lng: String? = null,

    var lat: String? = null,

    var zip: String? = null,

    var state: String? = null,

    var city: String? = null,

    var address: String? = null,

    var phoneNbr: String? = null,

    var contactName: String? = null,

    var name: String? = null,

    var created: STEventDate? = null,

    var startDt: STEventDate? = null,

    var endDt: STEventDate? = null,

    var actualPickupDt: STEventDate? = null,

    var actualDeliveryDt: STEventDate? = null,

    var loaderName: String? = null,

    var podName: String? = null,

    var actualPickupQty: String? = null,

    var actualDeliveryQty: String? = null,

    var contactEmail: String? = null,

    var spList: List<STAccessorialEvent>? = null,

    var addServices: List<STAccessorialEvent>? = null,

    var country: String? = null,

    var addrId: String? = null

) : Parcelable {

    /**
     * Two distinct instances are equal only when this one has non-null name, lat, lng, city,
     * address, state, startDt and startDt.date and all seven match the other's, so an instance
     * lacking any of them equals nothing but itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) {
            return false
        } else if (name == null || lat == null || lng == null || city == null || address == null || state == null || startDt == null || startDt!!.date == null) {
            return false
        }
        val that = other as STShipmentAddress
        return if (name != that.name || lat != that.lat || lng != that.lng || city != that.city || address != that.address || state != that.state || startDt!!.date != that.startDt?.date) {
            false
        } else true
    }

    /**
     * Folds the same seven values that equals checks, multiplying by 13 after each of the six
     * strings and adding the date hash last, so equal instances hash alike; with all seven null
     * the result is 13 to the seventh power, 62748517, and larger sums wrap as Int.
     */
    override fun hashCode(): Int {
        var result = 13
        result = 13 * (result + (name?.hashCode() ?: 0))
        result = 13 * (result + (lat?.hashCode() ?: 0))
        result = 13 * (result + (lng?.hashCode() ?: 0))
        result = 13 * (result + (city?.hashCode() ?: 0))
        result = 13 * (result + (address?.hashCode() ?: 0))
        result = 13 * (result + (state?.hashCode() ?: 0))
        result += startDt?.date?.hashCode() ?: 0
        return result
    }

    /**
     * Returns milliseconds from now until the parsed startDt date: positive while the start lies
     * ahead, negative once it has passed, and 0 when startDt, its date string or the parse result
     * is null.
     */
    fun timeToDeliver(): Long {
        val now = Date().time

        val startStr = startDt?.date

        if (startStr != null) {
            val startDate = STDateUtils.getApiDateFormat().parse(startStr)
            if (startDate != null) {
                return startDate.time - now
            }
        }

        return 0L
    }

    /**
     * Lists every field except country; string fields are quoted, and nulls print as null.
     */
    override fun toString(): String {
        return "STShipmentAddress{" + "lng='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                ", zip='" + zip + '\'' +
                ", state='" + state + '\'' +
                ", city='" + city + '\'' +
                ", address='" + address + '\'' +
                ", phoneNbr='" + phoneNbr + '\'' +
                ", contactName='" + contactName + '\'' +
                ", name='" + name + '\'' +
                ", created=" + created +
                ", startDt=" + startDt +
                ", endDt=" + endDt +
                ", actualPickupDt=" + actualPickupDt +
                ", actualDeliveryDt=" + actualDeliveryDt +
                ", loaderName='" + loaderName + '\'' +
                ", podName='" + podName + '\'' +
                ", actualPickupQty='" + actualPickupQty + '\'' +
                ", actualDeliveryQty='" + actualDeliveryQty + '\'' +
                ", contactEmail='" + contactEmail + '\'' +
                ", spList=" + spList +
                ", addServices=" + addServices +
                ", addrId=" + addrId + '}'
    }

    /**
     * Returns 0, declaring no special objects such as file descriptors in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in the exact order createFromParcel reads them; adding or moving a field needs
     * the same change on both sides, or every later value is misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.lng)
        dest.writeString(this.lat)
        dest.writeString(this.zip)
        dest.writeString(this.state)
        dest.writeString(this.city)
        dest.writeString(this.address)
        dest.writeString(this.phoneNbr)
        dest.writeString(this.contactName)
        dest.writeString(this.name)
        // A 0 marks null; a 1 is followed by the date's own parcel data, which STEventDate.CREATOR
        // reads back.
        if (this.created == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.created!!.writeToParcel(dest, flags)
        }
        if (this.startDt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.startDt!!.writeToParcel(dest, flags)
        }
        if (this.endDt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.endDt!!.writeToParcel(dest, flags)
        }
        if (this.actualPickupDt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.actualPickupDt!!.writeToParcel(dest, flags)
        }
        if (this.actualDeliveryDt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.actualDeliveryDt!!.writeToParcel(dest, flags)
        }
        dest.writeString(this.loaderName)
        dest.writeString(this.podName)
        dest.writeString(this.actualPickupQty)
        dest.writeString(this.actualDeliveryQty)
        dest.writeString(this.contactEmail)
        // Each list is written as a presence flag, a size, then each element with its class name
        // through writeParcelable; an empty list gives 1 then 0.
        if (this.spList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.spList!!.size)
            for (parcelable in this.spList!!) dest.writeParcelable(parcelable, flags)
        }
        if (this.addServices == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.addServices!!.size)
            for (parcelable in this.addServices!!) dest.writeParcelable(parcelable, flags)
        }
        dest.writeString(this.country)
        dest.writeString(this.addrId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<STShipmentAddress> = object : Parcelable.Creator<STShipmentAddress> {
            // Suppresses the warning from casting the nullable-element ArrayList to
            // List<STAccessorialEvent> below.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): STShipmentAddress {
                return STShipmentAddress(
                    lng = source.readString(),
                    lat = source.readString(),
                    zip = source.readString(),
                    state = source.readString(),
                    city = source.readString(),
                    address = source.readString(),
                    phoneNbr = source.readString(),
                    contactName = source.readString(),
                    name = source.readString(),
                    created = if (source.readInt() == 0) null else STEventDate.CREATOR.createFromParcel(
                        source
                    ),
                    startDt = if (source.readInt() == 0) null else STEventDate.CREATOR.createFromParcel(
                        source
                    ),
                    endDt = if (source.readInt() == 0) null else STEventDate.CREATOR.createFromParcel(
                        source
                    ),
                    actualPickupDt = if (source.readInt() == 0) null else STEventDate.CREATOR.createFromParcel(
                        source
                    ),
                    actualDeliveryDt = if (source.readInt() == 0) null else STEventDate.CREATOR.createFromParcel(
                        source
                    ),
                    loaderName = source.readString(),
                    podName = source.readString(),
                    actualPickupQty = source.readString(),
                    actualDeliveryQty = source.readString(),
                    contactEmail = source.readString(),
                    spList = if (source.readInt() == 0) null else {
                        // Reads the size written before the elements, then reads each element with
                        // this class's class loader.
                        val size = source.readInt()
                        val list = ArrayList<STAccessorialEvent?>(size)
                        for (i in 0 until size) {
                            list.add(source.readParcelable(STShipmentAddress::class.java.classLoader))
                        }
                        list as List<STAccessorialEvent>
                    },
                    addServices = if (source.readInt() == 0) null else {
                        val size = source.readInt()
                        val list = ArrayList<STAccessorialEvent?>(size)
                        for (i in 0 until size) {
                            list.add(source.readParcelable(STShipmentAddress::class.java.classLoader))
                        }
                        list as List<STAccessorialEvent>
                    },
                    country = source.readString(),
                    addrId = source.readString()
                )
            }

            // Gives an array of nulls for the platform to fill when unparcelling arrays of this
            // type.
            override fun newArray(size: Int): Array<STShipmentAddress?> {
                return arrayOfNulls(size)
            }
        }
    }
}
