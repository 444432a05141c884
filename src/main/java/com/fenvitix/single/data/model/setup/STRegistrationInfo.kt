package com.fenvitix.single.data.model.setup

import com.fenvitix.single.data.model.login.STApp
import com.fenvitix.single.data.model.login.STDevice

/**
 * Account registration request, filled by the account setup screen and sent as JSON.
 */
class STRegistrationInfo(var device: STDevice, var app: STApp) {
    var name: String? = null
    var email: String? = null
    var country: String? = null
    var phone: String? = null
    var activation: String? = null
    var role: String? = null
    var roleName: String? = null
    var language: String? = null
    var networkType: String? = null
    var regId: String? = null
    var userId: String? = null
    var companyCd: String? = null
}
