/*
 * Singleton String callback that ignores its input, passed as StepQtyContent's second handler.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

internal object ComposableSingletonsSTStepQtyComposeKt1_2 : ((String) -> Unit) {
  override fun invoke(p1: String) {
  }

}
