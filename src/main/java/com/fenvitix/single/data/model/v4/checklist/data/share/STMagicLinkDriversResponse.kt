/*
 * Pairs the response meta with a mutable list of shareable drivers; neither may be null.
 */
package com.fenvitix.single.data.model.v4.checklist.data.share

import com.fenvitix.single.data.model.v4.checklist.data.STChecklistMeta

data class STMagicLinkDriversResponse(
    var meta: STChecklistMeta,
    var data: MutableList<STShareMagicLinkDriver>
)
