/*
 * Callback for message input: it updates the shown text state, writes the string to item.msg, and
 * only then calls onMessageChange, so the listener sees both already updated.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.user.STUserHeaderConfig

class MessageChangeHandler(
  private val item: STUserHeaderConfig,
  private val onMessageChange: (String) -> Unit,
  private val messageValue: MutableState<String>
) : (String) -> Unit {
  override fun invoke(value: String) {
    messageValue.value = value
    item.msg = value
    onMessageChange(value)
  }
}
