/*
 * Magic-link share response pairing checklist metadata with link data, both required.
 */
package com.fenvitix.single.data.remote.model.response

import com.fenvitix.single.data.model.v4.checklist.data.STChecklistMeta

data class STShareMagicLinkResponse(
    var meta: STChecklistMeta,
    var data: STShareMagicLinkResponseData
)
