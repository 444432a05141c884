// Stand-in for the TZONE BLE SDK's advertisement record (vendor jar, not served; needs BLE
// hardware): one sighting of a sensor, carrying the sensor values it advertises.
package com.TZONE.Bluetooth;

import com.TZONE.Bluetooth.Temperature.Model.Device;

public class BLE {
    public String MacAddress;
    public int RSSI;
    /** The values this advertisement reports, read by Device.fromScanData. */
    public Device Advertised;

    public BLE(String macAddress, int rssi, Device advertised) {
        MacAddress = macAddress;
        RSSI = rssi;
        Advertised = advertised;
    }
}
