/*
 * Turns one shipment into the rows of a timeline list. loadShipment returns the repository's
 * LiveData for an id. The caller sets shipmentInfo from it and then calls provideListData, which
 * rebuilds the rows and publishes them on liveData; rows are built only once shipmentInfo is set.
 */
package com.fenvitix.single.ui.activity.shipment.timeline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.timeline.STShipmentTimelineItem
import com.fenvitix.single.data.repository.STShipmentRepository
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.STShipmentUtils
import javax.inject.Inject

class STShipmentTimelineViewModel @Inject constructor(private val shipmentRepository: STShipmentRepository) : STBaseViewModel() {
    /**
     * Holds STShipmentTimelineItem rows mixed with String separators, so observers must check each
     * element's type.
     */
    val liveData = MutableLiveData<List<Any>>()
    private var shipmentId: String? = null
    private var shipmentInfoLiveData: LiveData<STShipmentEntity>? = null
    var shipmentInfo: STShipmentEntity? = null

    private val data: MutableList<Any> = ArrayList()

    /**
     * Keeps the id and the LiveData it got, but leaves setting shipmentInfo to the caller.
     */
    fun loadShipment(id: String?): LiveData<STShipmentEntity>? {
        shipmentId = id
        shipmentInfoLiveData = shipmentRepository.getShipmentById(shipmentId)
        return shipmentInfoLiveData
    }

    /*
        Builds the timeline entries in order; every entry except the delivery one
        is followed by an empty string used as a separator row.
     */
    fun provideListData() {
        // Cleared even when shipmentInfo is null; in that case nothing is published.
        data.clear()
        if(shipmentInfo != null){
            // The step number shown on each item advances only when an item is added, so skipped
            // stages leave no gaps.
            var i = 1
            // Handle pre-pickup action slides
            if(shipmentInfo?.prePickup != null){
                if(shipmentInfo?.prePickup!!.size > 0){
                    for(action in shipmentInfo!!.prePickup){
                        val label = STLabelProvider.getInstance().getStringValue(action.labelCd)
                        val time = action.startDt!!.date!!
                        // Status is compared ignoring case, so every action not marked done counts
                        // as current, and two pending actions are both current.
                        val isCurrentSlide =  !action.status.equals("done", true)
                        val isCompleted = action.status.equals("done", true)
                        data.add(STShipmentTimelineItem(i, label, time, isCurrentSlide, isCompleted))
                        data.add("")
                        i++
                    }
                }
            }
            // Handle Pick Up slide
            if(shipmentInfo?.companyConfig?.pickup!!.mode != "NP"){
                val label = STLabelProvider.getInstance().getStringValue("slide_to_pickup")
                val time = shipmentInfo?.pickup?.startDt!!.date!!
                // Pickup is current only while the status is exactly "Created" and completed only
                // at "Picked Up". Once the status is "Delivered", it is neither.
                val isCurrentSlide =  shipmentInfo?.shipmentStatus == "Created"
                val isCompleted = shipmentInfo?.shipmentStatus == "Picked Up"
                data.add(STShipmentTimelineItem(i, label, time, isCurrentSlide, isCompleted))
                data.add("")
                i++
            }
            // Handle pre-delivery action slides
            if(shipmentInfo?.preDelivery != null){
                if(shipmentInfo?.preDelivery!!.size > 0){
                    for(action in shipmentInfo!!.preDelivery){
                        val label = STLabelProvider.getInstance().getStringValue(action.labelCd)
                        val time = action.startDt!!.date!!
                        val isCurrentSlide =  !action.status.equals("done", true)
                        val isCompleted = action.status.equals("done", true)
                        data.add(STShipmentTimelineItem(i, label, time, isCurrentSlide, isCompleted))
                        data.add("")
                        i++
                    }
                }
            }
            // Handle Delivery slide
            if(shipmentInfo?.companyConfig?.delivery!!.mode != "NP"){
                val label = STLabelProvider.getInstance().getStringValue("slide_to_delivery")
                val time = shipmentInfo?.delivery?.startDt!!.date!!
                val isCurrentSlide =  shipmentInfo?.shipmentStatus == "Picked Up"
                val isCompleted = shipmentInfo?.shipmentStatus == "Delivered"
                // No separator follows this row. Two pre-pickup actions plus pickup and delivery
                // give items 1 to 4 in seven rows: item, "", item, "", item, "", item.
                data.add(STShipmentTimelineItem(i, label, time, isCurrentSlide, isCompleted))
            }
            // setValue must run on the main thread; the activity calls this from its LiveData
            // observer, which runs there.
            liveData.setValue(data)
        }
    }

    val isSss: Boolean
        get() = STShipmentUtils.isSssMode(shipmentInfo)

    fun onCloseButtonClicked() {
    }

    companion object {
        private const val TAG = "STShipmentTimelineViewM"
    }
}
