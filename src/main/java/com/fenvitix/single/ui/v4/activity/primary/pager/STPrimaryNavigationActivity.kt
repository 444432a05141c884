/*
 * Runs the main screen after login: a ViewPager2 whose pages come from the view model's
 * fragmentList, with the status and navigation bar colors recomputed whenever the page, the user
 * config or a broadcast changes. onCreate wires up the pager and starts a series of one-time
 * checks: app version, labels, sensor service, logcat, push registration, data saver and pending
 * log requests. It also registers a broadcast receiver that onDestroy unregisters. Each onResume
 * runs the token check, and the event queue and POD upload start only from the token listener's
 * callbacks. The POD queue check leads to a pending-photos alert, the what's-new screen or the
 * location permission check. Network work arrives as LiveData observed with this activity as
 * owner, and each observer switches on LOADING, ERROR and SUCCESS.
 */
package com.fenvitix.single.ui.v4.activity.primary.pager

import android.Manifest
import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STConfig
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.login.STMagicLoginInfo
import com.fenvitix.single.data.model.v4.STSummaryStatus
import com.fenvitix.single.data.model.v4.loader.STLoaderTOStatus
import com.fenvitix.single.data.model.v4.support.STQueueType
import com.fenvitix.single.data.model.v4.support.STSupportAttachment
import com.fenvitix.single.data.model.v4.support.STSupportAttachmentType
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportAlertSeverity
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueChecklist
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSelfHelpHandlerButtonAction
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSelfHelpHandlerButtonType
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSelfHelpInfo
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTranslationIdType
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.payload.STShipmentCreateEventPayload
import com.fenvitix.single.data.remote.model.payload.STSupportPayload
import com.fenvitix.single.data.remote.model.payload.STSupportPayloadType
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.handler.STJwtTokenUpdateHandler
import com.fenvitix.single.handler.STLogcatHandler
import com.fenvitix.single.handler.STReviewHandler
import com.fenvitix.single.handler.STSendLogsEvent
import com.fenvitix.single.handler.STStartStopServiceHandler
import com.fenvitix.single.handler.STSupportJiraAttachmentUploader
import com.fenvitix.single.handler.STSupportSelfHelpHandler
import com.fenvitix.single.handler.support.STSupportIssueCheckHandler
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityPrimaryNavigationBinding
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.activity.login.STLoginActivity
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.fragment.receiver.scanner.STReceiverScannerFragment
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.ui.v4.activity.primary.fragment.driver.dashboard.STDashboardFragment
import com.fenvitix.single.ui.v4.activity.primary.fragment.loader.dash.STLoaderFragment
import com.fenvitix.single.ui.v4.callback.STDashboardFragmentCallback
import com.fenvitix.single.ui.v4.callback.STLoaderFragmentCallback
import com.fenvitix.single.ui.v4.callback.STReceiverScannerFragmentCallback
import com.fenvitix.single.utils.STDashboardHeaderUtils
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STNetworkUtils
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.fenvitix.single.utils.STSystemUtils
import com.fenvitix.single.utils.STUtils
import me.pushy.sdk.Pushy
import java.text.ParseException
import java.util.Date
import java.util.Locale

/**
 * The three fragment callback interfaces let the dashboard, loader and receiver-scanner fragments
 * move the pager through onButtonClicked and onShipmentCardClicked. The pager adapter attaches
 * this activity as a callback only to the fragment at position 0.
 */
class STPrimaryNavigationActivity : STBaseActivity<STPrimaryNavigationViewModel, ActivityPrimaryNavigationBinding>(), STDashboardFragmentCallback, STLoaderFragmentCallback, STReceiverScannerFragmentCallback {

    companion object {
        private val TAG = "STPrimaryNavigationActi"
        /**
         * Channel id, name and description used only by createNotification, which on API 26+
         * creates the channel with these values before posting.
         */
        private val NOTIFICATION_CHANNEL_ID = "13201"
        private val NOTIFICATION_CHANNEL_NAME = "PowerAlert"
        private val NOTIFICATION_CHANNEL_DESC = "Power alert"
    }

    /**
     * Becomes true only after reloadLabels emits a non-empty list. checkForPodQueueAlert asks for
     * location permission only when this is true, so before the first successful reload that
     * prompt is skipped.
     */
    private var labelReloaded: Boolean = false
    /**
     * Taken from the NEED_TO_CHANGE_COLOR extra of the navigation bar broadcast.
     * changeStatusBarColor uses the primary navigation bar color only when this is true and page 1
     * is selected.
     */
    private var needToUpdateNavigationBarColor: Boolean = false
    /**
     * Created in setupReceiver and unregistered in onDestroy. The null check there covers the case
     * where registration never happened.
     */
    private var receiver: STPrimaryBroadcastReceiver? = null
    private lateinit var pagerAdapter: STPrimaryNavigationPagerAdapter
    /**
     * Mirrors the index from onPageSelected and starts at 0 before the first callback. Only the
     * navigation bar branch of changeStatusBarColor reads it; the status bar branch reads
     * viewPager.currentItem directly.
     */
    private var selectedPageNumber: Int = 0
    /**
     * Set when the user opens the POD queue from the pending-photos alert. The next onResume, on
     * returning, consumes it and skips checkForPodQueueAlert once, so the same alert is not raised
     * again right away.
     */
    private var pendingPhotosResolutionJustOpen = false
    override fun getLayoutRes(): Int = R.layout.activity_primary_navigation
    override fun getViewModel(): Class<STPrimaryNavigationViewModel> {
        return STPrimaryNavigationViewModel::class.java
    }


    /*
        Life cycles
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this activity with the application's activity list; logout later calls
        // exitExcept(this) on that list.
        STMainApplication.getInstance().addActivity(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // On API 34+ the typed getParcelableExtra overload is used and below it the deprecated
        // untyped one. The safe cast means a missing or wrong-typed extra simply yields null.
        viewModel.magicLoginInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("extra_magic_login_info", STMagicLoginInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("extra_magic_login_info") as? STMagicLoginInfo
        }

        // The binding gets the view model before the adapter is built, because the adapter's item
        // count and fragments both come from viewModel.fragmentList.
        dataBinding.viewModel = viewModel
        pagerAdapter = STPrimaryNavigationPagerAdapter(this)
        dataBinding.viewPager.adapter = pagerAdapter
        // Every page switch records the index and recolors the bars, because the status bar color
        // depends on whether page 0 is showing and the navigation bar color on whether page 1 is.
        dataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.d(TAG, "onPageSelected: IKT-current page index: $position")
                selectedPageNumber = position
                changeStatusBarColor()
            }
        })

        // Links the tab strip to the pager; the configuration lambda is empty, so tabs get no text
        // or icon here.
        TabLayoutMediator(dataBinding.tabLayout, dataBinding.viewPager) { tab, position ->

        }.attach()

        // The version check starts only if a network is connected at creation time, and nothing in
        // this class retries it later.
        if (STNetworkUtils.isNetworkConnected(this)) {
            observeVersionCheck()
        }

        setupSensorService()
        changeStatusBarColor()

        checkForLabelReload()
        startLogCat()
        setupReceiver()
        checkPushyRegistration()

        // Labels come from two observers: reloadLabels, which also sets labelReloaded and runs the
        // location provider check, and loadLocalLabels, which sends the CHANGE_LANG_STORED
        // broadcast after every load.
        observeLabelLocalLoading()
        checkForDataSaverRestriction()

        // Under the China configuration Crashlytics collection is not enabled and no user line is
        // logged. Elsewhere collection is switched on first, then logUserToFirebase writes the
        // user id and name.
        if (STConfig.isChina()) {
            Log.d(TAG, "onCreateView: IKT-China, no FirebaseCrashlytics!")
        } else {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
            logUserToFirebase()
        }
        checkForSendingLogsRequest()

        // Only installs the click listener on the offline message layout; it does not check
        // connectivity.
        onOfflineLayoutClicked()
        checkForCallConsigneePushySegue()

        STUtils.applyWindowNavigationInsetToView(dataBinding.containerLayout)

        // Runs last so the pager already has its adapter and pages when it may jump to the
        // active-shipment page.
        showActiveShipmentScreenIfNeeded()
    }

    override fun onPause() {
        super.onPause()
        // While paused, FLAG_SECURE keeps the window content out of screenshots and the
        // recent-apps preview. onResume clears it again once the screen is back in front.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onResume() {
        super.onResume()
        setupStayAwake()
        val reviewHandler = STReviewHandler(this)
        reviewHandler.checkForAskingAppReview()
        // Queue processing is started from the token listener callbacks rather than here, so it
        // follows the token check's answer.
        tokenRefresh()
        // The flag is consumed on the first resume after opening the POD queue, so exactly one POD
        // queue check is skipped.
        if (pendingPhotosResolutionJustOpen) {
            pendingPhotosResolutionJustOpen = false
        } else {
            checkForPodQueueAlert()
        }
        Pushy.listen(this)
        STUtils.recordScreenView(this, "STPrimaryNavigationActivity")
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

        changeStatusBarColor()
    }

    override fun handleBackPressed() {
        // On the first page the back press goes to the dispatcher. On any later page it steps one
        // page left, e.g. page 2 goes to page 1, so repeated presses walk back to page 0 before
        // leaving.
        if (dataBinding.viewPager.currentItem == 0) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            dataBinding.viewPager.currentItem = dataBinding.viewPager.currentItem - 1
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        receiver?.let { unregisterReceiver(it) }
        // Detaching the adapter lets the ViewPager2 drop its fragment adapter along with the
        // activity.
        dataBinding.viewPager.adapter = null

        // Clearing both shipment flags stops a later instance of this screen from jumping to the
        // active page because of a stale push.
        STUserPreference.setShipmentActiveScreenDisplayed(false)
        STUserPreference.setNewShipmentAssignedPushed(false)
    }

    /**
     * Only two permissions are acted on; other entries in the map are ignored. Fine location goes
     * on to the background location check when granted, and shows a toast plus the settings alert
     * when denied. Write storage starts logcat writing when granted and shows a toast when denied.
     */
    override fun handlePermissionResult(permissions: Map<String, Boolean>) {
        super.handlePermissionResult(permissions)
        for (entry in permissions.entries) {
            if (entry.key == Manifest.permission.ACCESS_FINE_LOCATION) {
                val isGranted = entry.value
                if (isGranted) {
                    Log.d(TAG, "handlePermissionResult: IKT-location permissions are granted. What a day!!")
                    checkBackgroundLocationGranted()
                } else {
                    Toast.makeText(this, viewModel.getTranslation("location_service_not_granted_toast"), Toast.LENGTH_LONG).show()
                    showLocationPermissionNotGrantedAlert()
                }
            } else if (entry.key == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                if (entry.value) {
                    STLogcatHandler.getInstance().writeLogCat(this)
                } else {
                    Toast.makeText(this, viewModel.getTranslation("storage_access_not_granted_toast"), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        // Only result code 3119 stores the current version name and build number as the last seen
        // ones. checkForWhatsNew compares that stored build with the current build.
        if (result.resultCode == 3119) {
            STSettingPreference.setLastVersion(applicationContext, STSystemUtils.getVersion(this))
            STSettingPreference.setLastBuild(applicationContext, STSystemUtils.getBuildNumber(this))
        }
    }

    /**
     * Translates a summary status into a page index through the view model and moves the pager
     * there without any range check here.
     */
    private fun setCurrentPageTo(status: STSummaryStatus) {
        val index = viewModel.getFragmentIndex(status)
        dataBinding.viewPager.currentItem = index
    }

    /**
     * Consumes the new-shipment push flag: it jumps to the active page and clears the flag so the
     * jump happens once per push.
     */
    private fun showActiveShipmentScreenIfNeeded() {
        if (STUserPreference.isNewShipmentAssignedPushed()) {
            setCurrentPageTo(STSummaryStatus.active)
            STUserPreference.setNewShipmentAssignedPushed(false)
        }
    }

    /**
     * Tab strip visibility is derived from the user details and role. It is recomputed after a
     * freight mode change rebuilds the pages.
     */
    private fun setupTabLayout() {
        dataBinding.tabLayout.visibility = viewModel.tabLayoutVisibility(viewModel.userDetails(), viewModel.userRole())
    }

    /**
     * A stored shipment id from a call-consignee push moves the pager to the active page. A null
     * id, or one made only of whitespace and control characters (the trim drops every char up to
     * the space character), leaves the page unchanged. The stored id is not cleared here.
     */
    private fun checkForCallConsigneePushySegue() {
        val shipmentId = STUserPreference.getCallConsigneePNShipmentId()
        if (shipmentId != null) {
            if (shipmentId.trim { it <= ' ' }.isNotEmpty()) {
                setCurrentPageTo(STSummaryStatus.active)
            }
        }
    }

    /**
     * The alert appears only when all four hold: tracking is enabled, the user is tracked in the
     * background, the device is API 29+ (where background location is a separate permission), and
     * that permission is missing. Below API 29 nothing is checked.
     */
    private fun checkBackgroundLocationGranted() {
        if (viewModel.trackingEnabled()) {
            if (viewModel.backgroundTrackedUser()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val isBackgroundLocationPermissionGranted = (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    if (isBackgroundLocationPermissionGranted) {
                        Log.d(TAG, "checkBackgroundLocationGranted: IKT-background location permission is granted! Lucky you!")
                    } else {
                        Log.d(TAG, "checkBackgroundLocationGranted: IKT-oops, background location permission is NOT granted.")
                        showLocationPermissionNotGrantedAlert()
                    }
                }
            }
        }
    }

    /**
     * The translated message is a format string whose placeholder receives the app name. Both
     * buttons call changeStatusBarColor when the dialog is answered, and the positive one first
     * opens this app's settings page.
     */
    private fun showLocationPermissionNotGrantedAlert() {
        val appName = resources.getString(R.string.app_name)
        val msg = viewModel.getTranslation("location_permission_msg")
        val fullMsg = String.format(msg, appName)
        val midPermissionMsg = STAlertDialog.Builder(this)
                .setTitle(viewModel.getTranslation("location_permission"))
                .setMessage(fullMsg)
                .setPositiveButton(STLabelProvider.getInstance().getStringValue("open_permission_settings")) {
                    startInstalledAppDetailsActivity()
                    changeStatusBarColor()
                }
                .setNegativeButton(STLabelProvider.getInstance().getStringValue("close_text")) {
                    changeStatusBarColor()
                }
                .create()
        midPermissionMsg.show()
    }

    /**
     * Opens this app's system details page through a package: URI, in a new task that leaves no
     * history or recents entry. Nothing happens while the activity is finishing.
     */
    fun startInstalledAppDetailsActivity() {
        if (!this.isFinishing) {
            val i = Intent()
            i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            i.addCategory(Intent.CATEGORY_DEFAULT)
            i.data = Uri.parse("package:$packageName")
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            startActivity(i)
        }
    }

    /**
     * Reads the user's stay-awake setting on every resume. When it is on, the screen is kept on
     * while this window is visible; when it is off, this method only logs.
     */
    private fun setupStayAwake() {
        val userDetails = STUserPreference.getUserDetails(this)
        if (userDetails.stayAwake()) {
            Log.d(TAG, "setupStayAwake: IKT-stay awake is ON, so keeping the screen on!")
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            Log.d(TAG, "setupStayAwake: IKT-stay awake if OFF, so no need to keep the screen on.")
        }
    }

    /**
     * Gives callers outside this class access to the activity's view model instance.
     */
    fun primaryNavigationViewModel(): STPrimaryNavigationViewModel {
        return viewModel
    }

    private fun onOfflineLayoutClicked() {
        dataBinding.offlineMsgLayout.setOnClickListener {
            // Tapping the offline banner shows a generic OK alert with the offline title and the
            // view model's no-internet message.
            STUtils.showGenericOkayAlert(this, viewModel.getTranslation("offline_text"), viewModel.noInternetAlertMessage())
        }
    }

    /**
     * Runs once from onCreate. When a log request is pending, it asks the user: Yes starts
     * prepareForSendingLogs, while No shows a toast and records a Declined send-logs event through
     * the view model.
     */
    private fun checkForSendingLogsRequest() {
        val needToSendLogs = STLogcatHandler.isSendingLogsRequested()
        if (needToSendLogs) {

            STAlertDialog
                    .Builder(this)
                    .setTitle(STLabelProvider.label("send_app_logs"))
                    .setMessage(
                            String.format(STLabelProvider.label("send_app_logs_msg"), ContextCompat.getString(this, R.string.app_name))
                    )
                    .setPositiveButton(STLabelProvider.label("yes_sending_it_now")) {
                        prepareForSendingLogs()
                    }
                    .setNegativeButton(STLabelProvider.label("no_maybe_later")) {
                        Toast.makeText(this, STLabelProvider.label("ok_send_logs_later"), Toast.LENGTH_SHORT).show()
                        viewModel.createSendLogsShipmentEvent(STSendLogsEvent.Declined)
                    }
                    .create()
                    .show()

        }
    }

    private fun prepareForSendingLogs() {
        Log.d(TAG, "prepareForSendingLogs: IKT-checking for sending logs...")

        // Preconditions are checked in order: the activity is not finishing, a network is
        // connected, READ_PHONE_STATE is granted, and at least one of fine or coarse location is
        // granted. Each failure shows a toast or returns without requesting any permission.
        if (this.isFinishing) return

        if (STNetworkUtils.isNetworkConnected(this)) {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                Log.d(TAG, "sendEmailLog: TRG-read phone state permission required.")
                Toast.makeText(this, "Read phone state permission required", Toast.LENGTH_SHORT).show()
                return
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Log.d(TAG, "sendEmailLog: TRG-access to location permission required")
                Toast.makeText(this, "Permission to access location service is required", Toast.LENGTH_SHORT).show()
                return
            }
            var logDesc = STLogcatHandler.getSendingLogsRequestDescription()
            // A null or blank request description falls back to a fixed text, so the created issue
            // always has a description.
            if (logDesc == null || logDesc.trim { it <= ' ' }.isEmpty()) {
                logDesc = "This ticket is created automatically when app received the push notification for log request."
            }
            val observedLiveData = STLogcatHandler.getLogForCreatingIssue(viewModel.logRepository, logDesc)

            // LOADING shows the hud. ERROR, and a SUCCESS that carries null data, both dismiss the
            // hud and show the problem text.
            observedLiveData.observe(this) { supportResource: STResource<STSupportPayload> ->
                when (supportResource.status) {
                    STNetworkRequestStatus.LOADING -> STUtils.showHudWithHandling(this, hud)
                    STNetworkRequestStatus.ERROR -> {
                        STUtils.dismissHudWithHandling(this, hud)
                        Toast.makeText(this, viewModel.getProblemText(), Toast.LENGTH_SHORT).show()
                    }
                    STNetworkRequestStatus.SUCCESS -> {
                        STUtils.dismissHudWithHandling(this, hud)
                        supportResource.data?.let {
                            try {
                                Log.d(TAG, "prepareForSendingLogs: IKT-trying to create JIRA tix...")
                                // The request flag is checked again and cleared before the issue
                                // is created. A second SUCCESS emission from the same LiveData
                                // therefore does not create a duplicate issue.
                                if (STLogcatHandler.isSendingLogsRequested()) {
                                    Log.d(TAG, "prepareForSendingLogs: IKT-but only create if it is requested being true.")
                                    STLogcatHandler.setSendingLogsRequested(false)
                                    createJiraIssue(it)
                                }
                            } catch (exception: ActivityNotFoundException) {
                                Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show()
                            }

                            // Leaves the observer lambda so the problem toast below runs only when
                            // the payload is null.
                            return@observe
                        }

                        Toast.makeText(this, viewModel.getProblemText(), Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
        } else {
            Toast.makeText(this, "Not online!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Observes the issue creation call for this payload. On SUCCESS the id is read from
     * data.data.id, and a missing id at either level is handled like an error with the problem
     * toast.
     */
    private fun createJiraIssue(supportPayload: STSupportPayload) {
        val observedLiveData = viewModel.createJiraIssue(supportPayload)
        observedLiveData.observe(this) { issueResource ->
            when (issueResource.status) {
                STNetworkRequestStatus.LOADING -> STUtils.showHudWithHandling(this, hud)
                STNetworkRequestStatus.ERROR -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    Toast.makeText(this, viewModel.getProblemText(), Toast.LENGTH_SHORT).show()
                }
                STNetworkRequestStatus.SUCCESS -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    val issueId = issueResource.data?.data?.id
                    if (issueId != null) {
                        onIssueCreated(issueId, supportPayload)
                    } else {
                        Toast.makeText(this, viewModel.getProblemText(), Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Reports the new issue to the view model, then uploads the payload's attachments. A
     * pending-photos payload uploads with a null callback, so no hud change or completed screen
     * follows. Any other payload gets a callback that dismisses the hud, and on failure or on
     * finish opens the feedback-completed screen.
     */
    internal fun onIssueCreated(issueId: String?, supportPayload: STSupportPayload) {
        viewModel.onIssueCreated(issueId, supportPayload)

        val uploader = if (supportPayload.payloadType == STSupportPayloadType.pendingPhotos) {
            STSupportJiraAttachmentUploader(supportPayload, viewModel.jiraRepository, null)
        } else {
            STSupportJiraAttachmentUploader(supportPayload, viewModel.jiraRepository, object : STSupportJiraAttachmentUploader.STSupportJiraAttachmentUploaderCallback {
                override fun onAttachmentUploading(attachment: STSupportAttachment) {
                    // Any attachment type other than log is labelled as a screenshot in the hud
                    // text.
                    val msg = "Uploading " +
                            if (attachment.type == STSupportAttachmentType.log) "log..."
                            else "screenshot..."
                    hud.setLabel(msg)
                    STUtils.dismissHudWithHandling(this@STPrimaryNavigationActivity, hud)
                }

                override fun onAttachmentUploadSuccess(attachment: STSupportAttachment) {
                    STUtils.dismissHudWithHandling(this@STPrimaryNavigationActivity, hud)
                }

                override fun onAttachmentUploadFailed(attachment: STSupportAttachment) {
                    STUtils.dismissHudWithHandling(this@STPrimaryNavigationActivity, hud)
                    STSegue.feedbackAssistantCompletedSegue(this@STPrimaryNavigationActivity)
                }

                override fun onAttachmentUploadStarted() {}
                override fun onAttachmentUploadFinished() {
                    STUtils.dismissHudWithHandling(this@STPrimaryNavigationActivity, hud)
                    STSegue.feedbackAssistantCompletedSegue(this@STPrimaryNavigationActivity)
                }
            })
        }

        // The upload starts only after the uploader has been built with or without its callback.
        uploader.proceed()
    }

    private fun observeLabelLocalLoading() {
        // Every emission feeds the label provider and rebinds all binding expressions so visible
        // text uses the loaded labels. It then sends the CHANGE_LANG_STORED broadcast, once per
        // emission.
        viewModel.loadLocalLabels().observe(this) { resourceData ->
            viewModel.initLabelsProvider(resourceData)
            dataBinding.invalidateAll()
            Log.d(TAG, "checkForLabelReload: IKT-sending broadcast for label reloaded from local! CHANGE_LANG_INTENT_FILTER")
            (Intent("com.fenvitix.single.sensor.CHANGE_LANG_STORED").also { localIntent -> sendBroadcast(localIntent) })
        }
    }

    /**
     * The restrict-background status exists only on API 24+. When it reports ENABLED, an alert
     * offers the system screen for ignoring background data restrictions for this package. The
     * message format receives the app name twice.
     */
    private fun checkForDataSaverRestriction() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Log.d(TAG, "checkForDataSaverRestriction: IKT-Android >= N, checking data saver...")
            if (isBackgroundDataRestricted()) {
                val msg = viewModel.getTranslation("disable_data_saver")
                try {
                    STAlertDialog
                            .Builder(this)
                            .setTitle(viewModel.getTranslation("data_saver_enabled"))
                            .setMessage(java.lang.String.format(msg, getString(R.string.app_name), getString(R.string.app_name)))
                            .setPositiveButton(viewModel.getTranslation("disable_button").uppercase()) {
                                val intent = Intent()
                                intent.action = Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                                intent.data = Uri.fromParts("package", packageName, null)
                                startActivity(intent)
                            }
                            .setNegativeButton(viewModel.getTranslation("cancel_text").uppercase()) {
                            }
                            .create()
                            .show()
                } catch (e: Exception) {
                    Log.e(TAG, "checkForDataSaverRestriction: error creating alert", e)
                }
            }
        } else {
            Log.d(TAG, "checkForDataSaverRestriction: IKT-Android < N, no data saver feature...")
        }
    }

    /**
     * Only RESTRICT_BACKGROUND_STATUS_ENABLED counts as restricted. DISABLED, WHITELISTED (this
     * app is exempt) and any unexpected value all return false.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    fun isBackgroundDataRestricted(): Boolean {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        when (connectivityManager.restrictBackgroundStatus) {
            ConnectivityManager.RESTRICT_BACKGROUND_STATUS_DISABLED -> {
                Log.d(TAG, "isBackgroundDataRestricted: IKT-RESTRICT_BACKGROUND_STATUS_DISABLED")
                return false
            }

            ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED -> {
                Log.d(TAG, "isBackgroundDataRestricted: IKT-RESTRICT_BACKGROUND_STATUS_WHITELISTED")
                return false
            }

            ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED -> {
                Log.d(TAG, "isBackgroundDataRestricted: IKT-RESTRICT_BACKGROUND_STATUS_ENABLED")
                return true
            }
        }
        return false
    }

    /**
     * A listener is attached only when the start handler allows the service and an instance
     * already exists. If getInstance still returns null, no listener is set by this call. With the
     * listener in place, a null fused location shows the location-not-enabled alert, while a real
     * fix is only logged.
     */
    private fun setupSensorService() {
        if (STStartStopServiceHandler.startSensorServiceIfAllowed()) {
            if (STSensorService.getInstance() != null) {
                STSensorService.getInstance().setFusedLocationListener { location: Location? ->
                    if (location == null) {
                        STUtils.showLocationNotEnabledAlert(this)
                    } else {
                        Log.d(TAG, "setupSensorService: IKT-fused location is good, there is loc: " + "${location.latitude}, ${location.longitude}")
                    }
                }
            }
        }
    }

    /**
     * The alert appears only when both the GPS and the network provider are off. A provider whose
     * query throws counts as off, because each flag keeps its false default.
     */
    private fun checkLocationProvider() {
        var gpsLocationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        var networkLocationManager = getSystemService(LOCATION_SERVICE) as LocationManager

        var gpsEnabled = false
        var networkEnabled = false

        try {
            gpsEnabled = gpsLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
            Log.e(TAG, "checkLocationProvider: error checking gps state", ex)
        }

        try {
            networkEnabled = networkLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
            Log.e(TAG, "checkLocationProvider: error checking network state", ex)
        }

        if (!gpsEnabled && !networkEnabled) {
            Log.d(TAG, "checkLocationProvider: IKT-location provider is not enabled!!")
            STUtils.showLocationNotEnabledAlert(this)
        }
    }

    /**
     * Both fine and coarse location must be granted before going on to the background check.
     * Otherwise, if the system asks for a rationale, a toast and the settings alert appear. If it
     * does not, the fine location request is launched and its answer arrives in
     * handlePermissionResult.
     */
    private fun checkForLocationPermission() {
        val fineLocationPermissionCode = ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.ACCESS_FINE_LOCATION)
        val coarseLocationPermissionCode = ActivityCompat.checkSelfPermission(applicationContext, android.Manifest.permission.ACCESS_COARSE_LOCATION)

        if (fineLocationPermissionCode == PackageManager.PERMISSION_GRANTED && coarseLocationPermissionCode == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "onCreate: IKT-location permissions are granted. Coll!!!")
            checkBackgroundLocationGranted()
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                Toast.makeText(this, STLabelProvider.getInstance().getStringValue("location_service_needed_toast"), Toast.LENGTH_SHORT).show()
                showLocationPermissionNotGrantedAlert()
            } else {
                launchFineLocationAccessPermissionRequest()
            }
        }
    }

    /**
     * A null or empty stored Pushy registration id leads to a cancelable alert. Its positive
     * button, labelled logout, checks the queue first and opens the login screen only on a SUCCESS
     * emission. LOADING or ERROR leaves the user where they are.
     */
    private fun checkPushyRegistration() {
        val registrationId = STSettingPreference.getPushyRegistrationId()
        println("IKT-Pushy registrationID: " + registrationId)
        if (registrationId == null || registrationId.isEmpty()) {

            val alertBuilder = AlertDialog.Builder(this)
            alertBuilder.setTitle(viewModel.getTranslation("push_notif_text"))
            alertBuilder.setMessage(viewModel.getTranslation("no_push_notice_text"))
            alertBuilder.setCancelable(true)

            alertBuilder.setPositiveButton(viewModel.getTranslation("logout_text")) { dialog, which ->
                val checkQueueLiveData = viewModel.checkQueueIfAvailable()
                checkQueueLiveData.observe(this) { queueResource ->
                    if (queueResource.status == STNetworkRequestStatus.SUCCESS) {
                        startLoginActivity()
                    }
                }
            }

            alertBuilder.setNegativeButton(
                    viewModel.getTranslation("cancel_text").uppercase(Locale.getDefault())
            ) { dialog, which ->

            }
            alertBuilder.show()

        }
    }

    /**
     * Marks the user as logged out before opening the login screen and finishing. It is internal
     * so other classes in the module can trigger the same exit.
     */
    internal fun startLoginActivity() {
        STUserPreference.setIsLogin(applicationContext, false)
        startActivity(Intent(this, STLoginActivity::class.java))
        finish()
    }

    /**
     * Three of the four outcomes (refreshed, failed, not needed) continue to
     * checkEventAndPodQueue, so the queues run even when the refresh fails. Only an expired token
     * stops the chain, and it shows the expired dialog unless the activity is finishing.
     */
    private fun tokenRefresh() {
        val listener: STJwtTokenUpdateHandler.STJwtTokenUpdaterListener =
                object : STJwtTokenUpdateHandler.STJwtTokenUpdaterListener {
                    override fun onTokenRefreshSuccess(newToken: String) {
                        checkEventAndPodQueue()
                    }

                    override fun onTokenRefreshFailed() {
                        checkEventAndPodQueue()
                    }

                    override fun onTokenRefreshNotNeeded() {
                        checkEventAndPodQueue()
                    }

                    override fun onTokenExpired() {
                        if (!isFinishing) {
                            STUtils.showTokenExpiredDialog(this@STPrimaryNavigationActivity, viewModel.accountRepository)
                        }
                    }
                }

        val accountRepository = viewModel.accountRepository
        val tokenUpdateHandler = STJwtTokenUpdateHandler(accountRepository, listener)
        tokenUpdateHandler.checkForTokenUpdate(this)
    }

    /**
     * Registers the actions that STPrimaryBroadcastReceiver compares, plus CONNECTIVITY_ACTION.
     * That action has no branch of its own but still reaches the offline banner update at the end
     * of onReceive.
     */
    private fun setupReceiver() {
        val filter = IntentFilter()
        receiver = STPrimaryBroadcastReceiver()

        filter.addAction("TOKEN_EXPIRED_INTENT_FILTER")
        filter.addAction("com.fenvitix.single.sensor.QUEUE_PROCESS_UNAUTHORIZED_INTENT_FILTER")
        filter.addAction("com.fenvitix.single.sensor.GEO_FENCE_EVENT_SENT_SUCCESSFULLY_FILTER")
        filter.addAction("com.fenvitix.single.sensor.USER_CONFIG_UPDATE_INTENT_FILTER")
        filter.addAction("com.fenvitix.single.combo.FREIGHT_MODE_CHANGE_INTENT_FILTER")
        filter.addAction("com.fenvitix.single.sensor.NAVIGATION_BAR_COLOR_NEED_TO_BE_CHANGED_FILTER")
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiverCompat(receiver!!, filter)
    }

    /**
     * Lays the content out full screen behind the status bar with stable insets. On API 26+, when
     * isMBK returns true, it also requests a light navigation bar, which draws dark navigation
     * icons.
     */
    private fun setupWindowDecorView() {
        val decorView = this.window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (STSystemUtils.isMBK()) {
                decorView.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
            } else {
                decorView.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }
        } else {
            decorView.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }

    }

    /**
     * The status bar uses the primary color when the view model asks for a colored bar. Otherwise
     * it is transparent on page 0 when a dashboard header image is available (primary if not), and
     * transparent on every other page. The navigation bar is primary only on page 1 with the
     * broadcast flag set; otherwise it gets the app background color and setupWindowDecorView. For
     * example, page 1 with the flag false ends on the app background. The method is called from
     * many places and recomputes everything from current state.
     */
    private fun changeStatusBarColor() {
        val window: Window = this.window
        // Without this flag the window ignores statusBarColor and navigationBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        if (viewModel.shouldColoredStatusBar()) {
            window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.colorPrimary)
        } else if (dataBinding.viewPager.currentItem == 0) {
            if (STDashboardHeaderUtils.headerImageBgAvailable()) {
                window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.transparent)
            } else {
                window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.colorPrimary)
            }
        } else {
            window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.transparent)
        }

        if (selectedPageNumber == 1 && needToUpdateNavigationBarColor) {
            window.navigationBarColor = ContextCompat.getColor(applicationContext, R.color.colorPrimary)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            window.navigationBarColor = ContextCompat.getColor(applicationContext, R.color.appBackground)
            setupWindowDecorView()
        }
        // Let the layout extend behind the system bars
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    /**
     * Every emission with a non-null payload starts a support issue for pending-photo logs; null
     * data is ignored.
     */
    private fun checkForSendingPendingPhotoLogs() {
        val liveData = viewModel.checkForSendingLogs()
        liveData.observe(this) {
            it?.data?.let { supportPayloadNotNull ->
                createJiraIssue(supportPayloadNotNull)
            }
        }
    }

    /**
     * The handler checks the POD queue checklist against the shipment photo repository. Any result
     * other than -1 sends pending-photo logs and shows a danger alert with the handler's message,
     * whose open button leads to the POD queue. With -1, the what's-new screen takes priority, and
     * the location permission check runs only once labels have been reloaded.
     */
    private fun checkForPodQueueAlert() {

        val shipmentPhotoRepo = viewModel.shipmentPhotoRepo
        val handler = STSupportIssueCheckHandler(STSupportIssueChecklist.podQueue, shipmentPhotoRepo)
        handler.setCallback { _, result, msg ->
            if (result != -1L) {
                checkForSendingPendingPhotoLogs()
                val alertInfo = STSupportSelfHelpInfo(
                        this,
                        STIssueIdString.pendingPhotos,
                        STSupportAlertSeverity.danger,
                        viewModel.getTranslation(
                                STSupportSelfHelpUtils.getTranslationCode(STIssueIdString.pendingPhotos, STSupportTranslationIdType.issue)
                        ),
                        msg!!,
                        false
                )
                alertInfo.resButtonTitle = viewModel.getTranslation("view_photo_queues")
                alertInfo.action = STSupportSelfHelpHandlerButtonAction.showPodQueues

                val alertHandler = STSupportSelfHelpHandler(alertInfo)
                alertHandler.setCallback { buttonType: STSupportSelfHelpHandlerButtonType ->
                    if (buttonType == STSupportSelfHelpHandlerButtonType.open) {
                        // Set before navigating so the onResume on return skips the POD check
                        // once.
                        pendingPhotosResolutionJustOpen = true
                        STSegue.startQueueActivity(this, true, STQueueType.pod)
                    }
                }
                alertHandler.showAlert()
            } else {
                if (viewModel.shouldShowWhatsNewScreen()) {
                    displayWhatsNew()
                } else {
                    if (labelReloaded) {
                        checkForLocationPermission()
                    }
                }
            }
        }
        handler.check()
    }

    /**
     * Called only from the token listener, so both queues start after the token check has
     * answered.
     */
    private fun checkEventAndPodQueue() {
        checkForQueue()
        checkForPodUpload()
    }

    /**
     * The queue worker starts only when connected. In WiFi mode it also requires a WiFi
     * connection, so WiFi mode on mobile data starts nothing, while normal mode on mobile data
     * starts the worker.
     */
    private fun checkForQueue() {
        Log.d(TAG, "checkForQueue: IKT-checking for the event queue!")
        if (STSystemUtils.isConnected(applicationContext)) {
            if (STUserPreference.isWiFiMode(applicationContext)) {
                Log.d(TAG, "checkForQueue: IKT-WiFi mode, need to check if connected to wifi to proceed queue")
                if (STSystemUtils.isWiFiConnection(applicationContext)) {
                    viewModel.startQueueWorkManager()
                }
            } else {
                viewModel.startQueueWorkManager()
            }
        }
    }

    private fun checkForPodUpload() {
        Log.d(TAG, "checkForPodUpload: IKT-checking for POD upload queue...")
        // The POD upload queue is started on every token callback, without any connectivity check
        // here.
        viewModel.podQueueProcessor.proceed()
    }

    /**
     * On each emission, a non-empty list marks the language as stored, feeds the label provider,
     * rebinds the views and sets labelReloaded. Null or empty data changes none of these.
     * checkLocationProvider runs on every emission, including the null one.
     */
    private fun checkForLabelReload() {
        viewModel.reloadLabels().observe(this) { listResource ->
            listResource?.data?.let { resourceData ->
                Log.d(TAG, "checkForLabelReload-onChanged: listResource data size: " + resourceData.size)
                if (resourceData.isNotEmpty()) {
                    STSettingPreference.setLanguageStored(this, true)
                    viewModel.initLabelsProvider(resourceData)
                    dataBinding.invalidateAll()
                    labelReloaded = true
                }
            } ?: run {
                Log.d(TAG, "onChanged: listResource data size: still NULL")
            }

            checkLocationProvider()
        }
    }

    /**
     * Shows what's new when no build is stored or the stored build differs from the current one.
     * For example, stored 120 and current 121 shows it, while 121 and 121 does not.
     */
    private fun checkForWhatsNew() {
        val storedBuild = STSettingPreference.getLastBuild(applicationContext)
        if (storedBuild.isNullOrEmpty()) {
            displayWhatsNew()
        } else {
            val currentBuild = STSystemUtils.getBuildNumber(this)
            if (storedBuild != currentBuild) {
                displayWhatsNew()
            }
        }
    }

    private fun displayWhatsNew() {
        // Launched through activityResultLauncher, so its result comes back to
        // handleActivityResult, where code 3119 stores the version and build.
        STSegue.onWhatsNewButtonClicked(this, activityResultLauncher, viewModel.continueText().uppercase(Locale.getDefault()))
    }

    /**
     * Logs only when the stored user has an id, and appends the name only when it is present. For
     * example, id 42 with no name logs just the id line.
     */
    private fun logUserToFirebase() {
        val userId = STUserPreference.getUserDetails(this)._id
        val userName = STUserPreference.getUserDetails(this).name
        if (userId != null) {
            var userInfo = "Loading app for user with ID: $userId"
            if (userName != null) {
                userInfo += " for user name: $userName"
            }
            FirebaseCrashlytics.getInstance().log(userInfo)
        }
    }


    private fun observeVersionCheck() {
        viewModel.getVersion().observe(this) { versionResource ->
            if (versionResource.status == STNetworkRequestStatus.SUCCESS) {
                versionResource.data?.data?.let { nVersion ->
                    try {
                        // Versions are compared as integers after their dots are removed. For
                        // example, released "4.3.1" becomes 431 and installed "4.2.0" becomes 420,
                        // so an update is offered. A null version fails the !! and any non-digit
                        // fails the parse; both end in the catch blocks below with the
                        // unknown-error toast.
                        val releasedVersion = Integer.parseInt(nVersion.v!!.replace(".", ""))
                        val appVersion = Integer.parseInt(STSystemUtils.getVersion(this).replace(".", ""))
                        Log.d(TAG, "observeVersionCheck: IKT-releasedVersion: $releasedVersion, appVersion: $appVersion")
                        val df = STDateUtils.getStandardDateTimeFormat()
                        try {
                            // The build date from the server gets a fixed 09:00:00 time appended
                            // and is parsed with the standard date-time format. diff is then the
                            // build's age in whole seconds.
                            val buildDate = df.parse(nVersion.d + " 09:00:00")
                            val todayDate = Date()
                            if (buildDate != null) {
                                Log.d(TAG, "onResponse: IKT-buildDate unix time: " + buildDate.time)
                                Log.d(TAG, "onResponse: IKT-todayDate unix time: " + todayDate.time)
                                val diff = todayDate.time / 1000 - buildDate.time / 1000
                                Log.d(TAG, "onResponse: IKT-build interval is $diff")
                                if (releasedVersion > appVersion) {
                                    if (!this@STPrimaryNavigationActivity.isFinishing) {
                                        // A build older than 172000 seconds gets the
                                        // non-cancelable alert. For example, diff 200000 forces
                                        // the update, while diff 86400 gives the cancelable one.
                                        if (diff > 172000L) {
                                            showUpdateAlertWithForce(nVersion.v)
                                        } else {
                                            showUpdateAlert(nVersion.v)
                                        }
                                    }
                                }
                            } else {
                                Log.d(TAG, "observeVersionCheck: IKT-build date is null!!")
                            }

                        } catch (ex: ParseException) {
                            Log.e(TAG, "observeVersionCheck: error parsing date", ex)
                            // If the date cannot be parsed, a newer version still gets the
                            // cancelable alert rather than the forced one.
                            if (releasedVersion > appVersion) {
                                if (!this@STPrimaryNavigationActivity.isFinishing) {
                                    showUpdateAlert(nVersion.v)
                                }
                            }
                        }

                    } catch (ex: NumberFormatException) {
                        Log.e(TAG, "observeVersionCheck: number format error", ex)
                        Toast.makeText(this, viewModel.getTranslation("unknown_error"), Toast.LENGTH_SHORT).show()
                    } catch (ex: Exception) {
                        Log.e(TAG, "observeVersionCheck: oops yet another error", ex)
                        Toast.makeText(this, viewModel.getTranslation("unknown_error") + "!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            if (versionResource.status == STNetworkRequestStatus.ERROR) {
                Log.d(TAG, "observeVersionCheck: IKT-oops, error happening here...")
            }
        }
    }

    /**
     * Under the China configuration both update alerts become this message with only an OK button
     * and no store link.
     */
    private fun showChinaAppUpdateAlert() {
        val msg = viewModel.getTranslation("update_to_new_version_cn")
        val fullMsg = String.format(msg, resources.getString(R.string.app_name))
        AlertDialog.Builder(this)
                .setTitle(viewModel.getTranslation("new_version_avail"))
                .setMessage(fullMsg)
                .setCancelable(true)
                .setPositiveButton(viewModel.getTranslation("ok_button").uppercase(Locale.getDefault())) { dialog: DialogInterface?, _: Int -> }
                .show()
    }

    /**
     * In the translated text, %x is replaced by the app name and %y by the version, and the word
     * AppStore becomes PlayStore. The dialog cannot be cancelled and offers only the update
     * button. A null version throws on the !! and is caught and logged without showing anything.
     */
    private fun showUpdateAlertWithForce(version: String?) {
        if (STConfig.isChina()) {
            showChinaAppUpdateAlert()
        } else {
            try {
                val msg = viewModel.getTranslation("please_update_to_continue").replace("%x", resources.getString(R.string.app_name))
                val fullMsg = msg.replace("%y", version!!).replace("AppStore", "PlayStore")
                AlertDialog.Builder(this)
                        .setTitle(viewModel.getTranslation("new_version_avail"))
                        .setMessage(fullMsg)
                        .setCancelable(false)
                        .setPositiveButton(viewModel.getTranslation("update").uppercase(Locale.getDefault())) { dialog: DialogInterface?, _: Int ->
                            openPlayStoreIfPossible()
                        }
                        .show()
            } catch (ex: Exception) {
                Log.e(TAG, "showUpdateAlertWithForce: error creating alert", ex)
            }
        }
    }

    /**
     * Same text substitution as the forced alert, but from a different translation key. This
     * dialog is cancelable and also has a cancel button that does nothing else.
     */
    private fun showUpdateAlert(version: String?) {
        if (STConfig.isChina()) {
            showChinaAppUpdateAlert()
        } else {
            try {
                val msg = viewModel.getTranslation("update_to_new_version").replace("%x", resources.getString(R.string.app_name))
                val fullMsg = msg.replace("%y", version!!).replace("AppStore", "PlayStore")
                AlertDialog.Builder(this)
                        .setTitle(viewModel.getTranslation("new_version_avail"))
                        .setMessage(fullMsg)
                        .setCancelable(true)
                        .setPositiveButton(viewModel.getTranslation("update").uppercase(Locale.getDefault())) { dialog: DialogInterface?, _: Int ->
                            openPlayStoreIfPossible()
                        }
                        .setNegativeButton(viewModel.getTranslation("cancel_text").uppercase(Locale.getDefault())) { dialog: DialogInterface?, _: Int -> }
                        .show()
            } catch (ex: Exception) {
                Log.e(TAG, "showUpdateAlert: error creating update alert", ex)
            }
        }
    }


    /**
     * Tries the market: URI first and then the https store page. The toast appears only when no
     * activity can handle either one.
     */
    private fun openPlayStoreIfPossible() {
        val aIntent = Intent(Intent.ACTION_VIEW)
        aIntent.data = Uri.parse("market://details?id=" + STMainApplication.getInstance().packageName)
        if (!checkPlayStoreOpen(aIntent)) {
            aIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + STMainApplication.getInstance().packageName)
            if (!checkPlayStoreOpen(aIntent)) {
                Toast.makeText(this, "Cannot open PlayStore. Please install PlaySTore app!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Starts the intent and reports whether an activity took it. Only ActivityNotFoundException
     * counts as failure; any other exception propagates.
     */
    private fun checkPlayStoreOpen(aIntent: Intent): Boolean {
        return try {
            startActivity(aIntent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    /**
     * On API 29+ logcat writing starts without asking for anything; below API 29 it goes through
     * the storage permission first.
     */
    fun startLogCat() {
        //Need to check permission only for android version less than 10
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            STLogcatHandler.getInstance().writeLogCat(this)
        } else {
            requestStoragePermission()
        }
    }

    /**
     * When the system asks for a rationale, nothing is requested and logcat is not written on this
     * launch. Otherwise the permission is requested and a grant reaches handlePermissionResult,
     * which starts the writing.
     */
    private fun requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) { //Permission already given
            Log.d(TAG, "IKT-storage permission granted")
            STLogcatHandler.getInstance().writeLogCat(this)

        } else { //Permission is not given already, so need to be given by the user/developer.
            //Check for rationale
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Log.d(TAG, "startLogCat: IKT-storage access permission required")
            } else {
                permissionActivityResultLauncher.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            }
        }
    }

    /**
     * While the activity is live, the dialog's only button logs out. If the activity is already
     * finishing, logout happens without asking. Errors while building the dialog are logged and
     * swallowed.
     */
    private fun showTokenExpiredDialog() {
        try {
            if (!this@STPrimaryNavigationActivity.isFinishing) {
                STAlertDialog
                        .Builder(this)
                        .setTitle(viewModel.getTranslation("session_expired"))
                        .setMessage(viewModel.getTranslation("please_logout"))
                        .setNegativeButton(viewModel.getTranslation("ok_button").uppercase()) {
                            logout()
                        }
                        .create()
                        .show()
            } else {
                logout()
            }
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "showTokenExpiredDialog: error creating show token expired alert", e)
        }
    }

    /**
     * Logs out through the view model and calls exitExcept(this) on the application. Then, unless
     * this screen is finishing, it opens the login screen and dispatches a back press to leave
     * this one.
     */
    private fun logout() {
        viewModel.logout()
        STMainApplication.getInstance().exitExcept(this)

        if (!this@STPrimaryNavigationActivity.isFinishing) {
            startActivity(Intent(this@STPrimaryNavigationActivity, STLoginActivity::class.java))
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Declared as an inner class so it can reach the activity's window, view model, pager adapter
     * and binding. After handling any action, it refreshes the offline banner from the current
     * connectivity.
     */
    private inner class STPrimaryBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.action?.let { receivedIntent ->

                if (receivedIntent == (applicationContext.packageName + ".TOKEN_EXPIRED_INTENT_FILTER")) {
                    showTokenExpiredDialog()
                } else if (receivedIntent == (applicationContext.packageName + ".com.fenvitix.single.sensor.QUEUE_PROCESS_UNAUTHORIZED_INTENT_FILTER")) {
                    showTokenExpiredDialog()

                } else if (receivedIntent == "com.fenvitix.single.sensor.GEO_FENCE_EVENT_SENT_SUCCESSFULLY_FILTER") {
                    // Reads the payload with the same API 34 split as the magic login extra; a
                    // wrong type yields null.
                    val successEventPayload: STShipmentCreateEventPayload? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        intent.getParcelableExtra("EXTRA_GEO_FENCE_EVENT_PAYLOAD", STShipmentCreateEventPayload::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Parcelable>("EXTRA_GEO_FENCE_EVENT_PAYLOAD") as? STShipmentCreateEventPayload
                    }

                    // A missing or wrong-typed payload shows no toast at all.
                    successEventPayload?.let {
                        val toastText = String.format(
                                "Geo-fence %s sent successfully!",
                                getGeofenceEventToastText(it)
                        )

                        showGeoFenceEventSuccessToast(toastText)
                    }

                } else if (receivedIntent == "com.fenvitix.single.sensor.USER_CONFIG_UPDATE_INTENT_FILTER") {
                    changeStatusBarColor()

                } else if (receivedIntent == "com.fenvitix.single.sensor.NAVIGATION_BAR_COLOR_NEED_TO_BE_CHANGED_FILTER") {
                    // The navigation bar is set to primary immediately, then changeStatusBarColor
                    // recomputes it from the new flag. With the flag false, or on a page other
                    // than 1, it ends up on the app background color.
                    window.navigationBarColor = ContextCompat.getColor(applicationContext, R.color.colorPrimary)
                    needToUpdateNavigationBarColor = intent.getBooleanExtra("NEED_TO_CHANGE_COLOR", false)
                    changeStatusBarColor()

                } else if (receivedIntent == "com.fenvitix.single.combo.FREIGHT_MODE_CHANGE_INTENT_FILTER") {
                    val mode = intent.getStringExtra("STFreightSelectionType")
                    // After the view model changes the page set, notifyDataSetChanged makes the
                    // adapter read fragmentList again. The tab strip visibility is then
                    // recomputed.
                    viewModel.onFreightModeChanged(mode)
                    pagerAdapter.notifyDataSetChanged()
                    setupTabLayout()
                }
            }

            // Runs for every received action, including plain connectivity changes: the banner
            // shows when there is no connection and hides when there is one.
            dataBinding.offlineLayout.visibility = if (STNetworkUtils.isNetworkConnected(context)) View.GONE else View.VISIBLE
        }
    }

    /**
     * Serves fragments straight from viewModel.fragmentList, so the page count and order follow
     * that list. Only the fragment at position 0 gets this activity as its callback, chosen by its
     * type; other positions are returned unchanged.
     */
    private inner class STPrimaryNavigationPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                var fragment = viewModel.fragmentList.get(position)
                if (fragment is STDashboardFragment) {
                    fragment.setDashboardFragmentCallback(this@STPrimaryNavigationActivity)
                } else if (fragment is STLoaderFragment) {
                    fragment.setCallback(this@STPrimaryNavigationActivity)
                } else if (fragment is STReceiverScannerFragment) {
                    fragment.setCallback(this@STPrimaryNavigationActivity)
                }
                fragment
            } else {
                viewModel.fragmentList.get(position)
            }
        }

        override fun getItemCount(): Int {
            return viewModel.fragmentList.size
        }

        /**
         * Looks up by index in fragmentList, so an index outside the list throws.
         */
        fun getFragment(index: Int): Fragment {
            return viewModel.fragmentList.get(index)
        }
    }

    /**
     * Loader callback: translates the requested TO status into a page index and moves the pager
     * there.
     */
    override fun onButtonClicked(toStatus: STLoaderTOStatus) {
        dataBinding.viewPager.currentItem = viewModel.getFragmentIndex(toStatus)
    }

    /**
     * Dashboard callback: jumps to the page that matches the tapped card's summary status.
     */
    override fun onShipmentCardClicked(summaryStatus: STSummaryStatus) {
        Log.d(TAG, "onShipmentCardClicked: IKT-summaryStatus: $summaryStatus")
        setCurrentPageTo(summaryStatus)
    }

    /**
     * Builds a high-priority, auto-cancelling notification that opens the login screen in a fresh
     * task. Every call uses id 0, so each new notification replaces the previous one. On API 23+
     * the pending intent is immutable, and on API 26+ the channel is created before posting.
     */
    private fun createNotification(title: String, msg: String) {
        val context = STMainApplication.getInstance()
        val notification_id = 0
        val intent = Intent(context, STLoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val pendingIntent: PendingIntent

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        val notificationBuilder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(msg)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)

        val notificationManager: NotificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val notificationChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, importance)
            notificationChannel.description = NOTIFICATION_CHANNEL_DESC
            notificationManager.createNotificationChannel(notificationChannel)
        }
        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        notificationManager.notify(notification_id, notificationBuilder.build())
    }

    /**
     * Shows the text in a long toast with a custom inflated layout, and does nothing while the
     * activity is finishing.
     */
    private fun showGeoFenceEventSuccessToast(text: String) {
        if (this.isFinishing) return

        val li = this.layoutInflater
        val layout = li.inflate(R.layout.sss_toast_thank_you, null)
        val titleLabel = layout.findViewById<View>(R.id.title_label) as TextView
        titleLabel.text = text

        val toast = Toast(this)
        toast.view = layout
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }

    /**
     * Joins the eventDesc of every update with ", " and no trailing separator. For example, three
     * updates A, B and C give "A, B, C", which fills the %s of the geo-fence toast. A null updates
     * list fails the !!.
     */
    private fun getGeofenceEventToastText(eventPayload: STShipmentCreateEventPayload): String {
        val builder = StringBuilder()
        for ((i, item) in eventPayload.updates!!.withIndex()) {
            builder.append(item.eventDesc)
            if (i != (eventPayload.updates!!.size - 1)) {
                builder.append(", ")
            }
        }
        return builder.toString()
    }
}
