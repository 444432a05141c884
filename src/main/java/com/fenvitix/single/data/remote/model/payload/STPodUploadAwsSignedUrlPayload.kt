/*
 * Describes an upload request tied to a list of shipment events and an event date; the optional
 * reference and line-item fields are left out of the Gson JSON while null.
 */
package com.fenvitix.single.data.remote.model.payload

import com.google.gson.Gson
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.data.model.v4.milkrun.STShipmentUpdateEventInfo

class STPodUploadAwsSignedUrlPayload(
    var eventDt: STEventDate,
    var eventIds: List<STShipmentUpdateEventInfo>
) {
    var refNbr: String? = null
    var refName: String? = null
    var lineItemId: String? = null
    var lineItemSku: String? = null
    var label: String? = null

    fun toJson(): String = Gson().toJson(this)
}
