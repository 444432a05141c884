/*
 * Holds the driver action whose child entries form the exception list, tracks one selected
 * STAccessorialEvent, and reports outcomes to the activity through singleLiveEvent. The activity
 * must set driverAction before it calls setupListData. onNotedItemClicked indexes the same list
 * that setupListData filled.
 */
package com.fenvitix.single.ui.activity.sss.note

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.model.sss.config.TruckerEvent
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST

import javax.inject.Inject

class STSssExceptionNoteViewModel @Inject constructor() : STBaseViewModel() {

    var driverAction: TruckerEvent? = null
    val singleLiveEvent = STSingleLiveEvent<STResource<ST.SssEvent>>()
    private val liveData = MutableLiveData<List<Any>>()
    private val data = mutableListOf<Any>()
    private var selectedExceptionNote: STAccessorialEvent? = null

    fun setupListData(): LiveData<List<Any>> {
        data.clear()
        if (driverAction?.child != null && driverAction?.child!!.isNotEmpty()) {
            data.addAll(driverAction?.child!!)
        }
        // The LiveData holds this same mutable list, so posting it again after a selection change
        // makes observers redraw.
        liveData.value = data
        return liveData
    }


    /**
     * Only one row stays selected: tapping position 2 while position 0 is selected clears 0 and
     * marks 2. Taps on rows that are not STAccessorialEvent change nothing.
     */
    fun onNotedItemClicked(position: Int) {
        val item = data[position]
        if (item is STAccessorialEvent) {
            data.forEach { if (it is STAccessorialEvent) it.selected = false }
            item.selected = true
            selectedExceptionNote = item
            liveData.value = data
        }
    }

    fun getTitleText(): String = "Exception Noted"

    fun getNextButtonText(): String = getTranslation("next_text_btn")



    /**
     * Copies the choice onto driverAction.selectedChild. With no choice, it emits an error whose
     * message the activity shows as a toast.
     */
    fun onNextButtonClicked() {
        if (selectedExceptionNote != null) {
            driverAction!!.selectedChild = selectedExceptionNote
            singleLiveEvent.value = STResource.success(ST.SssEvent.onExceptionOkButtonClicked)
        } else {
            singleLiveEvent.value = STResource.error("Please select exception noted to continue", ST.SssEvent.showToast)
        }
    }

    fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SssEvent.onBackButtonClicked)
    }
}
