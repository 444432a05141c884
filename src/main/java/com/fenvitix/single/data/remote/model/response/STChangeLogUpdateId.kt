package com.fenvitix.single.data.remote.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Change log id returned for a material.
 */
@Parcelize
data class STChangeLogUpdateId(

  @SerializedName("materialID")
  var materialId: String? = null,

  @SerializedName("changeLogID")
  var changeLogId: String? = null,

  @SerializedName("status")
  var status: Int? = null

  ): Parcelable
