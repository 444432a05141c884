/*
 * Holds the state for the consignee-contacted screen. It asks the repository for one shipment by
 * id, keeps the first match as the selection, pushes it to liveData, and builds the screen's texts
 * from labels filled in with that shipment's data. Button handlers post one-shot events that the
 * activity turns into navigation and a result. The text getters read selectedShipment each time
 * they are called, so before a load they return fallback values.
 */
package com.fenvitix.single.ui.v4.activity.notify.consignee.call

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.info.timeToDeliverText
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.repository.STShipmentRepository
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import java.util.Collections
import javax.inject.Inject

class STConsigneeContactedViewModel @Inject constructor(
    private val shipmentRepository: STShipmentRepository
) : STBaseViewModel() {
    companion object {
        private const val TAG = "STConsigneeContactedViewModel"
    }

    var selectedShipment: STShipmentEntity? = null
    val liveData = MutableLiveData<STShipmentEntity>()
    val singleLiveEvent = STSingleLiveEvent<STResource<ST.ConsigneeCalledEvent>>()
    val hints: List<String> = STHintsProvider.provideSerialNumberHits()

    /**
     * Region of loading shipment data procedure
     */
    fun loadShipments(shipmentId: String): LiveData<List<STShipmentEntity>> =
        shipmentRepository.loadShipmentByIds(
            Collections.singletonList(shipmentId)
        )


    /**
     * An empty list, such as an id with no stored shipment, leaves the previous selection and
     * liveData unchanged. With several entries, only the first is used.
     */
    fun onShipmentLoaded(shipments: List<STShipmentEntity>) {
        if (shipments.isNotEmpty()) {
            shipments.first().let {
                selectedShipment = it
                liveData.value = it
            }
        }
    }

    /**
     * End of Region of loading shipment data procedure
     */

    fun getTitleText(): String {
        return selectedShipment?.shipmentNbr ?: STLabelProvider.label("contact_consignee")
    }

    fun getEmptyText(): String {
        return "${STLabelProvider.label("no_shipment_with_ref")} \uD83D\uDE48"
    }

    fun getCallConsigneeText(): String {
        return STLabelProvider.label("call_consignee")
    }

    /**
     * Fills the label's placeholders: for a shipment numbered ABC whose delivery gives 3H, %x
     * becomes ABC and %y becomes 3H. With no selection, %x becomes empty, and %y becomes 2H
     * whenever the delivery or its text is null.
     */
    fun getInstructionText(): String {
        return STLabelProvider.label("shipment_needs_to_be_delivered_in")
            .replace("%x", selectedShipment?.shipmentNbr ?: "")
            .replace(
                "%y",
                selectedShipment?.delivery?.timeToDeliverText() ?: "2H"
            )
    }

    fun getHaveCalledText(): String {
        return STLabelProvider.label("have_called_consignee")
    }

    /**
     * Each handler wraps its event in a success resource; the activity looks only at the event's
     * data to decide what to do.
     */
    fun onBackButtonClicked() {
        singleLiveEvent.value =
            STResource.success(ST.ConsigneeCalledEvent.onCloseButtonClicked)
    }

    fun onCallConsigneeButtonClicked() {
        singleLiveEvent.value =
            STResource.success(ST.ConsigneeCalledEvent.onCallConsignee)
    }

    fun onHaveCalledConsigneeButtonClicked() {
        singleLiveEvent.value =
            STResource.success(ST.ConsigneeCalledEvent.onConsigneeHasBeenCalled)
    }
}
