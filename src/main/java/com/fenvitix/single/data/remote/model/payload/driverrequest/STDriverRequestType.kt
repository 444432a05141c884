/*
 * Lists the kinds of driver request and maps text back to a kind. Each display name matches its
 * constant name.
 */
package com.fenvitix.single.data.remote.model.payload.driverrequest

enum class STDriverRequestType(val displayName: String) {
    ClearSingleTracking("ClearSingleTracking"),
    ClearAllTracking("ClearAllTracking"),
    DeleteAccount("DeleteAccount");

    companion object {
        /**
         * Matches displayName without regard to case, so "deleteaccount" gives DeleteAccount. Null
         * or unknown text returns null.
         */
        fun fromString(type: String?): STDriverRequestType? {
            for (value in STDriverRequestType.values()) {
                if (value.displayName.equals(type, ignoreCase = true)) return value
            }
            return null
        }
    }
}
