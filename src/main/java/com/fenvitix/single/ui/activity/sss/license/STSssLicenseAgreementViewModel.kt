/*
 * Supplies the agreement screen's fixed title and button text to the layout, and turns an agree
 * click into a one-shot success event that the activity answers by going back.
 */
package com.fenvitix.single.ui.activity.sss.license

import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STSssLicenseAgreementViewModel @Inject constructor() : STBaseViewModel() {

    val viewModelEvent = STSingleLiveEvent<STResource<ST.SssLicense>>()

    // Text
    val titleText = "License Agreement"
    val agreeButtonText = "AGREE"
    fun onAgreeButtonClicked() {
        viewModelEvent.value = STResource.success(ST.SssLicense.onAgreeButtonClicked)
    }

}
