package com.fenvitix.single.data.remote.model.response

import com.google.gson.annotations.SerializedName

/**
 * Response carrying a single change log id or a list of change log ids.
 */
data class STChangeLogResponse(

  @SerializedName("changeLogID")
  var changeLogId: String? = null,

  @SerializedName("changeLogIDs")
  var changeLogIds: List<STChangeLogUpdateId>? = null

  ): STGenericResponse()
