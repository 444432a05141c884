/*
 * Pairs a list of shipment entities with an STSummaryStatus; both start as null.
 */
package com.fenvitix.single.data.remote.model.response

import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.v4.STSummaryStatus

class STFetchShipmentWrapper {
    var shipments: List<STShipmentEntity>? = null
    var summaryStatus: STSummaryStatus? = null
}
