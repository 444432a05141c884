/*
 * Immutable shipment-lookup state whose defaults mean idle, with no reference, no shipment and no
 * message.
 */
package com.fenvitix.single.ui.fragment.receiver.manifest

import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity

data class STFetchShipmentState(
  val loading: Boolean = false,
  val refNbr: String = "",
  val shipment: STShipmentEntity? = null,
  val message: String = ""
)
