/*
 * Lists the pending ping, event or pod queue and keeps its processing going. onResume either moves
 * the pod queue processor on or starts the queue WorkManager work, depending on connectivity and
 * the Wi‑Fi preference. A broadcast receiver is registered in onCreate and unregistered in
 * onDestroy. It stores pod upload status from the processor in the view model and then refreshes
 * the header and the list. The segmented radio group changes viewModel.queueType and reloads
 * viewModel.data, which QueueEventListAdapter draws by item type. When the view model reports an
 * uncleared queue, an alert starts a chain that builds a log payload, creates a Jira issue, runs
 * the HubSpot ticket handler and uploads attachments, and it ends on the feedback-completed
 * screen.
 */
package com.fenvitix.single.ui.activity.queue

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.local.entity.STQueueEntity
import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity
import com.fenvitix.single.data.model.v4.step.STStepProgressItem
import com.fenvitix.single.data.model.v4.support.STQueueType
import com.fenvitix.single.data.model.v4.support.STSupportAttachment
import com.fenvitix.single.data.model.v4.support.STSupportAttachmentType
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.model.v4.support.selfhelp.STPodQueueProcessorBroadcastData
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportAlertSeverity
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSelfHelpInfo
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.payload.STSupportPayload
import com.fenvitix.single.data.remote.model.response.STJiraCreateIssueResponse
import com.fenvitix.single.data.remote.model.response.hubspot.STHubspotCreateTixResponse
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.handler.STLogcatHandler
import com.fenvitix.single.handler.STSupportHubspotTixHandler
import com.fenvitix.single.handler.STSupportJiraAttachmentUploader
import com.fenvitix.single.handler.STSupportSelfHelpHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityQueueLayoutBinding
import com.fenvitix.single.sensor.databinding.QueueListItemBinding
import com.fenvitix.single.sensor.databinding.QueuePodListItemBinding
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STNetworkUtils
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSystemUtils
import com.fenvitix.single.utils.STUtils
import com.squareup.picasso.Picasso
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The STQueueListener implementation lets the sensor service report new queue entries through
 * onQueueAdded. The listener is set in onCreate and cleared in onDestroy, but only when a service
 * instance exists.
 */
class STEventQueueActivity : STBaseActivity<STEventQueueViewModel, ActivityQueueLayoutBinding>(),
    STSensorService.STQueueListener {

    /**
     * Created and registered in setupAndRegisterReceiver. It stays null if registration never
     * happened, and onDestroy checks for that before calling unregisterReceiver.
     */
    private var receiver: STQueueHandlerStatusUpdateReceiver? = null
    /**
     * Assigned in onCreate before setupData runs, because the LiveData observers and the receiver
     * use it with !!.
     */
    private var adapter: QueueEventListAdapter? = null
    /**
     * Taken from the launch intent. When true, segmentedLayout is hidden, so updateUploadLayout
     * never toggles between the instruction label and the radio group.
     */
    private var hideQueueSegmentedController = false
    /**
     * Formats the current time in getQueueDuration so it can be compared with a stored
     * created-date string through STDateUtils.getTimeDiff.
     */
    private val dateTimeFormat: SimpleDateFormat = STDateUtils.getStandardDateTimeFormat()
    /**
     * Starts with one status action. setupAndRegisterReceiver adds the pod upload actions before
     * registering. Broadcasts carrying this first action fall through to the plain list reload in
     * onReceive.
     */
    private val intentFilter: IntentFilter = IntentFilter("com.fenvitix.single.sensor.QUEUE_STATUS_UPDATE_INTENT_FILTER")

    override fun getLayoutRes(): Int {
        return R.layout.activity_queue_layout
    }

    override fun getViewModel(): Class<STEventQueueViewModel> {
        return STEventQueueViewModel::class.java
    }

    /**
     * Whether the fromMain extra is present decides the presentation. A launch from main gets a
     * non-push style and a close button, and any other launch gets push style and a back arrow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setNavigationBarColorRes(R.color.colorPrimary)
        setPushPresentationStyle(intent.hasExtra("fromMain").not())
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)

        // The default is false, so the segmented queue switcher is shown unless the caller asks
        // for it to be hidden.
        hideQueueSegmentedController = intent.getBooleanExtra("EXTRA_HIDE_QUEUE_SEGMENT_CONTROLLER", false)

        // On API 34 and later the typed getSerializableExtra is used. Older releases use the
        // deprecated untyped call with a safe cast, so an extra of the wrong type gives null
        // instead of throwing.
        val queueType: STQueueType? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getSerializableExtra("EXTRA_QUEUE_TYPE", STQueueType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("EXTRA_QUEUE_TYPE") as? STQueueType
        }
        // The sensor, tracking, broadcast and dispatch screens send no EXTRA_QUEUE_TYPE; the view
        // model's default queue is shown then.
        if (queueType != null) viewModel.queueType = queueType
        // The binding gets the view model before the list is set up, so bound layout expressions
        // can read it.
        dataBinding.setViewModel(viewModel)
        // getInstance can return null when the service is not running. In that case no
        // onQueueAdded callbacks arrive, and the list only changes through its LiveData observers.
        if (STSensorService.getInstance() != null) {
            STSensorService.getInstance().setQueueListener(this)
        }
        if (intent.hasExtra("fromMain")) {
            dataBinding.queueBackButton.setBackgroundResource(R.drawable.ic_button_close)
        } else {
            dataBinding.queueBackButton.setBackgroundResource(R.drawable.ic_arrow_back_white)
        }
        // The adapter must exist before setupData, because every observer that setupData attaches
        // calls adapter!!.setData.
        adapter = QueueEventListAdapter()
        dataBinding.queueListView.setAdapter(adapter)
        // With initial set to true, setupData also fills the pending title and subtitle labels and
        // draws the upload header once.
        setupData(initial = true)
        setupAndRegisterReceiver()

        // The view model asks to close by sending the string "Close". Routing it through the back
        // dispatcher makes closing behave like pressing back.
        viewModel.singleLiveEvent.observe(this) {
            if ("Close" == it) {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        setupRadioButton()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so processing restarts each time the user comes back to the
        // screen, not only on first creation.
        processQueue()
    }

    /**
     * Only called once from onCreate. A second call would add the same actions to the shared
     * filter again and overwrite the receiver reference.
     */
    private fun setupAndRegisterReceiver() {
        receiver = STQueueHandlerStatusUpdateReceiver()

        // Each of these actions is handled by a case in
        // STQueueHandlerStatusUpdateReceiver.onReceive. All of them except podUploadDidProgressing
        // expect a STPodQueueProcessorBroadcastData extra; podUploadDidFailedOffline does not read
        // one.
        intentFilter.addAction("podUploadDidStarted")
        intentFilter.addAction("podUploadCountDidUpdated")
        intentFilter.addAction("podUploadDidFinished")
        intentFilter.addAction("podUploadOnWiFiOnly")
        intentFilter.addAction("podUploadDidProgressing")
        intentFilter.addAction("podUploadDidFailedOffline")
        registerReceiverCompat(receiver!!, intentFilter)
    }

    /**
     * The pod queue is handed to its processor without any connectivity check. Other queue types
     * start WorkManager work only when connected, and only on Wi‑Fi if Wi‑Fi mode is on. For
     * example, with Wi‑Fi mode on and a cellular-only connection, nothing is started.
     */
    private fun processQueue() {
        if (viewModel.queueType === STQueueType.pod) {
            viewModel.podQueueProcessor.proceed()
        } else if (STSystemUtils.isConnected(applicationContext)) {
            if (STUserPreference.isWiFiMode(applicationContext)) {
                if (STSystemUtils.isWiFiConnection(applicationContext)) {
                    val workManager = WorkManager.getInstance(this)
                    observeQueueWorkManager(workManager)
                }
            } else {
                val workManager = WorkManager.getInstance(this)
                observeQueueWorkManager(workManager)
            }
        }
    }

    /**
     * Ping and event both reload through setupQueueList after queueType is set, and the photo
     * button switches to the pod list. The listener only fires on user changes after this call,
     * not for the initial state.
     */
    private fun setupRadioButton() {
        dataBinding.segmentedLayout.visibility = when (hideQueueSegmentedController) {
            true -> View.GONE
            false -> View.VISIBLE
        }
        dataBinding.radioGroup.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.pingRadioButton -> {
                    viewModel.queueType = STQueueType.ping
                    setupQueueList()
                }
                R.id.eventRadioButton -> {
                    viewModel.queueType = STQueueType.event
                    setupQueueList()
                }
                R.id.photoRadioButton -> {
                    viewModel.queueType = STQueueType.pod
                    setupPodQueue()
                }
            }
        }
    }

    /**
     * WorkManager's LiveData keeps the observer active for the activity's lifecycle. Each emission
     * with a null or empty list, meaning no work tagged QUEUE_WORKER_TAG is known, starts the
     * queue work through the view model.
     */
    private fun observeQueueWorkManager(workManager: WorkManager) {
        val workInfos: LiveData<List<WorkInfo>> = workManager.getWorkInfosByTagLiveData("QUEUE_WORKER_TAG")
        workInfos.observe(this) { workInfo ->
            if (workInfo.isNullOrEmpty()) {
                viewModel.startQueueWorkManager()
            }
        }
    }

    /**
     * Clearing the queue listener stops the service from calling onQueueAdded on this destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (STSensorService.getInstance() != null) {
            STSensorService.getInstance().setQueueListener(null)
        }
        val receiver = this.receiver
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
    }

    /**
     * Only the READ_PHONE_STATE entry is acted on here; every other result goes only to the base
     * class. A grant continues the log-sending chain that checkPhoneStatePermission began, and a
     * denial shows a translated toast.
     */
    override fun handlePermissionResult(permissions: Map<String, Boolean>) {
        super.handlePermissionResult(permissions)
        for (permission in permissions.entries) {
            if ("android.permission.READ_PHONE_STATE" == permission.key) {
                if (permission.value) {
                    Log.d(TAG, "handlePermissionResult: IKT-access phone state: granted by user")
                    prepareForSendingLogs()
                } else {
                    Log.d(TAG, "handlePermissionResult: IKT-access phone state: not granted by user")
                    Toast.makeText(this, viewModel.getTranslation("phone_state_not_granted_toast"), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * The loader is chosen from the current queueType. The receiver calls this with initial set to
     * false, so it only reloads the list and leaves the labels and header to the receiver's own
     * calls.
     */
    private fun setupData(initial: Boolean) {
        if (viewModel.queueType === STQueueType.pod) {
            setupPodQueue()
        } else {
            setupQueueList()
        }
        if (initial) {
            viewModel.initPendingTitleAndSubtitleLabelsText()
            updateUploadLayout()
        }
    }

    private fun setupQueueList() {
        // LiveData.observe must be called on the main thread. onQueueAdded may come from the
        // service on another thread, and in that case this call does nothing at all.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            val ping: LiveData<List<STQueueEntity>> = viewModel.loadQueueData()
            // Each call adds a new observer to the LiveData returned by loadQueueData. Every
            // emission replaces viewModel.data completely with the latest list.
            ping.observe(this) { queue ->
                if (queue != null) {
                    viewModel.data.clear()
                    viewModel.data.addAll(queue)
                    // setData copies viewModel.data into the adapter's own list. Later changes to
                    // viewModel.data only show after the next setData.
                    adapter!!.setData(viewModel.data)
                    // An empty result hides the list and shows noQueueLayout with the view model's
                    // empty-queue text. A non-empty result does the opposite.
                    if (viewModel.data.isNotEmpty()) {
                        dataBinding.queueListView.visibility = View.VISIBLE
                        dataBinding.noQueueLayout.visibility = View.GONE
                    } else {
                        dataBinding.queueListView.visibility = View.GONE
                        dataBinding.noQueueLayout.visibility = View.VISIBLE
                        dataBinding.noQueueLabel.text = viewModel.noQueueLabelText()
                    }
                }
                // The title is refreshed on every emission, including a null one, which leaves the
                // list untouched.
                dataBinding.queuedEventTitle.text = viewModel.titleText
            }
        }
    }

    /**
     * POD entries are mapped to STStepProgressItem, so the adapter draws them with the pod layout
     * and a progress bar. No main-thread check is made here, unlike setupQueueList.
     */
    private fun setupPodQueue() {
        viewModel.loadShipmentPod().observe(this) { podList ->
            if (podList != null) {
                viewModel.data.clear()
                viewModel.data.addAll(
                    podList.map { it.toStepProgressItem() }
                )
                adapter!!.setData(viewModel.data)
                if (viewModel.data.isNotEmpty()) {
                    dataBinding.queueListView.visibility = View.VISIBLE
                    dataBinding.noQueueLayout.visibility = View.GONE
                } else {
                    dataBinding.queueListView.visibility = View.GONE
                    dataBinding.noQueueLayout.visibility = View.VISIBLE
                    dataBinding.noQueueLabel.text = viewModel.noQueueLabelText()
                }
            }
            dataBinding.queuedEventTitle.text = viewModel.titleText
        }
    }

    /**
     * The header reads viewModel.layoutData, which the receiver recomputes with setupLayoutData
     * before calling this. Every call whose uncleared-queue check passes shows the alert again.
     */
    private fun updateUploadLayout() {
        dataBinding.podImageView.setImageResource(viewModel.layoutData.iconResource)
        dataBinding.uploadTitleLabel.text = viewModel.layoutData.title
        dataBinding.uploadSubtitleLabel.text = viewModel.layoutData.subtitle
        if (viewModel.shouldShowUnclearedQueueAlert()) {
            showUnclearedQueueAlertIfApplicable()
        }
        if (dataBinding.segmentedLayout.visibility == View.VISIBLE) {
            // While an upload is running, the radio group is replaced by the instruction label, so
            // the queue type cannot be switched until a later broadcast reports the upload has
            // stopped.
            if (viewModel.podQueueProcessorBroadcastData.isUploading) {
                dataBinding.instructionLabel.visibility = View.VISIBLE
                dataBinding.radioGroup.visibility = View.GONE
            } else {
                dataBinding.instructionLabel.visibility = View.GONE
                dataBinding.radioGroup.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The positive button starts the permission check that leads to sending logs. The negative
     * button's empty lambda only lets the dialog close.
     */
    private fun showUnclearedQueueAlertIfApplicable() {
        STAlertDialog.Builder(this)
            .setTitle(viewModel.getTranslation("uncleared_q"))
            .setMessage(viewModel.getTranslation("uncleared_q_msg"))
            .setPositiveButton(STLabelProvider.getInstance().getStringValue("send_app_logs")) {
                checkPhoneStatePermission()
            }
            .setNegativeButton(STLabelProvider.getInstance().getStringValue("close_text")) { }
            .create()
            .show()
    }

    /**
     * When a rationale should be shown, a toast appears and the request is launched too. Otherwise
     * the request result arrives in handlePermissionResult, which continues to
     * prepareForSendingLogs when the permission is granted.
     */
    private fun checkPhoneStatePermission() {
        val grant = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE)
        Log.d(TAG, "IKT-checkPhoneStatePermission: $grant")
        if (grant != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_PHONE_STATE)) {
                Log.d(TAG, "IKT-checkPhoneStatePermission permission NOT granted")
                Toast.makeText(this, "Read phone state permission required", Toast.LENGTH_SHORT).show()
                this.permissionActivityResultLauncher.launch(arrayOf(android.Manifest.permission.READ_PHONE_STATE))
            } else {
                Log.d(TAG, "IKT-checkPhoneStatePermission permission NOT granted - request permission")
                this.permissionActivityResultLauncher.launch(arrayOf(android.Manifest.permission.READ_PHONE_STATE))
            }
        } else {
            // With the permission already held, no request is launched, and the flow goes straight
            // to building and sending the log payload.
            Log.d(TAG, "IKT-checkPhoneStatePermission permission granted")
            prepareForSendingLogs()
        }
    }

    /**
     * The steps run in order: a finishing-activity guard, a network check, then a location check
     * that passes if either fine or coarse location is granted. Only then is the log payload built
     * through STLogcatHandler.
     */
    private fun prepareForSendingLogs() {
        if (isFinishing) return
        if (STNetworkUtils.isNetworkConnected(this)) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                Log.d(TAG, "sendEmailLog: TRG-access to location permission required")
                Toast.makeText(this, "Permission to access location service is required", Toast.LENGTH_SHORT).show()
            } else {
                val sentLD: LiveData<STResource<STSupportPayload>> = STLogcatHandler
                    .getLogForCreatingIssue(viewModel.logRepository, viewModel.sendLogDesc())
                // The observer can see LOADING, SUCCESS and ERROR. The HUD is shown on LOADING and
                // dismissed on both end states.
                sentLD.observe(this) { resource ->
                    when (resource.status) {
                        STNetworkRequestStatus.LOADING -> {
                            STUtils.showHudWithHandling(this, hud)
                        }
                        STNetworkRequestStatus.SUCCESS -> {
                            STUtils.dismissHudWithHandling(this, hud)
                            if (resource.data != null) {
                                try {
                                    // shouldSendLog is reset before createJiraIssue. A later
                                    // SUCCESS emission from the same LiveData therefore cannot
                                    // create a second issue.
                                    if (viewModel.shouldSendLog) {
                                        viewModel.shouldSendLog = false
                                        createJiraIssue(resource.data!!)
                                    }
                                } catch (e: ActivityNotFoundException) {
                                    Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(this, viewModel.getProblemText(), Toast.LENGTH_SHORT).show()
                            }
                        }
                        STNetworkRequestStatus.ERROR -> {
                            STUtils.dismissHudWithHandling(this, hud)
                            Toast.makeText(this, viewModel.getProblemText(), Toast.LENGTH_SHORT).show()
                        }
                        else -> {}
                    }
                }
            }
        } else {
            Toast.makeText(this, "Not online!", Toast.LENGTH_SHORT).show()
        }
    }

    private fun createJiraIssue(data: STSupportPayload) {
        // An issue counts as created only on SUCCESS with a non-null code and data and a code of
        // 201. Any other code, for example 200, shows the problem toast, and ERROR shows the
        // message from the resource.
        viewModel.createJiraIssue(data).observe(this) { resource ->
            when (resource.status) {
                STNetworkRequestStatus.LOADING -> {
                    STUtils.showHudWithHandling(this, hud)
                }
                STNetworkRequestStatus.SUCCESS -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    if (resource.data?.code != null && resource.data?.data != null) {
                        when (resource.data!!.code) {
                            201 -> {
                                Log.d(TAG, "createIssue: success creating new issue!")
                                // The HubSpot handler is started before the attachment upload.
                                createHubspotTixIfApplicable(data, resource.data!!.data)
                                onIssueCreated(resource.data!!.data!!.id, data)
                            }
                            else -> {
                                Toast.makeText(this, viewModel.getProblemText(), Toast.LENGTH_SHORT).show()
                            }
                        }
                    } else {
                        Toast.makeText(this, viewModel.getProblemText(), Toast.LENGTH_SHORT).show()
                    }
                }
                STNetworkRequestStatus.ERROR -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    Toast.makeText(this, resource.message, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }

    /**
     * Hands the created Jira issue to the HubSpot ticket handler, which decides whether a ticket is created.
     */
    private fun createHubspotTixIfApplicable(supportPayload: STSupportPayload, jiraResponse: STJiraCreateIssueResponse?) {
        // The handler is updated with the payload and Jira response before the callback is set and
        // execute runs. Every callback only logs, so the ticket outcome never changes the screen.
        viewModel.updateHubspotTixHandler(supportPayload, jiraResponse)
        viewModel.hubspotTixHandler.setCallback(object : STSupportHubspotTixHandler.STSupportHubspotTixHandlerCallback {
            override fun onHubspotTixDidCreated(response: STHubspotCreateTixResponse, statusCode: Int) {
                Log.d(TAG, "onHubspotTixDidCreated: IKT-hubspot tix created successfully!")
            }

            override fun onHubspotTixDidFailure(message: String, statusCode: Int) {
                Log.d(TAG, "onHubspotTixDidFailure: IKT-failed to create hubspot tix: $message")
            }

            override fun onInternalJiraTix() {
                Log.d(TAG, "onInternalJiraTix: IKT-no hubspot tix created as this is internal JIRA issue.")
            }

            override fun onAddingNoteDidSuccess() {
                Log.d(TAG, "onAddingNoteDidSuccess: IKT-note added to hubspot tix!")
            }

            override fun onAddingNoteDidFailed(message: String) {
                Log.d(TAG, "onAddingNoteDidFailed: IKT-failed to add note to hubspot tix: $message")
            }
        })
        viewModel.hubspotTixHandler.execute()
    }

    /**
     * The view model is told about the issue first. Then the uploader receives the payload, the
     * Jira repository and a callback that drives the HUD and the closing segue.
     */
    private fun onIssueCreated(issueId: String?, supportPayload: STSupportPayload) {
        viewModel.onIssueCreated(issueId, supportPayload)
        val callback = object : STSupportJiraAttachmentUploader.STSupportJiraAttachmentUploaderCallback {
            override fun onAttachmentUploading(attachment: STSupportAttachment) {
                // The HUD label depends on the attachment type. A log attachment says it is
                // uploading a log, and any other type is reported as a screenshot.
                hud.setLabel(
                    when (attachment.type) {
                        STSupportAttachmentType.log -> "Uploading log..."
                        else -> "Uploading screenshot..."
                    }
                )
                STUtils.showHudWithHandling(this@STEventQueueActivity, hud)
            }

            override fun onAttachmentUploadStarted() {
                // no-op
            }

            // One successful attachment only dismisses the HUD; the completed screen opens from
            // onAttachmentUploadFinished. After a failure, the completed screen opens right away.
            override fun onAttachmentUploadSuccess(attachment: STSupportAttachment) {
                STUtils.dismissHudWithHandling(this@STEventQueueActivity, hud)
            }

            override fun onAttachmentUploadFailed(attachment: STSupportAttachment) {
                STUtils.dismissHudWithHandling(this@STEventQueueActivity, hud)
                STSegue.feedbackAssistantCompletedSegue(this@STEventQueueActivity)
            }

            override fun onAttachmentUploadFinished() {
                STUtils.dismissHudWithHandling(this@STEventQueueActivity, hud)
                STSegue.feedbackAssistantCompletedSegue(this@STEventQueueActivity)
            }
        }
        STSupportJiraAttachmentUploader(supportPayload, viewModel.jiraRepository, callback).proceed()
    }

    /**
     * This reloads the list through setupQueueList, whose main-thread check ignores calls that
     * come from other threads.
     */
    override fun onQueueAdded(queueInfo: STQueueEntity) {
        setupQueueList()
    }

    /**
     * Only the largest whole unit is shown, with seconds as the unit of timeDiff. For example,
     * 90061 gives dayDiff 1, so "1" plus the translated days label. 5400 gives 0 days and 1 hour.
     * 45 gives 0 minutes, so "45" plus the seconds label.
     */
    private fun getQueueDuration(createdDateF: String): String {
        val cDate = Date()
        val fDate = dateTimeFormat.format(cDate)
        val timeDiff = STDateUtils.getTimeDiff(createdDateF, fDate)
        val dayDiff = timeDiff / 86400
        val hourDiff = timeDiff % 86400 / 3600
        val minuteDiff = timeDiff % 3600 / 60
        var queueDuration = ""
        queueDuration += if (dayDiff >= 1) {
            String.format("%s %s", dayDiff, viewModel.getTranslation("text_days"))
        } else if (hourDiff >= 1) {
            String.format("%s %s", hourDiff, viewModel.getTranslation("text_hours"))
        } else if (minuteDiff >= 1) {
            String.format("%s %s", minuteDiff, viewModel.getTranslation("text_minutes"))
        } else {
            String.format("%s %s", timeDiff, viewModel.getTranslation("text_seconds"))
        }
        return queueDuration
    }

    /**
     * Rows can hold three item types, chosen by a runtime type check in getView. Each call
     * inflates and binds a new row view; convertView is not reused.
     */
    private inner class QueueEventListAdapter : BaseAdapter() {
        private val mObjectList: MutableList<Any> = ArrayList()

        /**
         * The adapter keeps its own copy of the list, so later changes to the caller's list do not
         * reach the rows until setData is called again.
         */
        fun setData(data: MutableList<Any>) {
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

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = getItem(position)
            when (item) {
                is STQueueEntity -> {
                    // bind returns null when the inflated layout is not a data-binding layout.
                    // error then throws IllegalStateException rather than going on without a
                    // binding.
                    val itemBinding = DataBindingUtil.bind<QueueListItemBinding>(
                        this@STEventQueueActivity.layoutInflater.inflate(R.layout.queue_list_item, parent, false)
                    ) ?: error("Required value was null.")

                    // The first character of the tag is upper-cased, so "event" with shipment
                    // number 12 becomes "Event - 12". substring(0, 1) throws on an empty tag.
                    val queueName = item.tag.substring(0, 1).uppercase(Locale.getDefault()) + item.tag.substring(1)
                    val shipmentNbr = if (item.shipmentNbr.isNullOrEmpty()) "" else " - " + item.shipmentNbr
                    val name = String.format("%s%s", queueName, shipmentNbr)
                    itemBinding.queueNameLabel.text = name
                    // The created date is expected as date, "T", time. The split gives the date
                    // part for the readable formatter and the time part, and strDate[1] throws if
                    // the T is missing.
                    val fDate = item.createdDate.replace("T", " ")
                    val strDate: Array<String> = item.createdDate.split("T").dropLastWhile { it.isEmpty() }.toTypedArray()
                    itemBinding.queueDateLabel.text = String.format("%s %s", STUtils.getHumanReadableDateFormat(strDate[0], this@STEventQueueActivity), strDate[1])
                    itemBinding.shipmentNumberLabel.text = getQueueDuration(fDate)
                    return itemBinding.root
                }
                is STStepProgressItem -> {
                    val itemBinding = DataBindingUtil.bind<QueuePodListItemBinding>(
                        this@STEventQueueActivity.layoutInflater.inflate(R.layout.queue_pod_list_item, parent, false)
                    ) ?: error("Required value was null.")

                    // The photo is loaded from its local file path, scaled to fit and
                    // center-cropped, with a placeholder drawable shown until loading finishes.
                    Picasso.get()
                        .load(File(item.path))
                        .fit()
                        .centerCrop()
                        .placeholder(R.drawable.ic_placeholder)
                        .into(itemBinding.podImageView)
                    itemBinding.queueNameLabel.text = item.title
                    val createdDate = item.podCreatedDate
                    val strDate: Array<String> = createdDate.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()
                    itemBinding.queueDateLabel.text = String.format("%s %s", STUtils.getHumanReadableDateFormat(strDate[0], this@STEventQueueActivity), strDate[1])
                    itemBinding.shipmentNumberLabel.text = getQueueDuration(createdDate)
                    // toInt drops any fractional part of the progress value, so 42.9 shows as 42.
                    itemBinding.progressBar.progress = item.progress.toInt()
                    return itemBinding.root
                }
                else -> {
                    // This branch assumes every other item is STShipmentPhotoEntity. Anything else
                    // throws ClassCastException here.
                    item as STShipmentPhotoEntity
                    val itemBinding = DataBindingUtil.bind<QueuePodListItemBinding>(
                        this@STEventQueueActivity.layoutInflater.inflate(R.layout.queue_pod_list_item, parent, false)
                    ) ?: error("Required value was null.")

                    Picasso.get()
                        .load(File(item.path))
                        .fit()
                        .centerCrop()
                        .placeholder(R.drawable.ic_placeholder)
                        .into(itemBinding.podImageView)
                    itemBinding.queueNameLabel.text = item.category
                    val createdDate = item.createdDate
                    // Pod dates are expected as date, a space, then time. strDate[1] throws when
                    // no space is present.
                    val strDate: Array<String> = createdDate.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()
                    itemBinding.queueDateLabel.text = String.format("%s %s", STUtils.getHumanReadableDateFormat(strDate[0], this@STEventQueueActivity), strDate[1])
                    itemBinding.shipmentNumberLabel.text = getQueueDuration(createdDate)
                    return itemBinding.root
                }
            }
        }
    }

    /**
     * Each handled action returns early. Only intents whose action matches none of the cases, such
     * as the filter's base action, reach the list reload at the end.
     */
    private inner class STQueueHandlerStatusUpdateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != null) {
                when (intent.action) {
                    "podUploadDidProgressing" -> {
                        val processorBroadcastData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            intent.getParcelableExtra("STPodQueueProcessor.EXTRA_POD_QUEUE_PROCESSOR_DATA", STPodQueueProcessorBroadcastData::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            intent.getParcelableExtra("STPodQueueProcessor.EXTRA_POD_QUEUE_PROCESSOR_DATA") as? STPodQueueProcessorBroadcastData
                        }
                        val progress = processorBroadcastData?.progress

                        // A missing extra passes a null progress to the view model.
                        // notifyDataSetChanged then redraws the rows, which read each item's
                        // progress again.
                        viewModel.updateUploadProgress(progress)
                        adapter!!.notifyDataSetChanged()
                        return
                    }
                    "podUploadDidFinished",
                    "podUploadDidStarted",
                    "podUploadCountDidUpdated",
                    "podUploadOnWiFiOnly" ->
                    {
                        val processorBroadcastData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            intent.getParcelableExtra("STPodQueueProcessor.EXTRA_POD_QUEUE_PROCESSOR_DATA", STPodQueueProcessorBroadcastData::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            intent.getParcelableExtra("STPodQueueProcessor.EXTRA_POD_QUEUE_PROCESSOR_DATA") as? STPodQueueProcessorBroadcastData
                        }
                        // These four actions need the processor extra, and the !! throws if it is
                        // missing. The data is stored even when another queue is shown, so
                        // updateUploadLayout can read isUploading later.
                        viewModel.podQueueProcessorBroadcastData = processorBroadcastData!!

                        // The header and list are redrawn only while the pod queue is shown.
                        // setupData is called with initial false, so the pending labels are not
                        // reset.
                        if (viewModel.queueType === STQueueType.pod) {
                            viewModel.setupLayoutData()
                            updateUploadLayout()
                            setupData(initial = false)
                        }
                        return
                    }
                    "podUploadDidFailedOffline" -> {
                        if (viewModel.queueType === STQueueType.pod) {
                            viewModel.setupLayoutData()
                            updateUploadLayout()

                            // The self-help alert is skipped while the activity is finishing, so
                            // no dialog is shown for a screen that is closing.
                            if (this@STEventQueueActivity.isFinishing.not()) {
                                val info = STSupportSelfHelpInfo(
                                    this@STEventQueueActivity,
                                    STIssueIdString.noInternetConnection,
                                    STSupportAlertSeverity.danger,
                                    viewModel.getTranslation("offline_text"),
                                    viewModel.getTranslation("no_internet_connection_label")
                                )
                                val helper = STSupportSelfHelpHandler.from(info)
                                helper.showAlert()
                            }
                        }
                        return
                    }
                }

                Log.d(TAG, "onReceive: IKT-Got QueueHandler broadcast")
                setupQueueList()
            }
        }
    }

    companion object {
        /**
         * This is the log tag used by every Log.d call in this activity and its inner classes.
         */
        const val TAG = "STEventQueueActivity"
        private const val MY_PERMISSIONS_REQUEST_PHONE_STATE = 2
    }
}
