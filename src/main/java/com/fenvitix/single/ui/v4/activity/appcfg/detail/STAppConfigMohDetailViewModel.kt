/*
 * Holds the editing state for one MOH or pre-event configuration screen and turns it into display
 * text, validation results and UI events. The screen sets mohConfig, preEvent and category, and
 * title, instruction and validate read them again on each call. The category also picks the
 * pre-event dropdown options and whether the damage option shows. When preEvent is non-null it
 * takes priority over mohConfig in both title and validate. The button handlers post a success
 * resource on singleLiveEvent for the screen to act on.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.v4.appcfg.STAppConfigCategory
import com.fenvitix.single.data.model.v4.appcfg.STConfigDropdownOption
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig
import com.fenvitix.single.data.model.v4.appcfg.STPreEventConfig
import com.fenvitix.single.data.model.v4.appcfg.list
import com.fenvitix.single.data.model.v4.appcfg.moh.validation.STMohDetailValidation
import com.fenvitix.single.data.model.v4.appcfg.preEventSelection
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST.AppConfigMohDetailEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class STAppConfigMohDetailViewModel @Inject constructor(
) : STBaseViewModel() {

    /**
     * Defaults to a signature config until the screen assigns one; title and validate read it only
     * while preEvent is null.
     */
    var mohConfig: STMohConfig = STMohConfig.STMohSignature()
    var preEvent: STPreEventConfig? = null
    var preEventIndex: Int? = null

    /**
     * Evaluated at construction; first throws NoSuchElementException if the category list has no
     * entry titled "Pickup".
     */
    var category: STAppConfigCategory = STAppConfigCategory.list().first { it.title == "Pickup" }

    val title: String
        get() {
            // The return inside run exits the getter, so a non-null preEvent hides the mohConfig
            // label entirely; for example, an empty event in the Pickup category yields "New
            // Pickup Event".
            preEvent?.run {
                val title = if (preEvent?.event.isNullOrEmpty()) "New ${category.title} Event"
                else preEvent?.event

                // The elvis fallback keeps the result non-null, because preEvent is a var and is
                // read again through a safe call.
                return title ?: "New ${category.title} Event"
            }

            // Each branch casts explicitly because a mutable property cannot be smart-cast. The
            // when has no else, so it only compiles while it covers every subtype of the sealed
            // config, and a new subtype must be added here.
            val title: String = when (mohConfig) {
                is STMohConfig.STMohLineItem -> (mohConfig as STMohConfig.STMohLineItem).label
                is STMohConfig.STMohSignature -> (mohConfig as STMohConfig.STMohSignature).label
                is STMohConfig.STMohOsd -> (mohConfig as STMohConfig.STMohOsd).label
                is STMohConfig.STMohDimensionalizer -> (mohConfig as STMohConfig.STMohDimensionalizer).label
                is STMohConfig.STMohNumber -> (mohConfig as STMohConfig.STMohNumber).label
                is STMohConfig.STMohText -> (mohConfig as STMohConfig.STMohText).label
                is STMohConfig.STMohPhoto -> (mohConfig as STMohConfig.STMohPhoto).label
                is STMohConfig.STMohGeneric -> (mohConfig as STMohConfig.STMohGeneric).label
                is STMohConfig.STMohBoolean -> (mohConfig as STMohConfig.STMohBoolean).label
                is STMohConfig.STMohMultiSelection -> (mohConfig as STMohConfig.STMohMultiSelection).label
                is STMohConfig.STMohSingleSelection -> (mohConfig as STMohConfig.STMohSingleSelection).label
                is STMohConfig.STMohContainerType -> (mohConfig as STMohConfig.STMohContainerType).label
                is STMohConfig.STMohDamage -> (mohConfig as STMohConfig.STMohDamage).label
                is STMohConfig.STMohTextMultiLine -> (mohConfig as STMohConfig.STMohTextMultiLine).label
                is STMohConfig.STMohSurvey -> (mohConfig as STMohConfig.STMohSurvey).label
                is STMohConfig.STMohEquipmentNbr -> (mohConfig as STMohConfig.STMohEquipmentNbr).label
                is STMohConfig.STMohEntries -> (mohConfig as STMohConfig.STMohEntries).label
                is STMohConfig.STMohCustomPhoto -> {
                    // A new custom photo shows a placeholder instead of its label, which validate
                    // requires to be non-empty.
                    if ((mohConfig as STMohConfig.STMohCustomPhoto).isNew) "New Custom Photo"
                    else (mohConfig as STMohConfig.STMohCustomPhoto).label
                }
                is STMohConfig.STMohCustomInstruction -> {
                    (mohConfig as STMohConfig.STMohCustomInstruction).label
                }
            }

            // For example, category "Pickup" with label "Signature" gives "Pickup Signature".
            return "${category.title} $title"
        }

    val instruction: String
        get() = "Configure $title with the following option"

    /**
     * Returns true only when the current category title matches one of Loader, WHReceiver or
     * WHLoader in the category list.
     */
    fun showAllowDamageOption(): Boolean {
        val appCfgList = STAppConfigCategory.list()

        val categories =
            appCfgList.filter { it.title == "Loader" || it.title == "WHReceiver" || it.title == "WHLoader" }

        return categories.any { it.title == category.title }
    }

    fun getPreEventList(): List<STConfigDropdownOption> {
        return STPreEventConfig.preEventSelection(category = category)
    }

    /**
     * Computed once, when the view model is constructed.
     */
    val hints: List<String> = STHintsProvider.provideSerialNumberHits()

    /**
     * All three button handlers post to this single stream, and the observer tells them apart by
     * the event value.
     */
    val singleLiveEvent: STSingleLiveEvent<STResource<AppConfigMohDetailEvent>> =
        STSingleLiveEvent()

    fun validate(): STMohDetailValidation {
        if (preEvent != null) {
            // A pre-event fails on a null or empty event name, or when wMax is below wMin. For
            // example, wMin 5 and wMax 3 fail, while equal values pass.
            if (preEvent!!.event.isNullOrEmpty() || preEvent!!.wMax < preEvent!!.wMin) {
                return STMohDetailValidation.STInvalidPreEvent(preEvent)
            }
        } else {
            // Without a pre-event, only custom photos are checked, and every other config type
            // passes as valid.
            if (mohConfig is STMohConfig.STMohCustomPhoto) {
                if ((mohConfig as STMohConfig.STMohCustomPhoto).label.isEmpty()) {
                    return STMohDetailValidation.STInvalidMohCfg(mohConfig)
                }
            }
        }
        return STMohDetailValidation.STValid()
    }

    fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(AppConfigMohDetailEvent.onCloseButtonClicked)
    }

    fun onSaveButtonClicked() {
        singleLiveEvent.value = STResource.success(AppConfigMohDetailEvent.onSaveButtonClicked)
    }

    fun onHelpButtonClicked() {
        singleLiveEvent.value = STResource.success(AppConfigMohDetailEvent.onHelpButtonClicked)
    }

    companion object {
        private const val TAG = "STAppConfigMohDetailViewModel"
    }
}
