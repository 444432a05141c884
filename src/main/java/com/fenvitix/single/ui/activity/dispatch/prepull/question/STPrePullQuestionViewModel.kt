/*
 * Backs the pre-pull question screen. It loads a dispatch by id from the repository as LiveData,
 * and it turns each of the three button taps (close, first option, second option) into a success
 * resource posted to prePullEvent. Button labels come from getTranslation keys. Nothing in this
 * class reads dispatchEntity, drivers or stopInfo; they are left for callers to fill.
 */
package com.fenvitix.single.ui.activity.dispatch.prepull.question

import androidx.lifecycle.LiveData
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.dispatch.STDispatchDriverEntity
import com.fenvitix.single.data.local.entity.dispatch.STShipmentDispatchEntity
import com.fenvitix.single.data.model.dispatch.STDispatchStopInfo
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.repository.STDispatcherRepository
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STPrePullQuestionViewModel @Inject constructor(
    val dispatcherRepository: STDispatcherRepository
) : STBaseViewModel() {

    /**
     * Every handler posts a success resource, so observers tell taps apart only by the wrapped
     * event value.
     */
    val prePullEvent = STSingleLiveEvent<STResource<ST.PrePullQuestionEvent>>()

    private var dispatchId: String? = null
    private var dispatchInfoLiveData: LiveData<STShipmentDispatchEntity>? = null
    var dispatchEntity: STShipmentDispatchEntity? = null
    var drivers: List<STDispatchDriverEntity>? = null
    var stopInfo: STDispatchStopInfo? = null


    /**
     * Stores both the id and the returned LiveData, and a second call replaces both. A null id is
     * passed to the repository unchanged.
     */
    fun loadDispatch(dispatchId: String?): LiveData<STShipmentDispatchEntity>? {
        this.dispatchId = dispatchId
        dispatchInfoLiveData = dispatcherRepository.getDispatcherById(dispatchId)
        return dispatchInfoLiveData
    }

    fun getTitleText(): String = getTranslation("prepull")

    fun getSubtitleText(): String = getTranslation("assigning_to_prepull")

    fun getButtonOneText(): String = getTranslation("prepull_to_yard")

    fun getButtonTwoText(): String = getTranslation("delivery_to_consignee")

    fun onCloseButtonClicked() {
        prePullEvent.value = STResource.success(ST.PrePullQuestionEvent.onCloseButtonClicked)
    }

    fun onAButtonClicked() {
        prePullEvent.value = STResource.success(ST.PrePullQuestionEvent.onButtonOneClicked)
    }

    fun onBButtonClicked() {
        prePullEvent.value = STResource.success(ST.PrePullQuestionEvent.onButtonTwoClicked)
    }

    companion object {
        private const val TAG = "STPrePullQuestionViewMo"
    }
}
