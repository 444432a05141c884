/*
 * Holds a user's configuration flags and nested sub-configurations, and moves them across Android
 * Parcels. writeToParcel flattens the fields into a stream of ints, strings and nested objects,
 * and CREATOR.createFromParcel reads that stream back in the same order to rebuild the object
 * through its constructor. A nullable field is written as a presence int first, and its value
 * follows only when that int is 1. Non-null fields and strings are written bare. The companion
 * object also exposes named default values; within this class only WIFI_ONLY_DEFAULT is applied,
 * as the constructor default for wifiOnly.
 */
package com.fenvitix.single.data.model.user

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default, so STUserConfig() builds an instance with all nullable settings
 * null, wifiOnly at WIFI_ONLY_DEFAULT, and pingFreq, isPrePullEnabled and unplugged at 0 or false.
 * Only wifiOnly, pingFreq, isPrePullEnabled and unplugged are non-null. createFromParcel calls
 * this constructor positionally, so the parameter order is part of the parcel contract. Inserting
 * or reordering a parameter means changing that call to match.
 */
class STUserConfig(var galleryAccess: Boolean? = null,
                        var dtFormat: String? = null,
                        var tmFormat: String? = null,
                        var wifiOnly: Boolean = WIFI_ONLY_DEFAULT,
                        var tempUom: String? = null,
                        var clockinTime: STUserWorkTimeConfig? = null,
                        var clockinHour: STUserWorkHourConfig? = null,
                        var startStopWorking: STUserStartStopWorkingConfig? = null,
                        var pingFreq: Int = 0,
                        var isWp: Boolean? = null,
                        var isPrePullEnabled: Boolean = false,
                        var uiVersion: Int? = null,
                        var validityAlert : Boolean? = null,
                        var showOptional: Boolean? = null,
                        var showDashOnV3: Boolean? = null,
                        var simplifiedSelfAssign: Boolean? = null,
                        var lwhDimen: Boolean? = null,
                        var dashDay: Int? = null,
                        var logAges: Int? = null,
                        var unplugged: Int = 0,
                        var skipRedBox: Boolean? = null,
                        var allowUnassign: Boolean? = null,
                        var showPrePullPage: Boolean? = null,
                        var showUndeliverablePage: Boolean? = null,
                        var useAdvanceSorting: Boolean? = null,
                        var multiScan: Boolean? = null,
                        var driverAssignmentAck: Boolean? = null,
                        var useAssignmentAckSlider: Boolean? = null,
                        var allowAcceptAfterTimeOut: Boolean? = null,
                        var tapToQueue: Boolean? = null,
                        var consolidateMilkrun: Boolean? = null,
                        var autoTracking: Boolean? = null,
                        var stayAwake: Boolean? = null,
                        var privacy: STUserPrivacyConfig? = null,
                        var chatSupport: STChatSupportCfg? = null,
                        var header: STUserHeaderConfig? = null,
                        var geofence: Boolean? = null,
                        var nextDelivery: STNextDeliveryConfig? = null,
                        var customPops: List<STUserCustomPopConfig>? = null,
                        var biometric: STUserBiometricConfig? = null,
                        var shipmentDays : STUserShipmentDaysConfig? = null,
                        var openChecklistIn : String? = null,
                        var stagerLocation: STUserStagerLocationConfig? = null,
                        var returnEnabled: Boolean? = null,
                        var outboundEnabled: Boolean? = null,
                        var showEventProgress:Boolean? = null,
                        var manifestReceive:Boolean? = null,
                        ) : Parcelable {

    companion object {
        /**
         * This is declared var rather than const val, so any code can reassign it at runtime, and
         * every later reader in the process sees the new value.
         */
        var GEO_FENCE_ENABLED_DEFAULT = true
        /**
         * These numeric defaults are plain Int constants. Nothing in this class applies them to
         * any field.
         */
        const val ACTIVE_SHIPMENT_DAYS_DEFAULT = 180
        const val COMPLETE_SHIPMENT_DAYS_DEFAULT = 7
        const val WORKING_PERIOD_DEFAULT = 14
        const val BREAKING_PERIOD_DEFAULT = 10
        const val CLEAR_SHIPMENT_TRACKING_DEFAULT = false
        const val CLEAR_ALL_SHIPMENT_TRACKING_DEFAULT = false
        const val DELETE_ACCOUNT_DEFAULT = false // delete account，默认值false
        const val ALLOW_LWH_DIMENSION_DEFAULT = true // 开启LWH尺寸设置，默认值true
        const val WIFI_ONLY_DEFAULT = false
        const val START_STOP_WORKING_ENABLED_DEFAULT = false // 是否启用START STOP WORKING ,默认值为false
        const val STAY_AWAKE_DEFAULT = false // 保持唤醒状态,默认值为false
        const val IS_WP_DEFAULT = false
        const val SHOW_OPTIONAL_DEFAULT = true
        const val SHOW_DASHBOARD_ON_UIV3_DEFAULT = true // UI V3是否显示DASHBOARD
        const val SIMPLIFIED_SELF_ASSIGN_DEFAULT = true // 简化自我指派
        const val SKIP_RED_BOX_DEFAULT = true
        const val USE_ADVANCE_SORTING_DEFAULT = false // 是否启用高级排序
        const val MULTI_SCAN_DEFAULT = false
        const val DRIVER_ASSIGNMENT_ACK_DEFAULT = true
        const val DRIVER_ASSIGNMENT_ACK_SLIDER_DEFAULT = false // 是否允许使用滑块机制确认订单分配
        const val DRIVER_ASSIGNMENT_ALLOW_ACCEPT_AFTER_TIMEOUT_DEFAULT = true
        const val PHOTO_GALLERY_ACCESS_DEFAULT = true
        const val TAP_TO_QUEUE_DEFAULT = false
        const val ENABLE_MILKRUN_SHIPMENTS_CONSOLIDATION = true // 是否允许milkrun shipments consolidate
        const val VALIDITY_ALERT_ENABLED_DEFAULT = true
        const val AUTO_TRACKING_DEFAULT = true
        /**
         * This is a single instance, built once when the companion object initializes. Every
         * reader gets the same object reference, not a fresh copy.
         */
        val CHAT_SUPPORT_DEFAULT = STChatSupportCfg(false, STChatSupportCfgType.HasUnread)

        @JvmField val CREATOR = object : Parcelable.Creator<STUserConfig> {
            override fun createFromParcel(parcel: Parcel): STUserConfig {
                // Reads the presence int first. For 0 it returns null and consumes nothing more.
                // For any other value it reads one more int and maps non-zero to true. For
                // example, the stream 1,0 yields false, and a lone 0 yields null.
                val galleryAccess: Boolean? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                }
                // No presence flag is needed here, because Parcel.writeString and readString carry
                // null themselves.
                val dtFormat: String? = parcel.readString()
                val tmFormat: String? = parcel.readString()
                // wifiOnly is non-null, so it takes a single int with no presence flag, matching
                // the bare write in writeToParcel.
                val wifiOnly: Boolean = parcel.readInt() != 0
                val tempUom: String? = parcel.readString()
                // After a non-zero flag, the nested class's own CREATOR consumes exactly the bytes
                // its writeToParcel produced. If the two sides of any nested class disagree, every
                // field read after this point is misaligned.
                val clockinTime: STUserWorkTimeConfig? = when (parcel.readInt()) {
                    0 -> null
                    else -> STUserWorkTimeConfig.CREATOR.createFromParcel(parcel)
                }
                val clockinHour: STUserWorkHourConfig? = when (parcel.readInt()) {
                    0 -> null
                    else -> STUserWorkHourConfig.CREATOR.createFromParcel(parcel)
                }
                val startStopWorking: STUserStartStopWorkingConfig? = when (parcel.readInt()) {
                    0 -> null
                    else -> STUserStartStopWorkingConfig.CREATOR.createFromParcel(parcel)
                }
                // pingFreq is non-null and read bare, so there is no way to tell "unset" from 0.
                val pingFreq = parcel.readInt()
                val isWp: Boolean? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()!=0
                }
                val isPrePullEnabled = parcel.readInt() != 0
                // The flag is what separates null from 0 here. uiVersion = 0 is written as 1,0 and
                // read back as 0, while null is written as a lone 0 and read back as null.
                val uiVersion: Int? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                }
                val validityAlert: Boolean? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()!=0
                }
                val showOptional: Boolean? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()!=0
                }
                val showDashOnV3: Boolean? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()!=0
                }
                val simplifiedSelfAssign: Boolean? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()!=0
                }
                val lwhDimen: Boolean? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()!=0
                }
                val dashDay: Int? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                }
                val logAges: Int? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                }
                // unplugged is read bare like pingFreq. It sits between logAges and skipRedBox,
                // matching the writer's order.
                val unplugged: Int = parcel.readInt()
                val skipRedBox: Boolean? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()!=0
                }
                val allowUnassign : Boolean? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()!=0
                }
                val showPrePullPage: Boolean? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()!=0
                }
                val showUndeliverablePage: Boolean? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()!=0
                }
                val useAdvanceSorting: Boolean? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()!=0
                }
                val multiScan: Boolean? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()!=0
                }
                val driverAssignmentAck: Boolean? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()!=0
                }
                val useAssignmentAckSlider: Boolean? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()!=0
                }
                val allowAcceptAfterTimeOut: Boolean? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()!=0
                }
                val tapToQueue: Boolean? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()!=0
                }
                val consolidateMilkrun: Boolean? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()!=0
                }
                val autoTracking: Boolean? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()!=0
                }
                val stayAwake: Boolean? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()!=0
                }
                val privacy: STUserPrivacyConfig? = when (parcel.readInt()) {
                    0 -> null
                    else -> STUserPrivacyConfig.CREATOR.createFromParcel(parcel)
                }
                val chatSupport: STChatSupportCfg? = when (parcel.readInt()) {
                    0 -> null
                    else -> STChatSupportCfg.CREATOR.createFromParcel(parcel)
                }
                val header: STUserHeaderConfig? = when (parcel.readInt()) {
                    0 -> null
                    else -> STUserHeaderConfig.CREATOR.createFromParcel(parcel)
                }
                val geofence: Boolean? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()!=0
                }
                val nextDelivery: STNextDeliveryConfig? = when (parcel.readInt()) {
                    0 -> null
                    else -> STNextDeliveryConfig.CREATOR.createFromParcel(parcel)
                }
                // customPops uses a different layout from the other nested values: presence flag,
                // then element count, then each element written with writeParcelable.
                val customPops: List<STUserCustomPopConfig>? = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        // A count of 0 produces an empty list, not null. Only the presence flag
                        // yields null.
                        val size:Int = parcel.readInt()
                        // readParcelable is required here, not the element CREATOR, because
                        // writeParcelable prefixes each element with its class name.
                        // STUserConfig's class loader is used to resolve that name. The !! throws
                        // if an element comes back null. A negative size from a misaligned stream
                        // makes MutableList throw IllegalArgumentException.
                        MutableList(size){parcel.readParcelable<STUserCustomPopConfig>(STUserConfig::class.java.classLoader)!!}
                    }
                }
                val biometric: STUserBiometricConfig? = when (parcel.readInt()) {
                    0 -> null
                    else -> STUserBiometricConfig.CREATOR.createFromParcel(parcel)
                }
                val shipmentDays : STUserShipmentDaysConfig? = when (parcel.readInt()) {
                    0 -> null
                    else -> STUserShipmentDaysConfig.CREATOR.createFromParcel(parcel)
                }
                // openChecklistIn is a bare string. It sits between shipmentDays and
                // stagerLocation, matching the writer.
                val openChecklistIn:String? = parcel.readString()
                val stagerLocation:STUserStagerLocationConfig? = when (parcel.readInt()) {
                    0 -> null
                    else -> STUserStagerLocationConfig.CREATOR.createFromParcel(parcel)
                }
                val returnEnabled: Boolean? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()!=0
                }
                val outboundEnabled: Boolean? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()!=0
                }
                val showEventProgress: Boolean? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()!=0
                }
                val manifestReceive: Boolean? = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()!=0
                }
                // The arguments are positional. Swapping two neighbouring Boolean? values would
                // still compile but would silently exchange their settings, so this list must
                // follow the constructor's parameter order exactly.
                return STUserConfig(galleryAccess,dtFormat, tmFormat, wifiOnly,tempUom, clockinTime, clockinHour, startStopWorking,
                        pingFreq, isWp, isPrePullEnabled, uiVersion, validityAlert, showOptional,
                        showDashOnV3, simplifiedSelfAssign, lwhDimen, dashDay, logAges, unplugged,
                        skipRedBox, allowUnassign, showPrePullPage, showUndeliverablePage, useAdvanceSorting, multiScan,
                        driverAssignmentAck, useAssignmentAckSlider, allowAcceptAfterTimeOut, tapToQueue, consolidateMilkrun,
                        autoTracking, stayAwake, privacy, chatSupport, header, geofence, nextDelivery, customPops, biometric, shipmentDays,
                        openChecklistIn,stagerLocation,returnEnabled,outboundEnabled,showEventProgress, manifestReceive)
            }

            // The framework calls this to allocate typed arrays when unparcelling arrays of this
            // class. Every slot starts null.
            override fun newArray(size: Int): Array<STUserConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Returns 0, declaring no file descriptors among this object's own parcelled contents.
    override fun describeContents(): Int {
        return 0
    }

    // This method writes fields in exactly the order createFromParcel reads them. Parcel data
    // carries no field names or version, so a field added here must be added at the same position
    // in the reader and in the constructor call. The flags value is passed unchanged to every
    // nested writeToParcel and writeParcelable call.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        when (galleryAccess) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // The !! is needed because Kotlin cannot smart-cast a mutable var property after
                // the null check. The same pattern repeats for every nullable field below.
                parcel.writeInt(when (galleryAccess!!) {
                    true -> 1
                    else -> 0
                })
            }
        }
        parcel.writeString(dtFormat)
        parcel.writeString(tmFormat)
        // wifiOnly is written as one bare int, 1 or 0, with no presence flag.
        parcel.writeInt(when (wifiOnly) {
            true -> 1
            else -> 0
        })
        parcel.writeString(tempUom)
        when (clockinTime) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // Nested objects are written directly through their own writeToParcel, with no
                // class name. That is why the reader can call the concrete CREATOR instead of
                // readParcelable.
                clockinTime!!.writeToParcel(parcel, flags)
            }
        }
        when (clockinHour) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                clockinHour!!.writeToParcel(parcel, flags)
            }
        }
        when (startStopWorking) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                startStopWorking!!.writeToParcel(parcel, flags)
            }
        }
        // pingFreq is written bare, matching the single readInt in the reader.
        parcel.writeInt(pingFreq)
        when (isWp) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(when (isWp!!) {
                    true -> 1
                    else -> 0
                })
            }
        }
        // isPrePullEnabled is non-null and written as one bare int, 1 or 0.
        parcel.writeInt(when (isPrePullEnabled) {
            true -> 1
            else -> 0
        })
        when (uiVersion) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // The raw integer is written after the presence flag, so negative and zero values
                // round-trip unchanged.
                parcel.writeInt(uiVersion!!)
            }
        }
        when (validityAlert) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(when (validityAlert!!) {
                    true -> 1
                    else -> 0
                })
            }
        }
        when (showOptional) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(when (showOptional!!) {
                    true -> 1
                    else -> 0
                })
            }
        }
        when (showDashOnV3) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(when (showDashOnV3!!) {
                    true -> 1
                    else -> 0
                })
            }
        }
        when (simplifiedSelfAssign) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(when (simplifiedSelfAssign!!) {
                    true -> 1
                    else -> 0
                })
            }
        }
        when (lwhDimen) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(when (lwhDimen!!) {
                    true -> 1
                    else -> 0
                })
            }
        }
        when (dashDay) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // dashDay and logAges follow the same flag-then-int layout as uiVersion.
                parcel.writeInt(dashDay!!)
            }
        }
        when (logAges) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(logAges!!)
            }
        }

        // unplugged is written bare, between logAges and skipRedBox, to match the reader.
        parcel.writeInt(unplugged)

        when (skipRedBox) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(when (skipRedBox!!) {
                    true -> 1
                    else -> 0
                })
            }
        }

        when (allowUnassign) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(when (allowUnassign!!) {
                    true -> 1
                    else -> 0
                })
            }
        }

        when (showPrePullPage) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(when (showPrePullPage!!) {
                    true -> 1
                    else -> 0
                })
            }
        }

        when (showUndeliverablePage) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(when (showUndeliverablePage!!) {
                    true -> 1
                    else -> 0
                })
            }
        }

        when (useAdvanceSorting) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(when (useAdvanceSorting!!) {
                    true -> 1
                    else -> 0
                })
            }
        }

        when (multiScan) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(when (multiScan!!) {
                    true -> 1
                    else -> 0
                })
            }
        }
        when (driverAssignmentAck) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(when (driverAssignmentAck!!) {
                    true -> 1
                    else -> 0
                })
            }
        }
        when (useAssignmentAckSlider) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(when (useAssignmentAckSlider!!) {
                    true -> 1
                    else -> 0
                })
            }
        }
        when (allowAcceptAfterTimeOut) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(when (allowAcceptAfterTimeOut!!) {
                    true -> 1
                    else -> 0
                })
            }
        }
        when (tapToQueue) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(when (tapToQueue!!) {
                    true -> 1
                    else -> 0
                })
            }
        }
        when (consolidateMilkrun) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(when (consolidateMilkrun!!) {
                    true -> 1
                    else -> 0
                })
            }
        }
        when (autoTracking) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(when (autoTracking!!) {
                    true -> 1
                    else -> 0
                })
            }
        }
        when (stayAwake) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(when (stayAwake!!) {
                    true -> 1
                    else -> 0
                })
            }
        }
        when (privacy) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                privacy!!.writeToParcel(parcel, flags)
            }
        }

        // chatSupport is written through STChatSupportCfg's own writeToParcel.
        // CHAT_SUPPORT_DEFAULT is not substituted when the field is null; a lone 0 is written
        // instead.
        when (chatSupport) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                chatSupport!!.writeToParcel(parcel, flags)
            }
        }

        when (header) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                header!!.writeToParcel(parcel, flags)
            }
        }
        when (geofence) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(when (geofence!!) {
                    true -> 1
                    else -> 0
                })
            }
        }
        when (nextDelivery) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                nextDelivery!!.writeToParcel(parcel, flags)
            }
        }
        // The list layout is presence flag, then size, then each element through writeParcelable.
        // For two elements the stream is 1, 2, then each element with its class name.
        when (customPops) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // The size is written before the elements because the reader sizes its MutableList
                // from this int before reading any element.
                parcel.writeInt(customPops!!.size)
                for (pop in customPops!!) {
                    // writeParcelable records the element's class name ahead of its data. This is
                    // what lets readParcelable on the reading side rebuild each element.
                    parcel.writeParcelable(pop, flags)
                }
            }
        }
        when (biometric) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                biometric!!.writeToParcel(parcel, flags)
            }
        }

        // shipmentDays is delegated to its own writeToParcel after the flag, and is read back
        // through STUserShipmentDaysConfig.CREATOR.
        when(shipmentDays) {
            null-> parcel.writeInt(0)
            else->{
                parcel.writeInt(1)
                shipmentDays!!.writeToParcel(parcel,flags)
            }
        }

        // openChecklistIn is written bare, since writeString encodes null itself.
        parcel.writeString(openChecklistIn)

        // stagerLocation comes after openChecklistIn, matching the reader's order.
        when(stagerLocation){
            null-> parcel.writeInt(0)
            else->{
                parcel.writeInt(1)
                stagerLocation!!.writeToParcel(parcel,flags)
            }
        }

        when (returnEnabled) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(when (returnEnabled!!) {
                    true -> 1
                    else -> 0
                })
            }
        }

        when (outboundEnabled) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(when (outboundEnabled!!) {
                    true -> 1
                    else -> 0
                })
            }
        }

        when (showEventProgress) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(when (showEventProgress!!) {
                    true -> 1
                    else -> 0
                })
            }
        }
        // manifestReceive is the last value in the stream. New fields appended after it must also
        // be appended at the end of createFromParcel and of the constructor call.
        when (manifestReceive) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(when (manifestReceive!!) {
                    true -> 1
                    else -> 0
                })
            }
        }
    }

}
