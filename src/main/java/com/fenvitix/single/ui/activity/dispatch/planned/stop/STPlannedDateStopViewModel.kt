/*
 * Holds the dispatch being edited and turns button and label taps into one-shot events for the
 * activity. setupListData copies each stop's original windows into its planned fields.
 * onDispatchStopUpdated swaps in an edited stop. Both then ask for a list reload.
 */
package com.fenvitix.single.ui.activity.dispatch.planned.stop

import android.util.Log

import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.dispatch.STShipmentDispatchEntity
import com.fenvitix.single.data.model.dispatch.STDispatchStopInfo
import com.fenvitix.single.data.repository.STLabelRepository
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STShipmentUtils

import java.util.Locale

import javax.inject.Inject

class STPlannedDateStopViewModel @Inject constructor(labelRepository: STLabelRepository) : STBaseViewModel() {
    init {
        this.labelRepository = labelRepository
    }
    /**
     * Must be set before setupListData or onDispatchStopUpdated is called, since both dereference
     * it with !!.
     */
    var dispatchInfo: STShipmentDispatchEntity? = null
    val singleLiveEvent: STSingleLiveEvent<ST.DispatcherAcceptStopEvent> = STSingleLiveEvent<ST.DispatcherAcceptStopEvent>()
    val toastLiveEvent = STSingleLiveEvent<String>();

    /**
     * If a stop has a pickup start of 08:00, its planned pickup start also starts at 08:00. The
     * same holds for the pickup end and the delivery start and end.
     */
    fun setupListData() {
            for (dispatchStopInfo in dispatchInfo!!.stops) {
            dispatchStopInfo.plannedPickupStartDt = dispatchStopInfo.pickupStartDt
            dispatchStopInfo.plannedPickupEndDt = dispatchStopInfo.pickupEndDt
            dispatchStopInfo.plannedDeliveryStartDt = dispatchStopInfo.deliveryStartDt
            dispatchStopInfo.plannedDeliveryEndDt = dispatchStopInfo.deliveryEndDt
        }
        singleLiveEvent.value = ST.DispatcherAcceptStopEvent.onDataNeedToBeReloaded
    }

    fun onDispatchStopUpdated(dispatchStop: STDispatchStopInfo?, index: Int) {
        // index must lie within stops. A null stop is stored as is.
        dispatchInfo!!.stops[index] = dispatchStop
        Log.d(TAG, "onDispatchStopUpdated: IKT-updated stop: ${dispatchInfo?.stops?.get(index)}")
        singleLiveEvent.value = ST.DispatcherAcceptStopEvent.onDataNeedToBeReloaded
    }

    fun onDateLabelClicked(dispatchStop: STDispatchStopInfo, text: String, isOrigin: Boolean) {
        // Text without "*" does nothing. Otherwise the toast shows the label text on its first
        // line and the local time text on its second, because trimIndent strips the shared indent
        // and the blank first and last lines.
        if ("*" in text) {
            val localTimeZoneText = STShipmentUtils.getLocalTimeText(if (isOrigin) dispatchStop.originName else dispatchStop.destName)
            toastLiveEvent.value = """
                ${text}
                ${localTimeZoneText}
                """.trimIndent()
        }
    }

    fun onCloseButtonClicked() {
        singleLiveEvent.value = ST.DispatcherAcceptStopEvent.onCloseButtonClicked
    }

    fun onAcceptButtonClicked() {
        singleLiveEvent.value = ST.DispatcherAcceptStopEvent.onAcceptButtonClicked
    }

    val titleText: String
        get() = dispatchInfo?.shipmentNbr ?: getTranslation("estimated_date")

    fun getAcceptButtonText(): String {
        return getTranslation("accept_text").uppercase(Locale.getDefault())
    }

    companion object {
        const val TAG = "STPlannedDateStopVM"
    }
}
