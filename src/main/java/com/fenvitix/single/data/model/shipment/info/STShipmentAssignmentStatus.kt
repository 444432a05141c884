package com.fenvitix.single.data.model.shipment.info

/**
 * Possible states of a shipment assignment when the driver accepts or rejects a shipment
 */
enum class STShipmentAssignmentStatus(var displayName: String) {
    accepted("Assignment Accepted"),
    unaccepted("Assignment Rejected by Driver");

    companion object {
        @JvmStatic
        fun fromString(value: String?): STShipmentAssignmentStatus? {
            // Null or empty input returns null without scanning the values.
            if (!value.isNullOrEmpty()) {
                values().forEach {
                    // Matches the display text case-sensitively, not the constant name:
                    // "Assignment Accepted" gives accepted, while "accepted" gives null.
                    if (value.equals(it.displayName)) return it
                }
            }

            return null
        }
    }
}
