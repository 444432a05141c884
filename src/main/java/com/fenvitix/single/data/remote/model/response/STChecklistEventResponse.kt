/*
 * Pairs checklist metadata with a raw string payload; both are declared non-null.
 */
package com.fenvitix.single.data.remote.model.response

import com.fenvitix.single.data.model.v4.checklist.data.STChecklistMeta

data class STChecklistEventResponse(
  var meta: STChecklistMeta,
  var data: String
)
