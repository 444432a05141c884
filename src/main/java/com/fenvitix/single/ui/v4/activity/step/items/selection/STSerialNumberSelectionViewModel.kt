/*
 * Holds the state for a serial number picker: the candidate list, the item that receives the
 * choice, and a filtered list for display. Callers set snItem and snSelection, then call
 * initiateFilteredData to show the full list. Each search rebuilds filteredSnLiveData from
 * snSelection. Picking a number, or marking it not readable, writes snItem.sn and posts a one-shot
 * event on the single live event.
 */
package com.fenvitix.single.ui.v4.activity.step.items.selection

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.v4.step.item.STStepSerialNumberItem
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.STWebService
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class STSerialNumberSelectionViewModel
@Inject
constructor(
    val webService: STWebService
) : STBaseViewModel() {
    var snItem: STStepSerialNumberItem? = null
    var snSelection: List<String>? = null

    // Every event posted here is wrapped as a success; it carries either the close action or the
    // selected action.
    private val singleLiveEvent = STSingleLiveEvent<STResource<ST.LineItemSnSelectionEvent>>()
    val filteredSnLiveData = MutableLiveData<List<String>>()

    fun onCloseButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.LineItemSnSelectionEvent.onCloseButtonClicked)
    }

    fun getSingleLiveEvent() = singleLiveEvent

    fun initiateFilteredData() {
        filteredSnLiveData.value = snSelection
    }

    // Filters by case-insensitive substring and always starts from the full snSelection, so
    // deleting characters widens the results again. For example, "ab" keeps "XAB1" but not "A1B".
    // If snSelection is null, the filtered value becomes null.
    fun onSnSearched(keyword: String?) {
        when {
            keyword.isNullOrEmpty() -> {
                // no keyword (empty search value)
                filteredSnLiveData.value = snSelection
            }

            else -> {
                // has keyword (not an empty search value)
                val searchResult = snSelection?.filter { serialNumber ->
                    serialNumber.contains(keyword, ignoreCase = true)
                }
                filteredSnLiveData.value = searchResult
            }
        }

    }

    fun onSerialNumberSelected(sn: String) {
        snItem?.sn = sn
        Log.d(TAG, "onSerialNumberSelected: selected SN: $sn")
        singleLiveEvent.value = STResource.success(ST.LineItemSnSelectionEvent.onSerialNumberSelected)
    }

    fun onSerialNumberNotReadable(isNotReadable: Boolean) {
        // When checked, the translated not_readable label is stored as the serial number; when
        // unchecked, the value is cleared to an empty string. Both cases post the same selected
        // event as a normal pick.
        snItem?.sn = if (isNotReadable) STLabelProvider.label("not_readable") else ""
        Log.d(TAG, "onSerialNumberNotReadable: not readable SN: $isNotReadable")
        singleLiveEvent.value = STResource.success(ST.LineItemSnSelectionEvent.onSerialNumberSelected)
    }

    // True when the list is empty and also when it was never set.
    val showEmptySelection: Boolean
        get() = snSelection?.isEmpty() ?: true

    fun getTitle(): String {
        return getTranslation("select_serial_nbr")
    }

    fun getInstruction(): String {
        return "Please select the serial number from the list below"
    }

    fun getSearchPlaceholder(): String {
        return getTranslation("start_typing_to_search")
    }

    fun getEmptySelectionText(): String {
        return "${getTranslation("no_sn_available")} \uD83D\uDE2D"
    }

    fun getSnSearchNotFoundText(): String {
        return "${getTranslation("no_sn_found")} \uD83D\uDE48"
    }

    fun getSnNotReadableText(): String {
        return getTranslation("sn_not_readable")
    }

    companion object {
        private const val TAG = "STLineItemSnSelectionVi"
    }
}
