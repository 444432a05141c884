/*
 * Renders the lazy list entry at index as a STStepDamagePhoto, given that index and its string
 * from items, followed by a 16dp vertical gap.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.fenvitix.single.ui.compose.element.STVerticalSpacer

class STStepDamageItemContentLambda(
  private val items: List<String>
) {

  @Composable
  operator fun invoke(itemScope: LazyItemScope, index: Int) {
    STStepDamagePhoto(
      index,
      items[index]
    )
    STVerticalSpacer(16.dp)
  }
}
