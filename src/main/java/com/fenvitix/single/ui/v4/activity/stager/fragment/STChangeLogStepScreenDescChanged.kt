/*
 * Forwards each description string it receives straight to the shared view model's
 * description-change handler, with no checks of its own.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment

import com.fenvitix.single.ui.v4.activity.stager.pager.STChangeLogSharedViewModel

private class STChangeLogStepScreenDescChanged(private val viewModel: STChangeLogSharedViewModel) :
    (String) -> Unit {
    override fun invoke(desc: String) {
        viewModel.onMaterialDescDidChanged(desc)
    }
}
