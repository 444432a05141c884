/*
 * Backs a screen where the user picks remaining working and driving hours and submits them. Picker
 * choices are written into the shared clockInInfo object. The hour text getters,
 * validWorkingHours, getSelectedHour and clockin all read that object with non-null assertions, so
 * both hours must be set before they are called. Button clicks are relayed to the view through
 * liveEvent, while clockin returns its own LiveData that moves from loading to a result once the
 * network call finishes.
 */
package com.fenvitix.single.ui.v4.activity.clockin.hour

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.data.model.user.STClockInHourInfo
import com.fenvitix.single.data.model.user.STClockinHourSelectionMode
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.STWebService
import com.fenvitix.single.data.remote.model.response.STClockInHourResponse
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseStepViewModel
import com.fenvitix.single.utils.STNetworkUtils
import com.fenvitix.single.utils.ST
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

class STClockInHourViewModel @Inject constructor(
    private val webService : STWebService
) : STBaseStepViewModel() {

    companion object{
        private const val TAG = "STClockInHourViewModel"
    }

    /**
     * One stream carries every click; each handler below emits a success resource wrapping the
     * matching event kind.
     */
    val liveEvent = MutableLiveData<STResource<ST.ClockInHourEvent?>>()
    /**
     * Filled by onHourSelected and read by the getters and by clockin when building the request
     * body.
     */
    val clockInInfo = STClockInHourInfo()
    val hints: List<String> = STHintsProvider.provideClockinHourHints()

    /**
     * Each call returns a fresh LiveData that is set to loading before the request is enqueued.
     * Any HTTP response, error codes included, emits success with the status code, so callers must
     * inspect that code. The stored user is updated only when the body carries a non-null
     * clockinHour. Transport failures emit error with code 888 and a message from STNetworkUtils.
     */
    fun clockin() : LiveData<STResource<Int>> {
        val data = MutableLiveData<STResource<Int>>()
        data.value = STResource.loading(null)
        val user = STUserPreference.getUserDetails()
        webService.clockinHour(STUserPreference.getToken(), clockInInfo.toRequestBody()).enqueue(object: Callback<STClockInHourResponse> {
            override fun onResponse(call: Call<STClockInHourResponse>, response: Response<STClockInHourResponse>) {
                if((response.body()?.clockinHour) != null) {
                    user.clockinHour = response.body()!!.clockinHour
                    user.update()
                }
                data.value = STResource.success(response.code())
            }

            override fun onFailure(call: Call<STClockInHourResponse>, t: Throwable) {
                data.value = STResource.error(STNetworkUtils.getCustomErrorMessage(t), 888)
            }
        })
        return data
    }
    /**
     * A null mode, or any mode other than working and driving, leaves clockInInfo unchanged.
     */
    fun onHourSelected(hour: Int, mode: STClockinHourSelectionMode?){
        when(mode){
            STClockinHourSelectionMode.working -> {
                clockInInfo.workingHour = hour
            }
            STClockinHourSelectionMode.driving -> {
                clockInInfo.drivingHour = hour
            }
            else -> {}
        }
    }

    /**
     * Driving hours may not exceed working hours: driving 5 with working 8 passes, but driving 9
     * with working 8 fails.
     */
    fun validWorkingHours() : Boolean {
        return clockInInfo.drivingHour!! <= clockInInfo.workingHour!!
    }

    fun getTitleText() : String {
        return getTranslation("clockin_hour")
    }

    fun getInstructionText() : String? {
        val user = STUserPreference.getUserDetails()
        // Prefers the instruction from the user's config and falls back to the translated hint
        // when it is null or blank.
        var inst: String? = user.config?.clockinHour?.inst
        if(inst == null || inst.trim() == ""){
            inst = getTranslation("clockin_hour_hint")
        }
        return inst
    }

    fun getOkayButtonText() : String {
        return getSubmitButtonText()
    }

    fun getWorkingHourTitleText() : String {
        return getTranslation("remaining_wh")
    }
    fun getDrivingHourTitleText() : String {
        return getTranslation("remaining_dh")
    }

    fun getWorkingHourText() : String {
       return formatClockinHour(clockInInfo.workingHour!!)
    }
    fun getDrivingHourText() : String {
        return formatClockinHour(clockInInfo.drivingHour!!)
    }

    /**
     * Any mode other than driving returns the working hour.
     */
    fun getSelectedHour(mode: STClockinHourSelectionMode): Int {
        return if(mode == STClockinHourSelectionMode.driving) clockInInfo.drivingHour!!
        else clockInInfo.workingHour!!
    }

    /**
     * Values 0 and 1 take the singular "hour" translation and any other value takes the plural;
     * for example, 3 becomes "3 " followed by the "hours" translation.
     */
    private fun formatClockinHour(hour: Int) : String{
        return String.format("%s %s", hour, if(hour == 0 || hour == 1) getTranslation("hour") else getTranslation("hours"))
    }

    fun invalidHoursAlertMessage() : String {
        return getTranslation("clockin_hour_invalid_msg")
    }

    fun clockinHourFailedAlertMessage(): String {
        return getTranslation("clockin_hour_fail_msg")
    }

    /**
     * The back button is reported as the close-button event.
     */
    fun onBackButtonClicked(){
        liveEvent.value = STResource.success(ST.ClockInHourEvent.onCloseButtonClicked)
    }
    fun onHelpButtonClicked(){
        liveEvent.value = STResource.success(ST.ClockInHourEvent.onHelpButtonClicked)
    }
    fun onOkayButtonClicked(){
        liveEvent.value = STResource.success(ST.ClockInHourEvent.onOkayButtonClicked)
    }
    fun onWorkingHourLayoutClicked(){
        liveEvent.value = STResource.success(ST.ClockInHourEvent.onWorkingHourLayoutClicked)
    }
    fun onDrivingHourLayoutClicked(){
        liveEvent.value = STResource.success(ST.ClockInHourEvent.onDrivingHourLayoutClicked)
    }
}
