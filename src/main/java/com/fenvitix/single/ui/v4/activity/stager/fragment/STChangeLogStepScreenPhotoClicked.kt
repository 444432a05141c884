/*
 * Photo-click callback that sends the tapped index and step config to the view model, then stores
 * that index as the selection.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment

import androidx.compose.runtime.MutableState

import com.fenvitix.single.data.model.sss.config.zelda.STStepConfig
import com.fenvitix.single.data.model.v4.step.STStepPhotoClickInfo
import com.fenvitix.single.ui.v4.activity.stager.pager.STChangeLogSharedViewModel

private class STChangeLogStepScreenPhotoClicked(
    private val viewModel: STChangeLogSharedViewModel,
    private val config: STStepConfig,
    private val selectedIndex: MutableState<Int>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.onMaterialPhotoClicked(
            STStepPhotoClickInfo(index, config)
        )

        // Selection changes only after the view model has been told, and the index is stored as
        // given, with no range check.
        selectedIndex.value = index
    }
}
