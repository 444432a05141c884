/*
 * Runs one shipment operation screen, for either a single shipment or a milkrun of several
 * shipment ids, and drives it through its view model. onCreate reads the launch extras or the
 * saved state, observes either the single shipment or the milkrun shipments, and wires a list
 * adapter that shows whatever list the view model publishes on liveData. Sliding the submit
 * control hands off to the view model, which answers with events on singleLiveEvent. Those events
 * chain through quantity-mismatch and container-number confirmations into an immediate upload, an
 * offline queue entry or further SSS screens. After an upload, POD photos go through the view
 * model's podUploadHandler, and each terminal outcome broadcasts the EVENT_SENT_SUCCESSFULLY
 * action and leaves the screen, an action this activity also listens for and finishes on.
 */
package com.fenvitix.single.ui.activity.shipment.operation

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.local.entity.messaging.STChatDialogEntity
import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity
import com.fenvitix.single.data.model.chat.User
import com.fenvitix.single.data.model.image.STImageInfo
import com.fenvitix.single.data.model.image.STImageViewerDataHolder
import com.fenvitix.single.data.model.reward.STRewardInfo
import com.fenvitix.single.data.model.shipment.info.STShipmentContainer
import com.fenvitix.single.data.model.shipment.info.STShipmentStop
import com.fenvitix.single.data.model.shipment.milkrun.STShipmentMilkrunInfo
import com.fenvitix.single.data.model.shipment.operation.STShipmentDetailPhotoItem
import com.fenvitix.single.data.model.shipment.operation.STShipmentSelection
import com.fenvitix.single.data.model.sss.STSssInfo
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportAlertSeverity
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSelfHelpInfo
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.extension.overridePendingTransitionCompatModalOpen
import com.fenvitix.single.extension.overridePendingTransitionCompatPushOpen
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.handler.STImageCompressor
import com.fenvitix.single.handler.STSupportSelfHelpHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityShipmentOperationBinding
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.activity.chat.message.STChatMessageActivity
import com.fenvitix.single.ui.activity.image.STImageViewerActivity
import com.fenvitix.single.ui.activity.reward.info.STRewardInfoActivity
import com.fenvitix.single.ui.activity.shipment.event.sender.STShipmentEventActivity
import com.fenvitix.single.ui.adapter.shipment.operation.STShipmentOperationListAdapter
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.callback.STPhotoUploadHandlerCallback
import com.fenvitix.single.ui.callback.STShipmentOperationCallback
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.ui.v4.activity.alert.STBottomSheetItem
import com.fenvitix.single.ui.v4.activity.alert.showBottomSheetDialog
import com.fenvitix.single.utils.ST.ShipmentOperationEvent
import com.fenvitix.single.utils.STImageOptionUtils
import com.fenvitix.single.utils.STNetworkUtils
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STSss
import com.fenvitix.single.utils.STSystemUtils
import com.fenvitix.single.utils.STUtils
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import java.io.File
import java.util.Locale

/**
 * Acts as the sensor service's location listener with an empty handler, as the click listener for
 * the operation list, and as the adapter's callback for photo, input and scanner actions, most of
 * which it forwards to the view model.
 */
class STShipmentOperationActivity : STBaseActivity<STShipmentOperationViewModel, ActivityShipmentOperationBinding>(), STSensorService.STLocationListener, AdapterView.OnItemClickListener, STShipmentOperationCallback {

    companion object {
        private const val TAG = "STShipmentOpActivity"
    }

    /**
     * Created in onCreate after the observers are registered; LiveData only delivers to an
     * observer once the activity is started, so the adapter!! in observeAdapterData finds it set.
     */
    private var adapter: STShipmentOperationListAdapter? = null
    /**
     * Stays null for a single shipment; observeMilkrunShipmentData copies it from the view model,
     * and its being non-null is what sends a successful upload down the milkrun branch.
     */
    private var shipmentMilkrunInfo: STShipmentMilkrunInfo? = null
    /**
     * Matches the action sent by sendOperationFinishedBroadcast, so this screen's own receiver can
     * also see the broadcasts the screen sends.
     */
    private val intentFilter = IntentFilter("com.fenvitix.single.sensor.EVENT_SENT_SUCCESSFULLY")
    private var latestLocation: Location? = null
    private var shipmentStop: STShipmentStop? = null
    private var rewardInfo: STRewardInfo? = null
    /**
     * Non-empty selects the milkrun flow in onCreate; null or empty falls back to the single
     * shipment flow.
     */
    private var milkrunShipmentIds: List<String>? = null
    private var receiver: BroadcastReceiver? = null

    override fun getLayoutRes() = R.layout.activity_shipment_operation

    override fun getViewModel() = STShipmentOperationViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        setNavigationBarColorRes(R.color.colorPrimary)
        // A "push" extra always selects push presentation; without it, the style follows
        // viewModel.isSss. It is set before super.onCreate runs, which creates the view model, so
        // until then it is the view model's default, false.
        val isPush = if (!intent.hasExtra("push")) {
            viewModel?.isSss ?: false
        } else {
            true
        }

        setPushPresentationStyle(isPush)
        super.onCreate(savedInstanceState)
        dataBinding.viewModel = viewModel

        receiver = STShipmentOperationReceiver()
        // The receiver stays registered until onDestroy, not only while the screen is visible, so
        // a finish broadcast sent while another screen is on top still closes this one.
        registerReceiverCompat(receiver!!, intentFilter)

        // From API 34 the typed getParcelableExtra overload is used; older releases read the
        // untyped extra and cast with as?, so a missing or differently typed extra becomes null
        // instead of throwing.
        rewardInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) intent.getParcelableExtra("extra_reward_info", STRewardInfo::class.java) else intent.getParcelableExtra<Parcelable>("extra_reward_info") as? STRewardInfo
        latestLocation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) intent.getParcelableExtra("extra_last_location", Location::class.java) else intent.getParcelableExtra<Parcelable>("extra_last_location") as? Location
        shipmentStop = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) intent.getParcelableExtra("extra_shipment_stop", STShipmentStop::class.java) else intent.getParcelableExtra<Parcelable>("extra_shipment_stop") as? STShipmentStop
        if (shipmentStop != null) {
            Log.d(TAG, "onCreate: IKT-shipmentStop stop name: ${shipmentStop?.name}")
        } else {
            Log.d(TAG, "onCreate: IKT-shipmentStop is null!!!")
        }
        milkrunShipmentIds = intent.getStringArrayListExtra("extra_shipment_info_milkrun")

        // The launch extra is the default id; on recreation the saved "shipmentId" replaces it.
        var shipmentId: String? = intent.getStringExtra("extra_shipment_id")
        // On recreation every value is read from the saved bundle instead of the intent;
        // onSaveInstanceState writes them from the launch intent, so they repeat the original
        // extras rather than any later state.
        savedInstanceState?.let {
            shipmentId = it.getString("shipmentId")
            rewardInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) it.getParcelable("extra_reward_info", STRewardInfo::class.java) else it.getParcelable<Parcelable>("extra_reward_info") as? STRewardInfo
            latestLocation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) it.getParcelable("extra_last_location", Location::class.java) else it.getParcelable<Parcelable>("extra_last_location") as? Location
            shipmentStop = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) it.getParcelable("extra_shipment_stop", STShipmentStop::class.java) else it.getParcelable<Parcelable>("extra_shipment_stop") as? STShipmentStop
            milkrunShipmentIds = it.getStringArrayList("extra_shipment_info_milkrun")
        }

        // Registers both event streams; like every observer here, they receive values only once
        // the activity is started.
        observeViewModelEvent()

        // a non-empty list of milkrun ids means a milkrun operation, otherwise a single shipment
        milkrunShipmentIds?.let {
            if (it.isNotEmpty()) {
                Log.d(TAG, "onCreate: IKT-will be observing milkrun data..")
                observeMilkrunShipmentData()
            } else {
                Log.d(TAG, "onCreate: IKT-will be observing single shipment data..")
                observerShipmentData(shipmentId)
            }
        } ?: run {
            Log.d(TAG, "onCreate: IKT-will be observing single shipment data..")
            observerShipmentData(shipmentId)
        }

        // since both single and milkrun share similar type of data
        observeAdapterData()

        dataBinding.also {
            // The slider label comes from the translation table; finishing the slide calls
            // viewModel.onSlided, whose outcome returns as events handled in
            // observeViewModelEvent.
            val translation = viewModel.getTranslation("slide_to_submit")
            it.slideToActButton.text = translation
            it.slideToActButton.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
                override fun onSlideComplete(view: SlideToActView) {
                    viewModel.onSlided()
                }
            }
            adapter = STShipmentOperationListAdapter(this, this)
            it.operationListView.adapter = adapter
            it.operationListView.onItemClickListener = this
            // Hides the message button only when the view model already holds milkrun info at this
            // point; the milkrun load callback does not revisit the button.
            viewModel.shipmentMilkrunInfo?.let { _ ->
                it.messageButton.visibility = View.GONE
            }

            // A launch with the "push" extra swaps the back button for the white arrow icon.
            if (intent.hasExtra("push")) {
                it.backButton.setBackgroundResource(R.drawable.ic_arrow_back_white)
            }
        }

        STUtils.recordScreenView(this, "STShipmentOperationActivity")
    }

    private fun provideContainerTypes() {
        // Fetches container types before the list is built. LOADING shows the HUD and each later
        // status dismisses it; on SUCCESS the types go to the view model and only then does
        // setupOperationData run, while ERROR shows a toast and does not build the list from here.
        viewModel.provideContainerType().observe(this) { resource ->
            when (resource.status) {
                STNetworkRequestStatus.LOADING -> STUtils.showHudWithHandling(this, hud)

                STNetworkRequestStatus.ERROR -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    val message = viewModel.problemText
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }

                STNetworkRequestStatus.SUCCESS -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    resource.data?.let { viewModel.onContainersLoaded(it) }
                    viewModel.setupOperationData()
                }

                else -> {}
            }
        }
    }

    private fun observerShipmentData(shipmentId: String?) {
        // Builds the single-shipment screen each time the load LiveData emits. A null result falls
        // back to the shipment stored in user preferences; if that is also null, the stale-data
        // alert from STShipmentUtils is shown and nothing is set up.
        viewModel.loadShipment(shipmentId).observe(this) { result ->
            val shipment = result ?: STUserPreference.getCurrentShipmentInfo(this)

            if (shipment != null) {
                // SSS mode and its info come from the launch intent only, not from saved state. An
                // SSS info that arrives without a shipment is given the loaded one, and the
                // company config is taken from the shipment for the current stop.
                val isSss = intent.getBooleanExtra("extra_is_sss", false)
                val sssInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) intent.getParcelableExtra("extra_st_sss_info", STSssInfo::class.java) else intent.getParcelableExtra<Parcelable>("extra_st_sss_info") as? STSssInfo
                viewModel.isSss = isSss

                sssInfo?.let { info ->
                    if (info.shipmentInfo == null) {
                        info.shipmentInfo = shipment
                    }
                    viewModel.companyConfig = shipment.getConfig(shipmentStop)
                    viewModel.sssInfo = info
                }

                if (isSss) {
                    STMainApplication.getInstance().addSssActivity(this)
                }

                dataBinding.also {
                    it.invalidateAll()
                    // All inputs are assigned before initiateUpdateInfo and setupRewardInfo run,
                    // and the title and button visibilities are read only after those calls.
                    viewModel.shipmentInfo = shipment
                    viewModel.shipmentStop = shipmentStop
                    viewModel.currentShipmentInfo = shipment
                    viewModel.rewardInfo = rewardInfo
                    viewModel.latestLocation = latestLocation
                    // In this flow the activity field is never set, so null is passed, which keeps
                    // uploadShipmentOperation on its single-shipment branch.
                    viewModel.shipmentMilkrunInfo = shipmentMilkrunInfo
                    viewModel.initiateUpdateInfo()
                    viewModel.setupRewardInfo()
                    it.shipmentTitle.text = viewModel.titleText
                    it.slideToActButton.visibility = viewModel.sliderButtonVisibility
                    it.continueButton.visibility = viewModel.continueButtonVisibility
                }

                // When the shipment and stop call for container selection, the list is built only
                // after the container types arrive; otherwise it is built right away.
                if (STSss.shouldShowContainerSelectionEntry(shipment, viewModel.shipmentStop)) {
                    provideContainerTypes()
                } else {
                    viewModel.setupOperationData()
                }
            } else {
                STShipmentUtils.showStaleDataAlert(this)
            }
        }
    }

    private fun observeMilkrunShipmentData() {
        // Milkrun counterpart: loads the shipments for all ids and lets the view model assemble
        // the milkrun info from them. Unlike the single path there is no stale-data fallback, and
        // setupOperationData runs before setupRewardInfo.
        viewModel.loadShipmentByIds(milkrunShipmentIds).observe(this) { shipments ->

            // setup milkrun info
            viewModel.setupMilkrunInfo(shipments)

            viewModel.rewardInfo = rewardInfo
            viewModel.latestLocation = latestLocation
            viewModel.initiateUpdateInfo()
            viewModel.setupOperationData()
            viewModel.setupRewardInfo()
            // Copies the assembled milkrun info back so later upload results can tell a milkrun
            // from a single shipment.
            shipmentMilkrunInfo = viewModel.shipmentMilkrunInfo
            dataBinding.also {
                it.shipmentTitle.text = viewModel.titleText
                it.slideToActButton.visibility = viewModel.sliderButtonVisibility
                it.continueButton.visibility = viewModel.continueButtonVisibility
            }
        }
    }

    private fun observeAdapterData() {
        // Each list the view model publishes replaces the adapter's rows; a null list is ignored
        // and the current rows stay.
        viewModel.liveData.observe(this) { data: List<Any?>? ->
           data?.let { adapter!!.setData(it) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the launch extras, not the current field values, under the keys onCreate reads
        // back; the shipment id goes under "shipmentId" instead of its extra name, and the API 34
        // read uses Parcelable::class.java so any parcelable passes through unchanged.
        super.onSaveInstanceState(outState)
        outState.putString("shipmentId", intent.getStringExtra("extra_shipment_id"))
        outState.putParcelable("extra_reward_info", if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) intent.getParcelableExtra("extra_reward_info", Parcelable::class.java) else intent.getParcelableExtra<Parcelable>("extra_reward_info"))
        outState.putParcelable("extra_last_location", if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) intent.getParcelableExtra("extra_last_location", Parcelable::class.java) else intent.getParcelableExtra<Parcelable>("extra_last_location"))
        outState.putParcelable("extra_shipment_stop", if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) intent.getParcelableExtra("extra_shipment_stop", Parcelable::class.java) else intent.getParcelableExtra<Parcelable>("extra_shipment_stop"))
        outState.putStringArrayList("extra_shipment_info_milkrun", intent.getStringArrayListExtra("extra_shipment_info_milkrun"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate; the receiver is non-null from then on.
        receiver?.let { unregisterReceiver(it) }
    }

    /**
     * Closes this screen when any component sends the operation-finished action, this activity's
     * own sendOperationFinishedBroadcast calls included; the isFinishing check skips a second
     * finish when the screen is already closing, as after onBackPressed.
     */
    private inner class STShipmentOperationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!isFinishing) {
                if (intent.action != null && intent.action == "com.fenvitix.single.sensor.EVENT_SENT_SUCCESSFULLY") {
                    finish()
                }
            }
        }
    }

    private fun observeViewModelEvent() {
        // SSS events are handed over whole to STSss with the current shipment, SSS info and
        // operation handler.
        viewModel.singleSssLiveEvent.observe(this) { sssEvent ->
            STSss.handleViewModelEvent(sssEvent, viewModel.shipmentInfo, viewModel.sssInfo, this, viewModel.operationHandler, true)
        }

        // Main event dispatcher: each event's data picks a step, and events with null data are
        // dropped. Steps feed into each other, e.g. onQtyMismatchAlert shows a dialog whose
        // proceed button runs validateContainerNumber, which then uploads or queues.
        viewModel.singleLiveEvent.observe(this) { event ->
            event.data?.let {
                when (it) {
                    ShipmentOperationEvent.onNextButtonClicked -> viewModel.validateForNextSegue()
                    ShipmentOperationEvent.onMessageButtonClicked -> onMessageButtonClicked()
                    ShipmentOperationEvent.onCloseButtonClicked -> onBackPressedDispatcher.onBackPressed()
                    // Shows the optional message only when non-empty, then returns the slider to
                    // its start so the user can slide again.
                    ShipmentOperationEvent.onSliderReset -> {
                        event.message?.let { msg ->
                            if (msg.isNotEmpty()) Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                        }

                        dataBinding.also { it.slideToActButton.resetSlider() }
                    }

                    ShipmentOperationEvent.onDisplayToast -> Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show()
                    ShipmentOperationEvent.onQtyMismatchAlert -> showQuantityMismatchAlert(false, false)
                    ShipmentOperationEvent.onQtyMismatchAlertRob -> showQuantityMismatchAlert(true, false)
                    ShipmentOperationEvent.onUpdateShipmentOperation -> validateContainerNumber(false, false)
                    // The flag decides whether container validation is asked. Example: with the
                    // flag false, the event runs validateContainerNumber and sets the flag; a
                    // second such event then calls uploadShipmentOperation directly without asking
                    // again.
                    ShipmentOperationEvent.onUpdateShipmentOperationMilkrun -> {
                        if (viewModel.isMilkrunContainerValidated) uploadShipmentOperation() else {
                            validateContainerNumber(false, false)
                            viewModel.setMilkrunContainerValidated(true)
                        }
                    }
                    ShipmentOperationEvent.startSignatureActivity -> STSss.Segue.startSignatureActivity(this, viewModel.sssInfo)
                    ShipmentOperationEvent.startSurveyActivity -> STSss.Segue.startSurveyActivity(this, viewModel.sssInfo)
                    ShipmentOperationEvent.startGeneralNotesActivity -> STSss.Segue.startGeneralNotesActivity(this, viewModel.shipmentInfo, viewModel.sssInfo, viewModel.operationHandler)
                    // Both the single and the milkrun POD-start events run the same upload
                    // routine.
                    ShipmentOperationEvent.onUploadPodStarted, ShipmentOperationEvent.getOnUploadPodStartedMilkrun -> startUploadingPod()
                    // The title is a fixed English string; the only button leaves the screen.
                    ShipmentOperationEvent.showInvalidShipmentDialog -> {
                        val translation = viewModel.getTranslation("ok_button")
                        AlertDialog.Builder(this)
                            .setTitle("Oh No!")
                            .setMessage(event.message)
                            .setPositiveButton(translation) { _, _ -> onBackPressedDispatcher.onBackPressed() }
                            .show()
                    }

                    // Both document-photo events show the same recognizer dialog, passing the view
                    // model's current filename.
                    ShipmentOperationEvent.onDocumentPhotoIsNotRecognized,
                    ShipmentOperationEvent.showMandatoryDocPhotoCheckAlert -> {
                        viewModel.also { model ->
                            val translation = model.getTranslation("document_photo")
                            val messageTranslation = model.getTranslation("document_photo_message")
                            STUtils.showDocumentRecognizerAlertDialog(this, translation, messageTranslation, model.filename)
                        }
                    }
                    // With a message the user gets a yes/no choice, where yes hands that message
                    // to proceedPhotoSetup and no only closes the dialog. Without a message it
                    // falls back to the recognizer dialog.
                    ShipmentOperationEvent.showOptionalDocPhotoCheckAlert -> {
                        event.message?.let { message ->
                            STAlertDialog.Builder(this).also { builder ->
                                builder.setTitle(viewModel.getTranslation("document_photo"))
                                    .setMessage(viewModel.getTranslation("document_photo_opt_message"))
                                    .setPositiveButton(
                                        viewModel.getTranslation("yes_text").uppercase()
                                    ) { viewModel.proceedPhotoSetup(message) }.setNegativeButton(
                                        viewModel.getTranslation("no_text").uppercase()
                                    ) {}
                                    .create().show()
                            }
                        } ?: run {
                            viewModel.also { model ->
                                val translation = model.getTranslation("document_photo")
                                STUtils.showDocumentRecognizerAlertDialog(this, translation, model.getTranslation("document_photo_message"), event.message)
                            }
                        }
                    }
                    // SSS continuation still passes through container-number validation, but an
                    // accepted or confirmed number leads to the next SSS segue instead of an
                    // upload.
                    ShipmentOperationEvent.continueWithSssSegue -> {
                        validateContainerNumber(false, true)
                    }

                    ShipmentOperationEvent.onQtyMismatchAlertSss -> {
                        showQuantityMismatchAlert(false, true)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Gate before submitting: a container number the view model accepts goes straight on,
     * otherwise the user is asked to confirm it and only a yes continues. isRob and isSss pass
     * through unchanged, so both routes end at the same next step.
     */
    private fun validateContainerNumber(isRob: Boolean, isSss: Boolean) {
        viewModel.also {
            if (it.validateContainerNbr()) {
                if (isSss) {
                    it.continueWithNextSegue()
                } else {
                    proceedUploadOrSegue(isRob)
                }
            } else {
                showContainerValidationAlert(isRob, isSss)
            }
        }
    }

    /**
     * ROB operations continue with the view model's ROB steps and do not upload here. Otherwise
     * the network state decides: connected uploads now, disconnected adds the operation for the
     * current shipment and stop to the queue instead.
     */
    private fun proceedUploadOrSegue(isRob: Boolean) {
        if (isRob) {
            viewModel.continueWithRobSteps()
        } else {
            if (STNetworkUtils.isNetworkConnected(applicationContext)) {
                uploadShipmentOperation()
            } else {
                viewModel.also {
                    it.addShipmentOperationToQueue(it.shipmentInfo, it.shipmentStop)
                }
            }
        }
    }

    /**
     * Yes takes the same route a valid number would; no dismisses the dialog and resets the
     * slider, leaving the operation unsent.
     */
    private fun showContainerValidationAlert(isRob: Boolean, isSss: Boolean) {
        AlertDialog.Builder(this).setTitle(viewModel.getTranslation("container_nbr"))
            .setMessage(viewModel.getTranslation("is_container_nbr_correct"))
            .setPositiveButton(viewModel.getTranslation("yes_text")) { _, _ ->
                if (isSss) {
                    viewModel.continueWithNextSegue()
                } else {
                    proceedUploadOrSegue(isRob)
                }
            }.setNegativeButton(viewModel.getTranslation("no_text")) { dialog, _ ->
                dialog.dismiss()
                // reset Slider
                dataBinding.also { it.slideToActButton.resetSlider() }
            }.show()
    }

    private fun showQuantityMismatchAlert(isRob: Boolean, isSss: Boolean) {
        // Index 0 is the title and index 1 the message. Proceed continues into container
        // validation with the same flags; cancel resets the slider so the user can submit again.
        val titleAndMessage = viewModel.qtyMismatchAlertTitleAndMessage
        AlertDialog.Builder(this).setTitle(titleAndMessage[0]).setMessage(titleAndMessage[1])
            .setPositiveButton(viewModel.getTranslation("proceed_text")) { _, _ -> validateContainerNumber(isRob, isSss) }.setNegativeButton(
                viewModel.getTranslation("cancel_text")
            ) { dialog, _ ->
                dialog.dismiss()
                // reset Slider
                dataBinding.also { it.slideToActButton.resetSlider() }
            }.show()
    }

    /**
     * Used when an upload error carries code 422. On OK it hides any showing HUD, records the
     * stale-data flag in preferences, broadcasts the finished action and leaves; both isFinishing
     * checks skip the work once the activity is closing.
     */
    private fun showStaleDataAlert() {
        if (!isFinishing) {
            AlertDialog.Builder(this)
                .setTitle(STLabelProvider.getInstance().getStringValue("stale_data"))
                .setMessage(STLabelProvider.getInstance().getStringValue("stale_data_msg"))
                .setPositiveButton(STLabelProvider.getInstance().getStringValue("ok_button")) { _, _ ->
                    if (!isFinishing) {
                        if (hud != null && hud!!.isShowing) {
                            STUtils.dismissHudWithHandling(this, hud)
                        }
                        STUserPreference.setStaleDataOperation(this, true)
                        sendOperationFinishedBroadcast()
                        onBackPressedDispatcher.onBackPressed()
                    }
                }.show()
        }

    }

    /**
     * Submits the operation through the view model and reacts to each status of the returned
     * LiveData. Both ERROR and SUCCESS end by resetting the current shipment and stop through
     * STShipmentUtils.
     */
    private fun uploadShipmentOperation() {
        viewModel.updateShipment().observe(this) { resource ->
            when (resource.status) {
                STNetworkRequestStatus.LOADING -> {
                    // A HUD already showing is dismissed first, then shown again with the new
                    // label.
                    if (hud.isShowing) {
                        STUtils.dismissHudWithHandling(this, hud)
                    }

                    STUtils.showHudWithHandling(this, hud)
                    // The translated "updating" text is a format pattern filled with the shipment
                    // number, e.g. a pattern "Updating %s" with number 123 gives "Updating 123".
                    hud.setLabel(
                        String.format(
                            viewModel.getTranslation("updating"),
                            viewModel.currentShipmentInfo.shipmentNbr
                        )
                    )

                    dataBinding.also { it.progressLayout.visibility = View.VISIBLE }
                }

                STNetworkRequestStatus.ERROR -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    // Code 422 in the error body is answered with the stale-data alert; any other
                    // error shows the problem text followed by the resource message.
                    if (resource.data?.code == 422) {
                        showStaleDataAlert()
                    } else {
                        Toast.makeText(this, viewModel.problemText + " - " + resource.message, Toast.LENGTH_SHORT).show()
                    }
                    STShipmentUtils.resetCurrentShipmentAndStop()
                }

                STNetworkRequestStatus.SUCCESS -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    if (resource.data != null) {
                        // Milkrun: the shipment just sent is counted, added to processedShipments
                        // and its event id kept before processShipmentMilkrunOperation moves on.
                        // Single: after counting, the returned data and the shipment go to
                        // updateAndUploadPhotoItem.
                        if (shipmentMilkrunInfo != null) {
                            viewModel.updateDeliveryCount(viewModel.currentShipmentInfo)
                            val processedList = viewModel.processedShipments
                            processedList.add(viewModel.currentShipmentInfo)
                            Log.d(TAG, "uploadShipmentOperation: IKT-will be adding eventId: ${resource.data!!.data!!.eventId}")
                            viewModel.eventIds.add(resource.data!!.data!!.eventId)
                            viewModel.processShipmentMilkrunOperation()
                        } else {
                            viewModel.updateDeliveryCount(viewModel.shipmentInfo)
                            viewModel.updateAndUploadPhotoItem(resource.data!!.data, viewModel.shipmentInfo)
                        }
                    } else {
                        // A SUCCESS status with no body is still reported as a problem.
                        Toast.makeText(this, viewModel.problemText + " - No response", Toast.LENGTH_SHORT).show()
                    }

                    STShipmentUtils.resetCurrentShipmentAndStop()
                }

                else -> {}
            }
        }
    }

    private fun onMessageButtonClicked() {
        // Position 0 opens the chat and 1 the event sender, matching the order of the two sheet
        // items.
        showBottomSheetDialog(
            supportFragmentManager,
            "Select One",
            listOf(STBottomSheetItem(viewModel.getTranslation("send_message"), ""), STBottomSheetItem(viewModel.getTranslation("send_event"), ""))
        ) { position, _ ->
            when (position) {
                0 -> openSendMessageScreen()
                1 -> openSendEventScreen()
            }
        }
    }

    private fun openSendMessageScreen() {
        // The chat starts with the signed-in user as its only participant, and the dialog entity
        // is built from the shipment id and number.
        val participants = ArrayList<User>()
        participants.add(
            User(
                STUserPreference.getUserDetails(applicationContext)._id!!,
                STUserPreference.getUserName(applicationContext),
                "", true
            )
        )
        val chatDialogEntity = STChatDialogEntity(
            viewModel.shipmentInfo.id, viewModel.shipmentInfo.shipmentNbr, "",
            participants, null, 0
        )
        val intent = Intent(this, STChatMessageActivity::class.java)
        intent.putExtra("from_shipment", true)
        intent.putExtra("extra_chat_dialog", chatDialogEntity as Parcelable)
        startActivity(intent)
        overridePendingTransitionCompatPushOpen()
    }

    private fun openSendEventScreen() {
        val intent = Intent(this, STShipmentEventActivity::class.java)
        intent.putExtra("extra_shipment_id", viewModel.shipmentInfo.id)
        startActivity(intent)
        overridePendingTransitionCompatPushOpen()
    }

    /**
     * Location updates are not used here; the location comes from the launch extras or saved
     * state.
     */
    override fun onLocationUpdated(location: Location) {}

    override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, l: Long) {
        // Only STShipmentSelection rows navigate, by type: "cont_type" opens the container type
        // list with the current container, while "sp" and "osd" open their SSS screens with the
        // SSS info. All go through activityResultLauncher; other rows and types do nothing.
        val selected = viewModel.data[position]
        Log.d(TAG, "onItemClick: IKT-item is instance of: ${selected!!::class.java.name}")
        if (selected is STShipmentSelection) {
            when (selected.type) {
                "cont_type" -> {
                    STSegue.startContainerTypeOptionActivityForResult(this, activityResultLauncher, viewModel.shipmentUpdateInfo.container)
                }

                "sp" -> {
                    STSss.Segue.startServicePerformedActivityForResult(this, activityResultLauncher, viewModel.sssInfo)
                }

                "osd" -> {
                    STSss.Segue.startOsdIssueActivityForResult(this, activityResultLauncher, viewModel.sssInfo)
                }
            }
        }
    }

    /**
     * Each permission in the result is handled on its own: granted camera opens the camera,
     * granted storage opens the gallery, and a denial shows a toast; other permissions are
     * ignored.
     */
    override fun handlePermissionResult(permissions: Map<String, Boolean>) {
        super.handlePermissionResult(permissions)
        permissions.forEach { map ->
            if (CAMERA == map.key) {
                if (map.value) {
                    openCamera()
                } else {
                    Toast.makeText(this, viewModel.getTranslation("camera_permission_not_granted"), Toast.LENGTH_LONG).show()
                }
            } else if (WRITE_EXTERNAL_STORAGE == map.key) {
                if (map.value) {
                    openGallery()
                } else {
                    Toast.makeText(this, "Storage permission denied", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Results without data are ignored whatever their code. Each handled code stores the returned
     * value in the view model and then rebuilds the list with setupOperationData so the change
     * shows.
     */
    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        val returnData = result.data
        if (returnData != null) {
            val resultCode = result.resultCode
            when (resultCode) {
                // container type selected
                5116 -> {
                    viewModel.onContainerTypeSelected(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) (returnData.getParcelableExtra("selectedContainer", STShipmentContainer::class.java)) else (returnData.getParcelableExtra<Parcelable>("selectedContainer") as? STShipmentContainer)
                    )
                    viewModel.setupOperationData()
                }

                // container number scanned
                5117 -> {
                    // The number and the size are both read from the scan result; either is null
                    // when its extra is absent.
                    viewModel.onContainerNumberScanned(
                        returnData.getStringExtra("selectedContainerNbr"), returnData.getStringExtra("selectedContainerSize")
                    )
                    viewModel.setupOperationData()
                }

                // OS&D issue selected
                5137 -> {
                    viewModel.also {
                        // The OS&D choice is written straight into the SSS info before the list is
                        // rebuilt.
                        val accessorialEvent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) (returnData.getParcelableExtra("extra_st_osd_info", STAccessorialEvent::class.java)) else (returnData.getParcelableExtra<Parcelable>("extra_st_osd_info") as? STAccessorialEvent)
                        Log.d(TAG, "handleActivityResult: IKT-osd: ${accessorialEvent!!.labelCd}")
                        it.sssInfo.osd = accessorialEvent
                        it.setupOperationData()
                    }
                }

                // updated SSS info returned
                5138 -> {
                    viewModel.also {
                        // A missing or differently typed extra passes null to setSssInfo.
                        it.setSssInfo(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) (returnData.getParcelableExtra("extra_st_sss_info", STSssInfo::class.java)) else (returnData.getParcelableExtra<Parcelable>("extra_st_sss_info") as? STSssInfo))
                    }
                    viewModel.setupOperationData()
                }
            }
        }
    }

    /**
     * openCamera set podFile before launching, so the full capture is there; it is compressed to
     * JPEG at quality 80 with a requested 1280 by 1024 size under the view model's filename, and
     * that filename becomes the new photo item. A cancelled capture or a null podFile does
     * nothing.
     */
    override fun handleCameraActivityResult(result: ActivityResult) {
        super.handleCameraActivityResult(result)
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.podFile?.let {
                Log.d(TAG, "handleCameraActivityResult: IKT-podFile.getAbsolutePath(): ${it.absolutePath}")
                val filename = viewModel.filename
                val imageCompressor = STImageCompressor(this).setOutFileName(filename).setReqWidth(1280).setReqHeight(1024).setQuality(80).setFormat(Bitmap.CompressFormat.JPEG)
                imageCompressor.compressFile(it.absolutePath)
                viewModel.setupPhotoItem(filename)
            }
        }
    }

    /**
     * The picked image's URI is resolved to a file path and passed through upfilepath; the
     * resulting path becomes podFile and is compressed with the same settings as a camera photo. A
     * null URI or a null upfilepath result stops here.
     */
    override fun handleGalleryActivityResult(result: ActivityResult) {
        super.handleGalleryActivityResult(result)
        if (result.resultCode == Activity.RESULT_OK) {
            val photo = result.data
            val uri = photo?.data
            uri?.let {
                val picturePath = STImageOptionUtils.getRealPathFromURI(it, applicationContext)
                val newUri = STImageOptionUtils.upfilepath(picturePath, applicationContext, false, "profile_picture")
                if (newUri != null) {
                    viewModel.setPodFile(newUri.path?.let { path -> File(path) })
                    val filename = viewModel.filename
                    val imageCompressor = STImageCompressor(this).setOutFileName(filename).setReqWidth(1280).setReqHeight(1024).setQuality(80).setFormat(Bitmap.CompressFormat.JPEG)
                    imageCompressor.compressFile(viewModel.podFile!!.absolutePath)
                    viewModel.setupPhotoItem(filename)
                }
            }
        }
    }

    /**
     * Gives the POD upload handler the operation id and a listener before starting it. Each
     * terminal outcome (failure, finish, cancel, Wi-Fi only, offline) dismisses the HUD,
     * broadcasts the finished action and leaves the screen; finish and cancel also open the reward
     * screen first.
     */
    private fun startUploadingPod() {

        viewModel.also {
            it.podUploadHandler.setOperationId(it.operationId)
            it.podUploadHandler.setListener(object : STPhotoUploadHandlerCallback<STShipmentPhotoEntity?> {
                override fun uploadDidPrepared(numPod: Int) {
                    Log.d(TAG, "uploadDidPrepared: IKT-number of PODs to be uploaded: $numPod")
                }

                override fun onUploadStarted(detailPhoto: STShipmentPhotoEntity?) {
                    // Reconfigures the shared HUD as a 0 to 100 pie progress for this photo;
                    // cancelling the HUD calls cancelUpload on the handler.
                    if (hud!!.isShowing) {
                        STUtils.dismissHudWithHandling(this@STShipmentOperationActivity, hud)
                    }

                    hud.apply {
                        setLabel(String.format(viewModel.getTranslation("uploading"), detailPhoto?.podType))
                        setStyle(KProgressHUD.Style.PIE_DETERMINATE)
                        setMaxProgress(100)
                        setDetailsLabel(viewModel.getTranslation("press_back_to_queue"))
                        setCancellable { viewModel.podUploadHandler.cancelUpload() }
                    }

                    STUtils.showHudWithHandling(this@STShipmentOperationActivity, hud)
                }

                override fun onUploadSuccess(detailPhoto: STShipmentPhotoEntity?) {
                    // Each uploaded photo is removed locally through the view model.
                    it.deletePodPhoto(detailPhoto)
                }

                override fun onUploadFailed(detailPhoto: STShipmentPhotoEntity?, message: String) {
                    // A failed photo is reported as queued, and the screen closes instead of
                    // retrying.
                    Toast.makeText(this@STShipmentOperationActivity, viewModel.getTranslation("pod_is_queued"), Toast.LENGTH_SHORT).show()
                    Log.d(TAG, "onFailure: IKT-upload ${detailPhoto?.podType} failed")
                    STUtils.dismissHudWithHandling(this@STShipmentOperationActivity, hud)
                    sendOperationFinishedBroadcast()
                    onBackPressedDispatcher.onBackPressed()
                }

                override fun onUploadFinished() {
                    STUtils.dismissHudWithHandling(this@STShipmentOperationActivity, hud)
                    proceedWIthRewardProgram()
                    sendOperationFinishedBroadcast()
                    onBackPressedDispatcher.onBackPressed()
                }

                override fun onWifiUploadOnly() {
                    STUtils.dismissHudWithHandling(this@STShipmentOperationActivity, hud)
                    STUtils.wifiPodUploadToast()
                    sendOperationFinishedBroadcast()
                    onBackPressedDispatcher.onBackPressed()
                }

                // Only logged; the screen stays open.
                override fun onPodFileNotFound() {
                    Log.d(TAG, "onPodFileNotFound: IKT-pod file is not found!")
                }

                override fun offlineFailed() {
                    Log.d(TAG, "offlineFailed: IKT-oh no, device is offline!")
                    STUtils.dismissHudWithHandling(this@STShipmentOperationActivity, hud)
                    STSupportSelfHelpHandler.from(
                        STSupportSelfHelpInfo(
                            this@STShipmentOperationActivity, STIssueIdString.noInternetConnection, STSupportAlertSeverity.danger,
                            viewModel.getTranslation("offline_text"), viewModel.getTranslation("no_internet_connection_label")
                        )
                    ).showAlert()
                    sendOperationFinishedBroadcast()
                    onBackPressedDispatcher.onBackPressed()
                }

                override fun onUploadProgress(detailPhoto: STShipmentPhotoEntity?, progress: Int) {
                    Log.d(TAG, "onUploadProgress: IKT-progress: $progress")
                    val labelFormat = String.format(viewModel.getTranslation("uploading"), detailPhoto?.podType)
                    // Example: a progress of 40 gives the formatted uploading text followed by ":
                    // 40%", and the pie shows 40 of 100.
                    hud.setLabel("$labelFormat: $progress%")
                    hud.setProgress(progress)
                }

                override fun onUploadCanceled(detailPhoto: STShipmentPhotoEntity?) {
                    STUtils.dismissHudWithHandling(this@STShipmentOperationActivity, hud)
                    proceedWIthRewardProgram()
                    sendOperationFinishedBroadcast()
                    onBackPressedDispatcher.onBackPressed()
                }

            })
            it.podUploadHandler.startPodUpload()
        }
    }

    /**
     * The reward screen opens only when STSystemUtils.isDMO is true; it gets the reward info read
     * in onCreate, which may be null.
     */
    private fun proceedWIthRewardProgram() {
        if (STSystemUtils.isDMO(applicationContext)) {
            // proceed with the Reward Program
            val intent = Intent(this, STRewardInfoActivity::class.java)
            intent.putExtra("extra_reward_info", rewardInfo as Parcelable?)
            startActivity(intent)
            overridePendingTransitionCompatModalOpen()
        }
    }

    /**
     * Implicit broadcast for the finished action; this activity's own receiver handles it too
     * while registered.
     */
    private fun sendOperationFinishedBroadcast() {
        val broadcast = Intent("com.fenvitix.single.sensor.EVENT_SENT_SUCCESSFULLY")
        sendBroadcast(broadcast)
    }

    /**
     * Granted storage permission opens the gallery at once. If the system wants a rationale, only
     * a toast is shown and no request is made; otherwise the request is launched and its answer
     * arrives in handlePermissionResult.
     */
    private fun checkStoragePermissionForGallery() {
        if (ContextCompat.checkSelfPermission(applicationContext, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            println("IKT-storage permission granted")
            openGallery()
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(applicationContext, viewModel.getTranslation("storage_access_needed_toast"), Toast.LENGTH_SHORT).show()
            } else {
                launchStorageAccessPermissionRequest()
            }
        }
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // setDataAndType sets the same images URI again together with the image MIME type, because
        // setting a type alone would clear the data.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        galleryActivityResultLauncher.launch(intent)
    }

    private fun openCameraActivity() {
        // A new photo is refused once the count equals maxPodAllowed, with a toast naming the POD
        // type and the limit, e.g. 3 photos against a limit of 3 shows the message.
        var numOfPods = viewModel.numOfPod
        if (numOfPods == viewModel.maxPodAllowed) {
            val translation = viewModel.getTranslation("max_allowed_photo")
            Toast.makeText(this, String.format(translation, viewModel.podType, viewModel.maxPodAllowed), Toast.LENGTH_SHORT).show()
        } else {
            val cameraPermission = ContextCompat.checkSelfPermission(
                applicationContext,
                CAMERA
            )
            Log.d(TAG, "IKT-cameraPermission: $cameraPermission")
            // if permission is granted
            if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
                Log.d(TAG, "IKT-camera permission granted")
                // proceed to open the camera
                openCamera()
            } else {
                // we need to check if the user or system asked to show up the Rationale
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        CAMERA
                    )
                ) {
                    Log.d(TAG, "IKT-camera permission NOT granted")
                    // With a rationale the toast explains the need before the same request both
                    // branches make.
                    Toast.makeText(this, viewModel.getTranslation("camera_access_needed"), Toast.LENGTH_SHORT).show()
                    launchCameraAccessPermissionRequest()
                } else {
                    Log.d(TAG, "IKT-camera permission NOT granted - request permission")
                    launchCameraAccessPermissionRequest()
                }
            }
        }
    }

    /**
     * Creates the target directory when missing (a failure is only logged), names the file by the
     * current time in seconds and stores it as podFile before launching, so
     * handleCameraActivityResult knows where the capture was written.
     */
    private fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val timeStamp = (System.currentTimeMillis() / 1000).toString()
        val cpath = viewModel.extStringDir
        val dir = File(cpath)
        if (!dir.exists()) {
            if (dir.mkdirs()) {
                Log.d(TAG, "openCamera: IKT-directory created!")
            } else {
                Log.d(TAG, "openCamera: IKT-failed to create directory!!")
            }
        }
        viewModel.setPodFile(File(dir, "$timeStamp.jpg"))
        // Before Android N a file URI is passed; from N on, handing a file URI to another app
        // throws FileUriExposedException, so a FileProvider content URI under this app's provider
        // authority is used.
        val uri: Uri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Uri.fromFile(viewModel.podFile)
        } else {
            FileProvider.getUriForFile(this, "com.fenvitix.single.sensor.efm.provider", viewModel.podFile!!)
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        cameraActivityResultLauncher.launch(intent)
    }

    override fun onAddPhotoItemClicked(photoItem: STShipmentDetailPhotoItem) {
        // The POD type is stored first, so the limit check and the later photo item refer to the
        // row that was tapped; sheet position 0 is the camera and 1 the gallery.
        viewModel.podType = photoItem.podType
        showBottomSheetDialog(
            supportFragmentManager,
            "Select One",
            listOf(STBottomSheetItem(viewModel.getTranslation("take_from_camera_text")
                .uppercase(Locale.getDefault()), ""),
                STBottomSheetItem(viewModel.getTranslation("select_from_gallery_text")
                    .uppercase(Locale.getDefault()), ""))
        ) { position, _ ->
            when (position) {
                0 -> openCameraActivity()
                1 -> checkStoragePermissionForGallery()
            }
        }
    }

    override fun onPhotoItemClicked(photoItem: STShipmentDetailPhotoItem, position: Int) {
        // Each photo becomes an image info with its url, path and title, and the tapped position
        // goes to the viewer with them.
        val photoObjects = photoItem.photos!!.map { STImageInfo(it.url, it.path, it.title) }
        val dataHolder =
            STImageViewerDataHolder(photoItem.podType, photoObjects)
        val intent = Intent(this, STImageViewerActivity::class.java)
        intent.putExtra("extra_shipment_photo", dataHolder as Parcelable)
        intent.putExtra("position", position)
        startActivity(intent)
        overridePendingTransitionCompatModalOpen()
    }

    override fun onDeletePhotoItemClicked(podType: String, detailPhoto: STShipmentPhotoEntity) {
        viewModel.deletePhoto(podType, detailPhoto)
    }

    /**
     * Pressing done and each text change make the same two updates, keeping the displayed input
     * row and the shipment update info in step with the value.
     */
    override fun onEditorActionDone(inputType: String, value: String) {
        viewModel.updateInputItem(inputType, value)
        viewModel.updateShipmentUpdateInfo(inputType, value)
    }

    override fun onInputTextChanged(inputType: String, value: String) {
        viewModel.updateInputItem(inputType, value)
        viewModel.updateShipmentUpdateInfo(inputType, value)
    }

    override fun onContainerScannerClicked() {
        // Uses the same activityResultLauncher as the selection screens opened from list rows.
        STSegue.startContainerScannerActivityForResult(this, activityResultLauncher)
    }
}
