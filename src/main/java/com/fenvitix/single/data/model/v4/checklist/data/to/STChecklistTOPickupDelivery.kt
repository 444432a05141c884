package com.fenvitix.single.data.model.v4.checklist.data.to

data class STChecklistTOPickupDelivery(
    var requestedDt: String
)
