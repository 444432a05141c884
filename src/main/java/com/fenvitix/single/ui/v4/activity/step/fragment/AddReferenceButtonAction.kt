/*
 * Callback that ItemContent uses for STStepReferenceEmptyItem rows; like AddItemAction, it reports
 * an add tap with a null reference.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel

internal class AddReferenceButtonAction(
    private val viewModel: STStepSharedViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onAddReferenceButtonTapped(null)
    }
}
