/*
 * Callback for start-date input: it stores the string in the shown text state, then passes it to
 * item.updateStartDate.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.user.STUserHeaderConfig

class StartDateChangeHandler(
  private val item: STUserHeaderConfig,
  private val startDateValue: MutableState<String>
) : (String) -> Unit {
  override fun invoke(value: String) {
    startDateValue.value = value
    item.updateStartDate(value)
  }
}
