/*
 * Click callback whose only action is telling the shared view model that the update-damage action
 * was chosen.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment

import com.fenvitix.single.ui.v4.activity.stager.pager.STChangeLogSharedViewModel

private class STChangeLogStepScreenUpdateDamage(private val viewModel: STChangeLogSharedViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.onUpdateDamageClicked()
    }
}
