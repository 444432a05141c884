/*
 * Relays a clicked category object to the view model, so this click handler keeps no state itself.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category

import com.fenvitix.single.data.model.v4.appcfg.STAppConfigCategory

internal class CategoryClicked(private val viewModel: STAppConfigCategoryViewModel) :
    (STAppConfigCategory) -> Unit {
    override fun invoke(category: STAppConfigCategory) {
        viewModel.onCategoryClicked(category)
    }
}
