/*
 * Lets a user record an event against one shipment: choose an event name and a location, type a
 * description, attach proof photos, then slide to submit. onCreate copies intent extras into the
 * view model and loads the shipment; the list data is built and observed only after that load
 * succeeds. Button taps, validation messages and the start of photo upload reach the activity as
 * liveEvent values, which it turns into toasts, navigation or a help sheet. After sliding, the
 * event is sent online or queued offline; a later onStartUploadingPod event runs the photo
 * uploader, whose callbacks drive the progress HUD and end with a back press. Camera and gallery
 * results share viewModel.podFile and podType: both are set when a photo is requested, then used
 * to compress and add the photo.
 */
package com.fenvitix.single.ui.activity.shipment.event.sender

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.data.local.entity.messaging.STChatDialogEntity
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.local.entity.shipment.STShipmentEventEntity
import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity
import com.fenvitix.single.data.model.chat.User
import com.fenvitix.single.data.model.image.STImageInfo
import com.fenvitix.single.data.model.image.STImageViewerDataHolder
import com.fenvitix.single.data.model.reward.STRewardInfo
import com.fenvitix.single.data.model.shipment.info.STShipmentEventSelectItem
import com.fenvitix.single.data.model.shipment.info.STShipmentStop
import com.fenvitix.single.data.model.shipment.milkrun.STMilkrunParcelable
import com.fenvitix.single.data.model.shipment.operation.STShipmentDetailPhotoItem
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportAlertSeverity
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSelfHelpInfo
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.model.response.STShipmentUpdateResponse
import com.fenvitix.single.extension.overridePendingTransitionCompatModalOpen
import com.fenvitix.single.extension.overridePendingTransitionCompatPushOpen
import com.fenvitix.single.handler.STImageCompressor
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.handler.STSupportSelfHelpHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityShipmentEventBinding
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.activity.chat.message.STChatMessageActivity
import com.fenvitix.single.ui.activity.image.STImageViewerActivity
import com.fenvitix.single.ui.activity.reward.info.STRewardInfoActivity
import com.fenvitix.single.ui.activity.shipment.event.option.STShipmentEventOptionActivity
import com.fenvitix.single.ui.adapter.shipment.event.STShipmentEventListAdapter
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.callback.STPhotoUploadHandlerCallback
import com.fenvitix.single.ui.callback.STShipmentEventCallback
import com.fenvitix.single.ui.v4.activity.alert.STBottomSheetItem
import com.fenvitix.single.ui.v4.activity.alert.showBottomSheetDialog
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDocumentRecognizer
import com.fenvitix.single.utils.STImageOptionUtils
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.fenvitix.single.utils.STSystemUtils
import com.fenvitix.single.utils.STUtils
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import java.io.File
import java.util.Locale

/**
 * The activity passes itself to the list adapter and also acts as its row-click listener, so every
 * row tap and photo action in the list ends up in this class.
 */
class STShipmentEventActivity: STBaseActivity<STShipmentEventViewModel, ActivityShipmentEventBinding>(), STSensorService.STLocationListener, AdapterView.OnItemClickListener, STShipmentEventCallback {

   /**
    * Null until onCreate builds the adapter; observeLiveData and the adapter calls rely on that
    * having happened first.
    */
   private var adapter: STShipmentEventListAdapter? = null
   /**
    * Set only when loadShipment emits a non-null shipment; the location picker and the chat screen
    * dereference it with !!, so they need a completed load.
    */
   private var shipmentInfo: STShipmentEntity? = null

   override fun getLayoutRes(): Int = R.layout.activity_shipment_event

   override fun getViewModel(): Class<STShipmentEventViewModel> {
      return STShipmentEventViewModel::class.java
   }

   /**
    * The navigation bar colour is set before super.onCreate, which sets up viewModel and
    * dataBinding; everything after the super call depends on those two.
    */
   override fun onCreate(savedInstanceState: Bundle?) {
      setNavigationBarColorRes(R.color.colorPrimary)
      super.onCreate(savedInstanceState)
      // From API 34 the typed getParcelableExtra is used; older releases use the untyped call with
      // a safe cast, so an extra of the wrong type becomes null instead of throwing. The same
      // pattern is repeated for the reward info, the location and the picker results.
      viewModel!!.milkrunParcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
         intent.getParcelableExtra("extra_shipment_milkrun_parcelable", STMilkrunParcelable::class.java)
      } else {
         intent.getParcelableExtra("extra_shipment_milkrun_parcelable") as? STMilkrunParcelable
      }

      var shipmentId = intent.getStringExtra("extra_shipment_id")
      // After recreation the id saved in onSaveInstanceState replaces the intent value; a bundle
      // without the key yields null here.
      if (savedInstanceState != null) {
         shipmentId = savedInstanceState.getString("shipmentId")
      }

      Log.d(TAG, "onCreate: IKT-shipmentId: $shipmentId")
      viewModel!!.rewardInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
         intent.getParcelableExtra("extra_reward_info", STRewardInfo::class.java)
      } else {
         intent.getParcelableExtra("extra_reward_info") as? STRewardInfo
      }

      // This extra is the only source of latestLocation in this class, because onLocationUpdated
      // ignores later fixes.
      viewModel!!.latestLocation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
         intent.getParcelableExtra("extra_last_location", Location::class.java)
      } else {
         intent.getParcelableExtra("extra_last_location") as? Location
      }

      dataBinding!!.viewModel = viewModel

      // A null shipment only shows the stale-data toast: no title, no list data and no list
      // observer, so the screen stays empty.
      viewModel!!.loadShipment(shipmentId).observe(this) { shipment ->
         if (shipment != null) {
            shipmentInfo = shipment
            // The view model receives the same entity, so titleText and setupListData, which come
            // next, can see it.
            viewModel!!.shipmentInfo = shipment
            dataBinding!!.shipmentTitle.text = viewModel!!.titleText()
            viewModel!!.setupListData()
            // The list observer is attached only after shipmentInfo is set, on each non-null
            // emission of the shipment.
            observeLiveData()
         } else {
            STShipmentUtils.showStaleDataToast()
         }
      }

      // Events are observed at once, not after the load, so back and help buttons work even when
      // the shipment never loads.
      observeLiveEvent()

      dataBinding!!.slideToActButton.onSlideCompleteListener = object: SlideToActView.OnSlideCompleteListener {
         override fun onSlideComplete(view: SlideToActView) {
            // A failed validation resets the slider so the user can slide again; a passed one
            // leaves it at the end while the request runs or the event is queued.
            if (viewModel!!.validateAllModels()) {
               if (isNetworkConnected) {
                  uploadShipmentEvent()
               } else {
                  viewModel!!.addShipmentEventToQueue()
               }
            } else {
               view.resetSlider()
            }
         }
      }

      // The activity is passed twice here, along with the shared description watcher, so text
      // typed in a list row reaches onDescriptionTextChanged.
      adapter = STShipmentEventListAdapter(this, this, descFieldTextWatcher)
      dataBinding!!.operationListView.adapter = adapter
      dataBinding!!.operationListView.onItemClickListener = this

      if (STUserPreference.shouldUseRefreshedUi()) {
         dataBinding!!.backButton.setBackgroundResource(R.drawable.ic_button_close)
      }

      STUtils.recordScreenView(this, javaClass.simpleName)
   }

   override fun onSaveInstanceState(outState: Bundle) {
      super.onSaveInstanceState(outState)
      // The id comes from the launching intent, which survives recreation, so the same id is saved
      // on each pass.
      val shipmentId = intent.getStringExtra("extra_shipment_id")
      outState.putString("shipmentId", shipmentId)
   }

   /**
    * Builds a guided showcase over list rows 1 to 3 and then the slide button, in that order,
    * using the view model's hints.
    */
   private fun onHelpNeeded() {
      val views = mutableListOf<View>()
      for (i in 1..3) {
         views.add(STUtils.getViewByPosition(i, dataBinding!!.operationListView))
      }
      views.add(dataBinding!!.slideToActButton)
      STHintsProvider.provideShowcaseSequenceWith(views, viewModel!!.hints, this).start()
   }

   /**
    * Each non-null list emission replaces the adapter's data; a null emission leaves the current
    * rows in place.
    */
   private fun observeLiveData() {
      viewModel!!.liveData.observe(this) { data ->
         if (data != null) adapter!!.setData(data)
      }
   }

   private fun observeLiveEvent() {
      viewModel!!.liveEvent.observe(this) { event ->
         if (event.data != null) {
            val data = event.data

            when (data) {
               // These four validation cases only show the message that came with the event.
               ST.ShipmentEventEvent.noEventName, ST.ShipmentEventEvent.noLocation, ST.ShipmentEventEvent.noDescription, ST.ShipmentEventEvent.noPhoto -> {
                  Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show()
               }

               ST.ShipmentEventEvent.onBackButtonClicked -> onBackButtonClicked()
               ST.ShipmentEventEvent.onMessageButtonClicked -> onMessageButtonClicked()
               ST.ShipmentEventEvent.onStartUploadingPod -> startUploadingPod()
               ST.ShipmentEventEvent.onHelpButtonClicked -> {
                  val builder = STSupportIntelliSenseSheetHandler.createBuilder(this, supportFragmentManager)
                  // Only on-screen help and the issue flow act; share and cancel close the sheet
                  // without doing anything, and unknown selections are logged.
                  builder.setCallback { selection ->
                     when (selection) {
                        STSupportIntelliSenseSheetSelection.onScreenHelp -> onHelpNeeded()
                        STSupportIntelliSenseSheetSelection.iHaveIssue -> STSegue.supportIntelliSenseSegue(this, STSupportSelfHelpUtils.viewControllerName(this), viewModel!!.viewIssueIds)
                        STSupportIntelliSenseSheetSelection.share -> {}
                        STSupportIntelliSenseSheetSelection.cancel -> {}
                        else -> Log.d(TAG, "observeLiveEvent: IKT-please handle the selection $selection")
                     }
                  }.showIntelliSheet()
               }

               else -> {}
            }
         }
      }
   }

   /**
    * Handles the three request states in turn: LOADING shows the HUD with loadingText; SUCCESS and
    * ERROR dismiss it first.
    */
   private fun uploadShipmentEvent() {
      viewModel!!.sendEvent().observe(this) { response ->
         when (response.status) {
            STNetworkRequestStatus.LOADING -> {
               hud.setLabel(viewModel!!.loadingText)
               STUtils.showHudWithHandling(this, hud)
            }
            STNetworkRequestStatus.SUCCESS -> {
               STUtils.dismissHudWithHandling(this, hud)
               // Success needs both a nested data object and success == true; a missing body or
               // success false resets the slider and shows a problem toast, so the user can try
               // again.
               if (response.data?.data != null) {
                  if (response.data!!.data!!.success == true) {
                     // Only this path hands the response on to the view model; failure paths never
                     // reach photo upload.
                     updateAndUploadPhotoItem(response.data!!.data!!)
                  } else {
                     dataBinding!!.slideToActButton.resetSlider()
                     Toast.makeText(this, viewModel!!.getTranslation("sorry_problem_toast"), Toast.LENGTH_SHORT).show()
                  }
               } else {
                  dataBinding!!.slideToActButton.resetSlider()
                  Toast.makeText(this, viewModel!!.problemText + " - 114", Toast.LENGTH_SHORT).show()
               }
            }

            STNetworkRequestStatus.ERROR -> {
               STUtils.dismissHudWithHandling(this, hud)
               dataBinding!!.slideToActButton.resetSlider()
               // The error toast appends the response message to problemText, e.g. problemText
               // followed by " - " and "timeout".
               Toast.makeText(this, viewModel!!.problemText + " - " + response.message, Toast.LENGTH_SHORT).show()
            }

            else -> {}
         }
      }
   }

   override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
      // The position indexes viewModel.data directly, so the adapter rows must follow the same
      // order as that list.
      val item = viewModel!!.data[position]
      Log.d(TAG, "onItemClick: IKT-item is instance of: " + item.javaClass.name)
      if (item is STShipmentEventSelectItem) {
         Log.d(TAG, "onItemClick: IKT-will open even selection option..")
         // Rows are matched by comparing the title with translated strings, so this only works if
         // the rows use the same translations; other titles or item types do nothing.
         when (item.title) {
            viewModel!!.getTranslation("event_text") -> {
               val intent = Intent(this, STShipmentEventOptionActivity::class.java)
               intent.putExtra("option_dialog", "option_select_event_name")
               activityResultLauncher.launch(intent)
               overridePendingTransitionCompatPushOpen(this)
            }

            viewModel!!.getTranslation("location") -> {
               // The shipment is stored in user preferences and its id is passed before the
               // location picker opens, so the picker can find the shipment's stops.
               STUserPreference.setCurrentShipmentInfo(this, shipmentInfo)
               val intent = Intent(this, STShipmentEventOptionActivity::class.java)
               intent.putExtra("option_dialog", "select_location_name")
               intent.putExtra("extra_shipment_id", shipmentInfo!!.id)
               activityResultLauncher.launch(intent)
               overridePendingTransitionCompatPushOpen(this)
            }
         }
      }
   }

   override fun handlePermissionResult(permissions: Map<String, Boolean>) {
      super.handlePermissionResult(permissions)
      // Each entry in the map is handled, so camera and storage results that arrive together each
      // open their own picker or show their own denial toast.
      permissions.forEach { (permission, isGranted) ->
         when (permission) {
            Manifest.permission.CAMERA -> {
               if (isGranted) openCamera() else Toast.makeText(this, "Camera permission denied", Toast.LENGTH_LONG).show()
            }
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
               if (isGranted) openGallery()
               else Toast.makeText(this, "Storage permission denied", Toast.LENGTH_LONG).show()
            }
         }
      }
   }

   override fun handleActivityResult(result: ActivityResult) {
      super.handleActivityResult(result)

      val intent = result.data
      // Results without data are ignored, whatever their code.
      if (intent != null) {
         val resultCode = result.resultCode
         // Result code 5129 carries a STShipmentStop and 5130 a STShipmentEventEntity, both under
         // "dialog_intent_result"; any other code is ignored. The !! calls mean a missing or
         // mistyped extra throws instead of being skipped.
         if (resultCode == 5129) {
            val selectedData: STShipmentStop? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
               intent.getParcelableExtra(
                  "dialog_intent_result",
                  STShipmentStop::class.java
               )
            } else {
               intent.getParcelableExtra("dialog_intent_result") as? STShipmentStop
            }
            viewModel!!.onShipmentStopSelected(selectedData!!)
         } else if (result.resultCode == 5130) {
            val event: STShipmentEventEntity? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
               intent.getParcelableExtra(
                  "dialog_intent_result",
                  STShipmentEventEntity::class.java
               )
            } else {
               intent.getParcelableExtra("dialog_intent_result") as? STShipmentEventEntity
            }
            viewModel!!.onShipmentEventSelected(event!!)
         }
      }
   }

   override fun handleCameraActivityResult(result: ActivityResult) {
      super.handleCameraActivityResult(result)
      // The camera wrote to the podFile that openCamera set before launching it, so a cancelled
      // capture or a lost podFile adds nothing.
      if (result.resultCode == RESULT_OK) {
         if (viewModel!!.podFile != null) {
            Log.d(
               TAG,
               "handleCameraActivityResult: IKT-podFile.getAbsolutePath(): " + viewModel!!.podFile!!.absolutePath
            )
            val filename = viewModel!!.getFilename()
            // Camera and gallery photos are both compressed to JPEG, at most 1280 by 1024 and
            // quality 80, under the name from getFilename; that same name is then passed on as the
            // photo.
            STImageCompressor(this).setOutFileName(filename).setReqWidth(1280).setReqHeight(1024)
               .setQuality(80).setFormat(Bitmap.CompressFormat.JPEG)
               .compressFile(viewModel!!.podFile!!.absolutePath)
            setupPhotoItem(filename)
         }
      }
   }

   override fun handleGalleryActivityResult(result: ActivityResult) {
      super.handleGalleryActivityResult(result)
      val data = result.data
      if (data != null) {
         val uri = data.data
         if (uri != null) {
            // The picked URI is resolved to a path and copied or moved by STImageOptionUtils; a
            // null result means nothing is added.
            val file =
               STImageOptionUtils.upfilepath(STImageOptionUtils.getRealPathFromURI(uri, applicationContext), applicationContext, false, "profile_picture")
            if (file != null) {
               // podFile is replaced so the compressor reads the gallery copy, not an earlier
               // camera file.
               viewModel!!.podFile = file.path?.let { path -> File(path) }
               val filename = viewModel!!.getFilename()
               STImageCompressor(this@STShipmentEventActivity).setOutFileName(filename)
                  .setReqWidth(1280)
                  .setReqHeight(1024)
                  .setQuality(80)
                  .setFormat(Bitmap.CompressFormat.JPEG)
                  .compressFile(viewModel!!.podFile!!.absolutePath)
               setupPhotoItem(filename)
            }
         }
      }
   }

   /**
    * Lazy, so one watcher object is made when onCreate first builds the adapter and is reused
    * after that.
    */
   private val descFieldTextWatcher: TextWatcher by lazy {
      object: TextWatcher {
         override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
         }

         override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
         }

         /**
          * Only the final text is forwarded; the before and during callbacks are left empty on
          * purpose.
          */
         override fun afterTextChanged(editable: Editable) {
            viewModel!!.onDescriptionTextChanged(editable)
         }
      }
   }

   private fun updateAndUploadPhotoItem(shipmentResponse: STShipmentUpdateResponse) {
      viewModel!!.onShipmentEventSent(shipmentResponse)
   }

   /**
    * The operation id has to be set before the listener and the start call, so the uploader knows
    * which operation the photos belong to.
    */
   private fun startUploadingPod() {
      viewModel!!.podUploadHandler.setOperationId(viewModel!!.operationId)
      viewModel!!.podUploadHandler.setListener(object : STPhotoUploadHandlerCallback<STShipmentPhotoEntity> {
         override fun uploadDidPrepared(numPod: Int) {
            Log.d(TAG, "uploadDidPrepared: IKT-number of PODs to be uploaded: $numPod")
         }

         override fun onUploadStarted(detailPhoto: STShipmentPhotoEntity?) {
            // The translated "uploading" string is a format pattern filled with the photo's pod
            // type; a null photo inserts "null".
            hud.setLabel(java.lang.String.format(viewModel!!.getTranslation("uploading"), detailPhoto?.podType))
            hud.setStyle(KProgressHUD.Style.PIE_DETERMINATE)
            hud.setMaxProgress(100)
            hud.setDetailsLabel("Press back button to queue this upload")
            // Cancelling the HUD, for example with the back button, cancels the upload, which
            // leads to onUploadCanceled.
            hud.setCancellable {
               viewModel!!.podUploadHandler.cancelUpload()
            }
            STUtils.showHudWithHandling(this@STShipmentEventActivity, hud)
         }

         // Each photo that uploads is deleted through the view model, so only failed photos are
         // left.
         override fun onUploadSuccess(detailPhoto: STShipmentPhotoEntity?) {
            viewModel!!.deletePodPhoto(detailPhoto)
         }

         override fun onUploadFailed(detailPhoto: STShipmentPhotoEntity?, message: String) {
            Toast.makeText(
               this@STShipmentEventActivity,
               viewModel!!.getTranslation("sorry_problem_toast"),
               Toast.LENGTH_SHORT
            ).show()

            Log.d(TAG, "onFailure: IKT-upload ${detailPhoto?.podType} failed")
            STUtils.dismissHudWithHandling(this@STShipmentEventActivity, hud)
         }

         // The DMO check decides whether the reward screen opens before the back press leaves this
         // screen; onUploadCanceled repeats the same steps.
         override fun onUploadFinished() {
            STUtils.dismissHudWithHandling(this@STShipmentEventActivity, hud)
            if (STSystemUtils.isDMO(applicationContext)) {
               val intent = Intent(this@STShipmentEventActivity, STRewardInfoActivity::class.java).apply {
                  putExtra("extra_reward_info", viewModel!!.rewardInfo as Parcelable?)
               }
               startActivity(intent)
               overridePendingTransitionCompatModalOpen(this@STShipmentEventActivity)
            }

            onBackPressedDispatcher.onBackPressed()
         }

         // Wi-Fi-only mode dismisses the HUD, shows a toast and leaves the screen without
         // uploading.
         override fun onWifiUploadOnly() {
            STUtils.dismissHudWithHandling(this@STShipmentEventActivity, hud)
            STUtils.wifiPodUploadToast()
            onBackPressedDispatcher.onBackPressed()
         }

         override fun onPodFileNotFound() {
            Log.d(TAG, "onPodFileNotFound: IKT-pod file is not found!")
         }

         // With no connection a self-help alert with danger severity is shown, and the screen then
         // leaves anyway.
         override fun offlineFailed() {
            STUtils.dismissHudWithHandling(this@STShipmentEventActivity, hud)
            STSupportSelfHelpHandler.from(
               STSupportSelfHelpInfo(
                  this@STShipmentEventActivity,
                  STIssueIdString.noInternetConnection,
                  STSupportAlertSeverity.danger,
                  viewModel!!.getTranslation("offline_text"),
                  viewModel!!.getTranslation("no_internet_connection_label")
               )
            ).showAlert()
            onBackPressedDispatcher.onBackPressed()
         }

         // With progress 40 the pie is set to 40 of the max of 100, and the label becomes the
         // formatted text followed by ": 40%".
         override fun onUploadProgress(detailPhoto: STShipmentPhotoEntity?, progress: Int) {
            Log.d(TAG, "onUploadProgress: IKT-progress: $progress")
            hud.setLabel(java.lang.String.format(viewModel!!.getTranslation("uploading"), detailPhoto?.podType) + ": " + progress + "%")
            hud.setProgress(progress)
         }

         override fun onUploadCanceled(detailPhoto: STShipmentPhotoEntity?) {
            STUtils.dismissHudWithHandling(this@STShipmentEventActivity, hud)
            if (STSystemUtils.isDMO(applicationContext)) {
               val intent = Intent(this@STShipmentEventActivity, STRewardInfoActivity::class.java).apply {
                  putExtra("extra_reward_info", viewModel!!.rewardInfo as Parcelable?)
               }
               startActivity(intent)
               overridePendingTransitionCompatModalOpen(this@STShipmentEventActivity)
            }

            onBackPressedDispatcher.onBackPressed()
         }
      })

      viewModel!!.podUploadHandler.startPodUpload()
   }

   private fun setupPhotoItem(fileName: String) {
      // Recognition runs only for the "Document" pod type and only when the shipment requires it;
      // every other photo goes straight to the view model.
      if (viewModel!!.podType == "Document" && STShipmentUtils.isDocumentRecognizerRequired(viewModel!!.shipmentInfo, null)) {
         val recognizer = STDocumentRecognizer.Builder().withContext(this).imagePath(fileName).build()
         if (recognizer.isDocument) {
            proceedPhotoSetup(fileName)
         } else {
            // A photo that is not recognized as a document is not added; the alert gets the
            // translated title and message and a fresh getFilename value.
            STUtils.showDocumentRecognizerAlertDialog(this, viewModel!!.getTranslation("document_photo"), viewModel!!.getTranslation("document_photo_message"), viewModel!!.getFilename())
         }
      } else {
         proceedPhotoSetup(fileName)
      }
   }

   private fun proceedPhotoSetup(fileName: String) {
      viewModel!!.proceedPhotoSetup(fileName)
   }

   /**
    * When the rationale should be shown, this only toasts and does not request the permission; the
    * camera path below toasts and also requests.
    */
   private fun checkStoragePermissionForGallery() {
      if (ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
         ) == PackageManager.PERMISSION_GRANTED
      ) {
         println("IKT-storage permission granted")
         openGallery()
      } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
         Toast.makeText(applicationContext, viewModel!!.getTranslation("storage_access_needed_toast"), Toast.LENGTH_SHORT).show()
      } else {
         launchStorageAccessPermissionRequest()
      }
   }

   private fun openGallery() {
      val intent = Intent(
         Intent.ACTION_PICK,
         MediaStore.Images.Media.EXTERNAL_CONTENT_URI
      )
      intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
      galleryActivityResultLauncher.launch(intent)
   }

   private fun openCameraActivity() {
      // The check blocks at or above the limit: with numOfPod 3 and
      // maxPodAllowed 3 the toast shows and the camera is not opened.
      if (viewModel!!.getNumOfPod() >= viewModel!!.getMaxPodAllowed()) {
         // The toast pattern is filled with the pod type and the limit, for example "Document" and
         // 3.
         Toast.makeText(this, java.lang.String.format(viewModel!!.getTranslation("max_allowed_photo"), viewModel!!.podType, viewModel!!.getMaxPodAllowed()), Toast.LENGTH_SHORT).show()
      } else {
         // A granted permission opens the camera at once; otherwise the permission is requested,
         // and handlePermissionResult opens the camera once it is granted.
         val cameraPermission = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA)
         Log.d(TAG, "IKT-cameraPermission: $cameraPermission")
         if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "IKT-camera permission granted")
            openCamera()
         } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            Log.d(TAG, "IKT-camera permission NOT granted")
            Toast.makeText(this, viewModel!!.getTranslation("camera_access_needed"), Toast.LENGTH_SHORT).show()
            launchCameraAccessPermissionRequest()
         } else {
            Log.d(TAG, "IKT-camera permission NOT granted - request permission")
            launchCameraAccessPermissionRequest()
         }
      }
   }

   private fun openCamera() {
      val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
      // The file name is the time in whole seconds, so a timestamp of 1234 seconds gives 1234.jpg;
      // two captures in the same second share a name.
      val timeStamp = (System.currentTimeMillis() / 1000).toString()
      // A failure to create the folder is only logged, and the capture is still launched.
      val dir = File(viewModel!!.extStringDir)
      if (!dir.exists()) {
         val succeed = dir.mkdirs()
         if (succeed) Log.d(TAG, "openCamera: IKT-file " + dir.absolutePath + " created!") else Log.d(TAG, "openCamera: IKT-failed to create file: " + dir.absolutePath)
      }

      viewModel!!.podFile = File(dir, "$timeStamp.jpg")
      val photoURI: Uri
      // Below API 24 a plain file URI is passed; from API 24 a FileProvider content URI is used,
      // since Android rejects file URIs shared with other apps there.
      photoURI = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
         Uri.fromFile(viewModel!!.podFile)
      } else {
         FileProvider.getUriForFile(this, "com.fenvitix.single.sensor.efm.provider", viewModel!!.podFile!!)
      }

      // The camera app writes the full image to this URI, which handleCameraActivityResult later
      // reads through podFile.
      intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
      cameraActivityResultLauncher.launch(intent)
   }

   private fun deletePhoto(pod: String, detailPhoto: STShipmentPhotoEntity) {
      viewModel!!.deletePhoto(pod, detailPhoto)
   }

   private fun openPhotoOptionActionSheet() {
      val items = arrayOf<STBottomSheetItem>(
         STBottomSheetItem(viewModel!!.getTranslation("take_from_camera_text").uppercase(Locale.getDefault()), ""),
         STBottomSheetItem(viewModel!!.getTranslation("select_from_gallery_text").uppercase(Locale.getDefault()), "")
      )

      // Position 0 is the camera and position 1 the gallery, matching the order of the items; the
      // labels are uppercased in the default locale.
      showBottomSheetDialog(supportFragmentManager, "Select One", items.toList()) { position, _ ->
         if (position == 0) {
            openCameraActivity()
         } else if (position == 1) {
            checkStoragePermissionForGallery()
         }
      }
   }

   fun onBackButtonClicked() {
      onBackPressedDispatcher.onBackPressed()
   }

   /**
    * Opens chat for this shipment with a dialog whose only member is the current user, built from
    * the shipment's id and number; it needs a loaded shipment and stored user details.
    */
   private fun onMessageButtonClicked() {
      val members = ArrayList<User>()
      members.add(User(STUserPreference.getUserDetails()._id!!, STUserPreference.getUserName(applicationContext), "", true))
      val dialog = STChatDialogEntity(
         shipmentInfo!!.id, shipmentInfo!!.shipmentNbr, "", members, null, 0
      )

      val intent = Intent(this, STChatMessageActivity::class.java)
      intent.putExtra("from_shipment", true)
      intent.putExtra("extra_chat_dialog", dialog as Parcelable)
      startActivity(intent)
      overridePendingTransitionCompatPushOpen(this)
   }

   // MARK: ==========>> Callbacks ======================
   override fun onAddPhotoClicked(podType: String) {
      // The pod type is stored before the picker opens, because the camera and gallery result
      // handlers read it later.
      viewModel!!.podType = podType
      openPhotoOptionActionSheet()
   }

   override fun onPodImageClicked(photoItem: STShipmentDetailPhotoItem, position: Int) {
      val infos = ArrayList<STImageInfo>()
      // Each stored photo becomes an image info with its url, path and title; photos must not be
      // null.
      for (photo in photoItem.photos!!) {
         infos.add(STImageInfo(photo.url, photo.path, photo.title))
      }

      val viewerData = STImageViewerDataHolder(photoItem.podType, infos)
      val intent = Intent(this, STImageViewerActivity::class.java)
      intent.putExtra("extra_shipment_photo", viewerData as Parcelable)
      // The viewer opens at the tapped photo's position within this pod type's list.
      intent.putExtra("position", position)
      startActivity(intent)
      overridePendingTransitionCompatModalOpen(this)
   }

   override fun onDeletePhotoClicked(detailPhoto: STShipmentPhotoEntity, podType: String) {
      deletePhoto(podType, detailPhoto)
   }

   /**
    * Location fixes are ignored here; latestLocation keeps the value passed in the intent.
    */
   override fun onLocationUpdated(location: Location) {

   }

   companion object {
      private const val TAG = "STShipmentEventActivity"
   }
}
