/*
 * Shows the services for a shipment step event, lets the user pick them and hands off to the
 * approval screen. Once a shipment id is known, the shipment is loaded. Only a non-null result
 * asks the view model for the service list, which feeds the list adapter. List taps go back to the
 * view model by position. The view model emits STResource events on liveEvent: loading shows the
 * HUD, errors and successes dismiss it, and successes are routed by event type to close, help,
 * validation, a warning toast or navigation.
 */
package com.fenvitix.single.ui.v4.activity.step.event.service

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import com.fenvitix.single.data.model.shipment.milkrun.STMilkrunParcelable
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityStepEventBinding
import com.fenvitix.single.ui.adapter.sss.STSssSpListAdapter
import com.fenvitix.single.ui.base.STBaseStepActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.fenvitix.single.utils.STUtils

class STStepEventActivity: STBaseStepActivity<STStepEventViewModel, ActivityStepEventBinding>() {

    companion object {
        private const val TAG = "STStepEventActivity"
    }

    /**
     * Null until onCreate builds it. The services observer dereferences it with !!, so it must
     * exist before that observer is registered.
     */
    private var adapter: STSssSpListAdapter? = null

    override fun getViewModel(): Class<STStepEventViewModel> {
        return STStepEventViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_step_event
    }

    /**
     * Does nothing when shipmentId is null. A loaded shipment rebinds every binding expression
     * before the service list is requested. A null shipment shows the stale-data alert, and no
     * list is requested.
     */
    override fun observeShipmentLoading() {
        shipmentId?.let {
            viewModel!!.loadShipment(it).observe(this) { shipment ->
                if (shipment != null) {
                    dataBinding!!.invalidateAll()
                    viewModel!!.provideServiceListData()
                } else {
                    STShipmentUtils.showStaleDataAlert(this@STStepEventActivity)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setNavigationBarColorRes(R.color.colorPrimary)
        super.onCreate(savedInstanceState)

        // API 34 and above use the typed lookup. Older versions use the deprecated untyped form
        // with a safe cast, so a missing or differently typed extra leaves milkrunParcelable null.
        // That value is later forwarded unchanged to the approval screen.
        viewModel!!.milkrunParcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("extra_shipment_milkrun_parcelable", STMilkrunParcelable::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("extra_shipment_milkrun_parcelable") as? STMilkrunParcelable
        }

        dataBinding!!.viewModel = viewModel
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Starts with no data. Rows appear only when servicesLiveData emits.
        adapter = STSssSpListAdapter(this, LayoutInflater.from(this), null)
        dataBinding!!.listView.adapter = adapter
        // Only the row position reaches the view model, so selection state lives there and not in
        // the adapter.
        dataBinding!!.listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            viewModel!!.onServiceItemClicked(position)
        }
        // Registered after the adapter and binding are set up, because both observers dereference
        // them.
        observeServicesData()
        observeViewModelEvent()

        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    /* Starts the on-screen help showcase over the list, description field and OK button. */
    private fun onHelpNeeded() {
        // Views go to the showcase in this order, together with the view model's hints.
        val views: MutableList<View> = ArrayList()
        views.add(dataBinding!!.listLayout)
        views.add(dataBinding!!.attemptDescField)
        views.add(dataBinding!!.okButton)
        STHintsProvider.provideShowcaseSequenceWith(views, viewModel!!.hints, this).start()
    }

    private fun observeServicesData() {
        viewModel!!.servicesLiveData.observe(this) { services -> adapter!!.setData(services) }
    }

    private fun observeViewModelEvent() {
        // A null resource fails at the !! with an exception. Statuses other than the three handled
        // ones are ignored, so the HUD stays as it was.
        viewModel!!.liveEvent.observe(this) { resource ->
            when (resource!!.status) {
                STNetworkRequestStatus.LOADING -> {
                    hud.show()
                }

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
     * A message of exactly "401" opens the token-expired dialog instead of a toast. Any other
     * message is toasted verbatim. A null message shows the translated unknown_error text followed
     * by " - 999".
     */
    private fun handleError(resource: STResource<ST.StepEventEvent>) {
        if (resource.message != null) {
            if (resource.message == "401") {
                STUtils.showTokenExpiredDialog(this, viewModel!!.accountRepository)
            } else {
                Toast.makeText(this, resource.message, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(
                this,
                viewModel!!.getTranslation("unknown_error") + " - 999", Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * A success that carries no data is ignored.
     */
    private fun handleSuccess(resource: STResource<ST.StepEventEvent>) {
        if (resource.data != null) {
            when (resource.data!!) {

                // Going through the dispatcher lets any registered back callbacks run before the
                // screen closes.
                ST.StepEventEvent.onCloseButtonClicked -> onBackPressedDispatcher.onBackPressed()

                ST.StepEventEvent.onHelpButtonClicked -> {
                    // Opens the support sheet. On-screen help starts the showcase, and an issue
                    // report opens the support flow with this screen's name and the view model's
                    // viewIssueIds. Share and cancel do nothing, and any other selection is only
                    // logged.
                    STSupportIntelliSenseSheetHandler
                        .createBuilder(this@STStepEventActivity, supportFragmentManager)
                        .setCallback { selection ->
                            when (selection) {
                                STSupportIntelliSenseSheetSelection.onScreenHelp -> this@STStepEventActivity.onHelpNeeded()
                                STSupportIntelliSenseSheetSelection.iHaveIssue -> STSegue.supportIntelliSenseSegue(
                                    this@STStepEventActivity,
                                    STSupportSelfHelpUtils.viewControllerName(this@STStepEventActivity),
                                    viewModel!!.viewIssueIds
                                )

                                STSupportIntelliSenseSheetSelection.share, STSupportIntelliSenseSheetSelection.cancel -> {
                                    // Do nothing
                                }

                                else -> Log.d(
                                    TAG, "observeLiveEvent: IKT-please handle the selection $selection"
                                )
                            }
                        }.showIntelliSheet()
                }

                // Only starts validation. Anything that follows arrives later as another event on
                // liveEvent.
                ST.StepEventEvent.onOkayButtonClicked -> viewModel!!.validatePayloadData()

                ST.StepEventEvent.onNoServiceSelected -> Toast.makeText(
                    this,
                    viewModel!!.getTranslation("plz_select_service"), Toast.LENGTH_SHORT
                ).show()

                // Passes the shipment id, its pin type, the phone number, the selected services as
                // one string and the milkrun parcelable, which may be null, to the approval
                // screen.
                ST.StepEventEvent.onApprovalRequestSuccess -> STSegue.startStepApprovalActivity(
                    this,
                    viewModel!!.shipmentId,
                    viewModel!!.shipmentInfo.pinType,
                    viewModel!!.phoneNbr,
                    viewModel!!.getSelectedServicesString(),
                    viewModel!!.milkrunParcelable
                )

                else -> {}
            }
        }
    }

}
