/*
 * Adapts onHideChange into a function object that passes the toggled value straight through.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.option

class MohConfigOptionHideToggle(private val onHideChange: (Boolean) -> Unit) :
  (Boolean) -> Unit {
  override fun invoke(boolean: Boolean) {
    onHideChange(boolean)
  }
}
