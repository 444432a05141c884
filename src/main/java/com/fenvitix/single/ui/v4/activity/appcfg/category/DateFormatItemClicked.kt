/*
 * Sends the chosen date format selection config to the view model when a date format item is
 * clicked, without inspecting it.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category

import com.fenvitix.single.data.model.v4.appcfg.STDateFormatSetting

internal class DateFormatItemClicked(private val viewModel: STAppConfigCategoryViewModel) :
    (STDateFormatSetting.STDateFormatSelectionConfig) -> Unit {
    override fun invoke(config: STDateFormatSetting.STDateFormatSelectionConfig) {
        viewModel.onDateFormatItemClicked(config)
    }
}
