/*
 * Holds the booking screen's data and click events. When constructed, it builds 30 dates starting
 * today plus nine fixed half-hour slots, and puts each list into its LiveData once. The activity
 * observes both LiveData objects and the single event. It also changes selection flags directly on
 * the public dateInfoList, so that list is state shared with the screen.
 */
package com.fenvitix.single.ui.activity.booking.appointment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.booking.STBookingDateInfo
import com.fenvitix.single.data.model.booking.STBookingInfo
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class STBookingAppointmentViewModel @Inject constructor() : STBaseViewModel() {

    val singleLiveEvent = STSingleLiveEvent<STResource<ST.BookingAppointmentEvent>>()

    val dateInfoList = mutableListOf<STBookingDateInfo>()
    private val bookingInfoList = mutableListOf<STBookingInfo>()

    private val dateListLiveData = MutableLiveData<List<STBookingDateInfo>>()
    private val bookingListLiveData = MutableLiveData<List<STBookingInfo>>()

    /**
     * Both lists are filled at construction, so their LiveData already holds values when the
     * activity first observes them.
     */
    init {
        setupDateList()
        setupSlotList()
    }

    fun loadDateListData(): LiveData<List<STBookingDateInfo>> {
        return dateListLiveData
    }

    fun loadBookingListData(): LiveData<List<STBookingInfo>> {
        return bookingListLiveData
    }

    private fun setupDateList() {
        // Each date is formatted as year-month-day in the default locale. Index i runs from 0 to
        // 29 and adds i days to the current date, so entry 0 is today and is the only entry
        // created selected.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        for (i in 0 until 30) {
            val dateText = simpleDateFormat.format(STUtils.addDaysToJavaUtilDate(Date(), i))
            dateInfoList.add(STBookingDateInfo(dateText, i == 0))
        }
        // The LiveData holds this same list object, so later flag changes made through
        // dateInfoList are visible through it too.
        dateListLiveData.value = this.dateInfoList
    }

    private fun setupSlotList() {
        // Nine slots in hourly order, four of them available: 08:00, 09:00, 13:00 and 16:00.
        bookingInfoList.add(STBookingInfo("08:00 - 08:30", true))
        bookingInfoList.add(STBookingInfo("09:00 - 09:30", true))
        bookingInfoList.add(STBookingInfo("10:00 - 10:30", false))
        bookingInfoList.add(STBookingInfo("11:00 - 11:30", false))
        bookingInfoList.add(STBookingInfo("12:00 - 12:30", false))
        bookingInfoList.add(STBookingInfo("13:00 - 13:30", true))
        bookingInfoList.add(STBookingInfo("14:00 - 14:30", false))
        bookingInfoList.add(STBookingInfo("15:00 - 15:30", false))
        bookingInfoList.add(STBookingInfo("16:00 - 16:30", true))
        bookingListLiveData.value = this.bookingInfoList
    }

    fun getTitleText() = "Appointment"

    /**
     * Both click handlers wrap their event as a success resource, and the activity acts only on
     * its data.
     */
    fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.BookingAppointmentEvent.onBackButtonClicked)
    }

    fun onLocationLayoutClicked() {
        singleLiveEvent.value = STResource.success(ST.BookingAppointmentEvent.onLocationLayoutClicked)
    }
}
