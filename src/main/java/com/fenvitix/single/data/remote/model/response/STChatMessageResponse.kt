/*
 * Gson reads a batch of chat messages: body holds local message entities and ref holds a string;
 * both stay null when their keys are missing.
 */
package com.fenvitix.single.data.remote.model.response

import com.google.gson.annotations.SerializedName
import com.fenvitix.single.data.local.entity.messaging.STChatMessageEntity

class STChatMessageResponse {

  @SerializedName("ref")
  var ref: String? = null

  @SerializedName("body")
  var body: List<STChatMessageEntity>? = null
}
