/*
 * Holds the stop list and selected index that the activity fills from its intent, exposes a
 * translated title for data binding, and emits a one-shot cancel event for the activity to close
 * on.
 */
package com.fenvitix.single.ui.v4.activity.shipment.maps.stop

import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.shipment.info.STShipmentStop
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST

import javax.inject.Inject

class STShipmentDetailsMapsStopOptionViewModel @Inject constructor() :
    STBaseViewModel() {

    /**
     * Stays empty until the activity assigns it, which gives an empty list view.
     */
    var data: List<STShipmentStop> = mutableListOf()
    var selectedStopIndex: Int = 0

    val singleLiveEvent: STSingleLiveEvent<STResource<ST.MapsStopSelectionEvent>> =
        STSingleLiveEvent()

    val titleText: String
        get() = getTranslation("select_stop")

    fun onCancelButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.MapsStopSelectionEvent.onCancelButtonClicked)

    }
}
