/*
 * Supplies the what's-new screen with its localized title, button label and content. It turns the
 * button click into a one-shot event that STWhatsNewActivity observes in order to close itself.
 */
package com.fenvitix.single.ui.activity.whatsnew

import androidx.core.content.ContextCompat
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.whatsnew.STWhatsNewInfo
import com.fenvitix.single.data.model.whatsnew.STWhatsNewItemWrapper
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSystemUtils
import javax.inject.Inject

class STWhatsNewViewModel @Inject constructor(): STBaseViewModel() {
    val singleLiveEvent = STSingleLiveEvent<ST.WhatsNewEvent>()

    /**
     * Recomputed on every read: the placeholders #appName, #version and #build in the translated
     * title are replaced with the app name, version and build number.
     */
    val titleText: String
        get() = getTranslation("whats_new_title")
            .replace("#appName", ContextCompat.getString(STMainApplication.getInstance(), R.string.app_name))
            .replace("#version", STSystemUtils.getVersion(STMainApplication.getInstance()))
            .replace(
                "#build",
                STSystemUtils.getBuildNumber(STMainApplication.getInstance())
            )

    var showOkButton : Boolean = false
    val whatsNewData: STWhatsNewItemWrapper get() = STWhatsNewInfo.getWhatsNew()

    /**
     * Reads showOkButton at call time, so the label depends on whatever value the flag holds when
     * the screen asks for it.
     */
    override fun getContinueButtonText(): String = if(showOkButton){
        getTranslation("ok_button").uppercase()
    }else{
        getTranslation("continue_text").uppercase()
    }

    private val buttonVisibilityLiveEvent = STSingleLiveEvent<Boolean>()

    fun onContinueButtonClicked(){
        singleLiveEvent.value = ST.WhatsNewEvent.onContinueButtonClicked
    }

    fun updateButtonVisibility(visible:Boolean){
        buttonVisibilityLiveEvent.value = visible
    }
}
