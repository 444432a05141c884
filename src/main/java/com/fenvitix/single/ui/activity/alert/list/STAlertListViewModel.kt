/*
 * Backs the alert list screen by exposing a LiveData of alert entities from the sensor alert
 * repository, replacing it with a filtered query when a status, sensor or date is chosen, and
 * sending button taps to the view as events. Each load call replaces the liveData reference rather
 * than posting into it, so the view has to observe the new instance after every load. Labels come
 * from the base class's translation lookup by key.
 */
package com.fenvitix.single.ui.activity.alert.list

import androidx.lifecycle.LiveData
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.STSensorAlertEntity
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.repository.STSensorAlertRepository
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STAlertListViewModel @Inject constructor(val alertRepository: STSensorAlertRepository)
    : STBaseViewModel() {

    val data: MutableList<STSensorAlertEntity> = ArrayList()

    /**
     * Null only until init runs; init assigns the unfiltered query, and every load method below
     * overwrites it with a new one.
     */
    var liveData : LiveData<List<STSensorAlertEntity>>? = null

    val singleLiveEvent =
        STSingleLiveEvent<STResource<ST.AlertEvent>>()

    /**
     * Runs the unfiltered query during construction, so liveData is already set when the view
     * first reads it.
     */
    init {
        loadAlerts()
    }

    /**
     * Hands the entity, null included, straight to the repository with no check here.
     */
    fun updateAlert(alertEntity: STSensorAlertEntity?) {
        alertRepository.updateAlert(alertEntity)
    }

    fun loadAlerts() {
        liveData = alertRepository.loadAlerts()
    }

    fun loadAlertsByStatus(status: String?) {
        liveData = alertRepository.loadAlertsByStatus(status)
    }

    fun loadAlertsBySensor(sensor: String?) {
        liveData = alertRepository.loadAlertsBySensor(sensor)
    }

    fun loadAlertsByDate(date: String?) {
        liveData = alertRepository.loadAlertsByDate(date)
    }

    fun onBackButtonCLicked() {
        singleLiveEvent.value = STResource.success(ST.AlertEvent.onBackButtonClicked)
    }

    fun onAllButtonCLicked() {
        singleLiveEvent.value = STResource.success(ST.AlertEvent.onAllButtonClicked)
    }

    fun onNewButtonCLicked() {
        singleLiveEvent.value = STResource.success(ST.AlertEvent.onNewButtonClicked)
    }

    fun onClearedButtonCLicked() {
        singleLiveEvent.value = STResource.success(ST.AlertEvent.onClearedButtonClicked)
    }

    fun onMapsButtonCLicked() {
        singleLiveEvent.value = STResource.success(ST.AlertEvent.onMapsButtonClicked)
    }

    fun onCalendarButtonCLicked() {
        singleLiveEvent.value = STResource.success(ST.AlertEvent.onCalendarButtonClicked)
    }

    fun onFilterButtonCLicked() {
        singleLiveEvent.value = STResource.success(ST.AlertEvent.onFilterButtonClicked)
    }

    fun getTitleText(): String = getTranslation("alert_text")

    fun getNoAlertText(): String = getTranslation("no_alert_text")

    fun getAllButtonText(): String = getTranslation("all_alert_segment_text")

    fun getNewButtonText(): String = getTranslation("new_alert_segment_text")

    fun getClearedButtonText(): String = getTranslation("cleared_alert_segment_text")

}
