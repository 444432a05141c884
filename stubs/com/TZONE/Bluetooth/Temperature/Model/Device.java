// Stand-in for the TZONE BLE SDK's temperature-sensor model (vendor jar, not served).
// fromScanData reads the values a BLE sighting carries.
package com.TZONE.Bluetooth.Temperature.Model;

import com.TZONE.Bluetooth.BLE;

import java.util.Date;

public class Device {
    public String SN;
    public String HardwareModel;
    public String Token;
    /** -1000 means no reading. */
    public double Temperature = -1000;
    public double Humidity = -1000;
    public int Battery;
    public int RSSI;
    public int TransmitPower;
    public int SaveInterval;
    public int TripStatus;
    public Date LastScanTime;

    public boolean fromScanData(BLE ble) {
        Device from = ble.Advertised;
        if (from == null) return false;
        SN = from.SN;
        HardwareModel = from.HardwareModel;
        Token = from.Token;
        Temperature = from.Temperature;
        Humidity = from.Humidity;
        Battery = from.Battery;
        TransmitPower = from.TransmitPower;
        SaveInterval = from.SaveInterval;
        TripStatus = from.TripStatus;
        RSSI = ble.RSSI;
        LastScanTime = new Date();
        return SN != null;
    }
}
