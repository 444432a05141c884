/*
 * Supplies the thank-you screen's translated texts. A tap on its continue button becomes an
 * onNextShipmentButtonClicked success event on singleLiveEvent, which the activity observes. Back
 * and next clicks do nothing here.
 */
package com.fenvitix.single.ui.activity.sss.thankyou

import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.ui.base.STBaseSssViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STSssThankYouViewModel @Inject constructor() : STBaseSssViewModel() {

    override fun onBackButtonClicked() {

    }

    override fun onNextButtonClicked() {

    }

    /**
     * Callback when continue button on thank you screen is clicked
     */
    fun onNextShipmentButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SssEvent.onNextShipmentButtonClicked)
    }

    override fun getTitleText(): String = getTranslation("thank_you")

    val thanksText: String
        get() = getTranslation("thanks_for_submitting")
    val continueButtonText: String
        get() = getTranslation("next_shipment")
}
