/*
 * Declares the general app settings as a sealed hierarchy and builds the default catalogue through
 * list(). Each subclass is a data class. Its constructor holds the setting's own state, such as
 * checked flags, chosen values and option lists, and its body overrides the shared IGeneralSetting
 * metadata: label, labelCd, hint, withInst, type, stepCompat, visible, disabled and visibilities.
 * list() creates one instance per setting and then adjusts metadata inside apply blocks, so each
 * value comes from the class body unless an apply block replaces it. Because the metadata lives in
 * class bodies, data-class equals, hashCode, toString and copy see only the constructor state.
 */
package com.fenvitix.single.data.model.v4.appcfg

import com.fenvitix.single.data.model.user.STUserRole

/**
 * Builds every setting anew on each call, so objects configured through apply here are never
 * shared between callers, and mutating one returned list leaves the next call's list untouched.
 * Entries keep the order written here, grouped by the region markers. Shipment-day defaults sit
 * inside their ranges (180 in 1..360, 7 in 1..30), and both take count 40 by omission. Nothing
 * here checks the ranges, so keep any new default between its min and max. Redirect pickup options
 * offer carrier and broker, while delivery options add consignee. Pickup and delivery start as
 * empty mutable ArrayLists, unlike the read-only option lists. Stop-off types use the short values P, D and DP.
 * Admin role values are lowercase forms of their labels.
 */
fun STGeneralSetting.Companion.list(): List<STGeneralSetting> {
    // listOf gives a read-only List of 35 entries, so nothing can be added or removed, but every
    // element is a mutable object whose var properties callers can still change.
    return listOf(
        //region SECTION 1: General Settings
        STGeneralSetting.STBooleanConfig().apply {
            // STBooleanConfig starts with an empty label and stepCompat, so each boolean entry
            // must set both here. type stays "boolean", and labelCd stays null in entries that
            // never set it.
            label = "Biometrics Login"
            hint = "Allow users to set up login using fingerprint or face detection."
            stepCompat = "biometric"
        },
        STGeneralSetting.STBooleanConfig().apply {
            label = "Wi-Fi Mode"
            hint = "Event will only be sent if the device is connected to Wi-Fi."
            stepCompat = "wifiOnly"
        },
        STGeneralSetting.STBooleanConfig().apply {
            label = "Wi-Fi Photo Upload"
            hint = "Photos will only be sent if the device is connected to Wi-Fi."
            stepCompat = "isWp"
        },
        STGeneralSetting.STBooleanConfig().apply {
            label = "Tracking Only"
            hint = "Enable this option to exclusively track the shipment."
            stepCompat = "trackingOnly"
        },
        STGeneralSetting.STBooleanConfig().apply {
            label = "Send Alert/Notification"
            hint = "Enable this option to send alerts or notifications."
            stepCompat = "alerts"
            // This entry and Pickup As Receive are the only entries list() hides by turning
            // visible off; every other entry keeps the class default of true.
            visible = false
        },
        STGeneralSetting.STBooleanConfig().apply {
            label = "Milkrun"
            hint =
                "Enable milkrun to consolidate shipments based on origin/destination and scheduled pickup/delivery."
            stepCompat = "isMilkrun"
        },
        STGeneralSetting.STBooleanConfig().apply {
            label = "Allow OTP (One Time Pin)"
            hint =
                "Require users to enter a one-time pin (OTP) for pickup/delivery."
            stepCompat = "isOTP"
        },
        STGeneralSetting.STBooleanConfig().apply {
            label = "Pre-Pulls from Terminal"
            hint =
                "Enable pre-pulls from the terminal to record when container is picked up."
            stepCompat = "isPrePulls"
        },
        STGeneralSetting.STClockInConfig(
            true,
            "",
            "Work time instruction",
            "Enter instruction here..."
        ).apply {
            // The positional arguments above map to checked = true, inst = "", instLabel and
            // instPlaceholder, so this clock-in starts checked. The Working Hour entry below names
            // its arguments and skips checked, so it starts unchecked.
            label = "Working Time Clock-in"
            hint = "Prompt drivers to clock in at the start and end of their working time."
            // Only the two clock-in entries turn withInst on, and only STClockInConfig carries the
            // inst, instLabel and instPlaceholder fields that go with it.
            withInst = true
            stepCompat = "clockinTime"
            // Ten entries set visibilities to the strings elvis, super and admin, each with its
            // own new list; entries that skip it keep null.
            visibilities = listOf("elvis", "super", "admin")
        },
        STGeneralSetting.STClockInConfig(
            inst = "",
            instLabel = "Work hour instruction",
            instPlaceholder = "Enter instruction here..."
        ).apply {
            label = "Working Hour Clock-in"
            hint = "Prompt drivers to clock in the total remaining work hours."
            withInst = true
            stepCompat = "clockinHour"
            visibilities = listOf("elvis", "super", "admin")
        },
        STGeneralSetting.STBooleanConfig().apply {
            label = "Unassign Shipment"
            hint = "Allow drivers to unassign shipments assigned to them."
            stepCompat = "allowUnassign"
        },
        STGeneralSetting.STCallConsigneeConfig(
            start = STConfigMinMaxOption(1, 8, 2),
            end = STConfigMinMaxOption(0, 8, 0)
        ).apply {
            // The STConfigMinMaxOption arguments above are positional; start and end share the middle
            // 8 but differ in the first and last values.
            label = "Call Consignee"
            // STCallConsigneeConfig starts checked because its checked default is true, as do
            // STChatSupportConfig and STNextDeliveryConfig. Every other class with a checked field
            // defaults it to false.
            hint = "Display shipments that require drivers to call the consignee before delivery."
        },
        STGeneralSetting.STNextDeliveryConfig(
            textMsg = "",
            emailSubject = "",
            emailMsg = ""
        ).apply {
            label = "Next Delivery"
            hint = "Notify the consignee about the upcoming delivery of their shipment."
        },
        STGeneralSetting.STBooleanConfig().apply {
            label = "Consignee Checklist"
            // labelCd and stepCompat need not match. They differ here and for Clear Shipment
            // Tracking Data, Outbound Freight and Return Freight, while the other boolean entries
            // that set labelCd repeat their stepCompat string.
            labelCd = "enabledChecklist"
            hint =
                "Require driver to have consignee completes a checklist before delivery. Driver will not be able to \"Slide to Deliver\" unless the checklist is completed."
            stepCompat = "isChecklistEnabled"
        },
        STGeneralSetting.STBooleanConfig().apply {
            label = "Pickup As Receive"
            labelCd = "isPickupAsRecieve"
            hint = "Set shipment pickup event as receive event."
            stepCompat = "isPickupAsRecieve"
            visible = false
            visibilities = listOf("elvis", "super", "admin")
        },
        STGeneralSetting.STBooleanConfig().apply {
            label = "Tap To Queue"
            labelCd = "tapToQueue"
            hint = "Allow users to queue photo uploads by tapping on the progress bar."
            stepCompat = "tapToQueue"
        },
        STGeneralSetting.STBooleanConfig().apply {
            label = "Gallery Access"
            labelCd = "galleryAccess"
            hint = "Grant users access to device gallery for selecting photos for POD."
            stepCompat = "galleryAccess"
        },
        STGeneralSetting.STBooleanConfig().apply {
            label = "Auto Tracking"
            labelCd = "autoTracking"
            hint =
                "Enable automatic shipment tracking; otherwise, prompt users for tracking during slide to pickup."
            stepCompat = "autoTracking"
        },
        STGeneralSetting.STBooleanConfig().apply {
            label = "Stay Awake"
            labelCd = "stayAwake"
            hint =
                "Keep the device awake while the driver is logged in and the app is in the foreground. Drivers should ensure the device is charged."
            stepCompat = "stayAwake"
        },
        //endregion

        //region Chat Support
        STGeneralSetting.STChatSupportConfig(
            options = listOf(
                STConfigDropdownOption(
                    label = "Always",
                    hint = "The chat icon will always be shown in the dashboard regardless has unread message or not",
                    value = "Always"
                ),
                STConfigDropdownOption(
                    label = "Only when having unread message",
                    hint = "The chat icon will only be shown in dashboard when there is unread message",
                    value = "HasUnread"
                ),
                STConfigDropdownOption(
                    label = "Never",
                    hint = "The chat icon will never be shown in dashboard",
                    value = "Never"
                )
            )
        ),
        //endregion

        //region Account settings
        STGeneralSetting.STBooleanConfig().apply {
            label = "Clear Shipment Tracking Data"
            labelCd = "clearShpTrackData"
            hint = "Allow drivers to clear tracking data for specific shipments."
            stepCompat = "clearSingleTracking"
            visibilities = listOf("elvis", "super", "admin")
        },
        STGeneralSetting.STBooleanConfig().apply {
            label = "Clear All Tracking Data"
            labelCd = "clearAllTracking"
            hint = "Allow drivers to clear all tracking data via app settings."
            stepCompat = "clearAllTracking"
            visibilities = listOf("elvis", "super", "admin")
        },
        STGeneralSetting.STBooleanConfig().apply {
            label = "Delete Account"
            labelCd = "deleteAccount"
            hint = "Allow drivers to delete their accounts via app settings."
            stepCompat = "deleteAccount"
            visibilities = listOf("elvis", "super", "admin")
        },
        //endregion

        //region Shipment days
        STGeneralSetting.STShipmentDaysConfig(
            active = STGeneralConfigShipmentDays(
                title = "Active Days",
                min = 1,
                max = 360,
                value = 180
            ),
            complete = STGeneralConfigShipmentDays(
                title = "Complete Days",
                min = 1,
                max = 30,
                value = 7
            ),
        ),
        //endregion

        //region Advance Scan
        STGeneralSetting.STBooleanConfig().apply {
            label = "Outbound Freight"
            labelCd = "outboundFreight"
            hint = "Allow receiver user to do outbound freight by sending LOADED event."
            stepCompat = "outboundEnabled"
            visibilities = listOf("elvis", "super", "admin")
        },
        STGeneralSetting.STBooleanConfig().apply {
            label = "Return Freight"
            labelCd = "returnFreight"
            hint = "Allow receiver user to do return freight by sending RETURNED event."
            stepCompat = "returnEnabled"
            visibilities = listOf("elvis", "super", "admin")
        },
        STGeneralSetting.STBooleanConfig().apply {
            label = "Multi Shipment Scanner"
            labelCd = "multiScan"
            hint = "Allow user to scan multiple shipment barcodes at once."
            stepCompat = "multiScan"
            visibilities = listOf("elvis", "super", "admin")
        },
        STGeneralSetting.STBooleanConfig().apply {
            label = "Receive by Manifest #"
            labelCd = "manifestReceive"
            hint = "Allow receiver user to receive shipment by entering manifest number."
            stepCompat = "manifestReceive"
            visibilities = listOf("elvis", "super", "admin")
        },
        //endregion

        //region Shipment Assignment Acknowledgement
        STGeneralSetting.STShipmentAssignmentAckConfig(),
        //endregion


        //region Temperature Unit of Measure
        STGeneralSetting.STDropdownConfig(
            options = listOf(
                STConfigDropdownOption(label = "Celsius", value = "c"),
                STConfigDropdownOption(label = "Fahrenheit", value = "f"),
            ),
            value = STConfigDropdownOption(
                label = "Celsius",
                value = "c",
            )
        ).apply {
            // The value above is a separate instance that repeats the Celsius option's label and
            // value. Edit it together with the option list. This is the only entry that sets type
            // explicitly.
            label = "Temperature"
            labelCd = "temperature"
            hint = "The unit of measure used by the app when displaying (and uploading) temperature data."
            type = "dropDown"
            stepCompat = "tempUom"
        },
        //endregion

        //region Sensor Data Log Upload
        STGeneralSetting.STSensorDataLogsConfig(),
        //endregion

        //region Tender Enabled
        STGeneralSetting.STTenderConfig(),
        //endregion

        //region Redirect Location Config
        STGeneralSetting.STRedirectLocationConfig(
            pickup = arrayListOf(),
            delivery = arrayListOf(),
            pickupOptions = listOf(
                STConfigDropdownOption(label = "Carrier", value = "carrier"),
                STConfigDropdownOption(label = "Broker", value = "broker")
            ),
            deliveryOptions = listOf(
                STConfigDropdownOption(label = "Carrier", value = "carrier"),
                STConfigDropdownOption(label = "Consignee", value = "consignee"),
                STConfigDropdownOption(label = "Broker", value = "broker")
            )
        ),
        //endregion

        //region Stop Off Movement Config
        STGeneralSetting.STStopOffMovementConfig(
            options = listOf(
                STConfigDropdownOption(label = "Pickup", value = "P"),
                STConfigDropdownOption(label = "Delivery", value = "D"),
                STConfigDropdownOption(label = "Drop and Pull", value = "DP"),
            )
        ),
        //endregion

        //region Admin Roles Config
        STGeneralSetting.STAdminRolesConfig(
            options = listOf(
                STConfigDropdownOption(label = "Driver", value = "driver"),
                STConfigDropdownOption(label = "Dispatcher", value = "dispatcher"),
                STConfigDropdownOption(label = "Receiver", value = "receiver"),
                STConfigDropdownOption(label = "Stager", value = "stager"),
                STConfigDropdownOption(label = "Loader", value = "loader"),
                STConfigDropdownOption(label = "WHReceiver", value = "whreceiver"),
                STConfigDropdownOption(label = "WHLoader", value = "whloader")
            )
        ),
        //endregion
    )
}

/**
 * Being sealed, every setting kind is one of the nested classes below, so a when over
 * STGeneralSetting can cover all cases without an else branch. Each nested class also implements
 * IGeneralSetting by overriding its properties with mutable body fields.
 */
sealed class STGeneralSetting {
   /**
    * All three flags come only from the constructor, with isAlertsOnly defaulting to true and the
    * other two to false. list() passes no arguments, so the catalogue entry carries exactly these
    * defaults.
    */
   data class STSensorDataLogsConfig(
        var isShowAlert: Boolean = false,
        var isConsolidate: Boolean = false,
        var isAlertsOnly: Boolean = true
    ) : STGeneralSetting(), IGeneralSetting {
      /**
       * Body properties like this one sit outside the primary constructor. Two instances with
       * equal flags therefore compare equal even if their labels differ, and copy() resets label
       * and the other overrides to these defaults rather than carrying them over.
       */
      override var label: String = "Sensor DataLogs"
      override var labelCd: String? = null
      override var hint: String? = "Configure how the app show and upload the sensor" +
              " datalogs."
      override var withInst: Boolean = false
      /**
       * Every class body gives type and stepCompat the same default string except STBooleanConfig,
       * whose type is "boolean" while stepCompat starts empty and is filled per entry in list().
       */
      override var type: String = "sensorDatalogs"
      override var stepCompat: String = "sensorDatalogs"
      override var visible: Boolean = true
      override var disabled: Boolean = false
      override var visibilities: List<String>? = null
   }

   /**
    * The three auto flags all default to false and list() passes none, so the catalogue's tender
    * entry has every flag off.
    */
   data class STTenderConfig(
        var isAutoTender: Boolean = false,
        var isAutoAccept: Boolean = false,
        var isAutoApprove: Boolean = false
    ) : STGeneralSetting(), IGeneralSetting {
      override var label: String = "Tender"
      override var labelCd: String? = null
      override var hint: String? = "Configure how the shipment tendering should be" +
              " processed."
      override var withInst: Boolean = false
      override var type: String = "tender"
      override var stepCompat: String = "tender"
      override var visible: Boolean = true
      override var disabled: Boolean = false
      override var visibilities: List<String>? = null
   }

   /**
    * stopOffMovement defaults to "P", the value of the first option list() supplies. options has
    * no default and follows a defaulted parameter, so callers that skip stopOffMovement must name
    * options, as list() does.
    */
   data class STStopOffMovementConfig(
      var stopOffMovement: String = "P",
      var options: List<STConfigDropdownOption>,
      ) : STGeneralSetting(), IGeneralSetting {
      override var label: String = "Stop-off Movement"
      override var labelCd: String? = null
      override var hint: String? = "Setup how the movement of the shipment should be" +
              " processed on each stop-off."
      override var withInst: Boolean = false
      override var type: String = "stopOffMovement"
      override var stepCompat: String = "stopOffMovement"
      override var visible: Boolean = true
      override var disabled: Boolean = false
      override var visibilities: List<String>? = null
   }

   /**
    * pickup and delivery are var MutableLists, so they can be edited in place or replaced, while
    * both option lists are val and typed read-only. All four are required constructor arguments.
    */
   data class STRedirectLocationConfig(
      var pickup: MutableList<String>,
      var delivery: MutableList<String>,
      val pickupOptions: List<STConfigDropdownOption>,
      val deliveryOptions: List<STConfigDropdownOption>
    ) : STGeneralSetting(), IGeneralSetting {
      override var label: String = "Scheduler/Redirect Location"
      override var labelCd: String? = null
      override var hint: String? = "Setup shipment scheduler or redirect on origin and" +
              " destination."
      override var withInst: Boolean = false
      override var type: String = "scheduleRedirectLoc"
      override var stepCompat: String = "scheduleRedirectLoc"
      override var visible: Boolean = true
      override var disabled: Boolean = false
      override var visibilities: List<String>? = null
   }

   /**
    * checked defaults to false, while active and complete are required. Both range objects are
    * constructor state, so they take part in equals and copy. copy() is shallow, so a copy shares
    * the same active and complete objects, and editing one changes both settings.
    */
   data class STShipmentDaysConfig(
        var checked: Boolean = false,
        var active: STGeneralConfigShipmentDays,
        var complete: STGeneralConfigShipmentDays
    ) : STGeneralSetting(), IGeneralSetting {
      override var label: String = "Shipment Days"
      override var labelCd: String? = "shipmentDays"
      override var hint: String? =
              "The number of days the mobile app should show the shipment for the" +
                      " driver in the shipment list."
      override var withInst: Boolean = false
      override var type: String = "shipmentDays"
      override var stepCompat: String = "shipmentDays"
      override var visible: Boolean = true
      override var disabled: Boolean = false
      override var visibilities: List<String>? = null
   }

   /**
    * checked starts true, and iconInDash starts as "Never", which matches the value of the third
    * option list() passes. options is required and must be named when the defaulted fields before
    * it are skipped.
    */
   data class STChatSupportConfig(
        var checked: Boolean = true,
        var iconInDash: String = "Never",
        var options: List<STConfigDropdownOption>,
        ) : STGeneralSetting(), IGeneralSetting {
      override var label: String = "Chat Support"
      override var labelCd: String? = "chatSupport"
      override var hint: String? = "Allow users to seek support via in-app chat."
      override var withInst: Boolean = false
      override var type: String = "chatSupport"
      override var stepCompat: String = "chatSupport"
      override var visible: Boolean = true
      override var disabled: Boolean = false
      override var visibilities: List<String>? = null

   }

   /**
    * The only constructor state is checked, so any two STBooleanConfig instances with the same
    * checked value are equal and share a hashCode whatever their label or stepCompat. For example,
    * a Set built from the catalogue's 22 boolean entries, all unchecked, would keep just one of
    * them.
    */
   data class STBooleanConfig(
        var checked: Boolean = false
    ) : STGeneralSetting(), IGeneralSetting {
      override var label: String = ""
      override var labelCd: String? = null
      override var hint: String? = null
      override var withInst: Boolean = false
      override var type: String = "boolean"
      override var stepCompat: String = ""
      override var visible: Boolean = true
      override var disabled: Boolean = false
      override var visibilities: List<String>? = null
   }

   /**
    * Unlike most classes, labelCd and hint default to empty strings rather than null, and type
    * defaults to empty. list() changes neither labelCd nor type for either clock-in entry, so both
    * keep these empty strings.
    */
   data class STClockInConfig(
        var checked: Boolean = false,
        var inst: String = "",
        var instLabel: String = "",
        var instPlaceholder: String = ""
    ) : STGeneralSetting(), IGeneralSetting {
      override var label: String = ""
      override var labelCd: String? = ""
      override var hint: String? = ""
      override var withInst: Boolean = false
      override var type: String = ""
      override var stepCompat: String = ""
      override var visible: Boolean = true
      override var disabled: Boolean = false
      override var visibilities: List<String>? = null
   }

   /**
    * Both options and value are required, and nothing here checks that value appears among
    * options.
    */
   data class STDropdownConfig(
        var options: List<STConfigDropdownOption>,
        var value: STConfigDropdownOption
    ) : STGeneralSetting(), IGeneralSetting {
      override var label: String = ""
      override var labelCd: String? = null
      override var hint: String? = null
      override var withInst: Boolean = false
      override var type: String = ""
      override var stepCompat: String = ""
      override var visible: Boolean = true
      override var disabled: Boolean = false
      override var visibilities: List<String>? = null
   }

    /**
     * Its body defaults already carry the Call Consignee label and hint, so an instance built
     * without an apply block still shows them.
     */
    data class STCallConsigneeConfig(
        var checked: Boolean = true,
        var start: STConfigMinMaxOption,
        var end: STConfigMinMaxOption
    ) : STGeneralSetting(), IGeneralSetting {
      override var label: String = "Call Consignee"
      override var labelCd: String? = null
      override var hint: String? = "Display shipments that require drivers to call the" +
              " consignee before delivery."
      override var withInst: Boolean = false
      override var type: String = "callConsignee"
      override var stepCompat: String = "callConsignee"
      override var visible: Boolean = true
      override var disabled: Boolean = false
      override var visibilities: List<String>? = null
   }

   /**
    * Kotlin evaluates default arguments on every construction, so roles gets a fresh ArrayList
    * each time and instances never share one. roles holds STUserRole values while options carries
    * plain string values, and nothing here converts between them.
    */
   data class STAdminRolesConfig(
        var roles: MutableList<STUserRole> = arrayListOf(),
        val options: List<STConfigDropdownOption>,
    ) : STGeneralSetting(), IGeneralSetting {
      override var label: String = "Admin User Roles"
      override var labelCd: String? = null
      override var hint: String? = "Assign admin user with specific access roles."
      override var withInst: Boolean = false
      override var type: String = "adminRoles"
      override var stepCompat: String = "adminRoles"
      override var visible: Boolean = true
      override var disabled: Boolean = false
      override var visibilities: List<String>? = null
   }

   /**
    * acceptInterval likewise gets a new STGeneralConfigAssignmentAck per instance. checked
    * defaults to false, which matches the hint's statement that no acknowledgement is the default.
    */
   data class STShipmentAssignmentAckConfig(
        var checked: Boolean = false,
        var acceptInterval: STGeneralConfigAssignmentAck = STGeneralConfigAssignmentAck()
    ) : STGeneralSetting(), IGeneralSetting {
      override var label: String = "Shipment Assignment Acknowledgement"
      override var labelCd: String? = "assignmentAck"
      override var hint: String? = "If checked - this indicates that the shipper/carrier" +
              " need a driver acknowledgement to an assignment. If not checked - no" +
              " acknowledgement needed (default setting)."
      override var withInst: Boolean = false
      override var type: String = "assignmentAck"
      override var stepCompat: String = "assignmentAck"
      override var visible: Boolean = true
      override var disabled: Boolean = false
      override var visibilities: List<String>? = null
   }

   /**
    * textMsg, emailSubject and emailMsg are nullable yet have no default, so every construction
    * must pass them, as list() does with empty strings.
    */
   data class STNextDeliveryConfig(
        var checked: Boolean = true,
        var textMsg: String?,
        var emailSubject: String?,
        var emailMsg: String?
    ) : STGeneralSetting(), IGeneralSetting {
      override var label: String = "Next Delivery"
      override var labelCd: String? = null
      override var hint: String? = "Notify the consignee about the upcoming delivery of" +
              " their shipment."
      override var withInst: Boolean = false
      override var type: String = "nextDelivery"
      override var stepCompat: String = "nextDelivery"
      override var visible: Boolean = true
      override var disabled: Boolean = false
      override var visibilities: List<String>? = null
   }

   /**
    * This empty companion exists so the top-level extension STGeneralSetting.Companion.list() can
    * be called as STGeneralSetting.list(); that extension cannot compile without it.
    */
   companion object
}
