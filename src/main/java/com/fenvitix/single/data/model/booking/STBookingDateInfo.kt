/*
 * Wraps a yyyy-MM-dd date string and a selection flag, and works out display pieces from that
 * string on each read. These are the day-of-month text, a month-and-year label and a short weekday
 * name, the last two in the device's default locale.
 */
package com.fenvitix.single.data.model.booking

import android.util.Log
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

class STBookingDateInfo(var date: String, var isSelected: Boolean) {

    /**
     * Splits on a literal dash and returns the third part, so a yyyy-MM-dd value gives its dd text
     * exactly as written; fewer than three parts throws.
     */
    val dt: String
        get() {
            val strArray: Array<String> =
                date.split(Pattern.quote("-").toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            return strArray[2]
        }

    val month: String
        get() {
            var month: String= ""
            val monthFormat = SimpleDateFormat("MMM yyyy", Locale.getDefault())
            val inSdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Text that doesn't parse as yyyy-MM-dd is logged, and the month stays empty rather
            // than the getter throwing.
            try {
                val inDate = inSdf.parse(date)
                month = inDate?.let { monthFormat.format(it) } ?: ""
            } catch (exception: ParseException) {
                Log.e("STBookingDateInfo", "IKT-error parsing date", exception)
            }
            return month
        }

    val day: String
        get() {
            var day: String = ""
            val dayFormat = SimpleDateFormat("EEE", Locale.getDefault())
            val inSdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            try {
                val inDate = inSdf.parse(date)
                day = inDate?.let { dayFormat.format(it) } ?: ""
            } catch (exception: ParseException) {
                Log.e("STBookingDateInfo", "IKT-error parsing date", exception)
            }
            return day
        }
}
