/*
 * Builds a fixed list of nine terminal locations and tracks single selection over them. A tap
 * toggles the isSelected flag on the item objects, which the activity's adapter also holds. The
 * same list is then posted again through LiveData so the observing activity redraws.
 * selectedLocationInfo points at the flagged item, or is null when nothing is flagged. Back and
 * select button presses are turned into one-shot events that the activity handles.
 */
package com.fenvitix.single.ui.activity.booking.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.booking.STBookingLocationInfo
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STBookingLocationViewModel @Inject constructor(): STBaseViewModel() {
    val singleLiveEvent: STSingleLiveEvent<STResource<ST.BookingLocEvent>> = STSingleLiveEvent()

    /**
     * This one list instance is posted on every change, and its items are changed in place.
     */
    private val locations = mutableListOf<STBookingLocationInfo>()
    private val locationsLiveData = MutableLiveData<List<STBookingLocationInfo>>()
    var selectedLocationInfo: STBookingLocationInfo? = null


    /**
     * Filling the list here means the LiveData already holds a value when the activity starts
     * observing it.
     */
    init {
        setupListData()
    }

    fun loadLocationsData(): LiveData<List<STBookingLocationInfo>> {
        return locationsLiveData
    }

    private fun setupListData() {
        locations.clear()
        locations.add(STBookingLocationInfo("Terminal 1/114", false))
        locations.add(STBookingLocationInfo("Terminal 1/115", false))
        locations.add(STBookingLocationInfo("Terminal 1/116", false))
        locations.add(STBookingLocationInfo("Terminal 1/117", false))
        locations.add(STBookingLocationInfo("Terminal 1/118", false))
        locations.add(STBookingLocationInfo("Terminal 2/114", false))
        locations.add(STBookingLocationInfo("Terminal 2/115", false))
        locations.add(STBookingLocationInfo("Terminal 2/116", false))
        locations.add(STBookingLocationInfo("Terminal 2/117", false))

        locationsLiveData.value = locations
    }

    fun onLocationItemClicked(pos: Int) {
        // Tapping the selected item clears the selection; tapping another item moves it. For
        // example, with item 0 selected, tapping item 2 clears item 0's flag and flags item 2;
        // tapping item 2 again leaves nothing selected.
        if (locations[pos].isSelected) {
            locations[pos].isSelected = false
            selectedLocationInfo = null
        } else {
            // Only one location can be selected at a time
            selectedLocationInfo?.isSelected = false
            locations[pos].isSelected = true
            selectedLocationInfo = locations[pos]
        }

        // Posting the same list again still notifies observers, and that is what makes the
        // activity redraw the new flags.
        locationsLiveData.value = locations
    }

    fun getTitleText(): String {
        return getTranslation("select_location")
    }

    fun getSelectButtonText(): String {
        return "Select"
    }

    fun onBackButtonClicked() {
        // A one-shot event that the activity's observer turns into a back press.
        singleLiveEvent.value = STResource.success(ST.BookingLocEvent.onBackButtonClicked)
    }

    fun onSelectButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.BookingLocEvent.onSelectButtonClicked)
    }
}
