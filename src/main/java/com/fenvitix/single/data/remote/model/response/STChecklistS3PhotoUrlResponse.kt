/*
 * Pairs checklist metadata with a pair of S3 photo URLs as its data.
 */
package com.fenvitix.single.data.remote.model.response

import com.fenvitix.single.data.model.v4.checklist.data.STChecklistMeta

data class STChecklistS3PhotoUrlResponse(
  var meta: STChecklistMeta,
  var data: STChecklistS3PhotoUrlResponseData
)
