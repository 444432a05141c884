/*
 * Singleton String callback that discards its argument, passed as StepQtyContent's first handler.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

internal object ComposableSingletonsSTStepQtyComposeKt1_1 : ((String) -> Unit) {
  override fun invoke(p1: String) {
  }

}
