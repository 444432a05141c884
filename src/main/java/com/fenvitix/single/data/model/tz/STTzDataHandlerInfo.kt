package com.fenvitix.single.data.model.tz

/**
 * Parameters for reading a TZ sensor's log: serial number, token and the UTC time range.
 */
class STTzDataHandlerInfo {
    var sn: String? = null
    var token: String? = null
    var syncDateTimeMode: Int = 0
    var startDate: String? = null
    var endDate: String? = null
}
