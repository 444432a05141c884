/*
 * Holds one alert's fields and moves them across a Parcel. writeToParcel and the private Parcel
 * constructor handle the same 16 values in the same order, so adding, removing or moving a field
 * means editing both in step. The no-argument constructor leaves every field at its initial value,
 * to be filled in through the setters. toString lists the fields and wraps the string ones in
 * quotes.
 */
package com.fenvitix.single.data.model.alert

import android.os.Parcel
import android.os.Parcelable

class STAlertInfo: Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<STAlertInfo> {
            override fun createFromParcel(parcel: Parcel): STAlertInfo {
                return STAlertInfo(parcel)
            }

            override fun newArray(size: Int): Array<STAlertInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * These defaults are not applied to the fields below: minValue and maxValue start at 0,
         * and the times start at null.
         */
        const val ALERT_MIN_VAL_DEFAULT = -999999.0
        const val ALERT_MAX_VAL_DEFAULT = 999999.0
        const val ALERT_START_TIME_DEFAULT = "08:00"
        const val ALERT_END_TIME_DEFAULT = "17:00"
        /**
         * This equals the uom string of STLateAlertUom.minutes, so it matches that entry's
         * toString.
         */
        const val LATE_ALERT_VALUE_UOM_DEFAULT = "Minutes"

        /**
         * The type property is a plain String, so nothing in this class limits it to these values.
         */
        const val ALERT_TYPE_AMBIENT = "Ambient"
        const val ALERT_TYPE_HUMIDITY = "Humidity"
        const val ALERT_TYPE_LIGHT = "Light"
        const val ALERT_TYPE_SHOCK = "Shock"
        const val ALERT_TYPE_LATE_PICKUP = "LatePickup"
        const val ALERT_TYPE_LATE_DELIVERY = "LateDelivery"

    }

    var profile: String? = null
    var minValue: Float = 0.toFloat()
    var maxValue: Float = 0.toFloat()
    var startTime: String? = null
    var endTime: String? = null
    var isDefault: Boolean = false
    var notifySMSNbr: Any? = null
        private set

    var type: String? = null
    var name: String? = null
    var desc: String? = null
    var device: String? = null
    var valueUom: String? = null
    var notification: String? = null
    var notifyEmail: String? = null
    var notifyEmailAddr: String? = null
    var notifySMS: String? = null
    var _id: String? = null


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.profile)
        parcel.writeFloat(this.minValue)
        parcel.writeFloat(this.maxValue)
        parcel.writeString(this.startTime)
        parcel.writeString(this.endTime)
        // The flag is stored as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        parcel.writeByte((if (this.isDefault) 1 else 0).toByte())

        parcel.writeString(this.type)
        parcel.writeString(this.name)
        parcel.writeString(this.desc)
        parcel.writeString(this.device)
        parcel.writeString(this.valueUom)
        parcel.writeString(this.notification)
        parcel.writeString(this.notifyEmail)
        parcel.writeString(this.notifyEmailAddr)
        parcel.writeString(this.notifySMS)
        parcel.writeString(this._id)
    }


    constructor()

    /**
     * This must read in exactly the order writeToParcel writes. A mismatch makes every later read
     * land on another field's data.
     */
    private constructor(parcel: Parcel) {
        profile = parcel.readString()
        minValue = parcel.readFloat()
        maxValue = parcel.readFloat()
        startTime = parcel.readString()
        endTime = parcel.readString()
        isDefault = parcel.readByte() != 0.toByte()

        type = parcel.readString()
        name = parcel.readString()
        desc = parcel.readString()
        device = parcel.readString()
        valueUom = parcel.readString()
        notification = parcel.readString()
        notifyEmail = parcel.readString()
        notifyEmailAddr = parcel.readString()
        notifySMS = parcel.readString()
        _id = parcel.readString()
    }

    /**
     * '\''.toString() only appends a single quote, so a null string field prints as 'null' inside
     * quotes.
     */
    override fun toString(): String {
        return "STAlertInfo{" +
                "profile='" + profile + '\''.toString() +
                ", minValue=" + minValue +
                ", maxValue=" + maxValue +
                ", startTime='" + startTime + '\''.toString() +
                ", endTime='" + endTime + '\''.toString() +
                ", isDefault=" + isDefault +
                ", notifySMSNbr=" + notifySMSNbr +
                ", type='" + type + '\''.toString() +
                ", name='" + name + '\''.toString() +
                ", desc='" + desc + '\''.toString() +
                ", device='" + device + '\''.toString() +
                ", valueUom='" + valueUom + '\''.toString() +
                ", notification='" + notification + '\''.toString() +
                ", notifyEmail='" + notifyEmail + '\''.toString() +
                ", notifyEmailAddr='" + notifyEmailAddr + '\''.toString() +
                ", notifySMS='" + notifySMS + '\''.toString() +
                ", _id='" + _id + '\''.toString() +
                '}'.toString()
    }
}
