/*
 * Runs the first-launch language picker and a support menu on the same screen. Picking a language
 * downloads its labels and saves them, then starts login. The support path checks permissions,
 * opens a screen where the user describes the problem, builds a log payload, creates a Jira issue,
 * starts an optional HubSpot ticket and then uploads the attachments. The view model holds the
 * shared state: screen events arrive through singleLiveEvent, the picked language through
 * langSelectedLiveEvent, and sendLogsDesc and shouldSendLog carry the send-logs request from the
 * description result to the upload.
 */
package com.fenvitix.single.ui.activity.lang

import android.Manifest
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.local.entity.lang.STLanguageEntity
import com.fenvitix.single.data.model.login.STMagicLoginInfo
import com.fenvitix.single.data.model.v4.support.STSendLogUserInfo
import com.fenvitix.single.data.model.v4.support.STSupportAttachment
import com.fenvitix.single.data.model.v4.support.STSupportAttachmentType
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.model.payload.STSupportPayload
import com.fenvitix.single.data.remote.model.response.STJiraCreateIssueResponse
import com.fenvitix.single.data.remote.model.response.hubspot.STHubspotCreateTixResponse
import com.fenvitix.single.handler.STLogcatHandler
import com.fenvitix.single.handler.STSupportHubspotTixHandler
import com.fenvitix.single.handler.STSupportJiraAttachmentUploader
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.ui.v4.activity.alert.STBottomSheetItem
import com.fenvitix.single.ui.v4.activity.alert.showBottomSheetDialog
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STNetworkUtils
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STUtils
import com.fenvitix.single.utils.STZendeskMessagingUtils

/**
 * The base class supplies viewModel, hud and both result launchers used below, and getViewModel at
 * the end gives it STLanguageViewModel as the class to use.
 */
class STLangSetupActivity : STBaseComposeActivity<STLanguageViewModel>() {

    companion object {
        private const val TAG = "STLangSetupActivity"
        /**
         * Only whether this extra is present is checked, through hasExtra, and its value is never
         * read; that presence becomes the last argument to startLoginActivity.
         */
        const val EXTRA_CHANGE_LANG: String = "changeLang"
    }

    /**
     * Holds only permissions that are not yet granted. setupPermissionRequest rebuilds it and
     * requestPermissions reads it, so the dialog's OK button requests what the last check found
     * missing.
     */
    private val permissionsNeeded = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges, so the Compose
        // content can draw under the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        setContent {
            MdcTheme {
                STLangSetupScreen(viewModel)
            }
        }

        // Screen events such as reload and language picks only reach the activity through this
        // observer, so it is attached in onCreate before the first fetch.
        observeViewModelEvent()
        getLanguages()

        // The stored-language flag is cleared every time this screen is created, including when it
        // is opened only to change the language.
        STSettingPreference.setLanguageStored(this, false)
        STUtils.recordScreenView(this, TAG)
    }

    /**
     * Offline, a null resource and ERROR all end the same way: an empty list plus a false fetch
     * status, which the Compose screen can react to. The reload event calls this method again.
     */
    private fun getLanguages() {
        if (STNetworkUtils.isNetworkConnected(this)) {
            Log.d(TAG, "getLanguages: IKT-online for lang setup..")
            viewModel.getLanguages().observe(this, {
                // A null resource is handled like ERROR, so the HUD never stays on screen.
                if (it == null) {
                    hud.dismiss()
                    viewModel.updateLanguagesLiveData(listOf())
                    viewModel.updateFetchLanguageStatusLiveEvent(false)
                } else {
                    when (it.status) {
                        STNetworkRequestStatus.SUCCESS -> {
                            hud.dismiss()
                            // SUCCESS with null data still reports success, but with an empty
                            // list.
                            viewModel.updateLanguagesLiveData(it.data ?: listOf())
                            viewModel.updateFetchLanguageStatusLiveEvent(true)
                        }
                        STNetworkRequestStatus.LOADING -> {
                            hud.setLabel("Loading languages...")
                            hud.show()
                        }
                        STNetworkRequestStatus.ERROR -> {
                            hud.dismiss()
                            viewModel.updateLanguagesLiveData(listOf())
                            viewModel.updateFetchLanguageStatusLiveEvent(false)
                        }
                        else -> {}
                    }
                }
            })
        } else {
            Log.d(TAG, "getLanguages: IKT-not online!")
            viewModel.updateLanguagesLiveData(listOf())
            viewModel.updateFetchLanguageStatusLiveEvent(false)
        }
    }

    /**
     * Sets isSelected on the passed entity itself, then fetches labels for its lang code. Only a
     * non-empty label list leads to saving the labels and navigating; every other outcome posts a
     * false label status and the user stays here.
     */
    private fun onLanguageSelected(selectedLang: STLanguageEntity) {
        selectedLang.isSelected = true

        // Fetches the needed language labels
        if (STNetworkUtils.isNetworkConnected(this)) {
            // Fetch labels
            viewModel.getLabels(selectedLang.lang).observe(this, {
                if (it == null) {
                    hud.dismiss()
                    viewModel.updateFetchLabelStatusLiveEvent(false)
                } else {
                    when (it.status) {
                        STNetworkRequestStatus.SUCCESS -> {
                            hud.dismiss()
                            val listResource = it.data
                            // An empty or null list counts as a failure, so the user is never sent
                            // to login without labels.
                            if (!listResource.isNullOrEmpty()) {
                                Log.d(
                                    TAG, "onLanguageClicked-onChanged: listResource " +
                                            "data size: ${listResource.size}"
                                )
                                // Save label properties
                                viewModel.saveLabelProperties(selectedLang, it)

                                // Navigate to login activity
                                val magicLoginInfo =
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                        // From API 34 the typed overload is used. Older versions
                                        // use the deprecated overload with a safe cast, so a
                                        // missing extra or one of another type gives null, and
                                        // null is passed on to login.
                                        intent.getParcelableExtra(
                                            "extra_magic_login_info",
                                            STMagicLoginInfo::class.java
                                        )
                                    } else {
                                        @Suppress("DEPRECATION")
                                        intent.getParcelableExtra<Parcelable>("extra_magic_login_info") as? STMagicLoginInfo
                                    }
                                // For example, an intent that has changeLang with any value, even
                                // false, passes true here.
                                STSegue.startLoginActivity(
                                    this,
                                    magicLoginInfo,
                                    intent.hasExtra(EXTRA_CHANGE_LANG)
                                )
                            } else {
                                viewModel.updateFetchLabelStatusLiveEvent(false)
                            }
                        }
                        STNetworkRequestStatus.LOADING -> {
                            hud.setLabel("Fetching labels for ${selectedLang.name}...")
                            hud.show()
                        }
                        STNetworkRequestStatus.ERROR -> {
                            hud.dismiss()
                            viewModel.updateFetchLabelStatusLiveEvent(false)
                        }
                        else -> {}
                    }
                }
            })
        } else {
            Log.d(TAG, "onLanguageClicked: IKT-not online!")
            viewModel.updateFetchLabelStatusLiveEvent(false)
        }
    }

    override fun handleActivityResult(result: ActivityResult) {
        val data = result.data
        // Only result code 8115 with a non-null intent is handled, and every other result is
        // ignored.
        if (data != null && result.resultCode == 8115) {
            val userInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                data.getParcelableExtra("extra_send_logs_desc", STSendLogUserInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableExtra<Parcelable>("extra_send_logs_desc") as? STSendLogUserInfo
            }
            // The !! throws if the extra is missing or has another type, since the safe cast above
            // then gives null.
            val message = userInfo!!.toSendsLogDescription()
            Log.d(TAG, "handleActivityResult: IKT-send logs desc: $message")
            // Both fields must be set before onSendDebuggingFileClicked runs: it reads
            // sendLogsDesc for the ticket text, and shouldSendLog lets one Jira issue through.
            viewModel.sendLogsDesc = message
            viewModel.shouldSendLog = true
            onSendDebuggingFileClicked()
        }
    }

    /**
     * Proceeds only if every requested permission was granted. For example,
     * {ACCESS_FINE_LOCATION=true, READ_PHONE_STATE=false} leaves one entry in the failed map, so
     * the user gets a toast and the send-logs screen does not open.
     */
    override fun handlePermissionResult(permissions: Map<String, Boolean>) {
        super.handlePermissionResult(permissions)
        val failedPermissionsMap = LinkedHashMap<String, Boolean>()
        for (entry in permissions) {
            if (!entry.value) {
                failedPermissionsMap[entry.key] = entry.value
            }
        }

        if (failedPermissionsMap.isEmpty()) {
            STSegue.sendLogsSegue(this, activityResultLauncher)
        } else {
            Toast.makeText(this, "Please grant all permission requests. Thanks!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows three choices. The callback's which is the zero-based position in this list.
     */
    private fun onOptionButtonClicked() {
        // Show bottom sheet dialog with options
        showBottomSheetDialog(
            supportFragmentManager, "What Can We Help You With?",
            listOf(
                STBottomSheetItem(
                    "I Have an Issue",
                    "Checkout the resolution center for solution"
                ),
                STBottomSheetItem(
                    "Feedback Assistant",
                    "Send feedback/suggestion regarding app features or user experience"
                ),
                STBottomSheetItem(
                    "Send App Logs",
                    "Send the app logs to the support team for issue troubleshooting"
                ),
            )
        ) { which, _ ->
            when (which) {
                // Position 0 clears any earlier description, then runs the permission check that
                // leads to the send-logs description screen.
                0 -> {
                    viewModel.sendLogsDesc = ""
                    checkForPermissions()
                }
                1 -> STSegue.feedbackAssistantPagerSegue(this, null)
                // Position 2 needs only READ_PHONE_STATE. It records this activity as the log
                // sender and switches the messaging send-logs mode on before opening settings, and
                // it never asks for the permission itself.
                2 -> {
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.READ_PHONE_STATE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        STLogcatHandler.setCurrentActivitySendingLogs(javaClass.simpleName)
                        STZendeskMessagingUtils.setZendeskMessagingSendLogsMode("YES")
                        STSegue.startSettingsActivity(this)
                    } else Toast.makeText(
                        this,
                        "Please grant permission access from device Settings to be able to send logs.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * If the fresh check finds anything missing, the user sees an explanation dialog first.
     * Otherwise the send-logs screen opens directly, and its result returns through
     * handleActivityResult.
     */
    private fun checkForPermissions() {
        setupPermissionRequest()
        if (permissionsNeeded.size > 0) {
            showRequestPermissionAlert()
        } else {
            STSegue.sendLogsSegue(this, activityResultLauncher)
        }
    }

    private fun showRequestPermissionAlert() {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle("Permission Access Required")
        alertDialog.create()
        // The request starts only from OK. Dismissing the dialog any other way requests nothing.
        alertDialog.setPositiveButton("OK", DialogInterface.OnClickListener { dialogInterface, i ->
            requestPermissions()
        })
        alertDialog.setMessage("Please grand permission access for the app to be able to send logs.")
        alertDialog.show()
    }

    /**
     * clear() stops entries from adding up across repeated menu taps. For example, with nothing
     * granted the list has three entries on API 28 and two on API 30, because storage write is
     * added only below Android 10.
     */
    private fun setupPermissionRequest() {
        permissionsNeeded.clear()
        val fineLocation = Manifest.permission.ACCESS_FINE_LOCATION
        addPermissionCheck(fineLocation)
        val phone = Manifest.permission.READ_PHONE_STATE
        addPermissionCheck(phone)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val write = Manifest.permission.WRITE_EXTERNAL_STORAGE
            addPermissionCheck(write)
        }
    }

    /**
     * Adds the permission only when it is not granted, so granted ones are never requested again.
     */
    private fun addPermissionCheck(permission: String) {
        val result = ContextCompat.checkSelfPermission(this, permission)
        if (result != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(permission)
        }
    }

    /**
     * The launcher returns a permission-to-granted map to handlePermissionResult. Nothing is
     * launched when the list is empty.
     */
    private fun requestPermissions() {
        Log.d(TAG, "requestPermissions: IKT-access prominent disclosure result..")
        if (permissionsNeeded.size > 0) {
            Log.d(TAG, "requestPermissions: IKT-will request permission..")
            permissionActivityResultLauncher.launch(permissionsNeeded.toTypedArray())
        }
    }

    /**
     * Three checks can stop the method early: the activity is finishing, the device is offline, or
     * location is denied. Past them, it builds the log payload and creates at most one issue per
     * shouldSendLog flag.
     */
    private fun onSendDebuggingFileClicked() {
        if (isFinishing) return
        if (!STNetworkUtils.isNetworkConnected(this)) {
            Toast.makeText(this, "Not online!", Toast.LENGTH_SHORT).show()
            return
        }

        // Either fine or coarse location access is required
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Log.d(TAG, "sendEmailLog: TRG-access to location permission required")
            Toast.makeText(this, "Permission to access location service is required", Toast.LENGTH_SHORT).show()
            return
        }

        var description = viewModel.sendLogsDesc
        // trim with it <= ' ' strips spaces and control characters, so a description like "  \n"
        // has length 0 and is replaced by the automatic text below.
        val numOfDescriptionCharacters = description.trim { it <= ' ' }.length
        if (numOfDescriptionCharacters <= 0) {
            description =
                "This ticket is created automatically when the user sends the app's logcat from app's lang setup - no description from user"
        }

        // The returned LiveData emits LOADING, then a payload built from viewModel.logRepository
        // and the description.
        val logForCreatingIssue =
            STLogcatHandler.getLogForCreatingIssue(viewModel.logRepository, description)
        logForCreatingIssue.observe(this, {
            when (it.status) {
                STNetworkRequestStatus.LOADING -> STUtils.showHudWithHandling(this, hud)
                STNetworkRequestStatus.ERROR -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    Toast.makeText(this, viewModel.problemText, Toast.LENGTH_SHORT).show()
                }
                STNetworkRequestStatus.SUCCESS -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    val supportPayload = it.data
                    if (supportPayload != null) {
                        try {
                            // The flag is reset before the call, so another SUCCESS from this
                            // observer cannot create a second issue.
                            if (viewModel.shouldSendLog) {
                                viewModel.shouldSendLog = false
                                createJiraIssue(supportPayload)
                            }
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show()
                        }
                    } else Toast.makeText(this, viewModel.problemText, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        })
    }

    /**
     * Creates the issue from the payload. A response counts as success only with HTTP code 201 and
     * a non-null body, and any other successful response shows problemText.
     */
    private fun createJiraIssue(supportPayload: STSupportPayload) {
        val liveData = viewModel.createJiraIssue(supportPayload)
        liveData.observe(this, {
            when (it.status) {
                STNetworkRequestStatus.LOADING -> STUtils.showHudWithHandling(this, hud)
                STNetworkRequestStatus.ERROR -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }
                STNetworkRequestStatus.SUCCESS -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    val networkDataWrapper = it.data
                    if (networkDataWrapper != null && networkDataWrapper.code == 201 && networkDataWrapper.data != null) {
                        Log.d(TAG, "createIssue: success creating new issue!")
                        // The HubSpot ticket is started before the attachment upload, and both use
                        // the same payload and response.
                        createHubspotTixIfApplicable(supportPayload, networkDataWrapper.data)
                        // data was checked non-null in the condition above. The id may still be
                        // null, because onIssueCreated accepts String?.
                        onIssueCreated(networkDataWrapper.data!!.id, supportPayload)
                    } else Toast.makeText(this, viewModel.problemText, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        })
    }

    /**
     * The view model's handler is first refreshed with this payload and response, and the callback
     * must be set before execute so the handler's outcomes reach it. Every callback only logs, so
     * the HubSpot result never changes what the user sees.
     */
    private fun createHubspotTixIfApplicable(
        supportPayload: STSupportPayload,
        jiraResponse: STJiraCreateIssueResponse?
    ) {
        viewModel.updateHubspotTixHandler(supportPayload, jiraResponse)
        viewModel.hubspotTixHandler.setCallback(object :
            STSupportHubspotTixHandler.STSupportHubspotTixHandlerCallback {
            override fun onHubspotTixDidCreated(
                response: STHubspotCreateTixResponse,
                statusCode: Int
            ) {
                Log.d(
                    TAG,
                    "onHubspotTixDidCreated: IKT-hubspot tix created successfully!"
                )
            }

            override fun onHubspotTixDidFailure(message: String, statusCode: Int) {
                Log.d(
                    TAG,
                    "onHubspotTixDidFailure: IKT-failed to create hubspot tix: $message"
                )
            }

            // This is the case where the handler reports the issue as internal and no HubSpot
            // ticket is created.
            override fun onInternalJiraTix() {
                Log.d(
                    TAG,
                    "onInternalJiraTix: IKT-no hubspot tix created as this is internal JIRA issue."
                )
            }

            override fun onAddingNoteDidSuccess() {
                Log.d(TAG, "onAddingNoteDidSuccess: IKT-note added to hubspot tix!")
            }

            override fun onAddingNoteDidFailed(message: String) {
                Log.d(
                    TAG, "onAddingNoteDidFailed: "
                            + "IKT-failed to add note to hubspot tix: $message"
                )
            }
        })
        viewModel.hubspotTixHandler.execute()
    }

    /**
     * Records the issue in the view model, then uploads the payload's attachments one callback at
     * a time, showing a HUD label for each. Both a failed attachment and the end of the upload
     * open the completed screen.
     */
    private fun onIssueCreated(issueId: String?, supportPayload: STSupportPayload) {
        viewModel.onIssueCreated(issueId, supportPayload)

        val jiraAttachmentUploader = STSupportJiraAttachmentUploader(
            supportPayload, viewModel.jiraRepository,
            object : STSupportJiraAttachmentUploader.STSupportJiraAttachmentUploaderCallback {
                override fun onAttachmentUploading(attachment: STSupportAttachment) {
                    // Log attachments get their own label, and every other type is shown as a
                    // screenshot.
                    val label = if (attachment.type === STSupportAttachmentType.log)
                        "Uploading log..."
                    else "Uploading screenshot..."
                    hud.setLabel(label)
                    STUtils.showHudWithHandling(this@STLangSetupActivity, hud)
                }

                override fun onAttachmentUploadSuccess(attachment: STSupportAttachment) {
                    STUtils.dismissHudWithHandling(this@STLangSetupActivity, hud)
                }

                override fun onAttachmentUploadFailed(attachment: STSupportAttachment) {
                    STUtils.dismissHudWithHandling(this@STLangSetupActivity, hud)
                    STSegue.feedbackAssistantCompletedSegue(this@STLangSetupActivity)
                }

                // No HUD is shown here. It appears per attachment in onAttachmentUploading.
                override fun onAttachmentUploadStarted() {}

                override fun onAttachmentUploadFinished() {
                    STUtils.dismissHudWithHandling(this@STLangSetupActivity, hud)
                    STSegue.feedbackAssistantCompletedSegue(this@STLangSetupActivity)
                }
            })
        jiraAttachmentUploader.proceed()
    }

    /**
     * Sends each screen event to its handler. For a language pick, the view model must set
     * langSelectedLiveEvent before it emits the event, because only its current value is read, and
     * a null value is ignored.
     */
    private fun observeViewModelEvent() {
        viewModel.singleLiveEvent.observe(this, {
            val langSetupEvent = it.data
            if (langSetupEvent != null) {
                if (langSetupEvent == ST.LangSetupEvent.onReloadButtonClicked) {
                    Log.d(TAG, "observeViewModelEvent: IKT-retry/reload button clicked!")
                    getLanguages()
                } else if (langSetupEvent == ST.LangSetupEvent.onOptionButtonClicked) {
                    onOptionButtonClicked()
                } else if (langSetupEvent == ST.LangSetupEvent.onLanguageSelected) {
                    viewModel.langSelectedLiveEvent.value?.let { onLanguageSelected(it) }
                }
            }
        })
    }

    /**
     * Gives the base class the view model type that backs viewModel throughout this activity.
     */
    override fun getViewModel(): Class<STLanguageViewModel> = STLanguageViewModel::class.java

}
