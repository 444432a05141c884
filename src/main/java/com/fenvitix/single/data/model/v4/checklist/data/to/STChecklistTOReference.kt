package com.fenvitix.single.data.model.v4.checklist.data.to

data class STChecklistTOReference(
    var _id: String,
    var c: String,
    var k: String,
    var v: String,
    var src: String? = null
)
