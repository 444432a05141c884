/*
 * Wraps an optional clock-in hour record and exposes a localized title and a formatted hours text,
 * both worked out again on each read.
 */
package com.fenvitix.single.data.model.v4.dashboard

import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.user.STUserClockInHour
import com.fenvitix.single.utils.STUtils

class STDashWorkingHourItem (
    val clockInHour: STUserClockInHour?
) {
    val title: String
        get() {
            return STLabelProvider.getInstance().getStringValue("remaining_wh")
        }

    val valueText: String
        get() {
            // A null record or a null `detailsWh` gives the literal "0H" without calling the
            // formatter.
            return if(clockInHour?.detailsWh != null) {
                STUtils.formatDetailHours(clockInHour.detailsWh!!)
            } else {
                "0H"
            }
        }
}
