/*
 * Shows the dispatcher's list of shipment dispatches and turns list actions, view-model events and
 * returned screen results into navigation or STDispatcherHandler operations. onCreateView wires
 * the binding, the recycler adapter, pull to refresh, a broadcast receiver and four LiveData
 * observers, and only then makes the first fetchData call. Results that come back through
 * activityResultLauncher reach handleActivityResult, which picks an operation by result code and
 * sends each handler response to handleDispatcherOperationResponse. A successful operation, a pull
 * to refresh and each handled broadcast all end in reloadShipments, which fetches again only while
 * the off-duty setting is disabled.
 */
package com.fenvitix.single.ui.v4.activity.primary.fragment.dispatch

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.LinearLayoutManager

import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.common.STConfig
import com.fenvitix.single.data.local.entity.dispatch.STDispatchDriverEntity
import com.fenvitix.single.data.local.entity.dispatch.STRejectionReasonEntity
import com.fenvitix.single.data.local.entity.dispatch.STShipmentDispatchEntity
import com.fenvitix.single.data.model.shipment.info.STShipmentCompanyInfo
import com.fenvitix.single.data.model.v4.STSummaryGradient
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.response.STDispatcherOperationResponse
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.handler.STDispatcherHandler
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.FragmentSummaryDispatchBinding
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.base.STBaseFragment
import com.fenvitix.single.ui.v4.activity.alert.showBottomSheetDialog
import com.fenvitix.single.ui.v4.activity.alert.STBottomSheetItem
import com.fenvitix.single.ui.v4.adapter.STSummaryDispatchRecyclerAdapter
import com.fenvitix.single.ui.v4.callback.STSummaryDispatchRecyclerAdapterCallback
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils

import java.util.ArrayList

/**
 * Acts as the list adapter's callback, so row taps and slider gestures in
 * STSummaryDispatchRecyclerAdapter come back to the methods at the end of this class.
 */
class STSummaryDispatchFragment : STBaseFragment<STSummaryDispatchViewModel, FragmentSummaryDispatchBinding>(), STSummaryDispatchRecyclerAdapterCallback {

    /**
     * Created in setupRecyclerView and null before onCreateView runs; observeData pushes rows into
     * it and onHelpNeeded reads its firstHolder.
     */
    private var adapter: STSummaryDispatchRecyclerAdapter? = null
    /**
     * Registered in setupBroadcastReceiver and unregistered in onDestroy; kept in a field so a
     * second registration can drop the first one.
     */
    private var receiver: STSummaryFragmentReceiver? = null

    override fun getViewModel(): Class<STSummaryDispatchViewModel> {
        return STSummaryDispatchViewModel::class.java
    }

    override fun getLayoutRes(): Int = R.layout.fragment_summary_dispatch

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every setup step below dereferences dataBinding and viewModel with !!, so both must be
        // set by the time the base call returns.
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding!!.viewModel = viewModel
        setupProfileLayout()
        setupRecyclerView()
        setupSwipeToRefresh()
        setupBroadcastReceiver()
        observeData()
        observeShipmentDetailsEvent()
        observeLiveEvent()
        observeNavigationLiveEvent()
        // Runs after setupRecyclerView and the observers, so the adapter and the empty, off-duty
        // and list layouts all exist when the first response arrives.
        fetchData()

        // When the config disables the gradient, the navigation layout keeps the background from
        // its layout resource.
        if (!STConfig.disableGradientSummaryNavBar()) {
            dataBinding!!.navigationLayout.background = STUtils.createGradientColorViewBackground(STSummaryGradient.assignedGradient)
        }
        return dataBinding!!.root
    }

    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)

        // The branches are chosen by result code alone. Code 9115 needs no data and only informs
        // the view model, while every other handled code does nothing when the result carries no
        // Intent.
        if (result.resultCode == 9115) {
            Log.d(TAG, "handleActivityResult: IKT-orderInfo orderBy is received...")
            viewModel!!.onDispatchOrderSelected()
        } else if (result.resultCode == 132) {
            if (result.data != null) {
                // The typed getParcelableExtra overload is used from UPSIDE_DOWN_CAKE on. Older
                // levels use the untyped overload with a safe cast, so an extra of another type
                // gives null instead of throwing.
                val driverInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    result.data!!.getParcelableExtra("extra_dispatch_driver_info", STDispatchDriverEntity::class.java)
                } else {
                    result.data!!.getParcelableExtra<Parcelable>("extra_dispatch_driver_info") as? STDispatchDriverEntity
                }

                val dispatchInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    result.data!!.getParcelableExtra("extra_dispatch_info", STShipmentDispatchEntity::class.java)
                } else {
                    result.data!!.getParcelableExtra<Parcelable>("extra_dispatch_info") as? STShipmentDispatchEntity
                }

                // The operation string is compared ignoring case, so "ASSIGN" also assigns. A
                // missing extra or any other value leaves the result unused.
                val driverOperationInfo = result.data!!.getStringExtra("extra_driver_operation_info")

                driverOperationInfo?.let {
                    if (it.equals("assign", ignoreCase = true)) {
                        assignDriver(dispatchInfo, driverInfo)
                    } else if (it.equals("unassign", ignoreCase = true)) {
                        unassignDriver(dispatchInfo, driverInfo)
                    }
                }

            }
        } else if (result.resultCode == 113) {
            if (result.data != null) {
                val dispatchInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    result.data!!.getParcelableExtra("extra_dispatch_info", STShipmentDispatchEntity::class.java)
                } else {
                    result.data!!.getParcelableExtra<Parcelable>("extra_dispatch_info") as? STShipmentDispatchEntity
                }
                // Result 113 runs an assign operation that carries the dispatch but sets no driver
                // on the builder.
                val data = STDispatcherHandler.builder()
                    .setContext(context)
                    .setDispatchInfo(dispatchInfo)
                    .setHud(hud)
                    .withDispatchRepository(viewModel!!.dispatcherRepository)
                    .setOperation("assign")
                    .build().execute()

                data.observe(this@STSummaryDispatchFragment) { response ->
                    handleDispatcherOperationResponse(response)
                }
            }
        } else if (result.resultCode == 114) {
            if (result.data != null) {
                val dispatchInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    result.data!!.getParcelableExtra("extra_dispatch_info", STShipmentDispatchEntity::class.java)
                } else {
                    result.data!!.getParcelableExtra<Parcelable>("extra_dispatch_info") as? STShipmentDispatchEntity
                }

                val rejectionReasonEntity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    result.data!!.getParcelableExtra("extra_reject_reason_info", STRejectionReasonEntity::class.java)
                } else {
                    result.data!!.getParcelableExtra<Parcelable>("extra_reject_reason_info") as? STRejectionReasonEntity
                }

                // Result 114 runs a reject operation and passes the chosen reason's desc text as
                // the reason.
                val data = STDispatcherHandler.builder()
                    .setContext(context)
                    .setDispatchInfo(dispatchInfo)
                    .setReason(rejectionReasonEntity!!.desc)
                    .setHud(hud)
                    .setOperation("reject")
                    .withDispatchRepository(viewModel!!.dispatcherRepository)
                    .build().execute()

                data.observe(this@STSummaryDispatchFragment) { response ->
                    handleDispatcherOperationResponse(response)
                }
            }
        } else if (result.resultCode == 116) {
            if (result.data != null) {
                val dispatchInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    result.data!!.getParcelableExtra("extra_dispatch_info", STShipmentDispatchEntity::class.java)
                } else {
                    result.data!!.getParcelableExtra<Parcelable>("extra_dispatch_info") as? STShipmentDispatchEntity
                }

                // Results 116 and 117 both accept the tender. No slider is passed, because this
                // path starts from a returned screen and not from a row gesture.
                acceptTender(dispatchInfo, null)
            }
        } else if (result.resultCode == 117) {
            if (result.data != null) {
                val dispatchInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    result.data!!.getParcelableExtra("extra_dispatch_info", STShipmentDispatchEntity::class.java)
                } else {
                    result.data!!.getParcelableExtra<Parcelable>("extra_dispatch_info") as? STShipmentDispatchEntity
                }

                acceptTender(dispatchInfo, null)
            }
        }
    }

    /**
     * Builds one handler with both the dispatch and the driver for the "assign" operation. execute
     * returns LiveData whose states are handled like every other dispatcher operation.
     */
    private fun assignDriver(dispatchInfo: STShipmentDispatchEntity?, driverInfo: STDispatchDriverEntity?) {
        val data = STDispatcherHandler.builder()
            .setContext(context)
            .setDispatchInfo(dispatchInfo)
            .setDriverInfo(driverInfo)
            .setHud(hud)
            .withDispatchRepository(viewModel!!.dispatcherRepository)
            .setOperation("assign")
            .build().execute()
        // The fragment itself is the lifecycle owner here, so updates are delivered until the
        // fragment is destroyed, not just while its view exists.
        data.observe(this@STSummaryDispatchFragment) { response ->
            handleDispatcherOperationResponse(
                response
            )
        }
    }

    /**
     * Same as assignDriver except for the "unassign" operation string.
     */
    private fun unassignDriver(dispatchInfo: STShipmentDispatchEntity?, driverInfo: STDispatchDriverEntity?) {
        val data = STDispatcherHandler.builder()
            .setContext(context)
            .setDispatchInfo(dispatchInfo)
            .setDriverInfo(driverInfo)
            .setHud(hud)
            .withDispatchRepository(viewModel!!.dispatcherRepository)
            .setOperation("unassign")
            .build().execute()

        data.observe(this@STSummaryDispatchFragment) { response ->
            handleDispatcherOperationResponse(
                response
            )
        }
    }

    /**
     * slider is the row's SlideToActView when the accept came from a gesture, and null when it
     * came from handleActivityResult.
     */
    private fun acceptTender(dispatchInfo: STShipmentDispatchEntity?, slider: SlideToActView?) {
        val data = STDispatcherHandler.builder()
            .setContext(context)
            .setDispatchInfo(dispatchInfo)
            .setHud(hud)
            .withDispatchRepository(viewModel!!.dispatcherRepository)
            .setOperation("accept")
            .build().execute()
        data.observe(this@STSummaryDispatchFragment) { response ->
            handleDispatcherOperationResponse(
                response
            )
        }
        // The slider is reset right after execute returns, before any response is observed, so it
        // goes back to its start position whatever the outcome.
        slider?.resetSlider()
    }

    /**
     * Maps one dispatcher response state to UI. LOADING shows the hud, ERROR dismisses it and
     * toasts the problem text with the message, and SUCCESS reloads the list only when the body
     * reports success.
     */
    private fun handleDispatcherOperationResponse(response: STResource<STNetworkDataWrapper<STDispatcherOperationResponse>>) {
        when (response.status) {
            STNetworkRequestStatus.LOADING -> {
                hud.show()
            }
            STNetworkRequestStatus.ERROR -> {
                hud.dismiss()
                Toast.makeText(
                    context,
                    String.format("%s - %s", viewModel!!.getProblemText(), response.message),
                    Toast.LENGTH_SHORT
                ).show()
            }
            STNetworkRequestStatus.SUCCESS -> {
                hud.dismiss()

                // Comparing against true makes a null body, null data or null success flag count
                // as failure.
                if (true == response.data?.data?.success) {
                    reloadShipments()
                } else {
                    // For example, success false with a null status shows "<problem text> - 0",
                    // because the elvis operator replaces the missing status with 0.
                    Toast.makeText(
                        context,
                        String.format(
                            "%s - %s",
                            viewModel!!.getProblemText(),
                            response.data?.data?.status?: 0
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            else -> {}
        }
    }

    /**
     * The receiver is unregistered here instead of when the view is destroyed, so it stays
     * registered for the whole fragment lifetime; onReceive's view check covers the time after the
     * view is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (receiver != null && context != null) {
            context?.unregisterReceiver(receiver)
        }
        // Clears the location listener on the sensor service singleton when an instance exists.
        if (STSensorService.getInstance() != null) {
            STSensorService.getInstance().setLocationListener(null)
        }
    }

    /**
     * Builds the showcase targets in a fixed order and passes them with the view model's hints to
     * STHintsProvider. With sorting enabled and a first row shown, the list is add, order, user,
     * then the row's first two child views, five in all. With sorting disabled and an empty list,
     * it is add, user, then the no-shipment image, three in all.
     */
    private fun onHelpNeeded() {
        val hints = viewModel!!.getHints()
        val targets: MutableList<View> = ArrayList()
        targets.add(dataBinding!!.addButton)

        if (STConfig.dispatcherSortingEnabled()) {
            targets.add(dataBinding!!.orderButton)
        }

        targets.add(dataBinding!!.userLayout)

        // A null firstHolder is taken to mean no rows are bound, so the empty-state image is used
        // as the target.
        if (adapter!!.firstHolder != null) {
            if (adapter!!.firstHolder is STSummaryDispatchRecyclerAdapter.STDispatchItemViewHolder) {
                val firstHolder: STSummaryDispatchRecyclerAdapter.STDispatchItemViewHolder =
                    adapter!!.firstHolder as STSummaryDispatchRecyclerAdapter.STDispatchItemViewHolder
                targets.add(firstHolder.binding.childLayout.getChildAt(0))
                targets.add(firstHolder.binding.childLayout.getChildAt(1))
            }
        } else {
            targets.add(dataBinding!!.noShipmentImageView)
        }

        STHintsProvider.provideShowcaseSequenceWith(targets, hints, activity).start()
    }

    /**
     * Both branches hide noShipmentLayout. Whether the empty state shows is decided later by
     * fetchData's SUCCESS branch from the size of the loaded list.
     */
    private fun setupOnOffDutyView() {
        if (STSettingPreference.isOffDutyEnabled(context)) {
            dataBinding!!.offDutyLayout.visibility = View.VISIBLE
            dataBinding!!.noShipmentLayout.visibility = View.GONE
            dataBinding!!.swipeContainer.visibility = View.GONE
        } else {
            dataBinding!!.offDutyLayout.visibility = View.GONE
            dataBinding!!.noShipmentLayout.visibility = View.GONE
            dataBinding!!.swipeContainer.visibility = View.VISIBLE
        }
        setupProfileLayout()
        // Forces the binding to evaluate its expressions again, so text and state bound from the
        // view model follow the new duty mode.
        dataBinding!!.invalidateAll()
    }

    private fun setupProfileLayout() {
        dataBinding!!.userLayout.setBackgroundResource(viewModel!!.getUserLayoutBackground())
    }

    /**
     * The adapter receives this fragment as its callback, which ties row events to the overrides
     * below.
     */
    private fun setupRecyclerView() {
        adapter = STSummaryDispatchRecyclerAdapter(this)
        dataBinding!!.recyclerView.layoutManager = LinearLayoutManager(activity)
        dataBinding!!.recyclerView.adapter = adapter
    }

    //region swipe to refresh
    private fun setupSwipeToRefresh() {
        // The refresh spinner is stopped in fetchData's ERROR and SUCCESS branches. While off
        // duty, reloadShipments does nothing, and the swipe container is hidden anyway.
        dataBinding!!.swipeContainer.setOnRefreshListener { reloadShipments() }
        dataBinding!!.swipeContainer.setColorSchemeResources(
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )
    }
    //endregion

    //region OBSERVATION
    private fun observeData() {
        // Null emissions are ignored. Each non-null list is copied with toMutableList before being
        // handed to the adapter.
        viewModel!!.liveData.observe(
            viewLifecycleOwner
        ) { items ->
            if (items != null) {
                adapter!!.setData(items.toMutableList())
            }
        }
    }

    private fun observeLiveEvent() {
        // Events whose data is null are skipped, and values not listed in the when fall through to
        // the empty else.
        viewModel!!.liveEvent.observe(
            viewLifecycleOwner
        ) { event ->
            if (event.data != null) {
                when (event.data) {
                    ST.SummaryEvent.onProfileClicked -> STSegue.startProfileActivity(activity)
                    ST.SummaryEvent.onAddButtonClicked -> onAddButtonClicked()
                    ST.SummaryEvent.onQueueButtonClicked -> STSegue.startQueueActivity(activity)
                    // updateShipmentStarted and updateShipmentSuccess form a pair: the hud shown
                    // here is dismissed on success, which then reloads the list.
                    ST.SummaryEvent.updateShipmentStarted -> {
                        hud.show()
                    }
                    ST.SummaryEvent.updateShipmentSuccess -> {
                        hud.dismiss()
                        reloadShipments()
                    }
                    ST.SummaryEvent.onHelpButtonClicked -> onHelpNeeded()
                    ST.SummaryEvent.onOrderButtonClicked -> {
                        // Started through activityResultLauncher, so whatever that screen returns
                        // is handled in handleActivityResult.
                        STSegue.shipmentOrderSegue(activity, activityResultLauncher, true)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun observeShipmentDetailsEvent() {
        // Navigation happens only for a SUCCESS state with non-null data. LOADING and ERROR states
        // are dropped without feedback.
        viewModel!!.dispatchDetailsLiveData.observe(
            viewLifecycleOwner
        ) { data ->
            if (data.status == STNetworkRequestStatus.SUCCESS && data.data != null) {
                STSegue.dispatchDetailSegue(activity, data.data)
            }
        }
    }

    private fun observeNavigationLiveEvent() {
        // A SUCCESS with null data shows the generic problem text, an ERROR shows the response
        // message, and LOADING is ignored.
        viewModel!!.singleEventNavigation.observe(
            viewLifecycleOwner
        ) { data ->
            when (data.status) {
                STNetworkRequestStatus.SUCCESS -> {
                    if (data.data != null) {
                        openNavigationApp(data.data!!.lat, data.data!!.lon)
                    } else {
                        Toast.makeText(activity, viewModel!!.getProblemText(), Toast.LENGTH_SHORT).show()
                    }
                }
                STNetworkRequestStatus.ERROR ->
                    Toast.makeText(activity, data.message, Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }
    }

    //endregion
    private fun onAddButtonClicked() {
        // requireActivity throws when the fragment is not attached; this path is only reached from
        // a view-model event observed with the view lifecycle.
        val fragmentManager = requireActivity().supportFragmentManager

        val items = arrayOf(
            STBottomSheetItem(viewModel!!.getTranslation("scan_shipment"), ""),
            STBottomSheetItem(viewModel!!.getTranslation("create_shipment"), ""),
        )

        // pos follows the order of items, so 0 opens the scanner and 1 opens shipment creation.
        // Any other position does nothing.
        showBottomSheetDialog(fragmentManager, "Select One", items.toList()) { pos, _ ->
            when (pos) {
                0 -> {
                    STSegue.startScannerActivity(activity)
                }
                1 -> {
                    STSegue.createShipmentSegue(activity)
                }
            }
        }
    }

    private fun openNavigationApp(lat: String?, lon: String?) {
        STShipmentUtils.openNavigationApp(activity, lat, lon)
    }

    //region broadcast receiver
    private fun setupBroadcastReceiver() {
        // Unregisters an earlier receiver first, so running setup again leaves only one receiver
        // registered.
        if (this.receiver != null) {
            context?.unregisterReceiver(this.receiver)
        }
        this.receiver = STSummaryFragmentReceiver()
        // Each action added here has a matching branch in STSummaryFragmentReceiver.onReceive.
        val filter = IntentFilter()
        filter.addAction("com.fenvitix.single.sensor.efm.POD_UPLOAD_DONE_INTENT_FILTER")
        filter.addAction("com.fenvitix.single.sensor.SELF_ASSIGNED_SUCCESS_INTENT_FILTER")
        filter.addAction("com.fenvitix.single.sensor.EVENT_SENT_SUCCESSFULLY")
        filter.addAction("com.fenvitix.single.sensor.SSS_EVENT_SENT_SUCCESSFULLY")
        filter.addAction("com.fenvitix.single.sensor.DRIVER_ASSIGN_UNASSIGN_FILTER")
        filter.addAction("com.fenvitix.single.sensor.CHANGE_LANG_STORED")
        filter.addAction("com.fenvitix.sensor.MILKRUN_SHIPMENT_OPERATION_DONE_FILTER")
        filter.addAction("com.fenvitix.single.sensor.PROFILE_PAY_DEMO_SWITCH_FILTER")
        filter.addAction("com.fenvitix.single.sensor.OFF_DUTY_INTENT_FILTER")
        filter.addAction("data_need_refresh")

        if (context != null) {
            // Registration is skipped when the fragment has no context, which leaves receiver set
            // but unregistered.
            context?.registerReceiverCompat(this.receiver!!, filter)
        }
    }
    //endregion

    //region data fetching
    private fun fetchData() {
        // While off duty, no request is made at all. Otherwise each call observes the LiveData
        // returned by a fresh fetchDispatcher call with the view lifecycle owner.
        if (!STSettingPreference.isOffDutyEnabled(context)) {
            viewModel!!.fetchDispatcher()
                .observe(
                    viewLifecycleOwner
                ) { data ->
                    when (data.status) {
                        STNetworkRequestStatus.LOADING -> STUtils.showHudWithHandling(activity, hud)
                        STNetworkRequestStatus.ERROR -> {
                            STUtils.dismissHudWithHandling(activity, hud)
                            // Stops the pull-to-refresh spinner so a failed refresh does not keep
                            // spinning.
                            if (dataBinding!!.swipeContainer.isRefreshing) {
                                dataBinding!!.swipeContainer.isRefreshing = false
                            }
                            Toast.makeText(
                                context, String.format(
                                    "%s %s",
                                    viewModel!!.getTranslation("unable_to_refresh_msg"),
                                    data.message), Toast.LENGTH_SHORT
                            ).show()
                        }
                        STNetworkRequestStatus.SUCCESS -> {
                            STUtils.dismissHudWithHandling(activity, hud)
                            // Off duty is checked again on success, because the setting can change
                            // while the request is in flight; if it did, the off-duty layout is
                            // shown and the loaded data is not passed on.
                            if (STSettingPreference.isOffDutyEnabled(context)) {
                                dataBinding!!.offDutyLayout.visibility = View.VISIBLE
                                dataBinding!!.noShipmentLayout.visibility = View.GONE
                                dataBinding!!.swipeContainer.visibility = View.GONE
                            } else {
                                dataBinding!!.swipeContainer.visibility = View.VISIBLE
                                dataBinding!!.offDutyLayout.visibility = View.GONE
                                if (dataBinding!!.swipeContainer.isRefreshing) {
                                    dataBinding!!.swipeContainer.isRefreshing = false
                                }
                                if (data.data != null) {
                                    viewModel!!.onShipmentLoaded(data.data!!)
                                    // For example, an empty list shows the no-shipment layout and
                                    // hides the list, while a list of 3 hides the empty layout and
                                    // shows the list.
                                    if (data.data!!.size > 0) {
                                        dataBinding!!.noShipmentLayout.visibility = View.GONE
                                        dataBinding!!.swipeContainer.visibility = View.VISIBLE
                                    } else {
                                        dataBinding!!.noShipmentLayout.visibility = View.VISIBLE
                                        dataBinding!!.swipeContainer.visibility = View.GONE
                                    }
                                } else {
                                    // A SUCCESS with null data passes nothing to the view model
                                    // and only shows the unknown-error translation.
                                    Toast.makeText(
                                        context,
                                        String.format("%s %s", viewModel!!.getTranslation("unknownError"), " - ${data.data}"),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                        else -> Unit
                    }
                }
        }
    }

    /**
     * Gate shared by pull to refresh, successful operations and broadcasts; fetchData checks the
     * same setting again itself.
     */
    private fun reloadShipments() {
        if (!STSettingPreference.isOffDutyEnabled(context)) {
            fetchData()
        }
    }
    //endregion

    override fun onItemClicked(dispatchInfo: STShipmentDispatchEntity) {
        // Only notifies the view model. Navigation happens later, when dispatchDetailsLiveData
        // emits a successful result.
        viewModel!!.onDispatchSelected(dispatchInfo)
    }

    override fun onAcceptTenderSlided(slider: SlideToActView, dispatchInfo: STShipmentDispatchEntity) {
       // A dispatch with more than one stop, for example 2, goes to the planned-stop screen. A
       // null stop list or a single stop takes the else branch.
       if (dispatchInfo.stops != null && dispatchInfo.stops!!.size > 1) {

           STSegue.dispatchPlannedStopSegue(
               activity, activityResultLauncher, dispatchInfo, slider
           )

       } else {
           // A missing flag counts as allowed
           if (dispatchInfo.estimatedDateAllowed ?: true) {
               // A flag that is true or null opens the planned-date screen, and only false accepts
               // right away through acceptTender with the row's slider.
               STSegue.acceptWithPlannedDateSegue(activity, activityResultLauncher, dispatchInfo, slider)
           } else {
               acceptTender(dispatchInfo, slider)
           }
       }
    }

    override fun onRejectTenderSlided(slider: SlideToActView, dispatchInfo: STShipmentDispatchEntity) {
        // Rejection always goes through the reject screen, whose result returns as code 114 with
        // the reason attached.
        STSegue.rejectTenderSegue(activity, activityResultLauncher, dispatchInfo, slider)
    }

    override fun onDateTimeLabelClicked(startDateTime: String, endDateTime: String?, name: String?, title: String) {
        // Does nothing while the fragment has no context.
        if (context != null) {
            STShipmentUtils.showToastOnDateTimeClicked(context, startDateTime, endDateTime, title, name)
        }
    }

    override fun onAssignDriverForStopClicked(dispatchInfo: STShipmentDispatchEntity) {
        STSegue.dispatchStopSegue(activity, activityResultLauncher, dispatchInfo)
    }

    override fun onAssignDriverClicked(dispatchInfo: STShipmentDispatchEntity) {
        val userDetails = STUserPreference.getUserDetails()
        // With pre-pull enabled in the user's config, the question screen is started without the
        // result launcher, so no driver result from that path reaches handleActivityResult here.
        if (userDetails.config != null && userDetails.config!!.isPrePullEnabled) {
            Log.d(TAG, "onAssignDriverClicked: IKT-isPrePullEnabled: ${userDetails.config!!.isPrePullEnabled}")
            STSegue.startPrePullQuestionActivity(activity, dispatchInfo)
        } else {
            // Started for a result, so the chosen driver and operation come back as result code
            // 132.
            STSegue.startDriverAssignActivityForResult(activity, activityResultLauncher, dispatchInfo)
        }
    }

    override fun onCompanyImageClicked(companyInfo: STShipmentCompanyInfo) {
        STSegue.startCompanyInfoActivity(activity, companyInfo)
    }

    /**
     * Inner class, so it reads the fragment's context, view and dataBinding and calls its private
     * methods directly.
     */
    private inner class STSummaryFragmentReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Ignores broadcasts once the fragment has no context or no view, since the branches
            // below touch dataBinding and start fetches.
            if (getContext() == null || intent.action == null || view == null) return
            when (intent.action) {
                "com.fenvitix.single.sensor.CHANGE_LANG_STORED" -> {
                    reloadShipments()
                    // Re-evaluates the binding so text bound through the view model picks up the
                    // newly stored language.
                    dataBinding!!.invalidateAll()
                }
                "data_need_refresh",
                "com.fenvitix.single.sensor.efm.POD_UPLOAD_DONE_INTENT_FILTER",
                "com.fenvitix.single.sensor.EVENT_SENT_SUCCESSFULLY",
                "com.fenvitix.single.sensor.SSS_EVENT_SENT_SUCCESSFULLY",
                "com.fenvitix.single.sensor.DRIVER_ASSIGN_UNASSIGN_FILTER",
                "com.fenvitix.single.sensor.PROFILE_PAY_DEMO_SWITCH_FILTER",
                "com.fenvitix.single.sensor.SELF_ASSIGNED_SUCCESS_INTENT_FILTER",
                "com.fenvitix.sensor.MILKRUN_SHIPMENT_OPERATION_DONE_FILTER" -> reloadShipments()
                "com.fenvitix.single.sensor.OFF_DUTY_INTENT_FILTER" -> {
                    // The layout visibilities are switched first, then the reload runs, which does
                    // nothing when off duty has just been enabled.
                    setupOnOffDutyView()
                    reloadShipments()
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * Kept to 23 characters, the tag length limit that Log enforces on older API levels.
         */
        private const val TAG = "STSummaryDispatchFragme"

        /**
         * Creates a new instance of this fragment with an empty argument bundle.
         */
        @JvmStatic
        fun newInstance(summaryStatus: String?): STSummaryDispatchFragment {
            val fragment = STSummaryDispatchFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
