/*
 * Sends start and stop working events to the API and exposes helpers that read a user's working
 * flags and build localized labels. startStopWorking returns LiveData that emits a loading state
 * and then either success or error. updateUserWorkingInfo writes the server's start and stop info
 * back into the stored user details.
 */
package com.fenvitix.single.utils

import android.app.Activity

import androidx.lifecycle.liveData

import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.user.STUser
import com.fenvitix.single.data.remote.STApiService
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.response.STStartStopWorkingInfo
import com.fenvitix.single.data.remote.model.response.STStartStopWorkingResponse
import com.fenvitix.single.pref.STUserPreference

import kotlinx.coroutines.Dispatchers

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class STStartStopWorkingHandler(val apiService: STApiService) {

    companion object {
        @JvmStatic fun isUserWorking(user: STUser) = user.isWorking()
        @JvmStatic fun isUserResting(user: STUser) = user.isResting()
        @JvmStatic fun startStopWorkingEnabled(user: STUser) = user.startStopWorkingEnabled()
        @JvmStatic fun startStopWorkingEnabledAndUserIsNotWorking(user: STUser): Boolean {
            // Returns true only when the feature is enabled for this user and the user is not
            // already working.
            return startStopWorkingEnabled(user) && !isUserWorking(user)
        }
        @JvmStatic fun showUserNeedsToBeWorkingAlert(activity: Activity?) {
            // When the activity is null, no alert is shown.
            activity?.let {
                STUtils.showGenericOkayAlert(
                    it,
                    STLabelProvider.label("not_working"),
                    STLabelProvider.label("not_working_alert_msg")
                )
            }
        }

        @JvmStatic fun startStopWorkingErrorMsg(): String {
            return STLabelProvider.label("start_stop_working_error_msg")
        }

        @JvmStatic fun startStopAlertTitle(status: STStartStartStopWorkingStatus): String {
            return if(status == STStartStartStopWorkingStatus.startWorking) {
                STLabelProvider.label("start_working")
            } else {
                STLabelProvider.label("stop_working")
            }
        }

        @JvmStatic fun startStopWorkingLoadingLabelFor(status: STStartStartStopWorkingStatus): String {
            // The "registering_status" label must contain a format placeholder, which is filled
            // with the start or stop title.
            return String.format(STLabelProvider.label("registering_status"), startStopAlertTitle(status))
        }
    }

    /**
     * The block runs on Dispatchers.IO. The builder starts it when the LiveData gains an active
     * observer.
     */
    fun startStopWorking(status: STStartStartStopWorkingStatus) = liveData<STResource<STStartStopWorkingResponse>>(Dispatchers.IO) {
        emit(STResource.loading(data = null))
        // The token is read inside the block, so each run of the block uses the stored token at
        // that moment.
        val authToken = STUserPreference.getToken()
        try {
            // The status travels as the enum constant name, for example "startWorking", and the
            // event date is sent as JSON text. A null response body yields success with null data
            // rather than an error.
            emit(
                STResource.success(
                    apiService.startStopWorking(
                        jwt = authToken,
                        workingStatus = status.name,
                        payload = STDateUtils.getEventDate().toJson().toRequestBody("text/plain".toMediaType())
                    )?.body()
                )
            )
        } catch (exception: Exception) {
            // Any exception becomes an error state; when the exception has no message, a generic
            // text is used.
            emit(STResource.error(data = null, message = exception.message ?: "Error occurred"))
        }
    }

    fun updateUserWorkingInfo(startWorking: STStartStopWorkingInfo?, stopWorking: STStartStopWorkingInfo?) {
        // The stored user is changed in place, and update() then saves it. Both fields are
        // overwritten, even with null.
        STUserPreference.getUserDetails().apply {
            this.startWorking = startWorking
            this.stopWorking = stopWorking
        }.also { it.update() }
    }

}
