/*
 * Callback with no arguments that reports an add tap to the shared step view model, passing null
 * as the reference.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel

internal class AddItemAction(
    private val viewModel: STStepSharedViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onAddReferenceButtonTapped(null)
    }
}
