/*
 * Display-text extensions on STShipmentAddress, compiled into a Java class named
 * STShipmentAddressKt.
 */
@file:JvmName("STShipmentAddressKt")

package com.fenvitix.single.data.model.shipment.info

/**
 * Joins the non-empty parts as address, city, state zip; with no address and city X it gives ",
 * X".
 */
fun STShipmentAddress.formatAddress(): String {
    var finalAddr = if (address?.isNotEmpty() == true) address!! else ""
    if (city?.isNotEmpty() == true) finalAddr += ", $city"
    if (state?.isNotEmpty() == true) finalAddr += ", $state"
    if (zip?.isNotEmpty() == true) finalAddr += " $zip"

    return finalAddr
}

/**
 * Returns the text to display for the time to deliver: seconds, minutes, or hours and minutes.
 */
fun STShipmentAddress.timeToDeliverText(): String {
    val elapsed = timeToDeliver()

    val seconds = elapsed / 1000
    val minutes = seconds / 60
    val hours = elapsed / (60 * 1000) % 60
    val days = elapsed / (60 * 60 * 1000)

    // For example, 5400000 ms is 90 minutes, so it prints 1H:30M; any negative value prints as
    // seconds.
    return when {
        seconds < 60 -> "${seconds}S"
        minutes in 1..60 -> "${minutes}M"
        else -> "${days}H:${hours}M"
    }
}
