// Stand-in for the TZONE BLE SDK's date helpers (vendor jar, not served).
package com.TZONE.Bluetooth.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {

    /** The device's current offset from UTC in minutes, e.g. 330 for UTC+5:30. */
    public static int GetTimeZone() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
    }

    public static String ToString(Date date, String format) {
        return new SimpleDateFormat(format, Locale.US).format(date);
    }

    public static Date DateAddHours(Date date, double hours) {
        return new Date(date.getTime() + Math.round(hours * 3600000d));
    }
}
