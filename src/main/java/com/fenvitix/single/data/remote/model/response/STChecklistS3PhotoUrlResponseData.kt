/*
 * Holds the putURL and getURL strings inside the S3 photo response; both are declared non-null.
 */
package com.fenvitix.single.data.remote.model.response

data class STChecklistS3PhotoUrlResponseData(
  var putURL: String,
  var getURL: String
)
