/*
 * Exposes one string event for the help screen; onCloseButtonClicked posts "Close", which the
 * activity turns into back navigation.
 */
package com.fenvitix.single.ui.activity.gps.help

import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.ui.base.STBaseViewModel
import javax.inject.Inject

class STGpsHelpViewModel @Inject constructor() : STBaseViewModel() {
    val singleLiveEvent = STSingleLiveEvent<String>()
    fun onCloseButtonClicked() {
        singleLiveEvent.value = "Close"
    }
}
