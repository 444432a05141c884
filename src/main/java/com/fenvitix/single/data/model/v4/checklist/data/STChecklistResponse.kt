/*
 * Pairs an optional checklist payload with its meta; both default to null.
 */
package com.fenvitix.single.data.model.v4.checklist.data

import com.fenvitix.single.data.model.v4.checklist.data.to.STChecklistTO

data class STChecklistResponse(
    var data: STChecklistTO? = null,
    var meta: STChecklistMeta? = null
)
