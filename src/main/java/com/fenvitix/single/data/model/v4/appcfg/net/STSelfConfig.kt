/*
 * Holds one settings record as a Kotlin data class that gathers flags, unit strings, limits, event
 * lists and nested config objects into a single mutable value. It has no methods of its own, so
 * the data-class equals, hashCode, copy and toString are its whole behaviour. These compare and
 * print it by every constructor property. Seven workflow steps share the nullable STSelfConfigStep
 * type, and three event lists share STAccessorialEvent.
 */
package com.fenvitix.single.data.model.v4.appcfg.net

import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.model.sss.config.STCallConsigneeConfig
import com.fenvitix.single.data.model.user.STChatSupportCfg
import com.fenvitix.single.data.model.user.STNextDeliveryConfig
import com.fenvitix.single.data.model.user.STUserBiometricConfig
import com.fenvitix.single.data.model.user.STUserHeaderConfig
import com.fenvitix.single.data.model.user.STUserPrivacyConfig
import com.fenvitix.single.data.model.user.STUserRole
import com.fenvitix.single.data.model.user.STUserShipmentDaysConfig
import com.fenvitix.single.data.model.user.STUserWorkHourConfig
import com.fenvitix.single.data.model.user.STUserWorkTimeConfig
import com.fenvitix.single.data.model.v4.appcfg.STPreEventConfig

/**
 * Only shipmentDays has a default, so any constructor call must pass every other argument. A
 * missing step such as pickup or whReceive is null, not an empty step, and readers must check it.
 * Because every property is var and feeds hashCode, changing one after storing the object in a
 * hash set or map key loses it there. copy duplicates only the top level, so nested lists and
 * config objects stay shared with the source.
 */
data class STSelfConfig (
    var accessorialEvents:List<STAccessorialEvent>,
    var adminRoles : List<STUserRole>,
    var alerts : Boolean?,
    var allowUnassign:Boolean,
    var assignmentAck:STAssignmentAckConfig?,
    var autoTracking : Boolean,
    var biometric: STUserBiometricConfig,
    var shipmentDays:STUserShipmentDaysConfig? = null,
    var callConsignee : STCallConsigneeConfig,
    var chatSupport : STChatSupportCfg,
    var clockinHour: STUserWorkHourConfig,
    var clockinTime: STUserWorkTimeConfig,
    var cnseTrackingOn : Int,
    var containerEvents : List<STSelfConfigContainerEvent>,
    var dataCycleStart : String,
    var dataLimit:Long,
    var delivery : STSelfConfigStep?,
    var distUom :String,
    var dtFormat : STSelfConfigDtFormat,
    var fence : STSelfConfigFence,
    var galleryAccess : Boolean,
    var geofence : Boolean,
    var headerConfig : STUserHeaderConfig,
    var inAppGeoFence : Boolean,
    var isAlertsOnly : Boolean,
    var isChecklistEnabled:Boolean,
    var isConsolidate:Boolean,
    var isMilkrun : Boolean,
    var isOTP: Boolean,
    var isPickupAsRecieve:Boolean?,
    var isPrePulls : Boolean,
    var isShowAlert : Boolean,
    var isWp: Boolean,
    var load : STSelfConfigStep?,
    var name : String,
    var multiScan : Boolean,
    var manifestReceive : Boolean,
    var nextDelivery : STNextDeliveryConfig,
    var osds:List<STAccessorialEvent>,
    var outboundEnabled : Boolean,
    var pickup : STSelfConfigStep?,
    var pingFreq : Long,
    var preDelivery : List<STPreEventConfig>,
    var prePickup : List<STPreEventConfig>,
    var privacy : STUserPrivacyConfig,
    var receive:STSelfConfigStep?,
    var redirectLocation:STSelfConfigRedirectLocation,
    var returnEnabled:Boolean,
    var shipmentPingEndHr:Long,
    var shipmentPingStartHr:Long,
    var solution:String,
    var stage :STSelfConfigStep?,
    var stayAwake:Boolean,
    var stopOffMovement:String,
    var tapToQueue:Boolean,
    var tempUom:String,
    var tender: STSelfConfigTender,
    var theme:String,
    var truckerEvents:List<STAccessorialEvent>,
    var whLoad:STSelfConfigStep?,
    var whReceive:STSelfConfigStep?,
    var wifiOnly : Boolean

)
