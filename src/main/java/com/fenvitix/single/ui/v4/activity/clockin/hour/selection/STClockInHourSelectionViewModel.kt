/*
 * Holds the state of the clock-in hour picker: the selected hour, the mode, the list of selectable
 * hours and a liveEvent the activity observes for button clicks. setupData must run after mode is
 * set, because it builds the list 0..max, taking the maximum from the user's config for that mode
 * or from a default. The other methods supply translated texts and turn button clicks into events.
 */
package com.fenvitix.single.ui.v4.activity.clockin.hour.selection

import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.data.model.user.STClockinHourSelectionMode
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseStepViewModel
import com.fenvitix.single.utils.ST.ClockInHourSelectionEvent
import javax.inject.Inject

class STClockInHourSelectionViewModel @Inject constructor(): STBaseStepViewModel() {
    companion object {
        private const val TAG = "STClockInHourSelectionV"
    }
    var selectedHour: Int = 0
    val liveEvent: MutableLiveData<STResource<ClockInHourSelectionEvent>> = MutableLiveData()
    val hints: MutableList<String> = mutableListOf()
    val data: MutableList<Int> = mutableListOf()
    /**
     * This is only a default; the activity overwrites it from the intent before calling setupData.
     */
    var mode: STClockinHourSelectionMode = STClockinHourSelectionMode.working

    fun itemAt(index: Int): Int {
        return data[index]
    }

    fun setupData() {
        data.clear()

        // Defaults are 14 for working and 11 for driving. A config value for the matching mode
        // replaces them, so driving with dhMax 9 gives 9.
        var maxHour = 14
        if (mode == STClockinHourSelectionMode.driving) {
            maxHour = 11
        }

        val user = STUserPreference.getUserDetails()
        if (mode == STClockinHourSelectionMode.driving) {
            if (user.config?.clockinHour?.dhMax != null) {
                maxHour = user.config!!.clockinHour!!.dhMax!!
            }
        } else {
            if (user.config?.clockinHour?.whMax != null) {
                maxHour = user.config!!.clockinHour!!.whMax!!
            }
        }

        // A negative maximum returns with the list left empty, so the screen shows no rows.
        if (maxHour < 0) {
            return
        }

        // The range is inclusive: a maximum of 11 gives 12 entries, 0 to 11, so each hour equals
        // its index.
        for (hour in 0..maxHour) {
            data.add(hour)
        }
    }

    fun getTitleText(): String {
        return if (mode == STClockinHourSelectionMode.driving) {
            getTranslation("select_dh")
        } else {
            getTranslation("seelct_wh")
        }
    }

    fun getOkayButtonText(): String {
        return getSubmitButtonText()
    }

    fun formatClockinHour(hour: Int): String {
        // Zero and one use the singular key, so 1 gives "1 " plus the "hour" translation, while 5
        // uses "hours".
        return "$hour ${getTranslation(if (hour == 0 || hour == 1) { "hour" } else { "hours" })}"
    }

    /**
     * Each click posts a new success resource; assigning value must happen on the main thread.
     */
    fun onBackButtonClicked() {
        liveEvent.value = STResource.success(ClockInHourSelectionEvent.onCloseButtonClicked)
    }

    fun onHelpButtonClicked() {
        liveEvent.value = STResource.success(ClockInHourSelectionEvent.onHelpButtonClicked)
    }

    fun onOkayButtonClicked() {
        liveEvent.value = STResource.success(ClockInHourSelectionEvent.onOkayButtonClicked)
    }
}
