/*
 * Supplies the dropdown options for choosing a pre-event, chosen by an app configuration
 * category's title. Each option pairs a display text with an event code as its value and repeats
 * the text as its label code. Both lists are fixed and built anew on every call.
 */
@file:JvmName("STPreEventConfigKt")

package com.fenvitix.single.data.model.v4.appcfg

fun STPreEventConfig.Companion.preEventSelection(category: STAppConfigCategory): List<STConfigDropdownOption> {
    // Titles are compared exactly, so any other title, including "pre-delivery" in lower case,
    // falls back to the pickup list.
    return when {
        category.title == "Pre-Pickup" -> pickupPreEventSelection()
        category.title == "Pre-Delivery" -> deliveryPreEventSelection()
        else -> pickupPreEventSelection()
    }
}

/**
 * Five pickup options, kept in the listed order.
 */
fun STPreEventConfig.Companion.pickupPreEventSelection(): List<STConfigDropdownOption> {
    return listOf(
        STConfigDropdownOption("Arrive at Pickup", value = "EVENT_ARRIVED_PU", labelCd = "Arrive at Pickup"),
        STConfigDropdownOption("Gate-In", value = "EVENT_GATE_IN", labelCd = "Gate-In"),
        STConfigDropdownOption("Loading", value = "EVENT_START_LOAD", labelCd = "Loading"),
        STConfigDropdownOption("Loaded", value = "EVENT_LOADED", labelCd = "Loaded"),
        STConfigDropdownOption("Sensor Mounted", value = "EVENT_SENSOR_MOUNTED", labelCd = "Sensor Mounted")
    )
}

/**
 * Six delivery options, kept in the listed order.
 */
fun STPreEventConfig.Companion.deliveryPreEventSelection(): List<STConfigDropdownOption> {
    return listOf(
        STConfigDropdownOption("Arrive at Destination", value = "EVENT_ARRIVE_DEST", labelCd = "Arrive at Destination"),
        STConfigDropdownOption("Data Collected (Sensor)", value = "EVENT_DATA_COLLECTED", labelCd = "Data Collected (Sensor)"),
        STConfigDropdownOption("Depart Port", value = "EVENT_DEPART_PORT", labelCd = "Depart Port"),
        STConfigDropdownOption("Gate-Out", value = "EVENT_GATE_OUT", labelCd = "Gate-Out"),
        STConfigDropdownOption("Received", value = "EVENT_RECEIVED", labelCd = "Received"),
        STConfigDropdownOption("Unloading", value = "EVENT_UNLOADING", labelCd = "Unloading")
    )
}
