/*
 * Binds one dropdown option to the model-change callback, so invoking it reports that option's
 * value string.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.option

import com.fenvitix.single.data.model.v4.appcfg.STConfigDropdownOption

class MohConfigOptionModelSelect(
  private val onModelChange: (String) -> Unit,
  private val option: STConfigDropdownOption,
) : () -> Unit {
  override fun invoke() {
    onModelChange(option.value)
  }
}
