/*
 * Lets the user look up a shipment by a reference number and assign it, with the number either
 * typed into the search field or read by the barcode scanner. findLoad picks one of three paths: a
 * simplified self-assign, a driver lookup that assigns right away, or a consignee lookup that
 * first asks the user for an event through an option dialog. Each path observes a LiveData from
 * the view model. It shows the hud while LOADING and branches on the wrapper's status code on
 * SUCCESS, and any code it does not handle goes to handleOtherStatusCode. The lookup steps store
 * state in the view model (shipmentInfo, selfAssignResponse) that later assignment steps and
 * activity results read, so a lookup must succeed before its assign step runs.
 */
package com.fenvitix.single.ui.activity.shipment.selfassign

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.journeyapps.barcodescanner.ScanIntentResult
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STConfig
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.consignee.STShipmentLocationEventInfo
import com.fenvitix.single.data.model.shipment.selfassign.STSelfAssignTitleItem
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportAlertSeverity
import com.fenvitix.single.data.remote.STNetworkRequestStatus.ERROR
import com.fenvitix.single.data.remote.STNetworkRequestStatus.LOADING
import com.fenvitix.single.data.remote.STNetworkRequestStatus.SUCCESS
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.response.STAssignLoadResponse
import com.fenvitix.single.data.remote.model.response.STFindShipmentResponse
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.remote.model.response.STSelfAssignResponse
import com.fenvitix.single.extension.overridePendingTransitionCompatModalOpen
import com.fenvitix.single.handler.STSupportSelfHelpHandler
import com.fenvitix.single.handler.STSupportStatusCodeAlertHandler
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivitySelfAssignBinding
import com.fenvitix.single.ui.activity.option.STOptionDialogActivity
import com.fenvitix.single.ui.adapter.selfassign.STSelfAssignRecyclerAdapter
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.callback.STSelfAssignItemCallback
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STUtils
import java.util.ArrayList

/**
 * Implements STSelfAssignItemCallback so the adapter can report row taps through
 * onShipmentItemClicked. viewModel, dataBinding, hud, activityResultLauncher and
 * launchScannerActivity are used here as members of the STBaseActivity side.
 */
class STSelfAssignActivity : STBaseActivity<STSelfAssignViewModel, ActivitySelfAssignBinding>(), STSelfAssignItemCallback {
    /**
     * Nullable, but it is set in onCreate before any listener or observer can fire. Every later
     * use force-unwraps it with !!, so a call that reached it before onCreate would throw.
     */
    private var adapter: STSelfAssignRecyclerAdapter? = null

    override fun getLayoutRes(): Int = R.layout.activity_self_assign

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this activity with the application instance before any UI setup.
        STMainApplication.getInstance().addActivity(this)

        // Set Title
        title = ""
        // Binds the view model into the layout. Button clicks bound there come back as values on
        // singleLiveEvent, which observeViewModelEvent turns into method calls.
        dataBinding.viewModel = viewModel

        // Setup LiveData
        observeViewModelEvent()

        // Setup list
        adapter = STSelfAssignRecyclerAdapter(this)
        // A vertical linear layout manager is set before the adapter, so rows can be laid out as
        // soon as setData is called.
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.setAdapter(adapter)

        // Reacts only to the keyboard's search action and ignores empty text. Returning false
        // means the event is not consumed, so the default editor handling still runs.
        dataBinding.searchField.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                // Check if has a text
                if (!TextUtils.isEmpty(dataBinding.searchField.text)) {
                    findLoad(dataBinding.searchField.text.toString())
                }
            }
            false
        }
        // AllCaps also filters text set in code, so a scanned "ab12" shows as "AB12" in the field.
        // The scanner path passes the raw contents to findLoad, while the typed path passes the
        // upper-cased field text.
        dataBinding.searchField.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        // The savedInstanceState check opens the scanner only on a fresh launch and not when the
        // activity is recreated. A missing "extra_open_camera" extra defaults to false.
        if (intent != null && savedInstanceState == null) {
            val opencamera = intent.getBooleanExtra("extra_open_camera", false)
            if (opencamera) {
                launchScannerActivity()
            }
        }

        // Record screen view
        STUtils.recordScreenView(this, TAG)
    }

    /**
     * Values on singleLiveEvent other than the cancel and barcode events are ignored.
     */
    private fun observeViewModelEvent() {
        val liveData = viewModel.singleLiveEvent
        liveData.observe(this) { singleLiveEvent ->
            when (singleLiveEvent) {
                ST.SelfAssignEvent.onCancelButtonClicked -> onCancelButtonClicked()
                ST.SelfAssignEvent.onBarcodeButtonClicked -> onBarcodeButtonClicked()
                else -> {}
            }
        }
    }

    /**
     * The simplified config flag wins over the selected role. When it is off, a driver role goes
     * to findLoadDrv and any other role goes to findLoadCsn.
     */
    private fun findLoad(refNum: String) {
        if (STConfig.simplifiedSelfAssign()) {
            selfAssign(refNum)
        } else {
            if (STUserPreference.isDriverSelectedRole(this)) {
                findLoadDrv(refNum)
            } else {
                findLoadCsn(refNum)
            }
        }
    }

    /**
     * Results are handled only when they carry an Intent, so a result with no data does nothing
     * even for a known code. Codes 8114 and 5134 both clear the list, and only 8114 also empties
     * the search field.
     */
    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        val data = result.data
        if (data != null) {
            when (result.resultCode) {
                8114 -> {
                    adapter!!.clearData()
                    dataBinding.searchField.setText("")
                }

                5133 -> {

                    // Return from event option
                    val position = data.getIntExtra("dialog_intent_result", 0)
                    // The index defaults to 0 when the extra is absent. This needs
                    // viewModel.shipmentInfo to have been set by findLoadCsn's 200 branch before
                    // createEventOption launched the dialog, and the chosen event must be an
                    // STShipmentLocationEventInfo for the cast to work.
                    val eventName = (viewModel.shipmentInfo!!.events[position] as STShipmentLocationEventInfo).name
                    assignLoadCsn(eventName)
                }

                5134 -> adapter!!.clearData()
                else -> {}
            }
        }
    }

    /**
     * Only RESULT_OK is processed, so a cancelled scan does nothing. A result that cannot be
     * parsed shows the no-scan-data toast, and a scan made while offline fills the field but shows
     * a connection toast instead of searching.
     */
    override fun handleScannerActivityResult(result: ActivityResult) {
        super.handleScannerActivityResult(result)
        if (result.resultCode == RESULT_OK) {
            val intentResult = ScanIntentResult.parseActivityResult(result.resultCode, result.data)
            if (intentResult != null) {
                val contents = intentResult.contents
                // Log raw barcode scan
                Log.d(TAG, "handleScannerActivityResult: IKT-scan barcode resultUpdateLiveData: $contents")

                // Putting the scanned value in the field matters later: the 202 fallbacks in
                // findLoadDrv and selfAssign read searchField.text to build their payload.
                dataBinding.searchField.setText(contents)
                if (isNetworkConnected) {
                    findLoad(contents)
                } else {
                    Toast.makeText(this, viewModel.getTranslation("no_connection_text"), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this.applicationContext, viewModel.getTranslation("no_scan_data_received_toast"), Toast.LENGTH_SHORT).show()
            }
        }
    }

    ///////////////////////
    // Driver Role Logic //
    ///////////////////////
    private fun findLoadDrv(refNum: String) {
        // Each search creates and observes a new LiveData tied to this activity's lifecycle.
        viewModel.findShipment(refNum).observe(this, { response ->
            when (response.status) {
                LOADING -> {
                    // Hides any earlier "no shipment" message while the new lookup runs.
                    dataBinding.noShipmentLayout.visibility = View.GONE
                    hud.setLabel(viewModel.getLoadingText())
                    hud.show()
                }

                ERROR -> {
                    hud.dismiss()
                    // Extract status code, 888 when none was returned
                    val statusCode = response.data?.code ?: 888
                    val errorMessage = String.format("%s - %s", viewModel.getProblemText(), response.message)
                    handleOtherStatusCode(statusCode, errorMessage)
                }

                SUCCESS -> {
                    hud.dismiss()
                    // A SUCCESS reply without a code only shows the generic problem toast.
                    if (response.data?.code != null) {
                        // Extract status code from response wrapper
                        Log.d(TAG, "findLoadDrv: IKT-response code: " + response.data!!.code)
                        when (response.data!!.code) {
                            200 -> {
                                // The found load is stored in the view model before assignLoad is
                                // called, in the same way that the confirmation alert sets
                                // shipmentInfo just before its own assignLoad call.
                                viewModel.shipmentInfo = (response.data!!.data as STFindShipmentResponse).load

                                // Show shipment
                                val shipments: MutableList<Any?> = ArrayList()
                                shipments.add((response.data!!.data as STFindShipmentResponse).load)
                                adapter!!.setData(shipments)
                                dataBinding.recyclerView.visibility = View.VISIBLE
                                dataBinding.noShipmentLabel.visibility = View.GONE
                                dataBinding.noShipmentLayout.visibility = View.GONE

                                // Check if shipment is pending
                                val shipmentData = (response.data!!.data as STFindShipmentResponse).load!!
                                // A pending shipment is shown but not assigned. Pressing OK swaps
                                // the list for the "no shipment" layout, with the label formatted
                                // from the translation and the shipment number filling its
                                // placeholder.
                                if (shipmentData.isShipmentPending) {
                                    // Shipment is pending - prevent assignment
                                    val subTitle = String.format(
                                        viewModel.getTranslation("shipment_assign_not_allowed"),
                                        shipmentData.shipmentNbr
                                    )
                                    val builder = STAlertDialog.Builder(this)
                                        .setTitle(viewModel.getTranslation("self_assign"))
                                        .setMessage(subTitle)

                                    // Ok Button
                                    val buttonText = viewModel.getTranslation("ok_button").uppercase()
                                    builder.setNegativeButton(buttonText) {
                                        dataBinding.recyclerView.visibility = View.GONE
                                        dataBinding.noShipmentLabel.visibility = View.VISIBLE
                                        dataBinding.noShipmentLayout.visibility = View.VISIBLE

                                        // Show Message
                                        val formattedMsg = String.format(viewModel.getTranslation("not_available_for_assign"), shipmentData.shipmentNbr)
                                        dataBinding.noShipmentLabel.text = formattedMsg
                                    }.create().show()
                                } else {
                                    // Assign Shipment
                                    assignLoad()
                                }
                            }

                            // Codes 202 and 204 show the found load and open the assigned-shipment
                            // screen through activityResultLauncher, so its result comes back
                            // through handleActivityResult. The payload is built from the load's
                            // fields, or only from the searched text when the load is null.
                            202, 204 -> {

                                // Show shipment and open the assigned shipment screen
                                val mShipments: MutableList<Any?> = ArrayList()
                                val shipmentInfo = (response.data!!.data as STFindShipmentResponse).load
                                mShipments.add(shipmentInfo)
                                adapter!!.setData(mShipments)
                                val payload = STSelfAssignResponse()
                                if (shipmentInfo != null) {
                                    payload.driverInfo = shipmentInfo.driverInfo
                                    payload.shipmentNbr = shipmentInfo.shipmentNbr
                                    payload.shipmentId = shipmentInfo.id
                                    payload.loadNbr = shipmentInfo.seqNbr
                                } else {
                                    payload.shipmentNbr = dataBinding.searchField.text.toString()
                                }
                                STSegue.shipmentAssignedSegue(this, activityResultLauncher, payload)
                            }

                            else -> {
                                // A null message lets handleOtherStatusCode choose its own default
                                // text for the code.
                                handleOtherStatusCode(response.data!!.code!!, null)
                            }
                        }
                    } else {
                        Toast.makeText(this, viewModel.getProblemText(), Toast.LENGTH_SHORT).show()
                    }
                }

                else -> {}
            }
        })
    }

    ///////////////////////
    // Consignee Logic //
    ///////////////////////
    private fun findLoadCsn(refNum: String) {
        // Unlike the driver path, an ERROR here only shows a toast and never reaches
        // handleOtherStatusCode. A 200 continues in the event option dialog, whose selection
        // returns as result code 5133.
        viewModel.findLoadCsn(refNum).observe(this, { response ->
            when (response.status) {
                LOADING -> {
                    hud.setLabel(viewModel.getLoadingText())
                    hud.show()
                }

                ERROR -> {
                    hud.dismiss()
                    Toast.makeText(this, viewModel.getProblemText() + " - " + response.message, Toast.LENGTH_SHORT).show()
                }

                SUCCESS -> {
                    hud.dismiss()
                    if (response.data?.code != null) {
                        // Extract status code from response wrapper
                        Log.d(TAG, "findLoadCsn: IKT-response code: " + response.data!!.code)
                        when (response.data!!.code) {
                            200 -> {
                                val shipmentInfo = (response.data!!.data as STFindShipmentResponse).load
                                viewModel.shipmentInfo = shipmentInfo

                                // Show shipment
                                val shipments: MutableList<Any?> = ArrayList()
                                shipments.add(shipmentInfo)
                                adapter!!.setData(shipments)
                                dataBinding.recyclerView.visibility = View.VISIBLE
                                dataBinding.noShipmentLabel.visibility = View.GONE
                                dataBinding.noShipmentLayout.visibility = View.GONE
                                // Launches the event picker for the shipment just stored. The
                                // assignment itself happens only after the dialog returns through
                                // handleActivityResult.
                                createEventOption(viewModel.shipmentInfo!!)
                            }

                            // Code 201 shows the not-found alert. Its OK button hides the list and
                            // shows the view model's no-shipment text.
                            201 -> {

                                // Shipment not found
                                val builder = STAlertDialog.Builder(this)
                                    .setTitle(viewModel.getTranslation("self_assign"))
                                    .setMessage(viewModel.getTranslation("no_shipment_with_ref"))
                                val buttonText = viewModel.getTranslation("ok_button").uppercase()
                                builder.setNegativeButton(buttonText) {
                                    dataBinding.recyclerView.visibility = View.GONE
                                    dataBinding.noShipmentLabel.visibility = View.VISIBLE
                                    dataBinding.noShipmentLabel.text = viewModel.getNoShipmentText()
                                    dataBinding.noShipmentLayout.visibility = View.VISIBLE
                                }.create().show()
                            }

                            // Code 202 tells the user the shipment is already assigned and leaves
                            // that message in the label after OK.
                            202 -> {

                                // Shipment assigned
                                val builder = STAlertDialog.Builder(this)
                                    .setTitle(viewModel.getTranslation("self_assign"))
                                    .setMessage(viewModel.getTranslation("shipment_has_been_assigned"))
                                val buttonText = viewModel.getTranslation("ok_button").uppercase()
                                builder.setNegativeButton(buttonText) {
                                    dataBinding.recyclerView.visibility = View.GONE
                                    dataBinding.noShipmentLabel.visibility = View.VISIBLE
                                    dataBinding.noShipmentLabel.text = viewModel.getTranslation("shipment_has_been_assigned")
                                    dataBinding.noShipmentLayout.visibility = View.VISIBLE
                                }.create().show()
                            }

                            // Codes 401 and 403 open the token-expired dialog, which is given the
                            // view model's accountRepository.
                            403, 401 -> {
                                hud.dismiss()
                                STUtils.showTokenExpiredDialog(this, viewModel.accountRepository)
                            }

                            else -> {

                                // Something went wrong
                                val builder = STAlertDialog.Builder(this)
                                    .setTitle(viewModel.getTranslation("self_assign"))
                                    .setMessage(viewModel.getTranslation("sorry_problem_toast"))
                                val buttonText = viewModel.getTranslation("ok_button").uppercase()
                                builder.setNegativeButton(buttonText) {
                                    dataBinding.recyclerView.visibility = View.GONE
                                    dataBinding.noShipmentLabel.visibility = View.VISIBLE
                                    dataBinding.noShipmentLabel.text = viewModel.getTranslation("sorry_problem_toast")
                                    dataBinding.noShipmentLayout.visibility = View.VISIBLE
                                }.create().show()
                            }
                        }
                    } else {
                        Toast.makeText(this, viewModel.getProblemText(), Toast.LENGTH_SHORT).show()
                    }
                }

                else -> {}
            }
        })
    }

    //////////////////////////
    // Shipment Assign Logic //
    //////////////////////////
    private fun assignLoad() {
        // The driver and simplified-list paths both end here. The response handling is shared with
        // the consignee path through handleAssignLoadResponse.
        viewModel.assignLoad().observe(this, { response ->
            handleAssignLoadResponse(response)
        })
    }

    private fun assignLoadCsn(eventName: String?) {
        // The event name comes from the option dialog result and is passed on even if it is null.
        viewModel.assignLoadCsn(eventName).observe(this, { response ->
            handleAssignLoadResponse(response)
        })
    }

    /**
     * No dialog is shown once the activity is finishing. This is reached from selfAssign when a
     * 200 reply has no shipments to choose from.
     */
    private fun showSelfAssignSuccessAlert() {
        if (!isFinishing) {
            val buttonText = viewModel.getTranslation("ok_button").uppercase()
            STAlertDialog.Builder(this)
                .setTitle(viewModel.getTranslation("shipment_assigned"))
                .setMessage(viewModel.getTranslation("successfully_assigned"))
                .setNegativeButton(buttonText) {
                    // Notifies any receiver registered for this action that a self-assignment
                    // succeeded, before deciding where to go next.
                    sendBroadcast(Intent("com.fenvitix.single.sensor.SELF_ASSIGNED_SUCCESS_INTENT_FILTER"))
                    // With auto-assign-on-scan enabled, the list is cleared and the scanner
                    // reopens for the next shipment. Otherwise the screen closes through the back
                    // dispatcher.
                    if (STSettingPreference.isAutoAssignOnScanEnabled(applicationContext)) {
                        adapter!!.clearData()
                        launchScannerActivity()
                    } else {
                        onBackPressedDispatcher.onBackPressed()
                    }
                }.create().show()
        }
    }

    /**
     * Shared by assignLoad and assignLoadCsn. A 200 shows the same success dialog content as
     * showSelfAssignSuccessAlert inline, and any other code or ERROR goes to
     * handleOtherStatusCode.
     */
    private fun handleAssignLoadResponse(response: STResource<STNetworkDataWrapper<STAssignLoadResponse>>) {
        when (response.status) {
            LOADING -> {
                // The label adds an ellipsis to the translation: "Assigning" becomes
                // "Assigning...".
                hud.setLabel(String.format("%s...", viewModel.getTranslation("assigning")))
                hud.show()
            }

            ERROR -> {
                hud.dismiss()
                // Extract status code, 888 when none was returned, and show alert
                val statusCode = response.data?.code ?: 888
                val errorMessage = String.format("%s - %s", viewModel.getProblemText(), response.message)
                handleOtherStatusCode(statusCode, errorMessage)
            }

            SUCCESS -> {
                hud.dismiss()
                if (response.data?.code != null) {
                    // Extract status code from response wrapper
                    when (response.data!!.code) {
                        200 -> {
                            val buttonText = viewModel.getTranslation("ok_button").uppercase()
                            STAlertDialog.Builder(this)
                                .setTitle(viewModel.getTranslation("shipment_assigned"))
                                .setMessage(viewModel.getTranslation("successfully_assigned"))
                                .setNegativeButton(buttonText) {
                                    // Same success sequence as in showSelfAssignSuccessAlert:
                                    // broadcast first, then either rescan or go back, depending on
                                    // the setting.
                                    sendBroadcast(Intent("com.fenvitix.single.sensor.SELF_ASSIGNED_SUCCESS_INTENT_FILTER"))
                                    if (STSettingPreference.isAutoAssignOnScanEnabled(applicationContext)) {
                                        adapter!!.clearData()
                                        launchScannerActivity()
                                    } else {
                                        onBackPressedDispatcher.onBackPressed()
                                    }
                                }.create().show()
                        }

                        else -> {
                            handleOtherStatusCode(response.data!!.code!!, null)
                        }
                    }
                } else {
                    // A SUCCESS reply without a code shows only the generic problem toast.
                    Toast.makeText(this, viewModel.getProblemText(), Toast.LENGTH_SHORT).show()
                }
            }

            else -> {}
        }
    }

    ////////////////////////
    // Handler Logic //
    ////////////////////////
    /**
     * Handle other status codes using STSupportSelfHelpHandler and STSupportStatusCodeAlertHandler.
     * Shows appropriate alerts based on status code.
     *
     * @param statusCode The status code from the response
     * @param message The error message to display
     */
    private fun handleOtherStatusCode(statusCode: Int, message: String?) {
        // Codes 201 and 203 use the self-help handler with their own issue id and severity. Every
        // other code, including the 888 fallback, uses the status-code alert handler. A null
        // message is replaced by a translation that depends on the code.
        val alertTitle = viewModel.getTranslation("self_assign")

        when (statusCode) {
            // The 201 callback resets the screen to the "no shipment" state with the view model's
            // no-shipment text. The callback's type argument is not used.
            201 -> {

                // Shipment does not exist
                STSupportSelfHelpHandler.with(
                    this,
                    STIssueIdString.selfAssignNoShipmentFound,
                    STSupportAlertSeverity.warning,
                    alertTitle,
                    message ?: viewModel.getTranslation("no_shipment_with_ref"),
                    { type ->
                        dataBinding.recyclerView.visibility = View.GONE
                        dataBinding.noShipmentLabel.visibility = View.VISIBLE
                        dataBinding.noShipmentLayout.visibility = View.VISIBLE
                        dataBinding.noShipmentLabel.text = viewModel.getNoShipmentText()
                    }
                ).showAlert()
            }
            // Code 203 has no callback, so the list and labels stay as they were.
            203 -> {

                // Shipment has been delivered already - just display message
                STSupportSelfHelpHandler.with(
                    this,
                    STIssueIdString.selfAssignShipmentHasBeenDelivered,
                    STSupportAlertSeverity.info,
                    alertTitle,
                    message ?: viewModel.getTranslation("shipment_has_been_delivered")
                ).showAlert()
            }
            else -> {

                // Default handling for other status codes
                val alertHandler = STSupportStatusCodeAlertHandler.build(this, statusCode, viewModel.accountRepository)
                    .setTitle(alertTitle)
                    .setMessage(message ?: viewModel.getProblemText())
                    .setCallback { code ->
                        Log.d(TAG, "handleOtherStatusCode: IKT-alert for status code is displayed!")
                    }
                // The handler is built with the code and accountRepository, so the alert shown
                // depends on the code. The callback set here only writes a log line.
                alertHandler.showAlert()
            }
        }
    }

    ////////////////////////
    // Event Option //
    ////////////////////////
    private fun createEventOption(shipmentInfo: STShipmentEntity) {
        // The "option_select_event_2" value selects which dialog STOptionDialogActivity shows. The
        // dialog's result arrives in handleActivityResult, where its index is looked up in
        // viewModel.shipmentInfo.events.
        val intent = Intent(this, STOptionDialogActivity::class.java)
        intent.putExtra("option_dialog", "option_select_event_2")
        // The events are copied into an ArrayList because putParcelableArrayListExtra requires
        // that type.
        intent.putParcelableArrayListExtra("eventList", ArrayList(shipmentInfo.events))
        activityResultLauncher.launch(intent)
        // Runs after launch so the modal transition applies to the dialog activity being opened.
        overridePendingTransitionCompatModalOpen()
    }

    //////////////////////
    // Navigation Logic //
    //////////////////////
    private fun onBarcodeButtonClicked() {
        // Reached from the barcode button through singleLiveEvent.
        launchScannerActivity()
    }

    fun onCancelButtonClicked() {
        // Goes through the back dispatcher so any registered back callbacks run before the
        // activity is left.
        onBackPressedDispatcher.onBackPressed()
    }

    //////////////////////
    // List Item Logic //
    //////////////////////
    private fun updateAdapterData(shipments: List<STShipmentEntity>) {
        // Rebuilds the whole list as one title row followed by the shipments, so two shipments
        // give three rows. The adapter receives a mixed list of title items and STShipmentEntity
        // rows.
        var mShipments: MutableList<Any>? = ArrayList()
        val selectForSelfAssignTitle = STSelfAssignTitleItem(viewModel.getTranslation("select_for_self_assign"))
        mShipments!!.add(selectForSelfAssignTitle)
        mShipments.addAll(shipments)
        adapter!!.setData(mShipments)
    }

    override fun onShipmentItemClicked(shipmentInfo: STShipmentEntity) {
        // Log shipment selection for self-assign
        Log.d(TAG, "onShipmentItemClicked: IKT-shipment tapped: " + shipmentInfo.shipmentNbr)

        // Selected Shipment
        viewModel.onShipmentSelected(shipmentInfo)
        // This needs selfAssignResponse and its shipments to have been stored by selfAssign's 200
        // branch, and the !! throws otherwise. The list is redrawn after onShipmentSelected so the
        // new selection shows.
        val shipments = viewModel.selfAssignResponse!!.shipments
        updateAdapterData(shipments!!)

        // Show alert
        showSelfAssignConfirmationAlert(shipmentInfo)
    }

    /**
     * Assign stores the chosen shipment as shipmentInfo and runs assignLoad. Cancel undoes the
     * selection in the view model, redraws the list and clears shipmentInfo, so a later assignLoad
     * cannot pick up the declined shipment.
     */
    private fun showSelfAssignConfirmationAlert(shipment: STShipmentEntity) {
        if (!isFinishing) {
            STAlertDialog.Builder(this)
                .setTitle(viewModel.getTranslation("self_assign"))
                .setMessage(String.format(viewModel.getTranslation("self_assign_confirm_msg"), shipment.shipmentNbr))
                .setPositiveButton(viewModel.getTranslation("assign").uppercase()) {
                    viewModel.shipmentInfo = shipment
                    assignLoad()
                }.setNegativeButton(viewModel.getTranslation("cancel_text").uppercase()) {
                    viewModel.onShipmentDeselected()
                    val shipments = viewModel.selfAssignResponse!!.shipments
                    updateAdapterData(shipments!!) // reverse selected
                    viewModel.shipmentInfo = null
                }.create().show()
        }
    }

    //////////////////////////
    // Simplified Self Assign Logic //
    //////////////////////////
    private fun selfAssign(refNum: String) {
        // Hides any earlier "no shipment" message before the request. Here the hud says
        // "assigning" because this request itself performs the self-assign.
        dataBinding.noShipmentLayout.visibility = View.GONE
        viewModel.selfAssign(refNum).observe(this, { response ->
            when (response.status) {
                LOADING -> {
                    hud.setLabel(String.format("%s...", viewModel.getTranslation("assigning")))
                    hud.show()
                }

                ERROR -> {
                    hud.dismiss()
                    // Extract status code, 888 when none was returned, and show alert
                    val statusCode = response.data?.code ?: 888
                    val errorMessage = String.format("%s - %s", viewModel.getProblemText(), response.message)
                    handleOtherStatusCode(statusCode, errorMessage)
                }

                SUCCESS -> {
                    hud.dismiss()
                    if (response.data?.code != null) {
                        // Extract status code from response wrapper
                        when (response.data!!.code) {
                            200 -> {

                                // Self assign success - show shipments to select
                                viewModel.selfAssignResponse = response.data!!.data
                                // A non-empty shipments list is shown with its title row so the
                                // user can choose one. A null data value, a null list or an empty
                                // list goes straight to the success alert.
                                if (response.data!!.data != null && response.data!!.data!!.shipments != null && !response.data!!.data!!.shipments.isNullOrEmpty()) {
                                    updateAdapterData(response.data!!.data!!.shipments!!)
                                    dataBinding.recyclerView.visibility = View.VISIBLE
                                    dataBinding.noShipmentLabel.visibility = View.GONE
                                    dataBinding.noShipmentLayout.visibility = View.GONE
                                } else {
                                    // No shipments to select, just show success alert
                                    showSelfAssignSuccessAlert()
                                }
                            }

                            // Uses the reply itself as the payload for the assigned-shipment
                            // screen. When the reply has no data, the payload carries only the
                            // text in the search field.
                            202 -> {
                                if (response.data!!.data != null) {
                                    STSegue.shipmentAssignedSegue(this, activityResultLauncher, response.data!!.data)
                                } else {
                                    val payload = STSelfAssignResponse()
                                    payload.shipmentNbr = dataBinding.searchField.text.toString()
                                    STSegue.shipmentAssignedSegue(this, activityResultLauncher, payload)
                                }
                            }

                            else -> {
                                handleOtherStatusCode(response.data!!.code!!, null)
                            }
                        }
                    } else {
                        Toast.makeText(this, viewModel.getProblemText(), Toast.LENGTH_SHORT).show()
                    }
                }

                else -> {}
            }
        })
    }

    /**
     * Gives the base class the view model type it should provide as viewModel.
     */
    override fun getViewModel(): Class<STSelfAssignViewModel> = STSelfAssignViewModel::class.java

    companion object {
        /**
         * Used as the log tag and as the screen name passed to recordScreenView.
         */
        private const val TAG = "STSelfAssignActivity"
    }
}
