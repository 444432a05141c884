package com.fenvitix.single.data.remote.model.response

/**
 * Response holding signed URLs from AWS.
 */
data class STAwsSignedUrlResponse(
  var putURL: String? = null,
  var getURL: String? = null,
  var err: String? = null,
  var statusCode: Int? = null
  )
