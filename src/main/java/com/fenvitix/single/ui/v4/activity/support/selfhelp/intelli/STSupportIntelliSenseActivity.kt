/*
 * Shows a list of support issues with a search field, opens an issue's resolution screen on tap,
 * and runs a send-logs flow that ends in a Jira issue, an optional HubSpot ticket and attachment
 * uploads. Intent extras configure the view model in onCreate; the view model's liveData feeds the
 * list adapter, and its singleLiveEvent sends send-log and close clicks back here. Sending logs
 * goes through a phone-state permission check, the send-logs screen, and its result (code 8115)
 * carrying a description. Then come network and location checks, log collection, Jira issue
 * creation, and on a 201 code the HubSpot handler and the attachment uploader. Each network step
 * reports LOADING, SUCCESS or ERROR through LiveData, and the shared hud is shown or dismissed on
 * each change.
 */
package com.fenvitix.single.ui.v4.activity.support.selfhelp.intelli

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.v4.support.STSendLogUserInfo
import com.fenvitix.single.data.model.v4.support.STSupportAttachment
import com.fenvitix.single.data.model.v4.support.STSupportAttachmentType
import com.fenvitix.single.data.model.v4.support.item.STSupportIntelliCheckMoreItem
import com.fenvitix.single.data.model.v4.support.item.STSupportIntelliSenseHeaderItem
import com.fenvitix.single.data.model.v4.support.item.STSupportIntelliTapMoreItem
import com.fenvitix.single.data.model.v4.support.item.STSupportTroubleshootingHeaderItem
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.model.payload.STSupportPayload
import com.fenvitix.single.data.remote.model.response.STJiraCreateIssueResponse
import com.fenvitix.single.data.remote.model.response.hubspot.STHubspotCreateTixResponse
import com.fenvitix.single.handler.STLogcatHandler
import com.fenvitix.single.handler.STSupportHubspotTixHandler
import com.fenvitix.single.handler.STSupportJiraAttachmentUploader
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivitySupportIntelliSenseBinding
import com.fenvitix.single.sensor.databinding.SupportIssueIntelliSenseHeaderItemBinding
import com.fenvitix.single.sensor.databinding.SupportIssueItemBinding
import com.fenvitix.single.sensor.databinding.SupportIssueMoreTitleItemBinding
import com.fenvitix.single.sensor.databinding.SupportIssueTapForMoreItemBinding
import com.fenvitix.single.sensor.databinding.SupportIssueTroubleshootingHeaderItemBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STNetworkUtils
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STUtils

import java.io.Serializable

/**
 * handlePermissionResult and handleActivityResult below override hooks of STBaseActivity; the
 * send-logs flow continues from those two callbacks.
 */
class STSupportIntelliSenseActivity :
    STBaseActivity<STSupportIntelliSenseViewModel, ActivitySupportIntelliSenseBinding>() {

    companion object {
        private const val TAG = "STSuppTeliSenseActivity"
    }

    /**
     * Created in setupAdapter before any observer is attached, so the adapter!! calls in observers
     * and click handling rely on that order in onCreate.
     */
    private var adapter: IntelliSenseListAdapter? = null

    override fun getLayoutRes(): Int {
        return R.layout.activity_support_intelli_sense
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The colour is chosen before super.onCreate. A missing extra counts as true, so the
        // default is transparent (intelli-sense mode), and only an explicit false gives
        // colorPrimary.
        var bgColorRes = R.color.transparent
        if (!intent.getBooleanExtra("extra_is_intelli_sense", true)) {
            bgColorRes = R.color.colorPrimary
        }
        setNavigationBarColorRes(bgColorRes)

        super.onCreate(savedInstanceState)

        STMainApplication.getInstance().addActivity(this)

        // The order matters. setupAdapter precedes observeData because its observer calls
        // adapter!!.setData, and setupViewModel precedes initViewSetup because initViewSetup reads
        // viewModel.intelliSense and the title that the extras set. loadData runs only after the
        // observers are attached.
        setupAdapter()
        dataBinding!!.viewModel = viewModel
        observeViewModelEvent()
        setupViewModel()
        initViewSetup()
        observeData()
        viewModel!!.loadData()

        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    private fun setupAdapter() {
        adapter = IntelliSenseListAdapter()
        dataBinding!!.optionListView.adapter = adapter
        // Only the position is used; parent, view and id are ignored.
        dataBinding!!.optionListView
            .onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                onItemClicked(
                    position
                )
            }
    }

    private fun onItemClicked(position: Int) {
        // The position indexes the adapter's current list directly. Header and check-more items
        // match neither branch, so clicking them does nothing.
        val item = adapter!!.data[position]
        if (item is STSupportIssue) {
            val issueId = item.issueId

            STSegue.supportResolutionSegue(
                this,
                issueId,
                viewModel!!.issueInfoFrom(item),
                true
            )
        } else if (item is STSupportIntelliTapMoreItem) {
            // Tap-more asks the view model for more issues, then makes the bottom layout visible,
            // so the navigation bar switches to colorPrimary.
            viewModel!!.loadMoreIssues()
            updateViewSetup()
            window.navigationBarColor = ContextCompat.getColor(
                applicationContext, R.color.colorPrimary
            )
        }
    }

    private fun setupViewModel() {
        // API 34 and up uses the typed getSerializableExtra; older levels use the untyped one. The
        // cast to Set<STIssueIdString> is unchecked. A missing extra leaves the view model's ids
        // untouched.
        val viewIssueIds: Set<STIssueIdString>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getSerializableExtra(
                "extra_view_issue_ids",
                Serializable::class.java
            ) as Set<STIssueIdString>?
        } else {
            intent.getSerializableExtra("extra_view_issue_ids") as Set<STIssueIdString>?
        }
        if (viewIssueIds != null) {
            viewModel!!.updateViewIssueIds(viewIssueIds)
        }

        // The controller string replaces the view model's value only when the extra is present.
        val extraController = intent.getStringExtra("extra_view_controller")
        if (extraController != null) {
            viewModel!!.viewController = extraController
        }

        // The default true matches the one read in onCreate, so a missing extra means
        // intelli-sense mode both for the bar colour and for the view model.
        viewModel!!.intelliSense = intent.getBooleanExtra(
            "extra_is_intelli_sense", true
        )
    }

    /**
     * The bar colour follows bottomLayout: visible gives colorPrimary, anything else gives
     * appBackground. In intelli-sense mode the layout is GONE, so this replaces the transparent
     * colour set in onCreate with appBackground.
     */
    private fun updateNavigationBarColor() {
        val backgroundColor = if (dataBinding!!.bottomLayout.visibility == View.VISIBLE) {
            R.color.colorPrimary
        } else {
            R.color.appBackground
        }
        window.navigationBarColor = ContextCompat.getColor(
            applicationContext, backgroundColor
        )
    }

    private fun initViewSetup() {
        // Intelli-sense mode hides both the bottom layout and the search layout; the other mode
        // shows both.
        dataBinding!!.bottomLayout.visibility = if (viewModel!!.intelliSense) View.GONE else View.VISIBLE
        // The clear button starts hidden; the text watcher shows it once the field holds any text.
        dataBinding!!.clearImageView.visibility = View.GONE
        dataBinding!!.clearImageView.background = STUtils.changeDrawableColor(
            applicationContext, R.drawable.ic_close_circled, R.color.colorSubtitle
        )

        dataBinding!!.titleLabel.text = viewModel!!.getTitleText()

        dataBinding!!.searchLayout.visibility =
            if (viewModel!!.intelliSense) View.GONE else View.VISIBLE

        // On every edit the clear button is toggled and the whole current text goes to the view
        // model's onSearch. An empty field therefore runs a search with "".
        dataBinding!!.searchField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                dataBinding!!.clearImageView.visibility =
                    if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
                onSearchFieldTextChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // Setting empty text fires the watcher above, which hides this button again and re-runs
        // the search with an empty keyword.
        dataBinding!!.clearImageView.setOnClickListener { v ->
            dataBinding!!.searchField.setText("")
        }

        updateNavigationBarColor()
    }

    /**
     * Called only from the tap-more branch; once visible, the bottom layout is never hidden again
     * by this class.
     */
    private fun updateViewSetup() {
        dataBinding!!.bottomLayout.visibility = View.VISIBLE
        updateNavigationBarColor()
    }

    private fun observeViewModelEvent() {
        // Send-log clicks start the permission check that leads into the send-logs flow; close
        // clicks navigate back. Any other event value is ignored.
        val event = viewModel!!.singleLiveEvent
        event.observe(this) { intelliSenseEvent ->
            when (intelliSenseEvent) {
                ST.SupportIntelliSenseEvent.onSendLogButtonClicked -> {
                    checkPhoneStatePermission()
                }

                ST.SupportIntelliSenseEvent.onCloseButtonClicked -> onCloseButtonClicked()
            }
        }
    }

    private fun observeData() {
        val liveData = viewModel!!.liveData
        // Each emission replaces the adapter's whole list. A null emission throws inside setData
        // at data!!.
        liveData.observe(this) { data -> adapter!!.setData(data) }
    }

    private fun provideLogs() {
        // Opens the send-logs screen through the activity's result launcher; its result comes back
        // in handleActivityResult.
        STSegue.sendLogsSegue(this, activityResultLauncher)
    }

    /**
     * Each guard ends the flow early: silently if the activity is finishing, or with a toast when
     * offline or when neither location permission is granted. Either fine or coarse location is
     * enough to pass.
     */
    private fun prepareForSendingLogs() {
        if (isFinishing) {
            return
        }

        val context: Context = this
        if (!STNetworkUtils.isNetworkConnected(context)) {
            Toast.makeText(context, "Not online!", Toast.LENGTH_SHORT).show()
            return
        }

        if (ActivityCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Log.d(TAG, "sendEmailLog: TRG-access to location permission required")

            Toast.makeText(
                context, "Permission to access location service is required", Toast.LENGTH_SHORT
            ).show()
            return
        }

        val defaultLogDesc = viewModel!!.defaultSendLogDesc()
        var sendLogsDesc = viewModel!!.sendLogsDesc
        // Trimming drops every char up to ' ', which covers spaces and control chars. For example
        // "  \n" becomes empty and the default description is used.
        if (sendLogsDesc.trim { it <= ' ' }.isEmpty()) {
            sendLogsDesc = defaultLogDesc
        }
        val supportPayLoadLiveData = STLogcatHandler.getLogForCreatingIssue(
            viewModel!!.logRepository, sendLogsDesc
        )

        // The observer is tied to this activity's lifecycle, so emissions after it is destroyed
        // are not delivered.
        supportPayLoadLiveData.observe(this) { resource ->
            when (resource.status) {
                STNetworkRequestStatus.SUCCESS -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    if (resource.data != null) {
                        try {
                            // handleActivityResult sets shouldSendLog to true, and it is cleared
                            // before the Jira call. A later SUCCESS emission of the same LiveData
                            // therefore creates no second issue.
                            if (viewModel!!.shouldSendLog) {
                                viewModel!!.shouldSendLog = false
                                createJiraIssue(resource.data)
                            }
                        } catch (ex: ActivityNotFoundException) {
                            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this, viewModel!!.problemText, Toast.LENGTH_SHORT).show()
                    }
                }
                STNetworkRequestStatus.ERROR -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    Toast.makeText(this, viewModel!!.problemText, Toast.LENGTH_SHORT).show()
                }
                // LOADING shows the hud; any other status is ignored.
                STNetworkRequestStatus.LOADING -> STUtils.showHudWithHandling(this, hud)
                else -> {
                }
            }
        }
    }

    private fun createJiraIssue(payload: STSupportPayload?) {
        // payload!! throws on null; the only caller passes resource.data after checking it is
        // non-null.
        val responseLiveData = viewModel!!.createJiraIssue(payload!!)
        responseLiveData.observe(this) { resource ->
            when (resource.status) {
                STNetworkRequestStatus.LOADING -> STUtils.showHudWithHandling(this, hud)
                STNetworkRequestStatus.SUCCESS -> {
                    STUtils.dismissHudWithHandling(this, hud)

                    // Success needs the response, its code and its data all to be non-null. Then
                    // only code 201 counts as created; for example, 200 shows the problemText
                    // toast and stops the flow.
                    if (resource.data != null && resource.data!!.code != null && resource.data!!.data != null) {
                        val code = resource.data!!.code
                        if (code != 201) {
                            Toast.makeText(this, viewModel!!.problemText, Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            Log.d(TAG, "createIssue: success creating new issue!")
                            // The HubSpot ticket is started before onIssueCreated. Its outcome is
                            // only logged and never blocks the attachment upload.
                            createHubspotTixIfApplicable(payload, resource.data!!.data)
                            onIssueCreated(resource.data!!.data!!.id, payload)
                        }
                    } else {
                        Toast.makeText(this, viewModel!!.problemText, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
                STNetworkRequestStatus.ERROR -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    // Unlike the other failure toasts, ERROR shows the resource's own message
                    // rather than problemText.
                    Toast.makeText(this, resource.message, Toast.LENGTH_SHORT).show()
                }
                else -> {
                }
            }
        }
    }

    private fun createHubspotTixIfApplicable(
        payload: STSupportPayload?,
        response: STJiraCreateIssueResponse?
    ) {
        // The handler is refreshed with this payload and response, then the callback is set before
        // execute so that every outcome reaches it. All five callbacks only write log lines.
        viewModel!!.updateHubspotTixHandler(payload, response)
        viewModel!!.hubspotTixHandler.setCallback(object :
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

            override fun onInternalJiraTix() {
                Log.d(
                    TAG,
                    "onInternalJiraTix: IKT-no hubspot tix created as this is internal JIRA issue."
                )
            }

            override fun onAddingNoteDidSuccess() {
                Log.d(
                    TAG,
                    "onAddingNoteDidSuccess: IKT-note added to hubspot tix!"
                )
            }

            override fun onAddingNoteDidFailed(message: String) {
                Log.d(
                    TAG,
                    "onAddingNoteDidFailed: IKT-failed to add note to hubspot tix: $message"
                )
            }
        })
        viewModel!!.hubspotTixHandler.execute()
    }

    private fun onIssueCreated(issueId: String?, payload: STSupportPayload?) {
        // The view model is told about the new issue first. Then the uploader sends the payload's
        // attachments through the Jira repository, reporting each step through the callback below.
        viewModel!!.onIssueCreated(issueId, payload!!)
        val uploader = STSupportJiraAttachmentUploader(
            payload,
            viewModel!!.jiraRepository,
            object :
                STSupportJiraAttachmentUploader.STSupportJiraAttachmentUploaderCallback {
                override fun onAttachmentUploadStarted() {
                }

                override fun onAttachmentUploading(attachment: STSupportAttachment) {
                    // A log attachment gets "Uploading log..."; every other type gets the
                    // screenshot label. The same hud is reused for each attachment.
                    val hudLabel =
                        if (attachment.type === STSupportAttachmentType.log) "Uploading log..." else "Uploading screenshot..."
                    hud.setLabel(hudLabel)
                    STUtils.showHudWithHandling(this@STSupportIntelliSenseActivity, hud)
                }

                override fun onAttachmentUploadSuccess(attachment: STSupportAttachment) {
                    STUtils.dismissHudWithHandling(this@STSupportIntelliSenseActivity, hud)
                }

                override fun onAttachmentUploadFailed(attachment: STSupportAttachment) {
                    STUtils.dismissHudWithHandling(this@STSupportIntelliSenseActivity, hud)
                    // A failed upload and the end of the uploads both dismiss the hud and open the
                    // completed screen.
                    STSegue.feedbackAssistantCompletedSegue(this@STSupportIntelliSenseActivity)
                }

                override fun onAttachmentUploadFinished() {
                    STUtils.dismissHudWithHandling(this@STSupportIntelliSenseActivity, hud)
                    STSegue.feedbackAssistantCompletedSegue(this@STSupportIntelliSenseActivity)
                }
            })
        uploader.proceed()
    }

    private fun checkPhoneStatePermission() {
        val context: Context = this
        val hasPermission =
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
        Log.d(TAG, "IKT-checkPhoneStatePermission: $hasPermission")
        // If the permission is already granted, the logs screen opens at once. If a rationale
        // should be shown, only a toast appears and no request is made. Otherwise a request is
        // launched, and its answer arrives in handlePermissionResult.
        if (hasPermission == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "IKT-checkPhoneStatePermission permission granted")
            provideLogs()
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_PHONE_STATE
                )
            ) {
                Log.d(TAG, "IKT-checkPhoneStatePermission permission NOT granted")
                Toast.makeText(
                    context, "Read phone state permission required", Toast.LENGTH_SHORT
                ).show()
            } else {
                Log.d(
                    TAG,
                    "IKT-checkPhoneStatePermission permission NOT granted - request permission"
                )
                launchPhoneStateAccessPermissionRequest()
            }
        }
    }

    override fun handlePermissionResult(permissions: Map<String, Boolean>) {
        super.handlePermissionResult(permissions)

        // Only the READ_PHONE_STATE entry is acted on. A grant continues exactly as the
        // already-granted path does; a denial shows a translated long toast.
        for ((key, value) in permissions) {
            if (key == Manifest.permission.READ_PHONE_STATE) {
                if (value) {
                    Log.d(
                        TAG, "handlePermissionResult: IKT-access phone state: granted by user"
                    )

                    provideLogs()
                } else {
                    Log.d(
                        TAG,
                        "handlePermissionResult: IKT-access phone state: not granted by user"
                    )

                    val context: Context = this@STSupportIntelliSenseActivity
                    Toast.makeText(
                        context,
                        viewModel!!
                            .getTranslation("phone_state_not_granted_toast"),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        // Only results with code 8115 are handled here; other codes get only the base class
        // handling.
        if (result.resultCode == 8115) {
            val data = result.data
            if (data != null) {
                // On API 34 and up the typed overload is used; below it, `as?` turns an extra of
                // another type into null. A cancelled send-logs screen (its "Cancel" extra) leaves
                // userInfo null, and nothing is sent.
                val userInfo: STSendLogUserInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    data.getParcelableExtra(
                        "extra_send_logs_desc",
                        STSendLogUserInfo::class.java
                    )
                } else {
                    data.getParcelableExtra<Parcelable>("extra_send_logs_desc") as? STSendLogUserInfo
                }

                // The description and the shouldSendLog flag are stored on the view model before
                // prepareForSendingLogs, which reads both.
                val logsDesc = (userInfo ?: return).toSendsLogDescription()
                Log.d(
                    TAG, "handleActivityResult: IKT-send logs desc: $logsDesc"
                )
                viewModel!!.sendLogsDesc = logsDesc
                viewModel!!.shouldSendLog = true
                prepareForSendingLogs()
            } else {
                // A result with no data intent aborts the flow with a log line and a toast.
                Log.d(
                    TAG,
                    "handleActivityResult: IKT-oops, the data is null when getting send logs description."
                )

                Toast.makeText(
                    this,
                    "Oops, something is went wrong. Please try again!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    fun onCloseButtonClicked() {
        // Goes through the back-press dispatcher, so any registered back callbacks run before the
        // activity closes.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onSearchFieldTextChanged(keyword: String) {
        viewModel!!.onSearch(keyword)
    }

    override fun getViewModel(): Class<STSupportIntelliSenseViewModel> {
        return STSupportIntelliSenseViewModel::class.java
    }

    /**
     * An inner class, so it can use the activity's layoutInflater and context. It keeps its own
     * list copy, and getView picks a layout by the runtime type of each item.
     */
    inner class IntelliSenseListAdapter : BaseAdapter() {
        private val dataList = ArrayList<Any>()

        val data: List<Any>
            get() = dataList

        /**
         * Clears the list and then copies, so later changes to the caller's list do not reach the
         * adapter. A null argument throws at data!!.
         */
        fun setData(data: List<Any>?) {
            dataList.clear()
            dataList.addAll(data!!)
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return dataList.size
        }

        override fun getItem(position: Int): Any {
            return dataList[position]
        }

        override fun getItemId(position: Int): Long {
            // Ids are plain positions, so they are not stable across setData calls.
            return position.toLong()
        }

        /**
         * convertView is ignored, and a fresh view is inflated and bound on every call. Any item
         * matching none of the first four types must be an STSupportIntelliCheckMoreItem, because
         * the cast in the last branch throws otherwise.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val data = getItem(position)

            if (data is STSupportIssue) {
                val itemBinding =
                    checkNotNull(
                        DataBindingUtil.bind<SupportIssueItemBinding>(
                            layoutInflater.inflate(
                                R.layout.support_issue_item,
                                null
                            )
                        )
                    )
                itemBinding.item = data
                // The chevron drawable is tinted with colorSubtitle, the same tint used for the
                // clear button.
                itemBinding.chevronLabel.background = STUtils.changeDrawableColor(
                    this@STSupportIntelliSenseActivity,
                    R.drawable.ic_chevron_right,
                    R.color.colorSubtitle
                )
                return itemBinding.root
            } else if (data is STSupportIntelliSenseHeaderItem) {
                val itemBinding =
                    checkNotNull(
                        DataBindingUtil.bind<SupportIssueIntelliSenseHeaderItemBinding>(
                            layoutInflater.inflate(R.layout.support_issue_intelli_sense_header_item, null)
                        )
                    )
                itemBinding.item = data
                return itemBinding.root
            } else if (data is STSupportTroubleshootingHeaderItem) {
                val itemBinding =
                    checkNotNull(
                        DataBindingUtil.bind<SupportIssueTroubleshootingHeaderItemBinding>(
                            layoutInflater.inflate(R.layout.support_issue_troubleshooting_header_item, null)
                        )
                    )
                itemBinding.item = data
                return itemBinding.root
            } else if (data is STSupportIntelliTapMoreItem) {
                val itemBinding =
                    checkNotNull(
                        DataBindingUtil.bind<SupportIssueTapForMoreItemBinding>(
                            layoutInflater.inflate(R.layout.support_issue_tap_for_more_item, null)
                        )
                    )
                itemBinding.item = data
                return itemBinding.root
            } else {
                val checkMoreItem = data as STSupportIntelliCheckMoreItem
                val itemBinding =
                    checkNotNull(
                        DataBindingUtil.bind<SupportIssueMoreTitleItemBinding>(
                            layoutInflater.inflate(R.layout.support_issue_more_title_item, null)
                        )
                    )
                itemBinding.item = checkMoreItem
                return itemBinding.root
            }
        }
    }
}
