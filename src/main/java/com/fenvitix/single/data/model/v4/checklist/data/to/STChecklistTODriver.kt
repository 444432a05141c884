package com.fenvitix.single.data.model.v4.checklist.data.to

data class STChecklistTODriver (
    var name: String,
    var phone: String
)
