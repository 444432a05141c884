/*
 * Drives a clock-in time step. Construction fills an STUserClockInTime with default start and end
 * times, picker selections overwrite them, and validators check them before clockin() submits them
 * through the web service. A successful HTTP exchange also copies the times into the stored user
 * details. Display text comes from translations and user config. Button and layout clicks are
 * pushed to liveEvent for the view to observe.
 */
package com.fenvitix.single.ui.v4.activity.clockin.time

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.data.model.user.STUserClockInTime
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.STWebService
import com.fenvitix.single.data.remote.model.response.STGenericResponse
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseStepViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STNetworkUtils
import com.fenvitix.single.utils.STUtils
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The injected webService is used only by clockin().
 */
class STClockInTimeViewModel @Inject constructor(
    private val webService: STWebService
) : STBaseStepViewModel() {
    companion object {
        private const val TAG = "STClockInViewModel"
    }

    var clockInInfo: STUserClockInTime? = null
    val liveEvent: MutableLiveData<STResource<ST.ClockInEvent>> = MutableLiveData()
    /**
     * Fallback text shown when a start or end value is missing or cannot be parsed.
     */
    private val defaultTime = "08: 00"
    /**
     * Captured once at construction, so picker selections keep using this date even if the screen
     * stays open past midnight.
     */
    private val today =

        STDateUtils.getStandardDateFormat().format(Date())

    val hints: List<String> = STHintsProvider.provideClockinTimeHints()

    /**
     * Ensures clockInInfo is non-null before any of the !! accesses below run.
     */
    init {
        setupClockInInfo()
    }

    private fun setupClockInInfo(){
        clockInInfo = STUserClockInTime()

        val serverDate = STDateUtils.getApiDateFormat()
        val calendar = Calendar.getInstance()
        clockInInfo!!.start = serverDate.format(calendar.time)
        // Default end is 8 hours later, capped at the end of the same day
        val startDay = calendar[Calendar.DAY_OF_MONTH]
        // Example: a start at 20:30 plus 8 hours gives 04:30 on the next day. The day of month no
        // longer matches, so the date steps back one day and the time is set to 23:59:59.
        // Comparing day-of-month also catches month rollover, since 31 and 1 differ.
        calendar.add(Calendar.HOUR_OF_DAY, 8)
        if (calendar[Calendar.DAY_OF_MONTH] != startDay) {
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59
            calendar[Calendar.SECOND] = 59
        }
        clockInInfo!!.end = serverDate.format(calendar.time)
    }

    /**
     * Pickers open at the current clock time, not at the stored start or end.
     */
    fun hourForPicker() = Calendar.getInstance()[Calendar.HOUR_OF_DAY]

    fun minuteForPicker() = Calendar.getInstance()[Calendar.MINUTE]

    fun onTimeSelected(hour: Int, minute: Int, start: Boolean){
        // Example: today's date with hour 9 and minute 5 gives "T09:05:00.000Z" appended to that
        // date. Seconds and milliseconds are always zero.
        val date = String.format("%sT%s:%s:00.000Z", today, formatInteger(hour), formatInteger(minute))
        if (start){
            clockInInfo!!.start = date
        }
        else{
            clockInInfo!!.end = date
        }
    }

    /**
     * Left-pads single-digit values, so 7 becomes "07" while 12 is returned unchanged.
     */
    private fun formatInteger(value: Int): String{
        var stringValue = value.toString()
        if (stringValue.length == 1){
            stringValue = String.format("0%s", stringValue)
        }
        return stringValue
    }

    /**
     * Returns defaultTime for null input, a null parse result or any exception. Otherwise it
     * returns the hour and minute of the parsed value.
     */
    private fun timeOfTheDate(dateString: String?): String{
        if (dateString != null){
            try {
                val apiDateFormat = STDateUtils.getApiDateFormat()
                val date = apiDateFormat.parse(dateString)
                if (date != null){
                    val dateFormat = STDateUtils.getStandardTimeFormatNoSecond()
                    return dateFormat.format(date)
                }
            }
            catch (e: Exception){
                Log.e(TAG, "timeOfTheDate: error parsing date", e)
                return defaultTime
            }
        }
        return defaultTime
    }

    /**
     * A null or empty start counts as invalid.
     */
    fun invalidStartTime() = clockInInfo!!.start == null || clockInInfo!!.start == ""

    fun invalidEndTime() = clockInInfo!!.end == null || clockInInfo!!.end == ""

    /**
     * Missing values count as "same", so the check rejects rather than passes incomplete data.
     * Both times are reformatted without seconds, so 08:00:10 and 08:00:50 compare equal. Only
     * ParseException is caught.
     */
    fun sameStartAndEndTime(): Boolean {
        if (clockInInfo == null
            || clockInInfo!!.start == null || clockInInfo!!.start == ""
            || clockInInfo!!.end == null || clockInInfo!!.end == ""){
            return true
        }

        try {
            val apiDateFormat = STDateUtils.getApiDateFormat()
            val startDate = apiDateFormat.parse(clockInInfo!!.start!!)
            val endDate = apiDateFormat.parse(clockInInfo!!.end!!)

            if (startDate == null || endDate == null){
                return true
            }

            val dateFormat = STDateUtils.getDateTimeNoSecondFormat()
            val startDateString = dateFormat.format(startDate)
            val endDateString = dateFormat.format(endDate)

            return startDateString == endDateString
        }
        catch (e: ParseException){
            Log.e(TAG, "sameStartAndEndTime: error parsing date", e)
            return true
        }
    }

    /**
     * The returned LiveData starts in loading and changes once the enqueued call completes.
     */
    fun clockin(): LiveData<STResource<Int>> {
        val liveResponse = MutableLiveData<STResource<Int>>()
        liveResponse.value = STResource.loading(null)

        val user = STUserPreference.getUserDetails()
        val token = STUserPreference.getToken()

        val call = webService.clockin(token, clockInInfo!!.toRequestBody())
        call.enqueue(object : Callback<STGenericResponse>{
            override fun onResponse(
                call: Call<STGenericResponse>,
                response: Response<STGenericResponse>
            ){
                // onResponse runs for any HTTP status. The user record is therefore updated, and
                // success is reported with the raw response code, even for error statuses. Callers
                // must check that code.
                user.clockinTime = clockInInfo
                user.update()

                liveResponse.value = STResource.success(response.code())
            }

            override fun onFailure(call: Call<STGenericResponse>, error: Throwable) {
                // Transport failures report 888 as the error code together with a message derived
                // from the throwable.
                liveResponse.value = STResource.error(
                    STNetworkUtils.getCustomErrorMessage(error),
                    888
                )
            }
        })

        return liveResponse
    }

    fun getTitleText(): String {
        return getTranslation("clockin_time")
    }

    fun getInstructionText(): String? {
        val user = STUserPreference.getUserDetails()
        // The configured instruction is used only when it is present and not blank after trimming.
        // Otherwise the translated default is used.
        if (user.config != null
            && user.config!!.clockinTime != null
            && user.config!!.clockinTime!!.inst != null
            && user.config!!.clockinTime!!.inst!!.trim { it <= ' ' } != ""
        ) {
            return user.config!!.clockinTime!!.inst
        }
        return getTranslation("clockin_time_inst")
    }

    /**
     * Reuses the base step's submit label.
     */
    fun getOkayButtonText(): String = getSubmitButtonText()

    fun getStartTitleText(): String {
        return STUtils.capitalizeWords(getTranslation("start_time"))
    }

    fun getEndTitleText(): String {
        return STUtils.capitalizeWords(getTranslation("end_time"))
    }

    fun invalidStartTimeAlertMsg(): String {
        return getTranslation("start_time_invalid_msg")
    }

    fun invalidEndTimeAlertMsg(): String {
        return getTranslation("end_time_invalid_msg")
    }

    fun sameStartEndTimeAlertMsg(): String {
        return getTranslation("same_start_end_time_invalid_msg")
    }

    fun clockinTimeFailAlertMsg(): String {
        return getTranslation("clockin_time_fail_msg")
    }

    fun getStartTimeText(): String {
        // Formatting and fallback are delegated to timeOfTheDate.
        return if (clockInInfo != null && clockInInfo!!.start != null)
            timeOfTheDate(clockInInfo!!.start) else defaultTime
    }

    fun getEndTimeText(): String {
        return if (clockInInfo != null && clockInInfo!!.end != null)
            timeOfTheDate(clockInInfo!!.end) else defaultTime
    }

    fun onBackButtonClicked() {
        // The back button is reported as the close event.
        liveEvent.value = STResource.success(ST.ClockInEvent.onCloseButtonClicked)
    }

    fun onHelpButtonClicked() {
        liveEvent.value = STResource.success(ST.ClockInEvent.onHelpButtonClicked)
    }

    fun onOkayButtonClicked() {
        liveEvent.value = STResource.success(ST.ClockInEvent.onOkayButtonClicked)
    }

    fun onStartTimeLayoutClicked() {
        liveEvent.value = STResource.success(ST.ClockInEvent.onStartTimeLayoutClicked)
    }

    fun onEndTimeLayoutClicked() {
        liveEvent.value = STResource.success(ST.ClockInEvent.onEndTimeLayoutClicked)
    }
}
