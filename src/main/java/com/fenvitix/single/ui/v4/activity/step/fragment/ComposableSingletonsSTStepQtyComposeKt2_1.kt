/*
 * Singleton String callback that discards its argument, handed to QtyEntry by the sample lambda.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

internal object ComposableSingletonsSTStepQtyComposeKt2_1 : ((String) -> Unit) {
  override fun invoke(p1: String) {
  }

}
