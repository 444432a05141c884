package com.fenvitix.single.helper.ti;

/**
 * Conversions of raw TI SensorTag (CC2650) characteristic values, after the sensor data sheets.
 */
public enum Sensor {
    /**
     * TMP007: x ambient and z object temperature in degrees Celsius.
     */
    IR_TEMPERATURE {
        @Override
        public Point3D convert(byte[] value) {
            double object = (SensorTagData.shortSignedAtOffset(value, 0) >> 2) * 0.03125;
            double ambient = (SensorTagData.shortSignedAtOffset(value, 2) >> 2) * 0.03125;
            return new Point3D(ambient, 0, object);
        }
    },
    /**
     * OPT3001: x illuminance in lux.
     */
    LUXOMETER {
        @Override
        public Point3D convert(byte[] value) {
            int raw = SensorTagData.shortUnsignedAtOffset(value, 0);
            int mantissa = raw & 0x0FFF;
            int exponent = (raw & 0xF000) >> 12;
            return new Point3D(mantissa * (0.01 * Math.pow(2.0, exponent)), 0, 0);
        }
    },
    /**
     * HDC1000: x relative humidity in percent.
     */
    HUMIDITY {
        @Override
        public Point3D convert(byte[] value) {
            int raw = SensorTagData.shortUnsignedAtOffset(value, 2);
            return new Point3D(raw / 65536.0 * 100, 0, 0);
        }
    };

    public abstract Point3D convert(byte[] value);
}
