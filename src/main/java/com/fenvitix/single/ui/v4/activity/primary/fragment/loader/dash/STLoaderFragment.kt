/*
 * Runs the dashboard loader screen, including the header, photo and change-log queue cards,
 * active/complete cards and the project sync status. onCreateView registers a broadcast receiver
 * and attaches LiveData observers for the queues, the view model's click events and project
 * loading, all of which write into the shared dataBinding. onStart fills in the card titles and
 * gradients, and onResume observes the notification count for the header badge. Broadcasts and
 * Zendesk events refresh parts of the screen later. Button taps arrive as view model events and
 * are forwarded to the host's callback or to navigation helpers.
 */
package com.fenvitix.single.ui.v4.activity.primary.fragment.loader.dash

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.ViewCompat

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.loader.STLoaderTOStatus
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.FragmentLoaderBinding
import com.fenvitix.single.ui.base.STBaseFragment
import com.fenvitix.single.ui.v4.callback.STLoaderFragmentCallback
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDashboardHeaderUtils
import com.fenvitix.single.utils.STQueueUtils
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.fenvitix.single.utils.STUtils
import com.fenvitix.single.utils.STZendeskMessagingUtils
import com.fenvitix.single.utils.updateNotificationBadgeCount

import io.github.rupinderjeet.kprogresshud.KProgressHUD

import zendesk.android.Zendesk
import zendesk.android.events.ZendeskEvent
import zendesk.android.events.ZendeskEventListener

/**
 * Extends the base fragment with its view model and binding types; dataBinding and viewModel come
 * from that base and are used by every method below.
 */
class STLoaderFragment : STBaseFragment<STLoaderViewModel, FragmentLoaderBinding>() {

    private val TAG = "STLoaderFragment"
    /**
     * Stays null until setupReceiver runs, and is kept so that both setupReceiver and onDestroy
     * can unregister the same instance.
     */
    private var receiver: STLoaderFragmentReceiver? = null
    /**
     * Held as a field, so actions added by one setupReceiver call remain in the filter if it is
     * called again.
     */
    private val intentFilter = IntentFilter()
    /**
     * Set by the host through setCallback; while it is null, active/complete taps are dropped by
     * the safe call in observeLiveEvent.
     */
    private var callback: STLoaderFragmentCallback? = null

    fun setCallback(callback: STLoaderFragmentCallback?) {
        this.callback = callback
    }

    // 1. Provide the xml layout file for this fragment.
    override fun getLayoutRes(): Int {
        return R.layout.fragment_loader
    }

    // 2. Provide the view model for this fragment.
    override fun getViewModel(): Class<STLoaderViewModel> {
        return STLoaderViewModel::class.java
    }

    /**
     * The order matters: the receiver and observers are attached before the view is returned, and
     * setupHappyLayout(true) shows the success state until observeProjectsLoading reports a
     * result.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding.viewModel = viewModel
        setupReceiver()
        setupProfileLayout()
        observeLiveEvent()
        observeStagerQueues()
        setupPhotoQueueLayout()
        setupHappyLayout(true)
        observeQueuesUpdate()
        // adjust frameLayout margin top for status bar.
        ViewCompat.setOnApplyWindowInsetsListener(dataBinding.frameLayout) { v, insets ->
            (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Pushes the frame below the status bar by using the top system inset as its top
                // margin.
                topMargin = insets.systemWindowInsetTop
            }
            // Consumes the insets so that child views do not apply the same status bar offset a
            // second time.
            insets.consumeSystemWindowInsets()
        }
        loadHeaderImages()
        STDashboardHeaderUtils.initializeOnOffDutySwitch(
            activity,
            dataBinding.headerLayout,
            hud,
            viewModel.pingRepository,
            viewModel.accountRepository
        )
        // Registers zendeskEventListener only when chat support is enabled, so the messaging count
        // in the header is otherwise not updated by Zendesk events.
        setupZendeskEventListenerIfApplicable()
        observeProjectsLoading()
        return dataBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the card titles and gradients are rebuilt from current view
        // model values whenever the fragment becomes visible again.
        initializeTOCardViews()
    }

    override fun onResume() {
        super.onResume()
        // Re-queries notifications on each resume, so the badge reflects changes made while the
        // user was away from this screen.
        setupNotificationButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver that setupReceiver registered in onCreateView.
        receiver?.let { rec ->
            context?.unregisterReceiver(rec)
        }
    }

    private fun setupNotificationButton() {
        val notifications = viewModel.checkNotifications()
        notifications.observe(viewLifecycleOwner) {
            Log.d(TAG, "setupNotificationButton: IKT-unread count: ${it.data}")
            // it.data is the unread count the badge helper shows in the header label.
            dataBinding.headerLayout.notificationCountLabel.updateNotificationBadgeCount(it.data)
        }
    }

    private fun loadHeaderImages() {
        STDashboardHeaderUtils.loadCompanyLogo(dataBinding.headerLayout.companyImageView)
        STDashboardHeaderUtils.loadHeaderImageBg(dataBinding.headerLayout.headerImageView)
    }

    private fun setupZendeskEventListenerIfApplicable() {
        if (STZendeskMessagingUtils.chatSupportEnabled()) {
            Zendesk.Companion.instance.apply {
                addEventListener(zendeskEventListener)
            }
        }
    }

    /**
     * Created with the fragment but only registered by setupZendeskEventListenerIfApplicable. On
     * AuthenticationFailed it has no fresh count, so it shows the count the view model holds. On
     * UnreadMessageCountChanged it uses the count carried by the event. Any other event is
     * ignored.
     */
    private val zendeskEventListener = ZendeskEventListener { event ->
        when (event) {
            is ZendeskEvent.AuthenticationFailed -> {
                Log.e(TAG, "onEvent: IKT-error zendesk event", event.error)
                // update the unread count
                val unreadCount = viewModel.zendeskUnreadMessageCount
                STDashboardHeaderUtils.updateMessagingView(
                    unreadCount, dataBinding.headerLayout
                )
            }
            is ZendeskEvent.UnreadMessageCountChanged -> {
                val unreadCount = event.currentUnreadCount
                // update the unread messaging count view.
                STDashboardHeaderUtils.updateMessagingView(
                    unreadCount, dataBinding.headerLayout
                )
            }
            else -> {
                // do nothing.
            }
        }
    }

    /**
     * Shared by initializeTOCardViews and the language-change broadcast, so the card titles follow
     * the currently stored language.
     */
    private fun updateTOCardViewTitleText() {
        dataBinding.activeLayout.titleLabel.text = viewModel.getActiveButtonText()
        dataBinding.completeLayout.titleLabel.text = viewModel.getCompleteButtonText()
    }

    /**
     * Sets the active and complete card titles, subtitle sizes and gradient backgrounds. The
     * subtitle numbers themselves are written only when project loading succeeds.
     */
    private fun initializeTOCardViews() {
        // Set title for different card views.
        updateTOCardViewTitleText()
        // set card view font size
        dataBinding.activeLayout.subtitleLabel.textSize = 150F
        dataBinding.completeLayout.subtitleLabel.textSize = 120F
        // Set color gradient for different card views.
        dataBinding.activeLayout.cardLayout.background = STUtils.createGradientColorViewBackground(
            viewModel.activeCardGradient()
        )
        dataBinding.completeLayout.cardLayout.background = STUtils.createGradientColorViewBackground(
            viewModel.completeCardGradient()
        )
        // refresh and invalidate data binding
        dataBinding.buttonLayout.invalidate()
    }

    /**
     * success selects the queue container background, the title and the image through the view
     * model. The subtitle is the same in both cases. It is called with true on creation and on
     * successful project loading, and with false on a loading error.
     */
    private fun setupHappyLayout(success: Boolean) {
        dataBinding.queueContainerLayout.background =
            STUtils.createGradientColorViewBackground(viewModel.queueLayoutBackground(success))
        dataBinding.happyTitleLabel.text = viewModel.happyTitleText(success)
        dataBinding.happySubtitleLabel.text = viewModel.happySubtitleText()
        dataBinding.happyImageView.setImageResource(viewModel.provideHappyImage(success))
    }

    /**
     * Writes only the view model's static photo queue value, and the gradient is chosen from that
     * value. Pod upload broadcasts call this again, which resets the subtitle to the static value
     * until the live photo queue observer next adds the live count.
     */
    private fun setupPhotoQueueLayout() {
        val queueValue = viewModel.photoQueueValue()
        dataBinding.photoLayout.subtitleLabel.text = queueValue.toString()
        dataBinding.photoLayout.subtitleLabel.textSize = 45f
        dataBinding.photoLayout.cardLayout.background =
            STUtils.createGradientColorViewBackground(STQueueUtils.provideQueueBackgroundGradient(queueValue))
        dataBinding.photoLayout.titleLabel.text = viewModel.getChangeLogPhotoQueueTitle()
        dataBinding.photoLayout.titleLabel.textSize = 12f
        dataBinding.queueContainerLayout.invalidate()
    }

    /**
     * The stager queue size drives both the number shown on the event card and its gradient, so a
     * larger queue can change the card colour.
     */
    private fun setupChangeLogQueueLayout(queueValue: Int) {
        dataBinding.eventLayout.subtitleLabel.text = queueValue.toString()
        dataBinding.eventLayout.subtitleLabel.textSize = 45f
        dataBinding.eventLayout.cardLayout.background =
            STUtils.createGradientColorViewBackground(STQueueUtils.provideQueueBackgroundGradient(queueValue))
        dataBinding.eventLayout.titleLabel.text = viewModel.getChangeLogQueueTitle()
        dataBinding.eventLayout.titleLabel.textSize = 12f
        dataBinding.queueContainerLayout.invalidate()
    }

    private fun observeStagerQueues() = viewModel.loadStagerQueues().observe(viewLifecycleOwner) {
        // A null list counts as an empty queue. For example, a list of 3 items gives "3" and the
        // gradient for 3, while null gives "0".
        val queueValue = it?.size ?: 0
        setupChangeLogQueueLayout(queueValue)
    }

    private fun observeQueuesUpdate() {
        // observes the update of the live queue from db and populate to the dashboard screen
        viewModel.loadEventQueues().observe(viewLifecycleOwner) {
            it?.let { queue ->
                dataBinding.eventLayout.subtitleLabel.text = queue.size.toString()
            }
        }
        viewModel.loadPhotoQueues().observe(viewLifecycleOwner) {
            it?.let { queue ->
                val staticPhotoQueueValue = viewModel.photoQueueValue()
                val liveQueueValue = queue.size
                // Shows the static value plus the live queue size. For example, a static value of
                // 2 and 5 queued items display "7".
                dataBinding.photoLayout.subtitleLabel.text =
                    String.format("%s", staticPhotoQueueValue + liveQueueValue)
            }
        }
    }

    /**
     * Runs only when off-duty mode is off and an activity exists, so an off-duty user gets no
     * loading HUD or sync. It is also run again on reload, and each call creates its own HUD and
     * its own observer on a fresh loadProjects result.
     */
    private fun observeProjectsLoading() {
        if (!STSettingPreference.isOffDutyEnabled(context) && activity != null) {
            // show progress hud if off duty is not enabled
            val hud = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(STLabelProvider.label("loading_project"))
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
            // The HUD is not cancellable, so it stays up until a SUCCESS with data or an ERROR
            // dismisses it.
            hud.show()
            val projects = viewModel.loadProjects()
            projects.observe(viewLifecycleOwner) {
                // Emissions with null data are ignored, except for ERROR. The HUD is dismissed once
                // SUCCESS arrives with data or ERROR arrives.
                if (it != null && (it.data != null || it.status == STNetworkRequestStatus.ERROR)) {
                    when (it.status) {
                        STNetworkRequestStatus.SUCCESS -> {
                            Log.d(TAG, "observeProjectsLoading: IKT-projects are loaded!")
                            STUtils.dismissHudWithHandling(activity, hud)
                            // show happy layout
                            setupHappyLayout(true)
                            // The toast and the active/complete counts are applied only while the
                            // fragment still has a context. Without one, the HUD is still
                            // dismissed and the happy layout still set.
                            context?.let { context ->
                                Toast.makeText(
                                    context, viewModel.getTranslation(
                                        "project_synced_successfully"
                                    ), Toast.LENGTH_SHORT
                                ).show()
                                dataBinding.activeLayout.subtitleLabel.text =
                                    viewModel.activeShipmentCount().toString()
                                dataBinding.completeLayout.subtitleLabel.text =
                                    viewModel.completeShipmentCount().toString()
                            }
                        }
                        STNetworkRequestStatus.ERROR -> {
                            Log.d(
                                TAG,
                                "observeProjectsLoading: IKT-projects loading error: ${it.message}"
                            )
                            STUtils.dismissHudWithHandling(activity, hud)
                            // show sad layout
                            setupHappyLayout(false)
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
            }
        }
    }

    /**
     * Unregisters any earlier receiver before replacing it, so that two receivers do not handle
     * the same broadcasts.
     */
    private fun setupReceiver() {
        receiver?.let { rec ->
            context?.unregisterReceiver(rec)
        }
        receiver = STLoaderFragmentReceiver()
        // add available action to the intent filter list
        intentFilter.addAction("com.fenvitix.single.sensor.CHANGE_LANG_STORED")
        intentFilter.addAction("com.fenvitix.single.sensor.OFF_DUTY_INTENT_FILTER")
        intentFilter.addAction("com.fenvitix.single.sensor.CHANGE_LOG_SENT_SUCCESSFULLY_FILTER")
        intentFilter.addAction("com.fenvitix.single.sensor.SSS_EVENT_SENT_SUCCESSFULLY")
        intentFilter.addAction("data_need_refresh")
        intentFilter.addAction("com.fenvitix.single.sensor.USER_CONFIG_UPDATE_INTENT_FILTER")
        // podUpload related filters
        intentFilter.addAction("podUploadDidStarted")
        intentFilter.addAction("podUploadCountDidUpdated")
        intentFilter.addAction("podUploadDidFinished")
        intentFilter.addAction("podUploadDidFailedOffline")
        intentFilter.addAction("podUploadOnWiFiOnly")
        // register receiver to the fragment
        context?.registerReceiverCompat(receiver!!, intentFilter)
    }

    /**
     * An inner class, so it can call the fragment's view model, binding and layout setup methods
     * directly.
     */
    private inner class STLoaderFragmentReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // make sure the context and action are okay.
            if (this@STLoaderFragment.context != null && intent.action != null && view != null) {
                when (intent.action) {
                    "com.fenvitix.single.sensor.USER_CONFIG_UPDATE_INTENT_FILTER" -> {
                        Log.d(TAG, "onReceive: IKT-got user config update broadcast!!!")
                        // try to update the unread messaging count view.
                        val zendeskUnreadCount = viewModel.zendeskUnreadMessageCount
                        STDashboardHeaderUtils.updateMessagingView(
                            zendeskUnreadCount, dataBinding.headerLayout
                        )
                        // Reloads the company logo and header background after a user config
                        // update, along with the messaging count.
                        loadHeaderImages()
                    }
                    "com.fenvitix.single.sensor.CHANGE_LANG_STORED" -> {
                        // Reload labels and view state.
                        updateTOCardViewTitleText()
                        // Forces all binding expressions to re-evaluate so that labels in the
                        // layout pick up the new language.
                        dataBinding.invalidateAll()
                    }
                    "com.fenvitix.single.sensor.OFF_DUTY_INTENT_FILTER" -> {
                        // Off-duty changes switch the user layout background between the on-duty
                        // and off-duty drawables.
                        setupProfileLayout()
                        dataBinding.invalidateAll()
                    }
                    "podUploadDidStarted",
                    "podUploadCountDidUpdated",
                    "podUploadDidFinished",
                    "podUploadDidFailedOffline",
                    "podUploadOnWiFiOnly" -> setupPhotoQueueLayout()
                }
            }
        }
    }

    /**
     * Collects the views that the on-screen help highlights and passes them, together with
     * viewModel.provideHints(), to the showcase sequence, which is started immediately. In
     * off-duty mode only the header views and the off-duty label are included. Otherwise the
     * header views are followed by the queue cards, happy layout and active/complete cards.
     */
    private fun onHelpNeeded() {
        val hintViewList = ArrayList<View>().also {
            // add component view to the list
            it.add(dataBinding.headerLayout.companyImageView)
            it.add(dataBinding.headerLayout.userLayout)
            if (STSettingPreference.isOffDutyEnabled(context)) {
                it.add(dataBinding.offDutySubtitleLabel)
            } else {
                it.add(dataBinding.eventLayout.cardLayout)
                it.add(dataBinding.photoLayout.cardLayout)
                it.add(dataBinding.happyLayout)
                it.add(dataBinding.activeLayout.cardLayout)
                it.add(dataBinding.completeLayout.cardLayout)
            }
        }
        Log.d(TAG, "onHelpNeeded: IKT-will show on-screen help!!!")
        STHintsProvider.provideShowcaseSequenceWith(
            hintViewList, viewModel.provideHints(), activity
        ).start()
    }

    // Prepares the user layout background
    private fun setupProfileLayout() {
        // This background is replaced straight away by the on-duty or off-duty drawable chosen
        // below.
        dataBinding.headerLayout.userLayout.setBackgroundResource(viewModel.getUserLayoutBackground())
        // set up background for off duty layout.
        if (STSettingPreference.isOffDutyEnabled(STMainApplication.getInstance())) {
            dataBinding.headerLayout.userLayout.setBackgroundResource(R.drawable.user_layout_off_duty_bg)
        } else {
            dataBinding.headerLayout.userLayout.setBackgroundResource(R.drawable.user_layout_on_duty_bg)
        }
    }

    private fun observeLiveEvent() {
        // Events whose data is null are skipped. Each non-null event is routed to navigation, the
        // host callback, Zendesk messaging, the help sheet or a project reload.
        viewModel.liveEvent.observe(viewLifecycleOwner) { event ->
            if (event.data != null) {
                when (event.data) {
                    ST.LoaderEvent.onProfileClicked -> STSegue.startProfileActivity(activity)
                    ST.LoaderEvent.completeButtonClicked -> {
                        // The host receives the matching status, so it decides what the complete
                        // and active cards open.
                        callback?.onButtonClicked(STLoaderTOStatus.complete)
                    }
                    ST.LoaderEvent.activeButtonClicked -> {
                        callback?.onButtonClicked(STLoaderTOStatus.active)
                    }
                    ST.LoaderEvent.onMessagingClicked -> {
                        // launch zendesk chat messaging page.
                        context?.let {
                            // Messaging opens only when the fragment has a context and chat
                            // support is enabled; otherwise the tap does nothing.
                            if (STZendeskMessagingUtils.chatSupportEnabled()) {
                                Zendesk.Companion.instance.messaging.showMessaging(requireContext())
                            }
                        }
                    }
                    ST.LoaderEvent.onNotificationClicked -> {
                        STSegue.notificationsSegue(activity)
                    }
                    ST.LoaderEvent.onHelpClicked -> {
                        // Show the Help desk
                        STSupportIntelliSenseSheetHandler.createBuilder(
                            context, parentFragmentManager
                        ).setCallback {
                            when (it) {
                                STSupportIntelliSenseSheetSelection.iHaveIssue -> {
                                    // Opens the support flow with this screen's name from
                                    // STSupportSelfHelpUtils and the view model's issue ids.
                                    STSegue.supportIntelliSenseSegue(
                                        activity,
                                        STSupportSelfHelpUtils.viewControllerName(this),
                                        viewModel.viewIssueIds
                                    )
                                }
                                STSupportIntelliSenseSheetSelection.onScreenHelp -> {
                                    onHelpNeeded()
                                }
                                STSupportIntelliSenseSheetSelection.cancel, STSupportIntelliSenseSheetSelection.share -> {
                                    // do nothing.
                                }
                                else -> {
                                    Log.d(
                                        TAG,
                                        "observeLiveEvent: please handle the other selection $it"
                                    )
                                }
                            }
                        }.showIntelliSheet()
                    }
                    // Reload repeats the whole loading flow, including a new HUD, for users who
                    // are not off duty.
                    ST.LoaderEvent.onReloadProjectClicked -> observeProjectsLoading()
                }
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of STLoaderFragment.
         *
         * @return A new instance of fragment STLoaderFragment.
         */
        fun newInstance(): STLoaderFragment {
            val fragment = STLoaderFragment()
            val bundle = Bundle()
            // Attaches an empty bundle, so arguments is never null for fragments built through
            // this method.
            fragment.arguments = bundle
            return fragment
        }
    }
}
