package com.fenvitix.single.utils

import com.fenvitix.single.data.model.user.STChatSupportCfgType
import com.fenvitix.single.data.model.user.STUserShipmentDaysConfig
import com.fenvitix.single.data.model.v4.appcfg.STConfigDropdownOption
import com.fenvitix.single.data.model.v4.appcfg.STGeneralConfigAssignmentAck
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting
import com.fenvitix.single.data.model.v4.appcfg.list
import com.fenvitix.single.data.model.v4.appcfg.net.STAssignmentAckConfig
import com.fenvitix.single.data.model.v4.appcfg.net.STSelfConfig

/**
 * Maps between the settings list and a profile's self config in both directions. The stepCompat
 * keys matched in generalConfigSettings and configFor must stay identical, or a value is read but
 * never written back.
 */
class STAppConfigConverter {

    // Visible general settings, filled from the profile's self config when there is one.
    fun generalConfigSettings(profile: String): List<STGeneralSetting> =
        mutableListOf<STGeneralSetting>().apply {
            // This when is used as a value with no else branch, so a new STGeneralSetting subtype
            // will not compile until it gets a branch here and in both when blocks below.
            STGeneralSetting.list().forEach { setting ->
                val visible = when (setting) {
                    is STGeneralSetting.STAdminRolesConfig -> setting.visible
                    is STGeneralSetting.STBooleanConfig -> setting.visible
                    is STGeneralSetting.STCallConsigneeConfig -> setting.visible
                    is STGeneralSetting.STChatSupportConfig -> setting.visible
                    is STGeneralSetting.STClockInConfig -> setting.visible
                    is STGeneralSetting.STDropdownConfig -> setting.visible
                    is STGeneralSetting.STNextDeliveryConfig -> setting.visible
                    is STGeneralSetting.STRedirectLocationConfig -> setting.visible
                    is STGeneralSetting.STSensorDataLogsConfig -> setting.visible
                    is STGeneralSetting.STStopOffMovementConfig -> setting.visible
                    is STGeneralSetting.STTenderConfig -> setting.visible
                    is STGeneralSetting.STShipmentDaysConfig -> setting.visible
                    is STGeneralSetting.STShipmentAssignmentAckConfig -> setting.visible
                }
                // Hidden settings are left out of the result, so passing this list to configFor
                // never writes their fields.
                if (visible) add(setting)
            }
        }.also { settings ->
            selfConfigByProfile(profile)?.let { self ->
                settings.forEach { config ->
                    when (config) {
                        is STGeneralSetting.STAdminRolesConfig -> {
                            // Appends to the roles the setting already holds instead of replacing
                            // them.
                            config.roles.addAll(self.adminRoles)
                        }
                        is STGeneralSetting.STBooleanConfig -> {
                            // A stepCompat not listed here leaves checked as it came from the
                            // setting.
                            when (config.stepCompat) {
                                "isWp" -> config.checked = self.isWp
                                "isPrePulls" -> config.checked = self.isPrePulls
                                "isOTP" -> config.checked = self.isOTP
                                "outboundEnabled" -> config.checked = self.outboundEnabled
                                "allowUnassign" -> config.checked = self.allowUnassign
                                "manifestReceive" -> config.checked = self.manifestReceive
                                "returnEnabled" -> config.checked = self.returnEnabled
                                "wifiOnly" -> config.checked = self.wifiOnly
                                "multiScan" -> config.checked = self.multiScan
                                "isMilkrun" -> config.checked = self.isMilkrun
                                "isChecklistEnabled" -> config.checked = self.isChecklistEnabled
                                "alerts" -> config.checked = self.alerts ?: false
                                "autoTracking" -> config.checked = self.autoTracking
                                "tapToQueue" -> config.checked = self.tapToQueue
                                "stayAwake" -> config.checked = self.stayAwake
                                "isPickupAsRecieve" -> config.checked =
                                    self.isPickupAsRecieve ?: false
                                "galleryAccess" -> config.checked = self.galleryAccess
                                "deleteAccount" -> config.checked = self.privacy.deleteAccount ?: false
                                "clearSingleTracking" -> config.checked = self.privacy.clearSingleTracking ?: false
                                "clearAllTracking" -> config.checked = self.privacy.clearAllTracking ?: false
                                "biometric" -> config.checked = self.biometric.login
                            }
                        }
                        is STGeneralSetting.STCallConsigneeConfig -> {
                            // A null enabled shows as unchecked, and a null start or end shows as
                            // 2.
                            config.checked = self.callConsignee.enabled ?: false
                            config.start.value = self.callConsignee.start ?: 2
                            config.end.value = self.callConsignee.end ?: 2
                        }
                        is STGeneralSetting.STChatSupportConfig -> {
                            config.checked = self.chatSupport.enabled
                            // Stores the display name, while configFor reads this field back
                            // through STChatSupportCfgType.valueOf. That call matches constant
                            // names only and throws IllegalArgumentException for any other string.
                            config.iconInDash = self.chatSupport.iconInDash.displayName
                        }
                        is STGeneralSetting.STClockInConfig -> {
                            when (config.stepCompat) {
                                "clockinTime" -> {
                                    config.checked = self.clockinTime.enabled ?: false
                                    // A null instruction becomes an empty string, so configFor
                                    // writes "" back, not null.
                                    config.inst = self.clockinTime.inst ?: ""
                                }
                                "clockinHour" -> {
                                    config.checked = self.clockinHour.enabled ?: false
                                    config.inst = self.clockinHour.inst ?: ""
                                }
                            }
                        }
                        is STGeneralSetting.STDropdownConfig -> {
                            when (config.stepCompat) {
                                "tempUom" -> {
                                    // Only "f" selects Fahrenheit. Null, "c" or any other value
                                    // shows as Celsius, and configFor then writes "c".
                                    config.value = if (self.tempUom == "f") {
                                        STConfigDropdownOption(
                                            displayName = "Fahrenheit",
                                            value = "f"
                                        )
                                    } else {
                                        STConfigDropdownOption(
                                            displayName = "Celsius",
                                            value = "c"
                                        )
                                    }
                                }
                            }
                        }
                        is STGeneralSetting.STNextDeliveryConfig -> {
                            // Null message fields become empty strings, so configFor writes ""
                            // back, not null.
                            config.checked = self.nextDelivery.enabled ?: false
                            config.textMsg = self.nextDelivery.textMsg ?: ""
                            config.emailSubject = self.nextDelivery.emailSubject ?: ""
                            config.emailMsg = self.nextDelivery.emailMsg ?: ""
                        }
                        is STGeneralSetting.STRedirectLocationConfig -> {
                            // Appends to any entries the setting already has instead of replacing
                            // them.
                            config.pickup.addAll(self.redirectLocation.pickup)
                            config.delivery.addAll(self.redirectLocation.delivery)
                        }
                        is STGeneralSetting.STSensorDataLogsConfig -> {
                            config.isShowAlert = self.isShowAlert
                            config.isConsolidate = self.isConsolidate
                            config.isAlertsOnly = self.isAlertsOnly
                        }
                        is STGeneralSetting.STStopOffMovementConfig -> {
                            config.stopOffMovement = self.stopOffMovement
                        }
                        is STGeneralSetting.STTenderConfig -> {
                            config.isAutoTender = self.tender.isAutoTender
                            config.isAutoAccept = self.tender.isAutoAccept
                            config.isAutoApprove = self.tender.isAutoApprove
                        }
                        is STGeneralSetting.STShipmentDaysConfig -> {
                            // A missing shipmentDays block shows as unchecked with 180 active and
                            // 7 complete days. configFor then creates the block with those values.
                            config.checked = self.shipmentDays?.enabled ?: false
                            config.active.value = self.shipmentDays?.active ?: 180
                            config.complete.value = self.shipmentDays?.complete ?: 7
                        }
                        is STGeneralSetting.STShipmentAssignmentAckConfig -> {
                            // A missing assignmentAck block shows as unchecked with an accept
                            // interval of 30. configFor then creates the block with these values.
                            config.checked = self.assignmentAck?.enabled ?: false
                            config.acceptInterval = STGeneralConfigAssignmentAck(
                                value = self.assignmentAck?.acceptInterval
                                    ?: 30
                            )
                        }
                    }
                }
            }
        }

    // Copies the general settings back onto the profile's self config.
    fun configFor(generalSettings: List<STGeneralSetting>, profile: String): STSelfConfig? {
        // When the profile has no self config, nothing is written and null is returned.
        val self = selfConfigByProfile(profile)
        self?.let { config ->
            generalSettings.forEach { setting ->
                when (setting) {
                    is STGeneralSetting.STAdminRolesConfig -> {
                        // Assigns the setting's list object itself, so later changes to
                        // setting.roles also show in config.adminRoles.
                        config.adminRoles = setting.roles
                    }
                    is STGeneralSetting.STBooleanConfig -> {
                        // A stepCompat not listed here leaves the matching config field unchanged.
                        when (setting.stepCompat) {
                            "isWp" -> config.isWp = setting.checked
                            "isPrePulls" -> config.isPrePulls = setting.checked
                            "isOTP" -> config.isOTP = setting.checked
                            "outboundEnabled" -> config.outboundEnabled = setting.checked
                            "allowUnassign" -> config.allowUnassign = setting.checked
                            "manifestReceive" -> config.manifestReceive = setting.checked
                            "returnEnabled" -> config.returnEnabled = setting.checked
                            "wifiOnly" -> config.wifiOnly = setting.checked
                            "multiScan" -> config.multiScan = setting.checked
                            "isMilkrun" -> config.isMilkrun = setting.checked
                            "isChecklistEnabled" -> config.isChecklistEnabled = setting.checked
                            "alerts" -> config.alerts = setting.checked
                            "autoTracking" -> config.autoTracking = setting.checked
                            "tapToQueue" -> config.tapToQueue = setting.checked
                            "stayAwake" -> config.stayAwake = setting.checked
                            "isPickupAsRecieve" -> config.isPickupAsRecieve = setting.checked
                            "galleryAccess" -> config.galleryAccess = setting.checked
                            "deleteAccount" -> config.privacy.deleteAccount = setting.checked
                            "clearSingleTracking" ->  config.privacy.clearSingleTracking = setting.checked
                            "clearAllTracking" -> config.privacy.clearAllTracking = setting.checked
                            "biometric" -> config.biometric.login = setting.checked
                        }
                    }
                    is STGeneralSetting.STCallConsigneeConfig -> {
                        config.callConsignee.enabled = setting.checked
                        config.callConsignee.start = setting.start.value
                        config.callConsignee.end = setting.end.value
                    }
                    is STGeneralSetting.STChatSupportConfig -> {
                        config.chatSupport.enabled = setting.checked
                        // iconInDash must equal a constant name exactly. Otherwise valueOf throws
                        // and the remaining settings are not applied.
                        config.chatSupport.iconInDash = STChatSupportCfgType.valueOf(setting.iconInDash)
                    }
                    is STGeneralSetting.STClockInConfig -> {
                        when (setting.stepCompat) {
                            "clockinTime" -> {
                                config.clockinTime.enabled = setting.checked
                                config.clockinTime.inst = setting.inst
                            }
                            "clockinHour" -> {
                                config.clockinHour.enabled = setting.checked
                                config.clockinHour.inst = setting.inst
                            }
                        }
                    }
                    is STGeneralSetting.STDropdownConfig -> {
                        when (setting.stepCompat) {
                            "tempUom" -> config.tempUom = setting.value.value
                        }
                    }
                    is STGeneralSetting.STNextDeliveryConfig -> {
                        config.nextDelivery.enabled = setting.checked
                        config.nextDelivery.textMsg = setting.textMsg
                        config.nextDelivery.emailSubject = setting.emailSubject
                        config.nextDelivery.emailMsg = setting.emailMsg
                    }
                    is STGeneralSetting.STRedirectLocationConfig -> {
                        // Assigns the setting's list objects themselves, so later changes to them
                        // also show in the config.
                        config.redirectLocation.pickup = setting.pickup
                        config.redirectLocation.delivery = setting.delivery
                    }
                    is STGeneralSetting.STSensorDataLogsConfig -> {
                        config.isShowAlert = setting.isShowAlert
                        config.isConsolidate = setting.isConsolidate
                        config.isAlertsOnly = setting.isAlertsOnly
                    }
                    is STGeneralSetting.STStopOffMovementConfig -> {
                        config.stopOffMovement = setting.stopOffMovement
                    }
                    is STGeneralSetting.STTenderConfig -> {
                        config.tender.isAutoTender = setting.isAutoTender
                        config.tender.isAutoAccept = setting.isAutoAccept
                        config.tender.isAutoApprove = setting.isAutoApprove
                    }
                    is STGeneralSetting.STShipmentDaysConfig -> {
                        // Replaces the whole shipmentDays object, unlike callConsignee and
                        // nextDelivery, which are updated field by field.
                        config.shipmentDays = STUserShipmentDaysConfig(
                            enabled = setting.checked,
                            active = setting.active.value,
                            complete = setting.complete.value
                        )
                    }
                    is STGeneralSetting.STShipmentAssignmentAckConfig -> {
                        // Replaces the whole assignmentAck object, so a null block becomes
                        // non-null after any save that includes this setting.
                        config.assignmentAck = STAssignmentAckConfig(
                            enabled = setting.checked,
                            acceptInterval = setting.acceptInterval.value
                        )
                    }
                }
            }
        }
        // Returns the instance that was updated in place, or null when the profile has no self
        // config.
        return self
    }
}
