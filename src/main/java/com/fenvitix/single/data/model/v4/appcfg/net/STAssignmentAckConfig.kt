/*
 * Holds an on/off flag and an interval, defaulting to disabled and 30.
 */
package com.fenvitix.single.data.model.v4.appcfg.net

data class STAssignmentAckConfig(
    val enabled: Boolean = false,
    val acceptInterval: Int = 30,
)
