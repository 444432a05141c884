package com.fenvitix.single.data.model.shipment.create.item

/**
 * List row of the create shipment screen showing a title.
 */
data class STAddReferenceItem(var title: String)
