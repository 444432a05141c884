@file:JvmName("STPreEventConfigKt")

package com.fenvitix.single.data.model.v4.appcfg

/**
 * Titles must match exactly, case included. Any other title falls back to the pickup list.
 */
fun STPreEventConfig.Companion.preEventSelection(category: STAppConfigCategory): List<STConfigDropdownOption> {
    return when {
        category.title == "Pre-Pickup" -> pickupPreEventSelection()
        category.title == "Pre-Delivery" -> deliveryPreEventSelection()
        else -> pickupPreEventSelection()
    }
}

/**
 * Each labelCd repeats its option's first argument. A new list is built on every call.
 */
fun STPreEventConfig.Companion.pickupPreEventSelection(): List<STConfigDropdownOption> {
    return listOf(
        STConfigDropdownOption("Arrive at Pickup", "EVENT_ARRIVED_PU", labelCd = "Arrive at Pickup"),
        STConfigDropdownOption("Gate-In", "EVENT_GATE_IN", labelCd = "Gate-In"),
        STConfigDropdownOption("Loading", "EVENT_START_LOAD", labelCd = "Loading"),
        STConfigDropdownOption("Loaded", "EVENT_LOADED", labelCd = "Loaded"),
        STConfigDropdownOption("Sensor Mounted", "EVENT_SENSOR_MOUNTED", labelCd = "Sensor Mounted")
    )
}

/**
 * Delivery options, in display order. Codes here differ from the pickup codes, so the two lists
 * share no entry.
 */
fun STPreEventConfig.Companion.deliveryPreEventSelection(): List<STConfigDropdownOption> {
    return listOf(
        STConfigDropdownOption("Arrive at Destination", "EVENT_ARRIVE_DEST", labelCd = "Arrive at Destination"),
        STConfigDropdownOption("Data Collected (Sensor)", "EVENT_DATA_COLLECTED", labelCd = "Data Collected (Sensor)"),
        STConfigDropdownOption("Depart Port", "EVENT_DEPART_PORT", labelCd = "Depart Port"),
        STConfigDropdownOption("Gate-Out", "EVENT_GATE_OUT", labelCd = "Gate-Out"),
        STConfigDropdownOption("Received", "EVENT_RECEIVED", labelCd = "Received"),
        STConfigDropdownOption("Unloading", "EVENT_UNLOADING", labelCd = "Unloading")
    )
}
