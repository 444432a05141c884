/*
 * Shows the result of a sensor scan for one shipment and lets the user continue or send a support
 * log. onCreate copies the alert status, reward info, last location and alert wrapper from intent
 * extras into the view model, then colours the screen by status and starts listening for button
 * events. observeShipmentLoading fills the title and a list that turns each sensor alert into
 * readable text. The send-log path checks the network and permissions, builds a support payload,
 * creates a Jira issue, then starts a HubSpot ticket and uploads attachments, showing and
 * dismissing the progress HUD at each step.
 */
package com.fenvitix.single.ui.activity.sensor.receiver.result

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.reward.STRewardInfo
import com.fenvitix.single.data.model.sensor.STScanAlertInfo
import com.fenvitix.single.data.model.sensor.STScanAlertInfoWrapper
import com.fenvitix.single.data.model.v4.support.STSupportAttachment
import com.fenvitix.single.data.model.v4.support.STSupportAttachmentType
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.payload.STSupportPayload
import com.fenvitix.single.data.remote.model.response.STJiraCreateIssueResponse
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.remote.model.response.hubspot.STHubspotCreateTixResponse
import com.fenvitix.single.handler.STSupportHubspotTixHandler
import com.fenvitix.single.handler.STSupportJiraAttachmentUploader
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityReceiverSensorScanResultBinding
import com.fenvitix.single.sensor.databinding.ReceiverScannerResultListItemBinding
import com.fenvitix.single.ui.base.STBaseSssActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STNetworkUtils
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils

import java.util.ArrayList

/**
 * The generic arguments tie the base activity to this screen's view model and data-binding class;
 * the view model holds the extras and the loaded shipment that every method below reads.
 */
class STSensorScanResultActivity :
    STBaseSssActivity<STSensorScanResultViewModel, ActivityReceiverSensorScanResultBinding>() {

    override fun getViewModel(): Class<STSensorScanResultViewModel> = STSensorScanResultViewModel::class.java

    override fun getLayoutRes(): Int = R.layout.activity_receiver_sensor_scan_result


    /**
     * The adapter is built only after the shipment arrives because its rows read
     * viewModel.shipmentInfo.alertInfo; the alertInfoWrapper!! here throws if the intent carried
     * no wrapper extra.
     */
    override fun observeShipmentLoading() {
        viewModel.loadShipment(shipmentId).observe(this) { shipmentInfo: STShipmentEntity? ->
            Log.d("STBaseSssActivity", "onChanged: IKT-shipment info loaded for shipmentId: $shipmentId")
            if (shipmentInfo != null) {
                // Must run before the title and adapter lines, since both read
                // viewModel.shipmentInfo rather than the callback argument.
                viewModel.setShipmentInfo(shipmentInfo)
                dataBinding.shipmentTitle.text = viewModel.shipmentInfo.shipmentNbr
                // Each emission of the shipment LiveData builds a fresh adapter and replaces the
                // list's previous one.
                val adapter = ScannerResultListAdapter()
                adapter.setData(viewModel.alertInfoWrapper!!.sensorAlerts)
                dataBinding.listView.adapter = adapter
            } else {
                // A null shipment means the stored data is gone, so a stale-data alert is shown,
                // but not on an activity already closing, where a dialog could not be attached.
                if (!isFinishing) STShipmentUtils.showStaleDataAlert(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called ahead of super.onCreate, so base-class setup already sees the push style.
        setPushPresentationStyle(true)
        super.onCreate(savedInstanceState)
        // The activity is registered with the application in two separate lists, one general and
        // one for this screen family.
        STMainApplication.getInstance().addActivity(this)
        STMainApplication.getInstance().addSssActivity(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // May be null when the extra is missing; setupStatusLabel then takes the failure branch
        // because null never equals "SUCCESS".
        viewModel.status = intent.getStringExtra("alertStatus")
        // On API 34 and later the typed getParcelableExtra is used; older versions read an untyped
        // Parcelable and use a safe cast, so a missing or wrongly typed extra yields null instead
        // of throwing.
        viewModel.rewardInfo = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) intent.getParcelableExtra<STRewardInfo?>(
                "extra_reward_info", STRewardInfo::class.java
            )
            else intent.getParcelableExtra<Parcelable?>("extra_reward_info") as? STRewardInfo
        )
        viewModel.latestLocation = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) intent.getParcelableExtra<Location?>(
                "extra_last_location", Location::class.java
            )
            else intent.getParcelableExtra<Parcelable?>("extra_last_location") as? Location
        )
        // Same version split as the two extras above; a null result here later makes the !! in
        // observeShipmentLoading throw.
        viewModel.alertInfoWrapper = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) intent.getParcelableExtra<STScanAlertInfoWrapper?>(
                "alert_info_wrapper", STScanAlertInfoWrapper::class.java
            )
            else intent.getParcelableExtra<Parcelable?>(
                "alert_info_wrapper"
            ) as? STScanAlertInfoWrapper
        )
        // The view model is bound before the labels are set so the layout's own expressions have
        // it from the first frame.
        dataBinding.viewModel = viewModel
        setupStatusLabel()
        observeViewModelEvent()
    }

    /**
     * Only the exact string "SUCCESS" gets the success look; any other value, for example
     * "success" in lower case, "FAILED" or null, gets danger colours and a visible send-log
     * button.
     */
    private fun setupStatusLabel() {
        dataBinding.titleLabel.setText(viewModel.status)
        if (viewModel.status == "SUCCESS") {
            // The "everything_is_good" translation serves as a format string, and the
            // "continue_text" translation is inserted into its placeholder.
            dataBinding.subtitleLabel.text =
                String.format(viewModel.getTranslation("everything_is_good"),
                    viewModel.getTranslation("continue_text"))
            dataBinding.statusIcon.background =
                STUtils.changeDrawableColor(this, R.drawable.ic_success, R.color.white)
            dataBinding.rootView.setBackgroundColor(ContextCompat.getColor(this, R.color.success))
            changeStatusBarColor(ContextCompat.getColor(this, R.color.success))
            // INVISIBLE keeps the button's space in the layout, so the screen keeps the same
            // arrangement in both states.
            dataBinding.sendLogButton.setVisibility(View.INVISIBLE)
        } else {
            // Same format-string pattern as the success branch, with "inspect_shipment" as the
            // template.
            dataBinding.subtitleLabel.setText(
                String.format(
                    viewModel.getTranslation("inspect_shipment"),
                    viewModel.getTranslation("continue_text")
                )
            )
            dataBinding.statusIcon.background =
                STUtils.changeDrawableColor(this, R.drawable.ic_failed, R.color.white)
            dataBinding.rootView.setBackgroundColor(ContextCompat.getColor(this, R.color.danger))
            changeStatusBarColor(ContextCompat.getColor(this, R.color.danger))
            dataBinding.sendLogButton.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Events arrive wrapped in STResource; a resource with null data, or any event other than
     * these three, is ignored.
     */
    private fun observeViewModelEvent() {
        viewModel.singleLiveEventResult
            .observe(this) { scanResultEventSTResource: STResource<ST.ScanResultEvent> ->
                if (scanResultEventSTResource.data != null) {
                    when (scanResultEventSTResource.data) {
                        ST.ScanResultEvent.onBackButtonClicked -> onBackPressedDispatcher.onBackPressed()
                        ST.ScanResultEvent.onContinueButtonClicked -> prepareForShipmentSegue()
                        ST.ScanResultEvent.onSendLogButtonClicked -> onSendDebuggingFileClicked()
                        else -> {}
                    }
                }
            }
    }

    /**
     * Checks run in a fixed order, each ending the method early: finishing, network, phone-state
     * permission, location permission. None of them requests a permission; the user only sees a
     * toast.
     */
    private fun onSendDebuggingFileClicked() {
        if (isFinishing) return
        if (STNetworkUtils.isNetworkConnected(this)) {
            if (ActivityCompat.checkSelfPermission(this,
                    android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
            ) {
                Log.d("STBaseSssActivity", "sendEmailLog: TRG-read phone state permission required.")
                Toast.makeText(this, "Read phone state permission required", Toast.LENGTH_SHORT)
                    .show()
                return
            }
            // The && means the check fails only when both fine and coarse location are denied;
            // either grant is enough.
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                Log.d("STBaseSssActivity", "sendEmailLog: TRG-access to location permission required")
                Toast.makeText(this, "Permission to access location service is required",
                    Toast.LENGTH_SHORT).show()
                return
            }
            // Each status of the payload build drives the HUD: LOADING shows it, and ERROR or
            // SUCCESS dismiss it before reporting.
            viewModel.getLogForCreatingIssue().observe(this) { resource: STResource<STSupportPayload?> ->
                when (resource.status) {
                    STNetworkRequestStatus.LOADING -> STUtils.showHudWithHandling(this, hud)
                    STNetworkRequestStatus.ERROR -> {
                        STUtils.dismissHudWithHandling(this, hud)
                        Toast.makeText(this, viewModel.problemText, Toast.LENGTH_SHORT).show()
                    }

                    STNetworkRequestStatus.SUCCESS -> {
                        STUtils.dismissHudWithHandling(this, hud)
                        // An ActivityNotFoundException thrown while starting issue creation is
                        // reported as a missing email client; a null payload gets the generic
                        // problem text instead.
                        if (resource.data != null) try {
                            createJiraIssue(resource.data!!)
                        } catch (ex: ActivityNotFoundException) {
                            Toast.makeText(this, "There is no email client installed.",
                                Toast.LENGTH_SHORT).show()
                        }
                        else Toast.makeText(this, viewModel.problemText, Toast.LENGTH_SHORT).show()
                    }

                    else -> {}
                }
            }
        } else Toast.makeText(this, "Not online!", Toast.LENGTH_SHORT).show()
    }

    /**
     * Creates the Jira issue from the payload and, on success, hands off to the HubSpot ticket and
     * the attachment upload.
     */
    private fun createJiraIssue(supportPayload: STSupportPayload) {
        viewModel.createJiraIssue(supportPayload).observe(this) { resource: STResource<STNetworkDataWrapper<STJiraCreateIssueResponse>> ->
            when (resource.status) {
                STNetworkRequestStatus.LOADING -> STUtils.showHudWithHandling(this, hud)
                STNetworkRequestStatus.ERROR -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    Toast.makeText(this, resource.message, Toast.LENGTH_SHORT).show()
                }

                STNetworkRequestStatus.SUCCESS -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    // Success needs the response code to be exactly 201 with a body present; a
                    // 200, or 201 with no body, falls to the generic problem toast.
                    if (resource.data != null && resource.data.code != null && resource.data.code == 201 && resource.data.data != null) {
                        Log.d("STBaseSssActivity", "createIssue: success creating new issue!")
                        // The HubSpot ticket is started before the upload, and it receives the
                        // whole Jira response rather than just the id.
                        createHubspotTixIfApplicable(supportPayload, resource.data.data)
                        onIssueCreated(resource.data.data!!.id, supportPayload)
                    } else Toast.makeText(this, viewModel.problemText, Toast.LENGTH_SHORT)
                        .show()
                }

                else -> {}
            }
        }
    }

    /**
     * Tells the view model about the new issue, then uploads the payload's attachments through the
     * Jira repository, driving the HUD from the uploader's callbacks.
     */
    private fun onIssueCreated(issueId: String?, supportPayload: STSupportPayload) {
        viewModel.onIssueCreated(issueId, supportPayload)
        val uploader = STSupportJiraAttachmentUploader(supportPayload, viewModel.jiraRepository,
            object : STSupportJiraAttachmentUploader.STSupportJiraAttachmentUploaderCallback {
                // The HUD label names the kind of file being sent: a log type reads "Uploading
                // log...", and every other type reads "Uploading screenshot...".
                override fun onAttachmentUploading(attachment: STSupportAttachment) {
                    hud.setLabel(if (attachment.type == STSupportAttachmentType.log) "Uploading log..."
                    else "Uploading screenshot...")
                    STUtils.showHudWithHandling(this@STSensorScanResultActivity, hud)
                }

                override fun onAttachmentUploadStarted() {}
                override fun onAttachmentUploadSuccess(attachment: STSupportAttachment) {
                    STUtils.dismissHudWithHandling(this@STSensorScanResultActivity, hud)
                }

                // A failed attachment still leads to the completion screen, just as a finished
                // upload does, so the user leaves this screen either way.
                override fun onAttachmentUploadFailed(attachment: STSupportAttachment) {
                    STUtils.dismissHudWithHandling(this@STSensorScanResultActivity, hud)
                    STSegue.feedbackAssistantCompletedSegue(this@STSensorScanResultActivity)
                }

                override fun onAttachmentUploadFinished() {
                    STUtils.dismissHudWithHandling(this@STSensorScanResultActivity, hud)
                    STSegue.feedbackAssistantCompletedSegue(this@STSensorScanResultActivity)
                }
            })
        uploader.proceed()
    }

    /**
     * The view model's handler is refreshed with the payload and Jira response, given a callback,
     * and then run; the order matters because execute uses what the two calls before it set.
     */
    private fun createHubspotTixIfApplicable(
        supportPayload: STSupportPayload,
        jiraResponse: STJiraCreateIssueResponse?,
    ) {
        viewModel.updateHubspotTixHandler(supportPayload, jiraResponse)
        // Every callback only logs, so the HubSpot outcome never changes what the user sees.
        viewModel.hubspotTixHandler.setCallback(object : STSupportHubspotTixHandler.STSupportHubspotTixHandlerCallback {
            override fun onHubspotTixDidCreated(
                response: STHubspotCreateTixResponse,
                statusCode: Int,
            ) {
                Log.d("STBaseSssActivity", "onHubspotTixDidCreated: IKT-hubspot tix created successfully!")
            }

            override fun onHubspotTixDidFailure(message: String, statusCode: Int) {
                Log.d("STBaseSssActivity", "onHubspotTixDidFailure: IKT-failed to create hubspot tix: $message")
            }

            // Reported when the handler treats the Jira issue as internal and creates no ticket.
            override fun onInternalJiraTix() {
                Log.d("STBaseSssActivity", "onInternalJiraTix: IKT-no hubspot tix created as this is internal JIRA issue.")
            }

            override fun onAddingNoteDidSuccess() {
                Log.d("STBaseSssActivity", "onAddingNoteDidSuccess: IKT-note added to hubspot tix!")
            }

            override fun onAddingNoteDidFailed(message: String) {
                Log.d("STBaseSssActivity", "onAddingNoteDidFailed: IKT-failed to add note to hubspot tix: $message")
            }
        })
        viewModel.hubspotTixHandler.execute()
    }

    /**
     * Three routes: the refreshed UI always goes to the step pager; otherwise SSS-mode shipments
     * open the SSS shipment screen with the stop and alerts, and the rest open the operation
     * screen with the stop and reward info.
     */
    private fun prepareForShipmentSegue() {
        if (STUserPreference.shouldUseRefreshedUi()) {
            STSegue.startStepPagerActivityWithSensor(this, viewModel.shipmentInfo.id,
                viewModel.alertInfoWrapper, viewModel.latestLocation)
        } else {
            if (STShipmentUtils.isSssMode(viewModel.shipmentInfo)) {
                STSegue.startSssShipmentActivity(this, viewModel.shipmentInfo.id,
                    viewModel.shipmentStop, viewModel.alertInfoWrapper, viewModel.latestLocation)
            } else {
                STSegue.startShipmentOperationActivity(this, viewModel.shipmentInfo.id,
                    viewModel.shipmentStop, viewModel.latestLocation, viewModel.rewardInfo)
            }
        }
    }

    /**
     * Sets the window's status bar colour so it matches the success or danger background chosen in
     * setupStatusLabel.
     */
    private fun changeStatusBarColor(color: Int) {
        window.statusBarColor = color
    }

    /**
     * Inner class so rows can read the activity's layoutInflater and view model; each row shows
     * one sensor alert as text.
     */
    private inner class ScannerResultListAdapter : BaseAdapter() {
        /**
         * The adapter keeps its own list, so later changes to the caller's list do not show until
         * setData runs again.
         */
        private val mObjectList: MutableList<STScanAlertInfo> =
            ArrayList<STScanAlertInfo>()

        /**
         * A null list throws at the !!; otherwise the old rows are cleared, the new ones copied
         * in, and the ListView told to redraw.
         */
        fun setData(data: List<STScanAlertInfo>?) {
            Log.d("STBaseSssActivity", "setData: IKT-data updated with: " + data!!.size)
            mObjectList.clear()
            mObjectList.addAll(data)
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return mObjectList.size
        }

        override fun getItem(position: Int): Any {
            return mObjectList.get(position)
        }

        /**
         * The position doubles as the row id, so ids are not stable when the data changes.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Recycles rows: a new row is inflated and its binding stored in the view's tag; a reused
         * row takes its binding back from the tag, skipping a second bind.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            val binding: ReceiverScannerResultListItemBinding
            if (convertView == null) {
                val inflater = layoutInflater
                convertView = inflater.inflate(R.layout.receiver_scanner_result_list_item, parent,
                    false)
                binding = ReceiverScannerResultListItemBinding.bind(convertView)
                convertView.tag = binding
            } else binding = convertView.tag as ReceiverScannerResultListItemBinding
            val alertInfo = mObjectList.get(position)
            // The row text combines this alert with the shipment's own alert settings, so the same
            // alert can read differently for different shipments.
            val sensorAlertText = STShipmentUtils.getUnderstandableSensorAlertText(alertInfo,
                viewModel.shipmentInfo.alertInfo, false)
            binding.titleLabel.text = sensorAlertText
            return binding.root
        }
    }
}
