/*
 * Shows the details of one shipment dispatch as a list and lets the user accept or reject its
 * tender with two sliders, assign or unassign a driver, open navigation to a stop and send a login
 * link. The dispatch id from the intent, or from saved state, is loaded through the view model;
 * each non-null entity it emits is stored in viewModel.dispatchInfo, and the adapter is refilled
 * from getListData. Actions either start other screens through STSegue with
 * activityResultLauncher, whose results return in handleActivityResult, or run an
 * STDispatcherHandler operation whose LiveData drives the hud and, on success, reloadDispatcher.
 * Most handlers dereference dispatchInfo with !!, so they expect the load to have delivered first.
 */
package com.fenvitix.single.ui.activity.dispatch.detail

import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.dispatch.STDispatchDriverEntity
import com.fenvitix.single.data.local.entity.dispatch.STRejectionReasonEntity
import com.fenvitix.single.data.local.entity.dispatch.STShipmentDispatchEntity
import com.fenvitix.single.data.model.dispatch.STDispatchDetailDateItem
import com.fenvitix.single.data.model.dispatch.STDispatchDetailItem
import com.fenvitix.single.data.model.dispatch.STDispatchRate
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.response.STDispatcherOperationResponse
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.handler.STDispatcherHandler
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityDispatchDetailBinding
import com.fenvitix.single.sensor.databinding.DispatchValueListItemBinding
import com.fenvitix.single.sensor.databinding.ShipmentDetailListItemBinding
import com.fenvitix.single.sensor.databinding.ShipmentDetailTitleItemBinding
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.v4.activity.alert.STBottomSheetDialog
import com.fenvitix.single.ui.v4.activity.alert.STBottomSheetItem
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils
import java.util.ArrayList
import java.util.Locale

/**
 * Acts as the location listener so the sensor service can push positions into the view model while
 * resumed, and as the single slide listener for both sliders, told apart by their view tags.
 */
class STDispatchDetailActivity :
    STBaseActivity<STDispatchDetailViewModel, ActivityDispatchDetailBinding>(),
    STSensorService.STLocationListener, SlideToActView.OnSlideCompleteListener {

    /**
     * Created in onCreate before the first load is observed, because updateViewModelDispatchInfo
     * writes rows into it with !!.
     */
    private var adapter: ShipmentListAdapter? = null

    override fun getLayoutRes(): Int {
        return R.layout.activity_dispatch_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        STMainApplication.getInstance().addActivity(this)
        STMainApplication.getInstance().addSssActivity(this)
        // May be null when the extra is missing; it is passed to loadDispatch unchanged.
        var shipmentId = intent.getStringExtra("EXTRA_DISPATCH_ID")
        // If save instance bundle is available, use the data in it for re-creation
        // of the activity. This happens in cases like when configuration changes
        // or the activity is destroyed by system and re-created.
        if (savedInstanceState != null) {
            shipmentId = savedInstanceState.getString("EXTRA_DISPATCH_ID")
        }
        // Gives layout expressions access to the view model; updateViewModelDispatchInfo later
        // calls invalidateAll so they are evaluated again once dispatchInfo is set.
        dataBinding!!.viewModel = viewModel
        adapter = ShipmentListAdapter()
        dataBinding!!.listView.adapter = adapter
        // The adapter must already be attached here, since the load observer fills it as soon as
        // an entity arrives.
        invalidateDataBinding(shipmentId)
        observeViewModelEvent()

        // These tags are the only thing onSlideComplete compares, so they must match its strings
        // exactly.
        dataBinding!!.acceptSlider.tag = "ACCEPT"
        dataBinding!!.rejectSlider.tag = "REJECT"
        dataBinding!!.acceptSlider.onSlideCompleteListener = this
        dataBinding!!.rejectSlider.onSlideCompleteListener = this

        // The row is read from viewModel.data at the clicked position rather than from the
        // adapter, so that list must be in the same order as the adapter rows. Only rate rows
        // react, and they open the rate screen with every rate of the dispatch, not just the
        // tapped one.
        dataBinding!!.listView.onItemClickListener = AdapterView.OnItemClickListener { _, view, i, l ->
            val rowItem = viewModel!!.data[i]
            if (rowItem is STDispatchRate) {
                STSegue.startDispatchRateActivity(
                    this@STDispatchDetailActivity,
                    viewModel!!.dispatchInfo!!.rates
                )
            }
        }

        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    private fun invalidateDataBinding(dispatchId: String?) {
        // loadDispatch must return non-null LiveData; each non-null emission redraws the screen,
        // while a null emission is skipped and the last shown dispatch stays on screen.
        viewModel!!.loadDispatch(dispatchId)!!.observe(this) { dispatchEntity ->
            Log.d(TAG, "onChanged: IKT-got shipment load on change..")
            if (dispatchEntity != null) {
                updateViewModelDispatchInfo(dispatchEntity)
            }
        }
    }

    /**
     * dispatchInfo is set before getListData is called and before invalidateAll, so both the list
     * rows and the bound layout read the new entity. A null argument passes the first two steps
     * and then fails on the title line.
     */
    private fun updateViewModelDispatchInfo(dispatchInfo: STShipmentDispatchEntity?) {
        viewModel!!.dispatchInfo = dispatchInfo
        adapter!!.setData(viewModel!!.getListData())
        dataBinding!!.shipmentTitle.text = dispatchInfo!!.shipmentNbr
        dataBinding!!.invalidateAll()
    }

    /**
     * Both values are copied from the intent rather than from the current state, so a re-created
     * activity saves the same id it was first started with.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("shipmentId", intent.getStringExtra("extra_shipment_id"))
        // Keep the dispatch id under the key read back in onCreate
        outState.putString("EXTRA_DISPATCH_ID", intent.getStringExtra("EXTRA_DISPATCH_ID"))
    }

    private fun observeViewModelEvent() {
        // Events with null data are dropped, and events outside the five handled ones do nothing.
        viewModel!!.dispatchDetailEvent.observe(this) { dispatchDetailEventResource ->
            if (dispatchDetailEventResource.data != null) {
                when (dispatchDetailEventResource.data) {
                    ST.DispatchDetailEvent.onCloseButtonClicked -> onBackPressedDispatcher.onBackPressed()
                    ST.DispatchDetailEvent.onAssignDriverButtonClicked -> onDriverAssigned()
                    ST.DispatchDetailEvent.onMapsButtonCLicked -> onMapNavigationOpened()
                    ST.DispatchDetailEvent.onSendLinkButtonClicked -> sendMagicLoginLink()
                    ST.DispatchDetailEvent.onHelpButtonCLicked -> onHelpNeeded()
                    else -> {}
                }
            }
        }
    }

    /**
     * Builds the views for the hint showcase in order: the toolbar first, then either both sliders
     * when a tender is required, or the assign button when assigning is allowed and the send-link
     * button when a driver is set. For example, no tender, assign allowed and no driver gives
     * toolbar then assign button.
     */
    private fun onHelpNeeded() {

        val viewList: MutableList<View> = ArrayList()
        viewList.add(dataBinding!!.toolbar)

        if (viewModel!!.dispatchInfo!!.isTenderReq) {
            viewList.add(dataBinding!!.rejectSlider)
            viewList.add(dataBinding!!.acceptSlider)
        } else {
            if (viewModel!!.dispatchInfo!!.isAssignAllowed) {
                viewList.add(dataBinding!!.assignDriverButton)
            }
            if (viewModel!!.dispatchInfo!!.driver != null) {
                viewList.add(dataBinding!!.sendLinkButton)
            }
        }

        // The hints from the view model are handed over together with this ordered view list, and
        // the sequence starts at once.
        STHintsProvider.provideShowcaseSequenceWith(viewList, viewModel!!.getHints(), this).start()
    }

    override fun onResume() {
        super.onResume()
        // The service instance may be null when it is not running. The listener is registered on
        // every resume and cleared in onPause and handleBackPressed.
        if (STSensorService.getInstance() != null) {
            STSensorService.getInstance().setLocationListener(this)
        }
    }

    /**
     * Clears the listener before super.onPause so no location update reaches the view model after
     * the screen stops being in front.
     */
    override fun onPause() {
        if (STSensorService.getInstance() != null) {
            STSensorService.getInstance().setLocationListener(null)
        }
        super.onPause()
    }

    /**
     * Clears the listener here as well, so leaving with back does not depend on onPause running
     * first.
     */
    override fun handleBackPressed() {
        if (STSensorService.getInstance() != null) {
            STSensorService.getInstance().setLocationListener(null)
        }
        super.handleBackPressed()
    }

    /**
     * Goes through the back dispatcher, the same path as the close event from the view model.
     */
    fun onCloseButtonClicked() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Offers a two-item sheet whose index 0 uses the pair's first location and index 1 its second.
     * A null pair shows the no_location text instead, and a null location inside the pair shows
     * its own message, so navigation starts only with a known coordinate.
     */
    fun onMapNavigationOpened() {

        // Find Stops Location
        val pickupDeliveryLocations = viewModel!!.getPickupDeliveryLocations()
        if (pickupDeliveryLocations != null) {

            // Item labels come from view-model translations, while the sheet title is a fixed
            // English string.
            val pickupTrans = viewModel!!.getTranslation("pickup")
            val deliveryTrans = viewModel!!.getTranslation("delivery")

            val list = listOf<STBottomSheetItem>(
                STBottomSheetItem(pickupTrans, ""),
                STBottomSheetItem(deliveryTrans, "")
            )

            val dialog = STBottomSheetDialog(
                "Select Destination",
                list,
                false,
                {},
                { selectedIndex, item ->
                    if (selectedIndex == 0) {
                        // Coordinates go to the navigation helper as text; a latitude of 48.5
                        // becomes "48.5" through toString.
                        if (pickupDeliveryLocations.first != null) {
                            openNavigationApp(
                                pickupDeliveryLocations.first.latitude.toString(),
                                pickupDeliveryLocations.first.longitude.toString()
                            )
                        } else {
                            Toast.makeText(
                                this@STDispatchDetailActivity,
                                viewModel!!.getTranslation("no_pickup_loc"),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else if (selectedIndex == 1) {
                        if (pickupDeliveryLocations.second != null) {
                            openNavigationApp(
                                pickupDeliveryLocations.second.latitude.toString(),
                                pickupDeliveryLocations.second.longitude.toString()
                            )
                        } else {
                            Toast.makeText(
                                this@STDispatchDetailActivity,
                                viewModel!!.getTranslation("no_delivery_loc"),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                })
            dialog.show(supportFragmentManager, "STBottomSheetDialog")

        } else {
            Toast.makeText(
                this@STDispatchDetailActivity,
                viewModel!!.getTranslation("no_location"),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * Kept as a separate member so the sheet callback calls one method for both destinations.
     */
    internal fun openNavigationApp(latitude: String, longitude: String) {
        STShipmentUtils.openNavigationApp(this, latitude, longitude)
    }

    /**
     * Only the latest position is kept, and updates arrive only while the listener is registered
     * between onResume and onPause.
     */
    override fun onLocationUpdated(location: Location) {
        viewModel!!.currentLocation = location
    }

    /**
     * Results without data are ignored whatever their code. Otherwise the result code picks the
     * step: 132 runs an assign or unassign, 113 reloads, 114 sends a rejection, and 116 and 117
     * both send an accept.
     */
    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        val data = result.data

        if (data != null) {
            if (result.resultCode == 132) {

                // From UPSIDE_DOWN_CAKE on the typed overload is used; older versions read an
                // untyped Parcelable and cast with as?, so a missing or wrongly typed extra
                // becomes null instead of throwing.
                val driverInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    data.getParcelableExtra(
                        "extra_dispatch_driver_info",
                        STDispatchDriverEntity::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    (data.getParcelableExtra<Parcelable>("extra_dispatch_driver_info") as? STDispatchDriverEntity)
                }

                val dispatchInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    data.getParcelableExtra(
                        "extra_dispatch_info",
                        STShipmentDispatchEntity::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    (data.getParcelableExtra<Parcelable>("extra_dispatch_info") as? STShipmentDispatchEntity)
                }

                // The operation text is matched ignoring case, so "ASSIGN" and "assign" are the
                // same; a null or any other value runs nothing.
                val operationInfo = data.getStringExtra("extra_driver_operation_info")
                if (operationInfo.equals("assign", ignoreCase = true)) {
                    assignDriver(dispatchInfo, driverInfo)
                } else if (operationInfo.equals("unassign", ignoreCase = true)) {
                    unAssignDriver(dispatchInfo, driverInfo)
                }
            } else if (result.resultCode == 113) {
                // Reloads under the "assign" label, so reloadDispatcher keeps the screen open when
                // it succeeds.
                reloadDispatcher("assign")
            } else if (result.resultCode == 114) {

                val dispatchInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    data.getParcelableExtra(
                        "extra_dispatch_info",
                        STShipmentDispatchEntity::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    (data.getParcelableExtra<Parcelable>("extra_dispatch_info") as? STShipmentDispatchEntity)
                }

                // Read the same way as the dispatch extra; the reason must be present, because its
                // desc is read with !! just below.
                val rejectReason = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    data.getParcelableExtra(
                        "extra_reject_reason_info",
                        STRejectionReasonEntity::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    (data.getParcelableExtra<Parcelable>("extra_reject_reason_info") as? STRejectionReasonEntity)
                }

                // The rejection text sent is the desc of the chosen reason, and the response is
                // handled under "reject", which closes the screen after a successful reload.
                STDispatcherHandler.builder()
                    .setContext(this@STDispatchDetailActivity)
                    .setDispatchInfo(dispatchInfo)
                    .setReason(rejectReason!!.desc)
                    .setHud(hud)
                    .setOperation("reject")
                    .withDispatchRepository(viewModel!!.dispatcherRepository)
                    .build()
                    .execute()
                    .observe(this@STDispatchDetailActivity) { operationResponse ->
                        handleDispatcherOperationResponse(
                            "reject",
                            operationResponse
                        )
                    }

            } else if (result.resultCode == 116) {

                val dispatchInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    data.getParcelableExtra(
                        "extra_dispatch_info",
                        STShipmentDispatchEntity::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    (data.getParcelableExtra<Parcelable>("extra_dispatch_info") as? STShipmentDispatchEntity)
                }

                // This branch and the next both lead to the same accept call with the returned
                // dispatch.
                acceptTender(dispatchInfo)

            } else if (result.resultCode == 117) {

                val dispatchInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    data.getParcelableExtra(
                        "extra_dispatch_info",
                        STShipmentDispatchEntity::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    (data.getParcelableExtra<Parcelable>("extra_dispatch_info") as? STShipmentDispatchEntity)
                }

                acceptTender(dispatchInfo)
            }
        }
    }

    /**
     * Resets the accept slider right after the request starts instead of waiting for the response,
     * so the slider can be used again even if the accept fails.
     */
    private fun acceptTender(dispatchInfo: STShipmentDispatchEntity?) {
        STDispatcherHandler.builder()
            .setContext(this@STDispatchDetailActivity)
            .setDispatchInfo(dispatchInfo)
            .setHud(hud)
            .withDispatchRepository(viewModel!!.dispatcherRepository)
            .setOperation("accept")
            .build()
            .execute()
            .observe(this@STDispatchDetailActivity) { operationResponse ->
                handleDispatcherOperationResponse(
                    "accept",
                    operationResponse
                )
            }
        dataBinding!!.acceptSlider.resetSlider()
    }

    /**
     * Sends nothing itself: it only opens the rejection screen with the launcher and the reject
     * slider, so the outcome comes back through handleActivityResult.
     */
    private fun rejectTender(dispatchInfo: STShipmentDispatchEntity?) {
        STSegue.rejectTenderSegue(
            this@STDispatchDetailActivity,
            activityResultLauncher,
            dispatchInfo,
            dataBinding!!.rejectSlider
        )
    }

    /**
     * Used when the dispatch has more than one stop; the accept slider is handed to the next
     * screen along with the dispatch.
     */
    private fun dispatchPlannedStopSegue(dispatchInfo: STShipmentDispatchEntity?) {
        STSegue.dispatchPlannedStopSegue(
            this@STDispatchDetailActivity,
            activityResultLauncher,
            dispatchInfo,
            dataBinding!!.acceptSlider
        )
    }

    /**
     * Opens the planned-date screen instead of accepting directly; the accept itself runs later
     * from handleActivityResult.
     */
    private fun acceptWithPlannedDate(dispatchInfo: STShipmentDispatchEntity?) {
        STSegue.acceptWithPlannedDateSegue(
            this@STDispatchDetailActivity,
            activityResultLauncher,
            dispatchInfo,
            dataBinding!!.acceptSlider
        )
    }

    /**
     * Runs "assign" for the given dispatch and driver; both may be null when the returned extras
     * were missing, and they are passed on unchanged.
     */
    private fun assignDriver(
        dispatchInfo: STShipmentDispatchEntity?,
        driverInfo: STDispatchDriverEntity?
    ) {
        STDispatcherHandler.builder()
            .setContext(this@STDispatchDetailActivity)
            .setDispatchInfo(dispatchInfo)
            .setDriverInfo(driverInfo)
            .setHud(hud)
            .withDispatchRepository(viewModel!!.dispatcherRepository)
            .setOperation("assign")
            .build()
            .execute()
            .observe(this@STDispatchDetailActivity) { operationResponse ->
                handleDispatcherOperationResponse(
                    "assign",
                    operationResponse
                )
            }
    }

    /**
     * The same builder chain as assignDriver with the "unassign" operation, so the success path
     * also reloads without leaving the screen.
     */
    private fun unAssignDriver(
        dispatchInfo: STShipmentDispatchEntity?,
        driverInfo: STDispatchDriverEntity?
    ) {
        STDispatcherHandler.builder()
            .setContext(this@STDispatchDetailActivity)
            .setDispatchInfo(dispatchInfo)
            .setDriverInfo(driverInfo)
            .setHud(hud)
            .withDispatchRepository(viewModel!!.dispatcherRepository)
            .setOperation("unassign")
            .build()
            .execute()
            .observe(this@STDispatchDetailActivity) { operationResponse ->
                handleDispatcherOperationResponse(
                    "unassign",
                    operationResponse
                )
            }
    }

    /**
     * Shared by every dispatcher operation: LOADING shows the hud, ERROR hides it and shows
     * "problemText - message", and SUCCESS reloads only when the wrapped success flag is true.
     * Other statuses do nothing.
     */
    private fun handleDispatcherOperationResponse(
        operation: String,
        operationResponse: STResource<STNetworkDataWrapper<STDispatcherOperationResponse>>
    ) {
        when (operationResponse.status) {
            STNetworkRequestStatus.LOADING -> STUtils.showHudWithHandling(
                this@STDispatchDetailActivity,
                hud
            )

            STNetworkRequestStatus.ERROR -> {
                STUtils.dismissHudWithHandling(this@STDispatchDetailActivity, hud)
                Toast.makeText(
                    this@STDispatchDetailActivity, String.format(
                        "%s - %s",
                        viewModel!!.problemText, operationResponse.message
                    ), Toast.LENGTH_SHORT
                ).show()
            }

            STNetworkRequestStatus.SUCCESS -> run {
                val response = operationResponse.data
                // Comparing with true treats a null response, null data or null flag as failure.
                if (true == response?.data?.success) {
                    STUtils.dismissHudWithHandling(this@STDispatchDetailActivity, hud)
                    reloadDispatcher(operation)
                } else {
                    STUtils.dismissHudWithHandling(this@STDispatchDetailActivity, hud)
                    Toast.makeText(
                        this@STDispatchDetailActivity, String.format(
                            "%s - %s",
                            viewModel!!.problemText, (response?.data?.status ?: 0)
                        ), Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {}
        }
    }

    /**
     * Reloads through the view model and maps its states to the hud: LOADING relabels and shows
     * it, ERROR closes the screen, and SUCCESS closes it only after a rejection. After an accept,
     * assign or unassign the screen stays open.
     */
    private fun reloadDispatcher(operation: String) {

        viewModel!!.reloadDispatchers()
            .observe(this@STDispatchDetailActivity) { listSTResource ->
                when (listSTResource.status) {
                    STNetworkRequestStatus.LOADING -> {
                        // The label is set before showing, so the reload never shows the label
                        // left from an earlier operation.
                        hud!!.setLabel(viewModel!!.loadingText)
                        STUtils.showHudWithHandling(this@STDispatchDetailActivity, hud)
                    }

                    STNetworkRequestStatus.ERROR -> {
                        STUtils.dismissHudWithHandling(this@STDispatchDetailActivity, hud)
                        onBackPressedDispatcher.onBackPressed()
                    }

                    STNetworkRequestStatus.SUCCESS -> {
                        STUtils.dismissHudWithHandling(this@STDispatchDetailActivity, hud)
                        if (operation == "reject") {
                            onBackPressedDispatcher.onBackPressed()
                        }
                    }

                    else -> {}
                }
            }
    }

    /**
     * More than one stop goes to the planned-stop screen. Otherwise a null estimatedDateAllowed
     * counts as true, so only an explicit false accepts directly. For example, one stop with the
     * flag null opens the planned-date screen, and one stop with the flag false sends the accept
     * at once.
     */
    private fun onTenderAccepted() {
        if (viewModel!!.dispatchInfo!!.stops != null && viewModel!!.dispatchInfo!!.stops!!.size > 1) {
            dispatchPlannedStopSegue(viewModel!!.dispatchInfo)
        } else if ((if (viewModel!!.dispatchInfo!!.estimatedDateAllowed != null) viewModel!!.dispatchInfo!!.estimatedDateAllowed else true)!!) {
            acceptWithPlannedDate(viewModel!!.dispatchInfo)
        } else {
            acceptTender(viewModel!!.dispatchInfo)
        }
    }

    /**
     * Always opens the rejection screen; the reject slider goes along with it.
     */
    private fun onTenderRejected() {
        rejectTender(viewModel!!.dispatchInfo)
    }

    /**
     * More than one stop opens the stop screen for a result. Otherwise, when the user config
     * exists and pre-pull is enabled, the pre-pull screen opens without the launcher, so its
     * outcome never reaches handleActivityResult here. In all other cases the driver screen opens
     * for a result.
     */
    private fun onDriverAssigned() {
        if (viewModel!!.dispatchInfo!!.stops != null && viewModel!!.dispatchInfo!!.stops!!.size > 1) {
            STSegue.dispatchStopSegue(
                this@STDispatchDetailActivity,
                activityResultLauncher,
                viewModel!!.dispatchInfo
            )
        } else if (viewModel!!.getUser().config != null && viewModel!!.getUser().config!!
                .isPrePullEnabled
        ) {
            Log.d(
                TAG, "onAssignDriverClicked: IKT-isPrePullEnabled: " + viewModel!!
                    .getUser().config!!.isPrePullEnabled
            )
            STSegue.startPrePullQuestionActivity(
                this@STDispatchDetailActivity,
                viewModel!!.dispatchInfo
            )
        } else {
            STSegue.startDriverAssignActivityForResult(
                this@STDispatchDetailActivity,
                activityResultLauncher,
                viewModel!!.dispatchInfo
            )
        }
    }

    /**
     * On success the response code decides: 200 shows the success text, 403 shows the
     * token-expired dialog, and any other code shows the nested status. A missing body or code
     * shows the problem text with 0.
     */
    private fun sendMagicLoginLink() {
        viewModel!!.sendMagicLoginLink()
            .observe(this@STDispatchDetailActivity) { responseBody ->
                when (responseBody.status) {
                    STNetworkRequestStatus.LOADING -> STUtils.showHudWithHandling(
                        this@STDispatchDetailActivity,
                        hud
                    )

                    STNetworkRequestStatus.ERROR -> {
                        STUtils.dismissHudWithHandling(this@STDispatchDetailActivity, hud)
                        Toast.makeText(
                            this@STDispatchDetailActivity, String.format(
                                "%s - %s",
                                viewModel!!.problemText, responseBody.message
                            ), Toast.LENGTH_SHORT
                        ).show()
                    }

                    STNetworkRequestStatus.SUCCESS -> {
                        STUtils.dismissHudWithHandling(this@STDispatchDetailActivity, hud)
                        if (responseBody.data != null && responseBody.data!!.code != null) {
                            if (responseBody.data!!.code == 200) {
                                Toast.makeText(
                                    this@STDispatchDetailActivity,
                                    viewModel!!.getTranslation("send_link_success"),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else if (responseBody.data!!.code == 403) {
                                STUtils.showTokenExpiredDialog(
                                    this@STDispatchDetailActivity,
                                    viewModel!!.accountRepository
                                )
                            } else {
                                // In this branch the nested data is read with !!, so a non-200,
                                // non-403 reply must carry it.
                                Toast.makeText(
                                    this@STDispatchDetailActivity, String.format(
                                        "%s - %s",
                                        viewModel!!.problemText, responseBody.data!!.data!!.status
                                    ), Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            Toast.makeText(
                                this@STDispatchDetailActivity, String.format(
                                    "%s - %s",
                                    viewModel!!.problemText, 0
                                ), Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    else -> {}
                }
            }
    }

    /**
     * The tag must be a String, because the cast fails otherwise; tags other than the two set in
     * onCreate are ignored.
     */
    override fun onSlideComplete(view: SlideToActView) {
        val tag = view.tag as String
        if (tag == "ACCEPT") {
            onTenderAccepted()
        } else if (tag == "REJECT") {
            onTenderRejected()
        }
    }

    /**
     * Shows the date row's subtitle and location name in a toast; the two other arguments are
     * always null here.
     */
    private fun onStopDateTimeLabelTapped(item: STDispatchDetailDateItem) {
        STShipmentUtils.showToastOnDateTimeClicked(
            applicationContext,
            item.subtitle,
            null,
            item.locationName,
            null
        )
    }

    override fun getViewModel(): Class<STDispatchDetailViewModel> {
        return STDispatchDetailViewModel::class.java
    }

    /**
     * Holds its own copy of the rows; setData replaces them all and notifies the list. getView
     * never reuses convertView and inflates a new row each time. Rows are rendered by type, and
     * any row that is none of the three model types must be a String, or the cast fails.
     */
    private inner class ShipmentListAdapter : BaseAdapter() {

        /**
         * Copying with addAll means later changes to the caller's list do not reach the adapter
         * until setData runs again.
         */
        private val mObjectList: MutableList<Any> = ArrayList<Any>()
        fun setData(data: List<Any>) {
            mObjectList.clear()
            mObjectList.addAll(data)
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return mObjectList.size
        }

        override fun getItem(position: Int): Any {
            return mObjectList[position]
        }

        /**
         * The position is the id, so ids are not stable across a setData call.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val rowItem = mObjectList[position]
            val view: View?
            if (rowItem is STDispatchDetailItem) {
                val dataBinding = checkNotNull(
                    DataBindingUtil.bind<ShipmentDetailListItemBinding>(
                        layoutInflater.inflate(
                            R.layout.shipment_detail_list_item,
                            parent,
                            false
                        )
                    )
                )
                val item = rowItem
                dataBinding.titleLabel.text = item.title
                dataBinding.subtitleLabel.text = item.subtitle
                // An empty title hides its label, leaving only the subtitle.
                if (item.title.isEmpty()) {
                    dataBinding.titleLabel.visibility = View.GONE
                } else {
                    dataBinding.titleLabel.visibility = View.VISIBLE
                }
                // -1 marks a row without an icon; any other id is drawn tinted with colorAccent.
                if (item.imageId == -1) {
                    dataBinding.iconLabel.visibility = View.GONE
                } else {
                    dataBinding.iconLabel.background = STUtils.changeDrawableColor(
                        applicationContext,
                        item.imageId,
                        R.color.colorAccent
                    )
                    dataBinding.iconLabel.visibility = View.VISIBLE
                }
                view = dataBinding.root
            } else if (rowItem is STDispatchDetailDateItem) {
                val dataBinding = checkNotNull(
                    DataBindingUtil.bind<ShipmentDetailListItemBinding>(
                        layoutInflater.inflate(
                            R.layout.shipment_detail_list_item,
                            parent,
                            false
                        )
                    )
                )
                val item = rowItem
                dataBinding.titleLabel.text = item.title
                dataBinding.subtitleLabel.text = item.subtitle

                // Only subtitles containing "*" become tappable, which opens the date-time toast;
                // other date rows get no listener.
                if (item.subtitle.contains("*")) {
                    dataBinding.subtitleLabel.setOnClickListener {
                        onStopDateTimeLabelTapped(
                            item
                        )
                    }
                }

                if (item.title.isEmpty()) {
                    dataBinding.titleLabel.visibility = View.GONE
                } else {
                    dataBinding.titleLabel.visibility = View.VISIBLE
                }
                // The same icon rule as plain detail rows: -1 hides the icon, and any other id is
                // tinted with colorAccent.
                if (item.imageId == -1) {
                    dataBinding.iconLabel.visibility = View.GONE
                } else {
                    dataBinding.iconLabel.background = STUtils.changeDrawableColor(
                        applicationContext,
                        item.imageId,
                        R.color.colorAccent
                    )
                    dataBinding.iconLabel.visibility = View.VISIBLE
                }
                view = dataBinding.root
            } else if (rowItem is STDispatchRate) {
                val dataBinding = checkNotNull(
                    DataBindingUtil.bind<DispatchValueListItemBinding>(
                        layoutInflater.inflate(R.layout.dispatch_value_list_item, parent, false)
                    )
                )
                // Formats rowItem.v with two decimals after a dollar sign using the default
                // locale, so 12.5 shows as "$12.50", or "$12,50" in a locale that uses a comma.
                dataBinding.valueLabel.text = String.format(
                    Locale.getDefault(),
                    "$%.2f",
                    rowItem.v
                )
                val desc = rowItem.k
                // A null k shows as empty text rather than "null".
                dataBinding.valueDescLabel.text = desc ?: ""
                // Each rate row gets the info icon tinted with colorTitle, matching the click
                // behaviour set in onCreate.
                dataBinding.infoImageView.setImageDrawable(
                    STUtils.changeDrawableColor(
                        this@STDispatchDetailActivity,
                        R.drawable.ic_click_info_white,
                        R.color.colorTitle
                    )
                )
                view = dataBinding.root
            } else {
                // String rows are section titles, drawn in the title layout in colorAccent.
                val item = rowItem as String
                val dataBinding = checkNotNull(
                    DataBindingUtil.bind<ShipmentDetailTitleItemBinding>(
                        layoutInflater.inflate(
                            R.layout.shipment_detail_title_item,
                            parent,
                            false
                        )
                    )
                )
                dataBinding.titleLabel.text = item
                dataBinding.titleLabel.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.colorAccent
                    )
                )
                view = dataBinding.root
            }
            // Each branch assigns view, so this !! holds for every row that passes the type checks
            // above.
            return view!!
        }
    }

    companion object {

        /**
         * Used only as the log tag for the debug messages in this activity.
         */
        private const val TAG = "STDspDetailActivity"
    }
}
