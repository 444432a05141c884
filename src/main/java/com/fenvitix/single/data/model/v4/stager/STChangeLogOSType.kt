/*
 * Overage or shortage. fromString matches the label ignoring case, or returns null.
 */
package com.fenvitix.single.data.model.v4.stager

enum class STChangeLogOSType(val displayName: String) {
    overage("Overage"),
    shortage("Shortage");

    companion object {
        fun fromString(value: String?): STChangeLogOSType? =
            values().firstOrNull { it.displayName.equals(value, true) }
    }
}
