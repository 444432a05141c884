/*
 * Supplies the reward point screen with a fixed, locally built list of reward rows through
 * LiveData, plus a constant title. The activity observes the returned LiveData and receives the
 * current value as soon as it starts observing.
 */
package com.fenvitix.single.ui.activity.reward.point

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.data.model.reward.STRewardInfo
import com.fenvitix.single.ui.base.STBaseViewModel
import javax.inject.Inject

class STRewardPointViewModel @Inject constructor() : STBaseViewModel() {

  /**
   * Doubles as the fill-once flag: a non-empty list means the rows already exist.
   */
  private val rewardList: MutableList<STRewardInfo> = mutableListOf()
  private val rewardListLiveData = MutableLiveData<List<STRewardInfo>>()

  /**
   * The first call appends the nine entries below to rewardList; later calls return the same
   * LiveData without adding rows.
   */
  fun provideListData(): LiveData<List<STRewardInfo>> {
    if (rewardList.isNotEmpty()) return rewardListLiveData
    // Rows alternate between Picked Up worth 50 and Delivered worth 70, giving five of the first
    // and four of the second.
    rewardList.add(STRewardInfo("Picked Up", "1",
        "2", 50, false, false, "2018-04-01 15:15:00"))

    rewardList.add(STRewardInfo("Delivered", "1",
        "2", 70, false, false, "2018-04-01 15:15:00"))

    rewardList.add(STRewardInfo("Picked Up", "1",
        "2", 50, false, false, "2018-04-01 15:15:00"))

    rewardList.add(STRewardInfo("Delivered", "1",
        "2", 70, false, false, "2018-04-01 15:15:00"))

    rewardList.add(STRewardInfo("Picked Up", "1",
        "2", 50, false, false, "2018-04-01 15:15:00"))

    rewardList.add(STRewardInfo("Delivered", "1",
        "2", 70, false, false, "2018-04-01 15:15:00"))

    rewardList.add(STRewardInfo("Picked Up", "1",
        "2", 50, false, false, "2018-04-01 15:15:00"))

    rewardList.add(STRewardInfo("Delivered", "1",
        "2", 70, false, false, "2018-04-01 15:15:00"))

    rewardList.add(STRewardInfo("Picked Up", "1",
        "2", 50, false, false, "2018-04-01 15:15:00"))

    // The LiveData holds this same list object, not a copy, and setting value must happen on the
    // main thread.
    rewardListLiveData.value = rewardList
    return rewardListLiveData
  }

  val titleText: String
    get() = "Reward Details"
}
