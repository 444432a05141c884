/*
 * Shows which materials are stale and rebuilds their change-log payload after a project refresh.
 * staleIds and payload are set on the view model; setupData then loads the matching materials from
 * the repository into liveData. refreshProjects fetches projects on the IO dispatcher and emits
 * loading, then success or error. onProjectRefreshed hands a fetched response to the repository
 * and, in its callback, rebuilds the list and rewrites payload. Button clicks and the finished
 * payload are reported through singleLiveEvent.
 */
package com.fenvitix.single.ui.v4.activity.stager.stale

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.v4.stager.STMaterialInfo
import com.fenvitix.single.data.remote.STApiService
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.response.STChangeLogUpdateId
import com.fenvitix.single.data.remote.model.response.STGetProjectResponse
import com.fenvitix.single.data.repository.STProjectRepository
import com.fenvitix.single.handler.STChangeLogOperationHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

class STStaleChangeLogViewModel @Inject constructor(
    private val apiService: STApiService,
    private val projectRepo: STProjectRepository,
    val changelogHandler: STChangeLogOperationHandler
): STBaseViewModel() {
    companion object {
        private const val TAG = "STStaleChangeLogViewMod"
    }

    /**
     * Backing list for liveData; setupData replaces its contents, and updatePayload reads
     * refreshed quantities from it.
     */
    private val data = mutableListOf<STMaterialInfo>()
    val liveData = MutableLiveData<List<STMaterialInfo>>()
    val singleLiveEvent = STSingleLiveEvent<STResource<ST.StaleMaterialEvent>>()

    var staleIds: List<STChangeLogUpdateId> = emptyList<STChangeLogUpdateId>()
    /**
     * JSON object text whose changeLogs array updatePayload filters and rewrites in place.
     */
    var payload: String = "{}"
    /**
     * Milliseconds since the epoch at construction, as a string.
     */
    var operationId: String = Date().time.toString()

    // MARK: - API Methods
    fun refreshProjects(): LiveData<STResource<Response<STGetProjectResponse>>> = liveData(Dispatchers.IO) {
        // Loading is emitted before the network call so an observer can show progress first.
        emit(STResource.loading(null))

        try {
            val response = apiService.fetchProjects(STUserPreference.getToken())

            emit(STResource.success(response))

        } catch (exception: Exception) {
            Log.e(TAG, "refreshProjects: error fetching project", exception)
            // Falls back to a fixed message when the exception carries none.
            emit(STResource.error(exception.message ?: "Error occurred", null))
        }
    }

    // MARK: - General Functions
    fun setupData() {
        // Clears the observed list before reloading it from the repository.
        liveData.value = emptyList()
        data.clear()

        val materialIds = staleIds.map { it.materialId }
        val materialInfos = projectRepo.materialWithIds(materialIds)

        data.addAll(materialInfos)
        liveData.value = data
    }


    // MARK: - Data handlers
    fun onProjectRefreshed(projectResponse: STGetProjectResponse) {
        // setupData must run before updatePayload, because updatePayload reads quantities from the
        // freshly loaded data list.
        projectRepo.handleProjectResponse(projectResponse) {
            setupData()
            updatePayload()
        }
    }

    private fun updatePayload() {
        Log.d(TAG, "updatePayload: json before: $payload")

        try {
            // This local shadows the property, so the result is written back through this.payload.
            val payload = JSONObject(payload)
            val ogChangeLogs = payload.optJSONArray("changeLogs")

            // Keep only the change logs of stale materials, with their refreshed quantities
            val updatedChangeLogs = JSONArray()
            // A missing or non-array changeLogs leaves the result empty. For example, logs for
            // materials A and B with only A stale keep just A's log, with A's refreshed quantity.
            ogChangeLogs?.let { arr ->
                for (i in 0 until arr.length()) {
                    val log = arr.getJSONObject(i)
                    // A missing material key or a non-String value throws here; the catch below
                    // then leaves payload unchanged and sends no event.
                    val materialId = log.get("material") as String

                    if (staleIds.any { it.materialId == materialId }) {
                        val material = data.find { it.id == materialId }
                        // If the material is not in data, the value is null, and org.json's put
                        // removes the qtyReadyForStage key instead of storing null.
                        log.put("qtyReadyForStage", material?.qtyReadyForStage)
                        updatedChangeLogs.put(log)
                    }
                }
            }

            payload.put("changeLogs", updatedChangeLogs)

            this.payload = payload.toString()
            Log.d(TAG, "updatePayload: json after: ${this.payload}")

            // Sent only after payload has been rewritten, so an observer acting on it reads the
            // filtered JSON.
            singleLiveEvent.value = STResource.success(ST.StaleMaterialEvent.onResubmitChangeLogs)
        } catch (e: Exception) {
            Log.e(TAG, "updatePayload: error creating update payload", e)
        }
    }

    // MARK: - UI Constants
    fun getTitleText(): String {
        return "Stale Material"
    }

    fun getInstructionText(): String {
        return "The following material(s) are stale, a refresh on the project data is needed to be able to resubmit the changelog(s). Tap the Refresh and Resubmit button to proceed!"
    }

    fun getSubmitButtonTitle(): String {
        return "Refresh and Resubmit"
    }

    fun getRefreshFailedAlertTitle(): String {
        return "Refresh Failed"
    }

    fun getRefreshFailedAlertMessage(): String {
        return "Oops, sorry but failed to refresh the project data!"
    }

    fun getChangeLogResubmitSuccessAlertTitle(): String {
        return "Changelog(s) Resubmitted"
    }

    fun getChangeLogResubmitSuccessAlertMessage(): String {
        return "Changelog(s) have been resubmitted successfully! Thank you!"
    }

    fun getChangeLogResubmitFailedAlertTitle(): String {
        return "Resubmission Failed"
    }

    fun getChangeLogResubmitFailedAlertMessage(): String {
        return "Oops, sorry but failed to resubmit the changelog(s) for stale material(s)!"
    }

    // MARK: - User Interactions

    fun oCloseButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.StaleMaterialEvent.onCloseButtonClicked)
    }

    fun onSubmitButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.StaleMaterialEvent.onResubmitButtonClicked)
    }

}
