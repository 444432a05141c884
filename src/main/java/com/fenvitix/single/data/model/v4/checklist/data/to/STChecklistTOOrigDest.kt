package com.fenvitix.single.data.model.v4.checklist.data.to

data class STChecklistTOOrigDest(
    var address: String,
    var name: String,
)
