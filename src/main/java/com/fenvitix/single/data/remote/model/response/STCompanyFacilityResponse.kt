/*
 * Carries a company's facility list with status and success flag; facilities alone may be null.
 */
package com.fenvitix.single.data.remote.model.response

import com.fenvitix.single.data.model.dispatch.STFacility

data class STCompanyFacilityResponse(
    var status : Int,
    var success : Boolean,
    var facilities : List<STFacility>?
)
