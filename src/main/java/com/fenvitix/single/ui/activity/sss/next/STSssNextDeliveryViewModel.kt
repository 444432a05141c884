/*
 * Builds the list for a next-delivery screen: an instruction header, then one item per shipment
 * whose route lookup succeeds. setupListData loads the shipments for the current shipmentInfo id,
 * and proceedForHereRoute asks for a car route from latestLocation to each shipment's delivery
 * point. Each MediatorLiveData is kept active by a shared no-op forever-observer, so its sources
 * deliver results even before any screen observes them. Those observers are removed when the list
 * is rebuilt and in onCleared. Results are appended to the shared data list and republished
 * through listLiveData.
 */
package com.fenvitix.single.ui.activity.sss.next

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.sss.shipment.InstructionItem
import com.fenvitix.single.data.model.shipment.next.STNextDeliveryItem
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.ui.base.STBaseSssViewModel
import javax.inject.Inject

class STSssNextDeliveryViewModel @Inject constructor() : STBaseSssViewModel() {

    companion object {
        private const val TAG = "STSssNextDeliveryViewMo"
    }

    private var latestLocation: LatLng? = null

    /**
     * The same list instance is posted on every update, so observers get the live list and not a
     * snapshot.
     */
    val data: MutableList<Any> = mutableListOf()

    private val mutableLiveDataList = MutableLiveData<List<Any>>()
    val listLiveData: LiveData<List<Any>>
        get() = mutableLiveDataList

    private val observedMediators = mutableListOf<MediatorLiveData<*>>()
    /**
     * observeForever needs an observer to make a mediator active so its addSource callbacks run.
     * One shared instance lets removeObserver detach it from every mediator.
     */
    private val keepActiveObserver = Observer<Any?> { }

    private fun observeUntilCleared(liveData: MediatorLiveData<*>) {
        liveData.observeForever(keepActiveObserver)
        observedMediators.add(liveData)
    }

    private fun releaseObservedMediators() {
        for (mediator in observedMediators) {
            // Removing the only observer makes the mediator inactive, which stops it from
            // listening to its sources.
            mediator.removeObserver(keepActiveObserver)
        }
        observedMediators.clear()
    }

    override fun onCleared() {
        releaseObservedMediators()
        super.onCleared()
    }

    override fun getTitleText(): String {
        return "Next Delivery"
    }

    override fun onBackButtonClicked() {

    }

    override fun onNextButtonClicked() {

    }

    fun setupListData() {
        data.clear()
        // Releasing the earlier mediators first stops leftover route callbacks from appending to
        // the rebuilt list.
        releaseObservedMediators()

        // first item of the list is the instruction header
        data.add(InstructionItem("Select shipment for the next delivery", "", ""))

        val loadShipmentsLiveData = MediatorLiveData<List<STShipmentEntity>>()
        loadShipmentsLiveData.addSource(
            shipmentRepository.loadShipmentForNextDelivery(
                shipmentInfo.id
            )
        ) { response ->
            if (response != null) {
                if (response.isNotEmpty()) {
                    for (shipmentEntity in response) {
                        // Each shipment gets its own route request, and each result is added on
                        // its own.
                        proceedForHereRoute(shipmentEntity)
                    }
                } else {
                    Log.d(
                        TAG,
                        "onChanged: IKT-shipments for next delivery is not available"
                    )
                }
            } else {
                Log.d(TAG, "onChanged: IKT-shpments for next delivery is null")
            }
        }
        observeUntilCleared(loadShipmentsLiveData)

        // This emission holds only the header, because route results arrive later and each one
        // republishes the list.
        mutableLiveDataList.value = data
    }

    fun onListItemClicked(position: Int) {

    }

    private fun proceedForHereRoute(shipmentEntity: STShipmentEntity) {
        val mediatorLiveData: MediatorLiveData<*> = MediatorLiveData<Any?>()

        // Requires latestLocation to be set before this runs; a null value skips this shipment.
        val location = latestLocation ?: run {
            Log.d(TAG, "proceedForHereRoute: location is not available")
            return
        }

        // A location of 52.5, 13.4 becomes the string "52.5,13.4".
        val source = String.format("%s,%s", location.latitude, location.longitude)
        val destination = String.format(
            "%s,%s",
            shipmentEntity.delivery.lat,
            shipmentEntity.delivery
                .lng
        )
        val transportMode = "fastest;car;traffic:enabled"
        val route = shipmentRepository.getHereRoute(source, destination, transportMode)
        mediatorLiveData.addSource(route) { hereRouteResponseResource ->
            if (hereRouteResponseResource.status == STNetworkRequestStatus.SUCCESS) {
                val hereRouteResponse = hereRouteResponseResource.data
                if (hereRouteResponse?.data != null && hereRouteResponse.data!!.response != null) {
                    val hereRouteList = hereRouteResponse.data!!.response!!.route
                    if (hereRouteList != null && hereRouteList.isNotEmpty()) {
                        // Only the first returned route is used, and its traffic time and distance
                        // fill the item.
                        val hereRoute = hereRouteList[0] // get route
                        if (hereRoute?.summary != null) {
                            val nextDeliveryItem = STNextDeliveryItem(
                                shipmentEntity,
                                hereRoute.summary!!.trafficTime!!,
                                hereRoute.summary!!.distance!!,
                                false
                            )
                            // Items are appended in the order route responses arrive, which need
                            // not match the shipment order.
                            data.add(nextDeliveryItem)
                            mutableLiveDataList.value = data
                        }
                    }
                }
            }
        }
        observeUntilCleared(mediatorLiveData)
    }

}
