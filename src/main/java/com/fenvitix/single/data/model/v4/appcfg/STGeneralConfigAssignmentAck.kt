/*
 * Holds a labelled integer setting for the accept interval in minutes, defaulting to 30 with
 * bounds 1 and 60.
 */
package com.fenvitix.single.data.model.v4.appcfg

data class STGeneralConfigAssignmentAck(
    var title: String = "Accept Interval",
    var subTitle: String = "The time interval in minutes since the shipment assigned in which the driver allowed to accept the assignment. Min: 1, max: 60",
    var min: Int = 1,
    var max: Int = 60,
    var value: Int = 30
)
