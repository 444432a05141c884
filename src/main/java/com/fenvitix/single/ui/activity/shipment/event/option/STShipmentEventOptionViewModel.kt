/*
 * Backs the option screen. It holds the option type that the activity sets from its intent, and
 * loads either the event list or a single shipment from the repositories. Events are fetched with
 * the stored auth token. It forwards the back click to the activity as a one-shot event, and it
 * chooses the title's translation key from the option type.
 */
package com.fenvitix.single.ui.activity.shipment.event.option

import androidx.lifecycle.LiveData
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.local.entity.shipment.STShipmentEventEntity
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.repository.STShipmentEventRepository
import com.fenvitix.single.data.repository.STShipmentRepository
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STShipmentEventOptionViewModel @Inject constructor(
    private val eventRepository: STShipmentEventRepository,
    private val shipmentRepository: STShipmentRepository): STBaseViewModel() {

    /**
     * The activity observes this and presses back when it receives onBackButtonClicked.
     */
    val singleLiveEvent: STSingleLiveEvent<ST.ShipmentEventOptionEvent> =
        STSingleLiveEvent()

    /**
     * Null until the activity sets it in onCreate.
     */
    var optionType: String? = null

    fun loadShipmentEvents(): LiveData<STResource<List<STShipmentEventEntity>>> {
        // The token is read again on each call, so the request uses whatever token is stored at
        // that moment.
        val authToken = STUserPreference.getToken(STMainApplication.getInstance())

        return eventRepository.loadEvents(authToken)
    }

    fun loadShipment(shipmentId: String?): LiveData<STShipmentEntity?> {
        return shipmentRepository.getShipmentById(shipmentId)
    }

    //region Button click actions

    fun onBackButtonClicked() {
        singleLiveEvent.setValue(ST.ShipmentEventOptionEvent.onBackButtonClicked)
    }

    //endregion

    fun getTitleText(): String {
        // A null or unknown option type falls to the else branch, which uses the same
        // "select_event" key as the event option.
        when(optionType) {
            "option_select_event_name" -> {
                return getTranslation("select_event")
            }
            "select_location_name" -> {
                return getTranslation("select_location")
            }
            else -> {
                return getTranslation("select_event")
            }
        }
    }

}
