/*
 * Holds the selection info for the reference picker and answers how often a number is already
 * associated. It also posts a one-time close event, which the activity turns into back navigation.
 * Title and subtitle text are computed from the info on every read.
 */
package com.fenvitix.single.ui.v4.activity.step.po

import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.v4.step.STRefSelectionInfo
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STRefSelectionViewModel @Inject constructor() : STBaseViewModel() {

    var selectionInfo: STRefSelectionInfo? = null

    val singleLiveEvent: STSingleLiveEvent<STResource<ST.RefSelectionEvent?>> = STSingleLiveEvent<STResource<ST.RefSelectionEvent?>>()

    /**
     * Counts exact matches, so a number listed twice gives 2; missing info or a missing list gives
     * 0.
     */
    fun alreadyAssociated(ref: String): Int {
        val associatedNumbers = selectionInfo?.associatedRefNbr ?: emptyList()
        return associatedNumbers.count { it == ref }
    }

    fun onCancelButtonClicked() {
        singleLiveEvent.setValue(STResource.success(ST.RefSelectionEvent.onCloseButtonClicked))
    }

    val titleText: String
        get() = selectionInfo?.refName ?: "No Reference Name"

    val subtitleText: String
        get() = String.format(getTranslation("ref_nbr_inst"), selectionInfo?.refName)

    companion object {
        private const val TAG: String = "STRefSelectionViewModel"
    }
}
