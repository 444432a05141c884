/*
 * Wraps a setting callback as a function object tied to one setting, so every invocation hands
 * that same stored setting onward.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.general

import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting

internal class ItemCheckedChange7(
    private val onCheckedChange: (STGeneralSetting) -> Unit,
    private val item: STGeneralSetting
) : (STGeneralSetting) -> Unit {
    // Reports the captured item, not the argument.
    override fun invoke(it: STGeneralSetting) {
        onCheckedChange(item)
    }
}
