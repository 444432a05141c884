/*
 * Passes each edited app header start date text straight to the view model handler.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category

internal class AppHeaderStartDateChanged(private val viewModel: STAppConfigCategoryViewModel) :
    (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.onAppHeaderStartDateChange(text)
    }
}
