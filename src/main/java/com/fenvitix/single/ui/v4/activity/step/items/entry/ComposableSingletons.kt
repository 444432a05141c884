/*
 * Holds two composable lambdas as fixed values. The first draws a rounded numbers icon tinted with
 * the secondary entry text color. The second renders SerialNumberEntryContent with sample
 * serial-number texts, an empty placeholder and five callbacks that do nothing.
 */
package com.fenvitix.single.ui.v4.activity.step.items.entry

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Numbers
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.fenvitix.single.sensor.R

object ComposableSingletons {

  /**
   * This is created once, when the object is first used, so every caller reuses the same lambda
   * instance.
   */
  internal val lambda_1: @Composable () -> Unit =
      {
        Icon(
          imageVector = Icons.Rounded.Numbers,
          contentDescription = "Search",
          tint = colorResource(id = R.color.entrySecondaryTextColor))
      }

  // Sample content with no-op callbacks
  internal val lambda_2: @Composable () -> Unit =
      {
        SerialNumberEntryContent(
            "Serial Number",
            "Please enter the material serial number or tap barcode button to scan",
            "1234567",
            "Serial number is NOT readable",
            true,
            "Cancel",
            "Save",
            "",
            {},
            {},
            {},
            {},
            {})
      }
}
