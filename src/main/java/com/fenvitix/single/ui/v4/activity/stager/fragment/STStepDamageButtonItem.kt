/*
 * Draws one full-width row, centred both ways, holding a button labelled updateButtonTitle that
 * calls onUpdateDamageClicked. The button has a transparent container and accent-coloured content,
 * so only its text stands out inside the lazy list item.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.fenvitix.single.sensor.R

@Composable
internal fun LazyItemScope.STStepDamageButtonItem(
  onUpdateDamageClicked: () -> Unit,
  dirty: Int,
  updateButtonTitle: String,
) {
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Button(
      onClick = remember(onUpdateDamageClicked) { { onUpdateDamageClicked() } },
      colors = ButtonDefaults.buttonColors(
        containerColor = colorResource(R.color.transparent),
        contentColor = colorResource(R.color.colorAccent)
      )
    ) {
      Text(updateButtonTitle)
    }
  }
}
