/*
 * Backs a sensor screen: each of its three button handlers posts a one-shot success event naming
 * that button to singleLiveEvent, which the screen observes, while devices and latestLocation hold
 * state shared with it.
 */
package com.fenvitix.single.ui.fragment.scan

import android.location.Location
import com.TZONE.Bluetooth.Temperature.Model.Device
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.user.STUser
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STCsnSensorViewModel @Inject constructor() : STBaseViewModel() {

    val devices: List<Device> = mutableListOf()

    var latestLocation : Location? = null

    val singleLiveEvent: STSingleLiveEvent<STResource<ST.CsnSensorEvent>> =
        STSingleLiveEvent()

    /**
     * Read from preferences on every access, so it reflects the stored user at that moment rather
     * than a cached copy.
     */
    val user: STUser
        get() = STUserPreference.getUserDetails()

    val titleText : String
        get() = "Sensor"

    fun onQueueButtonClicked() {
        singleLiveEvent.value =
            STResource.success(ST.CsnSensorEvent.onQueueButtonClicked)
    }
    fun onSensorButtonClicked() {
        singleLiveEvent.value =
            STResource.success(ST.CsnSensorEvent.onSensorButtonClicked)
    }

    fun onScanButtonClicked() {
        singleLiveEvent.value =
            STResource.success(ST.CsnSensorEvent.onScanButtonClicked)
    }
}
