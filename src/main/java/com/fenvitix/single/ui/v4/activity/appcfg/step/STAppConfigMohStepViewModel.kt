/*
 * Holds the selected category and its ordered step list for the step-ordering screen. It builds
 * the title, instruction and save-button text from the category title. Back and save taps are
 * passed to the screen as single-live events.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.step

import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.v4.appcfg.STAppConfigCategory
import com.fenvitix.single.data.model.v4.appcfg.list
import com.fenvitix.single.data.model.v4.appcfg.moh.STMohStep
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST

import javax.inject.Inject

class STAppConfigMohStepViewModel @Inject constructor() : STBaseViewModel() {
  val singleLiveEvent = STSingleLiveEvent<ST.AppConfigMohStepEvent>()

  val data = mutableListOf<STMohStep>()

  /**
   * Starts on the category titled "Pickup"; first throws if the list has no such category.
   */
  var category = STAppConfigCategory.list().first { it.title == "Pickup" }

  fun getTitleText() = "Manage ${category.title} Steps"

  fun getInstruction(): String {
    // The grouped-steps note is added only when at least one step is grouped, so an empty list
    // gets the short text.
    return if (data.any { it.grouped })
      "Tap and hold then drag and drop the item to re-order the ${category.title} steps.\n* Grouped steps are displayed on the same screen in the app."
    else "Tap and hold then drag and drop the item to re-order the ${category.title} steps."
  }

  fun getSaveButtonText() = "Save ${category.title} Config"

  fun onBackButtonClicked() {
    singleLiveEvent.value = ST.AppConfigMohStepEvent.onCloseButtonClicked
  }

  fun onSaveButtonClicked() {
    singleLiveEvent.value = ST.AppConfigMohStepEvent.onSaveButtonClicked
  }
}
