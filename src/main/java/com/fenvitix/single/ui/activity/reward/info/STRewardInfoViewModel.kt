package com.fenvitix.single.ui.activity.reward.info

import com.fenvitix.single.data.model.reward.STRewardInfo
import com.fenvitix.single.ui.base.STBaseViewModel
import javax.inject.Inject

/**
 * ViewModel for the reward info screen
 */
class STRewardInfoViewModel @Inject constructor() : STBaseViewModel() {
    /**
     * Reward info
     */
    var rewardInfo: STRewardInfo? = null
}
