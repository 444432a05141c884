package com.fenvitix.single.data.model.v4.appcfg

/**
 * Builds every setting anew on each call, so objects configured through apply here are never
 * shared between callers, and mutating one returned list leaves the next call's list untouched.
 * Entries keep the order written here, grouped by the region markers. Shipment-day defaults sit
 * inside their ranges (180 in 1..360, 7 in 1..30), and both take count 40 by omission. Nothing
 * here checks the ranges, so keep any new default between its min and max. Redirect legs offer
 * carrier and broker, while writeBack adds consignee. Terminals and hubs start as empty mutable
 * ArrayLists, unlike the read-only option lists. Stop-off types use the short values P, D and DP.
 * Admin role values are lowercase forms of their titles.
 */
fun STGeneralSetting.Companion.list(): List<STGeneralSetting> {
    return listOf(
        //region SECTION 1: General Settings
        STGeneralSetting.STBooleanConfig().apply {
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
            // visible is set to false only here and on Pickup As Receive; every other entry leaves
            // it unset.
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
            // The entry above passes all four constructor arguments by position, so their order
            // must match the constructor. The hour entry below names only three and relies on a
            // default for the rest.
            label = "Working Time Clock-in"
            hint = "Prompt drivers to clock in at the start and end of their working time."
            withInst = true
            stepCompat = "clockinTime"
            // This same three-item visibilities list is repeated on many entries, so changing it
            // means editing each copy.
            visibilities = listOf("elvis", "super", "admin")
        },
        STGeneralSetting.STClockInConfig(
            instruction = "",
            instructionLabel = "Work hour instruction",
            instructionHint = "Enter instruction here..."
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
            sp = STConfigMinMaxOption(1, 8, 2),
            pp = STConfigMinMaxOption(0, 8, 0)
        ).apply {
            // The STConfigMinMaxOption arguments above are positional; sp and pp share the middle
            // 8 but differ in the first and last values.
            label = "Call Consignee"
            hint = "Display shipments that require drivers to call the consignee before delivery."
        },
        STGeneralSetting.STNextDeliveryConfig(
            subject = "",
            message = "",
            link = ""
        ).apply {
            label = "Next Delivery"
            hint = "Notify the consignee about the upcoming delivery of their shipment."
        },
        STGeneralSetting.STBooleanConfig().apply {
            label = "Consignee Checklist"
            // labelCd and stepCompat are separate keys. They differ here, so one cannot be derived
            // from the other when adding an entry.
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
                    title = "Always",
                    description = "The chat icon will always be shown in the dashboard regardless has unread message or not",
                    value = "Always"
                ),
                STConfigDropdownOption(
                    title = "Only when having unread message",
                    description = "The chat icon will only be shown in dashboard when there is unread message",
                    value = "HasUnread"
                ),
                STConfigDropdownOption(
                    title = "Never",
                    description = "The chat icon will never be shown in dashboard",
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
            activeDays = STGeneralConfigShipmentDays(
                title = "Active Days",
                min = 1,
                max = 360,
                value = 180
            ),
            completedDays = STGeneralConfigShipmentDays(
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
                STConfigDropdownOption(title = "Celsius", value = "c"),
                STConfigDropdownOption(title = "Fahrenheit", value = "f"),
            ),
            default = STConfigDropdownOption(
                title = "Celsius",
                value = "c",
            )
        ).apply {
            // The default above is a separate instance that repeats the Celsius option's title and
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
            terminals = arrayListOf(),
            hubs = arrayListOf(),
            legs = listOf(
                STConfigDropdownOption(title = "Carrier", value = "carrier"),
                STConfigDropdownOption(title = "Broker", value = "broker")
            ),
            writeBack = listOf(
                STConfigDropdownOption(title = "Carrier", value = "carrier"),
                STConfigDropdownOption(title = "Consignee", value = "consignee"),
                STConfigDropdownOption(title = "Broker", value = "broker")
            )
        ),
        //endregion

        //region Stop Off Movement Config
        STGeneralSetting.STStopOffMovementConfig(
            types = listOf(
                STConfigDropdownOption(title = "Pickup", value = "P"),
                STConfigDropdownOption(title = "Delivery", value = "D"),
                STConfigDropdownOption(title = "Drop and Pull", value = "DP"),
            )
        ),
        //endregion

        //region Admin Roles Config
        STGeneralSetting.STAdminRolesConfig(
            types = listOf(
                STConfigDropdownOption(title = "Driver", value = "driver"),
                STConfigDropdownOption(title = "Dispatcher", value = "dispatcher"),
                STConfigDropdownOption(title = "Receiver", value = "receiver"),
                STConfigDropdownOption(title = "Stager", value = "stager"),
                STConfigDropdownOption(title = "Loader", value = "loader"),
                STConfigDropdownOption(title = "WHReceiver", value = "whreceiver"),
                STConfigDropdownOption(title = "WHLoader", value = "whloader")
            )
        ),
        //endregion
    )
}
