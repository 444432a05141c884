/*
 * Hands an updated container event to the view model; its function type matches the callback that
 * ContainerItemChecked receives.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category

import com.fenvitix.single.data.model.v4.appcfg.STAppConfigContainerEvent

internal class ContainerEventsUpdated(private val viewModel: STAppConfigCategoryViewModel) :
    (STAppConfigContainerEvent) -> Unit {
    override fun invoke(event: STAppConfigContainerEvent) {
        viewModel.onContainerEventsUpdate(event)
    }
}
