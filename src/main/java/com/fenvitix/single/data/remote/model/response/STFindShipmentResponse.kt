/*
 * Carries a single shipment lookup: the matching STShipmentEntity under load and the user's
 * config, with status and message.
 */
package com.fenvitix.single.data.remote.model.response

import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.user.STUserConfig

class STFindShipmentResponse {
    var status: Int? = 0
    var success: Boolean? = false
    var msg: String? = null
    var load: STShipmentEntity? = null
    var usrCfg: STUserConfig? = null
}
