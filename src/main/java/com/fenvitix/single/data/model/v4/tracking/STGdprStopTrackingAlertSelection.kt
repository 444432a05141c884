package com.fenvitix.single.data.model.v4.tracking

/**
 * Answer to the alert asking whether to stop tracking the shipment's location.
 */
enum class STGdprStopTrackingAlertSelection {
    stop, keep
}
