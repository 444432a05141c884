/*
 * Gson reads the reply to posting a chat message, parsing the chat key straight into the local
 * message entity; absent keys keep 0, false or null.
 */
package com.fenvitix.single.data.remote.model.response

import com.google.gson.annotations.SerializedName
import com.fenvitix.single.data.local.entity.messaging.STChatMessageEntity

class STChatMessagePostResponse {

  @SerializedName("status")
  var status: Int? = 0

  @SerializedName("success")
  var success: Boolean? = false

  @SerializedName("msg")
  var msg: String? = null

  @SerializedName("chat")
  var chat: STChatMessageEntity? = null
}
