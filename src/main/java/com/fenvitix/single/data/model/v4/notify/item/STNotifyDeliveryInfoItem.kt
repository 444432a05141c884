/*
 * Builds display text and a status color for a shipment's delivery window on the notify screen.
 * The private eventDate picks the delivery end date, else the start date, and its date string is
 * parsed into seconds left from now. That one number drives both the countdown text and the color.
 * Labels come from STLabelProvider and colors from the application instance, so that instance must
 * exist before any getter is read. Every getter recomputes on each read, so results follow the
 * current clock.
 */
package com.fenvitix.single.data.model.v4.notify.item

import android.util.Log
import androidx.core.content.ContextCompat
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.data.model.shipment.info.STShipmentAddress
import com.fenvitix.single.sensor.R
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STShipmentUtils
import java.text.ParseException
import java.util.Date
import java.util.Locale

class STNotifyDeliveryInfoItem(val delivery: STShipmentAddress?) {

    val dateLabelText: String
        get() {
            val dateLabel = STLabelProvider.getInstance().getStringValue("delivery_date")
            // Adds a colon after the localized label.
            return String.format("%s:", dateLabel)
        }

    val dateValueText: String
        get() {
            val dateTimeFormatted = STDateUtils.getDateTimeFormatted(eventDate)

            return "${dateTimeFormatted.first} ${dateTimeFormatted.second}"
        }

    val timeLeftLabelText: String
        get() {
            val timeLeft = STLabelProvider.getInstance().getStringValue("delivery_time_left")
            // format("") fills any format specifier in the label with an empty string.
            return timeLeft.format("")
        }

    val timeLeftValueLabelText: String
        get() {
            // No delivery, no event date or a null date string gives "--". An empty or unparsable
            // string reaches getEtaTextFromInterval as null and also gives "--".
            eventDate?.date?.let {
                val interval = getIntervalFromEndDt(it)
                return getEtaTextFromInterval(interval)
            }

            return "--"
        }

    val timeLeftTextColor: Int
        get() {
            // Uses the neutral entry text color whenever there is no date to measure against.
            eventDate?.date?.let {
                val interval = getIntervalFromEndDt(it)
                return getStatusColorFromInterval(interval)
            }

            return ContextCompat.getColor(STMainApplication.getInstance(), R.color.entryTextColor)
        }

    // Prefers the delivery end date, falling back to the start date
    private val eventDate: STEventDate?
        get() {
            delivery?.let {
                // endDt wins whenever it is non-null, even when startDt is also set.
                if (it.endDt != null) {
                    return delivery.endDt
                } else if (it.startDt != null) {
                    return delivery.startDt
                }
            }

            return null
        }

    private fun getEtaTextFromInterval(interval: Long?): String {
        interval?.let {
            // Zero seconds counts as not late here, so it gets ETA text rather than the late
            // label.
            return if (it >= 0) {
                STShipmentUtils.getEtaText(it, true).uppercase(Locale.getDefault())
            } else {
                STLabelProvider.getInstance().getStringValue("late").uppercase(Locale.getDefault())
            }
        } ?: return "--"
    }

    // Seconds from now until the given API date, or null if it is empty or unparsable
    private fun getIntervalFromEndDt(endDt: String): Long? {
        var interval: Long? = null

        // An empty string skips parsing and returns null.
        if (endDt != "") {
            try {
                val validDate = STDateUtils.normalizeApiDate(endDt)
                // The API string is normalized before it is parsed with the standard format. A
                // ParseException is logged and leaves the interval null.
                val toDate = STDateUtils.getStandardDateTimeFormat().parse(validDate)

                if (toDate != null) {
                    val fromDate = Date()
                    // The millisecond difference is truncated to whole seconds. For example, a
                    // target 90,500 ms ahead gives 90, and a date already passed gives a negative
                    // value.
                    interval = (toDate.time - fromDate.time) / 1000
                }
            } catch (pe: ParseException) {
                Log.e(TAG, "getIntervalFromEndDt: error parsing date", pe)
            }
        }

        return interval
    }

    private fun getStatusColorFromInterval(interval: Long?): Int {
        return if (interval != null) {
            // Thresholds: 3600 seconds or more is green, 1 to 3599 is yellow, and zero or negative
            // is red. For example, 1800 gives yellow. Zero is red here even though the ETA text
            // still shows time for it.
            when {
                interval >= 3600 -> ContextCompat.getColor(STMainApplication.getInstance(), R.color.statusGreen)
                interval > 0 -> ContextCompat.getColor(STMainApplication.getInstance(), R.color.statusYellow)
                else -> ContextCompat.getColor(STMainApplication.getInstance(), R.color.statusRed)
            }
        } else {
            ContextCompat.getColor(STMainApplication.getInstance(), R.color.entryTextColor)
        }
    }

    companion object {
        const val TAG = "STNotifyDeliveryInfoItem"
    }

}
