/*
 * Maps the notification types pod and event to and from their display strings.
 */
package com.fenvitix.single.data.model.v4.support.selfhelp

enum class STSupportQueueNotificationType(val displayName : String) {
    pod("pod"),
    event("event");

    companion object {
        @JvmStatic
        fun fromString(displayName: String?): STSupportQueueNotificationType? {
            for (value in values()) {
                // A null argument never matches, so null input falls through to return null, as
                // does "PODS"; "POD" matches pod.
                if (value.displayName.equals(displayName, ignoreCase = true)) {
                    return value
                }
            }
            return null
        }
    }
}
