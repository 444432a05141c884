/*
 * Holds the driver actions from the stop's component configuration, keeps at most one of them
 * selected and turns the back and next buttons into one-shot events. The activity observes the
 * list and the events.
 */
package com.fenvitix.single.ui.activity.sss.driver

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenvitix.single.data.model.sss.config.TruckerEvent
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.ui.base.STBaseSssViewModel
import com.fenvitix.single.utils.ST.SssEvent

import javax.inject.Inject

class STSssDriverActionViewModel @Inject constructor() : STBaseSssViewModel() {

    /**
     * This is the same instance that liveData publishes, so row positions from the list view index
     * it directly.
     */
    private val data: MutableList<Any> = mutableListOf()
    private val liveData: MutableLiveData<List<Any?>?> = MutableLiveData<List<Any?>?>()

    var selectedDriverAction: TruckerEvent? = null

    fun setupListData(): LiveData<List<Any?>?> {

        // The list is cleared first, so repeated calls don't add the actions twice.
        data.clear()

        // If no actions are configured, an empty list is published.
        if (shipmentInfo!!.getCompConf(shipmentStop).sss!!.da != null) {
            val da = shipmentInfo!!.getCompConf(shipmentStop).sss!!.da!!
            data.addAll(da)
        }
        liveData.value = data
        return liveData
    }

    /**
     * Only one action can be selected. For items A and B with A selected, tapping position 1
     * clears A, marks B and stores B as the selection. Items that are not TruckerEvent are
     * ignored.
     */
    fun onActionItemClicked(position: Int) {
        val item = data.get(position)
        if (item is TruckerEvent) {
            for (da in data) {
                if (da is TruckerEvent) {
                    da.selected = false
                }
            }
            val accessorialEvent = item
            accessorialEvent.selected = true
            selectedDriverAction = accessorialEvent
            // The same list is published again so observers redraw the selection marks.
            liveData.value = data
        }
    }

    override fun getTitleText(): String? {
        return "Driver Action"
    }

    override fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(SssEvent.onBackButtonClicked)
    }

    /**
     * With no selection the user gets a toast; an action with a non-empty child list leads to the
     * exception note screen; any other action is returned as the result.
     */
    override fun onNextButtonClicked() {

        if (selectedDriverAction != null) {
            if (selectedDriverAction!!.child != null && (selectedDriverAction!!.child!!.size > 0)) {
                singleLiveEvent.value = STResource.success(SssEvent.startExceptionNoteActivity)
            } else {
                singleLiveEvent.value = STResource.success(SssEvent.sendResultOkFromDriverAction)
            }
        } else {
            singleLiveEvent.value = STResource.error("Please select driver action to continue", SssEvent.showToast)
        }
    }
}
