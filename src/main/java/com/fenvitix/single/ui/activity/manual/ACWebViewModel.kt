/*
 * Gives the web screen its translated title and sends a one-shot "Close" event when the close
 * button is clicked.
 */
package com.fenvitix.single.ui.activity.manual

import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.ui.base.STBaseViewModel
import javax.inject.Inject

class ACWebViewModel @Inject constructor() : STBaseViewModel() {
    val manualEvent = STSingleLiveEvent<String>()
    val titleText: String
        get() = getTranslation("user_manual_title")

    fun onCloseButtonClicked() {
        manualEvent.setValue("Close")
    }
}
