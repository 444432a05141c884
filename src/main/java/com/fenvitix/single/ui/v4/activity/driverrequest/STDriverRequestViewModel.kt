/*
 * Holds the request type and exposes the translated texts the layout binds to, plus the click
 * handlers the layout calls. Each click posts a success-wrapped DriverRequestEvent on
 * singleLiveEvent, and the activity observes that event.
 */
package com.fenvitix.single.ui.v4.activity.driverrequest

import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.payload.driverrequest.STDriverRequestType
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils
import java.util.Locale
import javax.inject.Inject

/*
* Contains the live data objects and their getters and setters. Connected to its respective
* view using data binding.
* */
class STDriverRequestViewModel @Inject constructor() : STBaseViewModel() {
    var requestType: STDriverRequestType? = null
        set(requestType) {
            field = requestType
        }
    val singleLiveEvent: STSingleLiveEvent<STResource<ST.DriverRequestEvent>> = STSingleLiveEvent<STResource<ST.DriverRequestEvent>>()

    fun onCancelButtonClicked() {this.singleLiveEvent.setValue(STResource.success<ST.DriverRequestEvent>(ST.DriverRequestEvent.onCancelButtonClicked))}

    fun onContinueButtonClicked() {this.singleLiveEvent.setValue(STResource.success<ST.DriverRequestEvent>(ST.DriverRequestEvent.onContinueButtonClicked))}

    /**
     * The title depends on requestType, which stays null if the launching intent lacked a valid
     * type.
     */
    fun getTitleText(): String {
        return STUtils.getDriverRequestTitleText(this.requestType)
    }

    override fun getCancelButtonText(): String {
            // A translation equal to its own key is treated as missing and replaced by the English
            // default before uppercasing, so "cancel_text" becomes "CANCEL".
            var text = this.getTranslation("cancel_text")
            if (text.equals("cancel_text")) text = "Cancel"
            return text.uppercase(Locale.getDefault())
        }

    override fun getContinueButtonText(): String {
            // Same fallback: "continue_text" yields "CONTINUE".
            var text = this.getTranslation("continue_text")
            if (text.equals("continue_text")) text = "Continue"
            return text.uppercase(Locale.getDefault())
        }

    /**
     * The activity reads this text and parses it as HTML.
     */
    val subtitleText: String
        get() = this.getTranslation("enter_passwd_to_continue")

    val passwordHint: String
        get() = this.getTranslation("password_hint")

}
