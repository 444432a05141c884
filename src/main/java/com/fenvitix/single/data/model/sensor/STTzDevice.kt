/*
 * Pairs a Device from the imported Bluetooth temperature library with a mutable status string.
 */
package com.fenvitix.single.data.model.sensor

import com.TZONE.Bluetooth.Temperature.Model.Device

data class STTzDevice(
    var device: Device,
    var status: String
)
