/*
 * Shows a pre-pull question screen for one dispatch and turns its button events and the
 * driver-assign screen's result into dispatcher assign or unassign calls. onCreate registers the
 * activity with the application, resolves the dispatch id, binds the view model and observes the
 * dispatch LiveData. When that LiveData emits, the entity plus stop info and drivers from the
 * intent are stored on the view model, which the button events later read. The result from the
 * driver-assign screen builds an STDispatcherHandler. Its LiveData feeds
 * handleDispatcherOperationResponse, which drives the hud, error toasts and, on success, a
 * broadcast and sssBackHome.
 */
package com.fenvitix.single.ui.activity.dispatch.prepull.question

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Observer
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.dispatch.STDispatchDriverEntity
import com.fenvitix.single.data.local.entity.dispatch.STShipmentDispatchEntity
import com.fenvitix.single.data.model.dispatch.STDispatchStopInfo
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.response.STDispatcherOperationResponse
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.handler.STDispatcherHandler
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityPrepullQuestionBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STUtils

class STPrePullQuestionActivity : STBaseActivity<STPrePullQuestionViewModel, ActivityPrepullQuestionBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_prepull_question
    }

    override fun getViewModel(): Class<STPrePullQuestionViewModel> {
        return STPrePullQuestionViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val currentActivity: Activity = this
        // Both application lists receive this activity; the same application object gets
        // sssBackHome() after a successful assign or unassign.
        STMainApplication.getInstance().addActivity(currentActivity)
        STMainApplication.getInstance().addSssActivity(currentActivity)

        var dispatchId: String? = intent.getStringExtra("EXTRA_DISPATCH_ID")
        // A saved state takes precedence over the intent. onSaveInstanceState copies the launching
        // intent's value under the same key, so both sources hold the same id.
        if (savedInstanceState != null) {
            dispatchId = savedInstanceState.getString("EXTRA_DISPATCH_ID")
        }
        dataBinding!!.viewModel = viewModel
        invalidateDataBinding(dispatchId)
        // Events are observed after the dispatch load starts. Button one and button two read
        // viewModel.dispatchEntity, which is set only once the dispatch LiveData emits a non-null
        // entity.
        observeViewModelEvent()
        STUtils.recordScreenView(currentActivity, javaClass.simpleName)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("shipmentId", intent.getStringExtra("extra_shipment_id"))
        outState.putString("EXTRA_DISPATCH_ID", intent.getStringExtra("EXTRA_DISPATCH_ID"))
    }

    /**
     * A result is handled only when it carries data and its code is 132 (driver assign or
     * unassign) or 113 (dispatch only). Any other code is ignored.
     */
    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)

        val intent = result.data
        if (intent != null) {
            // Driver assign/unassign result: operation type decides which call is made
            if (result.resultCode == 132) {
                val driverInfo: STDispatchDriverEntity?
                val dispatchInfo: STShipmentDispatchEntity?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    driverInfo = intent.getParcelableExtra("extra_dispatch_driver_info", STDispatchDriverEntity::class.java)
                    dispatchInfo = intent.getParcelableExtra("extra_dispatch_info", STShipmentDispatchEntity::class.java)
                } else {
                    driverInfo = intent.getParcelableExtra<Parcelable>("extra_dispatch_driver_info") as? STDispatchDriverEntity
                    dispatchInfo = intent.getParcelableExtra<Parcelable>("extra_dispatch_info") as? STShipmentDispatchEntity
                }
                val assignDriver = intent.getStringExtra("extra_driver_operation_info")
                // Kotlin's equals on a nullable String returns false for null. A missing extra, or
                // any value other than assign or unassign in any letter case, therefore makes no
                // call.
                if (assignDriver.equals("assign", ignoreCase = true)) {
                    assignDriver(dispatchInfo, driverInfo)
                } else if (assignDriver.equals("unassign", ignoreCase = true)) {
                    unassignDriver(dispatchInfo, driverInfo)
                }
            } else if (result.resultCode == 113) {
                // Only dispatch info comes back; it is assigned without driver info
                val dispatchInfo: STShipmentDispatchEntity?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    dispatchInfo = intent.getParcelableExtra("extra_dispatch_info", STShipmentDispatchEntity::class.java)
                } else {
                    dispatchInfo = intent.getParcelableExtra<Parcelable>("extra_dispatch_info") as? STShipmentDispatchEntity
                }

                // This path sets no driver info on the handler, unlike assignDriver.
                val dispatcherHandler = STDispatcherHandler.builder()
                    .setContext(this)
                    .setDispatchInfo(dispatchInfo)
                    .setHud(hud)
                    .withDispatchRepository(viewModel.dispatcherRepository)
                    .setOperation("assign")
                    .build()

                val resultLiveData = dispatcherHandler.execute()
                // Each handled result creates a new handler LiveData and a new observer tied to
                // this activity's lifecycle.
                resultLiveData.observe(this) { resource -> this.handleDispatcherOperationResponse(resource) }
            }
        }
    }

    private fun invalidateDataBinding(dispatchId: String?) {
        // The !! throws if loadDispatch returns null instead of a LiveData.
        val liveData = viewModel!!.loadDispatch(dispatchId)!!
        liveData.observe(this, Observer { dispatchEntity: STShipmentDispatchEntity? ->
            Log.d(TAG, "onChanged: IKT-got shipment load on change..")
            // A null emission is skipped, so the view model keeps whatever it held before.
            if (dispatchEntity != null) {
                viewModel!!.dispatchEntity = dispatchEntity
                val intent = getIntent()

                // Stop info and drivers are read again from the intent on every non-null emission.
                // They come from the launch extras, not from the loaded entity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) viewModel!!.stopInfo = intent.getParcelableExtra("extra_dispatch_stop_info", STDispatchStopInfo::class.java)
                else viewModel!!.stopInfo = intent.getParcelableExtra<Parcelable?>("extra_dispatch_stop_info") as? STDispatchStopInfo

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) viewModel!!.drivers = intent.getParcelableArrayListExtra("extra_driver_info_list", STDispatchDriverEntity::class.java)
                else @Suppress("DEPRECATION") viewModel!!.drivers = intent.getParcelableArrayListExtra<STDispatchDriverEntity>("extra_driver_info_list")
            }
        })
    }

    private fun observeViewModelEvent() {
        // Only events with non-null data are acted on, and unlisted event values fall through to
        // the empty branch.
        viewModel!!.prePullEvent.observe(this) { dispatchDetailEventResource ->
            if (dispatchDetailEventResource.data != null) {
                when (dispatchDetailEventResource.data) {
                    ST.PrePullQuestionEvent.onCloseButtonClicked -> onBackPressedDispatcher.onBackPressed()

                    ST.PrePullQuestionEvent.onButtonOneClicked -> STSegue.startPrePullYardActivity(this, viewModel!!.dispatchEntity)

                    ST.PrePullQuestionEvent.onButtonTwoClicked -> onDriverAssigned()

                    else -> {}
                }
            }
        }
    }

    /**
     * LOADING shows the hud, and ERROR or SUCCESS dismisses it. A status not matched here leaves
     * the hud as it is.
     */
    private fun handleDispatcherOperationResponse(resource: STResource<STNetworkDataWrapper<STDispatcherOperationResponse?>?>) {
        when (resource.status) {
            STNetworkRequestStatus.LOADING -> STUtils.showHudWithHandling(this, hud)

            STNetworkRequestStatus.ERROR -> {
                STUtils.dismissHudWithHandling(this, hud)
                Toast.makeText(this, String.format("%s - %s", viewModel!!.problemText, resource.message), Toast.LENGTH_SHORT).show()
            }

            STNetworkRequestStatus.SUCCESS -> {
                // Success requires the nested success flag to be exactly true. A null wrapper,
                // null data, or a null or false flag all go to the failure toast.
                if (resource.data?.data != null && resource.data!!.data!!.success != null && resource.data!!.data!!.success!!) {
                    STUtils.dismissHudWithHandling(this, hud)
                    sendAssignmentSuccessBroadcast()
                    STMainApplication.getInstance().sssBackHome()
                } else {
                    STUtils.dismissHudWithHandling(this, hud)
                    // The toast text comes from the response status, or 0 when the status is
                    // absent. For example, status 409 gives "<problemText> - 409", and a missing
                    // status gives "<problemText> - 0".
                    Toast.makeText(this, String.format("%s - %s", viewModel!!.problemText, resource.data?.data?.status ?: 0), Toast.LENGTH_SHORT).show()
                }
            }

            else -> {}
        }
    }

    private fun sendAssignmentSuccessBroadcast() {
        // Components registered for this action string receive the broadcast. The intent sets no
        // package or component.
        val broadcastIntent = Intent("com.fenvitix.single.sensor.DRIVER_ASSIGN_UNASSIGN_FILTER")
        sendBroadcast(broadcastIntent)
    }

    private fun assignDriver(dispatchInfo: STShipmentDispatchEntity?, driverInfo: STDispatchDriverEntity?) {
        val dispatcherHandler = STDispatcherHandler.builder()
            .setContext(this)
            .setDispatchInfo(dispatchInfo)
            .setDriverInfo(driverInfo)
            .setHud(hud)
            .withDispatchRepository(viewModel.dispatcherRepository)
            .setOperation("assign")
            .build()

        val resultLiveData = dispatcherHandler.execute()
        // Same flow as the 132 assign branch, but the handler also carries the driver returned by
        // the assign screen.
        resultLiveData.observe(this) { resource -> this.handleDispatcherOperationResponse(resource) }
    }

    /**
     * Differs from assignDriver only in the operation string sent to the handler.
     */
    private fun unassignDriver(dispatchInfo: STShipmentDispatchEntity?, driverInfo: STDispatchDriverEntity?) {
        val dispatcherHandler = STDispatcherHandler.builder()
            .setContext(this)
            .setDispatchInfo(dispatchInfo)
            .setDriverInfo(driverInfo)
            .setHud(hud)
            .withDispatchRepository(viewModel.dispatcherRepository)
            .setOperation("unassign")
            .build()

        val resultLiveData = dispatcherHandler.execute()
        resultLiveData.observe(this) { resource -> this.handleDispatcherOperationResponse(resource) }
    }

    /**
     * Launches the driver-assign screen through activityResultLauncher. Its outcome returns
     * through handleActivityResult with code 132 or 113.
     */
    private fun onDriverAssigned() {
            STSegue.startDriverAssignActivityForResult(this, activityResultLauncher, viewModel!!.dispatchEntity)
    }

    /**
     * Has the same effect as the onCloseButtonClicked view-model event, going through the
     * back-press dispatcher.
     */
    fun onCloseButtonClicked() {
        onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        /**
         * The tag is 23 characters long, which was the maximum Log tag length on older Android
         * versions.
         */
        private const val TAG: String = "STPrePullQuestionActivi"
    }
}
