/*
 * Lists support request kinds, each paired with the label that fromString matches against.
 */
package com.fenvitix.single.data.model.v4.support

enum class STSupportType(val displayName: String) {
    unexpectedBehavior("Incorrect/Unexpected Behavior"),
    unresponsive("App Slow/Unresponsive"),
    batteryUsage("Battery Usage"),
    crash("App Crash"),
    appLog("App Logs"),
    suggestion("Suggestion");

    companion object {
        /**
         * Matches display labels ignoring case, not constant names: "app crash" gives crash, while
         * "crash" or null gives null.
         */
        fun fromString(other: String?): STSupportType? {
            val values = STSupportType.values()
            for (value in values) {
                if (value.displayName.equals(other, true)) {
                    return value
                }
            }
            return null
        }
    }


}
