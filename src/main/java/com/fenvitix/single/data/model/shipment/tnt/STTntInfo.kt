/*
 * Holds one track-and-trace record for a shipment event and turns it into display text for a view.
 * The description getters branch on the exact event name, and every label comes from
 * STLabelProvider. The date, time, AM/PM and visibility getters each run eventDt through
 * STUtils.convertToCurrentTimeZone and stUser.getFormattedDateTime on every read. The result is
 * read as an array whose first entry is the date and whose second is a time, possibly followed by
 * a space and a marker. stUser must be set before any of these four getters is read, because each
 * dereferences it with !!.
 */
package com.fenvitix.single.data.model.shipment.tnt

import android.view.View
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.user.STUser
import com.fenvitix.single.utils.STUtils
import java.util.Locale

data class STTntInfo(
    var _id: String? = null,
    var event: STTntEvent? = null,
    var shipment: String? = null,
    var user: String? = null,
    var userInfo: STTntUser? = null,
    var address: STTntAddress? = null,
    var __v: Long? = 0,
    var pics: List<STTntPicture>? = null,
    var created: String? = null,
    var eventDt: String? = null,
    var comments: String? = null,
    var stUser: STUser? = null
) {
    /**
     * Picks the heading by a case-sensitive match on the event name; a null event or name falls
     * through to the plain description label. The chosen label is lowercased and then only its
     * first character is uppercased, so "PICKUP DETAILS" becomes "Pickup details".
     */
    val descriptionText: String
        get() = if (event?.name.equals("Picked Up")) {
            val dt = STLabelProvider.getInstance().getStringValue("pickup_details").lowercase(
                Locale.getDefault()
            )
            String.format(
                "%s%s",
                dt.substring(0, 1).uppercase(Locale.getDefault()),
                dt.substring(1)
            )
        } else if (event?.name.equals("Delivered")) {
            val dt = STLabelProvider.getInstance().getStringValue("delivery_details").lowercase(
                Locale.getDefault()
            )
            String.format(
                "%s%s",
                dt.substring(0, 1).uppercase(Locale.getDefault()),
                dt.substring(1)
            )
        } else {
            STLabelProvider.getInstance().getStringValue("description")
        }

    /**
     * Builds the body that goes with descriptionText's heading. Null or empty fields are skipped,
     * so the result can be an empty string.
     */
    val descriptionValText: String
        get() {
            var descText = ""
            if (event?.name.equals("Picked Up")) {
                if (event?.loaderName != null && event?.loaderName != "") {
                    // This line ends with a newline so the quantity line lands below it, e.g.
                    // "Loader: Sam\nQty: 5".
                    descText += String.format(
                        "%s: %s\n",
                        STLabelProvider.getInstance().getStringValue("loader_name"),
                        event?.loaderName
                    )
                }
                if (event?.actualPickupQty != null && event?.actualPickupQty != "") {
                    descText += String.format(
                        "%s: %s",
                        STLabelProvider.getInstance().getStringValue("actual_pickup_qty"),
                        event?.actualPickupQty
                    )
                }
            } else if (event?.name.equals("Delivered")) {
                if (event?.podName != null && event?.podName != "") {
                    descText += String.format(
                        "%s: %s\n",
                        STLabelProvider.getInstance().getStringValue("pod_name"),
                        event?.podName
                    )
                }
                if (event?.actualDeliveryQty != null && event?.actualDeliveryQty != "") {
                    descText += String.format(
                        "%s: %s",
                        STLabelProvider.getInstance().getStringValue("actual_delivery_qty"),
                        event?.actualDeliveryQty
                    )
                }
            } else {
                // For any other event, non-empty comments take precedence over the event's own
                // desc.
                if (comments != null && comments != "") {
                    descText = comments!!
                } else {
                    // Falls back to an empty string when event or desc is null.
                    descText = event?.desc ?: ""
                }
            }
            return descText
        }

    val date: String
        get() {
            var date = ""
            // The same conversion and format call is repeated in time, amPm and amPmVisibility, so
            // all four see one layout of the returned array.
            val formattedDate = stUser!!.getFormattedDateTime(
                STUtils.convertToCurrentTimeZone(eventDt),
                "yyyy-MM-dd HH:mm:ss"
            )

            // A null result and one with fewer than two entries both produce the same "date label:
            // not available" text; otherwise the first entry is used, and a null entry becomes
            // empty.
            date = if (formattedDate == null) {
                String.format(
                    "%s: %s",
                    STLabelProvider.getInstance().getStringValue("date_text"),
                    STLabelProvider.getInstance().getStringValue("not_available")
                )
            } else if (formattedDate.size > 1) {
                formattedDate[0] ?: ""
            } else {
                String.format(
                    "%s: %s",
                    STLabelProvider.getInstance().getStringValue("date_text"),
                    STLabelProvider.getInstance().getStringValue("not_available")
                )
            }
            return date
        }
    val time: String
        get() {
            var time = ""
            val formattedDate = stUser!!.getFormattedDateTime(
                STUtils.convertToCurrentTimeZone(eventDt),
                "yyyy-MM-dd HH:mm:ss"
            )

            if (formattedDate == null) {
                time = String.format(
                    "%s: %s",
                    STLabelProvider.getInstance().getStringValue("time"),
                    STLabelProvider.getInstance().getStringValue("not_available")
                )
            } else if (formattedDate.size > 1) {
                // The second entry is the time part, and splitting on spaces keeps only the clock
                // text, so "10:30 pm" yields "10:30". dropLastWhile removes empty pieces left by
                // trailing spaces.
                val formattedTime = formattedDate[1]!!
                val timeArray = formattedTime.split(
                    " ".toRegex()
                ).dropLastWhile { it.isEmpty() }.toTypedArray()
                time = if (timeArray.size > 1) {
                    timeArray[0]
                } else {
                    timeArray[0]
                }
            } else {
                time = String.format(
                    "%s: %s",
                    STLabelProvider.getInstance().getStringValue("time"),
                    STLabelProvider.getInstance().getStringValue("not_available")
                )
            }
            return time
        }
    val amPm: String
        get() {
            // Unlike date and time, no "not available" text is produced here; a missing result,
            // missing time entry or time without a marker all leave this empty.
            var amPM = ""
            val formattedDate = stUser!!.getFormattedDateTime(
                STUtils.convertToCurrentTimeZone(eventDt),
                "yyyy-MM-dd HH:mm:ss"
            )

            if (formattedDate != null) {
                if (formattedDate.size > 1) {
                    val formattedTime = formattedDate[1]!!
                    val timeArray = formattedTime.split(
                        " ".toRegex()
                    ).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (timeArray.size > 1) {
                        // Takes the piece after the space and uppercases it, so "10:30 pm" yields
                        // "PM".
                        amPM = timeArray[1].uppercase(Locale.getDefault())
                    }
                }
            }
            return amPM
        }

    // Visible only when the formatted time carries an AM/PM part
    val amPmVisibility: Int
        get() {
            // Starts as INVISIBLE rather than GONE, so the view keeps its layout space while
            // hidden; the split test below matches amPm, so the view is shown only when amPm is
            // non-empty.
            var value = View.INVISIBLE
            val formattedDate = stUser!!.getFormattedDateTime(
                STUtils.convertToCurrentTimeZone(eventDt),
                "yyyy-MM-dd HH:mm:ss"
            )

            if (formattedDate != null) {
                if (formattedDate.size > 1) {
                    val formattedTime = formattedDate[1]!!
                    val timeArray = formattedTime.split(
                        " ".toRegex()
                    ).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (timeArray.size > 1) {
                        value = View.VISIBLE
                    }
                }
            }
            return value
        }
}
