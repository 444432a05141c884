package com.fenvitix.single.data.model.v4.tracking

/**
 * Answer to the alert asking whether to track the shipment's location.
 */
enum class STGdprStartTrackingAlertSelection {
    track, noTrack, cancel
}
