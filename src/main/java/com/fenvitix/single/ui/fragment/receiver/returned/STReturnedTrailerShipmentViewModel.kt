/*
 * Exposes a returned trailer's shipments to a list screen in reverse order through
 * filteredShipmentLiveData, and sends a close action once through singleLiveEvent. Set
 * returnedTrailer before calling initiateFilteredData or onShipmentSearched, since both read its
 * shipments again on each call. Every search starts again from the full reversed list, so
 * successive keywords never narrow each other.
 */
package com.fenvitix.single.ui.fragment.receiver.returned

import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.v4.returned.STReturnedTrailer
import com.fenvitix.single.data.model.v4.returned.STReturnedTrailerShipment
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.STWebService
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STReturnedTrailerShipmentViewModel @Inject constructor(
    val webService: STWebService
) : STBaseViewModel() {
    companion object {
        private const val TAG = "STLineItemSnSelectionVi"
    }

    /**
     * Title and each list update read this again, so a newly assigned trailer shows up in the list
     * only after the next initiateFilteredData or search call.
     */
    var returnedTrailer: STReturnedTrailer = STReturnedTrailer.empty()
    val singleLiveEvent = STSingleLiveEvent<STResource<ST.LineItemSnSelectionEvent>>()
    val filteredShipmentLiveData = MutableLiveData<List<STReturnedTrailerShipment>>()

    fun onCloseButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.LineItemSnSelectionEvent.onCloseButtonClicked)
    }

    fun onShipmentSelected(shipment: STReturnedTrailerShipment) {

    }

    val title: String
        get() {
            return returnedTrailer.trailerNumber
        }
    val instruction: String
        get() {
            return "Returned Shipments"
        }

    private fun reversedShipmentList(): List<STReturnedTrailerShipment> {
        return returnedTrailer.shipments.reversed()
    }


    fun initiateFilteredData() {
        filteredShipmentLiveData.value = reversedShipmentList()
    }

    fun onShipmentSearched(keyword: String?) {
        // A null or empty keyword gives the whole reversed list. Otherwise shipment numbers are
        // matched as case-insensitive substrings, so "ab1" keeps "XAB12". A keyword made only of
        // spaces is not empty, so it still filters.
        filteredShipmentLiveData.value = if (keyword != null && keyword != "") {
            reversedShipmentList()
                .filter { shipment ->
                    shipment.shipmentNumber.contains(keyword, true)
                }
        } else {
            reversedShipmentList()
        }
    }

    fun getSearchPlaceholder(): String {
        return getTranslation("start_typing_to_search")
    }

    fun getEmptyShipmentText(): String {
        return "${getTranslation("This trailer has no returned shipment yet")} 😭"
    }

    fun getShipmentNotFoundText(): String {
        return "${getTranslation("No shipment found in the trailer")} 🙈"
    }

}
