/*
 * Callback for end-date input: it stores the string in the shown text state, then passes it to
 * item.updateEndDate.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.user.STUserHeaderConfig

class EndDateChangeHandler(
  private val item: STUserHeaderConfig,
  private val endDateValue: MutableState<String>
) : (String) -> Unit {
  override fun invoke(value: String) {
    endDateValue.value = value
    item.updateEndDate(value)
  }
}
