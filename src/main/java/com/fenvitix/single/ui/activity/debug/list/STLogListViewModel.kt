/*
 * Backs the log list screen with repository data and button events. The repository's log LiveData
 * is fetched once when the view model is constructed, so each loadLogs call returns that same
 * instance. Button handlers push success-wrapped events that the activity observes.
 */
package com.fenvitix.single.ui.activity.debug.list

import androidx.lifecycle.LiveData
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.STRequestLogEntity
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.repository.STRequestLogRepository
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STLogListViewModel @Inject constructor(
    requestRepository: STRequestLogRepository
) : STBaseViewModel() {

    val singleLiveEvent: STSingleLiveEvent<STResource<ST.LogListEvent>> =
        STSingleLiveEvent<STResource<ST.LogListEvent>>()

    /**
     * Fetched once at construction, so repeated subscriptions share one source instead of querying
     * again.
     */
    private val requestLogsLiveData: LiveData<List<STRequestLogEntity>> = requestRepository.loadRequestLogs()

    fun getTitleText(): String {
        return "Latest App Log"
    }

    fun loadLogs(): LiveData<List<STRequestLogEntity>> {
        return requestLogsLiveData
    }

    fun onBackButtonClicked() {
        // Setting value requires the main thread, where click bindings run.
        singleLiveEvent.value = STResource.success(ST.LogListEvent.onBackButtonClicked)
    }

    fun onConsoleButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.LogListEvent.onConsoleButtonClicked)
    }
}
