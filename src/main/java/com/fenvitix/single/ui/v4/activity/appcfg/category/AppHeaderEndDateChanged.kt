/*
 * Forwards each edited app header end date string to the view model unchanged.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category

internal class AppHeaderEndDateChanged(private val viewModel: STAppConfigCategoryViewModel) :
    (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.onAppHeaderEndDateChange(text)
    }
}
