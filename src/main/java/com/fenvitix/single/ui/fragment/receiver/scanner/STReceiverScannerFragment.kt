/*
 * Runs the receiver screen, where a user picks a freight mode, enters or scans a reference or
 * manifest number, and has the matching shipment looked up and routed to the next screen.
 * onCreateView binds the view model, reads magic-login info from the arguments, registers a
 * broadcast receiver and a Zendesk listener, and may start a lookup at once. onResume attaches the
 * scanned-count and notification observers. User actions arrive as ReceiveEvent values on
 * viewModel.singleLiveEvent and are dispatched in observeViewModelEvent. Lookups go through
 * findLoad, which chooses a manifest or reference search from freightMode and receiverFieldType
 * and then reacts to LOADING, ERROR and SUCCESS resources and to the response code.
 */
package com.fenvitix.single.ui.fragment.receiver.scanner

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.databinding.DataBindingUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.journeyapps.barcodescanner.ScanIntentResult
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STConfig
import com.fenvitix.single.data.model.login.STMagicLoginInfo
import com.fenvitix.single.data.model.shipment.info.STShipmentReceiverLocation
import com.fenvitix.single.data.model.v4.STSummaryStatus
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.receiver.STReceiverFieldType
import com.fenvitix.single.data.model.v4.returned.STFreightSelectionType
import com.fenvitix.single.data.model.v4.returned.STReturnedTrailer
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportAlertSeverity
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSelfHelpInfo
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.extension.overridePendingTransitionCompatModalOpen
import com.fenvitix.single.extension.overridePendingTransitionCompatPushOpen
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.handler.STStartStopServiceHandler
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.handler.STSupportSelfHelpHandler
import com.fenvitix.single.handler.STSupportStatusCodeAlertHandler
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.DashboardHeaderLayoutBinding
import com.fenvitix.single.sensor.databinding.FragmentReceiverScanBinding
import com.fenvitix.single.sensor.databinding.SssToastThankYouBinding
import com.fenvitix.single.ui.activity.shipment.operation.STShipmentOperationActivity
import com.fenvitix.single.ui.activity.sss.shipment.STSssShipmentActivity
import com.fenvitix.single.ui.base.STBaseFragment
import com.fenvitix.single.ui.fragment.receiver.multiscanner.STReceiverMultiScannerActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.ui.v4.callback.STReceiverScannerFragmentCallback
import com.fenvitix.single.utils.ST.ReceiveEvent
import com.fenvitix.single.utils.STDashboardHeaderUtils
import com.fenvitix.single.utils.STNetworkUtils
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.fenvitix.single.utils.STUtils
import com.fenvitix.single.utils.STZendeskMessagingUtils
import com.fenvitix.single.utils.updateNotificationBadgeCount
import zendesk.android.Zendesk
import zendesk.android.events.ZendeskEvent
import zendesk.android.events.ZendeskEventListener
import java.util.ArrayList
import java.util.Locale

/**
 * The base class is parameterized with the view model and binding types that getViewModel and
 * getLayoutRes name; viewModel, dataBinding, hud and activityResultLauncher are used below as
 * members reached through it.
 */
class STReceiverScannerFragment:
    STBaseFragment<STReceiverScannerViewModel, FragmentReceiverScanBinding>() {

    /**
     * Stays null until setCallback is called. Its only use is null-guarded, so a scanned-card
     * click is silently dropped when no callback has been set.
     */
    private var callback: STReceiverScannerFragmentCallback? = null
    /**
     * Holds the single registered receiver, so that setupBroadcastReceiver can unregister an
     * earlier instance before making a new one and onDestroy can unregister it.
     */
    private var receiver: STReceiverScannerFragmentReceiver? = null

    /**
     * Kept as a field so that the same listener instance is handed to Zendesk.addEventListener.
     * Only unread-count changes and authentication failures update the header; all other event
     * types are ignored.
     */
    private val zendeskEventListener = ZendeskEventListener { zendeskEvent ->
        if (zendeskEvent is ZendeskEvent.UnreadMessageCountChanged) {
            // The count is taken straight from the event, so the badge follows the live value the
            // library reports.
            val currentUnreadCount = zendeskEvent.currentUnreadCount
            STDashboardHeaderUtils.updateMessagingView(currentUnreadCount, dataBinding.headerLayout)
        } else if (zendeskEvent is ZendeskEvent.AuthenticationFailed) {
            Log.e(TAG, "onEvent: IKT-error zendesk event", zendeskEvent.error)
            // On authentication failure the event carries no count, so the badge falls back to
            // whatever count the view model reports.
            val unreadCount = viewModel.getZendeskUnreadMessageCount()
            STDashboardHeaderUtils.updateMessagingView(unreadCount, dataBinding.headerLayout)
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_receiver_scan

    override fun getViewModel(): Class<STReceiverScannerViewModel> = STReceiverScannerViewModel::class.java

    /**
     * The order of steps matters. Arguments are read before checkForLoadFromMagicLogin runs, and
     * event observation is attached before any lookup can start. The view returned is always
     * dataBinding.root, not the result of super.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        arguments?.let {
            // API 34 and later use the typed getParcelable. Older versions use the deprecated
            // untyped call with a safe cast, so a value of the wrong type becomes null rather than
            // throwing.
            viewModel.magicLoginInfo = if (SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                it.getParcelable("extra_magic_login_info", STMagicLoginInfo::class.java)
            } else {
                @Suppress("DEPRECATION") it.getParcelable("extra_magic_login_info") as? STMagicLoginInfo
            }
        }
        dataBinding.user = viewModel.userDetails
        dataBinding.viewModel = viewModel

        // When multi-scan is off for this user, non-received shipments are deleted every time the
        // view is created.
        if (!viewModel.multiScanEnabled(viewModel.userDetails)) {
            viewModel.deleteNonReceivedShipments()
        }

        // Crashlytics collection is switched on only when STConfig.isChina() is false. Otherwise
        // nothing is enabled and only a log line is written.
        if (STConfig.isChina()) {
            Log.d(TAG, "onCreateView: IKT-China, no FirebaseCrashlytics!")
        } else {
            val firebaseCrashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
            firebaseCrashlytics.setCrashlyticsCollectionEnabled(true)
        }

        // Replaces the enter button background with the ic_receiver_enter drawable tinted in
        // colorAccent.
        dataBinding.referenceNbrButton.background = STUtils.changeDrawableColor(context, R.drawable.ic_receiver_enter, R.color.colorAccent)
        observeViewModelEvent()
        setupBroadcastReceiver()
        // This may call findLoad right away, so the hud and the lookup observers must already be
        // usable at this point.
        checkForLoadFromMagicLogin()
        setupSensorService()
        setupReceiverFieldTypeRadioGroup()

        // The profile header is styled only under the refreshed UI. The off-duty broadcast also
        // calls setupProfileLayout without checking this flag.
        if (STUserPreference.shouldUseRefreshedUi()) {
            setupProfileLayout()
        }
        loadHeaderImages()
        val headerViewBinding: DashboardHeaderLayoutBinding = dataBinding.headerLayout
        // The on/off duty switch gets the hud and both repositories so it can show progress and
        // talk to the backend itself.
        STDashboardHeaderUtils.initializeOnOffDutySwitch(activity, headerViewBinding, hud, viewModel.pingRepository, viewModel.accountRepository)
        setupZendeskEventListenerIfApplicable()
        setupReturnedFreightView()
        observeReturnedFindLoadEvent()

        return dataBinding.root
    }

    /**
     * Observers are attached on every resume, each bound to viewLifecycleOwner.
     */
    override fun onResume() {
        super.onResume()
        observeScannedShipmentLiveData()
        setupNotificationButton()
    }

    /**
     * Unregistering needs a live context, so the call is skipped when the fragment is already
     * detached.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (receiver != null && context != null) {
            context?.unregisterReceiver(receiver)
        }
    }

    /**
     * The manifest/reference radio group is shown only when manifest receive is enabled and
     * freightMode is received or none. In every other case it is hidden. The checked buttons
     * mirror viewModel.receiverFieldType, and the listener writes the choice back and refreshes
     * the label and hint text. Because freight-button events call this again, visibility follows
     * later mode changes.
     */
    private fun setupReceiverFieldTypeRadioGroup() {
        if (viewModel.manifestReceiveEnabled(viewModel.userDetails)) {
            if (viewModel.freightMode === STFreightSelectionType.received || viewModel.freightMode === STFreightSelectionType.none) {
                dataBinding.entryRadioGroup.visibility = View.VISIBLE
                dataBinding.referenceRadioButton.isChecked = viewModel.receiverFieldType == STReceiverFieldType.reference
                dataBinding.manifestRadioButton.isChecked = viewModel.receiverFieldType == STReceiverFieldType.manifest
                // The listener only changes the field type for the two known button ids. Any other
                // id leaves the type as it was, but the label and hint are still refreshed.
                dataBinding.entryRadioGroup.setOnCheckedChangeListener { _, i ->
                    if (i == R.id.referenceRadioButton) {
                        viewModel.receiverFieldType = STReceiverFieldType.reference
                    } else if (i == R.id.manifestRadioButton) {
                        viewModel.receiverFieldType = STReceiverFieldType.manifest
                    }
                    dataBinding.referenceNbrLabel.text = viewModel.getRefNumLabelText()
                    dataBinding.referenceNbrInputLayout.hint = viewModel.getRefNumFieldHint()
                }
            } else {
                dataBinding.entryRadioGroup.visibility = View.GONE
            }
        } else {
            dataBinding.entryRadioGroup.visibility = View.GONE
        }
    }

    /**
     * Logs the unread data and passes it to updateNotificationBadgeCount on the header's count
     * label on each emission.
     */
    private fun setupNotificationButton() {
        viewModel.checkNotifications()
            .observe(viewLifecycleOwner) { listResource ->
                Log.d(TAG, "setupNotificationButton: IKT-unread count: " + listResource.data)
                updateNotificationBadgeCount(dataBinding.headerLayout.notificationCountLabel, listResource.data)
            }
    }

    fun setCallback(callback: STReceiverScannerFragmentCallback?) {
        this.callback = callback
    }

    /**
     * Only result code 9114 is handled here. The parcelable extra selectedReceiverLocation is
     * read, typed on API 34 and up and through a cast below that, and passed to updateShipment
     * with true. A missing or mistyped extra is passed on as null.
     */
    public override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        if (result.resultCode == 9114) {
            val selectedReceiverLocation: STShipmentReceiverLocation?

            if (SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                selectedReceiverLocation = result.data?.getParcelableExtra("selectedReceiverLocation", STShipmentReceiverLocation::class.java)
            } else {
                @Suppress("DEPRECATION") selectedReceiverLocation = result.data?.getParcelableExtra<Parcelable>("selectedReceiverLocation") as? STShipmentReceiverLocation
            }

            viewModel.updateShipment(selectedReceiverLocation, true)
        }
    }

    /**
     * Only RESULT_OK results are parsed. In returned mode the scanned text goes to
     * onReferenceNbrScanned and then straight to findLoad. In other modes it is written into the
     * reference field, and checkForFindingLoad reads it back from there. Every lookup requires a
     * network connection; without one, a translated no-connection toast is shown.
     */
    public override fun handleScannerActivityResult(result: ActivityResult) {
        super.handleScannerActivityResult(result)
        if (result.resultCode == Activity.RESULT_OK) {
            val scanResult: ScanIntentResult? = ScanIntentResult.parseActivityResult(result.resultCode, result.data)
            if (scanResult != null) {
                val refNbr = scanResult.contents
                Log.d(TAG, "handleScannerActivityResult: IKT-scan barcode resultUpdateLiveData: $refNbr")
                if (viewModel.freightMode === STFreightSelectionType.returned) {
                    viewModel.onReferenceNbrScanned(refNbr)
                    if (STNetworkUtils.isNetworkConnected(context)) {
                        findLoad(refNbr)
                    } else {
                        Toast.makeText(context, viewModel.getTranslation("no_connection_text"), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // This is an exact string comparison against one fixed value. A match shows
                    // the step-one alert, whose button reopens the scanner, instead of searching.
                    // Any other content is treated as a reference number.
                    if (refNbr == "https://tz.example") {
                        showStepOneAlert()
                    } else {
                        dataBinding.referenceNbrField.setText(refNbr)
                        // This path checks the context before testing the network; the
                        // returned-mode path does not.
                        if (context != null) {
                            if (STNetworkUtils.isNetworkConnected(context)) {
                                checkForFindingLoad()
                            } else {
                                Toast.makeText(context, viewModel.getTranslation("no_connection_text"), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            } else {
                // Reached when ScanIntentResult cannot build a result from an OK response.
                Toast.makeText(context, viewModel.getTranslation("no_scan_data_received_toast"), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupReturnedFreightView() {
        val composeView = dataBinding.returnedComposableLayout
        // The returned-freight content is built by STReturnedScreenUtils from the view model, so
        // what it shows depends on view-model state rather than on this fragment.
        STReturnedScreenUtils.setContentView(composeView, viewModel)
    }

    private fun loadHeaderImages() {
        STDashboardHeaderUtils.loadCompanyLogo(dataBinding.headerLayout.companyImageView)
        STDashboardHeaderUtils.loadHeaderImageBg(dataBinding.headerLayout.headerImageView)
    }

    /**
     * The listener is added only when chat support is enabled. When it is not, the messaging badge
     * is set only through the broadcast receiver and the auth-failure path.
     */
    @SuppressLint("CheckResult")
    private fun setupZendeskEventListenerIfApplicable() {
        if (STZendeskMessagingUtils.chatSupportEnabled()) {
            Zendesk.instance.addEventListener(zendeskEventListener)
        }
    }

    /**
     * The off-duty setting, read through the application instance, decides the final user-layout
     * background. Off duty also hides the help button, and on duty shows it.
     */
    private fun setupProfileLayout() {
        val userBg = viewModel.getUserLayoutBackground()
        dataBinding.headerLayout.userLayout.setBackgroundResource(userBg)

        val context = STMainApplication.getInstance()
        if (STSettingPreference.isOffDutyEnabled(context)) {
            dataBinding.headerLayout.userLayout.setBackgroundResource(R.drawable.user_layout_off_duty_bg)
            dataBinding.headerLayout.helpButton.visibility = View.GONE
        } else {
            dataBinding.headerLayout.userLayout.setBackgroundResource(R.drawable.user_layout_on_duty_bg)
            dataBinding.headerLayout.helpButton.visibility = View.VISIBLE
        }
    }

    /**
     * Skipped unless both context and activity are present. The single button relaunches the
     * barcode scanner for the next step.
     */
    private fun showStepOneAlert() {
        if (context != null && activity != null) {
            STAlertDialog.Builder(activity)
                .setTitle(viewModel.getTranslation("scan_barcode"))
                .setMessage(viewModel.getTranslation("scan_step_one_completed"))
                .setNegativeButton(viewModel.getTranslation("continue_text").uppercase(Locale.ROOT)) { launchScannerActivity() }
                .create()
                .show()
        }
    }

    /**
     * Asks the handler to start the sensor service only while the fragment is attached to an
     * activity. Whether it actually starts is up to the handler.
     */
    private fun setupSensorService() {
        if (activity != null) {
            STStartStopServiceHandler.startSensorServiceIfAllowed()
        }
    }

    /**
     * A lookup starts only when magic-login info exists and its s field is non-empty. That check
     * is what lets the two !! operators below hold.
     */
    private fun checkForLoadFromMagicLogin() {
        if (viewModel.magicLoginInfo != null && !TextUtils.isEmpty(viewModel.magicLoginInfo?.s)) {
            Log.d(TAG, "checkForLoadFromMagicLogin: IKT-finding load from magic login info...")
            findLoad(viewModel.magicLoginInfo!!.s!!)
        } else {
            Log.d(TAG, "checkForLoadFromMagicLogin: IKT-not a magic login...")
        }
    }

    /**
     * Null resources are ignored. The label shows "..." while loading, then the list size, or "0"
     * when data is null, so a failed request also reads as 0.
     */
    private fun observeScannedShipmentLiveData() {
        viewModel.numberOfScannedShipments().observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                val status = resource.status
                val data = resource.data
                if (status === STNetworkRequestStatus.LOADING) {
                    dataBinding.scannedShipmentSubtitleLabel.text = "..."
                } else {
                    if (data != null) {
                        dataBinding.scannedShipmentSubtitleLabel.text = data.size.toString()
                    } else {
                        dataBinding.scannedShipmentSubtitleLabel.text = "0"
                    }
                }
            }
        }
    }

    /**
     * Each ReceiveEvent maps to a navigation, broadcast or layout change. Null events return
     * early, and values not listed fall into the empty else.
     */
    private fun observeViewModelEvent() {
        viewModel.singleLiveEvent.removeObservers(this)
        viewModel.singleLiveEvent.observe(viewLifecycleOwner) { event: ReceiveEvent? ->
            if (event == null) {
                return@observe

}
            when (event) {
                ReceiveEvent.onScannedShipmentButtonClicked -> {
                    if (callback != null) {
                        callback?.onShipmentCardClicked(STSummaryStatus.scanned)
                    }
                }

                // The scan button opens the multi-scanner when multi-scan is enabled for the user,
                // and the single barcode scanner otherwise.
                ReceiveEvent.onScanButtonClicked -> if (viewModel.multiScanEnabled(viewModel.userDetails)) {
                    openMultiScanner()
                } else {
                    launchScannerActivity()
                }

                ReceiveEvent.onScanBarcodesButtonClicked -> openMultiScanner()
                ReceiveEvent.onRefNumButtonClicked -> checkForFindingLoad()
                ReceiveEvent.onStartRobActivity -> startShipmentOperationActivity()

                // Requires shipmentInfo. The refreshed UI goes to the step pager with the current
                // freightMode, and the older UI goes to the SSS activity. A null shipmentInfo
                // shows a fixed English toast.
                ReceiveEvent.onStartSssActivity -> if (viewModel.shipmentInfo != null) {
                    if (STUserPreference.shouldUseRefreshedUi()) {
                        STSegue.startStepPagerActivityForReceiver(activity, viewModel.shipmentInfo, viewModel.freightMode)
                    } else {
                        startSssShipmentActivity()
                    }
                } else {
                    Toast.makeText(context, "Oops, cannot do receive at the moment, please retry again later.", Toast.LENGTH_SHORT).show()
                }

                ReceiveEvent.onBroadcastSend -> {
                    if (context != null) {
                        // This is a plain broadcast with only the action data_need_refresh and no
                        // extras.
                        val intent = Intent("data_need_refresh")
                        context?.sendBroadcast(intent)
                    }
                }

                ReceiveEvent.onStartSensorScannerActivity -> {
                    // shipmentInfo is dereferenced with !!, so this event expects a shipment to be
                    // loaded and throws if it is not.
                    val shipmentId = viewModel.shipmentInfo!!.id
                    val lastLocation = viewModel.getCurrentLocation()
                    STSegue.startSensorScannerActivity(activity, shipmentId, lastLocation)
                }

                ReceiveEvent.onStartReceiverLocationOptionActivity -> {
                    val shipmentInfo = viewModel.shipmentInfo
                    val lastLocation = viewModel.getCurrentLocation()
                    val freightMode = viewModel.freightMode
                    // activityResultLauncher is passed along so the chosen location can come back
                    // as an activity result, which handleActivityResult reads under result code
                    // 9114.
                    STSegue.startOptionDialogForReceiverLocation(activity, activityResultLauncher, shipmentInfo, lastLocation, freightMode)
                }

                ReceiveEvent.onReceiverOutsideGeofence -> showOutsideGeofenceAlert()
                ReceiveEvent.onProfileClicked -> STSegue.startProfileActivity(activity)
                ReceiveEvent.onHelpClicked -> {
                    val sheetBuilder = STSupportIntelliSenseSheetHandler.createBuilder(context, parentFragmentManager)
                    // onScreenHelp runs the showcase, and iHaveIssue opens the support flow with
                    // this screen's name and viewIssueIds. Share and cancel do nothing, and any
                    // other selection is only logged.
                    sheetBuilder.setCallback { callbackEvent ->
                        when (callbackEvent) {
                            STSupportIntelliSenseSheetSelection.onScreenHelp -> // Show Help, Provides Showcases to User
                                onHelpNeeded()

                            STSupportIntelliSenseSheetSelection.iHaveIssue -> STSegue.supportIntelliSenseSegue(
                                activity,
                                STSupportSelfHelpUtils.viewControllerName(this),
                                viewModel.viewIssueIds,
                            )

                            STSupportIntelliSenseSheetSelection.share, STSupportIntelliSenseSheetSelection.cancel -> {}
                            else -> Log.d(TAG, "observeLiveEvent: IKT-please handle the selection $callbackEvent")
                        }
                    }.showIntelliSheet()
                }

                ReceiveEvent.onMessagingClicked -> {
                    if (context != null && STZendeskMessagingUtils.chatSupportEnabled()) {
                        // Opens the messaging screen only when a context exists and chat support
                        // is enabled.
                        Zendesk.instance.messaging.showMessaging(requireContext())
                    }
                }

                // All three freight buttons share this path. It swaps the button layout for the
                // entry layout, broadcasts the mode, and refreshes the label, title and radio
                // group. freightMode is read as the view model holds it when the event arrives.
                ReceiveEvent.onReceivedFreightButtonClicked, ReceiveEvent.onReturnedFreightButtonClicked, ReceiveEvent.onOutboundFreightButtonClicked -> {
                    dataBinding.receivedLayout.visibility = View.VISIBLE
                    dataBinding.buttonLayout.visibility = View.GONE
                    dataBinding.freightBackImageView.visibility = View.VISIBLE
                    sendFreightModeBroadcast()
                    dataBinding.referenceNbrLabel.text = viewModel.getRefNumLabelText() // Updates the reference number label.
                    dataBinding.freightTitleLabel.text = viewModel.getFreightTitleLabelText() // Updates the Freight title label for received, outbound and return.
                    setupReceiverFieldTypeRadioGroup()
                }

                // This reverses the layout swap and broadcasts the current mode again, so
                // listeners hear about the return to mode selection too.
                ReceiveEvent.onReturnToFreightButtonClicked -> {
                    dataBinding.buttonLayout.visibility = View.VISIBLE
                    dataBinding.receivedLayout.visibility = View.GONE
                    dataBinding.freightBackImageView.visibility = View.GONE
                    sendFreightModeBroadcast()
                }

                ReceiveEvent.onTrailerNumberSubmitted -> {
                    fetchReturnedTrailer()
                }

                ReceiveEvent.onReturnedTrailerNumberClicked -> {
                    STSegue.startStepReturnedTrailerShipmentActivity(activity, viewModel.returnedTrailer)
                }

                ReceiveEvent.onNotificationClicked -> STSegue.notificationsSegue(activity)
                else -> {}
            }
        }
    }

    /**
     * The hud is shown while loading and dismissed on error or success. On success a missing
     * trailer body is replaced by STReturnedTrailer.withTrailerNbr(viewModel.trailerNbr), so
     * onTrailerInfoFetched always receives a non-null trailer. A null resource is ignored.
     */
    private fun fetchReturnedTrailer() {
        viewModel.fetchReturnedTrailer().observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                when (resource.status) {
                    STNetworkRequestStatus.LOADING -> {
                        hud.setLabel(viewModel.loadingText)
                        hud.show()
                    }

                    STNetworkRequestStatus.ERROR -> {
                        hud.dismiss()
                        Toast.makeText(context, viewModel.problemText + " - " + resource.message, Toast.LENGTH_SHORT).show()
                    }

                    STNetworkRequestStatus.SUCCESS -> {
                        val returnedTrailer: STReturnedTrailer? = resource.data?.body()?.data
                        if (returnedTrailer != null) {
                            viewModel.onTrailerInfoFetched(returnedTrailer)
                        } else {
                            viewModel.onTrailerInfoFetched(STReturnedTrailer.withTrailerNbr(viewModel.trailerNbr))
                        }
                        hud.dismiss()
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * The mode is sent as the enum's name string under the extra key STFreightSelectionType, so
     * receivers must compare names, for example "returned". Nothing is sent without an attached
     * activity.
     */
    private fun sendFreightModeBroadcast() {
        if (activity != null) {
            val freightModeIntent = Intent().setAction("com.fenvitix.single.combo.FREIGHT_MODE_CHANGE_INTENT_FILTER")
            freightModeIntent.putExtra("STFreightSelectionType", viewModel.freightMode.name)
            requireActivity().sendBroadcast(freightModeIntent)
        }
    }

    /**
     * The order of this list is the order of the showcase steps: profile header, scan button,
     * reference field, then the enter button. The hints come from the view model.
     */
    private fun onHelpNeeded() {
        val views: MutableList<View> = ArrayList()
        views.add(dataBinding.headerLayout.userLayout)
        views.add(dataBinding.scanButton)
        views.add(dataBinding.referenceNbrField)
        views.add(dataBinding.referenceNbrButton)
        STHintsProvider.provideShowcaseSequenceWith(views, viewModel.hints, activity).start()
    }

    /**
     * The translated word for receive is upper-cased with the default locale and put into the
     * geofence template with String.format. The template needs one %s slot; for example "%s is
     * outside" becomes "RECEIVE is outside". Proceed calls checkForOperationSegue, and cancel only
     * closes the dialog.
     */
    private fun showOutsideGeofenceAlert() {
        val refreshedReceiveText = viewModel.getTranslation("receive")
        val receiveText = refreshedReceiveText.uppercase(Locale.getDefault())
        val template = viewModel.getTranslation("submit_outside_geofence_msg")
        val message = String.format(template, receiveText)
        STAlertDialog.Builder(activity)
            .setTitle(receiveText)
            .setMessage(message)
            .setPositiveButton(viewModel.getTranslation("proceed_text").uppercase(Locale.ROOT)) {
                Log.d(TAG, "confirmSlideAction: IKT-calling startShipmentOperationActivity()")
                viewModel.checkForOperationSegue()
            }
            .setNegativeButton(viewModel.getTranslation("cancel_text").uppercase(Locale.ROOT)) { }
            .create()
            .show()
    }

    /**
     * Any earlier receiver is unregistered first, so repeated calls never leave two instances
     * registered. One receiver listens for all five sensor actions and is registered through
     * registerReceiverCompat.
     */
    private fun setupBroadcastReceiver() {
        if (context != null) {
            receiver?.let { context?.unregisterReceiver(it) }
            receiver = STReceiverScannerFragmentReceiver()
            val receiverIntentFilter = IntentFilter()
            receiverIntentFilter.addAction("com.fenvitix.single.sensor.EVENT_SENT_SUCCESSFULLY")
            receiverIntentFilter.addAction("com.fenvitix.single.sensor.SSS_EVENT_SENT_SUCCESSFULLY")
            receiverIntentFilter.addAction("com.fenvitix.single.sensor.CHANGE_LANG_STORED")
            receiverIntentFilter.addAction("com.fenvitix.single.sensor.OFF_DUTY_INTENT_FILTER")
            receiverIntentFilter.addAction("com.fenvitix.single.sensor.USER_CONFIG_UPDATE_INTENT_FILTER")
            if (context != null) {
                context?.registerReceiverCompat(receiver!!, receiverIntentFilter)
            }
        }
    }

    /**
     * This starts the activity without a result launcher, so the multi-scanner reports nothing
     * back to this fragment.
     */
    private fun openMultiScanner() {
        val intent = Intent(activity, STReceiverMultiScannerActivity::class.java)
        requireActivity().startActivity(intent)
    }

    /**
     * This throws if shipmentInfo is null. It passes the shipment id and last location and uses
     * the push-open transition.
     */
    private fun startSssShipmentActivity() {
        val intent = Intent(activity, STSssShipmentActivity::class.java)
        intent.putExtra("extra_shipment_id", viewModel.shipmentInfo!!.id)
        intent.putExtra("extra_last_location", viewModel.getCurrentLocation() as Parcelable?)
        startActivity(intent)
        overridePendingTransitionCompatPushOpen(requireActivity())
    }

    /**
     * This uses the same id and location extras as the SSS path, adds rewardInfo, and uses the
     * modal-open transition instead.
     */
    private fun startShipmentOperationActivity() {
        val intent = Intent(activity, STShipmentOperationActivity::class.java)
        intent.putExtra("extra_shipment_id", viewModel.shipmentInfo!!.id)
        intent.putExtra("extra_last_location", viewModel.getCurrentLocation() as Parcelable?)
        intent.putExtra("extra_reward_info", viewModel.rewardInfo as Parcelable?)
        startActivity(intent)
        overridePendingTransitionCompatModalOpen(requireActivity())
    }

    /**
     * An empty reference field shows the view model's no-reference toast and runs
     * STUtils.goyangTextField on the input layout. Otherwise the field's text goes to findLoad
     * unchanged.
     */
    private fun checkForFindingLoad() {
        if (TextUtils.isEmpty(dataBinding.referenceNbrField.text)) {
            Toast.makeText(context, viewModel.getNoRefNbrToastText(), Toast.LENGTH_SHORT).show()
            STUtils.goyangTextField(dataBinding.referenceNbrLayout)
        } else {
            findLoad(dataBinding.referenceNbrField.text.toString())
        }
    }

    /**
     * The view model can request a lookup by emitting a reference number here. It then goes
     * through the same findLoad routing as typed or scanned input.
     */
    private fun observeReturnedFindLoadEvent() {
        viewModel.returnedFindLoadLiveEvent.observe(viewLifecycleOwner) { refNum ->
            findLoad(refNum)
        }
    }

    /**
     * Pressing the OK button clears the reference field, so after a 202 alert the entered number
     * stays visible until the user dismisses it.
     */
    private fun showAlert(title: String?, message: String) {
        if (context != null) {
            STAlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(viewModel.getTranslation("ok_button").uppercase(Locale.ROOT)) { dataBinding.referenceNbrField.setText("") }
                .create()
                .show()
        }
    }

    /**
     * The alert handlers below need a running activity, so this requires both context and activity
     * and an activity that is neither finishing nor destroyed.
     */
    private fun validActivity(): Boolean = context != null && activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed

    /**
     * The description is the translated no-shipment text, a colon and the number; for example
     * "ABC123" gives "<text>: ABC123", and a null number prints as null. The title follows the
     * current freight mode, and the warning uses issue id receiver203Error.
     */
    private fun showNoShipmentSelfHelpAlert(refNum: String?) {
        if (validActivity()) {
            val requireActivity: Activity = requireActivity()
            val issueIdString: STIssueIdString = STIssueIdString.receiver203Error
            val supportAlertSeverity = STSupportAlertSeverity.warning
            val title = viewModel.getFreightTitleLabelText()
            val description = java.lang.String.format("%s: %s", viewModel.getTranslation("no_shipment_with_ref"), refNum)
            val info = STSupportSelfHelpInfo(requireActivity, issueIdString, supportAlertSeverity, title, description)
            STSupportSelfHelpHandler(info).showAlert()
        }
    }

    /**
     * A manifest search happens only when freightMode is received or none and the field type is
     * manifest. Every other combination, including returned mode with manifest selected earlier,
     * searches by reference.
     */
    private fun findLoad(refNum: String?) {
        if (viewModel.freightMode === STFreightSelectionType.received || viewModel.freightMode === STFreightSelectionType.none) {
            if (viewModel.receiverFieldType === STReceiverFieldType.manifest) {
                findShipmentByManifest(refNum)
            } else {
                findShipmentByReference(refNum)
            }
        } else {
            findShipmentByReference(refNum)
        }
    }

    /**
     * manifestNbr is forced non-null with !!. A 200 response with data stores the manifest and
     * then opens the manifest screen with the launcher. A 200 without data, or a 201 or 203, shows
     * the self-help alert and clears the field. A 202 shows an already-received alert titled with
     * the number. Any other code shows the status-code alert.
     */
    private fun findShipmentByManifest(manifestNbr: String?) {
        viewModel.findShipmentManifest(manifestNbr!!).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                STNetworkRequestStatus.LOADING -> {
                    hud.setLabel(viewModel.loadingText)
                    hud.show()
                }

                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    Toast.makeText(context, viewModel.problemText + " - " + resource.message, Toast.LENGTH_SHORT).show()
                }

                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    // With no data, code() is null and falls to the else branch, where the
                    // status-code alert gets 999.
                    when (resource.data?.code()) {
                        200 -> {
                            val response = resource.data?.body()
                            if (response?.data != null) {
                                viewModel.onShipmentManifestLoaded(response.data)
                                STSegue.receiverManifestSegue(requireActivity(), viewModel.freightMode, activityResultLauncher)
                            } else {
                                showNoShipmentSelfHelpAlert(manifestNbr)
                                dataBinding.referenceNbrField.setText("")
                            }
                        }
                        201, 203 -> {
                            showNoShipmentSelfHelpAlert(manifestNbr)
                            dataBinding.referenceNbrField.setText("")
                        }
                        202 -> showAlert(manifestNbr, viewModel.getTranslation("shipment_has_been_received"))
                        else -> if (validActivity()) {
                            STSupportStatusCodeAlertHandler(
                                requireActivity(),
                                resource.data?.code() ?: 999,
                                viewModel.accountRepository,
                                null
                            ).showAlert(viewModel.getFreightTitleLabelText(), "")
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * The number is normalized by the view model before searching, and the raw and normalized
     * values are both logged. Here the code is read as a property of the response data rather than
     * through code(). A null code shows the status-code alert with 999.
     */
    private fun findShipmentByReference(refNum: String?) {
        val normalizedKeyword = viewModel.normalizeRefNum(refNum!!)
        Log.d(TAG, "findLoad: IKT-refNum: $refNum, keyword: $normalizedKeyword")
        viewModel.findShipmentForReceiver(normalizedKeyword).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                STNetworkRequestStatus.LOADING -> {
                    hud.setLabel(viewModel.loadingText)
                    hud.show()
                }

                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    Toast.makeText(context, viewModel.problemText + " - " + resource.message, Toast.LENGTH_SHORT).show()
                }

                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    if (resource.data?.code != null) {
                        Log.d(TAG, "findLoad: IKT-response code: " + resource.data?.code)
                        when (resource.data?.code) {
                            200 -> {
                                dataBinding.referenceNbrField.setText("")
                                // On 200 the field is cleared first. The alert branch runs
                                // whenever the let block yields null, which includes a missing
                                // load.
                                resource.data?.data?.load?.let { viewModel.saveShipment(it) } ?: showNoShipmentSelfHelpAlert(refNum)
                            }
                            201, 203 -> {
                                showNoShipmentSelfHelpAlert(refNum)
                                dataBinding.referenceNbrField.setText("")
                            }

                            // As with manifests, 202 keeps the entered number in the field until
                            // the alert's OK clears it.
                            202 -> showAlert(refNum, viewModel.getTranslation("shipment_has_been_received"))
                            else -> if (validActivity()) {
                                STSupportStatusCodeAlertHandler(
                                    requireActivity(),
                                    resource.data?.code ?: 999,
                                    viewModel.accountRepository,
                                    null
                                ).showAlert(viewModel.getFreightTitleLabelText(), "")
                            }
                        }
                    } else {
                        if (validActivity()) {
                            STSupportStatusCodeAlertHandler(
                                requireActivity(),
                                999,
                                viewModel.accountRepository,
                                null
                            ).showAlert(viewModel.getFreightTitleLabelText(), "")
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * The layout is inflated without a parent and bound with checkNotNull, which throws if the
     * view is not data-bound. The long-duration toast shows the translated thanks text.
     */
    private fun createSssThankYouToast() {
        Log.d(TAG, "createSssThankYouToast: IKT-the toast is about to be created!")
        val layoutInflater = layoutInflater
        val view = layoutInflater.inflate(R.layout.sss_toast_thank_you, null)
        val binding = checkNotNull(DataBindingUtil.bind<SssToastThankYouBinding>(view))
        binding.titleLabel.text = viewModel.getTranslation("thanks_for_submitting")
        val toast = Toast(context)
        toast.view = view
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }

    /**
     * Acts only while the fragment still has a context. Both sent-successfully actions consume the
     * stale-data flag: when it is set, it is cleared and no toast is shown; otherwise the
     * thank-you toast appears. The SSS variant also refetches the trailer when returns are enabled
     * and the mode is returned.
     */
    private inner class STReceiverScannerFragmentReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (this@STReceiverScannerFragment.context != null) {
                if (intent.action != null && intent.action == "com.fenvitix.single.sensor.EVENT_SENT_SUCCESSFULLY") {
                    when (STUserPreference.isStaleDataOperation(this@STReceiverScannerFragment.context)) {
                        true -> {
                            STUserPreference.setStaleDataOperation(this@STReceiverScannerFragment.context, false)
                        }
                        false -> {
                            createSssThankYouToast()
                        }
                    }
                } else if (intent.action != null && intent.action == "com.fenvitix.single.sensor.SSS_EVENT_SENT_SUCCESSFULLY") {
                    when (STUserPreference.isStaleDataOperation(this@STReceiverScannerFragment.context)) {
                        true -> {
                            STUserPreference.setStaleDataOperation(this@STReceiverScannerFragment.context, false)
                        }
                        false -> {
                            createSssThankYouToast()
                            if (viewModel.returnEnabled(viewModel.userDetails) && viewModel.freightMode == STFreightSelectionType.returned) {
                                fetchReturnedTrailer()
                            }
                        }
                    }
                } else if (intent.action != null && intent.action == "com.fenvitix.single.sensor.CHANGE_LANG_STORED") {
                    // A stored language change rebinds every binding expression so that translated
                    // text refreshes.
                    dataBinding.invalidateAll()
                } else if (intent.action != null && intent.action == "com.fenvitix.single.sensor.OFF_DUTY_INTENT_FILTER") {
                    // Off-duty changes restyle the header and then rebind all expressions.
                    setupProfileLayout()
                    dataBinding.invalidateAll()
                } else if (intent.action != null && intent.action == "com.fenvitix.single.sensor.USER_CONFIG_UPDATE_INTENT_FILTER") {
                    Log.d(TAG, "onReceive: IKT-got user config update broadcast!!!")
                    // A user config update can change both the messaging count and the header
                    // images, so both are refreshed.
                    val unreadCount = viewModel.getZendeskUnreadMessageCount()
                    STDashboardHeaderUtils.updateMessagingView(unreadCount, dataBinding.headerLayout)
                    loadHeaderImages()
                }
            }
        }
    }

    companion object {
        /**
         * The tag is kept at 23 characters, the log tag length limit on older Android versions.
         */
        private const val TAG = "STReceiverScannerFragme"
    }
}
