/*
 * Data class pairing a registration id with app and template data, giving value equality and copy.
 */
package com.fenvitix.single.data.remote.model.payload

import com.fenvitix.single.data.model.v4.appcfg.push.STPushyMobileApp
import com.fenvitix.single.data.model.v4.appcfg.push.STPushyTemplate

data class STPushyNotificationPayload(
    var regId: String,
    var app: STPushyMobileApp,
    var data: STPushyTemplate
)
