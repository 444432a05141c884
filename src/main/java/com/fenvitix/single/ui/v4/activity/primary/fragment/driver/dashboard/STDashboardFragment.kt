/*
 * Runs the driver/dispatcher dashboard screen: a RecyclerView of dashboard cards fed by the view
 * model's liveData, plus a header with messaging and notification badges, company images and an
 * on/off duty switch. onCreateView wires everything in a fixed order: binding, adapter, queue
 * data, broadcast receiver, observers, then header setup. A period change or a swipe refresh goes
 * through reloadData to fetchDashboardData. That observes a network resource whose data goes to
 * onDashboardDataLoaded, which in turn feeds liveData and adapter.updateData. Header taps arrive
 * as liveEvent values, and start/stop working runs through confirmation alerts into
 * startStopWorking. Broadcasts about language, duty, user config and POD uploads update shared
 * view model state, such as podQueueProcessorBroadcastData, layoutData and viewIssueIds, and then
 * repaint the affected views directly.
 */
package com.fenvitix.single.ui.v4.activity.primary.fragment.driver.dashboard

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.local.entity.STQueueEntity
import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity
import com.fenvitix.single.data.model.user.STUserClockInHour
import com.fenvitix.single.data.model.v4.STSummaryStatus
import com.fenvitix.single.data.model.v4.dashboard.STDashRealTimeMode
import com.fenvitix.single.data.model.v4.dashboard.STDashReport
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.support.STQueueType
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.model.v4.support.selfhelp.STPodQueueProcessorBroadcastData
import com.fenvitix.single.data.model.v4.support.selfhelp.STQueueUploadLayoutData
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.response.STStartStopWorkingResponse
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.handler.STSupportStatusCodeAlertHandler
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.FragmentDashboardBinding
import com.fenvitix.single.ui.base.STBaseFragment
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.ui.v4.adapter.STDashboardRecyclerAdapter
import com.fenvitix.single.ui.v4.callback.STDashboardFragmentCallback
import com.fenvitix.single.ui.v4.callback.STDashboardRecyclerAdapterCallback
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDashboardHeaderUtils
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STStartStartStopWorkingStatus
import com.fenvitix.single.utils.STStartStopWorkingHandler
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.fenvitix.single.utils.STUtils
import com.fenvitix.single.utils.STZendeskMessagingUtils
import com.fenvitix.single.utils.updateNotificationBadgeCount

import java.util.ArrayList
import java.util.Locale

import zendesk.android.Zendesk
import zendesk.android.events.ZendeskEvent
import zendesk.android.events.ZendeskEventListener

/**
 * Implements the adapter callback, and the adapter is constructed with this fragment, so every
 * card click in the list comes back to the override methods near the end of the class.
 */
class STDashboardFragment : STBaseFragment<STDashboardViewModel, FragmentDashboardBinding>(), STDashboardRecyclerAdapterCallback {

    /**
     * Created in onCreateView and null before that; observeData, onHelpNeeded and queueViewHolder
     * all dereference it with !!, so they must only run after the view has been created.
     */
    private var adapter: STDashboardRecyclerAdapter? = null
    /**
     * Supplied from outside through setDashboardFragmentCallback; only onCardClicked uses it, and
     * card clicks are silently dropped while it is null.
     */
    private var dashboardFragmentCallback: STDashboardFragmentCallback? = null

    /**
     * Registered in setupReceiver and unregistered in onDestroy; nullable so both places can skip
     * the call when nothing is registered.
     */
    private var receiver: STDashFragmentReceiver? = null
    /**
     * A single filter instance for the fragment's lifetime, filled with the nine actions listed in
     * setupReceiver.
     */
    private val intentFilter = IntentFilter()

    /**
     * Held in a field so that the very same listener instance added in
     * setupZendeskEventListenerIfApplicable can be removed again in onDestroy.
     */
    private val zendeskEventListener =
        ZendeskEventListener { zendeskEvent: ZendeskEvent ->
            if (zendeskEvent is ZendeskEvent.UnreadMessageCountChanged) {
                // The live unread count from the Zendesk event drives the messaging badge in the
                // header.
                val unreadMessageCount = zendeskEvent.currentUnreadCount
                STDashboardHeaderUtils.updateMessagingView(
                    unreadMessageCount,
                    dataBinding!!.headerLayout
                )
            } else if (zendeskEvent is ZendeskEvent.AuthenticationFailed) {
                // On an authentication failure the error is only logged; no retry happens here.
                Log.e(
                    TAG,
                    "onEvent: IKT-error zendesk event",
                    zendeskEvent.error
                )
                // Falls back to the unread count the view model keeps, so the badge still shows a
                // value after a failed authentication.
                STDashboardHeaderUtils.updateMessagingView(
                    viewModel!!.getZendeskUnreadMessageCount(),
                    dataBinding!!.headerLayout
                )
            }
        }

    /**
     * The host must call this to receive shipment card clicks; passing null turns those clicks
     * off.
     */
    fun setDashboardFragmentCallback(dashboardFragmentCallback: STDashboardFragmentCallback?) {
        this.dashboardFragmentCallback = dashboardFragmentCallback
    }

    //region - Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every following line dereferences dataBinding and viewModel with !!, so they must be set
        // by the time this call returns.
        super.onCreateView(inflater, container, savedInstanceState)
        // Gives the layout's binding expressions access to the view model.
        dataBinding!!.viewModel = viewModel
        setupRadioGroupListener()

        // The adapter has to exist before observeData and the receiver run, because both reach it
        // through adapter!!.
        adapter = STDashboardRecyclerAdapter(this)
        dataBinding!!.recyclerView.layoutManager = LinearLayoutManager(activity)
        dataBinding!!.recyclerView.adapter = adapter

        // Queue data is prepared before the receiver and queue observers are attached, since both
        // of them push updates into it.
        viewModel!!.setupQueueData()
        setupReceiver()
        setupProfileLayout()
        observeData()
        observeToast()
        observeLiveEvent()
        setupRadioGroupSelected()
        setupSwipeToRefresh()
        observeQueueDataLoading()
        // Initial button state comes from the view model; it is refreshed again after each
        // successful dashboard load.
        updateStartStopButtonView()

        // Applies the system window top inset as the frame layout's top margin so the content
        // starts below the status bar; consuming the insets keeps children from applying them a
        // second time.
        ViewCompat.setOnApplyWindowInsetsListener(dataBinding!!.frameLayout) { v, insets ->
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = insets.systemWindowInsetTop
            insets.consumeSystemWindowInsets()
        }

        // load company logo
        loadHeaderImages()

        // The hud and both repositories are handed over so the duty switch can run its own
        // requests and progress display.
        STDashboardHeaderUtils.initializeOnOffDutySwitch(
            activity,
            dataBinding!!.headerLayout,
            hud,
            viewModel!!.pingRepository,
            viewModel!!.accountRepository
        )

        // Registers the Zendesk listener only when chat support is enabled; onDestroy checks the
        // same flag before removing it.
        setupZendeskEventListenerIfApplicable()

        return dataBinding!!.root
    }

    /**
     * Re-queries the unread notification count on every resume, so the badge is current after
     * returning from the notifications screen.
     */
    override fun onResume() {
        super.onResume()
        setupNotificationButton()
    }

    /**
     * The receiver and the Zendesk listener are released in onDestroy rather than when the view
     * goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        // When context is already null the unregister call is skipped.
        receiver?.let { context?.unregisterReceiver(it) }
        if (STZendeskMessagingUtils.chatSupportEnabled()) {
            Zendesk.instance.removeEventListener(zendeskEventListener)
        }
    }
    //endregion

    //region - Setups
    private fun loadHeaderImages() {
        // load header images (company logo & header bg)
        STDashboardHeaderUtils.loadCompanyLogo(dataBinding!!.headerLayout.companyImageView)
        STDashboardHeaderUtils.loadHeaderImageBg(dataBinding!!.headerLayout.headerImageView)
    }

    /**
     * Each call attaches a new observer tied to viewLifecycleOwner; the badge shows
     * notifications.data whatever the resource status is.
     */
    private fun setupNotificationButton() {
        viewModel!!.checkNotifications().observe(
            viewLifecycleOwner
        ) { notifications: STResource<Int> ->
            Log.d(
                TAG,
                "setupNotificationButton: IKT-unread count: " + notifications.data
            )
            dataBinding!!.headerLayout.notificationCountLabel.updateNotificationBadgeCount(
                notifications.data
            )
        }
    }

    /**
     * Adds the field listener so unread-count changes and authentication failures reach the
     * header.
     */
    private fun setupZendeskEventListenerIfApplicable() {
        if (STZendeskMessagingUtils.chatSupportEnabled()) {
            Zendesk.instance.addEventListener(zendeskEventListener)
        }
    }

    /**
     * A pull to refresh runs the same reload as a period change, with forced refresh, and also
     * re-queries the notification badge.
     */
    private fun setupSwipeToRefresh() {
        dataBinding!!.swipeContainer.setOnRefreshListener { this.reloadDashboard() }
        dataBinding!!.swipeContainer.setColorSchemeResources(
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )
    }

    /**
     * A forced reload of the cards followed by a fresh notification count.
     */
    private fun reloadDashboard() {
        reloadData(true)
        setupNotificationButton()
    }

    /**
     * Three separate visibility values come from the view model: the container layout and each of
     * the two buttons.
     */
    private fun updateStartStopButtonView() {
        dataBinding!!.startStopLayout.visibility =
            viewModel!!.getStartStopWorkingLayoutVisibility()
        dataBinding!!.startButton.visibility = viewModel!!.getStartButtonVisibility()
        dataBinding!!.stopButton.visibility = viewModel!!.getStopButtonVisibility()
    }

    /**
     * Checks the day, week, month and two-month buttons according to the selection stored in the
     * view model.
     */
    private fun setupRadioGroupSelected() {
        dataBinding!!.dayRadioButton.isChecked = viewModel!!.getRadio1Selected()
        dataBinding!!.weekRadioButton.isChecked = viewModel!!.getRadio7Selected()
        dataBinding!!.monthRadioButton.isChecked = viewModel!!.getRadio30Selected()
        dataBinding!!.twoMonthsRadioButton.isChecked = viewModel!!.getRadio60Selected()
    }

    /**
     * Any receiver registered earlier is removed first, so repeated setup leaves just one
     * registered receiver.
     */
    private fun setupReceiver() {
        receiver?.let { context?.unregisterReceiver(it) }
        receiver = STDashFragmentReceiver()
        // These three actions drive the language, duty and user-config branches of
        // STDashFragmentReceiver.
        intentFilter.addAction("com.fenvitix.single.sensor.CHANGE_LANG_STORED")
        intentFilter.addAction("com.fenvitix.single.sensor.OFF_DUTY_INTENT_FILTER")
        intentFilter.addAction("com.fenvitix.single.sensor.USER_CONFIG_UPDATE_INTENT_FILTER")
        // The five POD upload actions all share a single branch in the receiver, and each carries
        // STPodQueueProcessorBroadcastData.
        intentFilter.addAction("podUploadDidStarted")
        intentFilter.addAction("podUploadCountDidUpdated")
        intentFilter.addAction("podUploadDidFinished")
        intentFilter.addAction("podUploadDidFailedOffline")
        intentFilter.addAction("podUploadOnWiFiOnly")
        context?.registerReceiverCompat(receiver!!, intentFilter)
    }

    /**
     * Builds the ordered list of views for the on-screen help showcase: the header name label and
     * user layout first, then the root view of each card in the adapter's list order.
     */
    private fun onHelpNeeded() {
        val sequence: MutableList<View> = ArrayList()

        // Add Header items first...
        sequence.add(dataBinding!!.headerLayout.nameLabel)
        sequence.add(dataBinding!!.headerLayout.userLayout)

        // Only holders the adapter currently tracks are considered, so cards that have never been
        // bound get no hint.
        for (viewHolder in adapter!!.viewHolders) {
            // The "dispatcher" role gets hints on assigned, queue, active and progress cards; any
            // other role additionally gets shipment report cards. Holders are appended in adapter
            // order, not in the order of these checks.
            if (STUserPreference.getUserSwitchedRole() == "dispatcher") {
                // hints for dispatcher
                if (viewHolder is STDashboardRecyclerAdapter.STDashAssignedViewHolder) {
                    sequence.add(viewHolder.binding.root)
                } else if (viewHolder is STDashboardRecyclerAdapter.STDashQueueViewHolder) {
                    sequence.add(viewHolder.binding.root)
                } else if (viewHolder is STDashboardRecyclerAdapter.STDashActiveViewHolder) {
                    sequence.add(viewHolder.binding.root)
                } else if (viewHolder is STDashboardRecyclerAdapter.STDashProgressViewHolder) {
                    sequence.add(viewHolder.binding.root)
                }
            } else {
                // hints for driver
                if (viewHolder is STDashboardRecyclerAdapter.STDashShipmentReportViewHolder) {
                    sequence.add(viewHolder.binding.root)
                } else if (viewHolder is STDashboardRecyclerAdapter.STDashQueueViewHolder) {
                    sequence.add(viewHolder.binding.root)
                } else if (viewHolder is STDashboardRecyclerAdapter.STDashActiveViewHolder) {
                    sequence.add(viewHolder.binding.root)
                } else if (viewHolder is STDashboardRecyclerAdapter.STDashAssignedViewHolder) {
                    sequence.add(viewHolder.binding.root)
                } else if (viewHolder is STDashboardRecyclerAdapter.STDashProgressViewHolder) {
                    sequence.add(viewHolder.binding.root)
                }
            }
        }

        // The view model's hints supply the showcase content for the collected views, and start()
        // begins the sequence immediately.
        STHintsProvider.provideShowcaseSequenceWith(
            sequence,
            viewModel!!.hints,
            activity
        ).start()
    }

    /**
     * Sets the user layout background from the view model, then the off-duty setting picks the
     * final drawable: the off-duty one when enabled, otherwise the on-duty one.
     */
    private fun setupProfileLayout() {
        dataBinding!!.headerLayout.userLayout.setBackgroundResource(viewModel!!.getUserLayoutBackground())
        if (STSettingPreference.isOffDutyEnabled(STMainApplication.getInstance())) {
            dataBinding!!.headerLayout.userLayout.setBackgroundResource(R.drawable.user_layout_off_duty_bg)
        } else {
            dataBinding!!.headerLayout.userLayout.setBackgroundResource(R.drawable.user_layout_on_duty_bg)
        }
    }
    //endregion

    //region - Utils
    private fun sendShipmentNeedRefreshBroadcast() {
        // Called after every successful dashboard load so other listeners of "data_need_refresh"
        // reload their shipment data; nothing is sent once the fragment is detached.
        if (context != null) {
            val intent = Intent("data_need_refresh")
            context?.sendBroadcast(intent)
        }
    }
    //endregion

    //region - Fetch Data
    private fun setupRadioGroupListener() {
        // Maps each radio id to an index from 0 to 3; for example, checking the week button passes
        // 1. Any check change, including an unmatched id, then forces a reload.
        dataBinding!!.radioGroup.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            if (checkedId == R.id.dayRadioButton) {
                viewModel!!.onRadioButtonSelectionChanged(0)
            } else if (checkedId == R.id.weekRadioButton) {
                viewModel!!.onRadioButtonSelectionChanged(1)
            } else if (checkedId == R.id.monthRadioButton) {
                viewModel!!.onRadioButtonSelectionChanged(2)
            } else if (checkedId == R.id.twoMonthsRadioButton) {
                viewModel!!.onRadioButtonSelectionChanged(3)
            }
            reloadData(true)
        }
    }

    /**
     * Re-attaches the three queue observers and then fetches dashboard data; shouldRefresh is
     * passed straight on to the view model.
     */
    private fun reloadData(shouldRefresh: Boolean) {
        observeQueueDataLoading()
        fetchDashboardData(shouldRefresh)
    }

    /**
     * Each queue list's size is reported to the view model whenever the local queue data changes.
     */
    private fun observeQueueDataLoading() {
        viewModel!!.loadPhotoQueues().observe(viewLifecycleOwner) { podQueues: List<STShipmentPhotoEntity> ->
            Log.d(
                TAG,
                "observeQueueDataLoading: IKT-STDashboardViewModel: got photo observed..."
            )
            // The photo queue size is passed on only while podQueueProcessorBroadcastData reports
            // that no upload is running; during an upload, the receiver's broadcast handling
            // updates the queue card instead.
            if (!viewModel!!.podQueueProcessorBroadcastData.isUploading) {
                viewModel!!.updatePhotoQueueData(podQueues.size)
            }
        }
        viewModel!!.loadEventQueues()
            .observe(viewLifecycleOwner) { eventQueues: List<STQueueEntity> ->
                viewModel!!.updateEventQueueData(
                    eventQueues.size
                )
            }
        viewModel!!.loadPingQueues()
            .observe(viewLifecycleOwner) { pingQueues: List<STQueueEntity> ->
                viewModel!!.updatePingQueueData(
                    pingQueues.size
                )
            }
    }

    private fun fetchDashboardData(shouldRefresh: Boolean) {
        // Observes the request for this view lifecycle and switches on its status; any other
        // status is ignored.
        viewModel!!.fetchDashboardData(shouldRefresh).observe(viewLifecycleOwner) {
            when (it.status) {
                STNetworkRequestStatus.LOADING -> {
                    // Shows the hud with the "loading_dash" label while the request runs.
                    hud!!.setLabel(STLabelProvider.label("loading_dash"))
                    STUtils.showHudWithHandling(activity, hud)
                }

                STNetworkRequestStatus.ERROR -> {
                    // On error the hud and the refresh spinner are both stopped, and code 999 goes
                    // to handleStatusCode; since that is not 203, the status-code alert is shown.
                    STUtils.dismissHudWithHandling(activity, hud)
                    if (dataBinding!!.swipeContainer.isRefreshing) {
                        dataBinding!!.swipeContainer.isRefreshing = false
                    }
                    handleStatusCode(999)
                }

                STNetworkRequestStatus.SUCCESS -> {
                    STUtils.dismissHudWithHandling(activity, hud)
                    if (dataBinding!!.swipeContainer.isRefreshing) {
                        dataBinding!!.swipeContainer.isRefreshing = false
                    }

                    // A success that carries no data is treated like an error: it shows the 999
                    // alert and records noDashboardDataError in viewIssueIds, which the support
                    // flow receives; a later load that does carry data removes it again.
                    if (it.data != null) {
                        viewModel!!.onDashboardDataLoaded(it.data)
                        viewModel!!.viewIssueIds.remove(STIssueIdString.noDashboardDataError)
                    } else {
                        handleStatusCode(999)
                        viewModel!!.viewIssueIds.add(STIssueIdString.noDashboardDataError)
                    }

                    // Both steps run on every success, whether or not data arrived.
                    sendShipmentNeedRefreshBroadcast()
                    updateStartStopButtonView()
                }

                else -> {}
            }
        }
    }
    //endregion

    //region - Observers
    private fun observeData() {
        // A null list is ignored, and null items are filtered out before the adapter gets the
        // list.
        viewModel!!.liveData.observe(viewLifecycleOwner) {
            if (it != null) {
                adapter!!.updateData(it.filterNotNull())

                // When the view model says dashboard hints are due, the showcase starts after the
                // new data is handed over, and the hints are then marked as displayed.
                if (viewModel!!.shouldSHowDashHints()) {
                    onHelpNeeded()
                    STHintsProvider.setDashHintsDisplayed()
                }
            }
        }
    }

    private fun observeToast() {
        // The toast value is converted to Int and treated as a status code; it is only handled
        // while both context and activity are attached.
        viewModel!!.showToast.observe(viewLifecycleOwner) {
            if (context != null && activity != null && it != null) {
                handleStatusCode(it.toInt())
            }
        }
    }

    /**
     * Code 203 shows a short "no_dash_data" toast; every other code opens the status-code alert
     * titled with the "dashboard" translation, with a null callback.
     */
    private fun handleStatusCode(statusCode: Int) {
        if (statusCode == 203) {
            Toast.makeText(
                context,
                viewModel!!.getTranslation("no_dash_data"),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            STSupportStatusCodeAlertHandler(
                activity,
                statusCode,
                viewModel!!.accountRepository,
                null
            ).showAlert(viewModel!!.getTranslation("dashboard"), "")
        }
    }

    private fun observeLiveEvent() {
        // Events carrying null data are ignored; unlisted events do nothing.
        viewModel!!.liveEvent.observe(viewLifecycleOwner) {
            if (it.data != null) {
                when (it.data) {
                    ST.DashboardEvent.onProfileClicked -> {
                        STSegue.startProfileActivity(activity)
                    }

                    ST.DashboardEvent.onMessagingClicked -> {
                        // The context check comes before requireContext, and messaging opens only
                        // when chat support is enabled.
                        if (context != null) {
                            if (STZendeskMessagingUtils.chatSupportEnabled()) {
                                Zendesk.instance.messaging.showMessaging(requireContext())
                            }
                        }
                    }

                    ST.DashboardEvent.onHelpClicked -> {
                        // Opens the help sheet: "iHaveIssue" opens support with this screen's name
                        // and the current viewIssueIds; "onScreenHelp" runs the same showcase as
                        // onHelpNeeded; share and cancel do nothing; any other selection is only
                        // logged.
                        STSupportIntelliSenseSheetHandler.createBuilder(context, parentFragmentManager)
                            .setCallback { selection: STSupportIntelliSenseSheetSelection? ->
                                when (selection) {
                                    STSupportIntelliSenseSheetSelection.iHaveIssue -> {
                                        STSegue.supportIntelliSenseSegue(
                                            activity,
                                            STSupportSelfHelpUtils.viewControllerName(this),
                                            viewModel!!.viewIssueIds
                                        )
                                    }

                                    STSupportIntelliSenseSheetSelection.onScreenHelp -> {
                                        onHelpNeeded()
                                    }

                                    STSupportIntelliSenseSheetSelection.share, STSupportIntelliSenseSheetSelection.cancel -> {
                                    }

                                    else -> Log.d(
                                        TAG,
                                        "observeLiveEvent: IKT-please handle the selection $selection"
                                    )
                                }
                            }.showIntelliSheet()
                    }

                    // A user who is already working just gets an informational alert; a resting
                    // user gets a confirmation that can still start work; otherwise work starts
                    // right away.
                    ST.DashboardEvent.startWorkingButtonClicked -> {
                        if (viewModel!!.isUserWorking(viewModel!!.currentUser())) {
                            showUserIsCurrentlyWorkingAlert()
                        } else if (viewModel!!.isUserResting(viewModel!!.currentUser())) {
                            showUserIsCurrentlyRestingAlert()
                        } else {
                            startWorking()
                        }
                    }

                    ST.DashboardEvent.stopWorkingButtonClicked -> {
                        showStopWorkingAlert()
                    }

                    ST.DashboardEvent.onNotificationClicked -> {
                        STSegue.notificationsSegue(activity)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * A single OK button that only closes the dialog; no request is made.
     */
    private fun showUserIsCurrentlyWorkingAlert() {
        STAlertDialog.Builder(activity)
            .setTitle(STLabelProvider.label("start_working"))
            .setMessage(viewModel!!.getTranslation("you_are_working_msg"))
            .setNegativeButton(
                viewModel!!.getTranslation("ok_button").uppercase(
                    Locale.getDefault()
                )
            ) {}
            .create().show()
    }

    /**
     * The positive button starts work despite the rest period, and cancel leaves everything
     * unchanged.
     */
    private fun showUserIsCurrentlyRestingAlert() {
        STAlertDialog.Builder(activity)
            .setTitle(STLabelProvider.label("start_working"))
            .setMessage(viewModel!!.userIsRestingAlertMessage())
            .setPositiveButton(
                viewModel!!.getTranslation("start_working").uppercase(
                    Locale.getDefault()
                )
            ) { startWorking() }
            .setNegativeButton(
                viewModel!!.getTranslation("cancel_text").uppercase(
                    Locale.getDefault()
                )
            ) {}
            .create().show()
    }

    /**
     * Work only stops after the positive button is pressed; cancel makes no request.
     */
    private fun showStopWorkingAlert() {
        STAlertDialog.Builder(activity)
            .setTitle(STLabelProvider.label("stop_working"))
            .setMessage(STLabelProvider.label("stop_working_alert_msg"))
            .setPositiveButton(
                viewModel!!.getTranslation("stop_working").uppercase(
                    Locale.getDefault()
                )
            ) {
                stopWorking()
            }
            .setNegativeButton(
                viewModel!!.getTranslation("cancel_text").uppercase(
                    Locale.getDefault()
                )
            ) {}
            .create().show()
    }

    /**
     * Both start and stop funnel into startStopWorking with the matching status.
     */
    private fun startWorking() {
        startStopWorking(STStartStartStopWorkingStatus.startWorking)
    }

    private fun stopWorking() {
        startStopWorking(STStartStartStopWorkingStatus.stopWorking)
    }

    /**
     * Observes the start/stop request; the alert title is computed from the requested status on
     * each emission.
     */
    private fun startStopWorking(startStopWorkingStatus: STStartStartStopWorkingStatus) {
        viewModel!!.startStopWorking(startStopWorkingStatus)
            .observe(
                viewLifecycleOwner
            ) { it: STResource<STStartStopWorkingResponse>? ->
                if (it != null) {
                    val alertTitle =
                        viewModel!!.startStopAlertTitle(startStopWorkingStatus)
                    when (it.status) {
                        STNetworkRequestStatus.LOADING -> {
                            // The loading label depends on whether work is being started or
                            // stopped.
                            hud!!.setLabel(
                                STStartStopWorkingHandler.startStopWorkingLoadingLabelFor(
                                    startStopWorkingStatus
                                )
                            )
                            hud!!.show()
                        }

                        STNetworkRequestStatus.ERROR -> {
                            STUtils.dismissHudWithHandling(hud)
                            // The activity null check has to come first, because requireActivity
                            // throws when the fragment is detached.
                            if (activity != null && !requireActivity().isFinishing) {
                                STUtils.showGenericOkayAlert(
                                    activity,
                                    alertTitle,
                                    viewModel!!.startStopWorkingErrorMsg()
                                )
                            }
                        }

                        STNetworkRequestStatus.SUCCESS -> {
                            STUtils.dismissHudWithHandling(hud)
                            if (it.data != null) {
                                // This is the status field in the response body, which is separate
                                // from the network status above; statuses not listed here are
                                // ignored.
                                when (it.data.status) {
                                    // Status 202 swaps the buttons: a successful start hides Start
                                    // and shows Stop, a successful stop does the reverse. The view
                                    // model then stores the returned working info.
                                    202 -> {
                                        // update the button visibility
                                        dataBinding!!.startButton.visibility =
                                            if (startStopWorkingStatus === STStartStartStopWorkingStatus.startWorking) View.GONE else View.VISIBLE
                                        dataBinding!!.stopButton.visibility =
                                            if (startStopWorkingStatus === STStartStartStopWorkingStatus.startWorking) View.VISIBLE else View.GONE

                                        viewModel!!.updateUserWorkingInfo(it.data)
                                    }

                                    // Statuses 403 and 406 open the token-expired dialog, but only
                                    // while the activity is still alive.
                                    403, 406 -> {
                                        if (activity != null && !requireActivity().isFinishing) {
                                            STUtils.showTokenExpiredDialog(
                                                activity,
                                                viewModel!!.accountRepository
                                            )
                                        }
                                    }

                                    // Status 500 opens the support status-code alert, and its
                                    // callback only logs which issue was displayed.
                                    500 -> {
                                        STSupportStatusCodeAlertHandler(
                                            activity,
                                            it.data.status,
                                            viewModel!!.accountRepository
                                        ) { issueId: STIssueIdString ->
                                            Log.d(
                                                TAG,
                                                "startStopWorking: IKT-alert for " + issueId.displayName + " is displayed!"
                                            )
                                        }.showAlert(alertTitle, null)
                                    }

                                    else -> {}
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }
    }
    //endregion

    //region - DashboardAdapterCallback
    private val queueViewHolder: STDashboardRecyclerAdapter.STDashQueueViewHolder?
        get() {
            // Returns the first queue card holder the adapter tracks, or null when no queue card
            // exists.
            for (viewHolder in adapter!!.viewHolders) {
                if (viewHolder is STDashboardRecyclerAdapter.STDashQueueViewHolder) {
                    return viewHolder
                }
            }
            return null
        }

    /**
     * Copies the view model's layoutData into the queue card. setupLayoutData must run first so
     * the values are current, which the receiver does; if there is no queue card, nothing happens.
     */
    private fun updateQueueItem() {
        val viewHolder = queueViewHolder
        if (viewHolder != null) {
            val layoutData: STQueueUploadLayoutData = viewModel!!.layoutData
            viewHolder.binding.happyImageView.setImageResource(layoutData.iconResource)
            viewHolder.binding.happyTitleLabel.text = layoutData.title
            viewHolder.binding.happySubtitleLabel.text = layoutData.subtitle
            // The queue count is formatted with "%s", so 4 becomes "4".
            viewHolder.binding.photoTitleLabel.text = String.format(
                "%s",
                viewModel!!.podQueueProcessorBroadcastData.numOfQueues
            )
            // Both the photo layout background and the container gradient come from the same
            // layoutData.
            viewHolder.binding.photoLayout.setBackgroundResource(layoutData.viewBackgroundRes)

            viewHolder.binding.containerLayout.background =
                STUtils.createGradientColorViewBackground(layoutData.dashQueueItemGradient)
        }
    }

    /**
     * Forwards the card's summary status to the host; the click is dropped when no callback is
     * set.
     */
    override fun onCardClicked(summaryStatus: STSummaryStatus) {
        if (dashboardFragmentCallback != null) {
            dashboardFragmentCallback!!.onShipmentCardClicked(summaryStatus)
        }
    }

    /**
     * Opens the OSD report screen for this report, with false as the third argument.
     */
    override fun onReportOsdClicked(dashReport: STDashReport) {
        STSegue.startShipmentReportOsdActivity(activity, dashReport.report, false)
    }

    override fun onViewAllDailyReportClicked() {
        STSegue.startDailyShipmentReportActivity(activity)
    }

    /**
     * All three queue cards open the same queue screen, and only the STQueueType passed differs.
     */
    override fun onPhotoQueueClicked() {
        STSegue.startQueueActivity(activity, true, STQueueType.pod)
    }

    override fun onEventQueueClicked() {
        STSegue.startQueueActivity(activity, true, STQueueType.event)
    }

    override fun onPingQueueClicked() {
        STSegue.startQueueActivity(activity, true, STQueueType.ping)
    }

    override fun onRealtimeClicked(realTimeMode: STDashRealTimeMode) {
        STSegue.startRealtimeActivity(activity, realTimeMode)
    }

    /**
     * If the user still has to set a clock-in hour, the clock-in screen opens and workHour is
     * ignored. Otherwise a null workHour does nothing, a resting user sees the remaining rest
     * hours, and a working user sees the generic working-hours message.
     */
    override fun onWorkHourClicked(workHour: STUserClockInHour?) {
        if (STUserPreference.getUserDetails().shouldAskForClockInHour()) {
            STSegue.startClockInHourActivity(activity, null)
        } else if (workHour != null) {
            if (workHour.inRest) {
                showWorkHourAlert(
                    viewModel!!.getTranslation("in_rest"),
                    viewModel!!.getRemainingRestHoursAlertMessage(workHour)
                )
            } else {
                showWorkHourAlert(
                    viewModel!!.getTranslation("working_hours"),
                    viewModel!!.getTranslation("working_hrs_msg")
                )
            }
        }
    }

    /**
     * Sending logs requires READ_PHONE_STATE. If it is granted, send-logs mode is set to "YES" and
     * settings open; otherwise a toast asks the user to grant it.
     */
    override fun onSendLogClicked() {
        if (activity != null && !requireActivity().isFinishing) {
            val permissionState = ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_PHONE_STATE
            )
            if (permissionState == PackageManager.PERMISSION_GRANTED) {
                STZendeskMessagingUtils.setZendeskMessagingSendLogsMode("YES")
                STSegue.startSettingsActivity(requireActivity())
            } else {
                Toast.makeText(
                    context,
                    "Please grant permission access from Settings to be able to send logs",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onSendFeedbackClicked() {
        // Opens the feedback pager only while the activity is attached and not finishing.
        if (activity != null && !requireActivity().isFinishing) {
            STSegue.feedbackAssistantPagerSegue(activity, null)
        }
    }

    /**
     * A dialog with a title, a message and one dismissing button, used for both of the work-hour
     * messages.
     */
    private fun showWorkHourAlert(title: String?, message: String?) {
        STAlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(
                viewModel!!.okayButtonText
            ) {}
            .create().show()
    }
    //endregion

    //region - Living
    override fun getLayoutRes(): Int {
        // The layout the base fragment inflates into dataBinding.
        return R.layout.fragment_dashboard
    }

    override fun getViewModel(): Class<STDashboardViewModel> {
        // The view model class the base fragment instantiates as viewModel.
        return STDashboardViewModel::class.java
    }
    //endregion

    private inner class STDashFragmentReceiver : BroadcastReceiver() {
        /**
         * Broadcasts are dropped once the fragment has no context or view, because every branch
         * touches dataBinding; the checks use the fragment's own getContext, not the receiver's
         * parameter.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (getContext() == null || intent.action == null || view == null) return
            when (intent.action) {
                "com.fenvitix.single.sensor.CHANGE_LANG_STORED" -> {
                    Log.d(
                        TAG,
                        "onReceive: IKT-got broadcast CHANGE_LANG_INTENT_FILTER"
                    )
                    // invalidateAll re-evaluates the binding expressions so translated labels
                    // refresh; the data then reloads without forcing a refresh.
                    dataBinding!!.invalidateAll()
                    reloadData(false)
                }

                "com.fenvitix.single.sensor.OFF_DUTY_INTENT_FILTER" -> {
                    // A duty change updates the profile background and the switch, then
                    // re-evaluates the bindings.
                    setupProfileLayout()
                    STDashboardHeaderUtils.setupOnOffDutySwitch(dataBinding!!.headerLayout)
                    dataBinding!!.invalidateAll()
                }

                "podUploadDidStarted",
                "podUploadCountDidUpdated",
                "podUploadDidFinished",
                "podUploadDidFailedOffline",
                "podUploadOnWiFiOnly" -> {
                    var data: STPodQueueProcessorBroadcastData? = null
                    // From API level 34 the typed getParcelableExtra is used; older versions read
                    // the untyped extra and type-check it. A missing or mismatched extra leaves
                    // data null, so nothing changes.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        data = intent.getParcelableExtra(
                            "STPodQueueProcessor.EXTRA_POD_QUEUE_PROCESSOR_DATA",
                            STPodQueueProcessorBroadcastData::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        val parcelable: Parcelable? = intent.getParcelableExtra(
                            "STPodQueueProcessor.EXTRA_POD_QUEUE_PROCESSOR_DATA"
                        )
                        if (parcelable is STPodQueueProcessorBroadcastData) {
                            data = parcelable
                        }
                    }
                    data?.let {
                        // The order matters: the broadcast data is stored first, layoutData is
                        // rebuilt from it, and only then is the queue card repainted, because
                        // updateQueueItem reads both.
                        viewModel!!.podQueueProcessorBroadcastData = it
                        viewModel!!.setupLayoutData()
                        updateQueueItem()
                    }
                }

                "com.fenvitix.single.sensor.USER_CONFIG_UPDATE_INTENT_FILTER" -> {
                    // update messaging/logo in the header
                    Log.d(
                        TAG,
                        "onReceive: IKT-got user config update broadcast!!!"
                    )
                    // Refreshes the messaging badge from the stored unread count and reloads the
                    // logo and header background, which the config update may have changed.
                    STDashboardHeaderUtils.updateMessagingView(
                        viewModel!!.getZendeskUnreadMessageCount(),
                        dataBinding!!.headerLayout
                    )
                    loadHeaderImages()
                }

                else -> {}
            }
        }
    }

    companion object {
        /**
         * Log tag used throughout this file, including inside the receiver and the Zendesk
         * listener.
         */
        private const val TAG = "STDashboardFragment"

        @JvmStatic
        fun newInstance(): STDashboardFragment {
            // Creates the fragment with an empty arguments bundle; no parameters are passed.
            val args = Bundle()
            val fragment = STDashboardFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
