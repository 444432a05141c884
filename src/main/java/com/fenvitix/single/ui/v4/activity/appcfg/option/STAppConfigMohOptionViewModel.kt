/*
 * Holds the chosen option for one app-config category and turns each UI action into a success
 * event on a single-fire live event. Each option-changing handler first replaces mohConfigOption
 * with a new option built from the current category, then posts onOptionChanged, so an observer
 * that reads mohConfigOption on that event sees the new value. Back and help only post their own
 * events and leave mohConfigOption unchanged.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.option

import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.v4.appcfg.STAppConfigCategory
import com.fenvitix.single.data.model.v4.appcfg.STMohConfigOption
import com.fenvitix.single.data.model.v4.appcfg.list
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STAppConfigMohOptionViewModel @Inject constructor(
): STBaseViewModel() {

    companion object {
        private const val TAG = "STAppConfigMohDetailViewModel"
    }

    var mohConfigOption: STMohConfigOption? = null
    val singleLiveEvent: STSingleLiveEvent<STResource<ST.AppConfigMohOptionEvent>> = STSingleLiveEvent()
    val hints: List<String> = STHintsProvider.provideSerialNumberHits()

    /**
     * Defaults to the category titled Pickup, and first throws NoSuchElementException if list()
     * has no such entry; a caller may replace it before the title and instruction are read.
     */
    var category: STAppConfigCategory = STAppConfigCategory.list().first { it.title == "Pickup" }

    fun getTitle(): String {
        return "Manage ${category.title} Config"
    }

    fun getInstruction(): String {
        return "Manage the ${category.title} configuration by selecting the option below"
    }

    fun onHideChange(value: Boolean) {
        // The shared category's state is changed before it is wrapped, so the option and the
        // category carry the same showHidden flag.
        category.state.showHidden = value
        mohConfigOption = STMohConfigOption.STShowHiddenConfigOption(category)
        singleLiveEvent.value = STResource.success(ST.AppConfigMohOptionEvent.onOptionChanged)
    }

    /**
     * The value is passed straight into the preset option with the current category; nothing here
     * checks it against hints.
     */
    fun onModelChange(value: String) {
        mohConfigOption = STMohConfigOption.STPresetConfigOption(value, category)
        singleLiveEvent.value = STResource.success(ST.AppConfigMohOptionEvent.onOptionChanged)
    }

    fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.AppConfigMohOptionEvent.onCloseButtonClicked)
    }

    fun onHelpButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.AppConfigMohOptionEvent.onHelpButtonClicked)
    }

    fun onRecommendButtonClicked() {
        mohConfigOption = STMohConfigOption.STRecommendConfigOption(category)
        singleLiveEvent.value = STResource.success(ST.AppConfigMohOptionEvent.onOptionChanged)
    }

    fun onHideAllButtonClicked() {
        mohConfigOption = STMohConfigOption.STSResetConfigOption(category)
        singleLiveEvent.value = STResource.success(ST.AppConfigMohOptionEvent.onOptionChanged)
    }

    fun onReloadButtonClicked() {
        mohConfigOption = STMohConfigOption.STSReloadConfigOption(category)
        singleLiveEvent.value = STResource.success(ST.AppConfigMohOptionEvent.onOptionChanged)
    }

}
