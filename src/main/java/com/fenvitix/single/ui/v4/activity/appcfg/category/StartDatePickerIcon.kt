/*
 * Calendar icon for a start-date field, written as a composable function object; tapping it sets
 * the shared showStartDatePicker flag to true and leaves drawing the picker to whatever code reads
 * that state.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CalendarMonth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.fenvitix.single.sensor.R

class StartDatePickerIcon(
  private val showStartDatePicker: MutableState<Boolean>
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Icon(
      imageVector = Icons.Rounded.CalendarMonth,
      contentDescription = "Select start date",
      modifier = Modifier.clickable { showStartDatePicker.value = true },
      tint = colorResource(id = R.color.entryTextColor)
    )
  }
}
