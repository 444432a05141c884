/*
 * Holds which list the support picker shows and supplies its contents as the display names of
 * every STSupportArea or STSupportType constant, in declaration order. The close button posts a
 * one-shot event that the activity observes, and the title text is chosen from selectionType.
 */
package com.fenvitix.single.ui.v4.activity.support.selection

import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.v4.support.STSupportArea
import com.fenvitix.single.data.model.v4.support.STSupportBasicInfoSelectionType
import com.fenvitix.single.data.model.v4.support.STSupportType
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STSupportSelectionViewModel @Inject constructor() : STBaseViewModel() {
    val singleLiveEvent: STSingleLiveEvent<ST.SupportSelectionEvent> = STSingleLiveEvent()
    /**
     * Stays area until the activity sets it from the intent extra. The title and the activity's
     * result code both read it.
     */
    var selectionType: STSupportBasicInfoSelectionType = STSupportBasicInfoSelectionType.area

    fun setupDataForArea(): List<String> {
        val areas: MutableList<String> = arrayListOf()
        for (area in STSupportArea.values()) {
            areas.add(area.displayName)
        }
        return areas
    }

    fun setupDataForType(): List<String> {
        val types: MutableList<String> = arrayListOf()
        for (type in STSupportType.values()) {
            types.add(type.displayName)
        }
        return types
    }

    fun onCloseButtonClicked() {
        singleLiveEvent.value = ST.SupportSelectionEvent.onCloseButtonClicked
    }

    fun getTitleText(): String {
        return if (selectionType == STSupportBasicInfoSelectionType.type) getTranslation("choose_feedback_type") else getTranslation(
            "select_feedback_area"
        )
    }
}
