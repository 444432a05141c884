// Stand-in for the TZONE BLE SDK's temperature-sensor model (vendor jar, not served).
// fromScanData reads the values a BLE sighting carries; Logged holds the readings the sensor has
// logged, which the data handler reads out.
package com.TZONE.Bluetooth.Temperature.Model;

import com.TZONE.Bluetooth.BLE;

import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
    /** The readings logged on the sensor, oldest first. */
    public final List<Reading> Logged = new CopyOnWriteArrayList<>();

    /** One logged reading: its time, temperature and humidity. */
    public static class Reading {
        public final Date Time;
        public final double Temperature;
        public final double Humidity;

        public Reading(Date time, double temperature, double humidity) {
            Time = time;
            Temperature = temperature;
            Humidity = humidity;
        }
    }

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
