package com.fenvitix.single.data.model.v4.appcfg

import com.fenvitix.single.data.model.user.STUserRole

/**
 * Sealed, so a when over a setting needs no else branch once every subclass is covered. Each
 * subclass also implements IGeneralSetting and overrides all of its display fields.
 */
sealed class STGeneralSetting {
   data class STSensorDataLogsConfig(
        var isShowAlert: Boolean = false,
        var isConsolidate: Boolean = false,
        var isAlertsOnly: Boolean = true
    ) : STGeneralSetting(), IGeneralSetting {
      /**
       * These overrides are declared in the class body, not the constructor, so data-class equals,
       * hashCode, toString and copy ignore them. Two configs with different labels or visibility
       * compare equal, and copy() resets every one of them to the default shown here.
       */
      override var label: String = "Sensor DataLogs"
      override var labelCd: String? = null
      override var hint: String? = "Configure how the app show and upload the sensor" +
              " datalogs."
      override var withInst: Boolean = false
      override var type: String = "sensorDatalogs"
      override var stepCompat: String = "sensorDatalogs"
      override var visible: Boolean = true
      override var disabled: Boolean = false
      override var visibilities: List<String>? = null
   }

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
    * options has no default, so only stopOffMovement can be omitted.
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
    * The selected pickup and delivery lists are var and can be replaced. The option lists offered
    * are val and fixed once constructed.
    */
   data class STRedirectLocationConfig(
      var pickup: List<String>,
      var delivery: List<String>,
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

   data class STShipmentDaysConfig(
        var checked: Boolean = false,
        var active: STGeneralConfigShipmentDays,
        var complete: STGeneralConfigShipmentDays
    ) : STGeneralSetting(), IGeneralSetting {
      override var label: String = "Shipment Days"
      /**
       * Only a few configs, such as this one, chatSupport and assignmentAck, set labelCd.
       * Elsewhere it is null.
       */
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
    * Unlike the named configs, this one and the ones below ship with a blank label and stepCompat.
    * Whoever builds them sets these fields to tell instances apart.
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
    * withInst stays false here even though the constructor carries inst, instLabel and
    * instPlaceholder. Setting that flag is left to whoever creates the instance.
    */
   data class STClockInConfig(
        var checked: Boolean = false,
        var inst: String = "",
        var instLabel: String = "",
        var instPlaceholder: String = ""
    ) : STGeneralSetting(), IGeneralSetting {
      override var label: String = ""
      /**
       * labelCd and hint default to "" here, not null as in most siblings, so null checks on them
       * pass for this type.
       */
      override var labelCd: String? = ""
      override var hint: String? = ""
      override var withInst: Boolean = false
      /**
       * type is blank by default, unlike STBooleanConfig's "boolean".
       */
      override var type: String = ""
      override var stepCompat: String = ""
      override var visible: Boolean = true
      override var disabled: Boolean = false
      override var visibilities: List<String>? = null
   }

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
    * The default list is built fresh on each construction, so instances never share one roles
    * list.
    */
   data class STAdminRolesConfig(
        var roles: List<STUserRole> = arrayListOf(),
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
    * The three message fields are nullable but have no default, so callers must pass them, even
    * when passing null.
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
    * The empty companion gives extension functions a STGeneralSetting receiver to attach to.
    */
   companion object
}
