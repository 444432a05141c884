/*
 * Holds the company record that the activity copies from its intent and serves it to the layout
 * binding. The button handlers post one-shot events that the activity observes to close the
 * screen.
 */
package com.fenvitix.single.ui.activity.shipment.company

import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.shipment.info.STShipmentCompanyInfo
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST

import javax.inject.Inject

class STCompanyInfoDialogViewModel @Inject constructor(

): STBaseViewModel() {

    var companyInfo: STShipmentCompanyInfo? = null
    val singleLiveEvent: STSingleLiveEvent<STResource<ST.CompanyInfoDialogEvent>> = STSingleLiveEvent()

    fun getTitleText(): String = getTranslation("company_info")

    /**
     * If either the company or its name is null, this returns an empty string, so the bound text
     * never shows null.
     */
    fun getCompanyName(): String = companyInfo?.name ?: ""

    fun onCanCelButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.CompanyInfoDialogEvent.onCancelButtonClicked)
    }

    fun onDoneButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.CompanyInfoDialogEvent.onDoneButtonClicked)
    }
}
