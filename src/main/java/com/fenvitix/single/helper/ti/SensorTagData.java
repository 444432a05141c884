/*
 * Decodes SensorTag characteristic bytes: two helpers read 16-bit little-endian values as signed
 * or unsigned ints, which the Sensor enum's conversions also use. The barometer methods combine
 * raw readings with the coefficient array from extractCalibrationCoefficients, which must be read
 * first.
 */
package com.fenvitix.single.helper.ti;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Reads little-endian values from SensorTag characteristics, and converts the barometer (T5400)
 * readings with its calibration coefficients.
 */
public class SensorTagData {

    static int shortSignedAtOffset(byte[] value, int offset) {
        // The high byte is not masked, so its sign carries into the result: bytes 0xFF, 0xFF give
        // -1.
        return (value[offset] & 0xFF) | (value[offset + 1] << 8);
    }

    static int shortUnsignedAtOffset(byte[] value, int offset) {
        // Both bytes are masked, so bytes 0xFF, 0xFF give 65535; offset and offset + 1 must lie
        // inside the array.
        return (value[offset] & 0xFF) | ((value[offset + 1] & 0xFF) << 8);
    }

    /**
     * The eight coefficients: c1 to c4 unsigned, c5 to c8 signed.
     */
    public static int[] extractCalibrationCoefficients(BluetoothGattCharacteristic characteristic) {
        byte[] value = characteristic.getValue();
        int[] coefficients = new int[8];
        for (int i = 0; i < 8; i++) {
            // Coefficient i sits at byte offset 2i, so sixteen bytes are read; index 5 comes from
            // bytes 10 and 11.
            coefficients[i] = i < 4 ? shortUnsignedAtOffset(value, i * 2) : shortSignedAtOffset(value, i * 2);
        }
        return coefficients;
    }

    /**
     * Temperature in degrees Celsius.
     */
    public static double extractBarTemperature(BluetoothGattCharacteristic characteristic, int[] c) {
        int tr = shortSignedAtOffset(characteristic.getValue(), 0);
        return (100 * (c[0] * tr / Math.pow(2, 8) + c[1] * Math.pow(2, 6))) / Math.pow(2, 16) / 100;
    }

    /**
     * Pressure in hectopascal.
     */
    public static double extractBarometer(BluetoothGattCharacteristic characteristic, int[] c) {
        byte[] value = characteristic.getValue();
        double tr = shortSignedAtOffset(value, 0);
        double pr = shortUnsignedAtOffset(value, 2);
        double s = c[2] + c[3] * tr / Math.pow(2, 17) + c[4] * tr * tr / Math.pow(2, 34);
        // Both the sensitivity s and the offset o are quadratic in the raw temperature, each with
        // its own power-of-two scaling.
        double o = c[5] * Math.pow(2, 14) + c[6] * tr / Math.pow(2, 3) + c[7] * tr * tr / Math.pow(2, 19);
        // The raw pressure is scaled by s, shifted by o, then divided by 2^14 and by 100 to give
        // the returned value.
        return (s * pr + o) / Math.pow(2, 14) / 100;
    }
}
