/*
 * Runs a dashboard screen that loads projects, shows the stager queues and buttons in a list, and
 * routes user actions to other screens. onCreateView wires everything in order: it binds the view
 * model, builds the list adapter, attaches LiveData observers, registers a broadcast receiver,
 * fits the header and starts the first project load. Project loads pass through loading, success
 * and error states. These show or dismiss the hud, record emptyProject and syncSuccess on the view
 * model and reload the event queues. One-shot events from viewModel.liveEvent drive navigation,
 * the help sheet and alerts, while broadcasts and Zendesk events refresh the header in place.
 */
package com.fenvitix.single.ui.v4.activity.primary.fragment.stager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.stager.STChangeLogStatus
import com.fenvitix.single.data.model.v4.stager.STRecentProject
import com.fenvitix.single.data.model.v4.stager.item.STStagerDashButtonItem
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.FragmentStagerBinding
import com.fenvitix.single.ui.base.STBaseFragment
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.ui.v4.adapter.STStagerDashboardRecyclerAdapter
import com.fenvitix.single.ui.v4.callback.STStagerDashboardRecyclerAdapterCallback
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDashboardHeaderUtils
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.fenvitix.single.utils.STZendeskMessagingUtils
import com.fenvitix.single.utils.updateNotificationBadgeCount

import zendesk.android.Zendesk
import zendesk.android.events.ZendeskEvent
import zendesk.android.events.ZendeskEventListener

class STStagerFragment : STBaseFragment<STStagerViewModel, FragmentStagerBinding>() {

    /**
     * Created in setupRecyclerView; observeLiveData and onHelpNeeded dereference it with !!, so
     * setupRecyclerView must run before either of them.
     */
    private var adapter: STStagerDashboardRecyclerAdapter? = null

    /**
     * Stays null until setupReceiver runs; onDestroy only unregisters when it is non-null.
     */
    private var receiver: STStagerFragmentReceiver? = null
    /**
     * Kept as a field so every call to setupReceiver adds its actions to the same filter.
     */
    private val intentFilter = IntentFilter()

    /**
     * Unread-count changes update the header's messaging view directly from the event. On an
     * authentication failure the error is logged and the view falls back to the count the view
     * model reports.
     */
    private val zendeskEventListener = ZendeskEventListener { event ->
        when (event) {
            is ZendeskEvent.UnreadMessageCountChanged -> {
                STDashboardHeaderUtils.updateMessagingView(event.currentUnreadCount, dataBinding.headerLayout)
            }
            is ZendeskEvent.AuthenticationFailed -> {
                Log.e(TAG, "onEvent: IKT-error zendesk event",  event.error)
                STDashboardHeaderUtils.updateMessagingView(viewModel.getZendeskUnreadMessageCount(), dataBinding.headerLayout)
            }
            else -> {}
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_stager
    }

    /**
     * The order of these calls matters: the adapter must exist before observeLiveData can push
     * items into it, and loadProjects shows the hud as soon as its LiveData reports LOADING.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding.viewModel = viewModel
        setupRecyclerView()
        observeLiveData()
        setupReceiver()
        setupProfileLayout()
        observeLiveEvent()
        loadProjects()
        setupSwipeToRefresh()

        ViewCompat.setOnApplyWindowInsetsListener(dataBinding.frameLayout) { v: View, insets: WindowInsetsCompat ->
            // Apply the top system inset as a margin so the view sits below the status bar.
            val layoutParams: ViewGroup.MarginLayoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            // The top margin follows the status bar height, so a 24px inset gives a 24px margin
            // and the header is not drawn under the bar.
            layoutParams.topMargin = insets.systemWindowInsetTop

            // Consume the insets so they are not passed down to descendant views.
            insets.consumeSystemWindowInsets()
        }

        loadHeaderImages()
        // Hands the hud and both repositories to the header helper, which drives the on/off duty
        // switch in the header layout.
        STDashboardHeaderUtils.initializeOnOffDutySwitch(activity, dataBinding.headerLayout, hud, viewModel.pingRepository, viewModel.accountRepository)
        // Adds the Zendesk listener only when chat support is enabled.
        setupZendeskEventListenerIfApplicable()

        return dataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the notification badge is re-queried each time the user comes
        // back to this screen.
        setupNotificationButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only while a context is still available; the receiver field itself is left
        // set.
        if (receiver != null && context != null) {
            requireContext().unregisterReceiver(receiver)
        }
    }

    private fun setupSwipeToRefresh() {
        // Pull-to-refresh runs the same loadProjects path as the first load; the success and error
        // branches call stopRefreshAnimation to end the spinner.
        dataBinding.swipeContainer.setOnRefreshListener(this::loadProjects)
        dataBinding.swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light)
    }

    private fun setupNotificationButton() {
        // Each result's data is passed straight to the badge helper as the unread count.
        viewModel.checkNotifications().observe(viewLifecycleOwner) {
            Log.d(TAG, "setupNotificationButton: IKT-unread count: ${it.data}")
            updateNotificationBadgeCount(dataBinding.headerLayout.notificationCountLabel, it.data)
        }
    }

    private fun setupRecyclerView() {
        adapter = STStagerDashboardRecyclerAdapter(object : STStagerDashboardRecyclerAdapterCallback {
            override fun onSyncDataClicked() {
                // The sync button does not load anything here; it goes through the view model,
                // which can emit onReloadProjectClicked back to observeLiveEvent.
                viewModel.onReloadProjectButtonClicked()
            }

            override fun onDashButtonClicked(buttonItem: STStagerDashButtonItem) {
                // Only a readyToStage button is forwarded from this callback; dash buttons with
                // any other status do nothing here.
                if (buttonItem.status == STChangeLogStatus.readyToStage) {
                    viewModel.onReadyToStageButtonClicked()
                }
            }

            override fun onRecentProjectClicked(recentProject: STRecentProject) {
                STSegue.startChangeLogWithRecentProjectPagerActivity(activity, recentProject)
            }

            override fun onEventQueueClicked() {

            }

            override fun onPhotoQueueClicked() {

            }

        })
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        dataBinding.recyclerView.adapter = adapter
    }

    private fun observeLiveData() {
        // Null lists are skipped, so the adapter keeps whatever items it last showed.
        viewModel.liveData.observe(viewLifecycleOwner) { items ->
            if (items != null) adapter!!.updateData(items)
        }
    }

    private fun loadHeaderImages() {
        STDashboardHeaderUtils.loadCompanyLogo(dataBinding.headerLayout.companyImageView)
        STDashboardHeaderUtils.loadHeaderImageBg(dataBinding.headerLayout.headerImageView)
    }

    private fun dismissHudWithHandling() {
        // Dismisses only while the fragment has an activity that is not finishing, and logs any
        // exception instead of throwing it, so a failed dismiss cannot crash the load observer.
        if (activity != null && !requireActivity().isFinishing && hud != null) {
            try {
                hud.dismiss()
            } catch (ex: IllegalArgumentException) {
                Log.e(TAG, "dismissHudWithHandling: IKT-oh damn, encounter IllegalArgumentException when dismissing the hud", ex)
            } catch (e: Exception) {
                Log.e(TAG, "dismissHudWithHandling: IKT-oh damn, encounter another exception when dismissing the hud", e)
            }
        }
    }

    private fun setupZendeskEventListenerIfApplicable() {
        // onMessagingClicked checks the same flag before opening messaging.
        if (STZendeskMessagingUtils.chatSupportEnabled()) {
            Zendesk.instance.addEventListener(zendeskEventListener)
        }
    }

    private fun stopRefreshAnimation() {
        // Resets the spinner only if a pull-to-refresh actually started it.
        if (dataBinding.swipeContainer.isRefreshing) {
            dataBinding.swipeContainer.isRefreshing = false
        }
    }

    /** OBSERVERS SECTION  */

    private fun loadProjects() {
        // The label is set before observing so the hud already shows the loading text when LOADING
        // arrives.
        hud.setLabel(STLabelProvider.getInstance().getStringValue("loading_project"))
        viewModel.loadProjects().observe(viewLifecycleOwner) { booleanResource ->
            if (booleanResource == null) return@observe
            when (booleanResource.status) {
                STNetworkRequestStatus.LOADING -> hud.show()
                STNetworkRequestStatus.SUCCESS -> {
                    dismissHudWithHandling()
                    // emptyProject is true only when data equals the string "203". For example,
                    // "203" gives true, while null or any other value gives false. The
                    // onReadyToStageClicked branch later reads this flag to decide between the
                    // alert and navigation.
                    viewModel.emptyProject = booleanResource.data != null && booleanResource.data == "203"
                    // The sync result is recorded before the event queues reload, in both the
                    // success and the error branch.
                    viewModel.syncSuccess = true
                    viewModel.loadStagerEventQueues()
                    // The toast is skipped when the fragment is no longer attached to a context.
                    context?.let {
                        Toast.makeText(context, viewModel.getTranslation("project_synced_successfully"), Toast.LENGTH_SHORT).show()
                    }
                    stopRefreshAnimation()
                }
                // The error path mirrors success, but syncSuccess is set to false and emptyProject
                // keeps its previous value.
                STNetworkRequestStatus.ERROR -> {
                    Log.d(TAG, "observeProjectsLoading: IKT-projects loading error: " + booleanResource.message)
                    dismissHudWithHandling()
                    viewModel.syncSuccess = false
                    viewModel.loadStagerEventQueues()
                    context?.let {
                        Toast.makeText(context, viewModel.getTranslation("failed_to_sync_project"), Toast.LENGTH_SHORT).show()
                    }
                    stopRefreshAnimation()
                }
                else -> {
                }
            }
        }
    }

    private fun setupReceiver() {
        // Drops any receiver registered earlier before creating a new one, so repeated setup does
        // not leave two receivers registered.
        receiver?.let { context?.unregisterReceiver(it) }
        receiver = STStagerFragmentReceiver()
        intentFilter.addAction("com.fenvitix.single.sensor.CHANGE_LANG_STORED")
        intentFilter.addAction("com.fenvitix.single.sensor.OFF_DUTY_INTENT_FILTER")
        intentFilter.addAction("com.fenvitix.single.sensor.CHANGE_LOG_SENT_SUCCESSFULLY_FILTER")
        intentFilter.addAction("com.fenvitix.single.sensor.USER_CONFIG_UPDATE_INTENT_FILTER")
        // These pod upload actions have no package prefix, unlike the four actions above them.
        intentFilter.addAction("podUploadDidStarted")
        intentFilter.addAction("podUploadCountDidUpdated")
        intentFilter.addAction("podUploadDidFinished")
        intentFilter.addAction("podUploadOnWiFiOnly")
        intentFilter.addAction("podUploadDidFailedOffline")
        // The !! holds because the receiver was assigned just above; registration is skipped when
        // there is no context.
        context?.registerReceiverCompat(receiver!!, intentFilter)
    }

    private inner class STStagerFragmentReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Ignores broadcasts once the fragment is detached or its view is gone, because every
            // branch below touches dataBinding or the view model.
            if (this@STStagerFragment.context == null || intent.action == null || view == null) return
            when (intent.action) {
                "com.fenvitix.single.sensor.CHANGE_LANG_STORED" -> {
                    // Rebinding every expression lets bound text pick up the newly stored
                    // language.
                    dataBinding.invalidateAll()
                }
                "com.fenvitix.single.sensor.OFF_DUTY_INTENT_FILTER" -> {
                    // Off-duty changes the header background first and then rebinds the rest of
                    // the layout.
                    setupProfileLayout()
                    dataBinding.invalidateAll()
                }

                "com.fenvitix.single.sensor.CHANGE_LOG_SENT_SUCCESSFULLY_FILTER" -> {
                    createThankYouToast()
                }

                "com.fenvitix.single.sensor.USER_CONFIG_UPDATE_INTENT_FILTER" -> {
                    Log.d(TAG, "onReceive: IKT-got user config update broadcast!!!")
                    // A user config update can change the messaging state and header images, so
                    // both are refreshed.
                    STDashboardHeaderUtils.updateMessagingView(viewModel.getZendeskUnreadMessageCount(), dataBinding.headerLayout)
                    loadHeaderImages()
                }
                "podUploadDidStarted", "podUploadCountDidUpdated", "podUploadDidFinished", "podUploadOnWiFiOnly", "podUploadDidFailedOffline" -> viewModel.loadStagerEventQueues()
            }
        }
    }

    /** OVERRIDE METHODS SECTION  */
    override fun getViewModel(): Class<STStagerViewModel> {
        return STStagerViewModel::class.java
    }

    private fun onHelpNeeded() {
        val views: MutableList<View> = ArrayList()
        views.add(dataBinding.headerLayout.companyImageView)
        views.add(dataBinding.headerLayout.userLayout)
        // When off duty, only the subtitle label is highlighted besides the logo and user layout.
        if (STSettingPreference.isOffDutyEnabled(context)) {
            views.add(dataBinding.offDutySubtitleLabel)
        } else {
            // When on duty, the help targets come from the visible list rows. Queue rows add their
            // event, photo and happy layouts. A button row is added only when its text matches the
            // ready-to-stage, ready-to-return or ready-to-load label.
            for (holder in adapter!!.viewHolders) {
                if (holder is STStagerDashboardRecyclerAdapter.STStagerDashQueueViewHolder) {
                    views.add(holder.binding.eventLayout)
                    views.add(holder.binding.photoLayout)
                    views.add(holder.binding.happyLayout)
                } else if (holder is STStagerDashboardRecyclerAdapter.STStagerDashButtonViewHolder) {
                    if (holder.binding.button.text != null && holder.binding.button.text == viewModel.getReadyToStageButtonText()) {
                        views.add(holder.binding.button)
                    }
                    if (holder.binding.button.text != null && holder.binding.button.text == viewModel.getReadyToReturnButtonText()) {
                        views.add(holder.binding.button)
                    }
                    if (holder.binding.button.text != null && holder.binding.button.text == viewModel.getReadyToLoadButtonText()) {
                        views.add(holder.binding.button)
                    }
                }
            }
        }
        Log.d(TAG, "onHelpNeeded: IKT-will show on-screen help!!!")
        // The collected views are passed together with the hints from provideHints(false, false),
        // and the resulting sequence starts at once.
        val sequence = STHintsProvider.provideShowcaseSequenceWith(views, viewModel.provideHints(false, false), activity)
        sequence.start()
    }

    /** UI SETUP SECTION  */
    private fun setupProfileLayout() {
        val userLayout = dataBinding.headerLayout.userLayout
        // This background is replaced straight away by the off-duty or on-duty drawable below, so
        // the duty preference decides what is shown.
        userLayout.setBackgroundResource(viewModel!!.getUserLayoutBackground())
        if (STSettingPreference.isOffDutyEnabled(STMainApplication.getInstance())) {
            dataBinding.headerLayout.userLayout.setBackgroundResource(R.drawable.user_layout_off_duty_bg)
        } else {
            dataBinding.headerLayout.userLayout.setBackgroundResource(R.drawable.user_layout_on_duty_bg)
        }
    }

    private fun observeLiveEvent() {
        viewModel.liveEvent.observe(viewLifecycleOwner) { dashboardEventResource ->
            if (dashboardEventResource.data == null) return@observe
            when (dashboardEventResource.data) {
                ST.StagerEvent.onProfileClicked -> STSegue.startProfileActivity(activity)
                ST.StagerEvent.onHelpClicked -> {
                    STSupportIntelliSenseSheetHandler.createBuilder(context, parentFragmentManager)
                        .setCallback { sheetSelection ->
                            when (sheetSelection) {
                                STSupportIntelliSenseSheetSelection.onScreenHelp -> onHelpNeeded()
                                STSupportIntelliSenseSheetSelection.iHaveIssue -> {
                                    STSegue.supportIntelliSenseSegue(activity, STSupportSelfHelpUtils.viewControllerName(this), viewModel.viewIssueIds)
                                }
                                STSupportIntelliSenseSheetSelection.cancel -> {
                                }
                                STSupportIntelliSenseSheetSelection.share -> {
                                }
                                else -> Log.w(TAG, "observeLiveEvent: please handle other selection $sheetSelection")
                            }
                        }
                        .showIntelliSheet()
                }
                ST.StagerEvent.onReadyToReturnClicked -> STSegue.startChangeLogPagerActivity(activity, STChangeLogStatus.readyToReturn)
                ST.StagerEvent.onReadyToStageClicked -> {
                    // Uses the emptyProject flag set by the last successful load: an empty project
                    // shows the alert instead of opening the pager.
                    if (viewModel.emptyProject) {
                        showEmptyProjectAlert()
                    } else {
                        STSegue.startChangeLogPagerActivity(activity, STChangeLogStatus.readyToStage)
                    }
                }
                ST.StagerEvent.onReadyToLoadClicked -> STSegue.startChangeLogPagerActivity(activity, STChangeLogStatus.readyToLoad)
                // A reload request from the view model reruns the full load, including the hud and
                // toasts.
                ST.StagerEvent.onReloadProjectClicked -> loadProjects()
                ST.StagerEvent.onMessagingClicked -> {
                    // Messaging opens only while a context exists and chat support is enabled.
                    if (context != null && STZendeskMessagingUtils.chatSupportEnabled()) {
                        Zendesk.instance.messaging.showMessaging(requireContext())
                    }
                }
                ST.StagerEvent.onNotificationClicked -> {
                    STSegue.notificationsSegue(activity)
                }
                else -> {
                }
            }
        }
    }

    private fun showEmptyProjectAlert() {
        // The alert has only an OK button, and its handler does nothing.
        STAlertDialog.Builder(activity)
            .setTitle(viewModel.getTranslation("no_project"))
            .setMessage(viewModel.getTranslation("no_project_msg"))
            .setNegativeButton(viewModel.getTranslation("ok_button")) { }
            .create().show()
    }

    private fun createThankYouToast() {
        val inflater = layoutInflater
        // Inflates the custom toast layout with no parent and puts the view model's thank-you
        // message in its title label.
        val view = inflater.inflate(R.layout.sss_toast_thank_you, null)
        val titleTxt = view.findViewById<TextView>(R.id.title_label)!!
        titleTxt.text = viewModel.thankYouMessage()
        val toast = Toast(context)
        toast.view = view
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }

    companion object {
        private const val TAG = "STStagerFragment"
        /**
         * Returns a fragment with an empty arguments bundle; no values are passed in.
         */
        fun newInstance(): STStagerFragment {
            val args = Bundle()
            val fragment = STStagerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
