/*
 * Holds the recipient name and image path for the image input screen, exposes label text,
 * visibility and hint for data binding, and turns button clicks into one-off events that the
 * activity observes.
 */
package com.fenvitix.single.ui.activity.chat.input

import android.view.View
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STChatImageInputViewModel @Inject constructor() : STBaseViewModel() {

    var userName: String? = null
    var filePath: String? = null
    val singleLiveEvent = STSingleLiveEvent<STResource<ST.ImageInputEvent>>()


    fun onBackButtonClicked() {

        singleLiveEvent.value = STResource.success(ST.ImageInputEvent.onBackButtonClicked)
    }


    fun onSendButtonClicked() {

        singleLiveEvent.value = STResource.success(ST.ImageInputEvent.onSendButtonClicked)
    }


    // region ****************************** Getter/Setter ****************************************

    fun getUserNameVisibility(): Int {

        // An ignore-case compare against "" is just an emptiness test: null or "" hide the label,
        // and any other name shows it.
        return if (userName != null && !userName!!.equals("", ignoreCase = true)) {

            View.VISIBLE
        } else {

            View.GONE
        }
    }

    fun getUserNameText(): String {

        // Uses the same test as the visibility getter, so the fallback text is only produced while
        // the label is hidden; userName "abc" gives the translated "to" word, a colon and "abc".
        return if (userName != null && !userName!!.equals("", ignoreCase = true)) {

            String.format("%s: %s", getTranslation("to"), userName)
        } else {

            "Not available"
        }
    }


    fun getInputHint() : String {

        return getTranslation("add_caption")
    }

    // endregion

}
