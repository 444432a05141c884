/*
 * Mutable holder for device, app, network type, registration id, language and three more string
 * fields; every field starts null and is set by callers one by one.
 */
package com.fenvitix.single.data.remote.model.payload

import com.fenvitix.single.data.model.login.STApp
import com.fenvitix.single.data.model.login.STDevice

class STMagicLoginPayload {

    var device: STDevice? = null
    var app: STApp? = null
    var networkType: String? = null
    var regId: String? = null
    var language: String? = null
    var k: String? = null
    var u: String? = null
    var s: String? = null
}
