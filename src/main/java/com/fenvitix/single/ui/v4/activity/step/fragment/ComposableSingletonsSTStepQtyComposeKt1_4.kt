/*
 * Singleton no-argument callback that does nothing, passed as StepQtyContent's fourth handler.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

internal object ComposableSingletonsSTStepQtyComposeKt1_4 : (() -> Unit) {
  override fun invoke() {
  }

}
