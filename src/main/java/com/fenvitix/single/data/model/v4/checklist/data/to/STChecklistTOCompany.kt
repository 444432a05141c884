/*
 * Mutable data class holding a company's id, name, address and facility list.
 */
package com.fenvitix.single.data.model.v4.checklist.data.to

import com.fenvitix.single.data.model.dispatch.STFacility

data class STChecklistTOCompany(
    var address: String,
    var facilities: List<STFacility>,
    var id: String,
    var name: String
)
