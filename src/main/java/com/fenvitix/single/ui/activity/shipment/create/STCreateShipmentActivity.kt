/*
 * Runs a stepwise form that builds a shipment or a stop, showing whatever rows the view model
 * publishes for the current step and sending user actions back to it. Row taps, field edits,
 * switch changes and country changes go to the view model, which answers with step data, selection
 * items or events. The activity turns these into pickers, dialogs, toasts or child activities, and
 * their results return through handleActivityResult. An optional bill-of-lading scan goes from the
 * permission check to a camera capture into bolPhotoUri, then to ML Kit text recognition and
 * analysis, and then rebuilds the form from the recognized text. Submission is confirmed in a
 * dialog, and the network response code decides what is shown.
 */
package com.fenvitix.single.ui.activity.shipment.create

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.local.entity.dispatch.STDispatchDriverEntity
import com.fenvitix.single.data.local.entity.shipment.STCreateShipmentTemplateEntity
import com.fenvitix.single.data.model.shipment.create.item.STAddReferenceItem
import com.fenvitix.single.data.model.shipment.create.item.STAddStopItem
import com.fenvitix.single.data.model.shipment.create.item.STCountryItem
import com.fenvitix.single.data.model.shipment.create.item.STCreateShipmentStop
import com.fenvitix.single.data.model.shipment.create.item.STInputItem
import com.fenvitix.single.data.model.shipment.create.item.STSelectionItem
import com.fenvitix.single.data.model.shipment.create.item.STSwitchItem
import com.fenvitix.single.data.model.shipment.create.item.STTitleItem
import com.fenvitix.single.data.model.shipment.info.STShipmentReference
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportAlertSeverity
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.extension.overridePendingTransitionCompatModalClose
import com.fenvitix.single.extension.overridePendingTransitionCompatModalOpen
import com.fenvitix.single.handler.STSupportSelfHelpHandler
import com.fenvitix.single.handler.bol.STBolAnalyzerHandler
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityCreateShipmentBinding
import com.fenvitix.single.sensor.databinding.CreateShipmentAddRefItemBinding
import com.fenvitix.single.sensor.databinding.CreateShipmentAddStopItemBinding
import com.fenvitix.single.sensor.databinding.CreateShipmentCountryItemBinding
import com.fenvitix.single.sensor.databinding.CreateShipmentInputItemBinding
import com.fenvitix.single.sensor.databinding.CreateShipmentRefItemBinding
import com.fenvitix.single.sensor.databinding.CreateShipmentSelectionItemBinding
import com.fenvitix.single.sensor.databinding.CreateShipmentStopItemBinding
import com.fenvitix.single.sensor.databinding.CreateShipmentSwitchItemBinding
import com.fenvitix.single.sensor.databinding.CreateShipmentTitleItemBinding
import com.fenvitix.single.ui.activity.dispatch.assign.STAssignDriverActivity
import com.fenvitix.single.ui.activity.shipment.address.STMapsAddressActivity
import com.fenvitix.single.ui.activity.shipment.reference.STAddReferenceActivity
import com.fenvitix.single.ui.activity.shipment.template.STTemplateActivity
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.ST.CreateShipmentEvent
import com.fenvitix.single.utils.ST.InputName
import com.fenvitix.single.utils.ST.SelectionItemType
import com.fenvitix.single.utils.ST.StepMode
import com.fenvitix.single.utils.STUtils
import com.squareup.picasso.Picasso
import java.io.File
import java.io.IOException
import java.util.Calendar

/**
 * viewModel, dataBinding, hud, the two result launchers, launchCameraAccessPermissionRequest and
 * the handle* callbacks are used here without being declared, so they come from the base activity;
 * this class supplies the layout, the view model class and the responses to those callbacks.
 */
class STCreateShipmentActivity : STBaseActivity<STCreateShipmentViewModel, ActivityCreateShipmentBinding>() {

    /**
     * Assigned in onCreate before observeStepData is registered, so the step observer can always
     * call adapter.setData without touching an uninitialized lateinit.
     */
    private lateinit var adapter : STCreateShipmentListAdapter
    /**
     * Links the camera launch to the photo read: openNormalCamera sets it before starting the
     * capture, and recognizeBolPhoto reads the captured image from it after
     * handleCameraActivityResult reports RESULT_OK. It stays Uri.EMPTY until the first capture.
     */
    var bolPhotoUri: Uri = Uri.EMPTY

    // METADATA =======================================================================================
    override fun getLayoutRes(): Int { return R.layout.activity_create_shipment }
    override fun getViewModel(): Class<STCreateShipmentViewModel> { return STCreateShipmentViewModel::class.java }

    // ACTIVITY LIFE =========================================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        // viewModel and dataBinding are used on the very next lines, so the base setup runs first.
        super.onCreate(savedInstanceState)
        // A transcript passed in by the caller becomes recognizedText before
        // initiateCreateShipmentInfo runs, so the initial form can be filled from it;
        // processTextRecognitionResult repeats the same assign-then-initiate pair after an
        // in-screen scan.
        intent.getStringExtra("EXTRA_CREATE_SHIPMENT_TRANSCRIPT")?.let {
            viewModel.recognizedText = it
        }
        viewModel.initiateCreateShipmentInfo()

        // Exposes the view model to the layout's binding expressions.
        dataBinding.viewModel = viewModel

        // fit() sizes the decoded image to the header view and centerCrop() fills it without
        // distortion, cropping the overflow.
        Picasso.get()
            .load(R.drawable.login_bg)
            .fit().centerCrop().into(dataBinding.bgHeader)

        // One adapter instance lives for the whole screen; observeStepData replaces its rows on
        // every step change instead of creating a new adapter.
        this.adapter = STCreateShipmentListAdapter()
        dataBinding.includedLayout.listView.adapter = adapter
        // Only the row position is forwarded; the view model maps it to its own row list, which
        // matches the adapter's because both come from the same step data.
        dataBinding.includedLayout.listView.setOnItemClickListener { adapterView, view, i, l ->
            viewModel.onListItemClicked(i)
        }

        // Requests a jump to the bottom of the outer scroll view, and enabling nested scrolling on
        // the list lets it take part in the NestedScrollView's scrolling.
        dataBinding.includedLayout.nestedScrollView.fullScroll(View.FOCUS_DOWN)
        ViewCompat.setNestedScrollingEnabled(dataBinding.includedLayout.listView, true)

        // Observers are registered before setupDataForStepAndMode, so the step data it publishes
        // is rendered by observeStepData; the template observer calls setupDataForStepAndMode
        // again whenever templates arrive.
        observeTemplateLoading()
        observeStepData()
        observeViewModelEvent()
        observeSelectionItem()

        viewModel.setupDataForStepAndMode()

        // TAG doubles as the screen name that gets recorded.
        STUtils.recordScreenView(this, TAG)

        // Callers can open the screen straight into the scan flow; the permission check decides
        // whether the camera opens, a rationale alert shows, or a permission request starts.
        if(intent.getBooleanExtra("withScan", false)){
            checkCameraPermission()
        }

        // Covers the case where the view model already holds a BOL handler after initialization,
        // so a failed parse of the passed-in transcript is reported as soon as the screen opens.
        showBolParsingFailedAlertIfApplicable()
    }

    // UI ==============================================================================================
    fun openCamera(){
        // Public entry point to the capture; the permission check and the permission result both
        // reach the camera through here.
        openNormalCamera()
    }

    /**
     * The output file path comes from the view model. Below API 24 a plain file URI is passed to
     * the camera app; from API 24 on, a file URI shared with another app throws
     * FileUriExposedException, so a content URI is issued through the FileProvider authority.
     * EXTRA_OUTPUT makes the camera write the full image to that URI, so the result intent carries
     * no image and only RESULT_OK is checked.
     */
    private fun openNormalCamera(){
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val filename = viewModel.bolPhotoFileName()
        val file = File(filename)
        bolPhotoUri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Uri.fromFile(file)
        } else {
            FileProvider.getUriForFile(this, "com.fenvitix.single.sensor.efm.provider", file)
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, bolPhotoUri)
        cameraActivityResultLauncher.launch(intent)
    }

    /**
     * Shows the alert only when a handler exists and reports an unsuccessful parse. Retake
     * restarts the permission check and camera, which can loop through OCR and back here until a
     * parse succeeds. The neutral button has an empty action, so the user stays on the partly
     * filled form. Cancel goes through the back-press dispatcher, the same path as the system back
     * button, which ends in viewModel.onBackButtonClicked.
     */
    private fun showBolParsingFailedAlertIfApplicable(){
        if(viewModel.bolHandler != null){
            viewModel.bolHandler?.let {
                if(!it.getBolParsingSuccessful()){
                    val title = "BOL Not Recognized"
                    val message = "Oops, the photo of the BOL document is not recognized. Please take another photo of the BOL and make sure the text are clear and not cut."
                    val retakeButtonText = viewModel.getTranslation("Retake BOL Photo")
                    val manuallyEnterButtonText = viewModel.getTranslation("Enter Data Manually")
                    val cancelText = viewModel.getTranslation("cancel_text")
                    val builder = STAlertDialog.Builder(this)
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(retakeButtonText) {
                            checkCameraPermission()
                        }
                        .setNeutralButton(manuallyEnterButtonText) {

                        }
                        .setNegativeButton(cancelText){
                            onBackPressedDispatcher.onBackPressed()
                        }
                    builder.create().show()
                }
            }
        }
    }

    /**
     * The HUD stays up until a terminal path dismisses it: processTextRecognitionResult on
     * success, onBolRecognitionFailed on failure, or the catch block. addOnCompleteListener closes
     * the recognizer after either outcome.
     */
    private fun recognizeBolPhoto(){
        hud.setLabel(STLabelProvider.label("analyzing_doc"))
        hud.show()

        val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        try {
            // fromFilePath throws IOException when the image at bolPhotoUri cannot be read; in
            // that case no listeners are attached, so the catch block must close the recognizer
            // and dismiss the HUD itself.
            val image = InputImage.fromFilePath(this, bolPhotoUri)
            recognizer.process(image).addOnSuccessListener { texts ->
                processTextRecognitionResult(texts)
            }.addOnFailureListener(::onBolRecognitionFailed)
                .addOnCompleteListener { recognizer.close() }
        } catch (e: IOException){
            Log.e(TAG, "onBolRecognitionFailed: IKT-error", e)
            recognizer.close()
            STUtils.dismissHudWithHandling(this, hud)
        }
    }

    /**
     * Leaves recognizedText and the form untouched, so the user can still type the data or scan
     * again.
     */
    private fun onBolRecognitionFailed(e: Exception){
        Log.e(TAG, "onBolRecognitionFailed: IKT-error", e)
        STUtils.dismissHudWithHandling(this, hud)
        Toast.makeText(this, "Oops, failed to scan the BOL document. Please try again!", Toast.LENGTH_SHORT).show()
    }

    /**
     * Replaces any earlier recognizedText with the analyzed result, then re-initializes the
     * shipment info from it. The parse check runs last so that it sees the handler produced by
     * this new initialization and not the previous one.
     */
    internal fun processTextRecognitionResult(texts: Text) {
        val resultText = decodeRecognizedText(texts)
        viewModel.recognizedText = resultText
        STUtils.dismissHudWithHandling(this, hud)
        viewModel.initiateCreateShipmentInfo()
        showBolParsingFailedAlertIfApplicable()
    }

    /**
     * The ML Kit result is wrapped in STBolAnalyzerHandler, and resultText is read only after
     * analyze() has run; that string is what the view model parses.
     */
    private fun decodeRecognizedText(text: Text) : String{
        val bolAnalyzer = STBolAnalyzerHandler(text)
        bolAnalyzer.analyze()
        val analyzedText = bolAnalyzer.resultText
        Log.d(TAG, "decodeRecognizedText: IKT-analyzedText: ${analyzedText}")
        return analyzedText
    }

    // MISC =========================================================================================
    private fun checkCameraPermission(){
        // Three outcomes: if permission is already granted, the camera opens at once. If the
        // system says a rationale should be shown (the user denied it earlier but can still be
        // asked), the self-help alert is shown and no request is made here. Otherwise a request is
        // launched, and its answer arrives in handlePermissionResult.
        val cameraPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
        Log.d(TAG, "IKT-cameraPermission: ${cameraPermission}")
        if(cameraPermission == PackageManager.PERMISSION_GRANTED){
            Log.d(TAG, "IKT-camera permission granted")
            openCamera()
        } else {
            if(ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA)){
                Log.d(TAG, "IKT-camera permission NOT granted already!")
                val title = "BOL Photo"
                val message = viewModel.getTranslation("camera_access_needed")
                STSupportSelfHelpHandler.with(this, STIssueIdString.notAbleToTakePhotoCameraPermissionNotGranted, STSupportAlertSeverity.warning, title, message).showAlert()
            } else {
                Log.d(TAG, "IKT-camera permission NOT granted - request permission")
                launchCameraAccessPermissionRequest()
            }
        }
    }

    /**
     * loadTemplates returns observable data. Each non-null emission stores the list on the view
     * model and rebuilds the current step's rows, so the rows always reflect the latest templates;
     * null emissions are ignored.
     */
    private fun observeTemplateLoading(){
        val templateLoader = viewModel.loadTemplates()
        templateLoader.observe(this) { templates ->
            Log.d(TAG, "observeTemplateLoading: IKT-got template loading change...")
            templates?.let { list ->
                Log.d(TAG, "observeTemplateLoading: IKT-template size is: ${list.size}")
                viewModel.templates = list
                viewModel.setupDataForStepAndMode()
            }
        }
    }

    /**
     * Copies one step description onto the header, the buttons and the six step dots, then
     * replaces the list rows.
     */
    private fun observeStepData(){
        val stepDataLiveData = viewModel.stepInfoLiveData
        stepDataLiveData.observe(this, Observer { stepInfo ->
            stepInfo?.let {
                dataBinding.titleLabel.text = it.title
                dataBinding.backButton.setBackgroundResource(it.buttonBg)
                dataBinding.nextButton.setText(it.buttonText)
                dataBinding.hintLabel.text = it.hintText

                // stepDotVisibilities and stepDotBg are read at indexes 0 to 5, so each must hold
                // at least six entries or the observer throws IndexOutOfBoundsException.
                dataBinding.stepView1.visibility = it.stepDotVisibilities[0]
                dataBinding.stepView2.visibility = it.stepDotVisibilities[1]
                dataBinding.stepView3.visibility = it.stepDotVisibilities[2]
                dataBinding.stepView4.visibility = it.stepDotVisibilities[3]
                dataBinding.stepView5.visibility = it.stepDotVisibilities[4]
                dataBinding.stepView6.visibility = it.stepDotVisibilities[5]

                dataBinding.stepView1.setBackgroundResource(it.stepDotBg[0])
                dataBinding.stepView2.setBackgroundResource(it.stepDotBg[1])
                dataBinding.stepView3.setBackgroundResource(it.stepDotBg[2])
                dataBinding.stepView4.setBackgroundResource(it.stepDotBg[3])
                dataBinding.stepView5.setBackgroundResource(it.stepDotBg[4])
                dataBinding.stepView6.setBackgroundResource(it.stepDotBg[5])

                // Null row data clears the list rather than keeping the previous step's rows.
                adapter.setData(it.data ?: emptyList())
            }
        })
    }

    /**
     * event.data is force-cast to CreateShipmentEvent, so a payload of any other type throws
     * ClassCastException; an event with null data is skipped. All four toast events show
     * event.message as-is, and onItemSelected and any other event do nothing here.
     */
    private fun observeViewModelEvent(){
        val viewModelEvent = viewModel.singleLiveEvent
        viewModelEvent.observe(this, Observer { event ->
            event.data?.let {
                when(it as CreateShipmentEvent){
                    CreateShipmentEvent.onBackButtonClicked -> {
                        // The modal-close transition is applied right after finish so the screen
                        // leaves with the same animation the segues use to open.
                        this.finish()
                        overridePendingTransitionCompatModalClose()
                    }
                    CreateShipmentEvent.toastInputRequired -> {
                        Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show()
                    }
                    CreateShipmentEvent.toastCountryRequired -> {
                        Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show()
                    }
                    CreateShipmentEvent.toastSelectionRequired -> {
                        Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show()
                    }
                    CreateShipmentEvent.toastGeneric -> {
                        Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show()
                    }
                    CreateShipmentEvent.callForSubmission -> {
                        val title = viewModel.getTranslation("create_shipment")
                        val rawMessage = viewModel.getTranslation("sure_to_create_shp")
                        // Submission assumes the shipment info exists; the confirmation text fills
                        // the translated template with shipmentNbr.
                        val info = viewModel.createShipmentInfo!!
                        val message = String.format(rawMessage, info.shipmentNbr)
                        showCreateShipmentAlert(title, message)
                    }
                    CreateShipmentEvent.onAddReferenceClicked -> {
                        addReferenceSegue()
                    }
                    CreateShipmentEvent.onItemSelected -> {
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Each emitted selection item is handed to onSelectionItemClicked; null emissions are ignored.
     */
    private fun observeSelectionItem(){
        val selectionItemLiveData = viewModel.selectionItemLiveEvent
        selectionItemLiveData.observe(this, Observer { selectionItem ->
            selectionItem?.let {
                onSelectionItemClicked(it)
            }
        })
    }

    /**
     * Date types open a date picker and time types a time picker, both writing back through the
     * view model. The three unit types open list dialogs, while driver, template and map types
     * start child activities whose results return in handleActivityResult. Any other type does
     * nothing.
     */
    private fun onSelectionItemClicked(selectionItem: STSelectionItem){
        when(selectionItem.type){
            SelectionItemType.driver -> {
                assignUnAssignDriverSegue()
            }
            SelectionItemType.pickupDate -> {
                showDateSelectionDialog(selectionItem)
            }
            SelectionItemType.pickupStartTime -> {
                showTimeSelectionDialog(selectionItem)
            }
            SelectionItemType.pickupEndTime -> {
                showTimeSelectionDialog(selectionItem)
            }
            SelectionItemType.deliveryDate -> {
                showDateSelectionDialog(selectionItem)
            }
            SelectionItemType.deliveryStartTime -> {
                showTimeSelectionDialog(selectionItem)
            }
            SelectionItemType.deliveryEndTime -> {
                showTimeSelectionDialog(selectionItem)
            }
            SelectionItemType.qtyUom -> {
                showQuantityUomOption()
            }
            SelectionItemType.wtUom -> {
                showWeightUomOption()
            }
            SelectionItemType.volUom -> {
                showVolumeUomOption()
            }
            SelectionItemType.template -> {
                shipmentTemplateSegue()
            }
            SelectionItemType.maps -> {
                mapsAddressSegue()
            }
            else -> {}
        }
    }

    /**
     * All four segues share activityResultLauncher, so handleActivityResult tells their results
     * apart only by resultCode.
     */
    private fun addReferenceSegue(){
        val intent = Intent(this, STAddReferenceActivity::class.java)
        activityResultLauncher.launch(intent)
        overridePendingTransitionCompatModalOpen()
    }

    private fun shipmentTemplateSegue(){
        val segueIntent = Intent(this, STTemplateActivity::class.java)
        activityResultLauncher.launch(segueIntent)
        overridePendingTransitionCompatModalOpen()
    }

    private fun mapsAddressSegue(){
        val segueIntent = Intent(this, STMapsAddressActivity::class.java)
        activityResultLauncher.launch(segueIntent)
        overridePendingTransitionCompatModalOpen()
    }

    private fun assignUnAssignDriverSegue(){
        val segueIntent = Intent(this, STAssignDriverActivity::class.java)
        activityResultLauncher.launch(segueIntent)
        overridePendingTransitionCompatModalOpen()
    }

    /**
     * which is an index into the same uoms array that fed the dialog, so the chosen string is
     * passed on directly. Tapping an item also closes the dialog.
     */
    private fun showQuantityUomOption(){
        val builder = AlertDialog.Builder(this)
        builder.setTitle(viewModel.getTranslation("select_qty_uom"))

        val uoms = viewModel.qtyUomSelections
        builder.setItems(uoms) { dialog, which ->
            viewModel.updateModelOnQuantityUomSelected(uoms[which])
        }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Same pattern as the quantity units, with its own array and update call.
     */
    private fun showWeightUomOption(){
        val builder = AlertDialog.Builder(this)
        builder.setTitle(viewModel.getTranslation("select_wt_uom"))

        val uoms = viewModel.wtUomSelections
        builder.setItems(uoms) { dialog, which ->
            viewModel.updateModelOnWeightUomSelected(uoms[which])
        }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Same pattern as the quantity units, with its own array and update call.
     */
    private fun showVolumeUomOption(){
        val builder = AlertDialog.Builder(this)
        builder.setTitle(viewModel.getTranslation("select_vol_uom"))

        val uoms = viewModel.volUomSelections
        builder.setItems(uoms) { dialog, which ->
            viewModel.updateModelOnVolumeUomSelected(uoms[which])
        }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Opens on today's date. The picker's month is zero-based and is passed on unchanged, so 5
     * March reaches updateModelOnDateSelected as year, 2, 5.
     */
    private fun showDateSelectionDialog(selectionItem: STSelectionItem){
        val calendar: Calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(this, { view, year, month, dayOfMonth ->
            viewModel.updateModelOnDateSelected(selectionItem, year, month, dayOfMonth)
        }, year, month, day)

        // Only relabels the negative button with the translated cancel text; the dialog closes on
        // its own after the click, so the empty handler is enough.
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, viewModel.cancelButtonText) { dialog, which ->

        }

        datePickerDialog.show()
    }

    /**
     * Opens at the current time in 24-hour mode, so hours arrive as 0 to 23; choosing 2:30 PM
     * calls updateModelOnTimeSelected with 14 and 30.
     */
    private fun showTimeSelectionDialog(selectionItem: STSelectionItem){
        val calendar: Calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val min = calendar.get(Calendar.MINUTE)

        val timePickerDialog = TimePickerDialog(this, { view, hour, minute ->
            viewModel.updateModelOnTimeSelected(selectionItem, hour, minute)
        },
            hour,
            min, true
        )

        timePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, viewModel.cancelButtonText) { dialog, which ->

        }

        timePickerDialog.show()
    }

    // PERMISSION =============================================================================================================
    override fun handlePermissionResult(permissions: Map<String, Boolean>) {
        // Receives the permission-to-granted map from the base's request. A camera grant continues
        // the scan that checkCameraPermission started by opening the camera, and a camera denial
        // shows the self-help alert. Storage and location results only log or show a toast, and
        // other permissions are ignored.
        super.handlePermissionResult(permissions)
        for (permission in permissions.entries) {
            if(permission.key.equals(android.Manifest.permission.CAMERA)){
                val granted = permission.value
                if(granted) {
                    openCamera()
                } else {
                    Log.d(TAG, "handlePermissionResult: IKT-camera request permission is not granted by the user!")
                    val title = "BOL Photo"
                    val message = viewModel.getTranslation("camera_permission_not_granted")
                    STSupportSelfHelpHandler.with(this, STIssueIdString.notAbleToTakePhotoCameraPermissionNotGranted, STSupportAlertSeverity.warning, title, message).showAlert()
                }
            } else if(permission.key.equals(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                val granted = permission.value
                if(granted){
                    Log.d(TAG, "handlePermissionResult: IKT-access storage: granted by user")
                } else {
                    Log.d(TAG, "handlePermissionResult: IKT-access storage: not granted by user")
                    Toast.makeText(this, viewModel.getTranslation("storage_access_not_granted_toast"), Toast.LENGTH_LONG).show()
                }
            } else if(permission.key.equals(android.Manifest.permission.ACCESS_FINE_LOCATION) || permission.key.equals(android.Manifest.permission.ACCESS_COARSE_LOCATION)){
                val granted = permission.value
                if(granted){
                    Log.d(TAG, "handlePermissionResult: IKT-Location permission granted")
                } else {
                    Toast.makeText(this, viewModel.getTranslation("location_service_not_granted_toast"), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    // OVERRIDDEN METHODS ==========================================================================================================
    override fun handleActivityResult(result: ActivityResult) {
        // A result without a data intent is dropped whatever its code. Each branch reads its
        // parcelable with the typed getParcelableExtra on API 34 and above and the untyped form
        // below it.
        super.handleActivityResult(result)

        result?.data?.let {
            when(result.resultCode){
                // driver picked
                132 -> {
                    // Result code 132 carries the driver; a missing extra reaches the view model
                    // as null.
                    val driver = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        it.getParcelableExtra("extra_dispatch_driver_info", STDispatchDriverEntity::class.java)
                    } else {
                        it.getParcelableExtra<STDispatchDriverEntity>("extra_dispatch_driver_info")
                    }

                    viewModel.updateModelOnDriverSelected(driver)
                }
                // reference added
                5110 -> {
                    // Result code 5110 carries the reference, and the !! requires it to be
                    // present.
                    val ref = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        it.getParcelableExtra("reference", STShipmentReference::class.java)
                    } else {
                        it.getParcelableExtra<STShipmentReference>("reference")
                    }
                    viewModel.onReferenceAdded(ref!!)
                }
                // template picked
                5125 -> {
                    // Result code 5125 carries the template; it is applied first, and the
                    // confirmation toast then needs it non-null for its name.
                    val template = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        it.getParcelableExtra("extra_create_shipment_info_template", STCreateShipmentTemplateEntity::class.java)
                    } else {
                        it.getParcelableExtra<STCreateShipmentTemplateEntity>("extra_create_shipment_info_template")
                    }
                    viewModel.updateModelOnTemplateSelected(template)
                    Toast.makeText(this, "Template ${template!!.name} applied!", Toast.LENGTH_SHORT).show()
                }
                // address picked on the map
                STMapsAddressActivity.RESULT_ADDRESS_PICKED -> {
                    // The map screen's own result constant marks a picked
                    // android.location.Address, which is passed on even when absent.
                    val address = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        it.getParcelableExtra("com.fenvitix.single.sensor.ADDRESS", Address::class.java)
                    } else {
                        it.getParcelableExtra<Address>("com.fenvitix.single.sensor.ADDRESS")
                    }
                    viewModel.updateModelOnAddressSelected(address)
                }
                else -> {}
            }
        }
    }

    override fun handleCameraActivityResult(result: ActivityResult) {
        // Only RESULT_OK starts recognition; a cancelled capture leaves the form and any earlier
        // recognized text as they were.
        super.handleCameraActivityResult(result)
        if (result.resultCode == RESULT_OK) {
            recognizeBolPhoto()
        }
    }

    override fun handleBackPressed() {
        // Back presses do not finish directly: the view model decides, and the screen closes only
        // when it emits onBackButtonClicked.
        viewModel.onBackButtonClicked()
    }

    // HELPER METHODS ========================================================================================================
    private fun showCreateShipmentAlert(title: String, message: String){
        // Submit starts createShipment; cancel just closes the dialog and leaves the form as it
        // was.
        val builder = STAlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            builder.setPositiveButton(viewModel.getTranslation("submit")) {
                createShipment()
            }
            .setNegativeButton(viewModel.getTranslation("cancel_text")) {
            }
        builder.create().show()
    }

    private fun showRemoveStopAlert(title: String, message: String, stop: STCreateShipmentStop){
        // Confirms before removing a stop. The remove button is shown in red, and only the
        // positive action calls removeStop.
        val builder = STAlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
        builder.setPositiveButton(viewModel.getTranslation("remove_text_btn")) {
            viewModel.removeStop(stop)
        }.setNegativeButton(viewModel.getTranslation("cancel_text")) {
        }.setPositiveButtonTextColor(R.color.st_red)
        builder.create().show()
    }

    private fun createShipment(){
        // Each submission observes a new request stream tied to this activity's lifecycle. LOADING
        // shows the HUD with the view model's label, and SUCCESS and ERROR dismiss it.
        val requestCreate = viewModel.createShipment()
        requestCreate.observe(this, Observer {
            when(it.status){
                STNetworkRequestStatus.LOADING -> {
                    hud.setLabel(viewModel.createShipmentLoadingText)
                    hud.show()
                }
                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()

                    // The response code chooses the outcome. 200 and 202 show the same success
                    // dialog, whose OK resets the form. 201 shows a generic alert with the
                    // lat_lon_too_far text. 401 and 403 show the token-expired dialog. 500, 502
                    // and 503 show the server-error text plus the code, for example
                    // "<serverErrorText> - 502". Any other code shows problemText plus the code. A
                    // missing code falls through to the generic message with it.message.
                    val responseCode = it.data?.code
                    responseCode?.let { code ->
                        Log.d(TAG, "createShipment: IKT-response code: ${code}")
                        when(code){
                            200 -> {
                                val title = viewModel.getTranslation("shipment_created")
                                val rawMessage = viewModel.getTranslation("shipment_created_succes")
                                // The info must still be set when the response arrives;
                                // resetCreateShipmentForm runs only after the user taps OK.
                                val entity = viewModel.createShipmentInfo!!
                                val message = String.format(rawMessage, entity.shipmentNbr)
                                val builder = STAlertDialog.Builder(this)
                                    .setTitle(title)
                                    .setMessage(message)
                                    .setNegativeButton(viewModel.getTranslation("ok_button")) {
                                        viewModel.resetCreateShipmentForm()
                                    }
                                builder.create().show()
                            }
                            201 -> {
                                val title = viewModel.getTranslation("create_shipment")
                                val message = viewModel.getTranslation("lat_lon_too_far")
                                STUtils.showGenericAlertDialog(this, title, message)
                            }
                            202 -> {
                                val title = viewModel.getTranslation("shipment_created")
                                val rawMessage = viewModel.getTranslation("shipment_created_succes")
                                val entity = viewModel.createShipmentInfo!!
                                val message = String.format(rawMessage, entity.shipmentNbr)
                                val builder = STAlertDialog.Builder(this)
                                    .setTitle(title)
                                    .setMessage(message)
                                    .setNegativeButton(viewModel.getTranslation("ok_button")) {
                                        viewModel.resetCreateShipmentForm()
                                    }
                                builder.create().show()
                            }
                            401 -> {
                                STUtils.showTokenExpiredDialog(this, viewModel.accountRepository)
                            }
                            403 -> {
                                STUtils.showTokenExpiredDialog(this, viewModel.accountRepository)
                            }
                            500 -> {
                                Toast.makeText(this, "${viewModel.serverErrorText} - ${responseCode}", Toast.LENGTH_SHORT).show()
                            }
                            502 -> {
                                Toast.makeText(this, "${viewModel.serverErrorText} - ${responseCode}", Toast.LENGTH_SHORT).show()
                            }
                            503 -> {
                                Toast.makeText(this, "${viewModel.serverErrorText} - ${responseCode}", Toast.LENGTH_SHORT).show()
                            }
                            else -> {
                                Toast.makeText(this, "${viewModel.problemText} - ${responseCode}", Toast.LENGTH_SHORT).show()
                            }
                        }
                    } ?: run {
                        Toast.makeText(this, "${viewModel.getTranslation("ops_problem_text")} - ${it.message}", Toast.LENGTH_SHORT).show()
                    }
                }
                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    Toast.makeText(this, "${viewModel.getTranslation("ops_problem_text")} - ${it.message}", Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        })
    }

    /**
     * Every edit, including clearing a field, is passed on. Input outside shipment or stop mode is
     * dropped.
     */
    internal fun updateCreateShipmentInfo(inputItem: STInputItem, editable: Editable){
        // Called from each input row's afterTextChanged, so it runs on every keystroke, and the
        // row's item tells the view model which field the text belongs to.
        if(viewModel.stepMode == StepMode.shipment) {
            viewModel.updateShipmentInfoFromInput(inputItem, editable)
        } else if (viewModel.stepMode == StepMode.stop){
            viewModel.updateStopInfoFromInput(inputItem, editable)
        }
    }

    private fun setupInputKeyboardType(inputItem: STInputItem, editText: EditText){
        // NEXT moves focus to the next field and DONE closes the keyboard; names not listed keep
        // the EditText's default action.
        when(inputItem.name){
            InputName.shipmentNbr -> editText.imeOptions = EditorInfo.IME_ACTION_NEXT
            InputName.refNbr -> editText.imeOptions = EditorInfo.IME_ACTION_DONE
            InputName.name -> editText.imeOptions = EditorInfo.IME_ACTION_NEXT
            InputName.address -> editText.imeOptions = EditorInfo.IME_ACTION_NEXT
            InputName.city -> editText.imeOptions = EditorInfo.IME_ACTION_NEXT
            InputName.state -> editText.imeOptions = EditorInfo.IME_ACTION_NEXT
            InputName.zip -> editText.imeOptions = EditorInfo.IME_ACTION_NEXT
            InputName.contact -> editText.imeOptions = EditorInfo.IME_ACTION_NEXT
            InputName.email -> editText.imeOptions = EditorInfo.IME_ACTION_NEXT
            InputName.phone -> editText.imeOptions = EditorInfo.IME_ACTION_DONE
            InputName.qty -> editText.imeOptions = EditorInfo.IME_ACTION_NEXT
            InputName.pkg -> editText.imeOptions = EditorInfo.IME_ACTION_NEXT
            InputName.wt -> editText.imeOptions = EditorInfo.IME_ACTION_NEXT
            InputName.vol -> editText.imeOptions = EditorInfo.IME_ACTION_DONE
            InputName.deliveryNote -> editText.imeOptions = EditorInfo.IME_ACTION_NEXT
            InputName.commodity -> editText.imeOptions = EditorInfo.IME_ACTION_NEXT
            InputName.product -> editText.imeOptions = EditorInfo.IME_ACTION_DONE
            InputName.templateName -> editText.imeOptions = EditorInfo.IME_ACTION_DONE
            else -> {}
        }
    }

    // LIST ADAPTER =====================================================================================================================
    inner class STCreateShipmentListAdapter : BaseAdapter() {
        /**
         * Holds its own copy of the rows, so later changes to the list the view model passed in do
         * not show up until setData is called again.
         */
        private val data : MutableList<Any> = mutableListOf()

        /**
         * Every step change replaces all rows and redraws the whole list.
         */
        fun setData(data: List<Any>){
            this.data.clear()
            this.data.addAll(data)
            this.notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return data.size
        }

        override fun getItem(position: Int): Any {
            return data[position]
        }

        /**
         * Positions serve as ids, so ids are not stable across setData calls.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Inflates and binds a new row on every call instead of reusing convertView, so each row
         * gets exactly one new set of listeners for its current item. Rows are chosen by the
         * item's runtime class, and an unknown type gets an empty View.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = this.getItem(position)
            if(item is STInputItem){
                val rowView = layoutInflater.inflate(R.layout.create_shipment_input_item, parent, false)
                val listItemBinding = DataBindingUtil.bind<CreateShipmentInputItemBinding>(rowView)!!
                listItemBinding.viewModel = item
                when(item.type){
                    // Text fields capitalize each word. Number fields use TYPE_CLASS_NUMBER
                    // without the decimal or signed flags, so the keyboard offers whole
                    // non-negative numbers.
                    ST.InputType.text -> listItemBinding.inputField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                    ST.InputType.email -> listItemBinding.inputField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    ST.InputType.phone -> listItemBinding.inputField.inputType = InputType.TYPE_CLASS_PHONE
                    ST.InputType.number -> listItemBinding.inputField.inputType = InputType.TYPE_CLASS_NUMBER
                    else -> {}
                }

                setupInputKeyboardType(item, listItemBinding.inputField)

                // Only afterTextChanged acts; it passes the live Editable with the item captured
                // for this row.
                listItemBinding.inputField.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        s?.let {
                            updateCreateShipmentInfo(item, it)
                        }
                    }
                })
                return listItemBinding.root
            } else if(item is STSelectionItem){
                val rowView = layoutInflater.inflate(R.layout.create_shipment_selection_item, parent, false)
                val listItemBinding = DataBindingUtil.bind<CreateShipmentSelectionItemBinding>(rowView)!!
                listItemBinding.viewModel = item
                // The chevron is recoloured gray only when the app runs under that one package
                // name.
                if(packageName == "com.fenvitix.single.sensor.fms"){
                    listItemBinding.nextImageView.background = STUtils.changeDrawableColor(this@STCreateShipmentActivity, R.drawable.ic_chevron_right, R.color.gray)
                }

                // A non-empty value is drawn in the normal text color, while null or empty is
                // drawn in dark gray, like a placeholder.
                if(!item.value.isNullOrEmpty()){
                    listItemBinding.valueLabel.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorText))
                } else{
                    listItemBinding.valueLabel.setTextColor(ContextCompat.getColor(applicationContext, R.color.gray_dark))
                }
                return listItemBinding.root
            } else if(item is STSwitchItem){
                val rowView = layoutInflater.inflate(R.layout.create_shipment_switch_item, parent, false)
                val listItemBinding = DataBindingUtil.bind<CreateShipmentSwitchItemBinding>(rowView)!!
                listItemBinding.viewModel = item

                val switch = listItemBinding.shpSwitch
                // The toggle writes saveAsTemplate straight into the shipment info, which must be
                // non-null, and then rebuilds the step so the row list follows the new flag.
                switch.setOnCheckedChangeListener { compoundButton, b ->
                    viewModel.createShipmentInfo!!.saveAsTemplate = b
                    viewModel.setupDataForStepAndMode()
                }

                return listItemBinding.root
            } else if(item is STAddReferenceItem){
                val rowView = layoutInflater.inflate(R.layout.create_shipment_add_ref_item, parent, false)
                val listItemBinding = DataBindingUtil.bind<CreateShipmentAddRefItemBinding>(rowView)!!
                listItemBinding.viewModel = item

                listItemBinding.addImageView.background = STUtils.changeDrawableColor(this@STCreateShipmentActivity, R.drawable.ic_plus_circled, R.color.colorText)

                return listItemBinding.root
            } else if(item is STShipmentReference){
                val rowView = layoutInflater.inflate(R.layout.create_shipment_ref_item, parent, false)
                val listItemBinding = DataBindingUtil.bind<CreateShipmentRefItemBinding>(rowView)!!
                listItemBinding.viewModel = item
                // Unlike stops, references are removed at once with no confirmation.
                listItemBinding.removeLabel.background = STUtils.changeDrawableColor(applicationContext, R.drawable.trash_red, R.color.st_red)

                listItemBinding.removeLabel.setOnClickListener {
                    viewModel.onReferenceRemoved(item)
                }

                return listItemBinding.root
            } else if(item is STCreateShipmentStop){
                val rowView = layoutInflater.inflate(R.layout.create_shipment_stop_item, parent, false)
                val listItemBinding = DataBindingUtil.bind<CreateShipmentStopItemBinding>(rowView)!!
                listItemBinding.viewModel = item
                if(packageName == "com.fenvitix.single.sensor.fms"){
                    listItemBinding.nextImageView.background = STUtils.changeDrawableColor(this@STCreateShipmentActivity, R.drawable.ic_chevron_right, R.color.gray)
                }

                // The message is built from the stop's address name, so stopAddress must be
                // non-null when the user taps remove.
                listItemBinding.removeLabel.setOnClickListener {
                    val title = viewModel.getTranslation("remove_stop")
                    val rawMessage = viewModel.getTranslation("remove_stop_msg")
                    val message = String.format(rawMessage, item.stopAddress!!.name)
                    showRemoveStopAlert(title, message, item)
                }

                return listItemBinding.root
            } else if(item is STAddStopItem){
                val rowView = layoutInflater.inflate(R.layout.create_shipment_add_stop_item, parent, false)
                val listItemBinding = DataBindingUtil.bind<CreateShipmentAddStopItemBinding>(rowView)!!
                listItemBinding.viewModel = item

                listItemBinding.addImageView.background = STUtils.changeDrawableColor(this@STCreateShipmentActivity, R.drawable.ic_plus_circled, R.color.colorText)

                return listItemBinding.root
            } else if(item is STCountryItem){
                val rowView = layoutInflater.inflate(R.layout.create_shipment_country_item, parent, false)
                val listItemBinding = DataBindingUtil.bind<CreateShipmentCountryItemBinding>(rowView)!!
                listItemBinding.viewModel = item
                // The country listener writes the picker's selected name and name code to a target
                // chosen by mode and step. In shipment mode, step 3 writes the shipper, step 4 the
                // consignee and step 1 the new stop. In stop mode, step 1 writes the new stop. Any
                // other step changes nothing. For example, a pick on shipment step 4 updates only
                // consignee.country and consignee.countryCd.
                listItemBinding.ccp.setContentColor(ContextCompat.getColor(applicationContext, R.color.colorText))
                // item.value is a country name code used to preselect the picker.
                listItemBinding.ccp.setCountryForNameCode(item.value)

                listItemBinding.ccp.setOnCountryChangeListener {
                    when(viewModel.stepMode){
                        StepMode.shipment -> {
                            if(viewModel.stepNbr == 3){
                                viewModel.createShipmentInfo!!.shipper!!.country = listItemBinding.ccp.selectedCountryName
                                viewModel.createShipmentInfo!!.shipper!!.countryCd = listItemBinding.ccp.selectedCountryNameCode
                            } else if(viewModel.stepNbr == 4){
                                viewModel.createShipmentInfo!!.consignee!!.country = listItemBinding.ccp.selectedCountryName
                                viewModel.createShipmentInfo!!.consignee!!.countryCd = listItemBinding.ccp.selectedCountryNameCode
                            }
                            if(viewModel.stepNbr == 1){
                                // Without a newStop there is nowhere to store the country, so the
                                // user is asked to start the stop again.
                                if(viewModel.newStop != null){
                                    viewModel.newStop!!.stopAddress!!.country = listItemBinding.ccp.selectedCountryName
                                    viewModel.newStop!!.stopAddress!!.countryCd = listItemBinding.ccp.selectedCountryNameCode
                                }else {
                                    Toast.makeText(this@STCreateShipmentActivity, "Oops, please close the screen and create a new stop.", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        StepMode.stop -> {
                            if(viewModel.stepNbr == 1){
                                if(viewModel.newStop != null){
                                    viewModel.newStop!!.stopAddress!!.country = listItemBinding.ccp.selectedCountryName
                                    viewModel.newStop!!.stopAddress!!.countryCd = listItemBinding.ccp.selectedCountryNameCode
                                } else {
                                    Toast.makeText(this@STCreateShipmentActivity, "Oops, please close the screen and create a new stop.", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        else -> {}
                    }
                }

                return listItemBinding.root
            } else if(item is STTitleItem){
                // Title rows set their text directly instead of through a bound model, and are
                // drawn in the accent color.
                val rowView = layoutInflater.inflate(R.layout.create_shipment_title_item, parent, false)
                val listItemBinding = DataBindingUtil.bind<CreateShipmentTitleItemBinding>(rowView)!!

                listItemBinding.titleLabel.text = item.title
                listItemBinding.titleLabel.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorAccent))

                return listItemBinding.root
            }
            // Fallback for row types the adapter does not handle: an empty view built on the
            // application instance.
            return View(STMainApplication.getInstance())
        }
    }

    // COMMON ========================================================================================================================
    companion object {
        /**
         * Used as the log tag and as the screen name passed to recordScreenView.
         */
        private const val TAG = "STAccountSetupActivity"
    }
}
