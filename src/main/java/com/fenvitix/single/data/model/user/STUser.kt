/*
 * STUser holds a signed-in user's profile and turns its optional config into feature flags, using
 * fixed fallbacks whenever config or one of its fields is null. The clock-in and
 * start/stop-working checks compare API-format timestamps with the current time, and the
 * driver-only gates also read STUserPreference. update serialises the user with Gson, saves it as
 * the current user and at the head of the logged-in users list, then broadcasts a config-update
 * intent. writeToParcel and Creator.createFromParcel must stay in lockstep: each nullable nested
 * value is preceded by a 0/1 presence int and read back in exactly the same order.
 */
package com.fenvitix.single.data.model.user

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.google.gson.Gson
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.sss.STMystiqueUserInfo
import com.fenvitix.single.data.model.v4.checklist.STChecklistOpenOption
import com.fenvitix.single.data.remote.model.response.STStartStopWorkingInfo
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.utils.STDateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Every constructor parameter has a default, so Gson and Creator can build partial instances;
 * Creator passes only the first six positionally and assigns the rest afterwards.
 */
class STUser(
    var _id: String? = null,
    var name: String? = null,
    var username: String? = null,
    var phone: String? = null,
    var email: String? = null,
    var active: Boolean = false,
    var roles: List<STUserRole>? = null,
    var company: STUserCompany? = null,
    var config: STUserConfig? = null,
    var mode: String? = null,
    var photo: String? = null,
    var regId: String? = null,
    var clockinTime: STUserClockInTime? = null,
    var clockinHour: STUserClockInHour? = null,
    var startWorking: STStartStopWorkingInfo? = null,
    var stopWorking: STStartStopWorkingInfo? = null,
    var isMystique: Boolean = false,
    private var isSuper: Boolean? = null,
    private var isAdmin: Boolean? = null,
    private var inAppAppConfig: Boolean? = null,
    var photoS3: String? = null
) : Parcelable {

    /**
     * isSuper, isAdmin and inAppAppConfig stay private and nullable so that a missing value is
     * kept apart from false; these getters map null to the companion defaults, which are all
     * false.
     */
    val isSuperUser get() = isSuper ?: SUPER_USER_DEFAULT

    val isAdminUser get() = isAdmin ?: ADMIN_USER_DEFAULT

    fun inAppAppConfigAllowed(): Boolean {
        return inAppAppConfig ?: IN_APP_APP_CONFIG_DEFAULT
    }

    fun showEventSubmissionProgress(): Boolean {
        return config?.showEventProgress ?: true
    }

    /**
     * A null or empty openChecklistIn gives Web; any other value must exactly match an
     * STChecklistOpenOption constant name, because Enum.valueOf throws IllegalArgumentException
     * otherwise.
     */
    fun showChecklistAs(): STChecklistOpenOption {
        return if (config?.openChecklistIn.isNullOrEmpty()) STChecklistOpenOption.Web else STChecklistOpenOption.valueOf(
            config!!.openChecklistIn!!
        )
    }

    fun manifestReceiveEnabled(): Boolean {
        return config?.manifestReceive ?: false
    }

    fun returnEnabled(): Boolean {
        return config?.returnEnabled ?: false
    }

    fun outboundEnabled(): Boolean {
        return config?.outboundEnabled ?: false
    }

    fun biometricsLoginAllowed(): Boolean {
        // Unlike the manifest, return and outbound flags, biometric login defaults to true when
        // config or its biometric section is absent.
        return config?.biometric?.login ?: true
    }

    fun clockinTimeEnabled(): Boolean {
        // Kotlin's elvis binds tighter than &&, so only the last flag falls back to false; time
        // mode is switched off whenever hour mode is on, so at most one of the two clock-in modes
        // is active.
        return STUserPreference.isDriver() && !clockinHourEnabled() && config?.clockinTime?.enabled ?: false
    }

    fun clockinHourEnabled(): Boolean {
        return STUserPreference.isDriver() && config?.clockinHour?.enabled ?: false
    }

    /**
     * Asks when time mode is on and start or end is null or empty, when start cannot be parsed, or
     * when start and now format differently under the standard display format.
     */
    fun shouldAskForClockInTime(): Boolean {
        if (clockinTimeEnabled()) {
            var isWaiting: Boolean
            if (clockinTime?.start == null || clockinTime?.start == "" || clockinTime?.end == null || clockinTime?.end == "") {
                isWaiting = true
            } else {
                val sdf = STDateUtils.getApiDateFormat()
                val displayFormat = STDateUtils.getStandardDateFormat()
                val currentDate = Date()
                // Comparing formatted strings compares only what the standard display format
                // includes, so times that differ only in parts it leaves out count as equal.
                val currentDateStr = displayFormat.format(currentDate)
                try {
                    val startDate = sdf.parse(clockinTime!!.start!!)
                    if (startDate != null) {
                        val startDateStr = displayFormat.format(startDate)
                        isWaiting = currentDateStr != startDateStr
                    } else {
                        isWaiting = true
                    }
                } catch (ex: Exception) {
                    isWaiting = true
                    Log.e(TAG, "shouldAskForClockInTime: error parsing date", ex)
                }
            }
            return isWaiting
        }
        return false
    }

    /**
     * Asks only when hour mode is on, clockinHour exists, remaining is exactly 0 and the user is
     * not resting; for example remaining 3 gives false, while remaining 0 with inRest false gives
     * true.
     */
    fun shouldAskForClockInHour(): Boolean {
        if (clockinHourEnabled()) {
            val isWaiting: Boolean?
            isWaiting = if (clockinHour == null) {
                false
            } else if (clockinHour!!.remaining != 0) {
                false
            } else {
                !clockinHour!!.inRest
            }
            return isWaiting
        }
        return false
    }

    fun chatSupportEnabled(): Boolean {
        // With no chatSupport section, the whole default object is used; chatSupportIconInDash
        // also falls back when the section exists but iconInDash is null.
        return (config?.chatSupport ?: STUserConfig.CHAT_SUPPORT_DEFAULT).enabled
    }

    fun chatSupportIconInDash(): STChatSupportCfgType? {
        return config?.chatSupport?.iconInDash ?: STUserConfig.CHAT_SUPPORT_DEFAULT.iconInDash
    }

    fun allowClearSingleTracking(): Boolean {
        return config?.privacy?.clearSingleTracking ?: false
    }

    fun allowClearAllTracking(): Boolean {
        return config?.privacy?.clearAllTracking ?: false
    }

    fun allowDeleteAccount(): Boolean {
        return config?.privacy?.deleteAccount ?: false
    }

    val multiScanEnabled: Boolean
        get() {
            return config?.multiScan ?: false
        }

    fun driverAssignmentAckEnabled(): Boolean {
        return config?.driverAssignmentAck ?: true
    }

    fun useAssignmentAckSlider(): Boolean {
        return config?.useAssignmentAckSlider ?: false
    }

    fun allowAcceptAssignmentAfterTmeOut(): Boolean {
        return config?.allowAcceptAfterTimeOut ?: true
    }

    fun startStopWorkingEnabled(): Boolean {
        return config?.startStopWorking?.enabled ?: false
    }

    /**
     * Counts as working when a start exists, no stop falls strictly after it, and fewer than
     * workPeriod hours have passed; with the default 14 hours the limit is 50,400,000 ms.
     */
    fun isWorking(): Boolean {
        val hoursInterval = config?.startStopWorking?.workPeriod ?: 14
        // Multiplying by 60L promotes the Int hours to Long, so large periods do not overflow;
        // 1000 hours is 3,600,000,000 ms, which is beyond Int range.
        val intervalMillis = hoursInterval * 60L * 60L * 1000L
        val currentTime = Date().time
        return if (startWorking?.eventDt?.date?.trim().isNullOrEmpty()) {
            false
        } else {
            val startTime = STDateUtils.dateFromApiDateString(startWorking!!.eventDt!!.date).time
            // A stop recorded after the latest start means the user is no longer working
            if (stopWorking?.eventDt?.date?.trim().isNullOrEmpty()
                || !STDateUtils.dateFromApiDateString(stopWorking!!.eventDt!!.date).after(Date(startTime))
            ) {
                // A start 15 hours old with the default period returns false even when no stop was
                // recorded, and a stop equal to the start is not after it, so the user still
                // counts as working.
                currentTime.minus(startTime) < intervalMillis
            } else {
                false
            }
        }
    }

    /**
     * Resting needs isWorking to be false and a stop no older than userRestPeriod hours; the
     * default 10 hours gives 36,000,000 ms, and the stop is not compared with the start here.
     */
    fun isResting(): Boolean {
        return if (isWorking()) {
            false
        } else {
            val intervalMillis = userRestPeriod() * 60L * 60L * 1000L
            val currentTime = Date().time
            return if (stopWorking?.eventDt?.date?.trim().isNullOrEmpty()) {
                false
            } else {
                val stopTime = STDateUtils.dateFromApiDateString(stopWorking!!.eventDt!!.date).time
                currentTime.minus(stopTime) < intervalMillis
            }
        }
    }

    fun userRestPeriod(): Int {
        return config?.startStopWorking?.restPeriod ?: 10
    }

    /**
     * Parses date with the caller's pattern and reformats it with the user's dtFormat and
     * tmFormat, or MM/dd/yy and HH:mm when those are empty; config must be non-null because of the
     * !!. It returns [date, time], so a value parsed at 14:05 yields "14:05" in the second slot by
     * default.
     */
    fun getFormattedDateTime(date: String?, format: String): Array<String?> {
        val dtFormat = if (config!!.dtFormat != null && config!!.dtFormat != "") {
            config!!.dtFormat!!
        } else {
            "MM/dd/yy"
        }
        val tmFormat = if (config!!.tmFormat != null && config!!.tmFormat != "") {
            config!!.tmFormat!!
        } else {
            "HH:mm"
        }
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        var convertedDate: Date? = null
        val formattedTime: String?
        val formattedDate: String?
        try {
            // A null date gives two null entries without parsing.
            convertedDate = if (date != null) sdf.parse(date) else null
            val sdfDt = SimpleDateFormat(dtFormat, Locale.getDefault())
            formattedDate = if (convertedDate != null) sdfDt.format(convertedDate) else null
            val sdfTm = SimpleDateFormat(tmFormat, Locale.getDefault())
            formattedTime = if (convertedDate != null) sdfTm.format(convertedDate) else null
        } catch (ex: ParseException) {
            Log.e(TAG, "getFormattedDateTime: error parsing date", ex)
            // Only ParseException is handled; it still returns a two-element array, so callers can
            // index both slots.
            return arrayOfNulls(2)
        }
        return arrayOf(formattedDate, formattedTime)
    }


    fun geoFenceEnabled(): Boolean {
        return config?.geofence ?: STUserConfig.GEO_FENCE_ENABLED_DEFAULT
    }

    /**
     * roles must be non-null, as the !! throws otherwise; the match is an exact string comparison
     * against the companion role codes, and the same holds for the two checks below.
     */
    fun hasDispatcherRole(): Boolean {
        for (userRole in roles!!) {
            if (userRole.roleCd == ROLE_DISPATCHER) {
                return true
            }
        }
        return false
    }

    fun hasConsigneeRole(): Boolean {
        for (userRole in roles!!) {
            if (userRole.roleCd == ROLE_CONSIGNEE) {
                return true
            }
        }
        return false
    }

    fun hasDriverRole(): Boolean {
        for (userRole in roles!!) {
            if (userRole.roleCd == ROLE_DRIVER) {
                return true
            }
        }
        return false
    }

    @JvmOverloads
    fun update(context: Context? = STMainApplication.getInstance()) {
        val gson = Gson()

        val json: String = gson.toJson(this)
        Log.d(TAG, "update: IKT-updated user: $json")
        STUserPreference.setUserJsonData(context, json)
        // The list is rebuilt with this user first, followed by the stored users in their existing
        // order.
        val usersArrayList = ArrayList<STUser>()
        usersArrayList.add(this)
        val existingUsers = STUserPreference.getLoggedInUsers()
        if (existingUsers != null && !existingUsers.isEmpty()) {
            // Removing entries with the same _id stops duplicates; if _id is null, every stored
            // user with a null _id is dropped as well.
            usersArrayList.addAll(existingUsers.filter { u: STUser -> u._id != _id })
        }
        STUserPreference.storeUsersJsonData(usersArrayList)
        // The broadcast always goes through the application instance, so receivers are told about
        // the new config after both stores are written.
        val broadackIntent = Intent("com.fenvitix.single.sensor.USER_CONFIG_UPDATE_INTENT_FILTER")
        STMainApplication.getInstance().sendBroadcast(broadackIntent)
    }

    fun autoTracking(): Boolean {
        return config?.autoTracking ?: true
    }

    fun stayAwake(): Boolean {
        return config?.stayAwake ?: false
    }

    /**
     * Serialises afresh on each access, so it reflects the current field values.
     */
    val json: String
        get() = Gson().toJson(this)

    /**
     * Null profile fields become empty strings, because STMystiqueUserInfo is given non-null
     * values here.
     */
    fun toMystiqueUserInfo(): STMystiqueUserInfo {
        return STMystiqueUserInfo(
            id = this._id ?: "",
            name = this.name ?: "",
            phone = this.phone ?: "",
            email = this.email ?: ""
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the wire format; any field added, removed or moved must change
     * createFromParcel in the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(_id)
        dest.writeString(name)
        dest.writeString(username)
        dest.writeString(phone)
        dest.writeString(email)
        dest.writeInt(if (active) 1 else 0)
        // A nullable object is written as a presence int, followed by its data only when present;
        // roles add a count before the items.
        if (roles == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(roles!!.size)
            for (role in roles!!) {
                dest.writeParcelable(role, flags)
            }
        }
        if (company == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            company!!.writeToParcel(dest, flags)
        }
        if (config == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            config!!.writeToParcel(dest, flags)
        }
        dest.writeString(mode)
        dest.writeString(photo)
        dest.writeString(regId)
        // writeParcelable records null itself, so clockinTime needs no separate flag and is read
        // back with readParcelable.
        dest.writeParcelable(clockinTime, flags)
        if (clockinHour == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            clockinHour!!.writeToParcel(dest, flags)
        }
        if (startWorking == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            startWorking!!.writeToParcel(dest, flags)
        }
        if (stopWorking == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            stopWorking!!.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isMystique) 1 else 0)
        // Nullable Booleans take two ints, presence and then value, so null survives the round
        // trip apart from false.
        if (isSuper == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isSuper!!) 1 else 0)
        }
        if (isAdmin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isAdmin!!) 1 else 0)
        }
        if (inAppAppConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (inAppAppConfig!!) 1 else 0)
        }
        dest.writeString(photoS3)
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a mismatch shifts every later
     * read.
     */
    class Creator : Parcelable.Creator<STUser> {
        override fun createFromParcel(source: Parcel): STUser {
            // Passes the first six fields positionally; all later fields keep their defaults
            // unless a presence flag or a read below sets them.
            val user = STUser(
                source.readString(),  //_id
                source.readString(),  //name
                source.readString(),  //username
                source.readString(),  //phone
                source.readString(),  //email
                source.readInt() != 0 //active
            )
            if (source.readInt() != 0) {
                val rolesCount = source.readInt()
                val roles = ArrayList<STUserRole>(rolesCount)
                for (i in 0 until rolesCount) {
                    roles.add(
                        source.readParcelable<STUserRole>(
                            STUser::class.java.classLoader,
                        )!!
                    )
                }
                user.roles = roles
            }
            if (source.readInt() != 0) {
                user.company = STUserCompany.CREATOR.createFromParcel(source)
            }
            if (source.readInt() != 0) {
                user.config = STUserConfig.CREATOR.createFromParcel(source)
            }
            user.mode = source.readString()
            user.photo = source.readString()
            user.regId = source.readString()
            user.clockinTime = source.readParcelable(
                STUser::class.java.classLoader
            )
            if (source.readInt() != 0) {
                user.clockinHour = STUserClockInHour.CREATOR.createFromParcel(source)
            }
            if (source.readInt() != 0) {
                user.startWorking = STStartStopWorkingInfo.CREATOR.createFromParcel(source)
            }
            if (source.readInt() != 0) {
                user.stopWorking = STStartStopWorkingInfo.CREATOR.createFromParcel(source)
            }
            user.isMystique = source.readInt() != 0
            val hasDefinedSuperUser = source.readInt()
            if (hasDefinedSuperUser != 0) {
                // When the presence flag is 0, isSuper stays null, so isSuperUser falls back to
                // SUPER_USER_DEFAULT; the two flags below work the same way.
                user.isSuper = source.readInt() != 0
            }
            val hasDefinedIsAdminUser = source.readInt()
            if (hasDefinedIsAdminUser != 0) {
                user.isAdmin = source.readInt() != 0
            }
            val inAppAppConfigDefined = source.readInt()
            if (inAppAppConfigDefined != 0) {
                user.inAppAppConfig = source.readInt() != 0
            }
            user.photoS3 = source.readString()
            return user
        }

        override fun newArray(size: Int): Array<STUser?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The role codes are the values hasDispatcherRole, hasConsigneeRole and hasDriverRole compare
     * against roleCd.
     */
    companion object {
        private const val TAG = "STUser"
        const val ROLE_DISPATCHER = "dispatcher"
        const val ROLE_DRIVER = "driver"
        const val ROLE_RECEIVER = "receiver"
        const val ROLE_LOADER = "loader"
        const val ROLE_STAGER = "stager"
        const val ROLE_CONSIGNEE = "consignee"
        const val ROLE_WHRECEIVER = "whreceiver"
        const val ROLE_WHLOADER = "whloader"
        const val TEMP_UOM_C = "c"
        const val TEMP_UOM_F = "f"
        const val ADMIN_USER_DEFAULT = false
        const val SUPER_USER_DEFAULT = false
        const val IN_APP_APP_CONFIG_DEFAULT = false

        /**
         * Each static helper is an exact, case-sensitive match against one role code.
         */
        @JvmStatic
        fun isDriver(role: String): Boolean {
            return role == ROLE_DRIVER
        }

        @JvmStatic
        fun isDispatcher(role: String): Boolean {
            return role == ROLE_DISPATCHER
        }

        @JvmStatic
        fun isReceiver(role: String): Boolean {
            return role == ROLE_RECEIVER
        }

        @JvmStatic
        fun isStager(role: String): Boolean {
            return role == ROLE_STAGER
        }

        @JvmStatic
        fun isLoader(role: String): Boolean {
            return role == ROLE_LOADER
        }

        @JvmStatic
        fun isWhReceiver(role: String): Boolean {
            return role == ROLE_WHRECEIVER
        }

        @JvmStatic
        fun isWhLoader(role: String): Boolean {
            return role == ROLE_WHLOADER
        }

        @JvmField
        val CREATOR: Parcelable.Creator<STUser> = Creator()
    }
}

/**
 * Returns false when no current user id is stored, even if this user's _id is null as well.
 */
fun STUser.isCurrent(): Boolean {
    val currentUserId = STUserPreference.getCurrentUserId()
    return currentUserId != null && currentUserId == this._id
}
