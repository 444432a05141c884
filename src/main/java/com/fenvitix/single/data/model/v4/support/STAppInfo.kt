/*
 * Describes the running app for JSON output and Parcel transport: its names, version, build,
 * bundle, platform, UI version, push registration id, language and queue counts. Two defaults are
 * computed each time the constructor runs without them: uiVersion comes from STConfig and regId
 * from STSettingPreference. The Parcel layout is strictly positional, with nine strings and one
 * int first, then a presence flag, then an optional STAppQueueInfo body.
 */
package com.fenvitix.single.data.model.v4.support

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.fenvitix.single.common.STConfig
import com.fenvitix.single.pref.STSettingPreference

class STAppInfo (
    var displayName: String? = null,
    var version: String? = null,
    var buildNum: String? = null,
    var bundleId: String? = null,
    var bundleName: String? = null,
    var branded: String? = null,
    var platform: String? = "Android",
    var uiVersion: Int = STConfig.getSelectedUiVersion(),
    var regId: String? = STSettingPreference.getPushyRegistrationId(),
    var lang: String? = null,
    var queue: STAppQueueInfo? = null
) : Parcelable {

    fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayName)
        dest.writeString(version)
        dest.writeString(buildNum)
        dest.writeString(bundleId)
        dest.writeString(bundleName)
        dest.writeString(branded)
        dest.writeString(platform)
        dest.writeInt(uiVersion)
        dest.writeString(regId)
        dest.writeString(lang)

        // A 0 or 1 flag comes before the nested queue so the reader knows whether three queue ints
        // follow; a null queue writes only the 0.
        if (queue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            queue!!.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<STAppInfo> {
        /**
         * Arguments are read in the exact order writeToParcel wrote them and passed by position,
         * so the parcelled uiVersion and regId replace the computed defaults.
         */
        override fun createFromParcel(parcel: Parcel): STAppInfo {
            return STAppInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else STAppQueueInfo.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<STAppInfo?> {
            return arrayOfNulls(size)
        }
    }
}
