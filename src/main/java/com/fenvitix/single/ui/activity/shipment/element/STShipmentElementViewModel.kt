/*
 * Backs the shipment element screen with the cancel button text, a title looked up under
 * "shipment_elements", and a single live event that the activity observes to close.
 */
package com.fenvitix.single.ui.activity.shipment.element

import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STShipmentElementViewModel @Inject constructor() :STBaseViewModel() {
    companion object {
        private const val TAG = "STShipmentElementViewMo"
    }

    val singleLiveEvent = STSingleLiveEvent<ST.ShipmentElement>()

    override fun getCancelButtonText(): String = closeButtonText
    fun getTitleText(): String = STLabelProvider.getInstance().getStringValue("shipment_elements")

    /**
     * Setting the event value notifies the activity's observer, which then goes back.
     */
    fun cancelButtonClicked() {
        singleLiveEvent.value = ST.ShipmentElement.onCancelButtonClicked
    }
}
