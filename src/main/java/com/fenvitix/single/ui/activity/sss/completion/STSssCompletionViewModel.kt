/*
 * Backs the completion screen. Its buttons only post events on singleLiveEvent for the activity to
 * act on: complete starts the update operation, and next requests resetStepInfo, which the
 * activity turns into a cancel confirmation.
 */
package com.fenvitix.single.ui.activity.sss.completion

import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.ui.base.STBaseSssViewModel
import com.fenvitix.single.utils.ST

import javax.inject.Inject

class STSssCompletionViewModel @Inject constructor() : STBaseSssViewModel() {
    // translation
    fun getCompleteButtonText() = getTranslation("complete")

    // translation
    fun getCompletionHintText(): String {
        return getTranslation("tap_complete_btn")
    }

    fun onCompleteButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SssEvent.startUpdateOperation)
    }

    // no title on this step
    override fun getTitleText(): String {
        return ""
    }

    override fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SssEvent.onBackButtonClicked)
    }

    override fun onNextButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SssEvent.resetStepInfo)
    }
}
