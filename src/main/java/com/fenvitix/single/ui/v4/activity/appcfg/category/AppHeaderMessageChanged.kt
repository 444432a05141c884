/*
 * Passes each edited app header message text straight to the view model.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category

internal class AppHeaderMessageChanged(private val viewModel: STAppConfigCategoryViewModel) :
    (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.onAppHeaderMessageChange(text)
    }
}
