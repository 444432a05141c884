/*
 * Declares the fixed UUIDs that the sensor code uses to look up GATT services, their
 * characteristics and a config descriptor. All of them are built once, when the nested class is
 * first used, and never change.
 */
package com.fenvitix.single.utils;

import java.util.UUID;

/**
 * GATT identifiers of the TI SensorTag services used by the sensor service.
 */
public class STConstant {

    public static class Service {
        /**
         * Shared descriptor UUID, kept apart from the per-sensor groups below.
         */
        public static final UUID CONFIG_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

        /**
         * Each group below has a service UUID and, going by the names, its data and config
         * characteristics. The barometer group adds a calibration one.
         */
        public static final UUID UUID_IRT_SERV = UUID.fromString("f000aa00-0451-4000-b000-000000000000");
        public static final UUID UUID_IRT_DATA = UUID.fromString("f000aa01-0451-4000-b000-000000000000");
        public static final UUID UUID_IRT_CONF = UUID.fromString("f000aa02-0451-4000-b000-000000000000");

        public static final UUID UUID_HUM_SERV = UUID.fromString("f000aa20-0451-4000-b000-000000000000");
        public static final UUID UUID_HUM_DATA = UUID.fromString("f000aa21-0451-4000-b000-000000000000");
        public static final UUID UUID_HUM_CONF = UUID.fromString("f000aa22-0451-4000-b000-000000000000");

        public static final UUID UUID_BAR_SERV = UUID.fromString("f000aa40-0451-4000-b000-000000000000");
        public static final UUID UUID_BAR_DATA = UUID.fromString("f000aa41-0451-4000-b000-000000000000");
        public static final UUID UUID_BAR_CONF = UUID.fromString("f000aa42-0451-4000-b000-000000000000");
        public static final UUID UUID_BAR_CALI = UUID.fromString("f000aa43-0451-4000-b000-000000000000");

        public static final UUID UUID_OPT_SERV = UUID.fromString("f000aa70-0451-4000-b000-000000000000");
        public static final UUID UUID_OPT_DATA = UUID.fromString("f000aa71-0451-4000-b000-000000000000");
        public static final UUID UUID_OPT_CONF = UUID.fromString("f000aa72-0451-4000-b000-000000000000");

        /**
         * These readable names point at the very same UUID objects as the groups above, so either
         * name can be used, and both equals() and == match.
         */
        public static final UUID HUMIDITY_SERVICE = UUID_HUM_SERV;
        public static final UUID HUMIDITY_DATA_CHAR = UUID_HUM_DATA;
        public static final UUID HUMIDITY_CONFIG_CHAR = UUID_HUM_CONF;

        public static final UUID PRESSURE_SERVICE = UUID_BAR_SERV;
        public static final UUID PRESSURE_DATA_CHAR = UUID_BAR_DATA;
        public static final UUID PRESSURE_CONFIG_CHAR = UUID_BAR_CONF;
        public static final UUID PRESSURE_CAL_CHAR = UUID_BAR_CALI;
    }
}
