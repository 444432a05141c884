/*
 * Forwards each raw quantity string to the shared view model's quantity-change handler; no parsing
 * or validation happens here.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment

import com.fenvitix.single.ui.v4.activity.stager.pager.STChangeLogSharedViewModel

private class STChangeLogStepScreenQtyChanged(private val viewModel: STChangeLogSharedViewModel) :
    (String) -> Unit {
    override fun invoke(qty: String) {
        viewModel.onMaterialQtyDidChanged(qty)
    }
}
