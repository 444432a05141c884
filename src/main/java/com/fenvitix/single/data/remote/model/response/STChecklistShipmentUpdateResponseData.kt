/*
 * Holds the match count, modified count and ok flag that a checklist shipment update returns.
 */
package com.fenvitix.single.data.remote.model.response

data class STChecklistShipmentUpdateResponseData (
    var n : Int,
    var nModified: Int,
    var ok : Int
)
