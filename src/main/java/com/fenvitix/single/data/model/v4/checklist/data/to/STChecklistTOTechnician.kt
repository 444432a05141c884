package com.fenvitix.single.data.model.v4.checklist.data.to

data class STChecklistTOTechnician(
    var email: String,
    var name: String,
    var phone: String,
    var role: String,
    var userId: String
)
