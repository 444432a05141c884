/*
 * Wraps one alert batch with an id and an uploaded flag.
 */
package com.fenvitix.single.data.model.ping

class STPingsAlertChunk(var id: Int, var uploaded: Boolean, var pingsAlertInfo: STPingsAlertInfo)
