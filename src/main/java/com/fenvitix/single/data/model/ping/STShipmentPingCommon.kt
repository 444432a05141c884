/*
 * Carries the fields shared by every ping (timestamps, driver, position, speed, bearing, unit and
 * source details) and an optional mystiqueUser record, and moves them through an Android Parcel by
 * hand. When mystiqueUser is not passed, the constructor default asks STUserPreference whether the
 * session is mystiqued and, if so, converts the original user details. Parcel writing and reading
 * follow one fixed field order with presence flags for nullable numbers and the nested object.
 */
package com.fenvitix.single.data.model.ping

import android.os.Parcel
import android.os.Parcelable
import com.fenvitix.single.data.model.sss.STMystiqueUserInfo
import com.fenvitix.single.pref.STUserPreference
import kotlinx.parcelize.parcelableCreator

/**
 * Common for ping
 */
data class STShipmentPingCommon(
        var pingDt: String? = null,
        var phoneDt: String? = null,
        var driver: String? = null,
        var lat: Double? = 0.0,
        var lon: Double? = 0.0,
        var speed: Double? = 0.0,
        var bearing: Double? = 0.0,
        var uom: String? = null,
        var src: String? = null,
        var carrier: String? = null,
        var mystiqueUser: STMystiqueUserInfo? = if (STUserPreference.isMystiqued()) STUserPreference.getOriginalUserDetails().toMystiqueUserInfo() else null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Layout is three strings, four flagged doubles, three strings, then a flagged mystiqueUser;
     * createFromParcel must read in exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pingDt)
        parcel.writeString(phoneDt)
        parcel.writeString(driver)
        val lat = this.lat
        // For example, a null lat writes only 0, while 12.3 writes 1 followed by 12.3, so the
        // reader knows whether a double follows.
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }
        val lon = this.lon
        if (lon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lon)
        }
        val speed = this.speed
        if (speed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(speed)
        }
        val bearing = this.bearing
        if (bearing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(bearing)
        }
        parcel.writeString(uom)
        parcel.writeString(src)
        parcel.writeString(carrier)

        val mystiqueUser = this.mystiqueUser
        // The nested object writes its own fields inline after a 1 flag, so its writeToParcel and
        // the creator used on the read side must agree on its layout.
        if (mystiqueUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mystiqueUser.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<STShipmentPingCommon> {
        override fun createFromParcel(parcel: Parcel): STShipmentPingCommon {
            // mystiqueUser is always passed explicitly here, so unparcelling never triggers the
            // preference lookup in the constructor default and keeps whatever value was written.
            return STShipmentPingCommon(
                pingDt = parcel.readString(),
                phoneDt = parcel.readString(),
                driver = parcel.readString(),
                lat = if (parcel.readInt() == 0) null else parcel.readDouble(),
                lon = if (parcel.readInt() == 0) null else parcel.readDouble(),
                speed = if (parcel.readInt() == 0) null else parcel.readDouble(),
                bearing = if (parcel.readInt() == 0) null else parcel.readDouble(),
                uom = parcel.readString(),
                src = parcel.readString(),
                carrier = parcel.readString(),
                mystiqueUser = if (parcel.readInt() != 0) parcelableCreator<STMystiqueUserInfo>().createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<STShipmentPingCommon?> = arrayOfNulls(size)
    }
}
