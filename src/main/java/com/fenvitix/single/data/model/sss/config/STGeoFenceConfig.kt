/*
 * Holds a geofence configuration and passes it between Android components as a Parcelable. Most
 * fields are nullable, and their getters return a default when a field is unset, so callers see 3
 * for an unset pickupApproaching or km for an unset distUom. writeToParcel defines the byte
 * layout, and the private constructor, reached only through CREATOR, reads it back in the same
 * order. Nullable numbers travel as a presence byte followed by the value. The two enum fields are
 * nested as their own Parcelables.
 */
package com.fenvitix.single.data.model.sss.config

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

class STGeoFenceConfig : Parcelable {

    var showWarning: String? = null
    var ports: String? = null
    var option: STGeoFenceOption? = null
        get() = field ?: GEO_FENCE_TYPE_DEFAULT
    var warning: Boolean? = null
    /**
     * The getter reads START_HR_DEFAULT on each call, so reassigning that companion var changes
     * what every instance with an unset startHr reports.
     */
    var startHr: Long? = null
        get() = field ?: START_HR_DEFAULT
    var endHr: Long? = null
        get() = field ?: END_HR_DEFAULT
    var isPort: Boolean? = null

    /**
     * The eight pickup and delivery counts fall back to 3 for approaching and left, and to 1 for
     * arriving and departing. These are the same numbers as OUTER_GEO_FENCE_RADIUS and
     * INNER_GEO_FENCE_RADIUS.
     */
    var pickupApproaching: Int? = null
        get() = field ?: 3
    var pickupArriving: Int? = null
        get() = field ?: 1
    var pickupDeparting: Int? = null
        get() = field ?: 1
    var pickupLeft: Int? = null
        get() = field ?: 3
    var deliveryApproaching: Int? = null
        get() = field ?: 3
    var deliveryArriving: Int? = null
        get() = field ?: 1
    var deliveryDeparting: Int? = null
        get() = field ?: 1
    var deliveryLeft: Int? = null
        get() = field ?: 3

    var distUom: STGeoFenceDistanceUom? = null
        get() = field ?: GEO_FENCE_DIST_UOM_DEFAULT

    //radius from geo fence
    var innerRadius: Int? = null

    // unit of the inner radius
    var innerRadiusUom: String? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them. Moving or adding a read on only
     * one side shifts every later field and corrupts the result.
     */
    private constructor(parcel: Parcel) {
        showWarning = parcel.readString()
        ports = parcel.readString()
        // API 34 and later use the typed readParcelable overload. Older versions use the
        // deprecated one with a safe cast, which gives null instead of throwing when the object is
        // of another type.
        option = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            parcel.readParcelable(STGeoFenceOption::class.java.classLoader, STGeoFenceOption::class.java)
        } else {
            @Suppress("DEPRECATION")
            parcel.readParcelable<Parcelable>(STGeoFenceOption::class.java.classLoader) as? STGeoFenceOption
        }
        // A boolean arrives as one byte, and any non-zero value means true. A null or false value
        // was written as 0, so both come back as false.
        warning = parcel.readByte() != 0.toByte()
        isPort = parcel.readByte() != 0.toByte()
        // Each nullable Int is a flag byte, 0 meaning absent, followed by the int only when the
        // flag is set. This matches the if/else blocks in writeToParcel.
        pickupApproaching = if (parcel.readByte() == 0.toByte()) null else parcel.readInt()
        pickupArriving = if (parcel.readByte() == 0.toByte()) null else parcel.readInt()
        pickupDeparting = if (parcel.readByte() == 0.toByte()) null else parcel.readInt()
        pickupLeft = if (parcel.readByte() == 0.toByte()) null else parcel.readInt()
        deliveryApproaching = if (parcel.readByte() == 0.toByte()) null else parcel.readInt()
        deliveryArriving = if (parcel.readByte() == 0.toByte()) null else parcel.readInt()
        deliveryDeparting = if (parcel.readByte() == 0.toByte()) null else parcel.readInt()
        deliveryLeft = if (parcel.readByte() == 0.toByte()) null else parcel.readInt()
        distUom = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            parcel.readParcelable(STGeoFenceDistanceUom::class.java.classLoader, STGeoFenceDistanceUom::class.java)
        } else {
            @Suppress("DEPRECATION")
            parcel.readParcelable<Parcelable>(STGeoFenceDistanceUom::class.java.classLoader) as? STGeoFenceDistanceUom
        }
        innerRadius = if (parcel.readByte() == 0.toByte()) null else parcel.readInt()
        innerRadiusUom = parcel.readString()
        // startHr and endHr use the same flag scheme, but the value is an eight-byte long.
        startHr = if (parcel.readByte() == 0.toByte()) null else parcel.readLong()
        endHr = if (parcel.readByte() == 0.toByte()) null else parcel.readLong()
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(showWarning)
        parcel.writeString(ports)
        // writeParcelable records the class name before the enum's own ordinal, which is what lets
        // readParcelable in the constructor rebuild the constant.
        parcel.writeParcelable(option, flags)
        // Only an explicit true is written as 1; both false and null become 0.
        parcel.writeByte(if (warning == true) 1 else 0)
        parcel.writeByte(if (isPort == true) 1 else 0)
        if (pickupApproaching == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeInt(pickupApproaching ?: OUTER_GEO_FENCE_RADIUS)
        }
        if (pickupArriving == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeInt(pickupArriving ?: INNER_GEO_FENCE_RADIUS)
        }
        if (pickupDeparting == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeInt(pickupDeparting ?: INNER_GEO_FENCE_RADIUS)
        }
        if (pickupLeft == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeInt(pickupLeft ?: OUTER_GEO_FENCE_RADIUS)
        }
        if (deliveryApproaching == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeInt(deliveryApproaching ?: OUTER_GEO_FENCE_RADIUS)
        }
        if (deliveryArriving == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeInt(deliveryArriving ?: INNER_GEO_FENCE_RADIUS)
        }
        if (deliveryDeparting == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeInt(deliveryDeparting ?: INNER_GEO_FENCE_RADIUS)
        }
        if (deliveryLeft == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeInt(deliveryLeft ?: OUTER_GEO_FENCE_RADIUS)
        }
        parcel.writeParcelable(distUom, flags)
        if (innerRadius == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeInt(innerRadius ?: INNER_GEO_FENCE_RADIUS)
        }
        parcel.writeString(innerRadiusUom)
        if (startHr == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeLong(startHr ?: START_HR_DEFAULT)
        }
        if (endHr == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeLong(endHr ?: END_HR_DEFAULT)
        }
    }

    /**
     * Returns 0 because no field carries a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Marker value for an invalid distance.
         */
        const val INVALID_DISTANCE: Double = -1.0
        /**
         * These three strings equal the displayName of the STGeoFenceDistanceUom constants feet,
         * miles and km, so STGeoFenceDistanceUom.fromString maps each string to that constant.
         */
        const val GEO_FENCE_RADIUM_UOM_FEET = "feet"
        const val GEO_FENCE_RADIUM_UOM_MILE = "miles"
        const val GEO_FENCE_RADIUM_UOM_KM = "km"
        const val INNER_GEO_FENCE_RADIUS = 1
        const val OUTER_GEO_FENCE_RADIUS = 3

        val GEO_FENCE_DIST_UOM_DEFAULT = STGeoFenceDistanceUom.km
        val GEO_FENCE_TYPE_DEFAULT = STGeoFenceOption.inAndOut
        // Default start and end hours, used when none are set.
        var START_HR_DEFAULT: Long = 24
        /**
         * Declared var rather than const, so it can be reassigned at runtime. The endHr getter
         * picks up a new value on its next call.
         */
        var END_HR_DEFAULT: Long = 24


        @JvmField
        val CREATOR = object : Parcelable.Creator<STGeoFenceConfig> {
            override fun createFromParcel(parcel: Parcel): STGeoFenceConfig {
                return STGeoFenceConfig(parcel)
            }

            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // requires for typed array reads.
            override fun newArray(size: Int): Array<STGeoFenceConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

}
