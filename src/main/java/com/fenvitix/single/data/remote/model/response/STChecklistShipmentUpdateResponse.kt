/*
 * Uses the same meta-plus-data shape as the other checklist replies, here carrying shipment update
 * data.
 */
package com.fenvitix.single.data.remote.model.response

import com.fenvitix.single.data.model.v4.checklist.data.STChecklistMeta

data class STChecklistShipmentUpdateResponse(
  var meta: STChecklistMeta,
  var data: STChecklistShipmentUpdateResponseData
)
