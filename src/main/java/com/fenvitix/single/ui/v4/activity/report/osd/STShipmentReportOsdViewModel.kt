/*
 * Holds the shipment report shown on the OSD screen and exposes its OSD entries and title. The
 * activity must assign shipmentReport before calling setupData, which dereferences it with `!!`.
 * getTitleText does not require the report and falls back to the osd_text translation when the
 * report or its date is null. Close clicks go out as a NotifyEvent on liveEvent.
 */
package com.fenvitix.single.ui.v4.activity.report.osd

import androidx.lifecycle.MutableLiveData

import com.fenvitix.single.data.model.v4.dashboard.data.STDashShipmentReport
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils

import javax.inject.Inject

class STShipmentReportOsdViewModel @Inject constructor(): STBaseViewModel() {

    val liveEvent = MutableLiveData<STResource<ST.NotifyEvent>>()
    val liveData = MutableLiveData<List<String>>()
    var shipmentReport: STDashShipmentReport? = null

    fun setupData() {
        // Publishes the report's own osdList reference rather than a copy.
        liveData.value = shipmentReport!!.osdList
    }

    fun onCloseButtonClicked() {
        liveEvent.value = STResource.success(ST.NotifyEvent.onCLoseButtonClicked)
    }

    fun getTitleText(): String {
        val date = shipmentReport?.date
        return if(date != null)
            // The osd_on_it translation is used as a format string, and the date, parsed as
            // "yyyy-MM-dd" and reformatted for the user, is inserted into it.
            String.format(getTranslation("osd_on_it"), STDateUtils.getUserFormattedDate(date, "yyyy-MM-dd"))
        else
            getTranslation("osd_text")
    }

    companion object {
        private const val TAG = "STNotifyViewModel"
    }
}
