/*
 * Holds the fixed title and subtitle strings for the upgrade screen and turns a close click into a
 * one-shot event that the activity observes and answers by navigating back.
 */
package com.fenvitix.single.ui.v4.activity.support.selfhelp.skill

import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STSupportSkillUpgradeViewModel @Inject constructor() : STBaseViewModel() {

    companion object {
        private const val TAG = "STSupportResolutionVM"
    }

    /**
     * Set from onCloseButtonClicked and observed by the activity.
     */
    val singleLiveEvent = STSingleLiveEvent<ST.SupportResolutionEvent>()

    fun onCloseButtonClicked() {
        singleLiveEvent.value = ST.SupportResolutionEvent.onCloseButtonClicked
    }

    val titleText: String
        get() = "Awesome!"

    val subtitleText: String
        get() = "Your troubleshooting skill level is upgraded from TRAINEE to NOVICE! Keep solving your issue to upgrade your skill level!"
}
