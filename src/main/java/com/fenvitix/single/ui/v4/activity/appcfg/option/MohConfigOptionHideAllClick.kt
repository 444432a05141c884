/*
 * Wraps the hide-all callback as a no-argument function that forwards each call.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.option

class MohConfigOptionHideAllClick(private val onHideAllButtonClicked: () -> Unit) :
  () -> Unit {
  override fun invoke() {
    onHideAllButtonClicked()
  }
}
