/*
 * Carries a list of STAccessorialEvent entries under exc, with status and success flag.
 */
package com.fenvitix.single.data.remote.model.response

import com.fenvitix.single.data.model.sss.config.STAccessorialEvent

class STExceptionResponse {
    var status: Int? = 0
    var success: Boolean? = false
    var exc: List<STAccessorialEvent>? = null
}
