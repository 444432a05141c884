/*
 * Carries a clock-in hour lookup: status, success flag, message and the STUserClockInHour itself.
 */
package com.fenvitix.single.data.remote.model.response

import com.fenvitix.single.data.model.user.STUserClockInHour

class STClockInHourResponse {
    var status: Int? = 0
    var success: Boolean? = false
    var message: String? = null
    var clockinHour: STUserClockInHour? = null
}
