/*
 * Handles each state of a Jira issue-creation request, delivered as an STResource, for
 * STPrimaryNavigationActivity. A payload of type pendingPhotos runs quietly: it never dismisses
 * the HUD or shows a toast. A request succeeds only when the wrapper, its code and its inner data
 * are all present and the code is 201. Then the activity records a LogSent event with the issue
 * key, gets the issue id and payload through onIssueCreated, and the pending-log request in
 * STLogcatHandler is cleared. Any other outcome shows a toast and marks logs as still requested.
 */
package com.fenvitix.single.ui.v4.activity.primary.pager

import android.util.Log
import android.widget.Toast

import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.payload.STSupportPayload
import com.fenvitix.single.data.remote.model.payload.STSupportPayloadType
import com.fenvitix.single.data.remote.model.response.STJiraCreateIssueResponse
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.handler.STLogcatHandler
import com.fenvitix.single.handler.STSendLogsEvent
import com.fenvitix.single.utils.STUtils

/**
 * A plain Function1, so an instance can be passed wherever a function-typed callback on this
 * resource is expected.
 */
internal class CreateJiraIssueResultHandler(
    private val supportPayload: STSupportPayload,
    private val activity: STPrimaryNavigationActivity) : Function1<STResource<STNetworkDataWrapper<STJiraCreateIssueResponse?>?>, Unit> {
    override fun invoke(networkDataWrapperResource: STResource<STNetworkDataWrapper<STJiraCreateIssueResponse?>?>) {
        when (networkDataWrapperResource.status) {
            STNetworkRequestStatus.SUCCESS -> {
                // Skipped for pendingPhotos, so those requests leave the HUD untouched.
                if (supportPayload.getPayloadType() != STSupportPayloadType.pendingPhotos) {
                    STUtils.dismissHudWithHandling(
                        activity, activity.hud
                    )
                }
                // All three must be non-null, so a response with a code but no body counts as a
                // failure even when the code is 201.
                if (networkDataWrapperResource.data != null &&
                    networkDataWrapperResource.data!!.code != null &&
                    networkDataWrapperResource.data!!.data != null
                ) {
                    val code =
                        networkDataWrapperResource.data!!.code
                    // Only 201 counts as created; a 200 with a body still takes the failure branch
                    // below.
                    if (code != null && code == 201) {
                        Log.d("STPrimaryNavigationActi", "createIssue: success creating new issue!")
                        activity.viewModel.createSendLogsShipmentEvent(
                            STSendLogsEvent.LogSent,
                            networkDataWrapperResource.data!!.data
                                ?.key
                        )
                        activity.onIssueCreated(
                            networkDataWrapperResource.data!!.data!!.id,
                            supportPayload
                        )
                        // The flag and its description are cleared only after a confirmed 201, so
                        // a failure leaves the request set.
                        STLogcatHandler.setSendingLogsRequested(false)
                        STLogcatHandler.setSendingLogsRequestDescription(null)
                    } else if (supportPayload.getPayloadType() != STSupportPayloadType.pendingPhotos) {
                        Toast.makeText(
                            activity,
                            activity.viewModel.problemText,
                            Toast.LENGTH_SHORT
                        ).show()
                        STLogcatHandler.setSendingLogsRequested(true)
                    }
                } else if (supportPayload.getPayloadType() != STSupportPayloadType.pendingPhotos) {
                    Toast.makeText(
                        activity,
                        activity.viewModel.problemText,
                        Toast.LENGTH_SHORT
                    ).show()
                    STLogcatHandler.setSendingLogsRequested(true)
                }
            }

            // Errors show the resource's own message rather than the view model's problem text.
            STNetworkRequestStatus.ERROR -> if (supportPayload.getPayloadType() != STSupportPayloadType.pendingPhotos) {
                STUtils.dismissHudWithHandling(
                    activity,
                    activity.hud
                )
                Toast.makeText(
                    activity,
                    networkDataWrapperResource.message,
                    Toast.LENGTH_SHORT
                )
                    .show()
                STLogcatHandler.setSendingLogsRequested(true)
            }

            STNetworkRequestStatus.LOADING -> if (supportPayload.getPayloadType() != STSupportPayloadType.pendingPhotos) {
                STUtils.dismissHudWithHandling(
                    activity,
                    activity.hud
                )
            }

            else -> {}
        }
    }
}
