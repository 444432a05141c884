/*
 * Groups a status text with the device and report it relates to.
 */
package com.fenvitix.single.data.model.sensor

import com.TZONE.Bluetooth.Temperature.Model.Device
import com.fenvitix.single.data.model.tz.Report

data class STMessageObject (
    val status: String,
    val device: Device,
    val report: Report
)
