/*
 * Shows the shipment list for one summary tab, chosen by the STSummaryStatus name in the
 * arguments, and turns taps, slider gestures and view-model events into dialogs, screens and
 * shipment operations. Loading always starts at fetchData, which first runs the pending-photo
 * check. It then calls doFetchShipment, whose observer passes results to handleFetchedData. A
 * successful load goes through viewModel.onShipmentLoaded, comes back on viewModel.liveData and
 * reaches onLiveDataUpdated and the adapter. State shared across these steps lives in the view
 * model (selectedShipmentInfo, slidedMilkrunInfo, waitInterval, isLoadMore and several one-shot
 * flags) and in isLoading. A broadcast receiver and sensor-service location callbacks trigger
 * reloads or slider updates, and for the active tab they also add or remove single rows.
 */
package com.fenvitix.single.ui.v4.activity.primary.fragment.driver.summary

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STConfig
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.detail.STCallConsigneeInfo
import com.fenvitix.single.data.model.shipment.gf.STShipmentEventLogDesc
import com.fenvitix.single.data.model.shipment.info.STShipmentAssignmentStatus
import com.fenvitix.single.data.model.shipment.info.STShipmentReceiverLocation
import com.fenvitix.single.data.model.shipment.milkrun.STShipmentMilkrunInfo
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderBy
import com.fenvitix.single.data.model.sss.STSssInfo
import com.fenvitix.single.data.model.v4.STSummaryStatus
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.support.STQueueType
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportAlertSeverity
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueChecklist
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSelfHelpInfo
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTranslationIdType
import com.fenvitix.single.data.model.v4.tracking.STGdprStartTrackingAlertSelection
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.handler.STSupportSelfHelpHandler
import com.fenvitix.single.handler.STSupportStatusCodeAlertHandler
import com.fenvitix.single.handler.support.STSupportIssueCheckHandler
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.FragmentSummaryBinding
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.base.STBaseFragment
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.ui.v4.activity.alert.STBottomSheetItem
import com.fenvitix.single.ui.v4.activity.alert.showBottomSheetDialog
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import com.fenvitix.single.ui.v4.activity.shipment.tracking.alert.STGdprStartTrackingAlert
import com.fenvitix.single.ui.v4.adapter.STSummaryRecyclerAdapter
import com.fenvitix.single.ui.v4.callback.STSummaryRecyclerAdapterCallback
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STPingUtils
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STStartStopWorkingHandler
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.fenvitix.single.utils.STUtils

import java.util.Locale

/**
 * The fragment is its own adapter callback and its own location listener. setupRecyclerView passes
 * it to STSummaryRecyclerAdapter, and addLocationUpdateListenerIfApplicable registers it with
 * STSensorService.
 */
class STSummaryFragment : STBaseFragment<STSummaryViewModel, FragmentSummaryBinding>(),
    STSummaryRecyclerAdapterCallback, STSensorService.STSummaryLocationListener {

    /**
     * newInstance assigns this, and onCreateView restores it from the arguments. It gates the
     * active-only behaviour: the extra broadcast
     * actions, the summary location listener, the screen-displayed flag and the nav bar color
     * broadcast.
     */
    var summaryStatus: STSummaryStatus? = null
        private set
    /**
     * Created in setupRecyclerView. Most methods below dereference it with !!, so they must not
     * run before onCreateView has reached that call.
     */
    private var adapter: STSummaryRecyclerAdapter? = null
    /**
     * A single observer instance is kept so that doFetchShipment can detach it from the previous
     * fetchedLiveData and attach the same object to the next one.
     */
    private var fetchDataObserver: Observer<STResource<List<STShipmentEntity>>>? = null

    /**
     * Registered by setupBroadcastReceiver and unregistered in onDestroy.
     */
    private var receiver: STSummaryFragmentReceiver? = null

    override fun getLayoutRes(): Int = R.layout.fragment_summary

    override fun getViewModel(): Class<STSummaryViewModel> = STSummaryViewModel::class.java

    /**
     * The order matters here. The arguments are read first because setupBroadcastReceiver,
     * setupNextDeliveryLayout and addLocationUpdateListenerIfApplicable branch on summaryStatus.
     * The adapter is built before the observers are attached, because onLiveDataUpdated uses
     * adapter!!.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        if (arguments != null) {
            // Restores the tab into the view model from the arguments. The key must hold a valid
            // STSummaryStatus name: a missing key throws on !!, and an unknown name throws from
            // valueOf. The fragment's own summaryStatus is set here as well.
            val status = STSummaryStatus.valueOf(requireArguments().getString(ST_SUMMARY_STATUS)!!)
            summaryStatus = status
            viewModel.summaryStatus = status
        }
        // Gives the layout's binding expressions access to the view model. setupOnOffDutyView and
        // the language-change broadcast later call invalidateAll to make them re-read it.
        dataBinding.viewModel = viewModel
        setupProfileLayout()
        setupRecyclerView()
        setupSwipeToRefresh()
        setupBroadcastReceiver()
        observeData()
        observeShipmentDetailsEvent()
        observeLiveEvent()
        observeNavigationLiveEvent()
        // The first load counts as a refresh (shouldRefresh true), so the HUD shows while it is
        // loading and the no-ping check can run when it succeeds.
        fetchData(true)
        observeQueueDataLoading()
        // The next-delivery bar starts hidden. On the active tab this also broadcasts
        // NEED_TO_CHANGE_COLOR false; later calls from onLiveDataUpdated update the bar and the
        // flag together.
        setupNextDeliveryLayout(View.GONE)
        observeShipmentMilkrunDetailsEvent()

        // The same gradient, built from the view model's colours, is applied to both the
        // navigation bar and the contact-consignee bar unless the config switch disables it.
        if (!STConfig.disableGradientSummaryNavBar()) {
            dataBinding.navigationLayout.background = STUtils.createSummaryGradientColorView(viewModel.getGradientColors())
            dataBinding.contactConsigneeLayout.background = STUtils.createSummaryGradientColorView(viewModel.getGradientColors())
        }

        // shouldRefresh is computed as !isLoadMore. A load-more page therefore never shows the HUD
        // while loading, and on error it removes the loading footer instead of leaving it in the
        // list.
        fetchDataObserver = Observer<STResource<List<STShipmentEntity>>> { listSTResource ->
            Log.d(TAG, "onChanged: IKT-got observe fetch live data...")
            handleFetchedData(!viewModel.isLoadMore, listSTResource)
        }
        // Copies the host activity's issue ids into this view model. The help sheet later sends
        // them to the support screen.
        setupViewModelIssueIds()
        addLocationUpdateListenerIfApplicable()

        return dataBinding.root
    }

    /**
     * Paired with onPause, the flag is true only while the active tab is resumed. Other tabs never
     * touch it.
     */
    override fun onResume() {
        super.onResume()
        if (summaryStatus == STSummaryStatus.active) {
            STUserPreference.setShipmentActiveScreenDisplayed(true)
        }
    }

    override fun onPause() {
        super.onPause()
        if (summaryStatus == STSummaryStatus.active) {
            STUserPreference.setShipmentActiveScreenDisplayed(false)
        }
    }

    /**
     * Dispatches on the result code alone. Codes not listed below are ignored, and the extras are
     * read only inside the branch they belong to.
     */
    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        // An order result that carries MANUAL = true opens the manual ordering screen through the
        // same launcher and returns. Its own result comes back here later. Any other order result
        // is applied at once.
        if (result.resultCode == 9115) {
            Log.d(TAG, "handleActivityResult: IKT-orderInfo orderBy is received...")
            if (result.data != null) {
                if (result.data!!.getBooleanExtra("MANUAL", false)) {
                    STSegue.shipmentManualOrderSegue(activity, activityResultLauncher)
                    return
                }
            }
            onShipmentOrderSelected()
        } else if (result.resultCode == 9116) {
            Log.d(TAG, "handleActivityResult: IKT-orderInfo manual is received...")
            onShipmentOrderSelected()
        } else if (result.resultCode == 2115) {
            viewModel.proceedNonMilkrunShipmentOperation()
        } else if (result.resultCode == 2118) {
            // The waiting time defaults to 0 when the result has no data or no "waitingTime"
            // extra. It is stored on the view model before checkForSendingShipmentAction, which
            // reads it from there.
            var waitingTime = 0
            if (result.data != null) {
                waitingTime = result.data!!.getIntExtra("waitingTime", 0)
            }
            Log.d(TAG, "handleActivityResult: IKT-waitingTime: $waitingTime")
            viewModel.waitInterval = waitingTime
            checkForSendingShipmentAction()
        } else if (result.resultCode == 2119) {
            // Same waiting-time handling as the branch above. Here it continues with the
            // consolidated milkrun option screen for the milkrun slid earlier, and passes the
            // interval that was just stored.
            var waitingTime = 0
            if (result.data != null) {
                waitingTime = result.data!!.getIntExtra("waitingTime", 0)
            }
            Log.d(TAG, "handleActivityResult: IKT-waitingTime: $waitingTime")
            viewModel.waitInterval = waitingTime
            STSegue.consolidatedLoadMilkrunOptionSegue(activity, viewModel.slidedMilkrunInfo?.toParcelable(), viewModel.waitInterval)
        } else if (result.resultCode == 9114) {
            var receiver: STShipmentReceiverLocation? = null
            if (result.data != null) {
                val data = result.data!!
                // From API 34 the typed getParcelableExtra overload is used. Older releases read a
                // Parcelable and cast it with as?, so an extra of another type becomes null rather
                // than throwing.
                receiver = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    data.getParcelableExtra("selectedReceiverLocation", STShipmentReceiverLocation::class.java)
                } else {
                    data.getParcelableExtra<Parcelable>("selectedReceiverLocation") as? STShipmentReceiverLocation
                }
            }
            // The receiver can be null, either because there was no data or because the extra was
            // missing or of the wrong type, and it is passed on as null.
            viewModel.updateShipmentReceiver(receiver, true)
        }
    }

    /**
     * Registers only on the active tab, and only if the sensor service already exists when the
     * view is created. onDestroy clears the same hook under the same condition.
     */
    private fun addLocationUpdateListenerIfApplicable() {
        if (STSensorService.getInstance() != null && summaryStatus === STSummaryStatus.active) {
            STSensorService.getInstance().setSummaryLocationListener(this)
        }
    }

    /**
     * In paging mode, a manual order is applied through the view model only when no further page
     * remains to load. Any other order, or a manual order with pages still unloaded, reloads the
     * list from the start. Without paging the order is always applied through the view model.
     */
    private fun onShipmentOrderSelected() {
        if (viewModel.usingLoadMore()) {
            val orderInfo = STUserPreference.getShipmentOrderInfo(false)
            if (orderInfo.orderBy == STShipmentOrderBy.manual) {
                if (!viewModel.shouldLoadMore()) {
                    viewModel.onShipmentOrderSelected()
                    return
                }
            }
            reloadShipments(true)
        } else {
            viewModel.onShipmentOrderSelected()
        }
    }

    /**
     * The receiver is unregistered only if one was registered. The general location listener on
     * the sensor service is cleared for every tab, while the summary listener is cleared only for
     * the active tab, matching where it was set.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (receiver != null) {
            context?.unregisterReceiver(receiver!!)
        }
        if (STSensorService.getInstance() != null) {
            STSensorService.getInstance().setLocationListener(null)
            if (summaryStatus === STSummaryStatus.active) {
                STSensorService.getInstance().setSummaryLocationListener(null)
            }
        }
    }

    /**
     * Sets the bar and, on the active tab, reports its state. For example, View.VISIBLE broadcasts
     * NEED_TO_CHANGE_COLOR true, and View.GONE or View.INVISIBLE broadcast false.
     */
    private fun setupNextDeliveryLayout(visibility: Int) {
        dataBinding.nextDeliveryLayout.visibility = visibility
        if (summaryStatus === STSummaryStatus.active) {
            sendNavigationBarColorChangeBroadcast(visibility)
        }
    }

    /**
     * Sent through the application instance, so it does not depend on this fragment still having a
     * context.
     */
    private fun sendNavigationBarColorChangeBroadcast(visibility: Int) {
        val action = "com.fenvitix.single.sensor.NAVIGATION_BAR_COLOR_NEED_TO_BE_CHANGED_FILTER"
        val intent = Intent(action)
        intent.putExtra("NEED_TO_CHANGE_COLOR", visibility == View.VISIBLE)
        STMainApplication.getInstance().sendBroadcast(intent)
    }

    /**
     * Runs only when the host is an STPrimaryNavigationActivity that is not finishing. The ids are
     * appended with addAll, so whatever the list already holds stays in it.
     */
    private fun setupViewModelIssueIds() {
        if (activity != null && !requireActivity().isFinishing && activity is STPrimaryNavigationActivity) {
            val activity = activity as STPrimaryNavigationActivity?
            val viewUserIds = activity?.primaryNavigationViewModel()?.primaryViewIssueIds()
            if (viewUserIds != null) {
                viewModel.getViewIssueIds().addAll((getActivity() as STPrimaryNavigationActivity).primaryNavigationViewModel().primaryViewIssueIds())
            }
        }
    }

    /**
     * Each queue's live size is passed to the view model, which combines them into
     * numOfQueuesLiveData. That total then picks the queue button's background resource and label
     * text.
     */
    private fun observeQueueDataLoading() {
        viewModel.loadPhotoQueues().observe(viewLifecycleOwner) { shipmentPhotoEntities ->
            viewModel.updatePhotoQueueData(shipmentPhotoEntities.size)
        }
        viewModel.loadEventQueues().observe(viewLifecycleOwner) { stQueueEntities ->
            viewModel.updateEventQueueData(stQueueEntities.size)
        }
        viewModel.loadPingQueues().observe(viewLifecycleOwner) { pingQueues ->
            viewModel.updatePingQueueData(pingQueues.size)
        }
        viewModel.numOfQueuesLiveData.observe(viewLifecycleOwner) { aInteger: Int ->
            dataBinding.queueLayout.setBackgroundResource(viewModel.getQueueBackgroundResource(aInteger))
            dataBinding.queueLabel.text = viewModel.getNumOfQueuesLabelText(aInteger)
        }
    }

    /**
     * Builds the list of views for the on-screen showcase and picks the hint list to go with it.
     * The four toolbar views are always first. Rows for a plain active shipment or an active stop
     * add their own views and hints. With no first holder, the empty-state image is added. Any
     * other holder type keeps emptyHints and only the toolbar views.
     */
    private fun onHelpNeeded() {
        var hints: List<String> = viewModel.emptyHints
        val views: MutableList<View> = ArrayList()
        views.add(dataBinding.addButton)
        views.add(dataBinding.queueButton)
        views.add(dataBinding.orderButton)
        views.add(dataBinding.userLayout)
        val holder = adapter!!.firstHolder
        if (holder != null) {
            if (holder is STSummaryRecyclerAdapter.STShipmentActiveViewHolder) {
                hints = viewModel.summaryHints
                views.add(holder.binding.statusLayout)
                views.add(holder.binding.statusLabel)
                views.add(holder.binding.etaLabel)
                views.add(holder.binding.notifyLayout)
                views.add(holder.binding.addressLayout)
                views.add(holder.binding.sliderLayout)
            } else if (holder is STSummaryRecyclerAdapter.STShipmentActiveStopViewHolder) {
                hints = viewModel.summaryStopHints
                views.add(holder.binding.statusLayout)
                views.add(holder.binding.statusLabel)
                views.add(holder.binding.etaLabel)
                views.add(holder.binding.notifyLayout)
                views.add(holder.binding.addressLayout)
            }
        } else {
            views.add(dataBinding.noShipmentImageView)
        }
        val sequence = STHintsProvider.provideShowcaseSequenceWith(views, hints, activity)
        sequence.start()
    }

    /**
     * Off duty shows only the off-duty layout. On duty shows the list and hides the no-shipment
     * layout until the next data update decides between list and empty state. invalidateAll makes
     * the binding expressions reflect the change.
     */
    private fun setupOnOffDutyView() {
        if (STSettingPreference.isOffDutyEnabled(context)) {
            dataBinding.offDutyLayout.visibility = View.VISIBLE
            dataBinding.noShipmentLayout.visibility = View.GONE
            dataBinding.swipeContainer.visibility = View.GONE
        } else {
            dataBinding.offDutyLayout.visibility = View.GONE
            dataBinding.noShipmentLayout.visibility = View.GONE
            dataBinding.swipeContainer.visibility = View.VISIBLE
        }
        setupProfileLayout()
        dataBinding.invalidateAll()
    }

    private fun setupProfileLayout() {
        dataBinding.userLayout.setBackgroundResource(viewModel.userLayoutBackground)
    }

    /**
     * The view model's current tab is copied into the adapter once, when the adapter is created.
     */
    private fun setupRecyclerView() {
        adapter = STSummaryRecyclerAdapter(this)
        adapter!!.tab = viewModel.currentTab
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        dataBinding.recyclerView.adapter = adapter
        initScrollListener()
    }

    /**
     * Loads the next page when more pages remain and the last fully visible row is the last item
     * in adapter.data. For example, with 20 items that is position 19. isLoading blocks further
     * triggers until onLiveDataUpdated or the ERROR branch of handleFetchedData clears it.
     */
    private fun initScrollListener() {
        dataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (viewModel.shouldLoadMore()) {
                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    if (!isLoading && linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == adapter!!.data.size - 1) {
                        Log.d(TAG, "onScrolled: IKT-will do load more here...")
                        loadMore()
                        isLoading = true
                    }
                } else {
                    Log.d(TAG, "onScrolled: IKT-no load more is needed. So, stay!")
                }
            }
        })
    }

    private var isLoading = false
    /**
     * The footer is added before the request, so the user sees the loading row while
     * reloadShipments(false) is in flight. updateAdapter or the error branch removes it again.
     */
    private fun loadMore() {
        addAdapterFooter()
        reloadShipments(false)
    }

    /**
     * The notify is posted to the RecyclerView rather than called directly, because this runs from
     * onScrolled, and RecyclerView does not accept adapter changes while it is scrolling or laying
     * out.
     */
    private fun addAdapterFooter() {
        adapter!!.addLoadingIndicator()
        dataBinding.recyclerView.post { adapter!!.notifyDataSetChanged() }
    }

    /**
     * Pull-to-refresh always reloads with shouldRefresh true. The spinner is stopped in both the
     * SUCCESS and ERROR branches of handleFetchedData.
     */
    private fun setupSwipeToRefresh() {
        dataBinding.swipeContainer.setOnRefreshListener { reloadShipments(true) }
        dataBinding.swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light)
    }

    /**
     * Null emissions are ignored, so the list and layouts keep their previous state.
     */
    private fun observeData() {
        viewModel.liveData.observe(viewLifecycleOwner) { shipments: List<STShipmentEntity>? ->
            if (shipments != null) {
                onLiveDataUpdated(shipments)
            }
        }
    }

    /**
     * The empty and non-empty layouts are switched only for a fresh list. Appended pages leave
     * them alone. With an empty fresh list, either the view model's threshold has been reached,
     * and the alert is shown and its counters reset and bumped, or a manual refresh adds one to
     * the empty-refresh count. The manual flag is cleared so that automatic reloads are not
     * counted.
     */
    private fun onLiveDataUpdated(shipments: List<STShipmentEntity>) {
        Log.d(TAG, "onLiveDataUpdated: IKT-type: " + viewModel.summaryStatus + ", nbr of shps: " + shipments.size)
        if (!viewModel.isLoadMore) {
            if (shipments.isNotEmpty()) {
                dataBinding.noShipmentLayout.visibility = View.GONE
                dataBinding.swipeContainer.visibility = View.VISIBLE
            } else {
                dataBinding.noShipmentLayout.visibility = View.VISIBLE
                dataBinding.swipeContainer.visibility = View.GONE
                if (viewModel.shouldShowEmptyRefreshHelp()) {
                    showEmptyRefreshAlert()
                    viewModel.resetEmptyRefreshCount()
                    viewModel.updateEmptyRefreshAlertDisplayedCount()
                } else {
                    if (viewModel.isManualRefresh) {
                        viewModel.isManualRefresh = false
                        viewModel.updateEmptyRefreshCount()
                    }
                }
            }
        }
        // These steps run for both fresh and appended lists: fill the adapter, release the
        // load-more guard, reconfigure the selected row's slider and update the next-delivery bar.
        updateAdapter(shipments)
        isLoading = false
        updateSelectedItemView()
        setupNextDeliveryLayout(viewModel.getNextDeliveryLayoutVisibility())
    }

    /**
     * In paging mode, an appended page first drops the loading footer and then adds its rows. A
     * fresh page replaces all rows. Both may then add a closing footer. Without paging the data is
     * always replaced.
     */
    private fun updateAdapter(shipments: List<STShipmentEntity>) {
        Log.d(TAG, "updateAdapter: IKT-number of shipments: " + shipments.size)
        if (viewModel.usingLoadMore()) {
            if (viewModel.isLoadMore) {
                adapter!!.removeLoadingIndicator()
                adapter!!.addMoreData(shipments)
            } else {
                adapter!!.setData(shipmentListToAnyList(shipments))
            }
            shouldAddAllShipmentsLoadedMessage()
        } else {
            adapter!!.setData(shipmentListToAnyList(shipments))
        }
    }

    /**
     * Copies into the List<Any?> shape that adapter.setData takes, and drops any null entries
     * along the way.
     */
    private fun shipmentListToAnyList(shipments: List<STShipmentEntity?>): List<Any?> {
        val list: MutableList<Any?> = ArrayList()
        for (shipment in shipments.filterNotNull()) {
            list.add(shipment)
        }
        return list
    }

    /**
     * Once no pages remain, a list of more than five shipments gets the footer row again through
     * addAdapterFooter. For example, six shipments get the footer and five do not.
     */
    private fun shouldAddAllShipmentsLoadedMessage() {
        if (!viewModel.shouldLoadMore()) {
            if (adapter!!.shipmentCount() > 5) {
                addAdapterFooter()
            }
        }
    }

    /**
     * Shown only while the activity is alive. Yes opens the self-help resolution for the
     * unable-to-refresh issue. No just closes the dialog. The "do not show again" button is added
     * only when the view model allows it, and it turns the alert off.
     */
    private fun showEmptyRefreshAlert() {
        if (activity != null && !requireActivity().isFinishing) {
            val builder = STAlertDialog.Builder(activity)
                .setTitle(viewModel.getTranslation("no_shipment_title"))
                .setMessage(viewModel.getTranslation("no_shipment_msg"))
                .setPositiveButton(viewModel.getTranslation("yes_text")) {
                    val info = STSupportSelfHelpInfo(
                        requireActivity(),
                        STIssueIdString.genericUnableToRefreshShipment,
                        STSupportAlertSeverity.info,
                        viewModel.getTranslation("no_shipment_title"),
                        viewModel.getTranslation("no_shipment_msg"))
                    STSupportSelfHelpHandler(info).showResolution()
                }
                .setNegativeButton(viewModel.getTranslation("no_text")) {
                }
            if (viewModel.shouldAddDontShowEmptyRefreshAlertAgainButton()) {
                builder.setNeutralButton(viewModel.getTranslation("do_not_show_again")) {
                    viewModel.setShouldDisplayEmptyRefreshAlert(false)
                }
            }
            builder.create().show()
        }
    }

    /**
     * Each event's data value picks one branch. A null value and any event not listed are ignored.
     * Most branches only open a screen, and the ones marked below go back into the view model or
     * this fragment.
     */
    private fun observeLiveEvent() {
        viewModel.liveEvent.observe(viewLifecycleOwner) { eventResource ->
            eventResource.data?.let {
                when (it) {
                    ST.SummaryEvent.onProfileClicked -> STSegue.startProfileActivity(activity)
                    ST.SummaryEvent.onAddButtonClicked -> {
                        // With the feature flag on, the user first chooses how to add a shipment.
                        // Otherwise the scanner opens directly.
                        if (viewModel.isProjectREnabled) {
                            showAddShipmentOptions()
                        } else {
                            STSegue.startScannerActivity(activity)
                        }
                    }

                    ST.SummaryEvent.onSeeWhyButtonCLicked -> {
                        if (activity != null && !requireActivity().isFinishing) {
                            val info = STSupportSelfHelpInfo(
                                requireActivity(),
                                viewModel.issueIdForNoShipment(),
                                STSupportAlertSeverity.info,
                                viewModel.titleText,
                                viewModel.noShipmentText)
                            STSupportSelfHelpHandler(info).showResolution()
                        }
                    }

                    ST.SummaryEvent.onQueueButtonClicked -> STSegue.startQueueActivity(activity, false, STQueueType.pod)
                    ST.SummaryEvent.onHelpButtonClicked -> {
                        STSupportIntelliSenseSheetHandler
                            .createBuilder(context, parentFragmentManager)
                            .setCallback { selection ->
                                when (selection) {
                                    STSupportIntelliSenseSheetSelection.iHaveIssue -> {
                                        STSegue.supportIntelliSenseSegue(activity,
                                            STSupportSelfHelpUtils.viewControllerName(this@STSummaryFragment),
                                            viewModel.getViewIssueIds())
                                    }
                                    STSupportIntelliSenseSheetSelection.onScreenHelp -> onHelpNeeded()
                                    STSupportIntelliSenseSheetSelection.share, STSupportIntelliSenseSheetSelection.cancel -> {}
                                    else -> {
                                        Log.d(TAG, "observeLiveEvent: IKT-please handle the other selection here:" + selection.toString())
                                    }
                                }
                            }
                            .showIntelliSheet()
                    }

                    ST.SummaryEvent.onNextDeliveryButtonClicked -> {
                        Log.d(TAG, "observeLiveEvent: IKT-next delivery will be coming...")
                        STSegue.startNextDeliveryActivity(activity)
                    }

                    // false selects the non-milkrun path, so proceeding calls
                    // viewModel.checkForOperationSegue.
                    ST.SummaryEvent.onReceiverOutsideGeofence -> showOutsideGeofenceAlert(false)

                    // Both order screens are started through activityResultLauncher, so their
                    // results arrive in handleActivityResult, which chooses between manual
                    // ordering, local re-sort and reload.
                    ST.SummaryEvent.onOrderButtonClicked -> {
                        if (STConfig.useAdvanceSorting()) {
                            STSegue.shipmentOrderFilterSegue(activity, activityResultLauncher)
                        } else {
                            STSegue.shipmentOrderSegue(activity, activityResultLauncher, false)
                        }
                    }

                    // The flag is set before the reload so that, if the result is empty,
                    // onLiveDataUpdated counts it towards the empty-refresh alert.
                    ST.SummaryEvent.onRefreshButtonClicked -> {
                        viewModel.isManualRefresh = true
                        reloadShipments(true)
                    }

                    ST.SummaryEvent.onContactConsigneeButtonClicked -> {
                        STSegue.startContactConsigneeActivity(activity,
                            viewModel.shipmentIdsForCallConsignee(),
                            false)
                    }

                    ST.SummaryEvent.proceedActionSegue -> {
                        Log.d(TAG, "observeFragmentEvents: IKT-need to proceed to segue for action...")
                        STSegue.startStepPagerActivityForAction(activity,
                            viewModel.selectedShipmentInfo,
                            viewModel.getStShipmentEventPayload())
                    }

                    ST.SummaryEvent.onStartReceiverStepSegue -> {
                        STSegue.startStepPagerActivity(activity, viewModel.selectedShipmentInfo)
                    }

                    ST.SummaryEvent.proceedSendingActionEvent -> sendShipmentAction()
                    ST.SummaryEvent.deliveryOnly -> showDeliveryOnlyAlertDialog()
                    ST.SummaryEvent.pickupOnly -> showPickupOnlyAlertDialog()
                    // Pairs with updateShipmentStarted below. The HUD shown at start is dismissed
                    // on success, and the list reloads to show the new state.
                    ST.SummaryEvent.updateShipmentSuccess -> {
                        hud.dismiss()
                        reloadShipments(true)
                    }

                    ST.SummaryEvent.updateShipmentStarted -> hud.show()
                    ST.SummaryEvent.startSTEnterPinActivity -> STSegue.startShipmentPinActivity(activity,
                        activityResultLauncher,
                        viewModel.selectedShipmentInfo)

                    // When the selected shipment needs a waiting time, the waiting-time screen
                    // opens with milkrun false. Its result stores the interval in
                    // handleActivityResult and then calls checkForSendingShipmentAction. Otherwise
                    // that call is made right away with the current interval.
                    ST.SummaryEvent.sendShipmentAction -> {
                        Log.d(TAG, "observeFragmentEvents: IKT-not sure if this is called...")
                        val shipment = viewModel.selectedShipmentInfo
                        if (STShipmentUtils.askForWaitingTime(shipment)) {
                            STSegue.startWaitingTimeActivityForResult(activity,
                                activityResultLauncher,
                                shipment?.slidableAction,
                                false)
                        } else {
                            checkForSendingShipmentAction()
                        }
                    }

                    ST.SummaryEvent.startSTSssShipmentActivity -> {
                        val shipment = viewModel.selectedShipmentInfo
                        STSegue.startStepPagerActivity(activity, shipment)
                    }

                    // Passes the view model's consolidated milkrun ids together with the current
                    // wait interval.
                    ST.SummaryEvent.startSTMilkrunOptionActivity -> {
                        val consolidatedIds = viewModel.getMilkrunShipmentIds()
                        STSegue.startMilkrunOptionActivity(activity,
                            consolidatedIds,
                            viewModel.waitInterval)
                    }

                    ST.SummaryEvent.onStartSensorScannerActivity -> STSegue.startSensorScannerActivity(activity,
                        viewModel.selectedShipmentInfo?.id,
                        viewModel.getLocation())

                    // Started through the launcher. The chosen STShipmentReceiverLocation comes
                    // back as the "selectedReceiverLocation" extra and is handled by the
                    // parcelable branch of handleActivityResult.
                    ST.SummaryEvent.onStartReceiverLocationOptionActivity -> {
                        STSegue.startOptionDialogForReceiverLocation(activity,
                            activityResultLauncher,
                            viewModel.selectedShipmentInfo,
                            viewModel.getLocation(),
                            STUserPreference.getReceiverFreightType())
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * The position picks the action: 0 opens the barcode/QR scanner, 1 scans a document and 2
     * creates a shipment by hand. Any other position does nothing. The labels are fixed strings,
     * not translations.
     */
    private fun showAddShipmentOptions() {
        val shippmentTypes = listOf(
            STBottomSheetItem("Scan Bar/QR Code", ""),
            STBottomSheetItem("Scan BOL Document", ""),
            STBottomSheetItem("Create Manually", "")
        )

        showBottomSheetDialog(parentFragmentManager, "Select One", shippmentTypes) { position, _ ->
            if (position == 0) {
                STSegue.startScannerActivity(activity)
            } else if (position == 1) {
                STSegue.createShipmentByScanSegue(activity)
            } else if (position == 2) {
                STSegue.createShipmentSegue(activity)
            }
        }
    }


    /**
     * The upper-cased "receive" translation is both the title and the value inserted into the
     * message template. For milkruns, proceeding calls checkForMilrunSegue. For anything else it
     * calls checkForOperationSegue on the view model.
     */
    private fun showOutsideGeofenceAlert(isMilkrun: Boolean) {
        val receiveText = viewModel.getTranslation("receive").uppercase(Locale.getDefault())
        val message = String.format(viewModel.getTranslation("submit_outside_geofence_msg"), receiveText)
        STAlertDialog.Builder(activity)
            .setTitle(receiveText)
            .setMessage(message)
            .setPositiveButton(viewModel.getTranslation("proceed_text")) {
                if (isMilkrun) {
                    checkForMilrunSegue()
                } else {
                    viewModel.checkForOperationSegue()
                }
            }
            .setNegativeButton(viewModel.getTranslation("cancel_text")) { }
            .create()
            .show()
    }

    /**
     * With no slided milkrun, it shows the stale-data alert and reloads. If the milkrun's shipment
     * has a slidable action and needs a waiting time, the waiting-time screen opens with milkrun
     * true, and its result leads to the consolidated option screen. Every other case opens that
     * screen at once with the current waitInterval.
     */
    private fun checkForMilrunSegue() {
        if (viewModel.slidedMilkrunInfo != null) {
            val shipment = viewModel.slidedMilkrunInfo?.shipment
            if (shipment != null && shipment.hasSlidableAction()) {
                if (STShipmentUtils.askForWaitingTime(shipment)) {
                    STSegue.startWaitingTimeActivityForResult(activity,
                        activityResultLauncher,
                        shipment.slidableAction,
                        true)
                } else {
                    STSegue.consolidatedLoadMilkrunOptionSegue(activity,
                        viewModel.slidedMilkrunInfo?.toParcelable(),
                        viewModel.waitInterval)
                }
            } else {
                STSegue.consolidatedLoadMilkrunOptionSegue(activity, viewModel.slidedMilkrunInfo?.toParcelable(), viewModel.waitInterval)
            }
        } else {
            STShipmentUtils.showStaleDataAlert(activity)
            reloadShipments(true)
        }
    }

    /**
     * Only a SUCCESS with data opens the detail screen. Loading and error states are ignored here.
     */
    private fun observeShipmentDetailsEvent() {
        viewModel.shipmentDetailsLiveData.observe(viewLifecycleOwner) { shipmentEntityResource ->
            if (shipmentEntityResource.status === STNetworkRequestStatus.SUCCESS && shipmentEntityResource.data != null) {
                STSegue.startShipmentDetailActivity(activity, shipmentEntityResource.data)
            }
        }
    }

    /**
     * As with the plain details, only a SUCCESS with data opens the screen. The milkrun info is
     * passed as its parcelable form.
     */
    private fun observeShipmentMilkrunDetailsEvent() {
        viewModel.shipmentMilkrunDetailsLiveData.observe(viewLifecycleOwner) { shipmentMilkrunInfoResource ->
            if (shipmentMilkrunInfoResource.status === STNetworkRequestStatus.SUCCESS && shipmentMilkrunInfoResource.data != null) {
                Log.d(TAG, "observeShipmentMilkrunDetailsEvent: IKT-milkrun shipment details needs to be segued!!")
                STSegue.shipmentMilkrunDetailsSegue(activity,
                    shipmentMilkrunInfoResource.data!!.toParcelable())
            }
        }
    }

    /**
     * A SUCCESS without coordinates shows the view model's generic problem text. An ERROR shows
     * the resource's own message. Other states are ignored.
     */
    private fun observeNavigationLiveEvent() {
        viewModel.singleEventNavigation.observe(viewLifecycleOwner) { navigationCoordinateResource ->
            when (navigationCoordinateResource.status) {
                STNetworkRequestStatus.SUCCESS -> {
                    if (navigationCoordinateResource.data != null) {
                        openNavigationApp(navigationCoordinateResource.data!!.lat, navigationCoordinateResource.data!!.lon)
                    } else {
                        Toast.makeText(activity, viewModel.getProblemText(), Toast.LENGTH_SHORT).show()
                    }
                }
                STNetworkRequestStatus.ERROR -> {
                    Toast.makeText(activity, navigationCoordinateResource.message, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }

    private fun openNavigationApp(lat: String?, lon: String?) {
        STShipmentUtils.openNavigationApp(activity, lat, lon)
    }

    /**
     * Any earlier receiver is unregistered before a new one is made, so this fragment never has
     * two registered at once. The four assignment actions are added only on the active tab, and
     * those are the only broadcasts that add or remove single rows instead of reloading.
     */
    private fun setupBroadcastReceiver() {
        if (receiver != null) {
            context?.unregisterReceiver(receiver!!)
        }
        receiver = STSummaryFragmentReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.fenvitix.single.sensor.efm.POD_UPLOAD_DONE_INTENT_FILTER")
        intentFilter.addAction("com.fenvitix.single.sensor.SELF_ASSIGNED_SUCCESS_INTENT_FILTER")
        intentFilter.addAction("com.fenvitix.single.sensor.EVENT_SENT_SUCCESSFULLY")
        intentFilter.addAction("com.fenvitix.single.sensor.SSS_EVENT_SENT_SUCCESSFULLY")
        intentFilter.addAction("com.fenvitix.single.sensor.DRIVER_ASSIGN_UNASSIGN_FILTER")
        intentFilter.addAction("com.fenvitix.single.sensor.CHANGE_LANG_STORED")
        intentFilter.addAction("com.fenvitix.sensor.MILKRUN_SHIPMENT_OPERATION_DONE_FILTER")
        intentFilter.addAction("com.fenvitix.single.sensor.PROFILE_PAY_DEMO_SWITCH_FILTER")
        intentFilter.addAction("com.fenvitix.single.sensor.OFF_DUTY_INTENT_FILTER")
        intentFilter.addAction("data_need_refresh")
        if (summaryStatus === STSummaryStatus.active) {
            intentFilter.addAction("com.fenvitix.single.sensor.NEW_SHIPMENTS_ASSIGNED_INTENT_FILTER")
            intentFilter.addAction("com.fenvitix.single.sensor.SHIPMENTS_ASSIGNED_REFRESH_NEEDED_INTENT_FILTER")
            intentFilter.addAction("com.fenvitix.single.sensor.SHIPMENTS_UNASSIGNED_INTENT_FILTER")
            intentFilter.addAction("com.fenvitix.single.sensor.SHIPMENTS_UNASSIGNED_REFRESH_NEEDED_INTENT_FILTER")
        }
        intentFilter.addAction("com.fenvitix.single.sensor.efm.POD_CHECK_UPLOAD_DONE_INTENT_FILTER")
        intentFilter.addAction("podUploadDidFinished")

        // Skipped when the fragment has no context, and then the receiver stays unregistered.
        context?.let {
            it.registerReceiverCompat(receiver!!, intentFilter)
        }
    }

    /**
     * Runs before every fetch. When the pending-photo check reports notifDay above 3, for example
     * 4, it shows a danger alert, skips the fetch and sets a flag that the POD check-done
     * broadcast later uses to reload. With 3 or less the fetch goes ahead. Nothing runs if the
     * activity is missing or finishing.
     */
    private fun checkForPodQueueAlert(shouldRefresh: Boolean) {
        if (activity != null && !requireActivity().isFinishing) {
            val handler = STSupportIssueCheckHandler(STSupportIssueChecklist.podQueue, viewModel.photoRepository)
            handler.setCallback { numberOfQueue, notifDay, message ->
                Log.d(TAG, String.format("checkForPodQueueAlert: IKT-numberOfQueue, notifDay, message: %s, %s, %s", numberOfQueue, notifDay, message))
                if (notifDay > 3L) {
                    viewModel.isShouldRefreshShipmentOnPendingPhotoProcessingFinished = true
                    val info = STSupportSelfHelpInfo(
                        requireActivity(),
                        STIssueIdString.pendingPhotos,
                        STSupportAlertSeverity.danger,
                        viewModel.getTranslation(STSupportSelfHelpUtils.getTranslationCode(STIssueIdString.pendingPhotos, STSupportTranslationIdType.issue)),
                        message!!,
                        false)
                    STSupportSelfHelpHandler(info).showAlert()
                } else {
                    // false means delivered shipments are not overridden. Only handleFetchedData's
                    // follow-up fetch passes true.
                    doFetchShipment(shouldRefresh, false)
                }
            }
            handler.check()
        }
    }

    /**
     * Every reload, whether first load, pull-to-refresh, load-more or broadcast, funnels through
     * here and so through the pending-photo check.
     */
    private fun fetchData(shouldRefresh: Boolean) {
        checkForPodQueueAlert(shouldRefresh)
    }

    /**
     * Fetches only when attached, with a view, and not off duty. The observer is detached from the
     * old fetchedLiveData first so an earlier request cannot feed handleFetchedData. It is then
     * attached to the fetchedLiveData that fetchShipments leaves on the view model.
     */
    private fun doFetchShipment(shouldRefresh: Boolean, overrideForDelivered: Boolean) {
        if (context != null && view != null && !STSettingPreference.isOffDutyEnabled(context)) {
            if (viewModel.fetchedLiveData != null) {
                viewModel.fetchedLiveData?.removeObservers(viewLifecycleOwner)
            }
            viewModel.fetchShipments(shouldRefresh, overrideForDelivered)
            viewModel.fetchedLiveData?.observe(viewLifecycleOwner, fetchDataObserver!!)
        }
    }

    /**
     * Turns one fetch result into UI updates. SUCCESS updates the layouts and data and may start
     * follow-ups: the consignee screen, the no-ping alert, a second fetch for delivered shipments
     * and the next-delivery screen. LOADING shows the HUD only on refresh. ERROR clears the
     * load-more state and reports the status code.
     */
    private fun handleFetchedData(shouldRefresh: Boolean, resource: STResource<List<STShipmentEntity>>) {
        when (resource.status) {
            STNetworkRequestStatus.SUCCESS -> {
                STUtils.dismissHudWithHandling(activity, hud)
                if (STSettingPreference.isOffDutyEnabled(context)) {
                    dataBinding.offDutyLayout.visibility = View.VISIBLE
                    dataBinding.noShipmentLayout.visibility = View.GONE
                    dataBinding.swipeContainer.visibility = View.GONE
                } else {
                    dataBinding.swipeContainer.visibility = View.VISIBLE
                    dataBinding.offDutyLayout.visibility = View.GONE
                    if (dataBinding.swipeContainer.isRefreshing) {
                        dataBinding.swipeContainer.isRefreshing = false
                    }
                    if (resource.data != null) {
                        // Data reaches the view model only when this fragment's tab matches the
                        // view model's tab, compared by identity. The view model can still reject
                        // the list for this tab, and then only the delivered-override flag is
                        // cleared.
                        if (summaryStatus === viewModel.summaryStatus) {
                            Log.d(TAG, "doFetchShipment: IKT-number of data: " + resource.data!!.size)
                            if (viewModel.shouldRefreshListView(resource.data ?: listOf())) {
                                viewModel.onShipmentLoaded(resource.data ?: listOf())
                                viewModel.updateSkip()
                            } else {
                                Log.d(TAG, "handleFetchedData: IKT-not the shipment(s) for the current screen tab!!")
                                viewModel.overrideForDeliveredShipment = false
                            }
                        }
                        val shipmentIdJOTPN = STUserPreference.getCallConsigneePNShipmentId()
                        // The trim lambda strips spaces and control characters, so an id that is
                        // only whitespace counts as absent. A stored id opens the
                        // contact-consignee screen once and is then cleared. The no-ping check
                        // runs only when no id was pending and this was a refresh.
                        if (summaryStatus === STSummaryStatus.active && shipmentIdJOTPN != null && shipmentIdJOTPN.trim { it <= ' ' }.isNotEmpty()) {
                            val shipmentIds = listOf(shipmentIdJOTPN)
                            val info = STCallConsigneeInfo(shipmentIds)
                            STSegue.startContactConsigneeActivity(activity, info, true)
                            STUserPreference.setCallConsigneePNShipmentId(null)
                        } else {
                            if (shouldRefresh) {
                                checkForNoPingAlert()
                            }
                        }
                    } else {
                        // A SUCCESS without data is reported through the last refresh status code,
                        // the same way as an error.
                        handleFetchShipmentStatusCode(viewModel.lastShipmentRefreshCode())
                    }
                    // The flag is cleared before the second fetch, so when that fetch's SUCCESS
                    // comes back through here it does not start a third one.
                    if (viewModel.isNeedToRefreshDeliveredShipments) {
                        Log.d(TAG, "handleFetchedData: IKT-delivered shipment also need to be refreshed, for the shake of geo-fence!")
                        viewModel.isNeedToRefreshDeliveredShipments = false
                        doFetchShipment(true, true)
                    } else {
                        Log.d(TAG, "handleFetchedData: IKT-delivered shipment list override is not needed!!!")
                    }
                    updateContactConsigneeButton()
                    updateReadyToDeliverButton()
                    showNextDeliveryActivityIfApplicable()
                }
            }
            // Load-more pages show their own footer row instead of the HUD, and the no-shipment
            // layout is hidden while a refresh is running.
            STNetworkRequestStatus.LOADING -> {
                if (shouldRefresh) {
                    STUtils.showHudWithHandling(activity, hud)
                    dataBinding.noShipmentLayout.visibility = View.GONE
                }
            }
            STNetworkRequestStatus.ERROR -> {
                STUtils.dismissHudWithHandling(activity, hud)
                // A failed load-more removes its footer and releases isLoading, so scrolling to
                // the end can try again.
                if (!shouldRefresh) {
                    adapter!!.removeLoadingIndicator()
                    adapter!!.notifyDataSetChanged()
                    isLoading = false
                }
                if (dataBinding.swipeContainer.isRefreshing) {
                    dataBinding.swipeContainer.isRefreshing = false
                }
                handleFetchShipmentStatusCode(viewModel.lastShipmentRefreshCode())
            }
            else -> {}
        }
    }

    /**
     * 0, 200 and 203 show nothing. Any other code, for example 500, opens the status-code alert
     * with the "unable_to_refresh" title, and the callback only logs which issue was shown.
     */
    private fun handleFetchShipmentStatusCode(statusCode: Int) {
        if (statusCode != 0 && statusCode != 200 && statusCode != 203) {
            STSupportStatusCodeAlertHandler(
                activity,
                statusCode,
                viewModel.accountRepository,
                STSupportStatusCodeAlertHandler.STSupportStatusCodeAlertHandlerCallback { issueId ->
                    Log.d(TAG, "onAlertDisplayed: IKT-alert for " + issueId.displayName + " is displayed!")
                })
                .showAlert(viewModel.getTranslation("unable_to_refresh"), null)
        }
    }

    private fun updateContactConsigneeButton() {
        dataBinding.contactConsigneeLayout.visibility = viewModel.contactConsigneeLayoutVisibility()
    }

    /**
     * Sets the bar's visibility directly. Unlike setupNextDeliveryLayout, this sends no
     * navigation-bar colour broadcast.
     */
    private fun updateReadyToDeliverButton() {
        dataBinding.nextDeliveryLayout.visibility = viewModel.getNextDeliveryLayoutVisibility()
    }

    /**
     * A one-shot request set by the delivered-event broadcast. The flag is cleared only when the
     * screen is actually opened, so an unmet condition keeps it pending for the next successful
     * load.
     */
    private fun showNextDeliveryActivityIfApplicable() {
        if (viewModel.isNeedToShowNextDeliveryActivity) {
            if (viewModel.shouldShowReadyToDeliverButton() &&
                activity != null && !requireActivity().isFinishing
            ) {
                viewModel.isNeedToShowNextDeliveryActivity = false
                STSegue.startNextDeliveryActivity(activity)
            }
        }
    }

    private fun checkForNoPingAlert() {
        if (viewModel.shouldShowLastPingAlert()) {
            if (activity != null && !requireActivity().isFinishing) {
                // The view model is told the alert was shown before the alert is built, so it can
                // decide about future no-ping alerts.
                viewModel.onLastPingAlertShowed()
                val info = STSupportSelfHelpHandler.from(STSupportSelfHelpInfo(
                    requireActivity(),
                    STIssueIdString.noPingBeingSent,
                    STSupportAlertSeverity.warning,
                    viewModel.getTranslation("no_ping"),
                    viewModel.getTranslation("no_ping_msg")))
                info.showAlert()
            }
        }
    }

    /**
     * Off duty, this does nothing, including for load-more and broadcast reloads.
     */
    private fun reloadShipments(shouldRefresh: Boolean) {
        if (!STSettingPreference.isOffDutyEnabled(context)) {
            fetchData(shouldRefresh)
        }
    }

    /**
     * Inflates a custom layout for the toast and fills its title with the translated thanks text.
     * It is shown for LENGTH_LONG.
     */
    private fun createSssThankYouToast() {
        val inflater = getLayoutInflater()
        val layout = inflater.inflate(R.layout.sss_toast_thank_you, null)
        val titleLabel = layout.findViewById<TextView>(R.id.title_label)!!
        titleLabel.text = viewModel.getTranslation("thanks_for_submitting")
        val toast = Toast(context)
        toast.view = layout
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }

    /**
     * Uses the pickup texts by default, and the receive texts when the company's pickup config has
     * pickupAsReceive true. The message template gets the shipment number and a trailing "?", and
     * the confirm button shows the title in upper case. The !! calls throw if a translation is
     * null.
     */
    private fun showPickupOnlyAlertDialog() {
        if (activity != null && context != null && !requireActivity().isFinishing) {
            var title = viewModel.getTranslation("pickup")
            var message = viewModel.getTranslation("sure_want_to_pickup")
            if (viewModel.selectedShipmentInfo?.companyConfig?.pickup != null) {
                if (viewModel.selectedShipmentInfo?.companyConfig?.pickup?.pickupAsReceive == true) {
                    title = viewModel.getTranslation("receive")
                    message = viewModel.getTranslation("sure_want_to_receive")
                }
            }
            AlertDialog.Builder(requireActivity())
                .setTitle(title)
                .setMessage(String.format(message!!, viewModel.selectedShipmentInfo?.shipmentNbr) + "?")
                .setNegativeButton(viewModel.getTranslation("cancel_text")) { _: DialogInterface?, _: Int -> }
                .setPositiveButton(title!!.uppercase(Locale.getDefault())) { _: DialogInterface?, _: Int -> updateShipment() }
                .create()
                .show()
        }
    }

    /**
     * The delivery confirmation takes the same path as pickup. Confirming calls updateShipment
     * with the view model's update payload.
     */
    private fun showDeliveryOnlyAlertDialog() {
        if (activity != null && context != null && !requireActivity().isFinishing) {
            AlertDialog.Builder(requireActivity())
                .setTitle(viewModel.getTranslation("delivery"))
                .setMessage(String.format(viewModel.getTranslation("sure_want_to_deliver"), viewModel.selectedShipmentInfo?.shipmentNbr))
                .setNegativeButton(viewModel.getTranslation("cancel_text")) { _: DialogInterface?, _: Int -> }
                .setPositiveButton(viewModel.getTranslation("deliver")) { _: DialogInterface?, _: Int -> updateShipment() }
                .create()
                .show()
        }
    }

    private fun checkForSendingShipmentAction() {
        viewModel.checkForActionSegue()
    }

    /**
     * With a selected shipment, the shared operation handler is given the activity, the pre-event
     * payload and the shipment before execute. Without one, the stale-data alert is shown, the
     * wait interval is reset to 0 and the list reloads.
     */
    private fun sendShipmentAction() {
        Log.d(TAG, "sendShipmentAction: IKT-send event is called here!!")
        if (viewModel.selectedShipmentInfo != null) {
            viewModel.operationHandler.setActivity(activity)
            viewModel.operationHandler.setSssInfo(viewModel.provideSssInfoForPreEventShipment())
            viewModel.operationHandler.setShipmentInfo(viewModel.selectedShipmentInfo)
            viewModel.operationHandler.execute()
        } else {
            STShipmentUtils.showStaleDataAlert(activity)
            viewModel.waitInterval = 0
            reloadShipments(true)
        }
    }

    private fun updateShipment() {
        updateShipmentWithUpdateInfo(viewModel.provideSssInfoForUpdateShipment())
    }

    private fun updateAssignmentShipmentStatus(status: STShipmentAssignmentStatus?) {
        updateShipmentWithUpdateInfo(viewModel.provideSssInfoForAssignmentUpdate(status))
    }

    /**
     * Shared by the update and assignment paths. All three setters run before execute, with the
     * shipment taken from selectedShipmentInfo, so callers must set the selection first.
     */
    private fun updateShipmentWithUpdateInfo(sssInfo: STSssInfo?) {
        viewModel.operationHandler.setActivity(activity)
        viewModel.operationHandler.setSssInfo(sssInfo)
        viewModel.operationHandler.setShipmentInfo(viewModel.selectedShipmentInfo)
        viewModel.operationHandler.execute()
    }

    /**
     * Reject is the red neutral button and sends the unaccepted status. Cancel only closes the
     * dialog.
     */
    private fun showRejectAssignmentAlert() {
        STAlertDialog.Builder(activity)
            .setTitle(STShipmentUtils.rejectAssignmentAlertTitle())
            .setMessage(STShipmentUtils.rejectAssignmentAlertMessage(viewModel.selectedShipmentInfo?.shipmentNbr))
            .setNegativeButton(viewModel.getTranslation("cancel").uppercase(Locale.getDefault())) { }
            .setNeutralButton(viewModel.getTranslation("reject").uppercase(Locale.getDefault())) { updateAssignmentShipmentStatus(STShipmentAssignmentStatus.unaccepted) }
            .setNeutralButtonTextColor(R.color.st_red)
            .create()
            .show()
    }

    /**
     * Shown when the accept window has passed. Pressing OK reloads the list.
     */
    private fun showAssignmentCannotBeAcceptedAlert() {
        STAlertDialog.Builder(activity)
            .setTitle(STShipmentUtils.acceptTimeoutAlertTitle())
            .setMessage(STShipmentUtils.acceptTimeoutAlertMessage(viewModel.selectedShipmentInfo?.shipmentNbr))
            .setNegativeButton(viewModel.getTranslation("ok_button").uppercase(Locale.getDefault())) { reloadShipments(true) }
            .create()
            .show()
    }

    /**
     * Picks the action word from the first matching case: the shipment's slidable action label,
     * the current stop's "Delivery" action, a "Picked Up" status, or pickupAsReceive. Otherwise it
     * keeps "PICKUP". For example, a current stop with action "Pickup" keeps PICKUP, because later
     * cases are skipped. The word is used as the title and inserted into the message. Proceed
     * starts the operation.
     */
    private fun confirmSlidingOutsideGeofence() {
        var action = viewModel.getTranslation("pickup").uppercase(Locale.getDefault())
        if (viewModel.selectedShipmentInfo != null && viewModel.selectedShipmentInfo!!.hasSlidableAction()) {
            val slidableAction = viewModel.selectedShipmentInfo?.slidableAction
            if (slidableAction != null) {
                action = viewModel.getTranslation(slidableAction.labelCd)
            }
        } else if (viewModel.selectedShipmentInfo?.currentStop != null) {
            if (viewModel.selectedShipmentInfo?.currentStop?.action != null) {
                if (viewModel.selectedShipmentInfo?.currentStop?.action == "Delivery") {
                    action = viewModel.getTranslation("delivery")
                }
            }
        } else if (viewModel.selectedShipmentInfo?.shipmentStatus == "Picked Up") {
            action = viewModel.getTranslation("delivery")
        } else {
            if (viewModel.selectedShipmentInfo?.companyConfig?.pickup != null) {
                if (viewModel.selectedShipmentInfo?.companyConfig?.pickup?.pickupAsReceive == true) {
                    action = viewModel.getTranslation("receive").uppercase(Locale.getDefault())
                }
            }
        }
        val message = viewModel.getTranslation("submit_outside_geofence_msg")
        if (context != null) {
            STAlertDialog.Builder(activity)
                .setTitle(action)
                .setMessage(String.format(message, action))
                .setPositiveButton(viewModel.getTranslation("proceed_text")) {
                    viewModel.startShipmentOperationActivity()
                }
                .setNegativeButton(viewModel.getTranslation("cancel_text")) { }
                .create()
                .show()
        }
    }

    /**
     * The view model finds the selected shipment and its index in adapter.data. Nothing happens
     * when no shipment is selected.
     */
    private fun updateSelectedItemView() {
        val (shipment, index) = viewModel.shipmentAndIndexForSelectedItem(adapter!!.data)
        if (shipment != null) {
            updateSliderForItem(shipment, index)
        }
    }

    /**
     * Reconfigures the geofence sliders of one row using the last known ping location. The
     * position indexes adapter.viewHolders, so it must be below that list's size. Stop rows locate
     * the current stop's child layout by using its _id as a view tag. They return early when the
     * stop or its action is missing or empty, and skip when either slider view is absent.
     */
    private fun updateSliderForItem(shipment: STShipmentEntity?, position: Int) {
        Log.d(TAG, "updateSliderForItem: configure-slider: IKT-checking for configuring shipment slider!!")
        if (adapter!!.viewHolders.isNotEmpty() &&
            position < adapter!!.viewHolders.size
        ) {
            val lastKnownLocation = STPingUtils.getLastLocation()
            val holder = adapter!!.viewHolders[position]
            if (shipment != null) {
                if (holder is STSummaryRecyclerAdapter.STShipmentActiveViewHolder) {
                    val vh = holder
                    vh.configureSlidersForGeoFence(shipment, lastKnownLocation, viewModel.trackingRepository)
                } else if (holder is STSummaryRecyclerAdapter.STShipmentActiveMilkrunViewHolder) {
                    val vh = holder
                    vh.configureSlidersForGeoFence(shipment, lastKnownLocation, viewModel.trackingRepository)
                } else if (holder is STSummaryRecyclerAdapter.STShipmentActiveStopViewHolder) {
                    val vh = holder
                    val currentStop = shipment.currentStop
                    if (currentStop == null ||
                        currentStop.action == null ||
                        currentStop.action!!.isEmpty()
                    ) {
                        return
                    }
                    val tag = currentStop._id
                    val layout = vh.binding.childLayout.findViewWithTag<View>(tag)
                    if (layout != null) {
                        val slider = layout.findViewById<SlideToActView>(R.id.sliderButton)
                        val grayButton = layout.findViewById<SlideToActView>(R.id.sliderGrayButton)
                        if (slider != null && grayButton != null) {
                            vh.configureSlidersForGeoFence(slider, grayButton, shipment, currentStop, lastKnownLocation, viewModel.trackingRepository)
                        }
                    }
                }
            }
        }
    }

    /**
     * Track starts tracking and then continues: inside the geofence it starts the operation,
     * outside it asks for confirmation first. No-track starts the operation without tracking,
     * cancel does nothing, and any other selection is only logged.
     */
    private fun showGdprStartTrackingAlert(linkedToShipment: STShipmentEntity, insideGeoFence: Boolean) {
        STGdprStartTrackingAlert.createWith(activity, true) { selection ->
            if (selection === STGdprStartTrackingAlertSelection.track) {
                STShipmentUtils.startTracking(viewModel.trackingRepository, linkedToShipment) {
                    if (insideGeoFence) {
                        viewModel.startShipmentOperationActivity()
                    } else {
                        confirmSlidingOutsideGeofence()
                    }
                }
            } else if (selection === STGdprStartTrackingAlertSelection.noTrack) {
                viewModel.startShipmentOperationActivity()
            } else if (selection === STGdprStartTrackingAlertSelection.cancel) {
                // cancelled, nothing to do
            } else {
                Log.d(TAG, "showGdprStartTrackingAlert: IKT-please handle other selection of " + selection.toString())
            }
        }.showAlertFor(linkedToShipment)
    }

    /**
     * The same flow as the shipment version, with tracking started for milkrun.shipment. It
     * continues through the same view-model call and the same outside-geofence confirmation, both
     * of which read selectedShipmentInfo.
     */
    private fun showGdprStartTrackingAlert(milkrun: STShipmentMilkrunInfo, insideGeoFence: Boolean) {
        STGdprStartTrackingAlert.createWith(activity, true) { selection ->
            if (selection === STGdprStartTrackingAlertSelection.track) {
                STShipmentUtils.startTracking(viewModel.trackingRepository, milkrun.shipment) {
                    if (insideGeoFence) {
                        viewModel.startShipmentOperationActivity()
                    } else {
                        confirmSlidingOutsideGeofence()
                    }
                }
            } else if (selection === STGdprStartTrackingAlertSelection.noTrack) {
                viewModel.startShipmentOperationActivity()
            } else if (selection === STGdprStartTrackingAlertSelection.cancel) {
                // cancelled, nothing to do
            } else {
                Log.d(TAG, "showGdprStartTrackingAlert: IKT-please handle other selection of " + selection.toString())
            }
        }.showAlertFor(milkrun)
    }

    /**
     * When start/stop working is enabled and the user is not working, only an alert is shown and
     * the selection is left unchanged. Otherwise the shipment is selected and accepted, either
     * because accepting after timeout is allowed or because the view model says the window is
     * still open. If neither holds, the timeout alert is shown.
     */
    private fun checkForAcceptingAssignment(shipmentInfo: STShipmentEntity?) {
        if (STStartStopWorkingHandler.startStopWorkingEnabledAndUserIsNotWorking(viewModel.user)) {
            STStartStopWorkingHandler.showUserNeedsToBeWorkingAlert(activity)
        } else {
            viewModel.selectedShipmentInfo = shipmentInfo
            val allowAcceptAfterTimeout = STShipmentUtils.allowAcceptAfterTimeout()
            if (allowAcceptAfterTimeout) {
                updateAssignmentShipmentStatus(STShipmentAssignmentStatus.accepted)
            } else {
                if (viewModel.stillCanAcceptAssignment()) {
                    updateAssignmentShipmentStatus(STShipmentAssignmentStatus.accepted)
                } else {
                    showAssignmentCannotBeAcceptedAlert()
                }
            }
        }
    }

    /**
     * Uses the same working-state gate as accepting. The selection is stored before the alert
     * because the alert's text and its reject action read it.
     */
    private fun checkForRejectingAssignment(shipmentInfo: STShipmentEntity?) {
        if (STStartStopWorkingHandler.startStopWorkingEnabledAndUserIsNotWorking(viewModel.user)) {
            STStartStopWorkingHandler.showUserNeedsToBeWorkingAlert(activity)
        } else {
            viewModel.selectedShipmentInfo = shipmentInfo
            showRejectAssignmentAlert()
        }
    }

    /**
     * The view model updates the selection against the current rows. The whole list is then
     * redrawn, and the clicked row's sliders are configured for the current location.
     */
    override fun onItemClicked(shipment: STShipmentEntity, position: Int) {
        viewModel.onAdapterItemClicked(shipment, adapter!!.data)
        adapter!!.notifyDataSetChanged()
        updateSliderForItem(shipment, position)
    }

    /**
     * The milkrun argument is null for a plain shipment. onMilkrunNotifyClicked passes the
     * milkrun's parcelable there instead.
     */
    override fun onNotifyClicked(shipment: STShipmentEntity) {
        STSegue.startNotifyActivity(activity,
            shipment.id,
            shipment.shipmentNbr,
            shipment.delivery.phoneNbr,
            shipment.delivery,
            shipment.notifyEvent,
            null,
            shipment.portAppointment)
    }

    override fun onQtyButtonClicked(shipment: STShipmentEntity) {
        STSegue.startShipmentDetailActivity(activity, shipment)
    }

    /**
     * Every path resets the slider so it can be slid again, and the early return resets it first.
     * Not working shows an alert. A disallowed slide shows the not-allowed message. Otherwise the
     * tracking prompt or the operation follows, with the shipment already stored as the selection.
     */
    override fun onSliderUnlockedInsideGeoFence(slider: SlideToActView, shipment: STShipmentEntity) {
        if (STStartStopWorkingHandler.startStopWorkingEnabledAndUserIsNotWorking(viewModel.user)) {
            STStartStopWorkingHandler.showUserNeedsToBeWorkingAlert(activity)
        } else {
            viewModel.selectedShipmentInfo = shipment
            if (!STShipmentUtils.slidingAllowed(shipment)) {
                STUtils.showGenericAlertDialog(activity, STShipmentUtils.slidingNotAllowedTitle(), STShipmentUtils.slidingNotAllowedMsg(shipment))
                slider.resetSlider()
                return
            }
            if (viewModel.shouldShowStartTrackingAlert(shipment)) {
                showGdprStartTrackingAlert(shipment, true)
            } else {
                viewModel.startShipmentOperationActivity()
            }
        }
        slider.resetSlider()
    }

    /**
     * Same gates as the inside-geofence slide, but without the tracking prompt it asks for an
     * outside-geofence confirmation before starting the operation.
     */
    override fun onSliderUnlockedOutsideGeoFence(slider: SlideToActView, shipment: STShipmentEntity) {
        if (STStartStopWorkingHandler.startStopWorkingEnabledAndUserIsNotWorking(viewModel.user)) {
            STStartStopWorkingHandler.showUserNeedsToBeWorkingAlert(activity)
        } else {
            viewModel.selectedShipmentInfo = shipment
            if (!STShipmentUtils.slidingAllowed(shipment)) {
                STUtils.showGenericAlertDialog(activity, STShipmentUtils.slidingNotAllowedTitle(), STShipmentUtils.slidingNotAllowedMsg(shipment))
                slider.resetSlider()
                return
            }
            if (viewModel.shouldShowStartTrackingAlert(shipment)) {
                showGdprStartTrackingAlert(shipment, false)
            } else {
                confirmSlidingOutsideGeofence()
            }
        }
        slider.resetSlider()
    }

    /**
     * Rejecting via the slider goes through the same checks as the reject button, and the slider
     * is reset whatever the outcome.
     */
    override fun onSlideToRejectAssignment(slider: SlideToActView, shipment: STShipmentEntity) {
        Log.d(TAG, "onSlideToRejectAssignment: IKT-will be rejecting shipment: ${shipment.shipmentNbr}")
        checkForRejectingAssignment(shipment)
        slider.resetSlider()
    }

    /**
     * Resets the slider whatever checkForAcceptingAssignment decides.
     */
    override fun onSlideToAcceptAssignment(slider: SlideToActView, shipment: STShipmentEntity) {
        checkForAcceptingAssignment(shipment)
        slider.resetSlider()
    }

    override fun onRejectAssignmentButtonClicked(button: View, shipment: STShipmentEntity) {
        checkForRejectingAssignment(shipment)
    }

    override fun onAcceptAssignmentButtonClicked(button: View, shipment: STShipmentEntity) {
        checkForAcceptingAssignment(shipment)
    }

    override fun onAddressClicked(shipment: STShipmentEntity) {
        viewModel.onAddressLayoutClicked(shipment)
    }

    override fun onDateLabelClicked(shipment: STShipmentEntity) {

    }

    override fun onLogoClicked(shipment: STShipmentEntity) {
        STSegue.startCompanyInfoActivity(activity, shipment.companyInfo)
    }

    /**
     * Skipped when the fragment has no context.
     */
    override fun onDateTimeLabelClicked(startDateTime: String, endDateTime: String?, name: String?, title: String) {
        if (context != null) {
            STShipmentUtils.showToastOnDateTimeClicked(context, startDateTime, endDateTime, title, name)
        }
    }

    /**
     * Unlike onItemClicked, the sliders are configured before the list is redrawn.
     */
    override fun onMilkrunItemClicked(milkrunInfo: STShipmentMilkrunInfo, position: Int) {
        viewModel.onAdapterItemClicked(milkrunInfo, adapter!!.data)
        updateSliderForItem(milkrunInfo.shipment, position)
        adapter!!.notifyDataSetChanged()
    }

    /**
     * With no shipment inside the milkrun, only a fixed error toast is shown.
     */
    override fun onMilkrunNotifyClicked(milkrunInfo: STShipmentMilkrunInfo) {
        if (milkrunInfo.shipment != null) {
            val shipment = milkrunInfo.shipment
            STSegue.startNotifyActivity(activity,
                shipment!!.id,
                shipment.shipmentNbr,
                shipment.delivery.phoneNbr,
                shipment.delivery,
                shipment.notifyEvent,
                milkrunInfo.toParcelable(),
                shipment.portAppointment)
        } else {
            Toast.makeText(context, "Oops, but something went wrong! [SHP-NL-114]", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * slidedMilkrunInfo is stored first because checkForMilrunSegue and the waiting-time result
     * read it. This path has no working-state gate. The sliding rule is checked only when the
     * milkrun has a shipment, and a null shipment still reaches shouldShowStartTrackingAlert.
     */
    override fun onMilkrunSliderUnlockedInsideGeoFence(slider: SlideToActView, milkrunInfo: STShipmentMilkrunInfo) {
        viewModel.slidedMilkrunInfo = milkrunInfo
        val shipment = milkrunInfo.shipment
        if (shipment != null && !STShipmentUtils.slidingAllowed(shipment)) {
            STUtils.showGenericAlertDialog(activity, STShipmentUtils.slidingNotAllowedTitle(), STShipmentUtils.slidingNotAllowedMsg(shipment))
            slider.resetSlider()
            return
        }
        if (viewModel.shouldShowStartTrackingAlert(shipment)) {
            showGdprStartTrackingAlert(milkrunInfo, true)
        } else {
            checkForMilrunSegue()
        }
        slider.resetSlider()
    }

    /**
     * Without the tracking prompt, this shows the outside-geofence alert in milkrun mode, whose
     * proceed button runs checkForMilrunSegue.
     */
    override fun onMilkrunSliderUnlockedOutsideGeoFence(slider: SlideToActView, milkrunInfo: STShipmentMilkrunInfo) {
        viewModel.slidedMilkrunInfo = milkrunInfo
        val shipment = milkrunInfo.shipment
        if (shipment != null && !STShipmentUtils.slidingAllowed(shipment)) {
            STUtils.showGenericAlertDialog(activity, STShipmentUtils.slidingNotAllowedTitle(), STShipmentUtils.slidingNotAllowedMsg(shipment))
            slider.resetSlider()
            return
        }
        if (viewModel.shouldShowStartTrackingAlert(shipment)) {
            showGdprStartTrackingAlert(milkrunInfo, false)
        } else {
            showOutsideGeofenceAlert(true)
        }
        slider.resetSlider()
    }

    /**
     * Does nothing when the shipment has no port appointment.
     */
    override fun onPortAppointmentClicked(shipment: STShipmentEntity) {
        if (shipment.portAppointment != null) {
            STSegue.portAppointmentSegue(activity, shipment.id, null, shipment.portAppointment)
        }
    }

    /**
     * The milkrun version needs both a shipment and its appointment, and passes the milkrun's
     * parcelable along.
     */
    override fun onPortAppointmentClicked(milkrunInfo: STShipmentMilkrunInfo) {
        if (milkrunInfo.shipment != null && milkrunInfo.shipment!!.portAppointment != null) {
            STSegue.portAppointmentSegue(activity, milkrunInfo.shipment!!.id, milkrunInfo.toParcelable(), milkrunInfo.shipment!!.portAppointment)
        }
    }

    /**
     * On the active tab, each location update re-runs the geofence slider setup for the selected
     * row.
     */
    override fun onLocationUpdated(location: Location) {
        if (summaryStatus === STSummaryStatus.active) {
            updateSelectedItemView()
        }
    }

    /**
     * The caller passes only non-empty id lists, so the !! holds. The matching shipments are added
     * at the top of the list, and a toast is shown only when at least one is found.
     */
    private fun addShipmentsWithIdsToList(ids: ArrayList<String>?) {
        viewModel.loadShipmentsByIds(ids!!).observe(viewLifecycleOwner) { shipments ->
            if (!shipments.isNullOrEmpty()) {
                adapter!!.addDataAtTheTop(shipments)
                if (context != null) {
                    Toast.makeText(context, STLabelProvider.label("new_shipment_assigned"), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Removes the rows with these ids from the adapter without reloading, then shows a toast if
     * the fragment still has a context.
     */
    private fun removeShipmentsWithIdsFromList(ids: ArrayList<String>) {
        adapter!!.removeDataWithIds(ids)
        if (context != null) {
            Toast.makeText(context, STLabelProvider.label("shipment_has_unassigned"), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Handles each broadcast only while the fragment has a context and a view and the intent has
     * an action. Most actions simply reload. The assignment actions either reload with a toast or
     * add or remove rows by the "ids" extra.
     */
    private inner class STSummaryFragmentReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val fragmentContext = this@STSummaryFragment.context
            if (fragmentContext != null && intent.action != null && view != null) {
                Log.d(TAG, "onReceive: IKT-got broadcast intent filter: ${intent.action}")
                when (intent.action) {
                    "com.fenvitix.single.sensor.PROFILE_PAY_DEMO_SWITCH_FILTER",
                    "com.fenvitix.sensor.MILKRUN_SHIPMENT_OPERATION_DONE_FILTER",
                    "com.fenvitix.single.sensor.DRIVER_ASSIGN_UNASSIGN_FILTER",
                    "com.fenvitix.single.sensor.SELF_ASSIGNED_SUCCESS_INTENT_FILTER",
                    "com.fenvitix.single.sensor.efm.POD_UPLOAD_DONE_INTENT_FILTER",
                    "com.fenvitix.single.sensor.EVENT_SENT_SUCCESSFULLY",
                    "data_need_refresh" -> reloadShipments(true)

                    "com.fenvitix.single.sensor.SHIPMENTS_ASSIGNED_REFRESH_NEEDED_INTENT_FILTER" -> {
                        if (this@STSummaryFragment.context != null) {
                            Toast.makeText(this@STSummaryFragment.context, STLabelProvider.label("new_shipment_assign_refreshing"), Toast.LENGTH_LONG).show()
                        }
                        reloadShipments(true)
                    }

                    "com.fenvitix.single.sensor.NEW_SHIPMENTS_ASSIGNED_INTENT_FILTER" -> {
                        // A missing or empty "ids" extra is only logged, and the list stays as it
                        // is.
                        val shipmentIds = intent.getStringArrayListExtra("ids")
                        if (shipmentIds != null && shipmentIds.isNotEmpty()) {
                            addShipmentsWithIdsToList(shipmentIds)
                        } else {
                            Log.d(TAG, "onReceive: IKT-no added shipment ids in the broadcast data!!!")
                        }
                    }

                    "com.fenvitix.single.sensor.SHIPMENTS_UNASSIGNED_REFRESH_NEEDED_INTENT_FILTER" -> {
                        if (this@STSummaryFragment.context != null) {
                            Toast.makeText(this@STSummaryFragment.context, STLabelProvider.label("shipment_has_unassigned_refreshing"), Toast.LENGTH_LONG).show()
                        }
                        reloadShipments(true)
                    }

                    "com.fenvitix.single.sensor.SHIPMENTS_UNASSIGNED_INTENT_FILTER" -> {
                        // Same handling as for added ids: without ids, nothing is removed.
                        val shipmentIds = intent.getStringArrayListExtra("ids")
                        if (shipmentIds != null && shipmentIds.isNotEmpty()) {
                            removeShipmentsWithIdsFromList(shipmentIds)
                        } else {
                            Log.d(TAG, "onReceive: IKT-no removed shipment ids in the broadcast data!!!")
                        }
                    }

                    "com.fenvitix.single.sensor.CHANGE_LANG_STORED" -> {
                        // Reloads for translated data and rebinds the layout so its labels are
                        // read again.
                        reloadShipments(true)
                        dataBinding.invalidateAll()
                    }

                    "com.fenvitix.single.sensor.SSS_EVENT_SENT_SUCCESSFULLY" -> {
                        // A pending stale-data flag is consumed in place of the thank-you toast. A
                        // delivered event marks the delivered-list refresh, when the view model
                        // allows it, and the next-delivery screen. The reload that follows
                        // consumes both in handleFetchedData.
                        if (STUserPreference.isStaleDataOperation(this@STSummaryFragment.context)) {
                            STUserPreference.setStaleDataOperation(this@STSummaryFragment.context, false)
                        } else {
                            createSssThankYouToast()
                        }
                        val shipmentEventDesc = intent.getStringExtra("eventDesc")
                        if (shipmentEventDesc != null && shipmentEventDesc == STShipmentEventLogDesc.delivered.displayName) {
                            if (viewModel.shouldUpdateNeedToRefreshDeliveredShipmentsFlag()) {
                                viewModel.isNeedToRefreshDeliveredShipments = true
                            }
                            viewModel.isNeedToShowNextDeliveryActivity = true
                        }
                        reloadShipments(true)
                    }

                    "com.fenvitix.single.sensor.efm.POD_CHECK_UPLOAD_DONE_INTENT_FILTER" -> if (viewModel.isShouldRefreshShipmentOnPendingPhotoProcessingFinished) {
                        Log.d(TAG, "onReceive: IKT-refresh needed after pending photo processed!!")
                        viewModel.isShouldRefreshShipmentOnPendingPhotoProcessingFinished = false
                        reloadShipments(true)
                    }

                    "com.fenvitix.single.sensor.OFF_DUTY_INTENT_FILTER" -> {
                        // The layouts are switched first. The reload that follows does nothing
                        // while off duty is on.
                        setupOnOffDutyView()
                        reloadShipments(true)
                    }

                    "notify_data_change" -> updateSelectedItemView()
                    else -> {}
                }
            }
        }
    }

    companion object {
        private const val TAG = "STSummaryFragment"
        /**
         * The argument key under which newInstance stores the tab name and onCreateView reads it
         * back.
         */
        private const val ST_SUMMARY_STATUS = "summaryStatus"

        /**
         * Sets both the field and the argument. The argument is what onCreateView reads when the
         * fragment is created again. A null or unknown name throws here, from !! or from valueOf.
         */
        @JvmStatic
        fun newInstance(summaryStatus: String?): STSummaryFragment {
            val fragment = STSummaryFragment()
            fragment.summaryStatus = STSummaryStatus.valueOf(summaryStatus!!)
            val args = Bundle()
            args.putString(ST_SUMMARY_STATUS, summaryStatus)
            fragment.arguments = args
            return fragment
        }
    }
}
