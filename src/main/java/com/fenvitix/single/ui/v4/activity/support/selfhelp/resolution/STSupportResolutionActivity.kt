/*
 * Shows one self-help resolution as HTML and asks whether it solved the user's issue, then runs
 * the chain that sends logs to support when it did not. Button taps arrive as view-model events.
 * Yes records the issue as resolved. No records it as unresolved and offers to send logs. Sending
 * logs first checks the phone-state permission, then either collects logs directly or opens the
 * send-logs screen, whose result re-enters the chain through handleActivityResult. The chain then
 * builds the payload, attaches pending photos, adds queue data, creates the support issue, starts
 * the Hubspot ticket handler and uploads attachments. A broadcast receiver registered on each
 * resume switches the screen to the yes/no question once an upload has completed, and it sets
 * logHasBeenSent, which decides what a later No tap shows.
 */
package com.fenvitix.single.ui.v4.activity.support.selfhelp.resolution

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.v4.support.STIssueInfo
import com.fenvitix.single.data.model.v4.support.STQueueType
import com.fenvitix.single.data.model.v4.support.STSendLogUserInfo
import com.fenvitix.single.data.model.v4.support.STSupportAttachment
import com.fenvitix.single.data.model.v4.support.STSupportAttachmentType
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.model.payload.STSupportPayload
import com.fenvitix.single.data.remote.model.response.STJiraCreateIssueResponse
import com.fenvitix.single.data.remote.model.response.hubspot.STHubspotCreateTixResponse
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.handler.STLogcatHandler
import com.fenvitix.single.handler.STSupportHubspotTixHandler
import com.fenvitix.single.handler.STSupportJiraAttachmentUploader
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivitySupportResolutionBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STNetworkUtils
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STUtils

/**
 * Binds STSupportResolutionViewModel to the activity_support_resolution layout through the generic
 * base activity, and uses the base class's hud, permission launcher and activity result launcher.
 */
class STSupportResolutionActivity : STBaseActivity<STSupportResolutionViewModel, ActivitySupportResolutionBinding>(){

    /**
     * Holds the currently registered receiver so the next resume and onDestroy can unregister that
     * exact instance.
     */
    private var receiver: SupportResolutionReceiver? = null
    /**
     * Becomes true only when the upload-completed broadcast arrives, and stays true for the life
     * of the activity; onNoButtonTapped reads it to choose between its two alerts.
     */
    private var logHasBeenSent = false

    override fun getLayoutRes(): Int = R.layout.activity_support_resolution

    override fun getViewModel(): Class<STSupportResolutionViewModel> = STSupportResolutionViewModel::class.java

    override


    /**
     * Sets the navigation bar colour and push presentation before super.onCreate. The intent
     * extras are copied into the view model by setupViewModel before observeData asks the view
     * model for the resolution HTML.
     */
    fun onCreate(savedInstanceState: Bundle?) {
        setNavigationBarColorRes(R.color.colorPrimary)

        // The same EXTRA_TRANSITION_PUSH flag also chooses the back-button icon in setupView, with
        // a default of false.
        setPushPresentationStyle(intent.getBooleanExtra("EXTRA_TRANSITION_PUSH", false))

        super.onCreate(savedInstanceState)

        STMainApplication.getInstance().addActivity(this)

        dataBinding!!.viewModel = viewModel
        setupView()
        setupViewModel()
        observeViewModelEvent()
        observeData()
        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    override fun onResume() {
        super.onResume()
        // A new receiver is built and registered on every resume; setupReceiver first drops the
        // previous one.
        setupReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the last registered receiver exists at this point, because each resume replaced the
        // one before it.
        receiver?.let { unregisterReceiver(it)}
    }

    /**
     * The action string given to the filter must match the one checked in onReceive, or the
     * broadcast is never handled.
     */
    private fun setupReceiver() {
        // drop the receiver of the previous resume before registering a new one
        receiver?.let { unregisterReceiver(it) }
        receiver = SupportResolutionReceiver()
        val filter = IntentFilter("com.fenvitix.single.sensor.SUPPORT_UPLOAD_COMPLETED_FILTER")
        registerReceiverCompat(receiver!!, filter)
    }

    private inner class SupportResolutionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Checks the action again, so an intent with any other action is ignored even if it
            // reaches this receiver.
            if (intent.action == "com.fenvitix.single.sensor.SUPPORT_UPLOAD_COMPLETED_FILTER") {
                logHasBeenSent = true
                // showYesNoLayout runs only while the yes/no row is hidden. A second broadcast
                // therefore only sets the flag again and does not rewrite the question text.
                if (dataBinding!!.yesNoLayout.visibility == View.GONE) {
                    showYesNoLayout()
                }
            }
        }
    }

    /**
     * A pushed screen gets a back arrow and any other presentation gets a close icon. Both icons
     * are tinted white.
     */
    private fun setupView() {
        if (intent.getBooleanExtra("EXTRA_TRANSITION_PUSH",false)) {
            dataBinding!!.backButton.background = STUtils.changeDrawableColor(
                this,
                R.drawable.ic_arrow_back_white,
                R.color.white
            )
        } else {
            dataBinding!!.backButton.background = STUtils.changeDrawableColor(
                this,
                R.drawable.ic_button_close,
                R.color.white
            )
        }
    }

    /**
     * Taking substring(3) of a colour string such as "#ff123456" drops three characters and leaves
     * "123456".
     */
    private fun setupViewModel() {
        // text color without the leading "#" and alpha
        viewModel!!.textColor = (
            resources.getString(R.color.colorText).substring(3)
        )
        // On API 34 and above the typed getter is used. Older versions use the untyped getter with
        // a safe cast, so a missing or mismatched extra gives null rather than an exception.
        viewModel!!.issueId = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.getSerializableExtra("extra_issue_id", STIssueIdString::class.java)
            } else {
                intent.getSerializableExtra("extra_issue_id") as? STIssueIdString
            }
        )
        // Uses the same API split as issueId, here for the parcelable issue info.
        viewModel!!.issueInfo = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.getParcelableExtra("extra_issue_info", STIssueInfo::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("extra_issue_info") as? STIssueInfo
            }
        )
    }

    private fun observeViewModelEvent() {
        // Four events are mapped to handlers. Any other event value falls into the empty else
        // branch and is ignored.
        viewModel!!.singleLiveEvent.observe(this) { viewModelEvent ->
            when (viewModelEvent) {
                ST.SupportResolutionEvent.onYesButtonClicked -> {
                    showWonderfulAlert()
                }

                ST.SupportResolutionEvent.onNoButtonClicked -> {
                    onNoButtonTapped()
                }

                ST.SupportResolutionEvent.onSendLogButtonClicked -> {
                    onSendLogButtonClicked()
                }

                ST.SupportResolutionEvent.onCloseButtonClicked -> {
                    onCloseButtonClicked()
                }

                else -> {}
            }
        }
    }

    /**
     * When the view model asks for the queue segue, this opens the queue activity for
     * STQueueType.pod and closes this screen. Otherwise it enters the permission-gated log flow.
     */
    private fun onSendLogButtonClicked() {
        if (viewModel!!.shouldDoQueueActivitySegue()) {
            STSegue.startQueueActivity(this, true, STQueueType.pod)
            finish()
        } else {
            checkPhoneStatePermission()
        }
    }

    private fun observeData() {
        // Each HTML value emitted by the view model redraws the whole screen through updateView.
        viewModel!!.loadResolution().observe(this) { html ->
            updateView(html)
        }
    }

    private fun updateView(html: String) {
        Log.d(TAG, "updateView: IKT-html: $html")
        // The HTML string is passed to loadData as inline content with a UTF-8 charset, and the
        // background is set to the app colour afterwards.
        dataBinding!!.webView.loadData(html, "text/html; charset=utf-8", "UTF-8")
        dataBinding!!.webView.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.appBackground
            )
        )

        // viewModel.issue must be non-null by the time HTML arrives, because the title read uses a
        // non-null assertion.
        dataBinding!!.titleLabel.text = viewModel!!.issue!!.issue
        // The initial visibility of the yes/no row and the send-log button, and the question text,
        // all come from the view model. The receiver path can later override them through
        // showYesNoLayout.
        dataBinding!!.yesNoLayout.visibility = viewModel!!.yesNoLayoutVisibility()
        dataBinding!!.sendLogButton.visibility = viewModel!!.sendLogButtonVisibility()
        dataBinding!!.questionLabel.text = viewModel!!.questionLabelText()
    }

    /**
     * The issue is recorded as resolved before the dialog is built, so the result is recorded even
     * if the user never taps close. Close then goes back through the dispatcher, as the close
     * button does.
     */
    private fun showWonderfulAlert() {
        // Mark the issue as resolved by the user
        viewModel!!.updateIssueResolution(true)

        STAlertDialog.Builder(this)
            .setTitle(viewModel!!.getTranslation("great"))
            .setMessage(viewModel!!.getTranslation("happy_issue_resolved"))
            .setNegativeButton(STLabelProvider.getInstance().getStringValue("close_text")) {
                onBackPressedDispatcher.onBackPressed()
            }
            .create()
            .show()
    }

    /**
     * The dialog is chosen by whether the issue has resolutions. With resolutions, the user may
     * send logs now or later; the later button runs no action of its own. Without resolutions, its
     * single button leads only to sending logs.
     */
    private fun showSendLogAlert() {
        // Display options regarding the send log
        val alertMessage = viewModel!!.noAlertTitleAndMessage()
        if (viewModel!!.issue!!.resolutions != null) {
            STAlertDialog.Builder(this)
                .setTitle(alertMessage.first)
                .setMessage(alertMessage.second)
                .setPositiveButton(
                    STLabelProvider.getInstance()
                    .getStringValue("yes_sending_logs")
                ) {
                    checkPhoneStatePermission()
                }
                .setNegativeButton(
                    STLabelProvider.getInstance()
                    .getStringValue("no_send_logs_later")
                ) {
                }
                .create()
                .show()
        } else {
            STAlertDialog.Builder(this)
                .setTitle(alertMessage.first)
                .setMessage(alertMessage.second)
                .setNegativeButton(
                    STLabelProvider.getInstance().getStringValue("send_logs")
                ) {
                    checkPhoneStatePermission()
                }
                .create()
                .show()
        }
    }

    /**
     * Used in place of showSendLogAlert when the upload-completed broadcast has already arrived in
     * this activity.
     */
    private fun showAlertOnNoTappedAfterSendingLogs()
    {
        STAlertDialog.Builder(this)
            .setTitle(viewModel!!.getTranslation("oh_no"))
            .setMessage(viewModel!!.getTranslation("sorry_res_not_work_logs_sent"))
            .setNegativeButton(STLabelProvider.getInstance().getStringValue("close_text")) {
                checkPhoneStatePermission()
            }
            .create()
            .show()
    }


    private fun onNoButtonTapped() {
        // The unresolved result is recorded first, whichever alert follows.
        viewModel!!.updateIssueResolution(false)
        if (logHasBeenSent) {
            showAlertOnNoTappedAfterSendingLogs()
        } else {
            showSendLogAlert()
        }
    }

    // SECTION: LOG HANDLING
    private fun provideLogs() {
        // A logged-in user goes straight to collecting logs. Anyone else is sent to the send-logs
        // screen through activityResultLauncher, and its answer comes back in
        // handleActivityResult, which also ends in prepareForSendingLogs.
        if (STUserPreference.isLogin(this))
        {
            prepareForSendingLogs()
        }
        else
        {
            STSegue.sendLogsSegue(this, activityResultLauncher)
        }
    }

    private fun prepareForSendingLogs() {
        // Also reached from an activity result, so it stops silently if the activity is already
        // finishing.
        if (isFinishing) return
        if (!STNetworkUtils.isNetworkConnected(this)) {
            Toast.makeText(this, "Not online!", Toast.LENGTH_SHORT).show()
        } else {
            // Stops only when both location permissions are denied. For example, granted coarse
            // with denied fine still lets the flow continue.
            if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                            PackageManager.PERMISSION_GRANTED) &&
                (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                            PackageManager.PERMISSION_GRANTED)
            ) {
                Log.d(TAG, "sendEmailLog: TRG-access to location permission required")
                Toast.makeText(this, "Permission to access location service is required", Toast.LENGTH_SHORT).show()
                return
            }

            // The view model is updated for the logged-in case before the log request is built
            // from its title and sendLogsDesc.
            viewModel!!.updateSendLogForLoginUser()
            val liveData = STLogcatHandler.getLogForSelfHelp(
                viewModel!!.logRepository,
                viewModel!!.titleForSendingLogs(),
                viewModel!!.sendLogsDesc
            )
            // This is the first of four chained LiveData stages: log collection, pending-photo
            // payload, queue data and issue creation. Each stage starts the next only on SUCCESS
            // with non-null data. LOADING shows the hud, and ERROR or null data shows problemText.
            liveData.observe(this) { resource ->
                when(resource.status) {
                    STNetworkRequestStatus.LOADING -> {
                        STUtils.showHudWithHandling(this, hud)
                    }
                    STNetworkRequestStatus.ERROR -> {
                        STUtils.dismissHudWithHandling(this, hud)
                        Toast.makeText(this, viewModel!!.problemText, Toast.LENGTH_SHORT).show()
                    }
                    STNetworkRequestStatus.SUCCESS -> {
                        STUtils.dismissHudWithHandling(this, hud)
                        if (resource.data != null) {
                            // An ActivityNotFoundException thrown while the next stage is being
                            // set up becomes a toast instead of a crash.
                            try {
                                observeSupportPayloadWithPendingPhoto(resource.data)
                            } catch (e: ActivityNotFoundException) {
                                Toast.makeText(this, "Oops, cannot send the logs right now. Please try again later.", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this, viewModel!!.problemText, Toast.LENGTH_SHORT).show()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun prepareSupportPayloadForQueue(supportPayload: STSupportPayload) {
        // shouldSendLog is cleared before createJiraIssue runs. A later emission from the queue
        // LiveData therefore cannot create a second issue for the same request.
        viewModel!!.prepareSupportPayloadForQueue().observe(this) { queue ->
            try {
                if (viewModel!!.shouldSendLog) {
                    viewModel!!.shouldSendLog = false
                    createJiraIssue(
                        viewModel!!.updateSTSupportPayloadWithQueue(
                            supportPayload,
                            queue
                        )
                    )
                }
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "Oops, cannot send the logs right now. Please try again later.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun observeSupportPayloadWithPendingPhoto(supportPayload: STSupportPayload) {
        // Mirrors the log stage's status handling and passes the photo-enriched payload on to the
        // queue stage.
        viewModel!!.prepareSupportPayloadForPendingPhoto(supportPayload).observe(this) { resource ->
            when(resource.status) {
                STNetworkRequestStatus.LOADING -> {
                    STUtils.showHudWithHandling(this, hud)
                }
                STNetworkRequestStatus.ERROR -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    Toast.makeText(this, viewModel!!.problemText, Toast.LENGTH_SHORT).show()
                }
                STNetworkRequestStatus.SUCCESS -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    if (resource.data != null) {
                        try {
                            prepareSupportPayloadForQueue(resource.data)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(this, "Oops, cannot send the logs right now. Please try again later.", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this, viewModel!!.problemText, Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {}
            }
        }
    }

    private fun createJiraIssue(supportPayload: STSupportPayload) {
        // On SUCCESS an issue counts as created only when the response carries both a code and
        // data, and that code is exactly 201. A response with code 200 and data still shows
        // problemText.
        viewModel!!.createJiraIssue(supportPayload).observe(this) { resource ->
            when(resource.status) {
                STNetworkRequestStatus.LOADING -> {
                    STUtils.showHudWithHandling(this, hud)
                }
                STNetworkRequestStatus.ERROR -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    // On ERROR the message from the response is shown, rather than the generic
                    // problemText.
                    Toast.makeText(this, resource.message, Toast.LENGTH_SHORT).show()
                }
                STNetworkRequestStatus.SUCCESS -> {
                    STUtils.dismissHudWithHandling(this, hud)

                    if (resource.data?.code != null && resource.data.data != null) {
                        val responseCode = resource.data.code
                        if (responseCode != 201) {
                            Toast.makeText(this, viewModel!!.problemText, Toast.LENGTH_SHORT).show()
                        } else {
                            Log.d(TAG, "createIssue: success creating new issue!")
                            // The Hubspot ticket is started before the attachment upload, and both
                            // get the same payload. The issue id passed on is taken from the
                            // response data.
                            createHubspotTixIfApplicable(supportPayload, resource.data.data)
                            onIssueCreated(resource.data.data!!.id, supportPayload)
                        }
                    } else {
                        Toast.makeText(this, viewModel!!.problemText, Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {}
            }
        }
    }

    private fun createHubspotTixIfApplicable(supportPayload: STSupportPayload, jiraResponse: STJiraCreateIssueResponse?) {
        // The handler is updated with the payload and the issue response, and then its callback is
        // replaced, before execute. Every outcome it reports is only logged, so the screen is not
        // affected by the ticket result.
        viewModel!!.updateHubspotTixHandler(supportPayload, jiraResponse)
        viewModel!!.hubspotTixHandler.callback = object : STSupportHubspotTixHandler.STSupportHubspotTixHandlerCallback {
            override fun onHubspotTixDidCreated(
                response: STHubspotCreateTixResponse,
                statusCode: Int
            ) {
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
        }
        viewModel!!.hubspotTixHandler.execute()
    }

    private fun onIssueCreated(issueId: String?, supportPayload: STSupportPayload) {
        // The view model is told about the new issue first. The upload then shows the hud labelled
        // by attachment type: a log gets "Uploading log...", and anything else gets "Uploading
        // screenshot...".
        viewModel!!.onIssueCreated(issueId, supportPayload)

        val jiraAttachmentUploader = STSupportJiraAttachmentUploader(
            supportPayload,
            viewModel!!.jiraRepository,
            object : STSupportJiraAttachmentUploader.STSupportJiraAttachmentUploaderCallback {
                override fun onAttachmentUploading(attachment: STSupportAttachment) {
                    hud.setLabel(
                        if (attachment.type == STSupportAttachmentType.log) {
                            "Uploading log..."
                        } else {
                            "Uploading screenshot..."
                        }
                    )
                    STUtils.showHudWithHandling(this@STSupportResolutionActivity, hud)
                }

                override fun onAttachmentUploadStarted() {
                }

                override fun onAttachmentUploadSuccess(attachment: STSupportAttachment) {
                    STUtils.dismissHudWithHandling(this@STSupportResolutionActivity, hud)
                }

                // A failed upload hides the hud and opens the feedback-completed screen, just as a
                // finished upload does.
                override fun onAttachmentUploadFailed(attachment: STSupportAttachment) {
                    STUtils.dismissHudWithHandling(this@STSupportResolutionActivity, hud)
                    STSegue.feedbackAssistantCompletedSegue(this@STSupportResolutionActivity)
                }

                override fun onAttachmentUploadFinished() {
                    STUtils.dismissHudWithHandling(this@STSupportResolutionActivity, hud)
                    STSegue.feedbackAssistantCompletedSegue(this@STSupportResolutionActivity)
                }
            }
        )
        jiraAttachmentUploader.proceed()
    }
    // END SECTION: LOG HANDLING

    private fun checkPhoneStatePermission() {
        // Only READ_PHONE_STATE is checked here. The location permissions are checked later, in
        // prepareForSendingLogs, once the user is known to be logged in.
        val permissionCheck: Int = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
        Log.d(TAG, "IKT-checkPhoneStatePermission: $permissionCheck")
        // Granted goes straight to the log flow. If a rationale is due, it shows a toast and then
        // launches the system request. Otherwise it launches the system
        // request, whose answer arrives in handlePermissionResult.
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "IKT-checkPhoneStatePermission permission granted")
            provideLogs()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
            Log.d(TAG, "IKT-checkPhoneStatePermission permission NOT granted")
            Toast.makeText(this, "Read phone state permission required", Toast.LENGTH_SHORT).show()
            launchPhoneStateAccessPermissionRequest()
        } else {
            Log.d(TAG, "IKT-checkPhoneStatePermission permission NOT granted - request permission")
            launchPhoneStateAccessPermissionRequest()
        }
    }

    override fun handlePermissionResult(permissions: Map<String, Boolean>) {
        // The base class handles the result first. Here, only a READ_PHONE_STATE entry is acted
        // on, and any other key in the map is skipped.
        super.handlePermissionResult(permissions)
        for (permission in permissions) {
            when(permission.key) {
                Manifest.permission.READ_PHONE_STATE -> {
                    if (permission.value) {
                        Log.d(TAG, "handlePermissionResult: IKT-access phone state: granted by user")
                        provideLogs()
                    } else {
                        Log.d(TAG, "handlePermissionResult: IKT-access phone state: not granted by user")
                        // A refusal ends the flow with a long toast, and nothing is sent.
                        Toast.makeText(this, viewModel!!.getTranslation("phone_state_not_granted_toast"), Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        // Only results that carry the code 8115 are handled; any other result code is left to the
        // base class alone.
        if (result.resultCode == 8115) {
            result.data?.let { intent ->
                val sendLogUserInfo = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    intent.getParcelableExtra("extra_send_logs_desc", STSendLogUserInfo::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>("extra_send_logs_desc") as? STSendLogUserInfo
                } ?: return).toSendsLogDescription() // null when the send-logs screen was cancelled
                Log.d(TAG, "handleActivityResult: IKT-send logs desc: $sendLogUserInfo")
                // The description is stored and shouldSendLog is set before the chain starts, so
                // the queue stage will go on to create the issue.
                viewModel!!.sendLogsDesc = sendLogUserInfo
                viewModel!!.shouldSendLog = true
                prepareForSendingLogs()
            } ?: run {
                Log.d(TAG, "handleActivityResult: IKT-oops, the data is null when getting send logs description.")
                Toast.makeText(this, "Oops, something is went wrong. Please try again!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun onCloseButtonClicked() {
        // Goes through the back dispatcher, so any registered back callbacks run before the
        // activity closes.
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Replaces the send-log button with the yes/no row and asks whether the resolution helped.
     */
    private fun showYesNoLayout() {
        dataBinding!!.yesNoLayout.visibility = View.VISIBLE
        dataBinding!!.sendLogButton.visibility = View.GONE
        dataBinding!!.questionLabel.text =
            viewModel!!.getTranslation("was_this_res_helpful")
    }

    companion object {
        private const val TAG = "STSupportResActivity"
    }
}
