/*
 * Mutable holder for service and connection status strings and two integers; every field defaults
 * to null or zero.
 */
package com.fenvitix.single.data.model.sensor

data class STSensorServiceInfo(
    var serviceStatus: String? = null,
    var connectionStatus: String? = null,
    var connectionStringRes: Int = 0,
    var connectionVisibility: Int = 0
)
