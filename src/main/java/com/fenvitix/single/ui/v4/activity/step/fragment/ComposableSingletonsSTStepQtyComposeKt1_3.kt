/*
 * Singleton String callback that ignores its input, passed as StepQtyContent's third handler.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

internal object ComposableSingletonsSTStepQtyComposeKt1_3 : ((String) -> Unit) {
  override fun invoke(p1: String) {
  }

}
