/*
 * Draws the step configuration's placeholderText in the secondary entry text colour, using the
 * theme's bodyLarge typography.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.fenvitix.single.data.model.sss.config.zelda.STStepConfig
import com.fenvitix.single.sensor.R

internal class STStepTextPlaceholderLambda(
  private val config: STStepConfig
) {
  @Composable
  operator fun invoke() {
    Text(
      text = config.placeholderText,
      color = colorResource(R.color.entrySecondaryTextColor),
      style = MaterialTheme.typography.bodyLarge
    )
  }
}
