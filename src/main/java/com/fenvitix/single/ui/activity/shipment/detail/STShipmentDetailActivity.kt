/*
 * Shows one shipment as a list of detail rows and stops, and lets the user act on it through slide
 * controls: pickup, deliver, accept and reject. The shipment arrives as LiveData from the view
 * model. Each emission stores it in viewModel.shipmentInfo, rebuilds the adapter rows and
 * recomputes slider visibility and labels. A slide passes through off-duty, sliding-allowed and
 * GDPR tracking checks, then checkForStartShipmentOperationActivity, which picks a PIN,
 * waiting-time, confirmation or operation screen. Later steps come back through
 * shipmentDetailEvent, singleEventNavigation and handleActivityResult. Location updates and two
 * broadcasts also refresh the sliders or close the screen.
 */
package com.fenvitix.single.ui.activity.shipment.detail

import android.content.IntentFilter
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.detail.STShipmentDetailSegueSource
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityShipmentDetailBinding
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils
import android.content.Intent
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import android.os.Parcelable
import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.data.model.shipment.info.STShipmentAssignmentStatus
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.extension.overridePendingTransitionCompatPushOpen
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.ui.activity.sensor.receiver.scanner.STSensorScannerActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.utils.STStartStopWorkingHandler
import java.util.Locale
import com.fenvitix.single.data.model.shipment.info.STShipmentStop
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.fenvitix.single.data.local.entity.messaging.STChatDialogEntity
import com.fenvitix.single.data.model.chat.User
import com.fenvitix.single.data.model.sss.STSssInfo
import com.fenvitix.single.extension.overridePendingTransitionCompat
import com.fenvitix.single.extension.overridePendingTransitionCompatPushClose
import com.fenvitix.single.ui.activity.chat.message.STChatMessageActivity
import com.fenvitix.single.ui.activity.shipment.event.sender.STShipmentEventActivity
import com.fenvitix.single.ui.activity.shipment.operation.STShipmentOperationActivity
import com.fenvitix.single.ui.activity.shipment.sensor.STAssignSensorActivity
import com.fenvitix.single.ui.activity.sss.shipment.STSssShipmentActivity
import android.Manifest
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import com.fenvitix.single.data.model.image.STImageViewerDataHolder
import com.fenvitix.single.data.model.shipment.info.STShipmentReceiverLocation
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.payload.driverrequest.STDriverRequestType
import com.fenvitix.single.extension.overridePendingTransitionCompatModalOpen
import com.fenvitix.single.handler.STSupportStatusCodeAlertHandler
import com.fenvitix.single.ui.activity.image.STImageViewerActivity
import android.content.pm.PackageManager
import android.view.WindowManager
import com.fenvitix.single.common.STConfig
import com.fenvitix.single.ui.v4.activity.alert.STBottomSheetItem
import com.fenvitix.single.ui.v4.activity.alert.showBottomSheetDialog
import androidx.core.app.ActivityCompat
import com.fenvitix.single.data.model.v4.tracking.STGdprStartTrackingAlertSelection
import com.fenvitix.single.data.model.v4.tracking.STGdprStopTrackingAlertSelection
import com.fenvitix.single.ui.v4.activity.shipment.tracking.alert.STGdprStartTrackingAlert
import com.fenvitix.single.ui.v4.activity.shipment.tracking.alert.STGdprStopTrackingAlert
import android.content.BroadcastReceiver
import android.net.Uri
import android.widget.BaseAdapter
import androidx.core.util.Pair
import com.fenvitix.single.data.model.shipment.detail.STShipmentDetailsMapsViewMode
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.fenvitix.single.data.model.shipment.detail.STShipmentDetailItem
import com.fenvitix.single.sensor.databinding.ShipmentDetailListItemBinding
import com.fenvitix.single.sensor.databinding.ShipmentDetailTitleItemBinding
import com.fenvitix.single.sensor.databinding.ShipmentDetailsListItemStopBinding

// Drives the shipment detail screen.
class STShipmentDetailActivity :
  STBaseActivity<STShipmentDetailViewModel, ActivityShipmentDetailBinding>(),
  STSensorService.STLocationListener,
  AdapterView.OnItemClickListener {

  companion object {
    /**
     * Log tag. Several log calls in this class pass the same text as a literal instead of using
     * this constant.
     */
    private const val TAG = "STSpmentDetailActivity"
  }

  /**
   * Created near the end of onCreate, after the shipment observer is registered. The observer can
   * still use it with !! because LiveData only delivers to an owner that is at least started,
   * which is after onCreate returns.
   */
  private var adapter: ShipmentListAdapter? = null
  /**
   * Last non-null fix from onLocationUpdated. It is passed as the last-location extra to the
   * operation screen, and the same fix is copied into viewModel.currentLocation for the other
   * paths.
   */
  private var currentLocation: Location? = null
  /**
   * Registered in onCreate with podUploadIntentFilter and unregistered in onDestroy. It stays null
   * only until onCreate creates it.
   */
  private var receiver: STShipmentDetailsReceiver? = null

  /**
   * When true, a successful off-duty change asks for confirmation of the slide; when false, it
   * goes straight on and the slider is reset.
   * Set to true by the grey pickup and deliver sliders and to false by the coloured ones, right
   * before offDutySlideAction runs.
   */
  internal var slideNeedConfirmation: Boolean = false

  /**
   * Starts with the POD upload action. onCreate adds the SSS event-sent action before registering,
   * so one receiver gets both broadcasts. Each activity instance builds its own filter.
   */
  private val podUploadIntentFilter =
    IntentFilter("com.fenvitix.single.sensor.efm.POD_UPLOAD_DONE_INTENT_FILTER")

  override fun getLayoutRes(): Int = R.layout.activity_shipment_detail

  /**
   * The navigation bar colour and push style are set before super.onCreate. Everything that
   * touches dataBinding comes after super.onCreate, because the bindings are dereferenced with !!.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    setNavigationBarColorRes(R.color.colorPrimary)
    setPushPresentationStyle(true)
    super.onCreate(savedInstanceState)

    // The header sliders stay hidden until the first non-null shipment reaches
    // updateSliderVisibilities. A missing or stale shipment therefore never exposes a slider.
    hideAllSliders()

    val id = intent.getStringExtra("extra_shipment_id")
    // A restored instance always takes the saved id, even when it is null
    val shipmentId = if (savedInstanceState != null) savedInstanceState.getString("shipmentId") else id

    // Gives the layout's binding expressions the view model, so bound fields read the same
    // shipmentInfo that this class updates.
    dataBinding!!.setViewModel(viewModel)

    run {
      // The returned LiveData stays observed for the activity's lifetime. The block below runs on
      // every change to the stored shipment, not only once.
      val shipment = viewModel!!.loadShipment(shipmentId)!!
      shipment.observe(this) { shipmentEntity ->

        Log.d(TAG, "onChanged: IKT-got shipment load on change..")

        // A null entity falls back to the shipment saved by setCurrentShipmentInfo.
        // startShipmentOperationActivity, startSssShipmentActivity, openSendEventScreen and
        // openAssignSensorScreen all save it before leaving this screen.
        val shipmentResult: STShipmentEntity? =
          shipmentEntity ?: STUserPreference.getCurrentShipmentInfo(this)

        if (shipmentResult != null) {
          //when something is changed in the dataBase
          viewModel!!.shipmentInfo = shipmentResult

          // Rows are rebuilt from the new shipment on each emission, and setData notifies the list
          // view so it redraws.
          adapter!!.setData(viewModel!!.getListData())

          updateSliderVisibilities()

          dataBinding!!.shipmentTitle.text = shipmentResult.shipmentNbr

          // Registers the OSD download toast observer and starts loading OSD photos for the
          // shipment just stored.
          observeOsdPhotoLoading()

          // Forces every binding expression in the layout to re-evaluate against the new
          // shipmentInfo.
          dataBinding!!.invalidateAll()

          // Runs after updateSliderVisibilities so the colour follows the same slider-layout
          // visibility getters.
          updateNavigationBarColor()

          dataBinding.messageButton.visibility = View.VISIBLE

        } else {
          // Without a shipment the message button is hidden. openSendMessageScreen needs
          // shipmentInfo's id and number.
          dataBinding.messageButton.visibility = View.GONE

          // On API 34 and later the typed getSerializableExtra is used; older versions cast the
          // untyped result. A missing extra, or one of another type, yields null.
          val segueSource: STShipmentDetailSegueSource? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
              intent.getSerializableExtra(
                "EXTRA_SHIPMENT_DETAILS_SEGUE_SOURCE", STShipmentDetailSegueSource::class.java
              )
            } else {
              intent.getSerializableExtra("EXTRA_SHIPMENT_DETAILS_SEGUE_SOURCE") as? STShipmentDetailSegueSource
            }

          if (segueSource != null) {
            // A notification source shows the not-found alert, a summary source shows the
            // stale-data alert, and any other source shows nothing. No source at all also shows
            // the stale-data alert.
            when (segueSource) {
              STShipmentDetailSegueSource.notification -> STShipmentUtils.showShipmentNotFoundAlert(this)
              STShipmentDetailSegueSource.summary -> STShipmentUtils.showStaleDataAlert(this)
              else -> {}
            }
          } else {
            STShipmentUtils.showStaleDataAlert(this)
          }
        }
      }
    }

    // Both event observers are registered once here. They drive every hud, toast, dialog and
    // navigation reaction that the view model triggers later.
    observeShipmentDetailEvent()

    observeViewModelEventNavigation()

    receiver = STShipmentDetailsReceiver()

    //EFM Sensor Intent
    podUploadIntentFilter.addAction("com.fenvitix.single.sensor.SSS_EVENT_SENT_SUCCESSFULLY")
    // Registered once per activity and unregistered in onDestroy. Both filter actions end in the
    // same back navigation inside STShipmentDetailsReceiver.
    registerReceiverCompat(receiver!!, podUploadIntentFilter)

    // The row click listener passes only the position on to the view model through onItemClick.
    adapter = ShipmentListAdapter()
    dataBinding!!.includedLayout.shipmentListView.adapter = adapter
    dataBinding!!.includedLayout.shipmentListView.onItemClickListener = this

    // Attaches the slide-complete listeners to the header and assignment sliders. It must run
    // after dataBinding exists.
    setSlidersListener()

    //Analytics
    STUtils.recordScreenView(this, javaClass.simpleName)
  }

  /**
   * Saves the id from the launching intent. onCreate reads this key back instead of the intent
   * whenever a saved state exists.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)

    outState.putString("shipmentId", intent.getStringExtra("extra_shipment_id"))
  }

  /**
   * Uses the primary colour while either the pickup/delivery slider layout or the assignment
   * acknowledgement layout is visible, and the app background colour otherwise.
   */
  private fun updateNavigationBarColor() {
    val color = if (viewModel!!.getPickupDeliverySliderLayoutVisibility() == View.VISIBLE ||
      viewModel!!.getAssignmentAckSliderLayoutVisibility() == View.VISIBLE
    ) {
      R.color.colorPrimary
    } else {
      R.color.appBackground
    }

    this.window.navigationBarColor =
      ContextCompat.getColor(applicationContext, color)
  }

  /**
   * Hides only the five header sliders. The accept and reject sliders inside
   * includedAssignmentAckLayout are shown or hidden through driverAssignmentAckLayout in
   * updateSliderVisibilities.
   */
  private fun hideAllSliders() {
    dataBinding!!.includedLayout.slideToPickupButton.visibility = View.GONE
    dataBinding!!.includedLayout.pickupGreyButton.visibility = View.GONE
    dataBinding!!.includedLayout.slideToDeliverButton.visibility = View.GONE
    dataBinding!!.includedLayout.deliverGreyButton.visibility = View.GONE
    dataBinding!!.includedLayout.slideToAcceptButton.visibility = View.GONE
  }

  /**
   * The toast appears only when the event's data is exactly true. A null event or false data stays
   * silent. loadOsdPhotos then starts the load whose completion this observer reports.
   */
  private fun observeOsdPhotoLoading() {
    viewModel!!.osdPhotoDownloadCompleteLiveData.observe(this) { osdDownloadCompleteEvent ->
      if (osdDownloadCompleteEvent?.data == true) {
        Toast.makeText(
          this,
          viewModel!!.getTranslation("old_photo_download_complete"),
          Toast.LENGTH_SHORT
        ).show()
      }
    }

    viewModel!!.loadOsdPhotos()
  }

  /**
   * Does nothing while shipmentInfo is null. getSliderVisibilities is read as five visibility
   * values in a fixed order: coloured pickup, grey pickup, coloured deliver, grey deliver, accept.
   * For example, [VISIBLE, GONE, GONE, GONE, GONE] shows only the coloured pickup slider.
   */
  private fun updateSliderVisibilities() {
    if (viewModel!!.shipmentInfo != null) {
      val sliderVisibilities = viewModel!!.getSliderVisibilities()

      dataBinding!!.includedLayout.slideToPickupButton.visibility =
        sliderVisibilities[0]
      dataBinding!!.includedLayout.pickupGreyButton.visibility =
        sliderVisibilities[1]
      dataBinding!!.includedLayout.slideToDeliverButton.visibility =
        sliderVisibilities[2]
      dataBinding!!.includedLayout.deliverGreyButton.visibility =
        sliderVisibilities[3]
      dataBinding!!.includedLayout.slideToAcceptButton.visibility =
        sliderVisibilities[4]

      // Each coloured slider and its grey twin get the same label, so whichever one is visible
      // reads the same.
      dataBinding!!.includedLayout.slideToPickupButton.text =
        viewModel!!.getPickupSliderText()
      dataBinding!!.includedLayout.pickupGreyButton.text =
        viewModel!!.getPickupSliderText()

      dataBinding!!.includedLayout.slideToDeliverButton.text =
        viewModel!!.getDeliverySliderText()
      dataBinding!!.includedLayout.deliverGreyButton.text =
        viewModel!!.getDeliverySliderText()

      dataBinding!!.includedLayout.slideToAcceptButton.text =
        viewModel!!.getAcceptSliderText()

      // These two layout visibilities are the same values updateNavigationBarColor tests, which
      // keeps the bar colour and the slider area in step.
      dataBinding!!.includedLayout.headerLayout.visibility =
        viewModel!!.getPickupDeliverySliderLayoutVisibility()

      dataBinding!!.includedLayout.driverAssignmentAckLayout.visibility =
        viewModel!!.getAssignmentAckSliderLayoutVisibility()
    }
  }

  private fun observeViewModelEventNavigation() {
    // A coordinate with a viewMode opens the address map; one without it opens the map at
    // selectedStopIndex.
    viewModel!!.singleEventNavigation.observe(this) { navigationCoordinate ->
      val viewMode = navigationCoordinate.viewMode
      if (viewMode != null) {
        onAddressTapped(viewMode)
      } else {
        onStopTapped(navigationCoordinate.selectedStopIndex)
      }
    }
  }

    // Dispatches each shipment detail event to the matching screen action, toast, dialog or broadcast.
    private fun observeShipmentDetailEvent() {
        // Events whose data is null are ignored. Event values not listed here fall into the empty
        // else branch and do nothing.
        viewModel!!.shipmentDetailEvent.observe(this){ resource ->
            if (resource.data != null) {
                when(resource.data) {
                    ST.ShipmentDetailEvent.onOffDutySent -> {
                        // The hud stays up until one of the off-duty expired, failed or success
                        // events dismisses it.
                        hud.show()
                        Toast.makeText(this, viewModel!!.getTranslation("turning_on_duty"), Toast.LENGTH_SHORT).show()
                    }
                    ST.ShipmentDetailEvent.onOffDutyExpired -> {
                        hud.dismiss()
                        STUtils.showTokenExpiredDialog(this, viewModel!!.accountRepository)
                    }
                    ST.ShipmentDetailEvent.onOffDutyFailed -> {
                        // selectedSlidingButton was stored by the slider listener before
                        // offDutySlideAction ran. Resetting it lets the user slide again after the
                        // failure.
                        viewModel!!.selectedSlidingButton!!.resetSlider()
                        Toast.makeText(this, viewModel!!.getTranslation("oops_problem"), Toast.LENGTH_SHORT).show()
                        hud.dismiss()
                    }
                    ST.ShipmentDetailEvent.onOffDutySuccess -> {
                        hud.dismiss()
                        // The grey sliders set slideNeedConfirmation to true, so a successful duty
                        // change still passes through the outside-geofence confirmation dialog.
                        // The coloured sliders go straight to the operation check and get their
                        // slider reset.
                        if (slideNeedConfirmation) {
                            confirmSlideAction(viewModel!!.selectedShipmentStop, viewModel!!.selectedSlidingButton)
                        } else {
                            checkForStartShipmentOperationActivity(viewModel!!.selectedShipmentStop)
                            viewModel!!.selectedSlidingButton!!.resetSlider()
                        }
                    }
                    ST.ShipmentDetailEvent.updateShipmentStarted -> hud.show()
                    ST.ShipmentDetailEvent.updateShipmentFailed -> {
                        hud.dismiss()
                        // The toast reads as the translated problem text, a dash, then the
                        // resource message, for example "oops - timeout" when the message is
                        // "timeout".
                        Toast.makeText(
                            this,
                            String.format(
                                "%s - %s",
                                viewModel!!.getTranslation("oops_problem"),
                                resource.message
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    ST.ShipmentDetailEvent.updateShipmentSessionExpired -> {
                        hud.dismiss()
                        STUtils.showTokenExpiredDialog(this, viewModel!!.accountRepository)
                    }
                    ST.ShipmentDetailEvent.updateShipmentSuccess -> {
                        hud.dismiss()
                        // The success and queued branches do the same thing: announce the sent
                        // event to other components, then leave this screen through the back
                        // dispatcher.
                        val intent = Intent("com.fenvitix.single.sensor.EVENT_SENT_SUCCESSFULLY")
                        sendBroadcast(intent)
                        onBackPressedDispatcher.onBackPressed()
                    }
                    ST.ShipmentDetailEvent.operationQueued -> {
                        hud.dismiss()
                        val intent = Intent("com.fenvitix.single.sensor.EVENT_SENT_SUCCESSFULLY")
                        sendBroadcast(intent)
                        onBackPressedDispatcher.onBackPressed()
                    }
                    // The close, option and OSD photo taps from the layout reach the activity as
                    // events instead of direct click handlers.
                    ST.ShipmentDetailEvent.onCloseButtonClicked -> onCloseButtonClicked()
                    ST.ShipmentDetailEvent.onOptionButtonClicked -> onOptionButtonClicked()
                    ST.ShipmentDetailEvent.onViewOsdPhotosClicked -> onOsdPhotoClicked()
                    ST.ShipmentDetailEvent.osdPhotoNotReady -> {
                        Toast.makeText(
                            this,
                            viewModel!!.getTranslation("osd_photo_being_downloaded"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    ST.ShipmentDetailEvent.proceedSendingActionEvent -> {
                        // Hands the pre-event SSS info and the shipment to operationHandler and
                        // runs it.
                        checkForSendingActionEvent()
                    }
                    ST.ShipmentDetailEvent.proceedActionSegue -> {
                        Log.d("STSpmentDetailActivity", "observeFragmentEvents: IKT-need to proceed to segue for action...")
                        // Opens the step-by-step flow in action mode, which carries the view
                        // model's event payload.
                        startStepByStepShipmentActivity(viewModel!!.selectedShipmentStop, true)
                    }
                    ST.ShipmentDetailEvent.proceedActionRefreshedUi -> {
                        // The refreshed-UI step pager in action mode also receives the event
                        // payload.
                        STSegue.startStepPagerActivityForAction(
                            this,
                            viewModel!!.shipmentInfo,
                            viewModel!!.getStShipmentEventPayload()
                        )
                    }
                    ST.ShipmentDetailEvent.onStartSssActivity -> {
                        startStepByStepShipmentActivity(viewModel!!.selectedShipmentStop, false)
                    }
                    ST.ShipmentDetailEvent.startRefreshedUiFLow -> {
                        STSegue.startStepPagerActivity(this, viewModel!!.shipmentInfo)
                    }
                    ST.ShipmentDetailEvent.onStartRobActivity -> {
                        startShipmentOperationActivity(viewModel!!.selectedShipmentStop)
                    }
                    ST.ShipmentDetailEvent.onStartSensorScannerActivity -> {
                        startSensorScannerActivity()
                    }
                    ST.ShipmentDetailEvent.onStartReceiverLocationOptionActivity -> {
                        // The dialog is launched with activityResultLauncher. It receives the
                        // shipment, the last location and the stored receiver freight type. A
                        // selectedReceiverLocation extra is read in the 9114 branch of
                        // handleActivityResult.
                        STSegue.startOptionDialogForReceiverLocation(
                            this,
                            activityResultLauncher,
                            viewModel!!.shipmentInfo,
                            viewModel!!.currentLocation,
                            STUserPreference.getReceiverFreightType()
                        )
                    }
                    ST.ShipmentDetailEvent.onReceiverOutsideGeofence -> {
                        showOutsideGeofenceAlert()
                    }

                    ST.ShipmentDetailEvent.onHelpButtonCLicked -> {
                        STSupportIntelliSenseSheetHandler
                            .createBuilder(this, supportFragmentManager)
                            .setCallback { selection ->
                                when (selection) {
                                    STSupportIntelliSenseSheetSelection.onScreenHelp -> onHelpNeeded()
                                    STSupportIntelliSenseSheetSelection.iHaveIssue -> {
                                        val viewControllerName =
                                            STSupportSelfHelpUtils.viewControllerName(this)
                                        STSegue.supportIntelliSenseSegue(
                                            this,
                                            viewControllerName,
                                            viewModel!!.viewIssueIds
                                        )
                                    }
                                    STSupportIntelliSenseSheetSelection.share, STSupportIntelliSenseSheetSelection.cancel -> {}
                                    else -> Log.d(
                                        "STSpmentDetailActivity",
                                        "observeLiveEvent: IKT-please handle the selection $selection"
                                    )
                                }
                            }
                            .showIntelliSheet()
                    }
                    else -> { }
                }
            }
        }
    }

    //OnItemClickListener
    override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {
        // Only the position is passed on. The view model maps it back to the row it built in
        // getListData.
        viewModel.onListItemClicked(position)
    }

    private fun onHelpNeeded() {
        // The showcase sequence covers only the toolbar view, paired with the view model's hints.
        val showcaseViews = mutableListOf<View>(dataBinding!!.toolbar)
        STHintsProvider.provideShowcaseSequenceWith(showcaseViews, viewModel!!.hints, this).start()
    }

    private fun startSensorScannerActivity() {
        val intent = Intent(this, STSensorScannerActivity::class.java)
        intent.putExtra("extra_shipment_id", viewModel!!.shipmentInfo!!.id)
        // Location implements Parcelable, so the cast selects the Parcelable overload of putExtra.
        intent.putExtra("extra_last_location", viewModel!!.currentLocation as Parcelable)
        startActivity(intent)
        overridePendingTransitionCompatPushOpen()
    }

    private fun showOutsideGeofenceAlert() {
        // The upper-cased receive label is both the title and the value filled into the
        // outside-geofence message format.
        val receiveTxt = viewModel!!.getTranslation("receive").uppercase(Locale.getDefault())
        val msg = String.format(viewModel!!.getTranslation("submit_outside_geofence_msg"), receiveTxt)
        STAlertDialog.Builder(this)
            .setTitle(receiveTxt)
            .setMessage(msg)
            .setPositiveButton(viewModel!!.getTranslation("proceed_text")) {
                // Proceeding hands the decision back to the view model's operation segue check.
                viewModel!!.checkForOperationSegue()
            }
            .setNegativeButton(viewModel!!.getTranslation("cancel_text")) {
                // Cancel resets all four header sliders, whichever one started the flow.
                dataBinding!!.includedLayout.deliverGreyButton.resetSlider()
                dataBinding!!.includedLayout.slideToDeliverButton.resetSlider()
                dataBinding!!.includedLayout.pickupGreyButton.resetSlider()
                dataBinding!!.includedLayout.slideToPickupButton.resetSlider()
            }
            .create()
            .show()
    }

    private fun checkForSendingShipmentAction() {
        viewModel!!.checkForActionSegue()
    }

    /**
     * The four header slider listeners pass the same gates in the same order. The off-duty check
     * comes first and records the slider and the confirmation flag. The sliding-allowed check
     * comes next, then the reward info gets its insideGeofence value. They differ only in whether
     * a GDPR tracking alert can appear and whether they end in the operation check or the
     * confirmation dialog.
     */
    private fun setSlidersListener() {

        dataBinding!!.includedLayout.slideToPickupButton.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(slideToActView: SlideToActView) {
                // Off duty stops the slide here. The slider is kept in the view model so the
                // off-duty events can reset it, and the coloured slider needs no confirmation
                // afterwards.
                if (STSettingPreference.isOffDutyEnabled(applicationContext)) {
                    viewModel!!.selectedSlidingButton = slideToActView
                    slideNeedConfirmation = false
                    offDutySlideAction(null, slideToActView)
                    return
                }

                // A refused slide shows the title and message from STShipmentUtils and snaps the
                // slider back, so nothing is sent.
                if (!STShipmentUtils.slidingAllowed((viewModel!!.shipmentInfo))) {
                    STUtils.showGenericAlertDialog(this@STShipmentDetailActivity,
                        STShipmentUtils.slidingNotAllowedTitle(),
                        STShipmentUtils.slidingNotAllowedMsg((viewModel!!.shipmentInfo)))
                    slideToActView.resetSlider()
                    return
                }

                if (viewModel!!.rewardInfo != null) {
                    // The coloured pickup slider records insideGeofence as true; its grey twin
                    // records false.
                    viewModel!!.rewardInfo!!.insideGeofence = true
                }

                if (viewModel!!.shouldShowStartTrackingAlert()){
                    // Passing true for both flags means that after track or no-track the flow
                    // continues to checkForStartShipmentOperationActivity(null).
                    showGdprStartTrackingAlert(true, true, slideToActView, null)
                } else {
                    checkForStartShipmentOperationActivity(null)
                }
            }
        }
        dataBinding!!.includedLayout.pickupGreyButton.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(slideToActView: SlideToActView) {
                if (STSettingPreference.isOffDutyEnabled(applicationContext)) {
                    viewModel!!.selectedSlidingButton = slideToActView
                    // The grey pickup slider asks for confirmation even after a successful duty
                    // change.
                    slideNeedConfirmation = true
                    offDutySlideAction(null, slideToActView)
                    return
                }
                if (!STShipmentUtils.slidingAllowed((viewModel!!.shipmentInfo))) {
                    STUtils.showGenericAlertDialog(this@STShipmentDetailActivity,
                        STShipmentUtils.slidingNotAllowedTitle(),
                        STShipmentUtils.slidingNotAllowedMsg((viewModel!!.shipmentInfo)))
                    slideToActView.resetSlider()
                    return
                }

                if (viewModel!!.rewardInfo != null) {
                    viewModel!!.rewardInfo!!.insideGeofence = false
                }

                if (viewModel!!.shouldShowStartTrackingAlert()){
                    // Here requiresTransitionActivity is false, so after the tracking choice the
                    // flow ends in confirmSlideAction(null, slider).
                    showGdprStartTrackingAlert(true, false, slideToActView, null)
                } else {
                    confirmSlideAction(null, slideToActView)
                }
            }
        }
        dataBinding!!.includedLayout.slideToDeliverButton.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(slideToActView: SlideToActView) {
                if (STSettingPreference.isOffDutyEnabled(applicationContext)) {
                    viewModel!!.selectedSlidingButton = slideToActView
                    slideNeedConfirmation = false
                    offDutySlideAction(null, slideToActView)
                    return
                }
                if (!STShipmentUtils.slidingAllowed((viewModel!!.shipmentInfo))) {
                    STUtils.showGenericAlertDialog(this@STShipmentDetailActivity,
                        STShipmentUtils.slidingNotAllowedTitle(),
                        STShipmentUtils.slidingNotAllowedMsg((viewModel!!.shipmentInfo)))
                    slideToActView.resetSlider()
                    return
                }
                if (viewModel!!.rewardInfo != null) {
                    viewModel!!.rewardInfo!!.insideGeofence = true
                }
                // The coloured deliver slider shows no GDPR tracking alert and goes straight to
                // the operation check.
                checkForStartShipmentOperationActivity(null)
            }
        }
        dataBinding!!.includedLayout.deliverGreyButton.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(slideToActView: SlideToActView) {
                if (STSettingPreference.isOffDutyEnabled(applicationContext)) {
                    viewModel!!.selectedSlidingButton = slideToActView
                    slideNeedConfirmation = true
                    offDutySlideAction(null, slideToActView)
                    return
                }
                if (!STShipmentUtils.slidingAllowed((viewModel!!.shipmentInfo))) {
                    STUtils.showGenericAlertDialog(this@STShipmentDetailActivity,
                        STShipmentUtils.slidingNotAllowedTitle(),
                        STShipmentUtils.slidingNotAllowedMsg((viewModel!!.shipmentInfo)))
                    slideToActView.resetSlider()
                    return
                }
                if (viewModel!!.rewardInfo != null) {
                    viewModel!!.rewardInfo!!.insideGeofence = false
                }
                // The grey deliver slider always ends in the outside-geofence confirmation, with
                // insideGeofence recorded as false.
                confirmSlideAction(null, slideToActView)
            }
        }
        dataBinding!!.includedLayout.includedAssignmentAckLayout.acceptSlider.onSlideCompleteListener = object: SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(slideToActView: SlideToActView) {

                //if user is not working -> he can't accept an assignment
                if(STStartStopWorkingHandler.startStopWorkingEnabledAndUserIsNotWorking(viewModel!!.user)) {
                    STStartStopWorkingHandler.showUserNeedsToBeWorkingAlert(this@STShipmentDetailActivity)
                    return
                }
                // allowAcceptAfterTimeout accepts without a time check. Otherwise
                // stillCanAcceptAssignment decides by shipment number, and a late accept ends in
                // the alert that closes the screen.
                if (STShipmentUtils.allowAcceptAfterTimeout()) {
                    updateAssignmentShipmentStatus(STShipmentAssignmentStatus.accepted)
                    return
                }
                if (STShipmentUtils.stillCanAcceptAssignment(viewModel!!.shipmentInfo!!.shipmentNbr)) {
                    updateAssignmentShipmentStatus(STShipmentAssignmentStatus.accepted)
                    return
                }
                showAssignmentCannotBeAcceptedAlert()
                return
            }
        }
        dataBinding!!.includedLayout.includedAssignmentAckLayout.rejectSlider.onSlideCompleteListener = object: SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(slideToActView: SlideToActView) {
                Log.d(TAG, "setSlidersListener: IKT-will reject the shipment: "+viewModel!!.shipmentInfo!!.shipmentNbr)
                //if user is not working -> he can't accept/reject an assignment
                if(STStartStopWorkingHandler.startStopWorkingEnabledAndUserIsNotWorking(viewModel!!.user)) {
                    STStartStopWorkingHandler.showUserNeedsToBeWorkingAlert(this@STShipmentDetailActivity)
                    return
                }
                // Rejection always goes through a confirmation dialog. Cancel snaps the slider
                // back.
                showRejectAssignmentAlert(slideToActView)
            }
        }
    }

    /**
     * The OK button closes the screen, since the assignment can no longer be accepted from it.
     */
    private fun showAssignmentCannotBeAcceptedAlert() {
        STAlertDialog.Builder(this)
                .setTitle(STShipmentUtils.acceptTimeoutAlertTitle())
                .setMessage(STShipmentUtils.acceptTimeoutAlertMessage(viewModel!!.shipmentInfo!!.shipmentNbr))
                .setNegativeButton(viewModel!!.getTranslation("ok_button").uppercase(Locale.getDefault())) { onBackPressedDispatcher.onBackPressed() }
                .create().show()
    }

    private fun showRejectAssignmentAlert(slideToActView: SlideToActView) {
        STAlertDialog.Builder(this)
            .setTitle(STShipmentUtils.rejectAssignmentAlertTitle())
            .setMessage(STShipmentUtils.rejectAssignmentAlertMessage(viewModel!!.shipmentInfo!!.shipmentNbr))
            .setNegativeButton(viewModel!!.getTranslation("cancel_text").uppercase(Locale.getDefault())) { slideToActView.resetSlider() }
            .setNeutralButton(viewModel!!.getTranslation("reject_text").uppercase(Locale.getDefault())) { updateAssignmentShipmentStatus(STShipmentAssignmentStatus.unaccepted) }
            .setNeutralButtonTextColor(R.color.st_red).create().show()
    }

    private fun openShipmentPinActivity() {
        // The PIN screen is launched through activityResultLauncher with the current shipment.
        STSegue.startShipmentPinActivity(this, activityResultLauncher, viewModel!!.shipmentInfo)
    }

    /**
     * Resolves a finished slide. A shipment with a slidable action asks for waiting time or goes
     * to the view model's action check. Otherwise the role decides. For a driver, a stop needing a
     * PIN opens the PIN screen first. So does a pickup PIN while the status is "Created", or a
     * delivery PIN while it is "Picked Up". All other driver cases go on to
     * proceedToStartOperationActivity.
     */
    internal fun checkForStartShipmentOperationActivity(shipmentStop: STShipmentStop?) {
        // The slidable-action path is taken before any role or PIN check.
        if (viewModel!!.shipmentInfo!!.hasSlidableAction()) {
            if (STShipmentUtils.askForWaitingTime(viewModel!!.shipmentInfo)) {
                startWaitingTimeActivityForResult()
            } else {
                checkForSendingShipmentAction()
            }
        } else {
            if (STUserPreference.isDriverSelectedRole(this@STShipmentDetailActivity)) {
                // Comparing with true treats a null stop or a null pinReq as no PIN.
                if (shipmentStop?.pinReq == true) {
                    openShipmentPinActivity()
                } else if (viewModel!!.shipmentInfo!!.pinReq?.pickup == true && viewModel!!.shipmentInfo!!.shipmentStatus == "Created") {
                    openShipmentPinActivity()
                } else if (viewModel!!.shipmentInfo!!.pinReq?.delivery == true && viewModel!!.shipmentInfo!!.shipmentStatus == "Picked Up") {
                    openShipmentPinActivity()
                } else {
                    proceedToStartOperationActivity(shipmentStop)
                }
                // The role check below runs only for non-driver roles. Any such role
                // other than receiver reaches proceedToStartOperationActivity(null) there.
            } else if (STUserPreference.isReceiverSelectedRole(this@STShipmentDetailActivity)) {
                onSlidedForReceiver()
            } else {
                proceedToStartOperationActivity(null)
            }
        }
    }

    private fun startWaitingTimeActivityForResult() {
        // Sends the shipment's slidable action and false to the waiting-time screen. The 2118
        // branch of handleActivityResult reads a waitingTime extra from its result.
        STSegue.startWaitingTimeActivityForResult(this, activityResultLauncher, viewModel!!.shipmentInfo!!.slidableAction, false)
    }

    private fun checkForSendingActionEvent() {
        sendShipmentAction()
    }

    private fun onSlidedForReceiver() {
        // For the receiver role, the view model's location check decides the next step instead of
        // this activity.
        viewModel!!.checkForLocationSegue()
    }

    // Decides, when a shipment stop is chosen, whether to confirm a pickup or delivery
    // with a dialog or to open the next operation screen.
    private fun proceedToStartOperationActivity(shipmentStop: STShipmentStop?) {
        // The driver branch is keyed on shipmentStatus ("Created" or "Picked Up"). The other
        // branch is keyed on shipmentInfo.mode ("pickup" or "delivery"). In each, a pickup or
        // delivery mode of "PO" or "DO" asks for confirmation and calls updateShipment. Anything
        // else opens a screen.
        val context: Context = this
        if (STUserPreference.isDriverSelectedRole(context)) {
            if (viewModel!!.shipmentInfo!!.shipmentStatus == "Created" &&
                viewModel!!.shipmentInfo!!.companyConfig.pickup != null &&
                viewModel!!.shipmentInfo!!.companyConfig.pickup!!.mode != null &&
                viewModel!!.shipmentInfo!!.companyConfig.pickup!!.mode == "PO"
            ) {
                var titleText = viewModel!!.getTranslation("pickup")
                var messageText = viewModel!!.getTranslation("sure_want_to_pickup")
                // Comparing with true treats a null pickupAsReceive as false. For example, status
                // "Created", mode "PO" and pickupAsReceive true give the receive title and the
                // sure_want_to_receive message.
                if (true == viewModel!!.shipmentInfo!!.companyConfig.pickup!!.pickupAsReceive) {
                    titleText = viewModel!!.getTranslation("receive")
                    messageText = viewModel!!.getTranslation("sure_want_to_receive")
                }
                val builder = AlertDialog.Builder(context)
                    .setTitle(titleText)
                    .setMessage(String.format(messageText!!, viewModel!!.shipmentInfo!!.shipmentNbr) + "?")
                    .setNegativeButton(viewModel!!.getTranslation("cancel_text")) { dialog, whichButton -> }
                    .setPositiveButton(titleText.uppercase(Locale.getDefault())) { dialog, whichButton ->
                        updateShipment()
                    }
                builder.create().show()
                return
            } else if (viewModel!!.shipmentInfo!!.shipmentStatus == "Picked Up" &&
                viewModel!!.shipmentInfo!!.companyConfig.delivery != null &&
                viewModel!!.shipmentInfo!!.companyConfig.delivery!!.mode != null &&
                viewModel!!.shipmentInfo!!.companyConfig.delivery!!.mode == "DO"
            ) {
                val builder = AlertDialog.Builder(context)
                builder.setTitle(viewModel!!.getTranslation("delivery"))
                    .setMessage(String.format(viewModel!!.getTranslation("sure_want_to_deliver"), viewModel!!.shipmentInfo!!.shipmentNbr))
                    .setNegativeButton(viewModel!!.getTranslation("cancel_text")) { dialog, whichButton -> }
                    .setPositiveButton(viewModel!!.getTranslation("deliver")) { dialog, whichButton -> updateShipment() }
                builder.create().show()
                return
            } else {
                // Screen choice when no confirmation applies: the refreshed-UI step pager first,
                // then the SSS screen when isSssMode holds for this shipment and stop, otherwise
                // the operation screen.
                if (STUserPreference.shouldUseRefreshedUi()) {
                    STSegue.startStepPagerActivity(this@STShipmentDetailActivity, viewModel!!.shipmentInfo)
                } else if (viewModel!!.shipmentViewModelUtils.isSssMode(viewModel!!.shipmentInfo, shipmentStop)) {
                    startSssShipmentActivity(shipmentStop, false)
                } else {
                    startShipmentOperationActivity(shipmentStop)
                }
            }
        } else {
            // Non-driver roles compare the lowercase mode strings "pickup" and "delivery", not the
            // status text.
            if (viewModel!!.shipmentInfo!!.mode == "pickup" &&
                viewModel!!.shipmentInfo!!.companyConfig.pickup != null &&
                viewModel!!.shipmentInfo!!.companyConfig.pickup!!.mode != null &&
                viewModel!!.shipmentInfo!!.companyConfig.pickup!!.mode == "PO"
            ) {
                var titleText = viewModel!!.getTranslation("load")
                var messageText = viewModel!!.getTranslation("sure_want_to_load")
                if (true == viewModel!!.shipmentInfo!!.companyConfig.pickup!!.pickupAsReceive) {
                    titleText = viewModel!!.getTranslation("receive")
                    messageText = viewModel!!.getTranslation("sure_want_to_receive")
                }
                val builder = AlertDialog.Builder(context)
                    .setTitle(titleText)
                    .setMessage(String.format(messageText!!, viewModel!!.shipmentInfo!!.shipmentNbr) + "?")
                    .setNegativeButton(viewModel!!.getTranslation("cancel_text")) { dialog, whichButton -> }
                    .setPositiveButton(titleText.uppercase(Locale.getDefault())) { dialog, whichButton ->
                        updateShipment()
                    }
                builder.create().show()
                return
            } else if (viewModel!!.shipmentInfo!!.mode == "delivery" &&
                viewModel!!.shipmentInfo!!.companyConfig.delivery != null &&
                viewModel!!.shipmentInfo!!.companyConfig.delivery!!.mode != null &&
                viewModel!!.shipmentInfo!!.companyConfig.delivery!!.mode == "DO"
            ) {
                val builder = AlertDialog.Builder(context)
                // The title says receive while the positive button uses the deliver translation.
                builder.setTitle(viewModel!!.getTranslation("receive"))
                    .setMessage(String.format(viewModel!!.getTranslation("sure_want_to_receive"), viewModel!!.shipmentInfo!!.shipmentNbr))
                    .setNegativeButton(viewModel!!.getTranslation("cancel_text")) { dialog, whichButton -> }
                    .setPositiveButton(viewModel!!.getTranslation("deliver")) { dialog, whichButton -> updateShipment() }
                builder.create().show()
                return
            } else {
                if (STUserPreference.shouldUseRefreshedUi()) {
                    STSegue.startStepPagerActivity(this@STShipmentDetailActivity, viewModel!!.shipmentInfo)
                } else if (viewModel!!.shipmentViewModelUtils.isSssMode(viewModel!!.shipmentInfo, shipmentStop)) {
                    startSssShipmentActivity(shipmentStop, false)
                } else {
                    startShipmentOperationActivity(shipmentStop)
                }
            }
        }
    }

    private fun onSendShipmentActionSuccessful() {
        // With no slidable action the label is an empty string, so the formatted message gets ""
        // in its placeholder.
        val actionLabel = if (viewModel!!.slidableAction != null) viewModel!!.getTranslation(viewModel!!.slidableAction!!.labelCd) else ""
        Toast.makeText(this, String.format(viewModel!!.getTranslation("action_sent_successfully"), actionLabel), Toast.LENGTH_SHORT).show()
        sendBroadcast(Intent("com.fenvitix.single.sensor.EVENT_SENT_SUCCESSFULLY"))
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onSendShipmentActionAddedToQueue() {
        val actionLabel = if (viewModel!!.slidableAction != null) viewModel!!.getTranslation(viewModel!!.slidableAction!!.labelCd) else ""
        Toast.makeText(this, String.format(viewModel!!.getTranslation("action_add_to_queue"), actionLabel), Toast.LENGTH_SHORT).show()
        sendBroadcast(Intent("com.fenvitix.single.sensor.EVENT_SENT_SUCCESSFULLY"))
        onBackPressedDispatcher.onBackPressed()
    }

    private fun sendShipmentAction() {
        // The handler is configured in this order, activity, SSS info, shipment, before execute.
        // The SSS info here is the pre-event variant from the view model.
        viewModel!!.operationHandler.setActivity(this)
        viewModel!!.operationHandler.setSssInfo(viewModel!!.provideSssInfoForPreEventShipment())
        viewModel!!.operationHandler.setShipmentInfo(viewModel!!.shipmentInfo)
        viewModel!!.operationHandler.execute()
    }

    private fun updateShipment() {
        // Same handler run as updateShipmentWithUpdateInfo, using the view model's update-shipment
        // SSS info.
        updateShipmentWithUpdateInfo(viewModel!!.provideSssInfoForUpdateShipment())
    }

    private fun updateAssignmentShipmentStatus(status: STShipmentAssignmentStatus) {
        updateShipmentWithUpdateInfo(viewModel!!.provideSssInfoForAssignmentUpdate(status))
    }

    /**
     * Shared by updateShipment and updateAssignmentShipmentStatus. Only the SSS info differs
     * between them.
     */
    private fun updateShipmentWithUpdateInfo(sssInfo: STSssInfo) {
        viewModel!!.operationHandler.setActivity(this)
        viewModel!!.operationHandler.setSssInfo(sssInfo)
        viewModel!!.operationHandler.setShipmentInfo(viewModel!!.shipmentInfo)
        viewModel!!.operationHandler.execute()
    }

    private fun startShipmentOperationActivity(shipmentStop: STShipmentStop?) {
        // The stop and shipment are saved to preferences before launching. The shipment observer
        // in onCreate falls back to the saved shipment when the database has none.
        STUserPreference.setCurrentShipmentStop(this, shipmentStop)
        STUserPreference.setCurrentShipmentInfo(this, viewModel!!.shipmentInfo)
        val intent = Intent(this, STShipmentOperationActivity::class.java)
        intent.putExtra("extra_shipment_id", viewModel!!.shipmentInfo!!.id)
        intent.putExtra("extra_shipment_stop", shipmentStop)
        intent.putExtra("extra_last_location", currentLocation)
        intent.putExtra("extra_reward_info", viewModel!!.rewardInfo)

        // CLEAR_TOP with SINGLE_TOP reuses an operation screen already in the task and clears the
        // activities above it, instead of stacking a second one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        overridePendingTransitionCompat(R.anim.bottomin, R.anim.normal)
    }

    private fun startStepByStepShipmentActivity(shipmentStop: STShipmentStop?, isAction: Boolean) {
        // With the refreshed UI the step pager replaces the SSS screen. isAction chooses the
        // variant that carries the event payload.
        if (STUserPreference.shouldUseRefreshedUi()) {
            if (isAction) {
                STSegue.startStepPagerActivityForAction(this, viewModel!!.shipmentInfo, viewModel!!.getStShipmentEventPayload())
            } else {
                STSegue.startStepPagerActivity(this, viewModel!!.shipmentInfo)
            }
        } else {
            startSssShipmentActivity(shipmentStop, isAction)
        }
    }

    private fun startSssShipmentActivity(shipmentStop: STShipmentStop?, isAction: Boolean) {
        // Same preference hand-off as the operation screen. The event payload is added only in
        // action mode.
        STUserPreference.setCurrentShipmentStop(this, shipmentStop)
        STUserPreference.setCurrentShipmentInfo(this, viewModel!!.shipmentInfo)
        val intent = Intent(this, STSssShipmentActivity::class.java)

        intent.putExtra("extra_shipment_id", viewModel!!.shipmentInfo!!.id)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("extra_is_action", isAction)
        if (isAction) {
            intent.putExtra("extra_event_payload", viewModel!!.getStShipmentEventPayload())
        }
        startActivity(intent)
        overridePendingTransitionCompat(R.anim.push_left_in, R.anim.push_left_out)
    }

    /**
     * Only the four header sliders are reset, so a slide left half-finished on another screen
     * shows as unslid on return.
     */
    override fun onResume() {
        super.onResume()
        // The service may not be running. The listener is registered on every resume because
        // onPause and back handling clear it.
        if (STSensorService.getInstance() != null) {
            STSensorService.getInstance().setLocationListener(this)
        }
        dataBinding!!.includedLayout.slideToPickupButton.resetSlider()
        dataBinding!!.includedLayout.slideToDeliverButton.resetSlider()
        dataBinding!!.includedLayout.deliverGreyButton.resetSlider()
        dataBinding!!.includedLayout.pickupGreyButton.resetSlider()
    }

    override fun onPause() {
        // The listener is cleared so location updates stop reaching this screen while it is not in
        // the foreground.
        if (STSensorService.getInstance() != null) {
            STSensorService.getInstance().setLocationListener(null)
        }
        super.onPause()
    }

    override fun handleBackPressed() {
        // Clears the location listener as onPause does, then finishes with the push-close
        // animation.
        if (STSensorService.getInstance() != null) {
            STSensorService.getInstance().setLocationListener(null)
        }

        finish()
        overridePendingTransitionCompatPushClose()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A local copy lets the null check smart-cast, since the property is a var.
        val receiver = receiver
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
    }

    private fun openNavigationApp(lat: String, lon: String) {
        STShipmentUtils.openNavigationApp(this, lat, lon)
    }

    fun openSendMessageScreen() {
        // The participant list holds only the current user. Its id is taken with !!, so user
        // details must contain an id.
        val participants = ArrayList<User>()
        val userId = STUserPreference.getUserDetails(applicationContext)._id!!
        val userName = STUserPreference.getUserName(applicationContext)
        participants.add(User(userId, userName, "", true))
        // The chat dialog gets the shipment id and shipment number as its first two arguments, and
        // the intent marks it as coming from a shipment.
        val chatDialog = STChatDialogEntity(viewModel!!.shipmentInfo!!.id, viewModel!!.shipmentInfo!!.shipmentNbr, "", participants, null, 0)
        val intent = Intent(this, STChatMessageActivity::class.java)
        intent.putExtra("from_shipment", true)
        intent.putExtra("extra_chat_dialog", chatDialog)
        startActivity(intent)
        overridePendingTransitionCompatPushOpen()
    }

    fun openSendEventScreen() {
        // The shipment is saved to preferences before the event screen opens, the same hand-off
        // the operation screens use.
        STUserPreference.setCurrentShipmentInfo(this, viewModel!!.shipmentInfo)
        val intent = Intent(this, STShipmentEventActivity::class.java)
        intent.putExtra("extra_reward_info", viewModel!!.rewardInfo)
        intent.putExtra("extra_shipment_id", viewModel!!.shipmentInfo!!.id)
        startActivity(intent)
        overridePendingTransitionCompatPushOpen()
    }

    private fun openAssignSensorScreen() {
        // Same preference hand-off, then the sensor assignment screen opens for this shipment id.
        STUserPreference.setCurrentShipmentInfo(this, viewModel!!.shipmentInfo)
        val intent = Intent(this, STAssignSensorActivity::class.java)
        intent.putExtra("extra_shipment_id", viewModel!!.shipmentInfo!!.id)
        startActivity(intent)
        overridePendingTransitionCompatPushOpen()
    }

    private fun proceedCallConsigneeEvent() {
        // The cancel label sits on the positive button with no action. The OK label sits on the
        // negative button and starts the phone permission request. The dialog is only shown while
        // the activity is not finishing.
        val alert = STAlertDialog.Builder(this)
            .setTitle(viewModel.getTranslation("warning"))
            .setMessage(viewModel.getTranslation("alert_disclosure_call_consignee_message"))
            .setPositiveButton(
                viewModel.getTranslation("cancel_button"),
                null
            )
            .setNegativeButton(viewModel.getTranslation("ok_button")) {
                launchPhoneCallAccessPermissionRequest()
            }
            .setDismissOnActionClicked(false)
            .create()

        if (!isFinishing) {
            alert.show()
        }
    }

    /**
     * A null fix is ignored. A non-null fix is stored in both places first. Receivers stop there.
     * A shipment in "Created" whose pickup mode is set and not "NO" keeps its sliders untouched,
     * and the same applies to "Picked Up" with the delivery mode. Everything else refreshes slider
     * visibility. For example, "Created" with pickup mode "PO" returns early, while pickup mode
     * "NO" or null refreshes.
     */
    override fun onLocationUpdated(location: Location?) {
        if (location != null) {
            currentLocation = location
            viewModel.currentLocation = location

            if (STUserPreference.isReceiverSelectedRole(this)) {
                return
            }

            if (viewModel.shipmentInfo?.shipmentStatus != null && viewModel.shipmentInfo?.shipmentStatus == "Created" && viewModel.shipmentInfo?.companyConfig != null && viewModel.shipmentInfo?.companyConfig?.pickup?.mode != null && viewModel.shipmentInfo?.companyConfig?.pickup?.mode != "NO") {
                Log.d(
                    "STSpmentDetailActivity",
                    "onLocationUpdated: IKT-no button update done as this is status created but no touch"
                )
                return
            }

            if (viewModel.shipmentInfo?.shipmentStatus != null && viewModel.shipmentInfo?.shipmentStatus == "Picked Up" && viewModel.shipmentInfo?.companyConfig != null && viewModel.shipmentInfo?.companyConfig?.delivery?.mode != null && viewModel.shipmentInfo?.companyConfig?.delivery?.mode != "NO") {
                Log.d(
                    "STSpmentDetailActivity",
                    "onLocationUpdated: IKT-no button update done as this is status picked up but no touch"
                )
                return
            }

            updateSliderVisibilities()
        }
    }

    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)

        // Result codes not listed here are ignored after the base handling.
        when (result.resultCode) {
            2115 -> {
                // Carries on with the shipment's current stop, taken with !! on shipmentInfo.
                val shipmentStop = viewModel.shipmentInfo!!.currentStop
                proceedToStartOperationActivity(shipmentStop)
            }
            2118 -> {
                val data = result.data
                // No data or no extra gives 0. The value is stored with setWaitInterval before the
                // action is sent.
                val waitTimeInMinutes: Int = data?.getIntExtra("waitingTime", 0) ?: 0
                Log.d(
                    "STSpmentDetailActivity",
                    "handleActivityResult: IKT-waitingTime: $waitTimeInMinutes"
                )

                viewModel.setWaitInterval(waitTimeInMinutes)

                // we want to send the action right after "waiting" result is passed
                checkForSendingShipmentAction()
            }
            9114 -> {
                val data = result.data
                // The receiver location can be null when there is no data or the extra is missing
                // or of another type. updateShipment still runs with geofence checking on.
                val shipmentReceiverLocation: STShipmentReceiverLocation? = if (data != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        data.getParcelableExtra(
                            "selectedReceiverLocation",
                            STShipmentReceiverLocation::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelableExtra<Parcelable>("selectedReceiverLocation") as? STShipmentReceiverLocation
                    }
                } else {
                    null
                }

                viewModel.updateShipment(
                    location = shipmentReceiverLocation,
                    checkGeoFence = true
                )
            }
            9117 -> {
                val data = result.data
                // A missing password becomes an empty string. The log records only whether it is
                // empty, never the value.
                val clearTrackingPassword = data?.getStringExtra(
                    "EXTRA_DRIVER_REQUEST_PASSWD"
                ) ?: ""
                Log.d(
                    "STSpmentDetailActivity",
                    "handleActivityResult: IKT-password received, empty: ${clearTrackingPassword.isEmpty()}"
                )
                sendDriverRequest(clearTrackingPassword)
            }
        }
    }

    override fun handlePermissionResult(permissions: Map<String, Boolean>) {
        super.handlePermissionResult(permissions)

        // Only the CALL_PHONE entry is acted on. Granted calls the consignee event, and denied
        // shows a long toast.
        permissions.entries.forEach {
            when (it.key) {
                Manifest.permission.CALL_PHONE -> {
                    if (it.value) {
                        sendCallConsigneeEvent()
                    } else {
                        Toast.makeText(
                            this,
                            viewModel.getTranslation("phone_permission_not_granted"),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    private fun sendDriverRequest(password: String) {
        // Each call observes a fresh LiveData for the ClearSingleTracking request and follows it
        // through the loading, error and success states.
        val sendDriverRequestStatus: LiveData<STResource<Int>> =
            viewModel.sendDriverRequest(password, STDriverRequestType.ClearSingleTracking)

        sendDriverRequestStatus.observe(this) {
            when (it.status) {
                STNetworkRequestStatus.LOADING -> {
                    STUtils.showHudWithHandling(this, hud)
                }

                STNetworkRequestStatus.ERROR -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    // An error without a code is shown as status 999.
                    handleError(it.data ?: 999, it.message)
                }

                STNetworkRequestStatus.SUCCESS -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    val responseData = it.data
                    // Success counts only when the returned data is exactly 200. Any other value,
                    // or 888 when there is no data, goes to handleError with no message.
                    if (responseData != null && responseData == 200) {
                        showSendDriverRequestSuccessAlert()
                    } else {
                        handleError(responseData ?: 888, null)
                    }
                }

                else -> {}
            }
        }
    }

    private fun handleError(status: Int, message: String?) {
        // The alert is built from the status code and shows the request type's title. Without a
        // message it falls back to problemText. Closing it only logs.
        STSupportStatusCodeAlertHandler.build(
            this, status, viewModel.accountRepository
        )
            .setTitle(
                STUtils.getDriverRequestTitleText(
                    STDriverRequestType.ClearSingleTracking
                )
            )
            .setMessage(message ?: viewModel.problemText)
            .setCallback { _ ->
                Log.d(
                    "STSpmentDetailActivity",
                    "sendDriverRequest: IKT-failed to send driver request: $message"
                )
                // On Closing, do nothing
            }
            .showAlert()
    }

    private fun showSendDriverRequestSuccessAlert() {
        STAlertDialog.Builder(this)
            .setTitle(
                STUtils.getDriverRequestTitleText(
                    STDriverRequestType.ClearSingleTracking
                )
            )
            .setMessage(viewModel.getTranslation("clear_tracking_data_success"))
            .setPositiveButton(
                viewModel.getTranslation("ok_button")
            ) {
                // Acknowledging the success sends the change broadcast and then leaves the screen.
                sendBroadcastOnClearingDataTracking()
            }
            .create()
            .show()
    }

    private fun sendBroadcastOnClearingDataTracking() {
        // The broadcast is skipped while finishing, but the back dispatch always runs.
        if (!isFinishing) {
            sendBroadcast(Intent("notify_data_change"))
        }
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onOsdPhotoClicked() {
        val imageInfoList = viewModel.osdImageList
        // The viewer opens at position 0 of the view model's OSD image list, with "OSD" as the
        // holder's first argument.
        val imageViewerHolder = STImageViewerDataHolder("OSD", imageInfoList)

        // start activity
        val intent = Intent(this, STImageViewerActivity::class.java)
        intent.putExtra("extra_shipment_photo", imageViewerHolder as Parcelable)
        intent.putExtra("position", 0)
        startActivity(intent)

        this.overridePendingTransitionCompatModalOpen()
    }

  /**
   * Slide to act confirmation for action button
   * @param shipmentStop
   * @param slideToActView
   */
  internal fun confirmSlideAction(shipmentStop: STShipmentStop?, slideToActView: SlideToActView?) {
    // Label choice: pickup, or receive when pickupAsReceive is true, and a "Picked Up" status
    // overrides both with delivery. companyConfig.pickup is taken with !!, even for delivery. For
    // example, status "Picked Up" with pickupAsReceive true gives DELIVERY.
    var slideActionText = viewModel!!.getTranslation("pickup").uppercase(Locale.getDefault())
    if (viewModel!!.shipmentInfo!!.companyConfig.pickup!!.pickupAsReceive == true) {
      slideActionText = viewModel!!.getTranslation("receive").uppercase(Locale.getDefault())
    }

    //Delivery action
    if (viewModel!!.shipmentInfo!!.shipmentStatus == "Picked Up") {
      slideActionText = viewModel!!.getTranslation("delivery").uppercase(Locale.getDefault())
    }

    // The chosen label fills the outside-geofence message format, the same message
    // showOutsideGeofenceAlert uses for receive.
    val message = viewModel!!.getTranslation("submit_outside_geofence_msg").format(slideActionText)

    if (!isFinishing) {
      // The dialog is shown only while not finishing. A BadTokenException from a window that is
      // already gone is logged instead of thrown.
      try {
        STAlertDialog.Builder(this)
            .setTitle(slideActionText)
            .setMessage(message)
            .setPositiveButton(viewModel!!.getTranslation("proceed_text")) {
              // Proceed runs the same operation check the coloured sliders use, then resets the
              // slider. Cancel only resets it.
              checkForStartShipmentOperationActivity(shipmentStop)
              slideToActView?.resetSlider()
            }
            .setNegativeButton(viewModel!!.getTranslation("cancel_text")) { slideToActView?.resetSlider() }
            .create()
            .show()
      } catch (e: WindowManager.BadTokenException) {
        Log.e(TAG, "confirmSlideAction: bad token error", e)
      }
    } else {
      Log.d(
          TAG, "confirmSlideAction: IKT-cannot dshow the outside geo-fence dialog, no activity!")
    }
  }

  /**
   * Asks an off-duty driver to go on duty before acting on the stop
   * @param shipmentStop
   * @param slideToActView
   */
  internal fun offDutySlideAction(shipmentStop: STShipmentStop?, slideToActView: SlideToActView) {
    // Going on duty passes the stop and slider to updateOnDuty with "on". The event observer later
    // reads selectedShipmentStop and selectedSlidingButton to finish the slide. Staying off duty
    // only resets the slider.
    val title = viewModel!!.getTranslation("off_duty_text").uppercase(Locale.getDefault())
    val message = viewModel!!.getTranslation("be_on_duty")

    STAlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(viewModel!!.getTranslation("go_on_duty")) {
          viewModel!!.updateOnDuty("on", shipmentStop, slideToActView)
        }
        .setNegativeButton(viewModel!!.getTranslation("ok_button")) { slideToActView.resetSlider() }
        .create()
        .show()
  }

  /** on close button clicked */
  fun onCloseButtonClicked() {
    onBackPressedDispatcher.onBackPressed()
  }

  /** on option button clicked */
  fun onOptionButtonClicked() {
    // A driver's options are built as one pipe-joined string and split back into the items.
    // dropLastWhile removes trailing empty pieces. Call consignee is offered only on devices with
    // telephony. At most one tracking option is added, in the order clear, then start, then stop.
    // For example, refreshed UI with telephony and clear tracking, without port appointment or
    // unassign, gives four items: call consignee, send message, report status, clear tracking
    // data.
    val hasTelephonyFeature =
        packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
    Log.d(TAG, "onOptionButtonClicked: IKT-telephony feature: $hasTelephonyFeature")

    if (STUserPreference.isDriverSelectedRole(this)) {
      val options = StringBuilder()
      if (STUserPreference.shouldUseRefreshedUi()) {
        if (hasTelephonyFeature) {
          options.append(viewModel!!.getTranslation("call_consignee")).append("|")
        }
        options.append(viewModel!!.getTranslation("send_message")).append("|")
               .append(viewModel!!.getTranslation("report_status"))
      } else {
        if (hasTelephonyFeature) {
          options.append(viewModel!!.getTranslation("call_consignee")).append("|")
        }
        options.append(viewModel!!.getTranslation("send_message")).append("|")
               .append(viewModel!!.getTranslation("send_event"))
      }
      if (viewModel!!.shipmentInfo!!.portAppointment != null) {
        options.append("|").append(viewModel!!.getTranslation("port_appointment"))
      }

      if (viewModel!!.shouldShowClearTrackingDataOption()) {
        options.append("|").append(viewModel!!.getTranslation("clear_tracking_data"))
      } else if (viewModel!!.shouldShowStartTrackingOption()) {
        options.append("|").append(viewModel!!.getTranslation("start_tracking"))
      } else if (viewModel!!.shouldShowStopTrackingOption()) {
        options.append("|").append(viewModel!!.getTranslation("stop_tracking"))
      }

      if (STConfig.allowUnassignShipmentDriver()) {
        options.append("|").append(viewModel!!.getTranslation("unassign_shipment"))
      }

      val itemList =
          options.toString().split("|").dropLastWhile { it.isEmpty() }.toTypedArray()
      // The split item array is passed to both the sheet rows and OptionItemClickListener, so they
      // share the same order.
      showBottomSheetDialog(
          supportFragmentManager, "Select One", itemList.map { STBottomSheetItem(it, "") }, onItemSelected = OptionItemClickListener(itemList, this))
    } else {
      // Non-drivers get a fixed three-item sheet, and the tapped position picks the screen: 0
      // message, 1 event, 2 sensor assignment.
      showBottomSheetDialog(
          supportFragmentManager, "Select One",
          listOf(
              STBottomSheetItem(viewModel!!.getTranslation("send_message"), ""),
              STBottomSheetItem(viewModel!!.getTranslation("send_event"), ""),
              STBottomSheetItem(viewModel!!.getTranslation("assign_sensor"), "")
          )
      ) { position, _ ->
        when (position) {
          0 -> openSendMessageScreen()
          1 -> openSendEventScreen()
          2 -> openAssignSensorScreen()
        }
      }
    }
  }

  /** Asks the user to confirm clearing the tracking data of this shipment. */
  fun showGdprClearShipmentTrackingAlert() {
    // The message is filled with the shipment number. The red confirm button opens the driver
    // request screen for ClearSingleTracking, the same request type sendDriverRequest sends.
    // Cancel only logs.
    STAlertDialog.Builder(this)
        .setTitle(viewModel!!.getTranslation("clear_tracking_data"))
        .setMessage(
            String.format(
                viewModel!!.getTranslation("clear_tracking_data_msg"),
                viewModel!!.shipmentInfo!!.shipmentNbr))
        .setPositiveButton(
            viewModel!!.getTranslation("clear_text_btn").uppercase(Locale.getDefault())) {
          STSegue.driverRequestSegue(
              this, activityResultLauncher, STDriverRequestType.ClearSingleTracking)
        }
        .setPositiveButtonTextColor(R.color.st_red)
        .setNegativeButton(
            viewModel!!.getTranslation("cancel_text").uppercase(Locale.getDefault())) {
          Log.d(TAG, "showGdprClearShipmentTrackingAlert: IKT-cancelled.")
        }
        .create()
        .show()
  }

    /**
     * Shows the GDPR start-tracking alert and continues the slide action based on the selection.
     */
    fun showGdprStartTrackingAlert(isStartStopButton: Boolean, requiresTransitionActivity: Boolean, action: SlideToActView?, shipmentStop: STShipmentStop?) {

        // Show the alert
        STGdprStartTrackingAlert.createWith(this, isStartStopButton) {
            // Track starts tracking, and once it completes, broadcasts the change, refreshes the
            // sliders and then continues the slide. No-track continues without tracking. Cancel
            // snaps the slider back.
            when (it) {
                STGdprStartTrackingAlertSelection.track -> {
                    STShipmentUtils.startTracking(viewModel!!.trackingRepo, viewModel!!.shipmentInfo) {
                        STShipmentUtils.sendBroadcastOnStartStopTracking(this)
                        updateSliderVisibilities()
                        startStepByStepOrConfirm(isStartStopButton, requiresTransitionActivity, action, shipmentStop)
                    }
                }
                STGdprStartTrackingAlertSelection.noTrack -> {
                    startStepByStepOrConfirm(isStartStopButton, requiresTransitionActivity, action, shipmentStop)
                }
                STGdprStartTrackingAlertSelection.cancel -> {
                    action?.resetSlider()
                }
                else -> {}
            }
        }.showAlertFor(viewModel!!.shipmentInfo)

    }

    private fun startStepByStepOrConfirm(isStartStopButton: Boolean, requiresTransitionActivity: Boolean, action: SlideToActView?, shipmentStop: STShipmentStop?) {
        // Does nothing when isStartStopButton is false. A true requiresTransitionActivity goes to
        // the operation check; false goes to the confirmation dialog.
        if(isStartStopButton) {
            if (requiresTransitionActivity) {
                checkForStartShipmentOperationActivity(shipmentStop)
            }
            else {
                confirmSlideAction(null, action)
            }
        }
    }

    /**
     * Shows the GDPR stop-tracking alert and stops or keeps tracking based on the selection.
     */
    fun showGdprStopTrackingAlert() {

        // Show the alert
        STGdprStopTrackingAlert.createWith(this) {
            when (it) {
                STGdprStopTrackingAlertSelection.stop -> {
                    // Once tracking has stopped, the sliders are refreshed and the shipment list
                    // is told about the change.
                    STShipmentUtils.stopTracking(viewModel!!.trackingRepo, viewModel!!.shipmentInfo) {

                        Log.d("STSpmentDetailActivity", "onTrackingStopped: IKT-tracking stopped for ${viewModel!!.shipmentInfo!!.shipmentNbr}")
                        updateSliderVisibilities()

                        // Notify the shipment list that there was a change
                        STShipmentUtils.sendBroadcastOnStartStopTracking(this)
                    }
                }
                STGdprStopTrackingAlertSelection.keep -> {
                    Log.d("STSpmentDetailActivity", "showGdprStopTrackingAlert: IKT-tracking for shipment ${viewModel!!.shipmentInfo!!.shipmentNbr} is kept!")
                }
                else -> {}
            }
        }.showAlertFor(viewModel!!.shipmentInfo)
    }

    /**
     * AlertDialog activation for un-assign shipment - after successful response of back-end
     */
    private fun showUnassignShipmentAlertSuccess() {
        val title = viewModel!!.getTranslation("unassign_shipment")
        val message = viewModel!!.getTranslation("shipment_unassigned_msg")
        // The message is filled with the shipment number. OK closes the screen, since the shipment
        // is no longer assigned.
        val alert = STAlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(String.format(message, viewModel!!.shipmentInfo!!.shipmentNbr))
                .setPositiveButton(viewModel!!.getTranslation("ok_button").uppercase(Locale.getDefault())) { onBackPressedDispatcher.onBackPressed() }
                .create()
        alert.show()
    }

    /**
     * AlertDialog activation for un-assign shipment
     */
    fun showUnassignShipmentAlert() {
        val title = viewModel!!.getTranslation("unassign_shipment")
        val message = viewModel!!.getTranslation("unassign_shipment_msg")
        // Yes starts the remote unassign; No closes the dialog without any other action.
        val alert = STAlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(String.format(message, viewModel!!.shipmentInfo!!.shipmentNbr))
                .setPositiveButton(viewModel!!.getTranslation("yes_text").uppercase(Locale.getDefault())) {
                    unassignShipment()
                }
                .setNegativeButton(viewModel!!.getTranslation("no_text").uppercase(Locale.getDefault())) { }
                .create()
        alert.show()
    }

    /**
     * Unassigns the shipment at the back-end and shows the result
     */
    private fun unassignShipment() {

        // Remote request
        viewModel!!.unassignShipment().observe(this) { unassignShipmentResponse ->
            when (unassignShipmentResponse.status) {
                // Errors dismiss the hud and show problemText with the response message.
                STNetworkRequestStatus.ERROR -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    Toast.makeText(this, String.format("%s - %s", viewModel!!.problemText, unassignShipmentResponse.message), Toast.LENGTH_SHORT).show()
                }
                STNetworkRequestStatus.LOADING -> {
                    STUtils.showHudWithHandling(this, hud)
                }
                STNetworkRequestStatus.SUCCESS -> {
                    // Success needs the nested data and a success flag of exactly true. Otherwise
                    // the toast shows the nested status, or 0 when it is missing.
                    if (unassignShipmentResponse.data != null && unassignShipmentResponse.data!!.data != null && unassignShipmentResponse.data!!.data!!.success == true) {
                        STUtils.dismissHudWithHandling(this, hud)

                        // Notify list that there was a change
                        val intent = Intent("data_need_refresh")
                        this.sendBroadcast(intent)
                        showUnassignShipmentAlertSuccess()
                    } else {
                        STUtils.dismissHudWithHandling(this, hud)
                        Toast.makeText(this, String.format("%s - %s", viewModel!!.problemText, (unassignShipmentResponse.data?.data?.status?:0)), Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Checks the call-phone permission and calls the consignee when it is granted,
     * otherwise shows a hint or requests the permission.
     */
    fun checkPhoneAccessPermission() {
        // Granted goes straight to the call event. When Android says a rationale should be shown,
        // only a toast appears and no request is made. Otherwise the permission is requested;
        // Android also returns false here on the first ask and after the user chose not to be
        // asked again.
        val phonePermission: Int = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CALL_PHONE)
        Log.d("STSpmentDetailActivity", "IKT-phonePermission: $phonePermission")
        if (phonePermission == PackageManager.PERMISSION_GRANTED) {

            // Permission granted. -> PASS THROUGH call consignee
            Log.d("STSpmentDetailActivity", "IKT-phone permission granted")
            sendCallConsigneeEvent()
        } else {

            // Permission is NOT granted
            val permissionNeeded = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)
            when(permissionNeeded) {
                true -> {

                    // No permission granted -> tell the user that phone access is needed
                    Log.d("STSpmentDetailActivity", "IKT-phone permission NOT granted")
                    Toast.makeText(this, viewModel!!.getTranslation("phone_access_needed"), Toast.LENGTH_SHORT).show()
                }
                else -> {

                    // No permission granted. -> REQUEST permission
                    Log.d("STSpmentDetailActivity", "IKT-phone permission NOT granted - request permission")
                    launchPhoneCallAccessPermissionRequest()
                }
            }
        }
    }

    private fun sendCallConsigneeEvent() {
        // Each call observes a fresh LiveData, showing the hud with loadingText while it loads.
        val data = viewModel.sendCallConsigneeEvent()
        data.observe(this) { resource ->
            when (resource.status) {
                STNetworkRequestStatus.LOADING -> {
                    hud.setLabel(viewModel.loadingText)
                    hud.show()
                }
                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    val str = String.format("%s - %s", viewModel.problemText, resource.message)
                    Toast.makeText(this, str, Toast.LENGTH_SHORT).show()
                }
                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()

                    // A missing response or code shows only problemText.
                    if (resource.data != null && resource.data!!.code != null) {
                        // 202/200 allow the call, 401/403/406 mean the session token is no longer valid
                        if (resource.data!!.code != null && resource.data!!.code == 202 || resource.data!!.code != null && resource.data!!.code == 200) {
                            makeACall()
                            return@observe
                        } else if (resource.data!!.code == null || resource.data!!.code != 401 && resource.data!!.code != 403 && resource.data!!.code != 406) {
                            // Any code other than 200, 202, 401, 403 or 406 is shown after
                            // problemText, for example "problem - 500".
                            val str = String.format("%s - %s", viewModel.problemText, resource.data!!.code)
                            Toast.makeText(this, str, Toast.LENGTH_SHORT).show()
                        } else {
                            STUtils.showTokenExpiredDialog(this, viewModel.accountRepository)
                            return@observe
                        }
                    } else {
                        Toast.makeText(this, viewModel.problemText, Toast.LENGTH_SHORT).show()
                    }

                }
                else -> {

                }
            }
        }
    }

    private fun makeACall() {
        // The call needs a non-empty delivery phone number. ACTION_CALL dials directly, which is
        // why checkPhoneAccessPermission runs before the call event.
        if (viewModel.shipmentInfo != null && viewModel.shipmentInfo!!.delivery != null && viewModel.shipmentInfo!!.delivery.phoneNbr != null && viewModel.shipmentInfo!!.delivery.phoneNbr != "") {
            val phoneNbr = viewModel.shipmentInfo!!.delivery.phoneNbr
            val intent = Intent(Intent.ACTION_CALL);
            intent.data = Uri.parse("tel:$phoneNbr");
            startActivity(intent);
        } else {
            showNoPhoneNbrToast()
        }
    }

    fun showNoPhoneNbrToast() {
        Toast.makeText(this, viewModel.getTranslation("no_phone_nbr"), Toast.LENGTH_SHORT).show()
    }

    fun onAddressTapped(viewMode: STShipmentDetailsMapsViewMode) {
        // When the shipment has stops, the pickup view opens the first stop and any other view
        // opens the last. With 4 stops, the delivery view opens stop index 3. Without stops the
        // map opens by view mode.
        if (viewModel.shipmentInfo != null && viewModel.shipmentInfo!!.stops != null && viewModel.shipmentInfo!!.stops.isNotEmpty()) {
            STSegue.startShipmentDetailsMapsActivityForStop(this, viewModel.shipmentId, (if (viewMode == STShipmentDetailsMapsViewMode.pickup) 0 else viewModel.shipmentInfo!!.stops.size - 1))
        } else {
            STSegue.startShipmentDetailsMapsActivity(this, viewModel.shipmentId, viewMode)
        }
    }

    fun onStopTapped(stopIndex: Int) {
        // The index is passed through unchanged, as given by the navigation event's
        // selectedStopIndex.
        STSegue.startShipmentDetailsMapsActivityForStop(this, viewModel.shipmentId, stopIndex)
    }

    override fun getViewModel(): Class<STShipmentDetailViewModel> {
        return STShipmentDetailViewModel::class.java
    }

    fun onMapNavigationOpened(lat: String, lon:String) {
        openNavigationApp(lat, lon)
    }

    private inner class STShipmentDetailsReceiver : BroadcastReceiver() {
        /**
         * Either action leaves the screen through the back dispatcher, unless the activity is
         * already finishing. Other actions are ignored.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != null && intent.action == "com.fenvitix.single.sensor.efm.POD_UPLOAD_DONE_INTENT_FILTER") {
                Log.d(TAG, "onReceive: IKT-got POD_UPLOAD_DONE_INTENT_FILTER intent broadcast filter..finishing the details activity")
                if (!isFinishing) {
                    onBackPressedDispatcher.onBackPressed()
                }
            } else if (intent.action != null && intent.action == "com.fenvitix.single.sensor.SSS_EVENT_SENT_SUCCESSFULLY") {
                Log.d(TAG,"onReceive: IKT-got SSS_EVENT_SENT_SUCCESSFULLY_FILTER intent broadcast filter..finishing the details activity");
                if (!isFinishing) {
                    onBackPressedDispatcher.onBackPressed()
                }
            }

        }
    }

    private fun onStopDateTimeLabelTapped(startDateTime: Pair<String, Pair<String, String>>, endDateTime: Pair<String, String>, shipmentStop: STShipmentStop) {
        // The arrival text joins the inner pair with a space, so ("label", ("d1", "t1")) gives "d1
        // t1". The outer first value is passed separately, along with the stop's name.
        val arrivalDateTime = String.format("%s %s", startDateTime.second.first, startDateTime.second.second)
        val departureDateTime = String.format("%s %s", endDateTime.first, endDateTime.second)
        STShipmentUtils.showToastOnDateTimeClicked(applicationContext, arrivalDateTime, departureDateTime, startDateTime.first, shipmentStop.name)
    }

    /**
     * Holds three kinds of rows: STShipmentDetailItem detail rows, STShipmentStop stop rows, and
     * String section titles. Each getView call inflates and binds a new view for the row's kind.
     */
    inner class ShipmentListAdapter : BaseAdapter() {

        private val mObjectList: MutableList<Any> = ArrayList()
        /**
         * Replaces all rows and notifies the list view. setList below replaces them without
         * notifying, so its caller must notify.
         */
        fun setData(mObjectList: List<Any>?) {
            this.mObjectList.clear()
            this.mObjectList.addAll(mObjectList!!)
            notifyDataSetChanged()
        }

        fun setList(gItems: MutableList<Any>) {
            mObjectList.clear()
            mObjectList.addAll(gItems)
        }

        override fun getCount(): Int {
            return mObjectList.size
        }

        override fun getItem(i: Int): Any {
            return mObjectList[i]
        }

        /**
         * The row id is its position, the same value onItemClick passes to the view model.
         */
        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val dItem: Any = mObjectList[position]

            if (dItem is STShipmentDetailItem) {
                val binding: ShipmentDetailListItemBinding = checkNotNull(DataBindingUtil.bind<ShipmentDetailListItemBinding>(layoutInflater.inflate(R.layout.shipment_detail_list_item, parent, false)))
                binding.titleLabel.text = dItem.title
                binding.subtitleLabel.text = dItem.subtitle

                // An empty title hides the title label, so only the subtitle shows.
                if(dItem.title==""){
                    binding.titleLabel.visibility = View.GONE
                }else{
                    binding.titleLabel.visibility = View.VISIBLE
                }

                binding.iconLabel.visibility = View.GONE

                // The disclosure arrow is chosen by comparing the row's text with the translated
                // OSD photo and address labels. A change in those translations changes which rows
                // show it.
                if((dItem.subtitle == viewModel!!.getTranslation("view_osd_photos")) ||
                    (dItem.subtitle == viewModel!!.getTranslation("view_osd_photo")) ||
                    (dItem.title == viewModel!!.getTranslation("pickup_address")) ||
                    (dItem.title == viewModel!!.getTranslation("delivery_address")) ||
                    (dItem.title == viewModel!!.getTranslation("receipt_address"))
                ){
                    binding.disclosureIcon.visibility = View.VISIBLE
                    binding.disclosureIcon.setImageDrawable(
                        STUtils.changeDrawableColor(
                            applicationContext,
                            R.drawable.button_rightarrow,
                            R.color.colorSubtitle
                        )
                    )
                }else{
                    binding.disclosureIcon.visibility = View.GONE
                }

                return binding.root
            } else if (dItem is STShipmentStop) {

                val binding: ShipmentDetailsListItemStopBinding = checkNotNull(DataBindingUtil.bind<ShipmentDetailsListItemStopBinding>(layoutInflater.inflate(R.layout.shipment_details_list_item_stop, parent, false)))

                // getDateTime gives a label paired with a (date, time) pair; getEndDateTime gives
                // a plain (date, time) pair.
                val dateTime = viewModel!!.shipmentViewModelUtils.getDateTime(dItem)
                val endDateTime = viewModel!!.shipmentViewModelUtils.getEndDateTime(dItem)

                binding.commentLabel.text = viewModel!!.shipmentViewModelUtils.getStopCommentText(dItem)
                binding.commentLabel.visibility = viewModel!!.shipmentViewModelUtils.getStopCommentVisibility(dItem)

                binding.dateLabel.text = dateTime.second.first
                binding.timeLabel.text = dateTime.second.second
                binding.timeLabel.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    STUtils.getDateInfoIcon(),
                    0
                )

                // One listener is shared by all four date and time labels and passes the same stop
                // and date pairs.
                val clickListener: View.OnClickListener = View.OnClickListener { v ->
                    onDateTimeLabelTapped(dateTime, endDateTime, dItem, v)
                }
                binding.dateLabel.setOnClickListener(clickListener)
                binding.timeLabel.setOnClickListener(clickListener)

                // The end of the range is shown only when all four parts are non-null. Same date
                // and time shows no end. Same date shows only the end time, placed in
                // endDateLabel. Otherwise both end parts show. For example, start ("d1", "10:00")
                // and end ("d1", "12:00") give "TO" and "12:00".
                if (dateTime.second.first != null && dateTime.second.second != null && endDateTime.first != null && endDateTime.second != null) {
                    if ((dateTime.second.first == endDateTime.first) && (dateTime.second.second == endDateTime.second)) {
                        binding.toLabel.text = ""
                        binding.endDateLabel.text = ""
                        binding.endTimeLabel.text = ""

                    } else if (dateTime.second.first == endDateTime.first) {
                        binding.toLabel.text = viewModel!!.getTranslation("to").uppercase(Locale.getDefault())
                        binding.endDateLabel.text = endDateTime.second
                        binding.endDateLabel.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            STUtils.getDateInfoIcon(),
                            0
                        )
                        binding.endTimeLabel.text = ""
                    } else {
                        binding.toLabel.text = viewModel!!.getTranslation("to").uppercase(Locale.getDefault())
                        binding.endDateLabel.text = endDateTime.first
                        binding.endTimeLabel.text = endDateTime.second
                        binding.endTimeLabel.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            STUtils.getDateInfoIcon(),
                            0
                        )
                    }
                } else {
                    binding.toLabel.text = ""
                    binding.endDateLabel.text = ""
                    binding.endTimeLabel.text = ""
                }

                binding.endDateLabel.setOnClickListener(clickListener)
                binding.endTimeLabel.setOnClickListener(clickListener)

                binding.pickupButton.text = viewModel!!.getTranslation("slide_to_pickup").uppercase(Locale.getDefault())
                binding.pickupGrayButton.text = viewModel!!.getTranslation("slide_to_pickup").uppercase(Locale.getDefault())

                // With pickupAsReceive, both pickup sliders read the receive text, without
                // upper-casing.
                if(true==viewModel!!.shipmentInfo!!.companyConfig.pickup!!.pickupAsReceive){
                    binding.pickupButton.text = viewModel!!.getTranslation("slide_to_receive")
                    binding.pickupGrayButton.text = viewModel!!.getTranslation("slide_to_receive")
                }

                binding.deliveryButton.text = viewModel!!.getTranslation("slide_to_deliver").uppercase(Locale.getDefault())
                binding.deliveryGrayButton.text = viewModel!!.getTranslation("slide_to_deliver").uppercase(Locale.getDefault())

                // A stop with no action hides every slider and their layout. "Pickup" or
                // "Delivery" shows the coloured slider when the geofence is disabled or the
                // location is inside its radius, and the grey slider otherwise. Any other action
                // hides them all.
                if (dItem.action == null || dItem.action=="") {

                    binding.pickupButton.visibility = View.GONE
                    binding.pickupGrayButton.visibility = View.GONE

                    binding.deliveryButton.visibility = View.GONE
                    binding.deliveryGrayButton.visibility = View.GONE

                    binding.sliderButtonLayout.visibility = View.GONE

                } else {

                    if (dItem.action == "Pickup") {

                        if (viewModel!!.shipmentViewModelUtils.isGeoFenceEnabledForStop(dItem)) {

                            // The geofence test uses viewModel.currentLocation, so a stop row only
                            // changes slider colour when the list is rebound.
                            if (viewModel!!.shipmentViewModelUtils.isInsideGeoFenceRadiusForStop(dItem,viewModel!!.currentLocation)) {

                                binding.pickupButton.visibility = View.VISIBLE
                                binding.pickupGrayButton.visibility = View.GONE

                                binding.deliveryButton.visibility = View.GONE
                                binding.deliveryGrayButton.visibility = View.GONE

                                binding.sliderButtonLayout.visibility = View.VISIBLE
                            } else {
                                binding.pickupButton.visibility = View.GONE
                                binding.pickupGrayButton.visibility = View.VISIBLE

                                binding.deliveryButton.visibility = View.GONE
                                binding.deliveryGrayButton.visibility = View.GONE

                                binding.sliderButtonLayout.visibility = View.VISIBLE
                            }

                        } else {

                            binding.pickupButton.visibility = View.VISIBLE
                            binding.pickupGrayButton.visibility = View.GONE

                            binding.deliveryButton.visibility = View.GONE
                            binding.deliveryGrayButton.visibility = View.GONE

                            binding.sliderButtonLayout.visibility = View.VISIBLE
                        }

                    } else if (dItem.action == "Delivery") {
                        if (viewModel!!.shipmentViewModelUtils.isGeoFenceEnabledForStop(dItem)) {

                            if (viewModel!!.shipmentViewModelUtils.isInsideGeoFenceRadiusForStop(dItem,viewModel!!.currentLocation)) {

                                binding.pickupButton.visibility = View.GONE
                                binding.pickupGrayButton.visibility = View.GONE

                                binding.deliveryButton.visibility = View.VISIBLE
                                binding.deliveryGrayButton.visibility = View.GONE

                                binding.sliderButtonLayout.visibility = View.VISIBLE
                            } else {
                                binding.pickupButton.visibility = View.GONE
                                binding.pickupGrayButton.visibility = View.GONE

                                binding.deliveryButton.visibility = View.GONE
                                binding.deliveryGrayButton.visibility = View.VISIBLE

                                binding.sliderButtonLayout.visibility = View.VISIBLE
                            }

                        } else {
                            binding.pickupButton.visibility = View.GONE
                            binding.pickupGrayButton.visibility = View.GONE

                            binding.deliveryButton.visibility = View.VISIBLE
                            binding.deliveryGrayButton.visibility = View.GONE

                            binding.sliderButtonLayout.visibility = View.VISIBLE
                        }

                    } else {

                        binding.pickupButton.visibility = View.GONE
                        binding.pickupGrayButton.visibility = View.GONE

                        binding.deliveryButton.visibility = View.GONE
                        binding.deliveryGrayButton.visibility = View.GONE

                        binding.sliderButtonLayout.visibility = View.GONE
                    }

                }


                // Sequence label, connecting lines, title and subtitle all come from the view
                // model's stop helpers. The accessory label is always hidden.
                binding.sequenceLabel.text = viewModel!!.shipmentViewModelUtils.getStopSeqLabelText(dItem)
                binding.sequenceLabel.background = viewModel!!.shipmentViewModelUtils.getStopSeqLabelBackground(dItem)
                binding.verticalLineTopView.visibility = viewModel!!.shipmentViewModelUtils.getStopSeqLabelVerticalLineTopVisibility(dItem)
                binding.verticalLineBottomView.visibility = viewModel!!.shipmentViewModelUtils.getStopSeqLabelVerticalLineBottomVisibility(dItem)
                binding.titleLabel.text = viewModel!!.shipmentViewModelUtils.getStopTitle(dItem)
                binding.subtitleLabel.text = viewModel!!.shipmentViewModelUtils.getStopSubtitle(dItem)
                binding.accessoryLabel.visibility = View.GONE

                // Each row's four sliders get listeners bound to this stop and this row's binding.
                binding.pickupButton.onSlideCompleteListener = PickupSlideListener(this@STShipmentDetailActivity, dItem, binding)
                binding.deliveryButton.onSlideCompleteListener = DeliverySlideListener(this@STShipmentDetailActivity, dItem, binding)

                binding.pickupGrayButton.onSlideCompleteListener = PickupGraySlideListener(this@STShipmentDetailActivity, dItem, binding)
                binding.deliveryGrayButton.onSlideCompleteListener = DeliveryGraySlideListener(this@STShipmentDetailActivity, dItem, binding)

                return binding.root

            }else{
                // Any other list entry is a section title string
                val title = dItem as String

                // The string is the whole row: a title item with only its label set.
                val binding: ShipmentDetailTitleItemBinding = checkNotNull(DataBindingUtil.bind<ShipmentDetailTitleItemBinding>(layoutInflater.inflate(R.layout.shipment_detail_title_item, parent, false)))

                binding.titleLabel.text = title
                return binding.root

            }
        }

        // Click handler for a stop's date-time label; passes the stop on to the activity
        private fun onDateTimeLabelTapped(dateTimePair: Pair<String, Pair<String, String>>, endDateTimePair: Pair<String, String>, dItem: Any, view: View) {
            // Only stop rows attach this listener, so the cast matches what getView passes in.
            val shipmentStop = dItem as STShipmentStop
            
            this@STShipmentDetailActivity.onStopDateTimeLabelTapped(dateTimePair, endDateTimePair, shipmentStop)
        }
    }
}
