/*
 * Holds one booking time slot and turns its availability flag into a button label.
 */
package com.fenvitix.single.data.model.booking

class STBookingInfo(
    val slot: String,
    val available: Boolean
) {
    val availableButtonText: String
        get() = if (available) "Available" else "Booked"
}
