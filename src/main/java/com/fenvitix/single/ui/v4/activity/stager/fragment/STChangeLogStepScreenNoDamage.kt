/*
 * Zero-argument click callback whose only action is telling the shared view model that no-damage
 * was chosen.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment

import com.fenvitix.single.ui.v4.activity.stager.pager.STChangeLogSharedViewModel

private class STChangeLogStepScreenNoDamage(private val viewModel: STChangeLogSharedViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.onNoDamageClicked()
    }
}
