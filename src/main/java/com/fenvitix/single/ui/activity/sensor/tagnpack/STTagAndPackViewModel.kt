/*
 * Backs the tag-and-pack sensor setup screen. Every model-dependent getter reads the stored sensor
 * model from STSettingPreference and chooses between two branches of text, hint or image:
 * "CC2650S" selects the first branch, and any other value, including null, selects the second. The
 * click handlers change no state. Each one posts an STResource wrapping a ST.TagAndPackEvent onto
 * singleLiveEvent for the observing screen to act on. storeSensorTadDetails writes the scanned
 * identifier and tag code to preferences, then posts a toast message through the same event.
 */
package com.fenvitix.single.ui.activity.sensor.tagnpack

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STTagAndPackViewModel @Inject constructor() : STBaseViewModel() {

    //To check sensortag stored
    var isSensorTagStored : Boolean = false

    // Single live event
    val singleLiveEvent = STSingleLiveEvent<STResource<ST.TagAndPackEvent>>()

    // Get title text
    val titleText : String
        get() =   "Tag and Pack"

    // Get subtitle text
    val subtitleText : String
        get() =   "Setup Sensor"

    // Get set button text
    val setButtonText : String
        get() =   getTranslation("set_sensor_text")

    // Get description text
    val descriptionText : String
        get() {
            // The model is read again on every access, so a change to the stored model shows up on
            // the next read without recreating this view model.
            if(STSettingPreference.getSensorModel(STMainApplication.getInstance()) == "CC2650S")
                return getTranslation("ti_sensor_help_text")
            else
                return getTranslation("tz_sensor_help_text")
        }

    // Get TI or TZ sensor tag text
    val sensorTagText : String
        get() {
            if(STSettingPreference.getSensorModel(STMainApplication.getInstance()) == "CC2650S")
                return getTranslation("ti_scan_text")
            else
                return getTranslation("tz_scan_text")
        }

    // Get scan input hint
    val scanInputHint : String
        get() {
            if(STSettingPreference.getSensorModel(STMainApplication.getInstance()) == "CC2650S")
                return getTranslation("ti_scan_hint")
            else
                return getTranslation("tz_scan_hint")
        }

    // Get image view resource
    val imageViewResource : Int
        get() {
            if(STSettingPreference.getSensorModel(STMainApplication.getInstance()) == "CC2650S")
                return R.drawable.sensortags
            else
                return R.drawable.tz_bt04_sensor
        }

    // Get sensor tag mac text
    val sensorMacText : String
        get() {
            // Both branches replace a null preference with "", so the result is never null. The
            // early returns give the same value the final return would.
            var macAddress = ""
            if(STSettingPreference.getSensorModel(STMainApplication.getInstance()) == "CC2650S"){
                 macAddress = STSettingPreference.getSensorTagMacAddress(STMainApplication.getInstance()) ?: ""
                if(macAddress != "")
                    return macAddress
            }
            else{
                macAddress = STSettingPreference.getTzSensorSerialNumber(STMainApplication.getInstance()) ?: ""
                if(macAddress != "")
                    return macAddress
            }
            return macAddress
        }

    /**
     * With a CC2650S model the first argument is saved as the sensor tag MAC address; otherwise it
     * is saved as the TZ serial number. The tag code is saved in both cases, and null arguments
     * are passed on as they are.
     */
    fun storeSensorTadDetails(macAddress: String?, tagCode : String?) {
        if(STSettingPreference.getSensorModel(STMainApplication.getInstance()) == "CC2650S"){
            STSettingPreference.setSensorTagMacAddress(STMainApplication.getInstance(), macAddress)
            STSettingPreference.setSensorTagCode(STMainApplication.getInstance(), tagCode)
            // The confirmation text travels in an error resource paired with onShowToast, so
            // observers tell it apart by that event, not by the resource status.
            singleLiveEvent.value = STResource.error(getTranslation("sensor_mac_set_text"), ST.TagAndPackEvent.onShowToast)
        }
        else{
            STSettingPreference.setTzSensorSerialNumber(STMainApplication.getInstance(), macAddress)
            STSettingPreference.setSensorTagCode(STMainApplication.getInstance(), tagCode)
            singleLiveEvent.value = STResource.error(getTranslation("tz_sn_set"), ST.TagAndPackEvent.onShowToast)
        }
    }

    fun onCloseButtonClicked() {
        // Posts a success resource carrying only this event, and the other click handlers follow
        // the same pattern with their own events.
        singleLiveEvent.value = STResource.success(ST.TagAndPackEvent.onCloseButtonClicked)
    }

    fun onSetButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.TagAndPackEvent.onSetButtonClicked)
    }

    fun onSettingButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.TagAndPackEvent.onSettingButtonClicked)
    }

    fun onRefreshButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.TagAndPackEvent.onRefreshButtonClicked)
    }

    fun onWorkingImageClicked() {
        singleLiveEvent.value = STResource.success(ST.TagAndPackEvent.onWorkingImageClicked)
    }
    fun onDescriptionLabelClicked() {
        singleLiveEvent.value = STResource.success(ST.TagAndPackEvent.onDescriptionLabelClicked)
    }

}
