package com.fenvitix.single.data.model.shipment.selfassign

/**
 * Header row of the self assign shipment list.
 */
data class STSelfAssignTitleItem(var title: String)
