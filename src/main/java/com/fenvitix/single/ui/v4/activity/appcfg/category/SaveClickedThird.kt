/*
 * Third of the identical save callbacks; it also calls the view model's save handler.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category

internal class SaveClickedThird(private val viewModel: STAppConfigCategoryViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.onSaveButtonClicked()
    }
}
