/*
 * Shows a paged list of transport-order shipments for one loader status, with a collapsible filter
 * panel, barcode scanning, swipe-to-refresh and help screens. STTransportOrderFragment gathers
 * user actions from the view model's liveEvent, the filter field, the scroll listener and
 * broadcasts, and sends each reload through reloadShipments to doFetchShipment. The fetch progress
 * comes back through fetchedLiveData into handleFetchedData, which drives the progress HUD and the
 * empty and off-duty layouts. The list rows come from viewModel.liveData, which either replaces or
 * appends adapter data depending on isLoadMore. The AtomicBoolean isLoading links the scroll
 * listener to those callbacks so that only one load-more request is in flight at a time.
 */
package com.fenvitix.single.ui.v4.activity.primary.fragment.loader.to

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.journeyapps.barcodescanner.ScanIntentResult
import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.loader.STLoaderTOStatus
import com.fenvitix.single.data.model.v4.loader.STLoaderToFilterType
import com.fenvitix.single.data.model.v4.stager.STChangeLogFilterInfo
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportAlertSeverity
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSelfHelpInfo
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.handler.STSupportSelfHelpHandler
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.FragmentTransportOrderBinding
import com.fenvitix.single.ui.base.STBaseFragment
import com.fenvitix.single.ui.v4.adapter.STTransportOrderRecyclerAdapter
import com.fenvitix.single.ui.v4.callback.STTransportOrderRecyclerAdapterCallback
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.fenvitix.single.utils.STUtils
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Hosts the shipment list and also receives row clicks and slider unlocks from
 * STTransportOrderRecyclerAdapter through its callback interface.
 */
class STTransportOrderFragment :
    STBaseFragment<STTransportOrderViewModel, FragmentTransportOrderBinding>(),
    STTransportOrderRecyclerAdapterCallback {

    companion object {
        private const val TAG = "STTransportOrderFragmen"

        /**
         * Puts the status into the fragment arguments, so it outlives fragment recreation;
         * onCreateView reads it back under the same key.
         */
        @JvmStatic
        fun newInstance(toStatus: STLoaderTOStatus?): STTransportOrderFragment {
            val fragment = STTransportOrderFragment()
            val bundle = Bundle()
            bundle.putParcelable("EXTRA_LOADER_TO_STATUS", toStatus)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set after a scan fills the filter field; while it is true, a refreshed list with exactly one
     * shipment opens that shipment directly.
     */
    private var barcodeFilter = false
    /**
     * Registered in onCreateView through setupReceiver and unregistered in onDestroy; being
     * non-null stops a second registration.
     */
    private var receiver: STLoaderFragmentReceiver? = null
    private val intentFilter = IntentFilter()
    private var adapter: STTransportOrderRecyclerAdapter? = null
    /**
     * Created at the end of onCreateView and reused for every fetch, so it must exist before the
     * first doFetchShipment call.
     */
    private var fetchDataObserver: Observer<STResource<List<STShipmentEntity>>>? = null
    /**
     * True from the moment the scroll listener asks for the next page until a list result or a
     * load-more error arrives.
     */
    private val isLoading = AtomicBoolean()//For loadMore requests

    override fun getLayoutRes(): Int {
        return R.layout.fragment_transport_order
    }

    override fun getViewModel(): Class<STTransportOrderViewModel> {
        return STTransportOrderViewModel::class.java
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // On API 34 and above the type-safe getParcelable overload is used; older versions cast
        // the deprecated result, which gives null when the entry is missing or of another type.
        arguments?.let {
            viewModel!!.setToStatus(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    it.getParcelable("EXTRA_LOADER_TO_STATUS", STLoaderTOStatus::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("EXTRA_LOADER_TO_STATUS") as? STLoaderTOStatus
                }
            )
        }
        // The binding needs the view model before the observers and listeners below are attached,
        // because they read binding views and view model state.
        dataBinding!!.viewModel = viewModel
        setupRecyclerView()
        setupReceiver()
        setupGenericFilter()
        observeLiveEvent()
        observeShipmentDetailsLiveData()
        observeFilterChange()
        observeLiveData()
        setupSwipeToRefresh()
        // No fetch is started here; the first load happens in onStart, which runs after this view
        // exists.
        fetchDataObserver = Observer { resource -> handleFetchedData(resource) }
        return dataBinding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Shipments that are not complete are reloaded with refresh; for the complete status the
        // call passes false, so the view model decides whether to continue from its current state.
        reloadShipments(viewModel!!.toStatus != STLoaderTOStatus.complete)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters with the fragment's context; if the fragment is already detached, context is
        // null and nothing is unregistered.
        receiver?.apply { context?.unregisterReceiver(this) }
    }

    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        result.data?.apply {
            // Result code returned by the loading filter screen
            if (result.resultCode == 6114) {
                // The filter choice comes back from the loading filter screen that
                // STSegue.loadingFilterSegue opened through activityResultLauncher.
                val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    getParcelableExtra(
                        "EXTRA_LOADING_FILTER_DATA",
                        STChangeLogFilterInfo::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    getParcelableExtra<Parcelable>("EXTRA_LOADING_FILTER_DATA") as? STChangeLogFilterInfo
                }
                Log.d(TAG, "handleActivityResult: IKT-filter info: ${info!!.filter}")
                viewModel!!.onFilterSelected(info)
                // Label colours depend on the label text, so they are recomputed after each new
                // filter choice.
                setupFilterTextColor()
            }
        }
    }

    override fun handleScannerActivityResult(result: ActivityResult) {
        super.handleScannerActivityResult(result)
        // A cancelled scan has a different result code and is ignored without a toast; a toast
        // appears only when the scan returns OK but no contents can be parsed.
        if (result.resultCode == Activity.RESULT_OK) {
            val barcodeResult: ScanIntentResult? =
                ScanIntentResult.parseActivityResult(result.resultCode, result.data)
            barcodeResult?.apply {
                Log.d(TAG, "handleScannerActivityResult: IKT-scan barcode resultUpdateLiveData: $contents")
                // Setting the text fires the TextWatcher from setupGenericFilter, so the scanned
                // code reaches the view model as a generic filter.
                dataBinding!!.filterLayout.filterField.setText(contents)
                barcodeFilter = true
            } ?: run {
                Toast.makeText(
                    context,
                    viewModel!!.getTranslation("no_scan_data_received_toast"),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun setupRecyclerView() {
        adapter = STTransportOrderRecyclerAdapter(this)
        // The adapter takes the view model's current tab once, when the list is built.
        adapter!!.tab = viewModel!!.currentTab
        dataBinding!!.recyclerView.layoutManager = LinearLayoutManager(activity)
        dataBinding!!.recyclerView.adapter = adapter
        initScrollListener()
    }

    private fun setupSwipeToRefresh() {
        // Pull-to-refresh always asks for a full refresh; the spinner is stopped in
        // handleFetchedData on success or error.
        dataBinding!!.swipeContainer.setOnRefreshListener { reloadShipments(true) }
        dataBinding!!.swipeContainer.setColorSchemeResources(
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )
    }

    private fun initScrollListener() {
        // Pages by watching for the last row: when the view model allows more data and no page is
        // being loaded, reaching the last row triggers loadMore.
        dataBinding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (viewModel!!.shouldLoadMore() && !isLoading.get()) {
                    layoutManager?.apply {
                        val reachedFooter =
                            findLastCompletelyVisibleItemPosition() == adapter!!.data.size - 1
                        if (reachedFooter) {
                            Log.d(TAG, "onScrolled: IKT-will do load more here...")
                            loadMore()
                            // Blocks further loadMore calls from later scroll events until
                            // observeLiveData or the load-more error branch clears the flag.
                            isLoading.set(true)
                        }
                    }
                }
            }
        })
    }

    /**
     * Shows the loading footer and fetches the next page of shipments.
     */
    private fun loadMore() {
        addAdapterFooter()
        reloadShipments(false)
    }

    /**
     * Also serves as the end-of-list footer added by shouldAddAllShipmentsLoadedMessage.
     */
    private fun addAdapterFooter() {
        adapter!!.addLoadingIndicator()
        // Posting defers the refresh until after the current pass, because RecyclerView refuses
        // adapter changes while it is scrolling or computing a layout.
        dataBinding!!.recyclerView.post { adapter!!.notifyDataSetChanged() }
    }

    /**
     * Every reload first collapses the filter panel; when the list is not empty, observeLiveData
     * may open it again.
     */
    private fun reloadShipments(shouldRefresh: Boolean) {
        hideFilter()
        doFetchShipment(shouldRefresh)
    }

    /**
     * Each corner label is coloured by the view model from its current text, so this has to run
     * after the label texts are up to date.
     */
    private fun setupFilterTextColor() {
        dataBinding!!.filterLayout.apply {
            topLeftFilterLabel.setTextColor(viewModel!!.topLeftFilterTextColor(topLeftFilterLabel.text.toString()))
            topRightFilterLabel.setTextColor(
                viewModel!!.topRightFilterTextColor(
                    topRightFilterLabel.text.toString()
                )
            )
            bottomLeftFilterLabel.setTextColor(
                viewModel!!.bottomLeftFilterTextColor(
                    bottomLeftFilterLabel.text.toString()
                )
            )
            bottomRightFilterLabel.setTextColor(
                viewModel!!.bottomRightFilterTextColor(
                    bottomRightFilterLabel.text.toString()
                )
            )
            showFilterLabel.setTextColor(viewModel!!.showFilterLabelTextColor())
            showFilterLabel.typeface = viewModel!!.showFilterLabelTypeFace()
        }
    }

    /**
     * User can type anything in generic filter field
     */
    private fun setupGenericFilter() {
        dataBinding!!.filterLayout.filterField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                //not used yet
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //not used yet
            }

            override fun afterTextChanged(s: Editable) {
                // Called on every edit, including the text that a barcode scan sets.
                viewModel!!.onGenericFilterUpdated(s.toString())
            }
        })
    }

    /**
     * Observe filter change for Top left, top right bottom left and bottom right
     */
    private fun observeFilterChange() {
        // A filter type only updates its own label; an empty or null filter brings back the
        // default drop-down text, so clearing the project name filter makes the top-left label
        // read getTopLeftDropDownLabelText() again.
        viewModel!!.liveDataFilterInfo.observe(viewLifecycleOwner) { filterInfo ->
            val filter = filterInfo.filter
            when (filterInfo.toFilterType) {
                STLoaderToFilterType.projectName -> {
                    dataBinding!!.filterLayout.topLeftFilterLabel.text =
                        if (filter.isNullOrEmpty()) viewModel!!.getTopLeftDropDownLabelText() else filter
                }

                STLoaderToFilterType.projectNbr -> {
                    dataBinding!!.filterLayout.topRightFilterLabel.text =
                        if (filter.isNullOrEmpty()) viewModel!!.getTopRightDropDownLabelText() else filter
                }

                STLoaderToFilterType.destinationType -> {
                    dataBinding!!.filterLayout.bottomLeftFilterLabel.text =
                        if (filter.isNullOrEmpty()) viewModel!!.getBottomLeftDropDownLabelText() else filter
                }

                STLoaderToFilterType.movementType -> {
                    dataBinding!!.filterLayout.bottomRightFilterLabel.text =
                        if (filter.isNullOrEmpty()) viewModel!!.getBottomRightDropDownLabelText() else filter
                }

                // The all type and a null type leave every label as it is.
                STLoaderToFilterType.all -> {}
                null -> {}
                else -> {
                    Log.d(
                        TAG,
                        "observeFilterChange: IKT-please handle filter ${filterInfo.toFilterType}"
                    )
                }
            }
        }
    }

    private fun observeLiveData() {
        viewModel!!.liveData.observe(viewLifecycleOwner) { shipments ->
            if (viewModel!!.isLoadMore) {
                adapter!!.removeLoadingIndicator()
                adapter!!.addMoreData(shipments)
                shouldAddAllShipmentsLoadedMessage()
            } else {
                adapter!!.setData(shipments)
                // Only an exact single match opens the step pager; with zero or several results,
                // barcodeFilter stays set for the next list.
                if (barcodeFilter) {
                    shipments?.apply {
                        if (this.size == 1) {
                            STSegue.startStepPagerActivity(activity, shipments[0])
                            barcodeFilter = false
                        }
                    }
                }

                if (!shipments.isNullOrEmpty()) {
                    dataBinding!!.swipeContainer.visibility = View.VISIBLE
                    dataBinding!!.noShipmentLayout.visibility = View.GONE
                    // The panel opens only when the view model asks for it, otherwise it stays
                    // collapsed as reloadShipments left it.
                    if (viewModel!!.shouldExpandFilterOnRefreshCompleted()) {
                        showFilter()
                    }
                } else {
                    dataBinding!!.noShipmentLayout.visibility = View.VISIBLE
                    dataBinding!!.swipeContainer.visibility = View.GONE
                    hideFilter()
                }
            }
            // This runs for both appended and replaced lists, so the scroll listener can request
            // again after any result.
            isLoading.set(false) //Each time we receive a response we are done with loading
        }
    }

    /**
     * Adds the adapter footer when more than five shipments are listed.
     */
    private fun shouldAddAllShipmentsLoadedMessage() {
        // For example, after appending to reach 12 shipments a footer is shown again, while with 4
        // shipments none is added.
        if (adapter!!.shipmentCount() > 5) {
            addAdapterFooter()
        }
    }

    private fun observeShipmentDetailsLiveData() {
        viewModel!!.shipmentDetailsLiveData.observe(viewLifecycleOwner) {
            activity?.apply {
                STSegue.startShipmentDetailActivity(this, it.data)
            }
        }
    }

    private fun doFetchShipment(shouldRefresh: Boolean) {
        // viewLifecycleOwner throws when there is no view, so the fetch is skipped without a view
        // or context; it is also skipped entirely while off duty.
        if (context != null && view != null && !STSettingPreference.isOffDutyEnabled(
                context
            )
        ) {
            // Detaching the old observers first means the shared fetchDataObserver is the only
            // observer on the LiveData that fetchShipments leaves behind.
            viewModel!!.fetchedLiveData?.removeObservers(viewLifecycleOwner)
            viewModel!!.fetchShipments(shouldRefresh)
            viewModel!!.fetchedLiveData.observe(viewLifecycleOwner, fetchDataObserver!!)
        }
    }

    private fun handleFetchedData(resource: STResource<List<STShipmentEntity>>) {
        when (resource.status) {
            // The HUD is dismissed whatever the duty state; the rows themselves arrive through
            // viewModel.liveData, not in this method.
            STNetworkRequestStatus.SUCCESS -> {
                STUtils.dismissHudWithHandling(activity, hud)
                // Off duty is checked again here, because the setting may have changed while the
                // request was running.
                if (STSettingPreference.isOffDutyEnabled(context)) {
                    dataBinding!!.offDutyLayout.visibility = View.VISIBLE
                    dataBinding!!.noShipmentLayout.visibility = View.GONE
                    dataBinding!!.swipeContainer.visibility = View.GONE
                    hideFilter()
                } else {
                    dataBinding!!.offDutyLayout.visibility = View.GONE
                    if (dataBinding!!.swipeContainer.isRefreshing) {
                        dataBinding!!.swipeContainer.isRefreshing = false
                    }
                    // A null payload counts as empty and shows the no-shipment layout; non-null
                    // data is handed to the view model and the paging skip is advanced.
                    if (resource.data != null) {
                        viewModel!!.onDataFetched(resource.data)
                        viewModel!!.updateSkip()
                    } else {
                        dataBinding!!.noShipmentLayout.visibility = View.VISIBLE
                        dataBinding!!.swipeContainer.visibility = View.GONE
                        hideFilter()
                    }
                }
            }
            // For load-more the HUD is not shown, because the footer added by loadMore already
            // shows progress.
            STNetworkRequestStatus.LOADING -> if (!viewModel!!.isLoadMore) {
                STUtils.showHudWithHandling(activity, hud)
                dataBinding!!.noShipmentLayout.visibility = View.GONE
            }
            STNetworkRequestStatus.ERROR -> {
                STUtils.dismissHudWithHandling(activity, hud)
                // A failed page removes its footer and clears isLoading so the next scroll to the
                // end can try again; a failed first load or refresh shows the no-shipment layout.
                if (viewModel!!.isLoadMore) {
                    adapter!!.removeLoadingIndicator()
                    adapter!!.notifyDataSetChanged()
                    isLoading.set(false)
                } else {
                    dataBinding!!.noShipmentLayout.visibility = View.VISIBLE
                    dataBinding!!.swipeContainer.visibility = View.GONE
                }
                if (dataBinding!!.swipeContainer.isRefreshing) {
                    dataBinding!!.swipeContainer.isRefreshing = false
                }
                hideFilter()
            }
            else -> {}
        }
    }

    private fun setupReceiver() {
        // Keeps the shared intentFilter from collecting duplicate actions and prevents registering
        // twice when the view is created again.
        if (receiver != null) return
        receiver = STLoaderFragmentReceiver()
        intentFilter.addAction("com.fenvitix.single.sensor.CHANGE_LANG_STORED")
        intentFilter.addAction("com.fenvitix.single.sensor.OFF_DUTY_INTENT_FILTER")
        intentFilter.addAction("com.fenvitix.single.sensor.CHANGE_LOG_SENT_SUCCESSFULLY_FILTER")
        intentFilter.addAction("com.fenvitix.single.sensor.SSS_EVENT_SENT_SUCCESSFULLY")
        intentFilter.addAction("data_need_refresh")
        intentFilter.addAction("podUploadDidStarted")
        intentFilter.addAction("podUploadCountDidUpdated")
        intentFilter.addAction("podUploadDidFinished")
        intentFilter.addAction("podUploadOnWiFiOnly")
        if (context != null) {
            registerReceiverCompat(requireContext(), receiver!!, intentFilter)
        }
    }

    private inner class STLoaderFragmentReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts can arrive while the fragment is detached or has no view, and every
            // branch touches dataBinding or viewLifecycleOwner, so these cases are dropped.
            if (this@STTransportOrderFragment.context == null || intent.action == null || view == null) return
            when (intent.action) {
                "com.fenvitix.single.sensor.CHANGE_LANG_STORED" -> {
                    // After a language change the list is refetched and invalidateAll re-evaluates
                    // the binding expressions so the translated texts appear.
                    reloadShipments(true)
                    dataBinding!!.invalidateAll()
                }

                "com.fenvitix.single.sensor.OFF_DUTY_INTENT_FILTER" -> {
                    // The off-duty layout is updated before reloading; while off duty,
                    // doFetchShipment requests nothing.
                    setupOnOffDutyView()
                    dataBinding!!.invalidateAll()
                    reloadShipments(true)
                }

                "com.fenvitix.single.sensor.CHANGE_LOG_SENT_SUCCESSFULLY_FILTER" -> {
                    // When the stale-data flag is set, it is cleared and no thank-you toast is
                    // shown; either way the list is refreshed.
                    if (STUserPreference.isStaleDataOperation(
                            this@STTransportOrderFragment.context
                        )
                    ) {
                        STUserPreference.setStaleDataOperation(this@STTransportOrderFragment.context, false)
                    } else {
                        createThankYouToast()
                    }
                    reloadShipments(true)
                }

                "com.fenvitix.single.sensor.SSS_EVENT_SENT_SUCCESSFULLY" -> {
                    // Handled the same way as the change-log broadcast: a stale-data flag
                    // suppresses the toast once, then the list is reloaded.
                    if (STUserPreference.isStaleDataOperation(
                            this@STTransportOrderFragment.context
                        )
                    ) {
                        STUserPreference.setStaleDataOperation(this@STTransportOrderFragment.context, false)
                    } else {
                        createThankYouToast()
                    }
                    reloadShipments(true)
                }

                "data_need_refresh" -> reloadShipments(true)
            }
        }
    }

    private fun onHelpNeeded() {
        val viewList: MutableList<View> = ArrayList()
        // While off duty only the off-duty title is used for the guided tour, because the list and
        // filter are not in use.
        if (STSettingPreference.isOffDutyEnabled(context)) {
            viewList.add(dataBinding!!.offDutyTitleLabel)
        } else {
            // The filter views must be visible and laid out before the hint sequence can point at
            // them.
            showFilter()// this need to be visible to show the hints and guided tour
            if (viewModel!!.scanButtonVisibility == View.VISIBLE) {
                viewList.add(dataBinding!!.scanButton)
            }
            viewList.add(dataBinding!!.filterLayout.filterField)
            viewList.add(dataBinding!!.filterLayout.topLeftFilterLayout)
            viewList.add(dataBinding!!.filterLayout.topRightFilterLayout)
            viewList.add(dataBinding!!.filterLayout.bottomLeftFilterLayout)
            viewList.add(dataBinding!!.filterLayout.bottomRightFilterLayout)
            viewList.add(dataBinding!!.filterLayout.chevronImageView)
        }
        // The views go in the order they were added here, together with the view model's hints;
        // the scan button is left out when it is hidden.
        STHintsProvider.provideShowcaseSequenceWith(
            viewList,
            viewModel!!.provideHints(),
            activity
        ).start()
    }

    private fun observeLiveEvent() {
        viewModel!!.liveEvent.observe(viewLifecycleOwner) { dashboardEventResource ->
            dashboardEventResource.data?.apply {
                when (this) {
                    ST.TransportOrderEvent.onSeeWhyButtonCLicked -> {
                        // supportInfo remains null if the fragment has no activity at that moment.
                        var supportInfo: STSupportSelfHelpInfo? = null
                        activity?.apply {
                            supportInfo = viewModel!!.issueIdForNoShipment().let {
                                STSupportSelfHelpInfo(
                                    activity = this,
                                    issueId = it,
                                    severity = STSupportAlertSeverity.info,
                                    title = viewModel!!.getTitleText(),
                                    message = viewModel!!.getNoShipmentText()
                                )
                            }
                        }
                        STSupportSelfHelpHandler(supportInfo).showResolution()
                    }

                    ST.TransportOrderEvent.onHelpClicked -> {
                        // The help sheet's callback sends on-screen help to onHelpNeeded and the
                        // issue option to the support screen with this screen's issue ids; share
                        // and cancel do nothing.
                        STSupportIntelliSenseSheetHandler.createBuilder(
                            context,
                            parentFragmentManager
                        )
                            .setCallback { sheetItem ->
                                when (sheetItem) {
                                    STSupportIntelliSenseSheetSelection.share -> {}
                                    STSupportIntelliSenseSheetSelection.onScreenHelp -> onHelpNeeded()
                                    STSupportIntelliSenseSheetSelection.iHaveIssue -> {
                                        STSegue.supportIntelliSenseSegue(
                                            activity,
                                            STSupportSelfHelpUtils.viewControllerName(this@STTransportOrderFragment),
                                            viewModel!!.viewIssueIds
                                        )
                                    }

                                    STSupportIntelliSenseSheetSelection.cancel -> {}
                                    else -> {
                                        Log.w(
                                            TAG,
                                            "observeLiveEvent: IKT-please handle the $sheetItem"
                                        )
                                    }
                                }
                            }.showIntelliSheet()
                    }

                    ST.TransportOrderEvent.onFilterChevronClicked -> onFilterChevronClicked()
                    ST.TransportOrderEvent.onRefreshButtonClicked -> reloadShipments(true)
                    // The four filter buttons all open the loading filter screen for their own
                    // filter type, and the choice comes back in handleActivityResult.
                    ST.TransportOrderEvent.onDestinationTypeFilterClicked -> STSegue.loadingFilterSegue(
                        activity,
                        activityResultLauncher,
                        viewModel!!.provideLoadingFilterInfo(STLoaderToFilterType.destinationType)
                    )
                    ST.TransportOrderEvent.onProjectNameFilterClicked -> STSegue.loadingFilterSegue(
                        activity,
                        activityResultLauncher,
                        viewModel!!.provideLoadingFilterInfo(STLoaderToFilterType.projectName)
                    )
                    ST.TransportOrderEvent.onProjectNbrFilterClicked -> STSegue.loadingFilterSegue(
                        activity,
                        activityResultLauncher,
                        viewModel!!.provideLoadingFilterInfo(STLoaderToFilterType.projectNbr)
                    )
                    ST.TransportOrderEvent.onScanClicked -> launchScannerActivity()
                    ST.TransportOrderEvent.onMovementTypeFilterClicked -> STSegue.loadingFilterSegue(
                        activity,
                        activityResultLauncher,
                        viewModel!!.provideLoadingFilterInfo(STLoaderToFilterType.movementType)
                    )
                    else -> {}
                }
            }
        }
    }

    private fun createThankYouToast() {
        Toast.makeText(context, viewModel!!.thankYouMessage(), Toast.LENGTH_SHORT).show()
    }

    private fun onFilterChevronClicked() {
        // A visible "show filter" label means the panel is collapsed, so the chevron opens it;
        // otherwise it closes it.
        if (dataBinding!!.filterLayout.showFilterLabel.visibility == View.VISIBLE) {
            showFilter()
        } else {
            hideFilter()
        }
    }

    /**
     * Collapsed state: down chevron, "show filter" label visible and filter content gone;
     * showFilter sets the exact opposite.
     */
    private fun hideFilter() {
        dataBinding!!.filterLayout.chevronImageView.background =
            viewModel!!.getChevronDownDrawable()
        dataBinding!!.filterLayout.showFilterLabel.visibility = View.VISIBLE
        dataBinding!!.filterLayout.filterContentLayout.visibility = View.GONE
    }

    private fun showFilter() {
        dataBinding!!.filterLayout.chevronImageView.background =
            viewModel!!.getChevronUpDrawable()
        dataBinding!!.filterLayout.showFilterLabel.visibility = View.GONE
        dataBinding!!.filterLayout.filterContentLayout.visibility = View.VISIBLE
    }

    /**
     * invalidateAll re-evaluates binding expressions that may depend on the off-duty setting.
     */
    private fun setupOnOffDutyView() {
        if (STSettingPreference.isOffDutyEnabled(context)) {
            dataBinding!!.offDutyLayout.visibility = View.VISIBLE
        } else {
            dataBinding!!.offDutyLayout.visibility = View.GONE
        }
        dataBinding!!.invalidateAll()
    }

    override fun onItemClicked(shipment: STShipmentEntity, position: Int) {
        Log.d(TAG, "onItemClicked: IKT-shipment clicked: " + shipment.shipmentNbr + ", position: " + position)
        // The view model gets the full current list together with the tapped shipment, and every
        // row is redrawn afterward so any change it made to that list appears.
        viewModel!!.onAdapterItemClicked(shipment, adapter!!.data)
        adapter!!.notifyDataSetChanged()
    }

    override fun onSliderUnlocked(
        slider: SlideToActView,
        shipment: STShipmentEntity,
        position: Int
    ) {
        Log.d(TAG, "onItemClicked: IKT-shipment slided: " + shipment.shipmentNbr + ", position: " + position)
        STSegue.startStepPagerActivity(activity, shipment)
        // The slider is reset after starting the step pager, so the row is locked again when the
        // user comes back.
        slider.resetSlider()
    }
}
