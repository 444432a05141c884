/*
 * Shows a live back-camera barcode scanner above a list of shipments, and sends every scan result
 * to the view model. The view model answers through three observed streams: the shipment list, a
 * feedback colour (with optional haptic and beep) and one-shot button events. onCreate registers
 * the observers first, then asks the view model to set up its data, then builds the list and the
 * camera. Back presses either close the screen at once or first show a confirmation alert,
 * depending on the view model's canExit flag.
 */
package com.fenvitix.single.ui.fragment.receiver.multiscanner

import android.content.pm.ActivityInfo
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.annotation.LayoutRes
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.mlkit.vision.barcode.common.Barcode
import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.receiver.STScannerFeedbackType
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.extension.overridePendingTransitionCompatModalClose
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityReceiverMultiScanBinding
import com.fenvitix.single.ui.adapter.shipment.receiver.STReceiverMultiScannerRecyclerAdapter
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.callback.STReceiverCompletedItemCallback
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STBarcodeAnalyzer
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils

class STReceiverMultiScannerActivity :
    STBaseActivity<STReceiverMultiScannerViewModel, ActivityReceiverMultiScanBinding>(),
    STReceiverCompletedItemCallback {

    /**
     * TAG labels the log entry written when camera binding fails.
     */
    companion object {

        // debugging properties
        private const val TAG = "STShipmentDimensionActi"
    }


    // adapter
    private var adapter: STReceiverMultiScannerRecyclerAdapter? = null

    // abstract implementation started
    @LayoutRes
    override fun getLayoutRes(): Int {
        return R.layout.activity_receiver_multi_scan
    }

    override fun getViewModel(): Class<STReceiverMultiScannerViewModel> {
        return STReceiverMultiScannerViewModel::class.java
    }
    // abstract implementation ended

    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is requested after super.onCreate, so it applies to the activity as it is
        // created.
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Gives the layout's binding expressions access to the view model.
        dataBinding.viewModel = this.viewModel
        // The event, list and feedback observers are attached before setupData, so the screen
        // already reacts to whatever data and state setupData produces.
        observeViewModelEvent()
        observeViewModelData()
        observerScannerFeedback()
        viewModel.setupData()
        // The list observer calls the adapter through a safe call, so if it runs while the adapter
        // is still null it does nothing instead of crashing.
        setupRecyclerView()
        // Each scan result, success or failure, goes straight to the view model, which decides the
        // outcome and publishes the feedback colour.
        setupPreviewView({ viewModel.onScanSuccess(it) }, { viewModel.onScanFailure(it) })
    }

    override fun handleBackPressed() {
        // If canExit is true the screen closes immediately; otherwise the user must confirm
        // leaving through the pending-item alert.
        if (this.viewModel.canExit) {
            this.confirmFinish()
        } else {
            this.showPendingItemAlert()
        }
    }

    private fun confirmFinish() {
        // finish the activity and play the modal close transition
        finish()
        this@STReceiverMultiScannerActivity.overridePendingTransitionCompatModalClose()
    }

    /**
     * Title and message come from the view model. The close button calls confirmFinish, and cancel
     * leaves the user on the scanner.
     */
    private fun showPendingItemAlert() {
        STAlertDialog.Builder(this@STReceiverMultiScannerActivity)
            .setTitle(viewModel.closeAlertTitle)
            .setMessage(viewModel.closeAlertMessage)
            .setPositiveButton(viewModel.getTranslation("close_text"), ::confirmFinish)
            .setNegativeButton(viewModel.getTranslation("cancel_text")) {
                // only dismiss the alert
            }
            .create()
            .show()
    }

    private fun onHelpNeeded() {
        // The showcase gets an empty view list, so the hints it shows come only from
        // viewModel.hints; the sequence starts as soon as it is built.
        val listOfView: ArrayList<View> = arrayListOf()
        STHintsProvider.provideShowcaseSequenceWith(listOfView, this.viewModel.hints, this@STReceiverMultiScannerActivity)
            .start()
    }

    private fun setupPreviewView(onScanSuccess: (List<Barcode>) -> Unit, onScanFailure: (Exception) -> Unit) {
        // getInstance returns a future. The listener below runs on the main executor once the
        // camera provider is ready, so the camera is set up asynchronously after onCreate returns.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this.applicationContext)

        cameraProviderFuture.addListener({

            // Used to bind the lifecycle of cameras to the lifecycle owner
            val cameraProvider = cameraProviderFuture.get()

            // Preview
            val preview = Preview.Builder()
                .build()

            // Sends preview frames to the previewView in the layout.
            preview.setSurfaceProvider(this.dataBinding.previewView.surfaceProvider)

            val imageAnalysis = ImageAnalysis.Builder()
                .build()

            // The analyzer runs on the main executor, so the success and failure callbacks reach
            // the view model on the main thread.
            imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(this), STBarcodeAnalyzer(onScanSuccess, onScanFailure))

            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            // unbindAll clears any earlier binding before the preview and analysis are bound to
            // this activity's lifecycle. If binding throws, the error is only logged and the
            // scanner shows no camera feed.
            try {
                // unbind any bound cameras before binding.
                cameraProvider.unbindAll()

                // binding the preview to the lifecycleOwner so that the camera is only active when the app is in the foreground.
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalysis)
            } catch (exc: Exception) {
                Log.e(TAG, "Camera provider binding failed! :(", exc)
            }
        }, ContextCompat.getMainExecutor(this.applicationContext))
    }

    private fun setupRecyclerView() {
        // The activity passes itself as the adapter's item callback, together with the view
        // model's current location.
        this.adapter = STReceiverMultiScannerRecyclerAdapter(true, viewModel.getCurrentLocation(), this)
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this@STReceiverMultiScannerActivity)
        this.dataBinding.recyclerView.adapter = this.adapter
    }

    private fun observerScannerFeedback() {

        // The feedback observer is tied to the activity lifecycle. A null state is ignored, so the
        // preview keeps its last colour.
        viewModel.scannerFeedbackState.observe(this) {

            if (it == null) {
                return@observe
            }

            // Both preferences are read again on every feedback emission, so a change made
            // elsewhere applies to the next scan without recreating the screen.
            val sound = STUserPreference.getReceiverMultiScannerBeepSound()
            val vibration = STUserPreference.getReceiverMultiScannerHapticFeedback()

            when (it) {
                STScannerFeedbackType.green -> {
                    dataBinding.previewCardView.foreground = ContextCompat.getDrawable(STMainApplication.getInstance(), R.drawable.material_item_selected_bg)
                    dataBinding.previewLineView.setBackgroundColor(ContextCompat.getColor(this@STReceiverMultiScannerActivity, R.color.radler_green))

                    // HapticFeedbackConstants.CONFIRM needs API 30 (Build.VERSION_CODES.R). On
                    // older devices a green scan gets no vibration even when the preference is on.
                    if (vibration && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        dataBinding.rootView.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                    }

                    if (sound) {
                        // Each green scan creates and starts a new MediaPlayer for the beep and
                        // releases it when playback completes.
                        MediaPlayer.create(this@STReceiverMultiScannerActivity, R.raw.barcode_scanner_beep_sound)?.apply {
                            setOnCompletionListener { player -> player.release() }
                            start()
                        }
                    }
                }
                // A red result changes only the frame and the line colour; it never plays a sound
                // or vibrates.
                STScannerFeedbackType.red -> {
                    dataBinding.previewCardView.foreground = ContextCompat.getDrawable(STMainApplication.getInstance(), R.drawable.material_mismatch_item_selected_bg)
                    dataBinding.previewLineView.setBackgroundColor(ContextCompat.getColor(this@STReceiverMultiScannerActivity, R.color.st_red))
                }
                // Gray puts the preview back to its neutral frame and the info-coloured line.
                STScannerFeedbackType.gray -> {
                    dataBinding.previewCardView.foreground = ContextCompat.getDrawable(STMainApplication.getInstance(), R.drawable.receiver_scanner_preview_bg)
                    dataBinding.previewLineView.setBackgroundColor(ContextCompat.getColor(this@STReceiverMultiScannerActivity, R.color.info))
                }
            }

        }
    }

    private fun observeViewModelData() {
        // An empty list only hides the recycler view behind the empty layout; the adapter keeps
        // its last data until the next non-empty emission.
        viewModel.liveData.observe(this) { shipments ->
            if (shipments.isEmpty()) {
                dataBinding.emptyLayout.visibility = View.VISIBLE
                dataBinding.recyclerView.visibility = View.GONE
            } else {
                this.adapter?.setData(shipments)
                dataBinding.emptyLayout.visibility = View.GONE
                dataBinding.recyclerView.visibility = View.VISIBLE
            }
        }
    }

    private fun observeViewModelEvent() {
        // Each button event arrives once through the single live event and is dispatched on its
        // data value. Values not listed here are ignored.
        viewModel.singleLiveEvent.observe(this) {
            when (it.data) {
                ST.MultiScannerEvent.onCloseButtonClicked -> {
                    // Close goes through the back dispatcher, so it follows the same path as a
                    // system back press.
                    onBackPressedDispatcher.onBackPressed()
                }
                ST.MultiScannerEvent.onSaveButtonClicked -> {
                    onSaveButtonClicked()
                }
                ST.MultiScannerEvent.onOptionButtonClicked -> {
                    STSegue.startReceiverMultiScannerOptionActivity(this@STReceiverMultiScannerActivity)
                }
                ST.MultiScannerEvent.onHelpButtonClicked -> {
                    STSupportIntelliSenseSheetHandler.createBuilder(this@STReceiverMultiScannerActivity, supportFragmentManager)
                        .setCallback { selection ->
                            when (selection) {
                                STSupportIntelliSenseSheetSelection.onScreenHelp -> {
                                    this@STReceiverMultiScannerActivity.onHelpNeeded()
                                }
                                STSupportIntelliSenseSheetSelection.iHaveIssue -> {
                                    STSegue.supportIntelliSenseSegue(this@STReceiverMultiScannerActivity, STSupportSelfHelpUtils.viewControllerName(this@STReceiverMultiScannerActivity), viewModel.viewIssueIds)
                                }
                                else -> {
                                    // purposefully left blank
                                }
                            }
                        }
                        .showIntelliSheetCompose()
                }
                else -> Unit
            }
        }
    }

    private fun onSaveButtonClicked() {

    }

    // STReceiverCompletedItemCallback implementation
    override fun onDateTimeLabelClicked(startDateTime: String?, endDateTime: String?, name: String?, title: String?) {

    }

    override fun onShipmentClicked(any: Any?) {

    }

    override fun onSlideToEdit(shipmentInfo: STShipmentEntity?, slider: SlideToActView?) {
        // not used
    }

    override fun onViewMoreElementsLabelClicked(shipmentInfo: STShipmentEntity?) {
        // not used
    }
}
