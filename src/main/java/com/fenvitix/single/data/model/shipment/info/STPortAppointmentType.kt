/*
 * Maps two-letter appointment type codes to constants. fromString ignores case and returns null
 * for null or unmatched input.
 */
package com.fenvitix.single.data.model.shipment.info

enum class STPortAppointmentType(val displayName: String) {
    importPickup("IP"),
    emptyDropOff("MD"),
    exportDropOff("XD"),
    emptyPickup("MP"),
    none("None");

    companion object {
        fun fromString(value: String?) = STPortAppointmentType.values().singleOrNull {
            it.displayName.equals(value, true)
        }
    }
}
