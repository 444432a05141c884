/*
 * Groups alerts with offset, sensor, range and action strings. The alerts list starts empty, and
 * eventDt is stamped when the object is built.
 */
package com.fenvitix.single.data.model.ping

import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.utils.STDateUtils

class STPingsAlertInfo {
    var offset: String? = null
    var sensor: String? = null
    var alerts: List<STPingAlertInfo> = ArrayList()
    var eventDt: STEventDate = STDateUtils.getEventDate()
    var start: String? = null
    var end: String? = null
    var action: String? = null
    var first: STPingAlertInfo? = null
    var last: STPingAlertInfo? = null
}
