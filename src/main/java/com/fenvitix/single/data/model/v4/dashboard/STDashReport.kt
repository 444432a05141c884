/*
 * Wraps one dashboard shipment report and turns it into display-ready text and a view visibility
 * flag. Every getter works from the current `report` and the label provider on each read, so
 * nothing is cached. Counts become plain decimal strings. The OSD list drives three values at
 * once: the count, a short subtitle, and whether the chevron is shown.
 */
package com.fenvitix.single.data.model.v4.dashboard

import android.view.View
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.v4.dashboard.data.STDashShipmentReport
import com.fenvitix.single.utils.STDateUtils
import java.util.Date

class STDashReport (
    var report: STDashShipmentReport,
    var gradColors: Array<String>
) {

    val dateText: String
        get() {
            // A date is shown only when `report.date` is non-null and non-empty; otherwise the
            // result is an empty string.
            return if (report.date != null && report.date?.length!! > 0) {
                val dateNow = Date()
                val nowDateString = STDateUtils.getStandardDateFormat().format(dateNow)
                // Today's date, formatted with the standard format, is compared as a string with
                // the stored date; a match shows the localized "today" label, and any other date
                // is reformatted from the "yyyy-MM-dd" pattern.
                if(nowDateString == report.date) {
                    STLabelProvider.getInstance().getStringValue("today")
                }
                else {
                    STDateUtils.getUserFormattedDate(report.date, "yyyy-MM-dd")
                }
            }
            else {
                ""
            }
        }

    val assignedValueLabel: String
        get() {
            // A null count prints as "0"; the same rule holds for delivered and refused.
            return String.format("%s", report?.assigned ?: 0)
        }

    val deliveredValueLabel: String
        get() {
            return String.format("%s", report?.delivered ?: 0)
        }

    val refusedValueLabel: String
        get() {
            return String.format("%s", report?.refused ?: 0)
        }

    val assignedTitleLabel: String
        get() {
            return STLabelProvider.getInstance().getStringValue("assigned_tab_title")
        }

    val deliveredTitleLabel: String
        get() {
            return STLabelProvider.getInstance().getStringValue("delivered_tab_title")
        }

    val refusedTitleLabel: String
        get() {
            return STLabelProvider.getInstance().getStringValue("refused")
        }

    val osdValueLabel: String
        get() {
            // A null list counts as 0, so the label reads "0".
            val osdSize = if (report?.osdList != null) {
                report?.osdList?.size
            }
            else {
                0
            } ?: 0
            return String.format("%s", osdSize)
        }

    val osdTitleLabel: String
        get() {
            return STLabelProvider.getInstance().getStringValue("osd_text")
        }

    val osdSubtitleLabel: String
        get() {
            // With more than two items only the first two are shown, followed by "..." (for
            // example, [A, B, C] gives "A, B..."). One or two items are all joined (for example,
            // [A, B] gives "A, B"). A null or empty list shows the "no_osd" label.
            if (report?.osdList != null && (report?.osdList?.size ?: 0) > 0) {
                val osdListCount = report?.osdList?.size
                if (osdListCount!! > 2) {
                    val firstOsd = report?.osdList?.get(0)
                    val secondOsd = report?.osdList?.get(1)
                    return String.format("%s, %s...", firstOsd, secondOsd)
                }
                else {
                    var osdTitle = ""
                    for (osdItem in 0 until (report?.osdList?.size ?: 0)) {
                        osdTitle += report?.osdList?.get(osdItem)
                        // The separator is left off after the last index, so no trailing ", "
                        // appears.
                        if(osdItem != (report?.osdList?.size?.minus(1) ?: 0)) {
                            osdTitle += ", "
                        }
                    }
                    return osdTitle
                }
            }
            else {
                return STLabelProvider.getInstance().getStringValue("no_osd")
            }
        }

    val chevronImageViewVisibility: Int
        get() {
            // The chevron is visible under the same more-than-two condition that shortens the
            // subtitle.
            return if (report?.osdList != null && (report?.osdList?.size ?: 0) > 2) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
}
