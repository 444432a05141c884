/*
 * Wraps the list of rejection reasons, which stays null when absent.
 */
package com.fenvitix.single.data.remote.model.response

import com.fenvitix.single.data.local.entity.dispatch.STRejectionReasonEntity

data class STRejectReasonResponse(
    val reasons: List<STRejectionReasonEntity>? = null
)
