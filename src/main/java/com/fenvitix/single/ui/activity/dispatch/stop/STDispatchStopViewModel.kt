/*
 * Holds the dispatch shown on a stop screen and relays its close action. loadDispatch asks the
 * dispatcher repository for a LiveData of the dispatch with the given id, keeps it and returns it
 * for the screen to observe. dispatchInfo is a separate field that callers must assign before
 * getTitleText runs, since that method dereferences it with !!. Close clicks leave as a one-shot
 * event on singleLiveEvent.
 */
package com.fenvitix.single.ui.activity.dispatch.stop

import android.util.Log

import androidx.lifecycle.LiveData

import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.dispatch.STShipmentDispatchEntity
import com.fenvitix.single.data.model.user.STUser
import com.fenvitix.single.data.repository.STDispatcherRepository
import com.fenvitix.single.data.repository.STShipmentRepository
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST

import javax.inject.Inject

class STDispatchStopViewModel @Inject constructor(
    val shipmentRepository: STShipmentRepository,
    val dispatcherRepository: STDispatcherRepository,
    val user: STUser,
) : STBaseViewModel() {

    var dispatchInfo: STShipmentDispatchEntity? = null

    private var dispatchInfoLiveData: LiveData<STShipmentDispatchEntity>? = null

    fun loadDispatch(dispatchId: String): LiveData<STShipmentDispatchEntity> {
        Log.d(TAG, "loadDispatch: IKT-reloading the dispatch..")
        dispatchInfoLiveData = dispatcherRepository.getDispatcherById(dispatchId)
        return dispatchInfoLiveData!!
    }

    val singleLiveEvent = STSingleLiveEvent<ST.DispatcherStopEvent>()

    fun onCloseButtonClicked() {
        singleLiveEvent.value = ST.DispatcherStopEvent.onCloseButtonClicked
    }

    fun getTitleText(): String {
        return dispatchInfo!!.shipmentNbr
    }

    companion object {
        private const val TAG = "STDispatchStopViewModel"
    }
}
