/*
 * Wraps the reload callback as a no-argument function that forwards each call unchanged.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.option

class MohConfigOptionReloadClick(private val onReloadButtonClicked: () -> Unit) :
  () -> Unit {
  override fun invoke() {
    onReloadButtonClicked()
  }
}
