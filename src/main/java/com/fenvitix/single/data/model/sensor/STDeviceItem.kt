/*
 * Bundles a Bluetooth device with its name, address and connected flag.
 */
package com.fenvitix.single.data.model.sensor

import android.bluetooth.BluetoothDevice

class STDeviceItem(
    val deviceName: String,
    val address: String,
    connected: String,
    val bluetoothDevice: BluetoothDevice
) {
    private val connected: Boolean
    init{
        // Only the exact text "true" counts as connected; "True" or "1" give false.
        this.connected = connected == "true"
    }
}
