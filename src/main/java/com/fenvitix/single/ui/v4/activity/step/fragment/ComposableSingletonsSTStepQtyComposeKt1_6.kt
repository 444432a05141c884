/*
 * Singleton no-argument callback that does nothing, passed as StepQtyContent's sixth handler.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

internal object ComposableSingletonsSTStepQtyComposeKt1_6 : (() -> Unit) {
  override fun invoke() {
  }

}
