/*
 * Wraps a non-null clock-in time record and exposes the localized labels for a working-time
 * section, along with the start time read from that record.
 */
package com.fenvitix.single.data.model.v4.dashboard

import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.user.STUserClockInTime

class STDashWorkingTimeItem (
    val clockInInfo: STUserClockInTime
){
    /**
     * Each label getter asks the label provider on every read; nothing here is cached.
     */
    val title: String
        get() {
            return STLabelProvider.getInstance().getStringValue("your_working_time")
        }

    val startTitle: String
        get() {
            return STLabelProvider.getInstance().getStringValue("starts")
        }

    val endTitle: String
        get() {
            return STLabelProvider.getInstance().getStringValue("ends")
        }

    val startTime: String
        get() {
            // Returns the record's own start time string as is, with no formatting applied here.
            return clockInInfo.getStartTime()
        }
}
