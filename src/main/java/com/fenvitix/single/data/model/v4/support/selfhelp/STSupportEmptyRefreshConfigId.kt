/*
 * Enumerates eight empty-refresh count keys, each paired with its display string, and maps a
 * string back to its constant.
 */
package com.fenvitix.single.data.model.v4.support.selfhelp

enum class STSupportEmptyRefreshConfigId(val displayName: String) {
    activeShipmentEmptyRefreshCount("ActiveShipmentEmptyRefreshCount"),
    deliveredShipmentEmptyRefreshCount("DeliveredShipmentEmptyRefreshCount"),
    undeliveredShipmentEmptyRefreshCount("UndeliveredShipmentEmptyRefreshCount"),
    prePullShipmentEmptyRefreshCount("PrePullShipmentEmptyRefreshCount"),
    assignedShipmentEmptyRefreshCount("AssignedShipmentEmptyRefreshCount"),
    pickedUpShipmentEmptyRefreshCount("PickedUpShipmentEmptyRefreshCount"),
    completedShipmentEmptyRefreshCount("CompletedShipmentEmptyRefreshCount"),
    dispatchEmptyRefreshCount("DispatchEmptyRefreshCount");

    companion object {
        @JvmStatic
        fun fromString(displayName: String?): STSupportEmptyRefreshConfigId? {
            for (value in values()) {
                if (value.displayName.equals(displayName, ignoreCase = true)) {
                    return value
                }
            }
            // Reached for null, unknown or misspelled input, so callers must handle a null result.
            return null
        }
    }
}
