/*
 * Supplies the default step settings and choice lists that the app config screens work with, and
 * list(), which builds every configurable step and then removes the ones named in a category's
 * blacklist. The builders that depend on a category choose their data by an exact, case-sensitive
 * match on category.title. "Receiver" and "Delivery" share the delivery lists, "Pickup" has its
 * own, and other titles mostly get the warehouse lists. Every builder creates new lists and new
 * objects on each call, so a caller can change a result without affecting later calls. Steps are
 * matched against blacklists and groups by stepCompat, and the sealed STMohConfig subclasses at
 * the end are the Parcelable step types that these lists are made of.
 */
package com.fenvitix.single.data.model.v4.appcfg

import android.os.Parcelable
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.model.sss.config.STLineItemConfig
import com.fenvitix.single.data.model.sss.config.STLineItemDamageConfig
import com.fenvitix.single.data.model.v4.appcfg.moh.STMohConfigSelection
import com.fenvitix.single.data.model.v4.appcfg.moh.STMohDimensionalizerArOption
import com.fenvitix.single.data.model.v4.appcfg.moh.STMohEquipmentNbrOption
import com.fenvitix.single.data.model.v4.appcfg.moh.STMohNumberOption
import com.fenvitix.single.data.model.v4.appcfg.moh.STMohPhotoOption
import com.fenvitix.single.data.model.v4.appcfg.moh.STMohPhotoOptionDoc
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Builds a choice the way the lists below name it: action is the code (labelCd), displayName the
 * text (value) and type the survey answer kind (response, e.g. "YN").
 */
private fun STAccessorialEvent(action: String, displayName: String, type: String? = null): STAccessorialEvent =
    STAccessorialEvent().apply {
        // labelCd holds the code that identifies a choice. The display text is not unique:
        // deliveryAttemptList shows the same text under two codes. Compare choices by labelCd, not
        // by value.
        labelCd = action
        value = displayName
        // Only the survey lists pass type, so response is set to null for every other entry built
        // in this file.
        response = type
    }

/**
 * These are the values of the moh field on each STMohConfig, in the order Mandatory, Optional,
 * Hide. Every step that list() builds starts at "O", either passed explicitly or taken from the
 * subclass default.
 */
fun STMohConfig.Companion.mohList(): List<STMohConfigSelection> {
    return listOf(
        STMohConfigSelection(
            label = "Mandatory",
            value = "M",
        ),
        STMohConfigSelection(
            label = "Optional",
            value = "O",
        ),
        STMohConfigSelection(
            label = "Hide",
            value = "H",
        ),
    )
}

/**
 * Same three codes as mohList; only the label for "H" differs ("None"). list() sets Document
 * Photo's docCheck to "O", one of these codes.
 */
fun STMohConfig.Companion.realDocCheckList(): List<STMohConfigSelection> {
    return listOf(
        STMohConfigSelection(
            label = "Mandatory",
            value = "M",
        ),
        STMohConfigSelection(
            label = "Optional",
            value = "O",
        ),
        STMohConfigSelection(
            label = "None",
            value = "H",
        ),
    )
}

/**
 * These are the slider codes for "Pickup". "NO" is shared with deliverySliderOptions, while the
 * other two codes differ (PO and PD here, DO and DD there). Any stored code other than "NO"
 * therefore belongs to only one of the two lists.
 */
fun STMohConfig.Companion.pickupSliderOptions(): List<STConfigDropdownOption> {
    return listOf(
        STConfigDropdownOption(label = "No Slide", value = "NO"),
        STConfigDropdownOption(label = "Slide Only", value = "PO"),
        STConfigDropdownOption(label = "Slide With Steps", value = "PD"),
    )
}

/**
 * sliderOptions returns this list for every title except "Pickup", so "Receiver", "Loader" and the
 * warehouse titles all get the DO and DD codes.
 */
fun STMohConfig.Companion.deliverySliderOptions(): List<STConfigDropdownOption> {
    return listOf(
        STConfigDropdownOption(label = "No Slide", value = "NO"),
        STConfigDropdownOption(label = "Slide Only", value = "DO"),
        STConfigDropdownOption(label = "Slide With Steps", value = "DD"),
    )
}

fun STMohConfig.Companion.sliderOptions(category: STAppConfigCategory): List<STConfigDropdownOption> {
    // The match is exact and case-sensitive, so a title of "pickup" falls to the else branch and
    // gets the delivery codes.
    return when(category.title) {
        "Pickup" -> { pickupSliderOptions() }
        else -> { deliverySliderOptions() }
    }
}

/**
 * Each preset uses the same string for label and value, so a stored value can be shown as it is.
 * There is no category parameter, so every category gets these three presets.
 */
fun STMohConfig.Companion.presetConfigOptions(): List<STConfigDropdownOption> {
    return listOf(
        STConfigDropdownOption(label = "Trucker", value = "Trucker"),
        STConfigDropdownOption(label = "White Glove", value = "White Glove"),
        STConfigDropdownOption(label = "International", value = "International"),
    )
}

/**
 * list() uses this for the Service Performed step. Unlike sliderOptions, "Receiver" is routed to
 * delivery here. Any title other than the three named gets the warehouse list; for example,
 * "Loader" gets whSpList.
 */
fun STMohConfig.Companion.spList(category: STAppConfigCategory): List<STAccessorialEvent> {
    return when(category.title) {
        "Receiver", "Delivery" -> { deliverySpList() }
        "Pickup" -> { pickupSpList() }
        else -> { whSpList() }
    }
}

/**
 * Routes titles the same way as spList, and the result becomes additionalSelections of the Service
 * Performed step. "Pickup" and the warehouse titles get identical content, both including
 * Detention Pickup. Delivery instead has Detention Delivery plus Stairs Delivery, six entries in
 * all.
 */
fun STMohConfig.Companion.additionalServiceList(category: STAppConfigCategory): List<STAccessorialEvent> {
    return when(category.title){
        "Receiver", "Delivery" -> { deliveryAdditionalServiceList() }
        "Pickup" -> { pickupAdditionalServiceList() }
        else -> { whAdditionalServiceList() }
    }
}

/**
 * Feeds STMohOsd.selections in list(). The warehouse titles get four entries whose codes split
 * overage, shortage and damage (OSD_LS_CTN_O, _S, _D). Pickup and delivery use the combined
 * OSD_LS_CTN_O_S and OSD_LS_CTN_A_D codes.
 */
fun STMohConfig.Companion.osdList(category: STAppConfigCategory): List<STAccessorialEvent> {
    return when(category.title){
        "Receiver", "Delivery" -> { deliveryOsdList() }
        "Pickup" -> { pickupOsdList() }
        else -> { whOsdList() }
    }
}

/**
 * Feeds the questions of the Customer Survey step. Every branch returns three questions in the
 * same order, with types YN, YN and PHONE. Only the first question's code and text change with the
 * title.
 */
fun STMohConfig.Companion.surveyList(category: STAppConfigCategory): List<STAccessorialEvent> {
    return when(category.title){
        "Receiver", "Delivery" -> { deliverySurveyList() }
        "Pickup" -> { pickupSurveyList() }
        else -> { whSurveyList() }
    }
}

/**
 * This is the only category builder whose fallback is empty. Any title other than Receiver,
 * Delivery or Pickup gets no events. For an unrecognised title, list() keeps the Events step
 * unfiltered, and that step then has no selections.
 */
fun STMohConfig.Companion.eventList(category: STAppConfigCategory): List<STAccessorialEvent> {
    return when(category.title){
        "Receiver", "Delivery" -> { deliveryEventList() }
        "Pickup" -> { pickupEventList() }
        else -> { listOf() }
    }
}

/**
 * Feeds the Attempt single selection. "Pickup" and the warehouse fallback get identical
 * eleven-entry lists, while "Receiver" and "Delivery" get the thirty-entry delivery list.
 */
fun STMohConfig.Companion.attemptList(category: STAppConfigCategory): List<STAccessorialEvent> {
    return when(category.title){
        "Receiver", "Delivery" -> { deliveryAttemptList() }
        "Pickup" -> { pickupAttemptList() }
        else -> { whAttemptList() }
    }
}

/**
 * Holds the same five codes and texts as whSpList, in the same order. EVENT_PLT_EXCH and
 * EVENT_PLT_JACK also appear in deliverySpList, but with different capitalisation of their text,
 * so text cannot match entries across lists.
 */
fun STMohConfig.Companion.pickupSpList(): List<STAccessorialEvent> {
    return listOf(
        STAccessorialEvent(
            action = "EVENT_LIFTGATE",
            displayName = "Liftgate",
        ),
        STAccessorialEvent(
            action = "EVENT_PLT_EXCH",
            displayName = "Pallet exchange",
        ),
        STAccessorialEvent(
            action = "EVENT_PLT_JACK",
            displayName = "Pallet jack",
        ),
        STAccessorialEvent(
            action = "EVENT_DRVR_ASST",
            displayName = "Driver assist",
        ),
        STAccessorialEvent(
            action = "EVENT_LIMITED_ACCESS",
            displayName = "Limited Access",
        ),
    )
}

/**
 * Five entries with the same content and order as whAdditionalServiceList, including the
 * pickup-specific EVENT_DETENTION_PICKUP.
 */
fun STMohConfig.Companion.pickupAdditionalServiceList(): List<STAccessorialEvent> {
    return listOf(
        STAccessorialEvent(
            action = "EVENT_AIRPORT",
            displayName = "Airport",
        ),
        STAccessorialEvent(
            action = "EVENT_CNTR_FRT_STN",
            displayName = "CFS",
        ),
        STAccessorialEvent(
            action = "EVENT_DEBRIS_REMOVAL",
            displayName = "Debris Removal",
        ),
        STAccessorialEvent(
            action = "EVENT_DETENTION_PICKUP",
            displayName = "Detention Pickup",
        ),
        STAccessorialEvent(
            action = "EVENT_MATRESS_REMOVAL",
            displayName = "Matress Removal",
        ),
    )
}

/**
 * These nine entries are the first nine of deliveryOsdList, in the same order; the delivery list
 * only adds the sensor alert entry at the end.
 */
fun STMohConfig.Companion.pickupOsdList(): List<STAccessorialEvent> {
    return listOf(
        STAccessorialEvent(
            action = "OSD_LS_CTN_O_S",
            displayName = "Overage/Shortage",
        ),
        STAccessorialEvent(
            action = "OSD_LS_CTN_A_D",
            displayName = "Appears Damaged",
        ),
        STAccessorialEvent(
            action = "OSD_LS_CTN_WET",
            displayName = "Wet",
        ),
        STAccessorialEvent(
            action = "OSD_LS_CTN_PUNCTURED",
            displayName = "Punctured",
        ),
        STAccessorialEvent(
            action = "OSD_LS_CTN_CRUSHED",
            displayName = "Crushed",
        ),
        STAccessorialEvent(
            action = "OSD_LS_CTN_TORN",
            displayName = "Torn",
        ),
        STAccessorialEvent(
            action = "OSD_FREIGHT_NO_BILL",
            displayName = "Freight, no bill",
        ),
        STAccessorialEvent(
            action = "OSD_BILL_NO_FREIGHT",
            displayName = "Bill, no freight",
        ),
        STAccessorialEvent(
            action = "OSD_LS_CTN_E_R",
            displayName = "Other (Explanation required)",
        ),
    )
}

/**
 * type becomes each question's response: "YN" for the two yes/no questions and "PHONE" for the
 * phone number question. SURVEY_Q_FOLLOW_UP_CALL and SURVEY_Q_BEST_PHONE_REACH are shared by all
 * three survey lists under the same codes.
 */
fun STMohConfig.Companion.pickupSurveyList(): List<STAccessorialEvent> {
    return listOf(
        STAccessorialEvent(
            action = "SURVEY_Q_SATISFY_PICKUP",
            displayName = "Are you satisfied with your pickup?",
            type = "YN",
        ),
        STAccessorialEvent(
            action = "SURVEY_Q_FOLLOW_UP_CALL",
            displayName = "Would you like a follow up call?",
            type = "YN",
        ),
        STAccessorialEvent(
            action = "SURVEY_Q_BEST_PHONE_REACH",
            displayName = "Best phone number to reach you?",
            type = "PHONE",
        ),
    )
}

/**
 * Six events, reached only through eventList for "Pickup"; the warehouse titles have no
 * counterpart because eventList returns an empty list for them.
 */
fun STMohConfig.Companion.pickupEventList(): List<STAccessorialEvent> {
    return listOf(
        STAccessorialEvent(
            action = "EVENT_PU",
            displayName = "Picked Up",
        ),
        STAccessorialEvent(
            action = "EVENT_START_LOAD",
            displayName = "Loading",
        ),
        STAccessorialEvent(
            action = "EVENT_LOADED",
            displayName = "Loaded",
        ),
        STAccessorialEvent(
            action = "EVENT_SENSOR_MOUNTED",
            displayName = "Sensor Mounted",
        ),
        STAccessorialEvent(
            action = "EVENT_GATE_IN",
            displayName = "Gate-In",
        ),
        STAccessorialEvent(
            action = "EVENT_ARRIVED_PU",
            displayName = "Arrived at pickup",
        ),
    )
}

/**
 * Eleven entries, identical to whAttemptList. Nine of them, the first eight plus
 * EVENT_NO_APPOINTMENT_SET, also appear in deliveryAttemptList under the same codes.
 * EVENT_NO_CONTAINER_AT_PORT and EVENT_EXC_OTHER appear only here and in the warehouse list.
 */
fun STMohConfig.Companion.pickupAttemptList(): List<STAccessorialEvent> {
    return listOf(
        STAccessorialEvent(
            action = "EXCEPT_NOTE_DRV_MISSED_APPT_WIN",
            displayName = "Driver Missed Appointment Window",
        ),
        STAccessorialEvent(
            action = "EVENT_CNTR_NOT_FOUND_IN_YARD",
            displayName = "Container Not Found in Yard",
        ),
        STAccessorialEvent(
            action = "EVENT_DAMAGED_CONTAINER",
            displayName = "Damaged Container",
        ),
        STAccessorialEvent(
            action = "EVENT_DAMAGED_CHASSIS",
            displayName = "Damaged Chassis",
        ),
        STAccessorialEvent(
            action = "EVENT_CONTAINER_NOT_STAGED",
            displayName = "Container Not Staged",
        ),
        STAccessorialEvent(
            action = "EVENT_YARD_FULL",
            displayName = "Yard Full",
        ),
        STAccessorialEvent(
            action = "EVENT_TRUCK_BREAKDOWN",
            displayName = "Truck Breakdown",
        ),
        STAccessorialEvent(
            action = "EVENT_COULD_NOT_LOCATE_CNTR_PICKUP_YARD",
            displayName = "Could not locate container at pick up yard",
        ),
        STAccessorialEvent(
            action = "EVENT_NO_APPOINTMENT_SET",
            displayName = "No appointment set",
        ),
        STAccessorialEvent(
            action = "EVENT_NO_CONTAINER_AT_PORT",
            displayName = "No Container at Port",
        ),
        STAccessorialEvent(
            action = "EVENT_EXC_OTHER",
            displayName = "Other",
        ),
    )
}

/**
 * Eleven services used for both "Receiver" and "Delivery". EVENT_RESIDENTIAL also appears in
 * serviceLocationList, so the same code can be chosen in both the Service Performed and the
 * Service Location steps.
 */
fun STMohConfig.Companion.deliverySpList(): List<STAccessorialEvent> {
    return listOf(
        STAccessorialEvent(
            action = "EVENT_CURBSIDE",
            displayName = "Curbside",
        ),
        STAccessorialEvent(
            action = "EVENT_WHITE_GLV",
            displayName = "White Glove Service",
        ),
        STAccessorialEvent(
            action = "EVENT_ROOM_OF_CHOICE",
            displayName = "Room of choice",
        ),
        STAccessorialEvent(
            action = "EVENT_EXTRA_MAN",
            displayName = "Extra Man",
        ),
        STAccessorialEvent(
            action = "EVENT_RESIDENTIAL",
            displayName = "Residential",
        ),
        STAccessorialEvent(
            action = "EVENT_LUMPER_FEE",
            displayName = "Lumper Fee",
        ),
        STAccessorialEvent(
            action = "EVENT_PLT_JACK",
            displayName = "Pallet Jack",
        ),
        STAccessorialEvent(
            action = "EVENT_INSIDE_DLVR",
            displayName = "Inside Delivery",
        ),
        STAccessorialEvent(
            action = "EVENT_PLT_EXCH",
            displayName = "Pallet Exchange",
        ),
        STAccessorialEvent(
            action = "EVENT_LIFTGATE",
            displayName = "Liftgate",
        ),
        STAccessorialEvent(
            action = "EVENT_SPECIAL_DELIVERY",
            displayName = "Special Delivery",
        ),
    )
}

/**
 * Six entries. The first three and EVENT_MATRESS_REMOVAL match the pickup list,
 * EVENT_DETENTION_DELIVERY takes the place of the pickup detention code, and EVENT_STAIRS_DELIVERY
 * is added at the end.
 */
fun STMohConfig.Companion.deliveryAdditionalServiceList(): List<STAccessorialEvent> {
    return listOf(
        STAccessorialEvent(
            action = "EVENT_AIRPORT",
            displayName = "Airport",
        ),
        STAccessorialEvent(
            action = "EVENT_CNTR_FRT_STN",
            displayName = "CFS",
        ),
        STAccessorialEvent(
            action = "EVENT_DEBRIS_REMOVAL",
            displayName = "Debris Removal",
        ),
        STAccessorialEvent(
            action = "EVENT_DETENTION_DELIVERY",
            displayName = "Detention Delivery",
        ),
        STAccessorialEvent(
            action = "EVENT_MATRESS_REMOVAL",
            displayName = "Matress Removal",
        ),
        STAccessorialEvent(
            action = "EVENT_STAIRS_DELIVERY",
            displayName = "Stairs Delivery",
        ),
    )
}

/**
 * Ten entries: pickupOsdList's nine in the same order, followed by OSD_SENSOR_ALERT_TRIGGERED.
 */
fun STMohConfig.Companion.deliveryOsdList(): List<STAccessorialEvent> {
    return listOf(
        STAccessorialEvent(
            action = "OSD_LS_CTN_O_S",
            displayName = "Overage/Shortage",
        ),
        STAccessorialEvent(
            action = "OSD_LS_CTN_A_D",
            displayName = "Appears Damaged",
        ),
        STAccessorialEvent(
            action = "OSD_LS_CTN_WET",
            displayName = "Wet",
        ),
        STAccessorialEvent(
            action = "OSD_LS_CTN_PUNCTURED",
            displayName = "Punctured",
        ),
        STAccessorialEvent(
            action = "OSD_LS_CTN_CRUSHED",
            displayName = "Crushed",
        ),
        STAccessorialEvent(
            action = "OSD_LS_CTN_TORN",
            displayName = "Torn",
        ),
        STAccessorialEvent(
            action = "OSD_FREIGHT_NO_BILL",
            displayName = "Freight, no bill",
        ),
        STAccessorialEvent(
            action = "OSD_BILL_NO_FREIGHT",
            displayName = "Bill, no freight",
        ),
        STAccessorialEvent(
            action = "OSD_LS_CTN_E_R",
            displayName = "Other (Explanation required)",
        ),
        STAccessorialEvent(
            action = "OSD_SENSOR_ALERT_TRIGGERED",
            displayName = "Sensor alert triggered",
        ),
    )
}

/**
 * Differs from the pickup and warehouse survey lists only in the first question, whose code is
 * SURVEY_Q_SATISFY_DELIVERY.
 */
fun STMohConfig.Companion.deliverySurveyList(): List<STAccessorialEvent> {
    return listOf(
        STAccessorialEvent(
            action = "SURVEY_Q_SATISFY_DELIVERY",
            displayName = "Are you satisfied with your delivery?",
            type = "YN",
        ),
        STAccessorialEvent(
            action = "SURVEY_Q_FOLLOW_UP_CALL",
            displayName = "Would you like a follow up call?",
            type = "YN",
        ),
        STAccessorialEvent(
            action = "SURVEY_Q_BEST_PHONE_REACH",
            displayName = "Best phone number to reach you?",
            type = "PHONE",
        ),
    )
}

/**
 * Eight events for "Receiver" and "Delivery". For "Receiver" the list is built, but list() then
 * drops the Events step that holds it, because evtList is on receiverStepBlacklist.
 */
fun STMohConfig.Companion.deliveryEventList(): List<STAccessorialEvent> {
    return listOf(
        STAccessorialEvent(
            action = "EVENT_DLVR",
            displayName = "Delivered",
        ),
        STAccessorialEvent(
            action = "EVENT_UNLOADING",
            displayName = "Unloading",
        ),
        STAccessorialEvent(
            action = "EVENT_UNLOADED",
            displayName = "Unloaded",
        ),
        STAccessorialEvent(
            action = "EVENT_RECEIVED",
            displayName = "Received",
        ),
        STAccessorialEvent(
            action = "EVENT_DATA_COLLECTED",
            displayName = "Data collected (Sensor)",
        ),
        STAccessorialEvent(
            action = "EVENT_GATE_OUT",
            displayName = "Gate-Out",
        ),
        STAccessorialEvent(
            action = "EVENT_DEPART_PORT",
            displayName = "Depart port",
        ),
        STAccessorialEvent(
            action = "EVENT_ARRIVE_DEST",
            displayName = "Arrived at Destination",
        ),
    )
}

/**
 * Thirty entries. Two of them show the same text, "Consignee Not at Home for Appointment", under
 * the codes EXCEPT_NOTE_CONS_NOT_HOME_APPT and EVENT_CNSE_NOT_HOME, so a choice stored by text
 * cannot be mapped back to a single code. "Receiver" also builds this list, although its Attempt
 * step is then removed.
 */
fun STMohConfig.Companion.deliveryAttemptList(): List<STAccessorialEvent> {
    return listOf(
        STAccessorialEvent(
            action = "EXCEPT_NOTE_ATTEMPT_DLV",
            displayName = "Attempted Delivery",
        ),
        STAccessorialEvent(
            action = "EXCEPT_NOTE_ADDR_ISSUE",
            displayName = "Undeliverable - Address Issue",
        ),
        STAccessorialEvent(
            action = "EXCEPT_NOTE_ORD_REFUSE_THAN_OSD",
            displayName = "Order Refused",
        ),
        STAccessorialEvent(
            action = "EXCEPT_NOTE_CONS_NOT_HOME_APPT",
            displayName = "Consignee Not at Home for Appointment",
        ),
        STAccessorialEvent(
            action = "EXCEPT_NOTE_DRV_MISSED_APPT_WIN",
            displayName = "Driver Missed Appointment Window",
        ),
        STAccessorialEvent(
            action = "EVENT_WAIT_TM_DELVR",
            displayName = "Waiting Time",
        ),
        STAccessorialEvent(
            action = "EVENT_CNTR_NOT_FOUND_IN_YARD",
            displayName = "Container Not Found in Yard",
        ),
        STAccessorialEvent(
            action = "EVENT_DAMAGED_CONTAINER",
            displayName = "Damaged Container",
        ),
        STAccessorialEvent(
            action = "EVENT_DAMAGED_CHASSIS",
            displayName = "Damaged Chassis",
        ),
        STAccessorialEvent(
            action = "EVENT_CONTAINER_NOT_STAGED",
            displayName = "Container Not Staged",
        ),
        STAccessorialEvent(
            action = "EVENT_YARD_FULL",
            displayName = "Yard Full",
        ),
        STAccessorialEvent(
            action = "EVENT_TRUCK_BREAKDOWN",
            displayName = "Truck Breakdown",
        ),
        STAccessorialEvent(
            action = "EVENT_COULD_NOT_LOCATE_CNTR_PICKUP_YARD",
            displayName = "Could not locate container at pick up yard",
        ),
        STAccessorialEvent(
            action = "EVENT_DELV_DIFF_WRONG_PACK",
            displayName = "Delivery Difficulties - Wrong packed",
        ),
        STAccessorialEvent(
            action = "EVENT_DELV_DIFF_MSTK_BY_SUP",
            displayName = "Delivery difficulties - Handling mistake by Supplier",
        ),
        STAccessorialEvent(
            action = "EVENT_NO_DELV_VEH",
            displayName = "No delivery vehicles available",
        ),
        STAccessorialEvent(
            action = "EVENT_LATE_SCAN_CAR_DPT",
            displayName = "Late scanning at carrier depot",
        ),
        STAccessorialEvent(
            action = "EVENT_MISS_IN_TRAN",
            displayName = "Missing in transit - Delayed",
        ),
        STAccessorialEvent(
            action = "EVENT_DELAY_AT_CUSTOM",
            displayName = "Customs delay - Northwind delayed or missing paperwork",
        ),
        STAccessorialEvent(
            action = "EVENT_ATTEMPT_DELV_NOT_HOME",
            displayName = "Attempted Delivery/Customer Not Home or Refused",
        ),
        STAccessorialEvent(
            action = "EVENT_CNSE_NOT_HOME",
            displayName = "Consignee Not at Home for Appointment",
        ),
        STAccessorialEvent(
            action = "EVENT_DELV_DIFF_HANDLE_MSTK",
            displayName = "Delivery difficulties - Handling mistake by Northwind",
        ),
        STAccessorialEvent(
            action = "EVENT_MISSED_CUST_DELV_WIN_EARLY",
            displayName = "Missed Customer Delivery Window - delivered early",
        ),
        STAccessorialEvent(
            action = "EVENT_MISSED_CUST_DELV_WIN_LATE",
            displayName = "Missed Customer Delivery Window - delivered late",
        ),
        STAccessorialEvent(
            action = "EVENT_MECH_BRK",
            displayName = "Mechanical Breakdown",
        ),
        STAccessorialEvent(
            action = "EVENT_ORDER_DROP_LATE",
            displayName = "Order dropped late",
        ),
        STAccessorialEvent(
            action = "EVENT_LATE_P_COL_FR_SUP",
            displayName = "Late pick up/collection from Supplier",
        ),
        STAccessorialEvent(
            action = "EVENT_HANDLE_DELAY_CFS",
            displayName = "Handling delays at CFS facility - Air",
        ),
        STAccessorialEvent(
            action = "EVENT_WHSE_PER_LATE_INFO",
            displayName = "Warehouse personnel is late providing info (weight, dims , and pictures)",
        ),
        STAccessorialEvent(
            action = "EVENT_NO_APPOINTMENT_SET",
            displayName = "No appointment set",
        ),
    )
}

/**
 * The fallback for every title except Receiver, Delivery and Pickup; it matches pickupSpList entry
 * for entry.
 */
fun STMohConfig.Companion.whSpList(): List<STAccessorialEvent> {
    return listOf(
        STAccessorialEvent(
            action = "EVENT_LIFTGATE",
            displayName = "Liftgate",
        ),
        STAccessorialEvent(
            action = "EVENT_PLT_EXCH",
            displayName = "Pallet exchange",
        ),
        STAccessorialEvent(
            action = "EVENT_PLT_JACK",
            displayName = "Pallet jack",
        ),
        STAccessorialEvent(
            action = "EVENT_DRVR_ASST",
            displayName = "Driver assist",
        ),
        STAccessorialEvent(
            action = "EVENT_LIMITED_ACCESS",
            displayName = "Limited Access",
        ),
    )
}

/**
 * Matches pickupAdditionalServiceList entry for entry, so warehouse titles also offer
 * EVENT_DETENTION_PICKUP.
 */
fun STMohConfig.Companion.whAdditionalServiceList(): List<STAccessorialEvent> {
    return listOf(
        STAccessorialEvent(
            action = "EVENT_AIRPORT",
            displayName = "Airport",
        ),
        STAccessorialEvent(
            action = "EVENT_CNTR_FRT_STN",
            displayName = "CFS",
        ),
        STAccessorialEvent(
            action = "EVENT_DEBRIS_REMOVAL",
            displayName = "Debris Removal",
        ),
        STAccessorialEvent(
            action = "EVENT_DETENTION_PICKUP",
            displayName = "Detention Pickup",
        ),
        STAccessorialEvent(
            action = "EVENT_MATRESS_REMOVAL",
            displayName = "Matress Removal",
        ),
    )
}

/**
 * Four entries. OSD_LS_CTN_E_R is the only code shared with the pickup and delivery OSD lists.
 */
fun STMohConfig.Companion.whOsdList(): List<STAccessorialEvent> {
    return listOf(
        STAccessorialEvent(
            action = "OSD_LS_CTN_O",
            displayName = "Overage",
        ),
        STAccessorialEvent(
            action = "OSD_LS_CTN_S",
            displayName = "Shortage",
        ),
        STAccessorialEvent(
            action = "OSD_LS_CTN_D",
            displayName = "Damaged",
        ),
        STAccessorialEvent(
            action = "OSD_LS_CTN_E_R",
            displayName = "Other (Explanation required)",
        ),
    )
}

/**
 * The first question is SURVEY_Q_SATISFY_LOAD; the other two match the pickup and delivery survey
 * lists. This is the list that Loader, WHReceiver and WHLoader see, since Customer Survey survives
 * their blacklists.
 */
fun STMohConfig.Companion.whSurveyList(): List<STAccessorialEvent> {
    return listOf(
        STAccessorialEvent(
            action = "SURVEY_Q_SATISFY_LOAD",
            displayName = "Are you satisfied with your loading?",
            type = "YN",
        ),
        STAccessorialEvent(
            action = "SURVEY_Q_FOLLOW_UP_CALL",
            displayName = "Would you like a follow up call?",
            type = "YN",
        ),
        STAccessorialEvent(
            action = "SURVEY_Q_BEST_PHONE_REACH",
            displayName = "Best phone number to reach you?",
            type = "PHONE",
        ),
    )
}

/**
 * The same eleven entries as pickupAttemptList, in the same order.
 */
fun STMohConfig.Companion.whAttemptList(): List<STAccessorialEvent> {
    return listOf(
        STAccessorialEvent(
            action = "EXCEPT_NOTE_DRV_MISSED_APPT_WIN",
            displayName = "Driver Missed Appointment Window",
        ),
        STAccessorialEvent(
            action = "EVENT_CNTR_NOT_FOUND_IN_YARD",
            displayName = "Container Not Found in Yard",
        ),
        STAccessorialEvent(
            action = "EVENT_DAMAGED_CONTAINER",
            displayName = "Damaged Container",
        ),
        STAccessorialEvent(
            action = "EVENT_DAMAGED_CHASSIS",
            displayName = "Damaged Chassis",
        ),
        STAccessorialEvent(
            action = "EVENT_CONTAINER_NOT_STAGED",
            displayName = "Container Not Staged",
        ),
        STAccessorialEvent(
            action = "EVENT_YARD_FULL",
            displayName = "Yard Full",
        ),
        STAccessorialEvent(
            action = "EVENT_TRUCK_BREAKDOWN",
            displayName = "Truck Breakdown",
        ),
        STAccessorialEvent(
            action = "EVENT_COULD_NOT_LOCATE_CNTR_PICKUP_YARD",
            displayName = "Could not locate container at pick up yard",
        ),
        STAccessorialEvent(
            action = "EVENT_NO_APPOINTMENT_SET",
            displayName = "No appointment set",
        ),
        STAccessorialEvent(
            action = "EVENT_NO_CONTAINER_AT_PORT",
            displayName = "No Container at Port",
        ),
        STAccessorialEvent(
            action = "EVENT_EXC_OTHER",
            displayName = "Other",
        ),
    )
}

/**
 * The only selection list with no category input, so list() gives every category the same six
 * locations for the Service Location step.
 */
fun STMohConfig.Companion.serviceLocationList(): List<STAccessorialEvent> {
    return listOf(
        STAccessorialEvent(
            action = "EVENT_COMMERCIAL",
            displayName = "Commercial",
        ),
        STAccessorialEvent(
            action = "EVENT_RESIDENTIAL",
            displayName = "Residential",
        ),
        STAccessorialEvent(
            action = "EVENT_MILITARY_BASE",
            displayName = "Military Base",
        ),
        STAccessorialEvent(
            action = "EVENT_HOTEL",
            displayName = "Hotel",
        ),
        STAccessorialEvent(
            action = "EVENT_HOSPITAL",
            displayName = "Hospital",
        ),
        STAccessorialEvent(
            action = "EVENT_MALL",
            displayName = "Mall",
        ),
    )
}

/**
 * Builds all 41 steps in display order, then filters them by category.title. The
 * category-dependent selection lists are built before filtering, so they are built even when the
 * step that holds them is then removed.
 */
fun STMohConfig.Companion.list(category: STAppConfigCategory): List<STMohConfig> {
    // The order of this list is the order returned, and filter keeps it. Filtering uses only
    // stepCompat, never stepFlag. For example, Temperature has stepFlag "temperature", but only a
    // blacklist that holds "temp" removes it.
    val arr = listOf(
        STMohConfig.STMohNumber(
            label = "Weight And Volume",
            stepFlag = "weight_text",
            hint = "Enter the weight and volume of the shipment",
            moh = "O",
            number = STMohNumberOption(
                allowUomSelection = false,
                showUom = false,
                uomSelections = listOf(),
                uom = STMohConfigSelection(
                    label = "KGS",
                    value = "kgs",
                ),
            ),
            stepCompat = "wtVol",
        ),
        STMohConfig.STMohNumber(
            label = "Temperature",
            stepFlag = "temperature",
            hint = "Capture the temperature of the shipment",
            moh = "O",
            number = STMohNumberOption(
                allowUomSelection = true,
                showUom = false,
                uomSelections = listOf(
                    STMohConfigSelection(
                        label = "Fahrenheit",
                        desc = "f",
                        value = "F",
                    ),
                    STMohConfigSelection(
                        desc = "c",
                        label = "Celsius",
                        value = "C",
                    ),
                ),
                uom = STMohConfigSelection(
                    label = "Celsius",
                    desc = "c",
                    value = "C",
                ),
            ),
            stepCompat = "temp",
        ),
        STMohConfig.STMohLineItem(
            lineItemTypes = listOf(
                STMohConfigSelection(
                    label = "Quantity",
                    value = "Qty",
                ),
                STMohConfigSelection(
                    label = "Weight",
                    value = "Wt",
                ),
                STMohConfigSelection(
                    label = "Dimension",
                    value = "Dim",
                ),
                STMohConfigSelection(
                    label = "Volume",
                    value = "Vol",
                ),
                STMohConfigSelection(
                    label = "All",
                    value = "All",
                ),
            ),
        ),
        STMohConfig.STMohDimensionalizer(),
        STMohConfig.STMohNumber(
            label = "Bin Exchange",
            stepFlag = "bin_exchange",
            hint = "Enable bin exchange",
            moh = "O",
            number = STMohNumberOption(
                allowUomSelection = true,
                showUom = false,
                uomSelections = listOf(
                    STMohConfigSelection(
                        label = "Bin",
                        value = "Bin",
                    ),
                    STMohConfigSelection(
                        label = "Pallet",
                        value = "Pallet",
                    ),
                    STMohConfigSelection(
                        label = "Box",
                        value = "Box",
                    ),
                    STMohConfigSelection(
                        label = "Others",
                        value = "Others",
                    ),
                ),
                uom = STMohConfigSelection(
                    label = "Box",
                    value = "Box",
                ),
            ),
            stepCompat = "exchange",
        ),
        STMohConfig.STMohEquipmentNbr(),
        STMohConfig.STMohContainerType(),
        STMohConfig.STMohBoolean(
            label = "Bobtail",
            stepFlag = "bobtail",
            hint = "Enable bobtail option",
            moh = "O",
            stepCompat = "returnType",
        ),
        STMohConfig.STMohGeneric(
            label = "PIN",
            stepFlag = "pin",
            hint = "The one time PIN (OTP) for the shipment",
            moh = "O",
            stepCompat = "pin",
        ),
        STMohConfig.STMohEntries(
            label = "Reference Number",
            stepFlag = "reference_number",
            hint = "Enter reference numbers",
            moh = "O",
            stepCompat = "reference",
            textLabel = "keyVal",
        ),
        STMohConfig.STMohPhoto(
            label = "Seal Photo",
            stepFlag = "seal_photo",
            hint = "Take photo of the seal",
            moh = "O",
            stepCompat = "sealPhoto",
            photo = STMohPhotoOption(),
        ),
        STMohConfig.STMohText(
            label = "Seal Number",
            stepFlag = "seal_nbr",
            hint = "Enter seal number",
            moh = "O",
            stepCompat = "sealNbr",
            placeholder = "Enter seal number here",
        ),
        STMohConfig.STMohPhoto(
            label = "Cargo Photo",
            stepFlag = "cargo_photo",
            hint = "Take photo of the cargo",
            moh = "O",
            stepCompat = "cargoPhoto",
            photo = STMohPhotoOption(),
        ),
        STMohConfig.STMohPhoto(
            label = "Document Photo",
            stepFlag = "document_photo",
            hint = "Take photo of the document",
            moh = "O",
            stepCompat = "docPhoto",
            photo = STMohPhotoOption(
                doc = STMohPhotoOptionDoc(
                    isDoc = true,
                    docCheck = "O",
                ),
            ),
        ),
        STMohConfig.STMohPhoto(
            label = "Chassis Photo",
            stepFlag = "chassis_photo",
            hint = "Take photo of the chassis",
            moh = "O",
            stepCompat = "chassisPhoto",
            photo = STMohPhotoOption(),
        ),
        STMohConfig.STMohText(
            label = "Chassis Number",
            stepFlag = "chassis_nbr",
            hint = "Enter chassis number",
            moh = "O",
            stepCompat = "chassisNbr",
            placeholder = "Enter chassis number here",
        ),
        STMohConfig.STMohPhoto(
            label = "Other Photo",
            stepFlag = "other_photo",
            hint = "Take any photo related to shipment event",
            moh = "O",
            stepCompat = "otherPhoto",
            photo = STMohPhotoOption(),
        ),
        STMohConfig.STMohMultiSelection(
            label = "Service Performed",
            stepFlag = "service_performed",
            hint = "Select the services that were performed",
            moh = "O",
            stepCompat = "sp",
            glyphStep = "sp",
            selections = spList(category),
            additionalSelections = additionalServiceList(category),
        ),
        STMohConfig.STMohTextMultiLine(
            label = "Service Performed Description",
            stepFlag = "service_performed_desc",
            hint = "Provide a description of the services performed",
            moh = "O",
            stepCompat = "spDesc",
            placeholder = "Enter description here",
        ),
        STMohConfig.STMohPhoto(
            label = "Shipment Photo",
            stepFlag = "pod_photo",
            hint = "Take photo of the shipment",
            moh = "O",
            stepCompat = "podPhoto",
            photo = STMohPhotoOption(),
        ),
        STMohConfig.STMohSingleSelection(
            label = "Service Location",
            stepFlag = "service_location",
            hint = "Select the service location",
            moh = "O",
            stepCompat = "sl",
            glyphStep = "sl",
            selections = serviceLocationList(),
        ),
        STMohConfig.STMohTextMultiLine(
            label = "Service Location Description",
            stepFlag = "service_location_desc",
            hint = "Provide a description of the service location",
            moh = "O",
            stepCompat = "slDesc",
            placeholder = "Enter description here",
        ),
        STMohConfig.STMohPhoto(
            label = "Service Location Photo",
            stepFlag = "sl_photo",
            hint = "Take photo of the service location",
            moh = "O",
            stepCompat = "slPhoto",
            photo = STMohPhotoOption(),
        ),
        STMohConfig.STMohSignature(),
        STMohConfig.STMohText(
            label = "Consignee Name",
            stepFlag = "consignee_name",
            hint = "Enter the consignee name",
            moh = "O",
            stepCompat = "sigName",
            placeholder = "Name",
        ),
        STMohConfig.STMohText(
            label = "Consignee Email",
            stepFlag = "consignee_email",
            hint = "Enter the consignee email address",
            moh = "O",
            stepCompat = "csnEmail",
            placeholder = "Email",
        ),
        STMohConfig.STMohSurvey(
            label = "Customer Survey",
            stepFlag = "customer_survey",
            hint = "Answer survey questions about the service",
            moh = "O",
            stepCompat = "survey",
            questions = surveyList(category),
        ),
        STMohConfig.STMohText(
            label = "Loader Name",
            stepFlag = "loader_name",
            hint = "Enter the loader name",
            moh = "O",
            stepCompat = "loaderName",
            placeholder = "Name",
        ),
        STMohConfig.STMohPhoto(
            label = "Proof of Receive",
            stepFlag = "por_photo",
            hint = "Take photo of proof of receive",
            moh = "O",
            stepCompat = "porPhoto",
            photo = STMohPhotoOption(),
        ),
        STMohConfig.STMohDamage(
            label = "Damage",
            stepFlag = "damage",
            hint = "Document any damage",
            moh = "O",
            stepCompat = "damage",
            damage = STLineItemDamageConfig(),
        ),
        STMohConfig.STMohText(
            label = "Bay Position",
            stepFlag = "bay_position",
            hint = "Enter the bay position number",
            moh = "O",
            stepCompat = "bayPos",
            placeholder = "Enter bay # here...",
        ),
        STMohConfig.STMohNumber(
            label = "Pallet Count",
            stepFlag = "pallet_cnt",
            hint = "Enter the count of pallets",
            moh = "O",
            stepCompat = "palletCnt",
            number = STMohNumberOption(
                uom = STMohConfigSelection(
                    label = "Pallet",
                    value = "pallet",
                ),
            ),
        ),
        STMohConfig.STMohBoolean(
            label = "Top Freight",
            stepFlag = "top_freight",
            hint = "Check if the freight is on top",
            moh = "O",
            stepCompat = "topFreight",
        ),
        STMohConfig.STMohTextMultiLine(
            label = "General Comment",
            stepFlag = "general_comment",
            hint = "Add a general comment",
            moh = "O",
            stepCompat = "genComment",
            placeholder = "Comment here...",
        ),
        STMohConfig.STMohCustomInstruction(
            label = "Custom Instruction",
            stepFlag = "custom_inst",
            hint = "Enter any custom instructions",
            moh = "O",
            stepCompat = "customInst",
            placeholder = "",
        ),
        STMohConfig.STMohOsd(
            selections = osdList(category),
        ),
        STMohConfig.STMohTextMultiLine(
            label = "OSD Description",
            stepFlag = "osd_desc",
            hint = "Provide a description of the overage, shortage, or damage",
            moh = "O",
            stepCompat = "osdDesc",
            placeholder = "Enter description here",
        ),
        STMohConfig.STMohPhoto(
            label = "OSD Photo",
            stepFlag = "osd_photo",
            hint = "Take photo of the overage, shortage, or damage",
            moh = "O",
            stepCompat = "osdPhoto",
            photo = STMohPhotoOption(),
        ),
        STMohConfig.STMohSingleSelection(
            label = "Attempt",
            stepFlag = "attempt",
            hint = "Select the attempt status",
            moh = "O",
            stepCompat = "attempt",
            glyphStep = "attempt",
            selections = attemptList(category),
        ),
        STMohConfig.STMohPhoto(
            label = "Attempt Photo",
            stepFlag = "attempt_photo",
            hint = "Take photo of the attempt",
            moh = "O",
            stepCompat = "attemptPhoto",
            photo = STMohPhotoOption(),
        ),
        STMohConfig.STMohSingleSelection(
            label = "Events",
            stepFlag = "events",
            hint = "Select the event associated with the service",
            moh = "O",
            stepCompat = "evtList",
            glyphStep = "event",
            selections = eventList(category),
        ),
    )

    // Drops the steps that the category's blacklist excludes
    return when(category.title) {
        "Loader" -> {
            // The Loader blacklist matches 24 of the 41 keys. That leaves 17 steps: lineItem,
            // equipment, container, sealPhoto, sealNbr, cargoPhoto, docPhoto, chassisPhoto,
            // chassisNbr, podPhoto, signature, sigName, csnEmail, survey, loaderName, genComment
            // and customInst.
            arr.filter {
                // contains compares whole strings, so a key removes a step only when it equals
                // that step's stepCompat exactly, including case.
                !loaderStepBlacklist().contains(it.stepCompat)
            }
        }

        "Stager" -> {
            // The Stager blacklist covers every key except damage and customInst, so Stager gets
            // only the Damage and Custom Instruction steps, in that order.
            arr.filter {
                !stagerStepBlacklist().contains(it.stepCompat)
            }
        }

        "WHReceiver" -> {
            // whReceiverStepBlacklist holds the same entries as loaderStepBlacklist, so WHReceiver
            // keeps the same 17 steps as Loader. Its Customer Survey step carries whSurveyList.
            arr.filter {
                !whReceiverStepBlacklist().contains(it.stepCompat)
            }
        }

        "Receiver" -> {
            // Receiver removes 25 steps and keeps 16: wtVol, temp, lineItem, dimensionalizer,
            // otherPhoto, signature, survey, porPhoto, bayPos, palletCnt, topFreight, genComment,
            // customInst, osd, osdDesc and osdPhoto. Its survey and OSD steps carry the delivery
            // lists.
            arr.filter {
                !receiverStepBlacklist().contains(it.stepCompat)
            }
        }

        "WHLoader" -> {
            // WHLoader's blacklist holds the same entries as Loader's, so it also ends with 17
            // steps, with whSurveyList for its survey step.
            arr.filter {
                !whLoaderStepBlacklist().contains(it.stepCompat)
            }
        }

        "Pickup" -> {
            // Pickup removes six steps (bayPos, palletCnt, topFreight, porPhoto, damage and
            // dimensionalizer), leaving 35 that carry the pickup selection lists.
            arr.filter {
                !pickupStepBlacklist().contains(it.stepCompat)
            }
        }

        "Delivery" -> {
            // deliveryStepBlacklist has the same entries as pickupStepBlacklist, so Delivery also
            // keeps 35 steps. The two differ only in the selection lists built above.
            arr.filter {
                !deliveryStepBlacklist().contains(it.stepCompat)
            }
        }

        else -> {
            // Any other title, including a differently cased one such as "pickup", gets all 41
            // steps unfiltered, with the warehouse selection lists and an empty Events list.
            arr
        }
    }
}

/**
 * These keys are compared with stepCompat; all but "osdQty" equal a stepCompat that list() builds.
 * The list does not depend on a category.
 */
fun STMohConfig.Companion.stepExceptionList(): List<String> {
    return listOf("osd", "osdDesc", "osdPhoto", "osdQty", "wtVol", "spDesc", "slDesc", "attemptPhoto", "attempt", "evtList")
}

/**
 * list() applies this for "Pickup". It has the same entries as deliveryStepBlacklist but is a
 * separate list, so editing one leaves the other unchanged.
 */
fun STMohConfig.Companion.pickupStepBlacklist(): List<String> {
    return listOf("qty", "bayPos", "palletCnt", "topFreight", "wt", "vol", "porPhoto", "damage", "dimensionalizer")
}

/**
 * list() applies this for "Delivery"; six of its nine keys match a step, the same six as for
 * Pickup.
 */
fun STMohConfig.Companion.deliveryStepBlacklist(): List<String> {
    return listOf("qty", "bayPos", "palletCnt", "topFreight", "wt", "vol", "porPhoto", "damage", "dimensionalizer")
}

/**
 * Twenty-nine keys, of which 25 equal a stepCompat built by list(), removing the container, seal,
 * chassis, service, consignee, attempt and event steps for Receiver.
 */
fun STMohConfig.Companion.receiverStepBlacklist(): List<String> {
    return listOf("qty", "exchange", "equipment", "container", "returnType", "pin", "reference", "sealPhoto", "sealNbr", "cargoPhoto", "docPhoto", "chassisPhoto", "chassisNbr", "sp", "spDesc", "podPhoto", "sl", "slDesc", "slPhoto", "consigneeName", "sigName", "csnEmail", "loaderName", "wt", "vol", "attemptPhoto", "damage", "attempt", "evtList")
}

/**
 * Forty-three keys, of which 39 equal a stepCompat built by list(), leaving only Damage and Custom
 * Instruction for Stager.
 */
fun STMohConfig.Companion.stagerStepBlacklist(): List<String> {
    return listOf("qty", "wt", "vol", "wtVol", "temp", "lineItem", "exchange", "equipment", "container", "returnType", "pin", "reference", "sealPhoto", "sealNbr", "cargoPhoto", "docPhoto", "chassisPhoto", "chassisNbr", "otherPhoto", "sp", "spDesc", "podPhoto", "sl", "slDesc", "slPhoto", "survey", "signature", "consigneeName", "sigName", "csnEmail", "loaderName", "porPhoto", "osd", "osdDesc", "osdPhoto", "bayPos", "palletCnt", "topFreight", "attemptPhoto", "genComment", "dimensionalizer", "attempt", "evtList")
}

/**
 * Mixes stepFlag-style names such as "temperature" and "bobtail" with stepCompat keys. Because
 * list() compares only stepCompat, the entries "temp" and "returnType" are the ones that actually
 * remove Temperature and Bobtail.
 */
fun STMohConfig.Companion.loaderStepBlacklist(): List<String> {
    return listOf("wtVol", "temperature", "temp", "returnType", "binExchange", "bobtail", "pin", "referenceNbr", "reference", "qty", "bayPos", "palletCnt", "topFreight", "sp", "spDesc", "shipmentPhoto", "sl", "slDesc", "slPhoto", "wt", "vol", "exchange", "porPhoto", "attemptPhoto", "osd", "osdDesc", "osdPhoto", "damage", "dimensionalizer", "attempt", "evtList", "otherPhoto")
}

/**
 * Holds the same 32 entries, in the same order, as loaderStepBlacklist and whLoaderStepBlacklist.
 * Each function builds its own list, so an edit to one leaves the others unchanged.
 */
fun STMohConfig.Companion.whReceiverStepBlacklist(): List<String> {
    return listOf("wtVol", "temperature", "temp", "returnType", "binExchange", "bobtail", "pin", "referenceNbr", "reference", "qty", "bayPos", "palletCnt", "topFreight", "sp", "spDesc", "shipmentPhoto", "sl", "slDesc", "slPhoto", "wt", "vol", "exchange", "porPhoto", "attemptPhoto", "osd", "osdDesc", "osdPhoto", "damage", "dimensionalizer", "attempt", "evtList", "otherPhoto")
}

/**
 * list() applies this for "WHLoader"; 24 of its 32 keys match a step, the same 24 as for Loader
 * and WHReceiver.
 */
fun STMohConfig.Companion.whLoaderStepBlacklist(): List<String> {
    return listOf("wtVol", "temperature", "temp", "returnType", "binExchange", "bobtail", "pin", "referenceNbr", "reference", "qty", "bayPos", "palletCnt", "topFreight", "sp", "spDesc", "shipmentPhoto", "sl", "slDesc", "slPhoto", "wt", "vol", "exchange", "porPhoto", "attemptPhoto", "osd", "osdDesc", "osdPhoto", "damage", "dimensionalizer", "attempt", "evtList", "otherPhoto")
}

/**
 * These are stepCompat keys of steps that belong together. Category filtering can split the group:
 * Receiver removes container, pin, equipment and returnType but keeps topFreight, while Loader
 * keeps only container and equipment.
 */
fun STMohConfig.Companion.containerStepGroup(): List<String> {
    return listOf("container", "pin", "equipment", "returnType", "topFreight")
}

/**
 * These are the keys of Seal Photo and Seal Number. Every blacklist here removes both or neither,
 * so after list() the two steps are either both present or both absent.
 */
fun STMohConfig.Companion.sealStepGroup(): List<String> {
    return listOf("sealPhoto", "sealNbr")
}

/**
 * These are the keys of Chassis Photo and Chassis Number; as with the seal group, every blacklist
 * here removes both or neither.
 */
fun STMohConfig.Companion.chassisStepGroup(): List<String> {
    return listOf("chassisPhoto", "chassisNbr")
}

/**
 * One configurable step of an app config category, as the MOH screens edit it: moh is "M", "O" or
 * "H", stepCompat the step's key in the step config. Sealed, so a when over a config needs no else
 * branch once every subclass is covered.
 */
sealed class STMohConfig : IMohConfig, Parcelable {

    /**
     * The companion is empty, but it gives the extension functions above a receiver, so they are
     * called as STMohConfig.list(category), STMohConfig.mohList() and so on.
     */
    companion object

    /**
     * A step whose answer is yes or no; list() uses it for Bobtail and Top Freight. Like every
     * subclass, it is a data class with var properties. copy() and equals() cover only the
     * constructor properties, and changing one changes hashCode, so an instance must not be
     * mutated while it is held in a hash set or map.
     */
    @Parcelize
    data class STMohBoolean(
        override var label: String,
        var stepFlag: String? = null,
        override var hint: String? = null,
        override var moh: String = "O",
        override var stepCompat: String,
        override var labelCd: String? = null,
        override var instruction: String? = null,
    ) : STMohConfig()

    @Parcelize
    data class STMohGeneric(
        override var label: String,
        var stepFlag: String? = null,
        override var hint: String? = null,
        override var moh: String = "O",
        override var stepCompat: String,
        override var labelCd: String? = null,
        override var instruction: String? = null,
    ) : STMohConfig()

    /**
     * A single-line text step. placeholder defaults to null, and list() sets one on every Text
     * step it builds, for example "Enter seal number here".
     */
    @Parcelize
    data class STMohText(
        override var label: String,
        var stepFlag: String? = null,
        override var hint: String? = null,
        override var moh: String = "O",
        override var stepCompat: String,
        var placeholder: String? = null,
        override var labelCd: String? = null,
        override var instruction: String? = null,
    ) : STMohConfig()

    /**
     * Has the same fields as STMohText. Being a separate type lets code tell multi-line steps,
     * such as the description steps and General Comment, apart from single-line ones by their
     * class.
     */
    @Parcelize
    data class STMohTextMultiLine(
        override var label: String,
        var stepFlag: String? = null,
        override var hint: String? = null,
        override var moh: String = "O",
        override var stepCompat: String,
        var placeholder: String? = null,
        override var labelCd: String? = null,
        override var instruction: String? = null,
    ) : STMohConfig()

    /**
     * customInst is the instruction text itself that the driver is shown.
     */
    @Parcelize
    data class STMohCustomInstruction(
        override var label: String,
        var stepFlag: String? = null,
        override var hint: String? = null,
        override var moh: String = "O",
        override var stepCompat: String,
        var placeholder: String? = null,
        var customInst: String = "",
        override var labelCd: String? = null,
        override var instruction: String? = null,
    ) : STMohConfig()

    /**
     * textLabel names how each entry is shown (e.g. "keyVal").
     */
    @Parcelize
    data class STMohEntries(
        override var label: String,
        var stepFlag: String? = null,
        override var hint: String? = null,
        override var moh: String = "O",
        override var stepCompat: String,
        var textLabel: String? = null,
        override var labelCd: String? = null,
        override var instruction: String? = null,
    ) : STMohConfig()

    /**
     * number has no default, so every construction must supply the option. Pallet Count passes
     * only uom and relies on STMohNumberOption's defaults for the rest, while Weight And Volume
     * disables unit selection and passes an empty uomSelections.
     */
    @Parcelize
    data class STMohNumber(
        override var label: String,
        var stepFlag: String? = null,
        override var hint: String? = null,
        override var moh: String = "O",
        override var stepCompat: String,
        var number: STMohNumberOption,
        override var labelCd: String? = null,
        override var instruction: String? = null,
    ) : STMohConfig()

    /**
     * photo defaults to a new STMohPhotoOption for each instance. In list(), only Document Photo
     * sets doc, with isDoc true and docCheck "O"; every other photo step uses the default option.
     */
    @Parcelize
    data class STMohPhoto(
        override var label: String,
        var stepFlag: String? = null,
        override var hint: String? = null,
        override var moh: String = "O",
        override var stepCompat: String,
        var photo: STMohPhotoOption = STMohPhotoOption(),
        override var labelCd: String? = null,
        override var instruction: String? = null,
    ) : STMohConfig()

    /**
     * selections are the services offered, additionalSelections the additional services; the
     * selected ones go to the step config.
     */
    @Parcelize
    data class STMohMultiSelection(
        override var label: String,
        var stepFlag: String? = null,
        override var hint: String? = null,
        override var moh: String = "O",
        override var stepCompat: String,
        var glyphStep: String? = null,
        var selections: List<STAccessorialEvent> = listOf(),
        var additionalSelections: List<STAccessorialEvent> = listOf(),
        override var labelCd: String? = null,
        override var instruction: String? = null,
    ) : STMohConfig()

    /**
     * Holds one list of choices. list() uses it for Service Location, Attempt and Events, and
     * STMohOsd.toSingleSelection produces one. Their glyphStep values are "sl", "attempt" and
     * "event"; the last differs from its stepCompat, "evtList".
     */
    @Parcelize
    data class STMohSingleSelection(
        override var label: String,
        var stepFlag: String? = null,
        override var hint: String? = null,
        override var moh: String = "O",
        override var stepCompat: String,
        var glyphStep: String? = null,
        var selections: List<STAccessorialEvent> = listOf(),
        override var labelCd: String? = null,
        override var instruction: String? = null,
    ) : STMohConfig()

    /**
     * questions are STAccessorialEvent entries whose response carries the answer kind, such as
     * "YN" or "PHONE"; list() fills them from surveyList(category).
     */
    @Parcelize
    data class STMohSurvey(
        override var label: String,
        var stepFlag: String? = null,
        override var hint: String? = null,
        override var moh: String = "O",
        override var stepCompat: String,
        var questions: List<STAccessorialEvent> = listOf(),
        override var labelCd: String? = null,
        override var instruction: String? = null,
    ) : STMohConfig()

    /**
     * damage is nullable and defaults to null. list() passes a new STLineItemDamageConfig, but
     * instances built elsewhere may leave it null, so readers must handle that case.
     */
    @Parcelize
    data class STMohDamage(
        override var label: String,
        var stepFlag: String? = null,
        override var hint: String? = null,
        override var moh: String = "O",
        override var stepCompat: String,
        var damage: STLineItemDamageConfig? = null,
        override var labelCd: String? = null,
        override var instruction: String? = null,
    ) : STMohConfig()

    /**
     * Every property has a default, so STMohLineItem() alone is a complete step with the key
     * "lineItem" and no stepFlag. list() passes only the five lineItemTypes (Qty, Wt, Dim, Vol,
     * All) and leaves lineItem null.
     */
    @Parcelize
    data class STMohLineItem(
        override var label: String = "Line Item",
        override var hint: String? = "Configure how line items are captured",
        override var moh: String = "O",
        override var stepCompat: String = "lineItem",
        var lineItemTypes: List<STMohConfigSelection> = listOf(),
        var lineItem: STLineItemConfig? = null,
        override var labelCd: String? = null,
        override var instruction: String? = null,
    ) : STMohConfig()

    /**
     * list() builds this with all defaults. Its key "dimensionalizer" is on the Pickup, Delivery,
     * Stager, Loader and warehouse blacklists, so only Receiver and unrecognised titles keep this
     * step.
     */
    @Parcelize
    data class STMohDimensionalizer(
        override var label: String = "Dimensionalizer",
        override var hint: String? = "Measure the dimensions of the shipment",
        override var moh: String = "O",
        override var stepCompat: String = "dimensionalizer",
        var ar: STMohDimensionalizerArOption = STMohDimensionalizerArOption(),
        override var labelCd: String? = null,
        override var instruction: String? = null,
    ) : STMohConfig()

    /**
     * containerNbr defaults to a new STMohEquipmentNbrOption for each instance. The key
     * "equipment" belongs to containerStepGroup, and Loader-type titles keep this step while
     * dropping pin and returnType from that group.
     */
    @Parcelize
    data class STMohEquipmentNbr(
        override var label: String = "Equipment Number",
        override var hint: String? = "Enter the equipment number",
        override var moh: String = "O",
        override var stepCompat: String = "equipment",
        var containerNbr: STMohEquipmentNbrOption = STMohEquipmentNbrOption(),
        override var labelCd: String? = null,
        override var instruction: String? = null,
    ) : STMohConfig()

    /**
     * Carries only the fields shared by all steps, with no extra data. Its key "container" is the
     * first entry of containerStepGroup and is removed for Receiver and Stager.
     */
    @Parcelize
    data class STMohContainerType(
        override var label: String = "Container Type",
        override var hint: String? = "Select the container type",
        override var moh: String = "O",
        override var stepCompat: String = "container",
        override var labelCd: String? = null,
        override var instruction: String? = null,
    ) : STMohConfig()

    /**
     * Carries no extra fields. Among the named titles, only the Stager blacklist removes its key
     * "signature", so every other category keeps this step.
     */
    @Parcelize
    data class STMohSignature(
        override var label: String = "Signature",
        override var hint: String? = "Capture the signature",
        override var moh: String = "O",
        override var stepCompat: String = "signature",
        override var labelCd: String? = null,
        override var instruction: String? = null,
    ) : STMohConfig()

    /**
     * qtyOsd lets the driver report OSD per quantity.
     */
    @Parcelize
    data class STMohOsd(
        override var label: String = "OSD",
        override var hint: String? = "Report overage, shortage, or damage",
        override var moh: String = "O",
        override var stepCompat: String = "osd",
        var selections: List<STAccessorialEvent> = listOf(),
        var qtyOsd: Boolean = false,
        override var labelCd: String? = null,
        override var instruction: String? = null,
    ) : STMohConfig() {
        /**
         * The same step as a single selection sharing this step's selection list, so the
         * selection editor edits this config's selections.
         */
        fun toSingleSelection() = STMohSingleSelection(
            label = label, hint = hint, moh = moh, stepCompat = stepCompat, selections = selections,
            labelCd = labelCd, instruction = instruction,
        )
    }

    /**
     * A photo step the admin adds; its label becomes its step key. isNew marks one not yet added
     * to the list.
     */
    @Parcelize
    data class STMohCustomPhoto(
        override var label: String = "",
        override var labelCd: String? = null,
        var mandatory: Boolean = false,
        var cap: Int = 5,
        override var instruction: String? = null,
        var id: String = UUID.randomUUID().toString(),
        var isNew: Boolean = false,
        override var hint: String? = null,
        override var moh: String = "O",
        override var stepCompat: String = "customPhoto",
    ) : STMohConfig()
}
