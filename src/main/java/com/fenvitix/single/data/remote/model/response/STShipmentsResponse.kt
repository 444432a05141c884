/*
 * Mutable holder for a batch of shipments and the user and company settings sent with it; both
 * lists start empty rather than null, so callers can iterate without checks.
 */
package com.fenvitix.single.data.remote.model.response

import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.sss.config.STSssCompanyConfig
import com.fenvitix.single.data.model.user.STUserClockInHour
import com.fenvitix.single.data.model.user.STUserConfig

class STShipmentsResponse {
    var limit: Int? = null
    var clockinHour: STUserClockInHour? = null
    var usrCfg: STUserConfig? = null
    var shpts: List<STShipmentEntity> = mutableListOf()
    var cfgs: MutableList<STSssCompanyConfig> = mutableListOf()
    var status: Int? = 0
    var loadMore: Boolean? = false
}
