/*
 * Holds the delivery options with their selected flags and turns button clicks into events for the
 * activity. setupData builds the list from the preselected strings. onViaTypeSelected toggles an
 * option in place and republishes it. selectedType collects the strings to return.
 */
package com.fenvitix.single.ui.v4.activity.notify.via

import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.data.model.v4.notify.STNotifyViaType
import com.fenvitix.single.data.model.v4.notify.item.STNotifyViaOptionItem
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STNotifyViaViewModel @Inject constructor() : STBaseViewModel() {

    companion object {
        private const val TAG = "STNotifyViaViewModel"
    }

    val liveEvent = MutableLiveData<STResource<ST.NotifyEvent>>()
    val liveData = MutableLiveData<List<STNotifyViaOptionItem>>()

    /**
     * Changed only in place, so liveData always holds this same list object.
     */
    val data = mutableListOf<STNotifyViaOptionItem>()
    var selectedViaTypes: List<String> = mutableListOf()

    fun setupData() {
        data.clear()
        STNotifyViaType.values().forEach {
            // Matches on each type's toString form. Intent strings in any other form never
            // preselect an option.
            if (selectedViaTypes.contains(it.toString())) {
                // With three types and an extra naming only the second, the list is false, true,
                // false. Tapping the first option makes selectedType return both strings, in enum
                // order.
                data.add(STNotifyViaOptionItem(it, true))
            } else {
                data.add(STNotifyViaOptionItem(it, false))
            }
        }

        liveData.value = data
    }

    fun onViaTypeSelected(item: STNotifyViaOptionItem) {
        // Only the first option whose type matches is flipped, so a type that appears twice
        // toggles once.
        for (option in data) {
            if (option.type == item.type) {
                option.selected = !option.selected
                break
            }
        }

        // Reassigning the same list still notifies observers, so the adapter refreshes.
        liveData.value = data
    }

    val selectedType: List<String>
        get() {
            val selectedType = mutableListOf<String>()
            // The destructuring depends on the item's first two components being the type and the
            // selected flag.
            for ((type, selected) in data) {
                if (selected) {
                    selectedType.add(type.toString())
                }
            }
            return selectedType
        }

    fun onCloseButtonClicked() {
        liveEvent.value = STResource.success(ST.NotifyEvent.onCLoseButtonClicked)
    }

    fun onDoneButtonClicked() {
        // Done is refused while nothing is selected, so the result list is never empty.
        if (selectedType.isEmpty()) {
            liveEvent.value = STResource.success(ST.NotifyEvent.onNoViaTypeSelected)
        } else {
            liveEvent.value = STResource.success(ST.NotifyEvent.onDoneButtonClicked)
        }
    }

    val titleText: String
        get() = getTranslation("notify_via")
}
