/*
 * Gathers device, app, network, registration, language and credential values for a login; all are
 * nullable except eventDt.
 */
package com.fenvitix.single.data.model.login

import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.utils.STDateUtils

/**
 * The eventDt default calls STDateUtils.getEventDate() again on each construction that omits it.
 */
data class STLoginInfo (var device: STDevice? = null, var app: STApp? = null, var networkType: String? = null,
                        var regId: String? = null, var language: String? = null, var password: String? = null,
                        var userId: String? = null, var eventDt: STEventDate = STDateUtils.getEventDate())
