/*
 * Models one stop of a shipment as a parcelable record of strings, event dates and a company
 * configuration, and derives from those fields whether the stop is a pickup or a delivery, its
 * position in the route, display text for geofence events and its distance from a device location.
 * Identity for equals and hashCode rests on the location, name, action, type, config id and start
 * date only, not on status or actual event dates. Parcel writing and the nested Creator must keep
 * the same field order, since each reads back exactly what the other wrote, value by value.
 */
package com.fenvitix.single.data.model.shipment.info

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.data.model.shipment.gf.STShipmentStopGeoFenceEventDesc
import com.fenvitix.single.data.model.sss.config.STAppConfig
import com.fenvitix.single.data.model.sss.config.STSssCompanyConfig
import com.fenvitix.single.utils.STUtils

/**
 * Every property is mutable and nullable with a default, so instances can be filled field by
 * field; the constructor parameter order is also the order the Creator passes values read from a
 * Parcel.
 */
class STShipmentStop(
    var stopType: String? = null,
    var action: String? = null,
    var driverName: String? = null,
    var driver: String? = null,
    var _id: String? = null,
    var location: String? = null,
    var lng: String? = null,
    var lat: String? = null,
    var city: String? = null,
    var address: String? = null,
    var name: String? = null,
    var state: String? = null,
    var stopNbr: Long? = 0L,
    var stopId: String? = null,
    var nextAction: String? = null,
    var country: String? = null,
    var addressId: String? = null,
    var status: String? = null,
    var companyConfig: STSssCompanyConfig? = null,
    var comment: String? = null,
    var actualPickupDt: STEventDate? = null,
    var actualDeliveryDt: STEventDate? = null,
    var pickupStartDt: STEventDate? = null,
    var deliveryStartDt: STEventDate? = null,
    var created: STEventDate? = null,
    var startDt: STEventDate? = null,
    var endDt: STEventDate? = null,
    var pickupRqstEnd: STEventDate? = null,
    var deliveryRqstEnd: STEventDate? = null,
    var activity: String? = null,
    var pinReq: Boolean? = false,
    var cfgId: String? = null,
    var movement: String? = null
) : Parcelable {
    /**
     * Folds only the non-null identity fields into the hash with multiplier 11, so a stop with
     * every identity field set hashes the same wherever equals would say true.
     */
    override fun hashCode(): Int {
        var hc = 1
        if (cfgId != null) hc = hc * 11 + cfgId.hashCode()
        if (name != null) hc = hc * 11 + name.hashCode()
        if (lat != null) hc = hc * 11 + lat.hashCode()
        if (lng != null) hc = hc * 11 + lng.hashCode()
        if (city != null) hc = hc * 11 + city.hashCode()
        if (address != null) hc = hc * 11 + address.hashCode()
        if (state != null) hc = hc * 11 + state.hashCode()
        if (country != null) hc = hc * 11 + country.hashCode()
        if (action != null) hc = hc * 11 + action.hashCode()
        if (stopType != null) hc = hc * 11 + stopType.hashCode()
        if (startDt != null && startDt!!.date != null) {
            hc = hc * 11 + startDt!!.date.hashCode()
        }
        return hc
    }

    /**
     * Two distinct instances are equal only when both have every identity field and the start
     * date's date set and all of them match; if any one is null on either side the result is
     * false, though an instance always equals itself through the identity check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (javaClass != other.javaClass) return false
        if (this.cfgId == null || this.name == null || this.lat == null || this.lng == null
            || this.city == null || this.address == null || this.state == null || this.country == null
            || this.action == null || this.stopType == null || this.startDt == null || this.startDt!!.date == null
        ) {
            return false
        }
        val compareTo = other as STShipmentStop
        return if (compareTo.cfgId == null || compareTo.name == null
            || compareTo.lat == null || compareTo.lng == null || compareTo.city == null
            || compareTo.address == null || compareTo.state == null || compareTo.country == null
            || compareTo.action == null || compareTo.stopType == null || compareTo.startDt == null
            || compareTo.startDt!!.date == null
        ) {
            false
        } else (this.cfgId == compareTo.cfgId && this.name == compareTo.name
                && this.lat == compareTo.lat && this.lng == compareTo.lng
                && this.city == compareTo.city && this.address == compareTo.address
                && this.state == compareTo.state && this.country == compareTo.country
                && this.action == compareTo.action && this.stopType == compareTo.stopType
                && this.startDt!!.date == compareTo.startDt!!.date)
    }

    // region -- config ----------------------------------------------------------------------

    val config: STAppConfig get() = if (this.action == SHIPMENT_STOP_ACTION_DELIVERY) companyConfig!!.delivery!! else companyConfig!!.pickup!!

    // endregion

    // region -- appearance --------------------------------------------------------------------

    fun firstStop(): Boolean = stopNbr != null && stopNbr!! == 0L

    /**
     * Stop number 1000 marks the last stop and 0 the first; any other value, or null, makes the
     * stop a middle one.
     */
    fun lastStop(): Boolean = stopNbr != null && stopNbr!! == 1000L

    fun middleStop(): Boolean = !firstStop() && !lastStop()

    fun pickupStop(): Boolean = this.action != null && this.action == SHIPMENT_STOP_ACTION_PICKUP

    fun deliveryStop(): Boolean = this.action != null && this.action == SHIPMENT_STOP_ACTION_DELIVERY

    /**
     * Picks the stop kind from the first source that settles it: an explicit Pickup or Delivery
     * stopType, then any non-empty action, then the first or last stop number, then movement P or
     * D, then status text, then which actual dates are set, defaulting to Pickup. For example
     * stopType "Stop-off", action null, stopNbr 5, movement "D" falls through to the movement rule
     * and gives Delivery.
     */
    private fun typeOfStop(): String? = when {
        this.stopType != null && this.stopType != "" && (this.stopType == SHIPMENT_STOP_ACTION_PICKUP || this.stopType == SHIPMENT_STOP_ACTION_DELIVERY) -> this.stopType
        this.action != null && this.action != "" -> this.action
        this.stopNbr != null && this.stopNbr == 0L -> SHIPMENT_STOP_ACTION_PICKUP
        this.stopNbr != null && this.stopNbr == 1000L -> SHIPMENT_STOP_ACTION_DELIVERY
        this.movement != null && this.movement != "" && this.movement == "P" -> SHIPMENT_STOP_ACTION_PICKUP
        this.movement != null && this.movement != "" && this.movement == "D" -> SHIPMENT_STOP_ACTION_DELIVERY
        this.status != null && this.status != "" && this.status!!.contains("Picked Up") -> SHIPMENT_STOP_ACTION_PICKUP
        this.status != null && this.status != "" && this.status!!.contains("Delivered") -> SHIPMENT_STOP_ACTION_DELIVERY
        // With both actual dates set the stop counts as a delivery, and with neither set the else
        // branch makes it a pickup.
        this.actualPickupDt != null && this.actualDeliveryDt == null -> SHIPMENT_STOP_ACTION_PICKUP
        this.actualPickupDt == null && this.actualDeliveryDt != null -> SHIPMENT_STOP_ACTION_DELIVERY
        this.actualPickupDt != null && this.actualDeliveryDt != null -> SHIPMENT_STOP_ACTION_DELIVERY
        else -> SHIPMENT_STOP_ACTION_PICKUP
    }

    /**
     * Unlike pickupStop, which reads only action, this goes through the full fallback chain of
     * typeOfStop.
     */
    fun typeOfPickup(): Boolean = this.typeOfStop() == SHIPMENT_STOP_ACTION_PICKUP

    fun typeOfDelivery(): Boolean = this.typeOfStop() == SHIPMENT_STOP_ACTION_DELIVERY

    /**
     * Only a non-null date whose text is not blank after trimming spaces and control characters
     * counts as picked up.
     */
    fun pickedUp(): Boolean = this.actualPickupDt != null && this.actualPickupDt!!.date != null
            && this.actualPickupDt!!.date!!.trim { it <= ' ' } != ""

    fun delivered(): Boolean = this.actualDeliveryDt != null && this.actualDeliveryDt!!.date != null
            && this.actualDeliveryDt!!.date!!.trim { it <= ' ' } != ""

    /**
     * Builds "<displayName> <name>, <city>", dropping whichever part is empty; name "Dock 4" and
     * city "Reno" give "<displayName> Dock 4, Reno", and with both empty the tag text from tag()
     * is used in their place.
     */
    fun geoFenceEventDescFor(eventDesc: STShipmentStopGeoFenceEventDesc): String {
        var nameAndCity = ""
        if (this.name != null && this.name != "") nameAndCity = this.name!!
        if (this.city != null && this.city != "") {
            val city = this.city!!
            nameAndCity = if (nameAndCity != "") String.format("%s, %s", nameAndCity, city) else city
        }

        if (nameAndCity == "") nameAndCity = this.tag()

        return String.format("%s %s", eventDesc.displayName, nameAndCity)
    }

    fun geoFenceEventNameFor(eventDesc: STShipmentStopGeoFenceEventDesc): String {
        // The name comes from the stop number alone, not from action, so stop 0 gives
        // "<displayName> Pickup", stop 1000 gives "<displayName> Delivery" and any other number
        // gives "<displayName> Stop-Off".
        val stopName: String = if (this.firstStop()) SHIPMENT_STOP_ACTION_PICKUP else if (this.lastStop()) SHIPMENT_STOP_ACTION_DELIVERY else "Stop-Off"
        return String.format("%s %s", eventDesc.displayName, stopName)
    }

    /**
     * Label lookups go through STLabelProvider; for other stops the stop_nbr label is formatted
     * with stopNbr plus one, so stop 2 shows 3, and a null number shows 2.
     */
    fun tag(): String = when {
        this.stopNbr != null && this.stopNbr == 0L -> STLabelProvider.getInstance().getStringValue("first_stop")
        this.stopNbr != null && this.stopNbr == 1000L -> STLabelProvider.getInstance().getStringValue("last_stop")
        else -> String.format(STLabelProvider.getInstance().getStringValue("stop_nbr"), if (this.stopNbr != null) this.stopNbr!! + 1 else 2)
    }

    /**
     * Only a Pickup action gives "Picked Up"; every other action, null included, gives
     * "Delivered", the same two phrases typeOfStop searches for in status.
     */
    fun eventDesc(): String = if (this.action != null && this.action == SHIPMENT_STOP_ACTION_PICKUP) "Picked Up" else "Delivered"

    // endregion

    // region -- distance from location ---------------------------------------------------------

    fun distanceFromLocation(location: Location): Double {
        // Blank or missing coordinates return -1.0, the same sentinel as a parse failure, so
        // callers must treat negative results as unknown rather than as a distance.
        if (this.lat == null || this.lat!!.trim { it <= ' ' } == "" ||
            this.lng == null || this.lng!!.trim { it <= ' ' } == ""
        ) return -1.0

        try {
            // Coordinates are stored as strings, so they are trimmed and parsed here; "  41.5 "
            // parses to 41.5, while text such as "n/a" throws and lands in the catch.
            val stopLat = java.lang.Double.parseDouble(this.lat!!.trim { it <= ' ' })
            val stopLng = java.lang.Double.parseDouble(this.lng!!.trim { it <= ' ' })
            // The haversine result from STUtils is scaled by 1000 before returning.
            return STUtils.haversine(
                location.latitude, location.longitude,
                stopLat, stopLng
            ) * 1000
        } catch (ex: Exception) {
            Log.e(TAG, "distanceFromLocation: error calculating distance", ex)
            return -1.0
        }
    }

    // endregion

    // region -- Parcelable ------------------------------------------------------------------

    override fun describeContents(): Int = 0

    /**
     * Each nullable non-string value is preceded by an int flag, 0 for null and 1 for present, and
     * the Creator checks that flag before reading the value; adding or moving a field here needs
     * the same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stopType)
        dest.writeString(action)
        dest.writeString(driverName)
        dest.writeString(driver)
        dest.writeString(_id)
        dest.writeString(location)
        dest.writeString(lng)
        dest.writeString(lat)
        dest.writeString(city)
        dest.writeString(address)
        dest.writeString(name)
        dest.writeString(state)
        // A null stopNbr writes only the 0 flag, so no long follows it in the parcel.
        if (stopNbr == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(stopNbr!!)
        }
        dest.writeString(stopId)
        dest.writeString(nextAction)
        dest.writeString(country)
        dest.writeString(addressId)
        dest.writeString(status)
        if (companyConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested config writes its own fields inline, and the Creator reads them back
            // through STSssCompanyConfig.CREATOR at this same position.
            companyConfig!!.writeToParcel(dest, flags)
        }
        dest.writeString(comment)
        if (actualPickupDt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            actualPickupDt!!.writeToParcel(dest, flags)
        }
        if (actualDeliveryDt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            actualDeliveryDt!!.writeToParcel(dest, flags)
        }
        if (pickupStartDt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pickupStartDt!!.writeToParcel(dest, flags)
        }
        if (deliveryStartDt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            deliveryStartDt!!.writeToParcel(dest, flags)
        }
        if (created == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            created!!.writeToParcel(dest, flags)
        }
        if (startDt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            startDt!!.writeToParcel(dest, flags)
        }
        if (endDt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            endDt!!.writeToParcel(dest, flags)
        }
        if (pickupRqstEnd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pickupRqstEnd!!.writeToParcel(dest, flags)
        }
        if (deliveryRqstEnd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            deliveryRqstEnd!!.writeToParcel(dest, flags)
        }
        dest.writeString(activity)
        if (pinReq == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The boolean is stored as a second int, 1 for true and 0 for false, after the
            // presence flag.
            dest.writeInt(if (pinReq!!) 1 else 0)
        }

        dest.writeString(cfgId)

        dest.writeString(movement)
    }

    /**
     * Kotlin evaluates the constructor arguments left to right, so every read happens in parameter
     * order, which has to line up with the write order in writeToParcel.
     */
    class Creator : Parcelable.Creator<STShipmentStop> {
        override fun createFromParcel(`in`: Parcel): STShipmentStop = STShipmentStop(
            `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(),
            `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(),
            `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(),
            if (`in`.readInt() == 0) null else `in`.readLong(), `in`.readString(),
            `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(),
            if (`in`.readInt() == 0) null else STSssCompanyConfig.CREATOR.createFromParcel(`in`),
            `in`.readString(),
            if (`in`.readInt() == 0) null else STEventDate.CREATOR.createFromParcel(`in`),
            if (`in`.readInt() == 0) null else STEventDate.CREATOR.createFromParcel(`in`),
            if (`in`.readInt() == 0) null else STEventDate.CREATOR.createFromParcel(`in`),
            if (`in`.readInt() == 0) null else STEventDate.CREATOR.createFromParcel(`in`),
            if (`in`.readInt() == 0) null else STEventDate.CREATOR.createFromParcel(`in`),
            if (`in`.readInt() == 0) null else STEventDate.CREATOR.createFromParcel(`in`),
            if (`in`.readInt() == 0) null else STEventDate.CREATOR.createFromParcel(`in`),
            if (`in`.readInt() == 0) null else STEventDate.CREATOR.createFromParcel(`in`),
            if (`in`.readInt() == 0) null else STEventDate.CREATOR.createFromParcel(`in`),
            `in`.readString(), if (`in`.readInt() == 0) null else `in`.readInt() != 0,
            `in`.readString(), `in`.readString()
        )

        /**
         * Returns an array of nulls sized for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<STShipmentStop?> = arrayOfNulls(size)
    }

    /**
     * The action constants are the values compared against action, stopType and the derived stop
     * kind throughout the class.
     */
    companion object {

        const val SHIPMENT_STOP_OPERATION_PICKUP = "StopOperationPickup"
        const val SHIPMENT_STOP_OPERATION_DELIVERY = "StopOperationDelivery"

        const val SHIPMENT_STOP_ACTION_PICKUP = "Pickup"
        const val SHIPMENT_STOP_ACTION_DELIVERY = "Delivery"
        const val SHIPMENT_STOP_ACTION_STOP_OFF = "Stop-off"

        /**
         * JvmField exposes CREATOR as a static field, the form the Android Parcelable mechanism
         * looks up on the class when unparcelling.
         */
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<STShipmentStop> = Creator()

        /**
         * Used as the log tag when distance parsing fails.
         */
        const val TAG = "STShipmentStop"
    }

    // endregion
}
