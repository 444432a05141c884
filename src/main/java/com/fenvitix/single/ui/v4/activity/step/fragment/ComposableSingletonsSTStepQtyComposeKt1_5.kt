/*
 * Singleton callback that takes an STStepOsdToggleValue and ignores it, passed as StepQtyContent's
 * fifth handler.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import com.fenvitix.single.data.model.v4.step.STStepOsdToggleValue

internal object ComposableSingletonsSTStepQtyComposeKt1_5 : ((STStepOsdToggleValue) -> Unit) {
  override fun invoke(p1: STStepOsdToggleValue) {
  }

}
