/*
 * Lets the user enter an approval code for a set of selected services. onCreate copies the intent
 * extras into the view model, binds it to the layout and subscribes to the view model's live event
 * stream. Button taps and validation results all arrive through that one observer as STResource
 * values, which drives the loading indicator, the error toasts and the success branches. A valid
 * code shows a toast, sends a "data_need_refresh" broadcast and closes the screen, while an
 * invalid code only shows a toast. Shipment loading is observed separately: it redraws the
 * bindings when data arrives and shows a stale-data alert when it is null.
 */
package com.fenvitix.single.ui.v4.activity.step.event.approval

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.fenvitix.single.data.model.shipment.milkrun.STMilkrunParcelable
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityStepApprovalBinding
import com.fenvitix.single.ui.base.STBaseStepActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils

class STStepApprovalActivity : STBaseStepActivity<STStepApprovalViewModel, ActivityStepApprovalBinding>() {

    companion object {
        private const val TAG = "STStepApprovalActivity"
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_step_approval
    }

    override fun getViewModel(): Class<STStepApprovalViewModel> {
        return STStepApprovalViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The services and pin type extras are force-unwrapped, so starting this screen without
        // either one throws; the phone number may be null.
        viewModel!!.services = intent.getStringArrayListExtra("extra_selected_services")!!
        viewModel!!.phoneNbr = intent.getStringExtra("extra_PHONE_NUMBER")
        viewModel!!.pinType = intent.getStringExtra("extra_pin_type")!!
        // On API 34 and later the typed overload is used, and older versions use the deprecated
        // call with a safe cast. On either path a missing or wrongly typed extra gives null.
        viewModel!!.milkrunParcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra(
                "extra_shipment_milkrun_parcelable",
                STMilkrunParcelable::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("extra_shipment_milkrun_parcelable") as? STMilkrunParcelable
        }

        dataBinding!!.viewModel = viewModel
        observeViewModelEvent()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    /**
     * Nothing is loaded when shipmentId is null. A null shipment emission counts as stale data,
     * not as an empty state.
     */
    override fun observeShipmentLoading() {
        shipmentId?.let { id ->
            val shipment = viewModel!!.loadShipment(id)
            shipment.observe(this) {
                if (it != null) {
                    dataBinding!!.invalidateAll()
                } else {
                    STShipmentUtils.showStaleDataAlert(this)
                }
            }
        }
    }

    private fun onHelpNeeded() {
        val viewsToHighlight: MutableList<View> = ArrayList()
        viewsToHighlight.add(dataBinding!!.servicesLabel)
        viewsToHighlight.add(dataBinding!!.phoneNbrLabel)
        viewsToHighlight.add(dataBinding!!.approvalCodeField)

        // The showcase steps through the services label, then the phone number label, then the
        // approval code field, using the view model's hints.
        STHintsProvider.provideShowcaseSequenceWith(viewsToHighlight, viewModel!!.hints, this).start()
    }

    private fun observeViewModelEvent() {
        // LOADING shows the hud, and both ERROR and SUCCESS dismiss it before handling, so each
        // finished result hides it. Any other status is ignored.
        viewModel!!.liveEvent.observe(this) { resource: STResource<ST.StepApprovalEvent> ->
            when (resource.status) {
                STNetworkRequestStatus.LOADING -> hud.show()
                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    handleError(resource)
                }
                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    handleSuccess(resource)
                }
                else -> {}
            }
        }
    }

    /**
     * Resources with null data are ignored. Button taps also arrive here as SUCCESS events; for
     * example, onSubmitButtonClicked runs the local empty-field check before any request.
     */
    private fun handleSuccess(resource: STResource<ST.StepApprovalEvent>) {
        resource.data?.let { data ->
            when (data) {
                ST.StepApprovalEvent.onCloseButtonClicked -> {
                    onBackPressedDispatcher.onBackPressed()
                }

                ST.StepApprovalEvent.onSubmitButtonClicked -> {
                    this.onSubmitButtonClicked()
                }

                ST.StepApprovalEvent.onApprovalSuccess -> {
                    Toast.makeText(
                        this,
                        String.format(
                            "%s. %s",
                            viewModel!!.getTranslation("services_approved"),
                            viewModel!!.getTranslation("continue_to_perform_approved_services")
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                    // The refresh broadcast goes out before the back press closes this screen.
                    sendServicesApprovedBroadcast()
                    onBackPressedDispatcher.onBackPressed()
                }

                ST.StepApprovalEvent.onApprovalInvalid -> {
                    Toast.makeText(
                        this,
                        viewModel!!.getTranslation("invalid_approval_code"),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                ST.StepApprovalEvent.onHelpButtonClicked -> {
                    onHelpNeeded()
                }

                else -> {}
            }
        }
    }

    private fun sendServicesApprovedBroadcast() {
        sendBroadcast(Intent("data_need_refresh"))
    }

    private fun handleError(resource: STResource<ST.StepApprovalEvent>) {
        if (resource.message != null) {
            // The code is matched as the string "401", not as a number.
            if (resource.message == "401") { // 401 unauthorized access
                STUtils.showTokenExpiredDialog(this, viewModel!!.accountRepository)
            } else {
                Toast.makeText(this, resource.message, Toast.LENGTH_SHORT).show()
            }
        } else {
            // A null message falls back to the translated unknown-error text with " - 999"
            // appended.
            Toast.makeText(
                this,
                "${viewModel!!.getTranslation("unknown_error")} - 999",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun onSubmitButtonClicked() {
        // An empty field only shows a toast and sends no request. Whitespace-only text is not
        // empty, so it is passed unchanged to validateApprovalCode, and this screen handles the
        // outcome through the onApprovalSuccess and onApprovalInvalid events.
        if (TextUtils.isEmpty(dataBinding!!.approvalCodeField.text)) {
            Toast.makeText(
                this,
                viewModel!!.getTranslation("enter_approval_code"),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            viewModel!!.validateApprovalCode(dataBinding!!.approvalCodeField.text.toString())
        }
    }
}
