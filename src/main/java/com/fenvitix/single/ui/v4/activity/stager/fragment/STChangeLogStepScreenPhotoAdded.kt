/*
 * Photo-added callback: it asks the view model to add a photo built from the step config, then
 * moves the selection to the last slot of the shared photo list.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment

import androidx.compose.runtime.MutableState

import com.fenvitix.single.data.model.sss.config.zelda.STStepConfig
import com.fenvitix.single.ui.v4.activity.stager.pager.STChangeLogSharedViewModel

private class STChangeLogStepScreenPhotoAdded(
    private val viewModel: STChangeLogSharedViewModel,
    private val config: STStepConfig,
    private val photos: MutableState<List<String>>,
    private val selectedIndex: MutableState<Int>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.onMaterialPhotoAdded(config.toPhotoConfig(), "")
        // Reads the list size after the view model call; with 3 photos this selects index 2, and
        // an empty list gives -1.
        selectedIndex.value = photos.value.size - 1
    }
}
