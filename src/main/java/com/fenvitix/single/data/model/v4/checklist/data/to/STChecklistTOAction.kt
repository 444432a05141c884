package com.fenvitix.single.data.model.v4.checklist.data.to

data class STChecklistTOAction (
    var action: String,
    var date: String
)
