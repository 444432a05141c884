/*
 * Backs the pre-pull yard screen. It loads the dispatch and the facility list through the
 * repository, tracks the facility and driver the user picked, and builds the payloads for adding a
 * yard and for assigning the pre-pull. The list lives in data, and onDataUpdated re-marks its
 * isSelected flags from selectedFacility's name. Button taps become success events on
 * prePullEvent. generatePrePullPayload needs loadDispatch to have run with a non-null id and
 * selectedDriver to be set first.
 */
package com.fenvitix.single.ui.activity.dispatch.prepull.yard

import androidx.lifecycle.LiveData
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.dispatch.STDispatchDriverEntity
import com.fenvitix.single.data.local.entity.dispatch.STShipmentDispatchEntity
import com.fenvitix.single.data.model.dispatch.STDispatchStopInfo
import com.fenvitix.single.data.model.dispatch.STFacility
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.payload.STAddFacilityPayload
import com.fenvitix.single.data.remote.model.payload.STPrePullPayload
import com.fenvitix.single.data.repository.STDispatcherRepository
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils
import javax.inject.Inject

class STPrePullYardViewModel @Inject constructor(
    val dispatcherRepository: STDispatcherRepository
) : STBaseViewModel() {

    /**
     * This list is reused, not replaced: onDataUpdated clears and refills it, so anyone holding
     * this reference sees the new contents.
     */
    val data = mutableListOf<STFacility>()
    val prePullEvent = STSingleLiveEvent<STResource<ST.PrePullYardEvent>>()

    private var dispatchId: String? = null
    private var dispatchInfoLiveData: LiveData<STShipmentDispatchEntity>? = null
    var dispatchEntity: STShipmentDispatchEntity? = null
    var drivers: List<STDispatchDriverEntity>? = null
    var stopInfo: STDispatchStopInfo? = null
    var selectedDriver: STDispatchDriverEntity? = null
    var selectedFacility: STFacility? = null

    /**
     * The company id comes from the stored user profile, not from the facility. A missing company
     * or a null facility throws NullPointerException at the !! operators.
     */
    fun generateAddFacilityPayload(facility: STFacility?): STAddFacilityPayload {
        val user = STUserPreference.getUserDetails(STMainApplication.getInstance())
        val company = user.company!!
        val companyId = company._id
        return STAddFacilityPayload(companyId, facility!!)
    }

    fun loadDispatch(dispatchId: String?): LiveData<STShipmentDispatchEntity>? {
        this.dispatchId = dispatchId
        dispatchInfoLiveData = dispatcherRepository.getDispatcherById(dispatchId)
        return dispatchInfoLiveData
    }

    /**
     * The token is read again from preferences on every call, and the repository's LiveData is
     * returned as is.
     */
    fun loadFacilities(): LiveData<STResource<List<STFacility>>> {
        val token = STUserPreference.getToken(STMainApplication.getInstance())
        return dispatcherRepository.fetchFacilities(token)
    }

    /**
     * Clears every flag, then passes a copy to onDataUpdated. The copy is needed because
     * onDataUpdated clears data before looping over its argument. Passing data itself would leave
     * the loop nothing to mark and leave the list empty.
     */
    fun onFacilitySelected(facility: STFacility?) {
        selectedFacility = facility
        data.forEach { it.isSelected = false }
        onDataUpdated(ArrayList(data))
    }

    /**
     * Flags on incoming items are not reset here, so an item that was already marked stays marked.
     * Example: with a selection named "Yard A" and incoming [Yard A, Yard B], the first item is
     * flagged and data holds both. With no selection, no flag is set.
     */
    fun onDataUpdated(facilities: List<STFacility>) {
        data.clear()
        // Only the first facility with the selected name gets marked
        selectedFacility?.let {
            for (facility in facilities) {
                if (it.name == facility.name) {
                    facility.isSelected = true
                    break
                }
            }
        }
        data.addAll(facilities)
    }

    /**
     * The !! operators throw if the dispatch id or the driver is missing. selectedFacility may be
     * null and is passed as it is. Both date values are taken at the moment of the call.
     */
    fun generatePrePullPayload(): STPrePullPayload {
        val shipmentId = dispatchId!!
        val driver = selectedDriver!!
        val facility = selectedFacility
        val exportScac = ""
        val importScac = ""
        val eventDate = STDateUtils.getEventDate()
        val forwardedDateTime = STDateUtils.getPayloadDate()

        return STPrePullPayload(
            shipmentId,
            driver,
            facility,
            exportScac,
            importScac,
            eventDate,
            forwardedDateTime
        )
    }

    fun getTitleText(): String = getTranslation("yard_address")

    fun getSubtitleText(): String = getTranslation("which_yard")

    fun getAddYardButtonText(): String = getTranslation("add_new_yard")

    fun getAssignDriverButtonText(): String = getTranslation("assign_driver")

    fun onCloseButtonClicked() {
        prePullEvent.value = STResource.success(ST.PrePullYardEvent.onCloseButtonClicked)
    }

    fun onAddYardButtonClicked() {
        prePullEvent.value = STResource.success(ST.PrePullYardEvent.onAddYardButtonClicked)
    }

    fun onAssignDriverButtonClicked() {
        prePullEvent.value = STResource.success(ST.PrePullYardEvent.onAssignButtonClicked)
    }

    companion object {
        private const val TAG = "STPrePullYardViewModel"
    }
}
