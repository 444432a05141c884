/*
 * Carries a status, success flag, language and list of label entities from a label response.
 */
package com.fenvitix.single.data.remote.model.response

import com.fenvitix.single.data.local.entity.lang.STLabelEntity

data class STLabelResponse(var status: Int? = 0,
                 var success: Boolean? = false,
                 var lang: String? = null,
                 var data: List<STLabelEntity>? = null) {
}
