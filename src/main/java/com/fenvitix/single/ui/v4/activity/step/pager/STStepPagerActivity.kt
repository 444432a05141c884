/*
 * Runs a step-by-step shipment flow. STStepSharedViewModel supplies the pages as ready-made
 * fragments, and a ViewPager2 shows them with swiping turned off, so every page change goes
 * through updateTitleAndPercentage. onCreate wires the pager and the view model observers; each
 * shipment emission copies intent extras into the view model's sssInfo and sets up the fragment
 * list, and the fragment observer loads that list into the adapter. The next button and the final
 * slider move forward only after validateForIndex passes for the current page, while back steps
 * one page back or leaves from the first page. Finishing the last page either returns a result
 * intent with a mode-specific code or hands sssInfo to the operation handler, which can show a
 * Compose progress view that also stops further shipment handling.
 */
package com.fenvitix.single.ui.v4.activity.step.pager

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Visibility
import androidx.compose.material.icons.rounded.VisibilityOff
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.util.Pair
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.accompanist.themeadapter.material.MdcTheme
import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STConfig
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.sensor.STScanAlertInfoWrapper
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItemDamage
import com.fenvitix.single.data.model.shipment.info.STShipmentReference
import com.fenvitix.single.data.model.shipment.milkrun.STMilkrunParcelable
import com.fenvitix.single.data.model.shipment.milkrun.STShipmentMilkrunInfo
import com.fenvitix.single.data.model.v4.milkrun.STMilkrunShipmentOsdMapping
import com.fenvitix.single.data.model.v4.returned.STFreightSelectionType
import com.fenvitix.single.data.model.v4.step.STPhotoType
import com.fenvitix.single.data.model.v4.step.STStepMode
import com.fenvitix.single.data.model.v4.step.STStepProgressItem
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepProgressScreen
import com.fenvitix.single.data.model.v4.step.STValidationType
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportAlertSeverity
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSelfHelpInfo
import com.fenvitix.single.data.remote.model.payload.STShipmentEventPayload
import com.fenvitix.single.extension.overridePendingTransitionCompatModalClose
import com.fenvitix.single.handler.STLogcatHandler
import com.fenvitix.single.handler.STSssOperationHandler
import com.fenvitix.single.handler.STSupportSelfHelpHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityStepPagerBinding
import com.fenvitix.single.ui.base.STBaseStepActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.ui.v4.activity.alert.STBottomSheetItem
import com.fenvitix.single.ui.v4.activity.alert.showBottomSheetDialog
import com.fenvitix.single.utils.ST.StepPagerEvent
import com.fenvitix.single.utils.STPingUtils
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils
import java.io.Serializable
import java.util.Locale
import java.util.regex.Pattern

/**
 * Activity bound to ActivityStepPagerBinding whose shared view model holds the step state for
 * every page fragment; the activity itself keeps only the pager adapter and a saved app bar
 * height.
 */
class STStepPagerActivity : STBaseStepActivity<STStepSharedViewModel, ActivityStepPagerBinding>() {

  companion object {
    private const val TAG = "STStepPagerActivity"
  }

  /**
   * Height measured by hideAppBar and put back by showAppBar; it stays 0 until hideAppBar runs, so
   * showing before hiding leaves the app bar at zero height.
   */
  private var appbarLayoutHeight = 0

  /**
   * Assigned in setupViewPager during onCreate, before observeFragmentData registers the observer
   * that calls setData on it.
   */
  private lateinit var pagerAdapter: STStepPagerAdapter

  override fun getLayoutRes(): Int = R.layout.activity_step_pager

  /**
   * Observes the shipment for shipmentId and redoes the step setup on each emission while the
   * progress view is hidden. Extras are copied into the view model first, then update info, damage
   * and references, then title and fragment list, then the OSD photo and milkrun observers, the
   * slider, the document button and the BOL sheet.
   */
  override fun observeShipmentLoading() {
    viewModel.loadShipment(shipmentId).observe(this) { shipmentInfo: STShipmentEntity? ->
        // Once the step is submitted, the local update of its shipment sets up no steps again.
        if (dataBinding.stepProgressComposeView.visibility == View.VISIBLE) return@observe

        Log.d(TAG, "onChanged: IKT-shipment info loaded for shipmentId: $shipmentId")

        // Read on every emission, so a missing extra resets the line item to null.
        viewModel.sssInfo.lineItem = intent.parcelableExtraCompat<STShipmentLineItem>("EXTRA_STEP_LINE_ITEM")

        // Passed through even when absent, so the mapping becomes null without the extra.
        viewModel.setMilkrunShipmentOsdMapping(
          intent.parcelableExtraCompat<STMilkrunShipmentOsdMapping>("EXTRA_STEP_MILKRUN_OSD_MAPPING")
        )

        // for configuration specific operations
        intent.serializableExtraCompat<STStepMode>("EXTRA_STEP_MODE")?.let {
          Log.d(TAG, "onCreate: IKT-stepMode: $it")
          // Without the extra, stepMode keeps whatever the view model already holds.
          viewModel.stepMode = it
          if (it == STStepMode.manifestReceive) {
            // Only manifestReceive reads a manifest number; a missing extra becomes an empty
            // string.
            viewModel.manifestNbr = intent.getStringExtra("EXTRA_MANIFEST_NBR") ?: ""
          }
        }

        // A null shipment shows the stale data alert instead of setting up any steps.
        if (shipmentInfo != null) {

          // A missing extra counts as a non-action flow.
          val isAction = intent.getBooleanExtra("extra_is_action", false)
          viewModel.sssInfo.isAction = isAction
          viewModel.sssInfo.selectedLocId = shipmentInfo.selectedLocId
          Log.d(TAG, "observeShipmentLoading: IKT-sssInfo: ${viewModel.sssInfo}")

          if (isAction) {
            // The event payload is read only for action flows; otherwise sssInfo.eventPayload
            // keeps its previous value.
            viewModel.sssInfo.eventPayload =
              intent.parcelableExtraCompat<STShipmentEventPayload>("extra_event_payload")
          }

          // Read whether or not this is an action flow; an absent extra stores null.
          viewModel.alertInfoWrapper = intent.parcelableExtraCompat<STScanAlertInfoWrapper>("alert_info_wrapper")

          // this has to be done in this method because the above info is to be used
          viewModel.setupShipmentUpdateInfo(
            role = STUserPreference.getUserSelectedRole(),
            eventDesc = viewModel.eventDesc(),
            location = STPingUtils.getLastLocation()
          )

          // These run after the update info is set up, so they see the intent values already
          // stored in sssInfo above.
          viewModel.setupSssInfoForDamageIfApplicable()
          viewModel.setupSssInfoReferences()
          // Skipped when the activity is finishing, so a closing screen gets no new title or page
          // list.
          if (!isFinishing) {
            dataBinding.shipmentTitle.text = viewModel.getTitleText(role = viewModel.userRole())
            viewModel.setupFragmentList()
          }

          // observe if the osd photos are loaded
          observeOsdPhotoLoading()

          // check if there are milkrun shipments
          checkAndObserveMilkrunShipmentData()

          // Replaces the slide listener on each emission, so only one completion handler is active
          // at a time.
          setupSlider()

          updateView()
          // Called on every handled emission, after updateView has set the document button from
          // the same shouldShowDocument check.
          showDocumentSheetIfApplicable()

        } else {
          Log.d(TAG, "observeShipmentLoading: IKT-stale man..damn it!")
          STShipmentUtils.showStaleDataAlert(this@STStepPagerActivity)
        }
    }
  }

  /**
   * The navigation bar colour is set before super.onCreate and everything else after it. The
   * progress view is hidden first so that observeShipmentLoading handles emissions until a
   * submission makes it visible.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    setNavigationBarColorRes(R.color.colorPrimary)
    super.onCreate(savedInstanceState)
    // register this activity with the application
    STMainApplication.getInstance().addSssActivity(this)
    // set the orientation of this activity to portrait
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    dataBinding.stepProgressComposeView.visibility = View.GONE
    // valueOf needs the extra to match an STFreightSelectionType constant name exactly, or it
    // throws IllegalArgumentException; with no extra the freight mode is not set.
    intent.getStringExtra("EXTRA_RECEIVER_FREIGHT_MODE")?.let {
      viewModel.setReceiverFreightMode(STFreightSelectionType.valueOf(it))
    }
    dataBinding.viewModel = viewModel
    // Must run before observeFragmentData, whose observer calls setData on pagerAdapter.
    setupViewPager()
    observeFragmentData()
    observeLiveEvent()
    observeValidation()
    observeStepReferenceLiveEvent()
    // Recorded here with the class simple name and again in onResume with TAG.
    STUtils.recordScreenView(this, javaClass.simpleName)
  }

  /**
   * The document button follows shouldShowDocument and is refreshed on each shipment emission.
   */
  private fun updateView() {
    dataBinding.docButton.visibility = if (viewModel.shouldShowDocument()) View.VISIBLE else View.GONE
  }

  /**
   * Offers two items: position 0 opens the BOL viewer with the shipment's bolUrl, and position 1
   * ("not now") triggers nothing here.
   */
  private fun showDocumentSheetIfApplicable() {
    if (!viewModel.shouldShowDocument()) return

    val bottomSheetItems = listOf(
      STBottomSheetItem(
        title = viewModel.getTranslation("view_bol"),
        subtitle = viewModel.getTranslation("view_bol_subtitle"),
        icon = Icons.Rounded.Visibility
      ),
      STBottomSheetItem(
        title = viewModel.getTranslation("not_now"),
        subtitle = viewModel.getTranslation("not_now_subtitle"),
        icon = Icons.Rounded.VisibilityOff
      )
    )
    showBottomSheetDialog(
      fragmentManager = supportFragmentManager,
      title = viewModel.getTranslation("bol_sheet_title"),
      items = bottomSheetItems,
      onItemSelected = { position, _ ->
        if (position == 0) {
          STSegue.startBolViewerActivity(this, viewModel.shipmentInfo.bolUrl)
        }
      }
    )
  }

  /**
   * A completed slide validates the current page again. A pass finishes the flow through
   * onSlideSuccess. A failure resets the slider so it can be slid again, and shows the
   * invalid-state alert only when a label came back.
   */
  private fun setupSlider() {
    dataBinding.deliverySlider.onSlideCompleteListener =
      object : SlideToActView.OnSlideCompleteListener {
        override fun onSlideComplete(view: SlideToActView) {
          val currentItem = dataBinding.viewPager.currentItem
          // validateForIndex returns ((type, isValid), label). For example, ((qty, false), "POD")
          // resets the slider and calls handleInvalidState(qty, "POD", currentItem), while a true
          // flag goes on to onSlideSuccess.
          val (issue, invalidPodPhotoLabel) = viewModel.validateForIndex(currentItem)
          if (issue.second) {
            onSlideSuccess()
          } else {
            view.resetSlider()
            invalidPodPhotoLabel?.let {
              handleInvalidState(issue.first, it, currentItem)
            }
          }
        }
      }
  }

  /**
   * Executed once the last step is confirmed.
   * This completes the entire step flow.
   * If it is lineItemOsd, return the information
   * If it is lineItemDamaged, return the information
   * If it is regular or classic, process the event
   */
  private fun onSlideSuccess() {
    // Conditions are checked top to bottom and the first matching step mode wins; any mode not
    // listed falls to the operation handler branch.
    when {
      viewModel.stepMode == STStepMode.milkrunOsd -> {
        Log.d(TAG, "setupSlider: IKT-oh, this is milkrun OSD mode, returning result!")
        // Called before the mapping is read into the return intent below.
        viewModel.onOsdMilkrunNeedToBeReturned()
        val returnIntent =
          Intent().apply {
            putExtra(
              "EXTRA_STEP_MILKRUN_OSD_MAPPING", viewModel.milkrunShipmentOsdMapping
            )
          }
        // Each returning mode uses its own result code: milkrunOsd 9115, lineItemOsd 6116,
        // lineItemPhoto 6117, lineItemDamaged 6118 and materialDamaged 6119. None of them is
        // RESULT_OK.
        setResult(
          9115,
          returnIntent
        )
        finishWithModalTransitionAnim()
      }
      viewModel.stepMode == STStepMode.lineItemOsd -> {
        Log.d(TAG, "setupSlider: IKT-oh, this is line item OSD mode, returning result!")
        // The OSD extra is put even when sssInfo.osd is null.
        val returnIntent =
          Intent().apply { putExtra("EXTRA_STEP_LINE_ITEM_OSD", viewModel.sssInfo.osd) }
        setResult(6116, returnIntent)
        finishWithModalTransitionAnim()
      }
      viewModel.stepMode == STStepMode.lineItemPhoto -> {
        // return the osd information along with the line item photos
        val returnIntent =
          Intent().apply {
            // Here the OSD extra is added only when present, while the photo list is always put,
            // possibly as null.
            viewModel.sssInfo.osd?.let {
              putExtra("EXTRA_STEP_LINE_ITEM_OSD", it)
            }
            putStringArrayListExtra(
              "EXTRA_STEP_LINE_ITEM_PHOTOS",
              viewModel.sssInfo.lineItemPhotos as ArrayList<String>?
            )
          }
        setResult(6117, returnIntent)
        finishWithModalTransitionAnim()
      }
      viewModel.stepMode == STStepMode.lineItemDamaged -> {
        // The photos are the podPhotoList entry stored under the damage photo title for the line
        // item config; with no podPhotoList the damage carries null photos.
        val damage = STShipmentLineItemDamage(
          photos = viewModel.sssInfo.podPhotoList?.get(
            STShipmentUtils.damagePhotoTitle(viewModel.getLineItemConfig())
          ),
          comment = viewModel.sssInfo.comment,
          qty = viewModel.damagedQty(),
          instruction = viewModel.damageInstruction()
        )
        val returnIntent = Intent().apply { putExtra("EXTRA_STEP_LINE_ITEM_DAMAGE", damage) }
        setResult(6118, returnIntent)
        finishWithModalTransitionAnim()
      }
      // Builds the same damage object as lineItemDamaged; only the result code, 6119, differs.
      viewModel.stepMode == STStepMode.materialDamaged -> {
        val damage = STShipmentLineItemDamage(
          photos = viewModel.sssInfo.podPhotoList?.get(
            STShipmentUtils.damagePhotoTitle(viewModel.getLineItemConfig())
          ),
          comment = viewModel.sssInfo.comment,
          qty = viewModel.damagedQty(),
          instruction = viewModel.damageInstruction()
        )
        val returnIntent = Intent().apply { putExtra("EXTRA_STEP_LINE_ITEM_DAMAGE", damage) }
        setResult(6119, returnIntent)
        finishWithModalTransitionAnim()
      }
      else -> { // for all the others, like regular or classic
        // the operation handler will process the operation
        viewModel.shipmentInfo?.let { shipment ->
          viewModel.sssInfo.trackingRepository = viewModel.trackingRepository
          // Every setter call runs inside apply before execute, so the handler already has the
          // activity, sssInfo and shipment when it starts.
          viewModel.operationHandler.apply {
            // always set activity first
            setActivity(this@STStepPagerActivity)
            setSssInfo(viewModel.sssInfo)
            setShipmentInfo(shipment)
            // The progress callback is registered only when the progress view will be shown;
            // otherwise no step progress reaches the view model.
            if (viewModel.shouldShowEventSubmissionProgress()) {
              // need to show the step progress view
              setStepProgressCallback(object :
                  STSssOperationHandler.STSssOperationHandlerStepProgressCallback {
                override fun stepProgressItemUpdated(item: STStepProgressItem) {
                  Log.d(
                    TAG,
                    "stepProgressItemUpdated: IKT-title: ${item.title}, progress: ${item.progress}"
                  )
                  // Each progress item is forwarded to the view model, which STStepProgressScreen
                  // is given below.
                  viewModel.updateStepProgress(item)
                }

                override fun stepProgressCompleted() {
                  viewModel.onStepProgressCompleted()
                }
              })
            }
          }.execute()
          // Without the progress view (the user's config), the handler's HUD shows the submission.
          if (!viewModel.shouldShowEventSubmissionProgress()) return@let

          // Progress is started only after execute has been called on the handler.
          viewModel.initiateStepProgress()

          // The composition is disposed when the view tree lifecycle is destroyed. Making this
          // view visible afterwards also makes observeShipmentLoading ignore later shipment
          // updates.
          dataBinding.stepProgressComposeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
              MdcTheme {
                STStepProgressScreen(viewModel)
              }
            }
          }
          // make the step progress view visible
          dataBinding.stepProgressComposeView.visibility = View.VISIBLE
        }
      }
    }
  }

  /**
   * Saves the measured app bar height, then collapses the bar by setting its layout height to 0;
   * the cast requires the app bar's layout params to be CoordinatorLayout params.
   */
  private fun hideAppBar() {
    dataBinding.apply {
      appbarLayoutHeight = appBarLayout.measuredHeight
      appBarLayout.apply {
        layoutParams = (layoutParams as CoordinatorLayout.LayoutParams).apply { height = 0 }
      }
    }
  }

  /**
   * Puts back the height saved by hideAppBar.
   */
  private fun showAppBar() {
    dataBinding.apply {
      appBarLayout.apply {
        layoutParams =
          (layoutParams as CoordinatorLayout.LayoutParams).apply { height = appbarLayoutHeight }
      }
    }
  }

  /**
   * Swiping is off, so the page changes only through setCurrentItem calls in
   * updateTitleAndPercentage and onNothingToDo.
   */
  private fun setupViewPager() {
    pagerAdapter = STStepPagerAdapter(this)
    dataBinding.apply {
      viewPager.apply {
        adapter = pagerAdapter
        isUserInputEnabled = false
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Recorded again on each resume, with TAG as the screen name.
    STUtils.recordScreenView(this, TAG)
  }

  /**
   * On the first page the activity finishes with the modal close transition. Before that,
   * milkrunOsd sets RESULT_CANCELED with the current mapping, so the caller still receives it. On
   * later pages it moves one page back, e.g. from page 2 to page 1, without calling
   * setCurrentPageIndex as nextPagePlease does.
   */
  override fun handleBackPressed() {
    if (dataBinding.viewPager.currentItem == 0) {
      if (viewModel.stepMode == STStepMode.milkrunOsd) {
        Intent().apply {
          putExtra(
            "EXTRA_STEP_MILKRUN_OSD_MAPPING", viewModel.milkrunShipmentOsdMapping
          )
        }.let { setResult(RESULT_CANCELED, it) }
      }
      finish()
      overridePendingTransitionCompatModalClose()
    } else {
      updateTitleAndPercentage(dataBinding.viewPager.currentItem - 1)
    }
  }

  /**
   * The adapter is detached after super.onDestroy so the pager no longer holds the fragment
   * adapter.
   */
  override fun onDestroy() {
    super.onDestroy()
    // detach the adapter
    dataBinding.viewPager.adapter = null
  }

  override fun handleActivityResult(result: ActivityResult) {
    super.handleActivityResult(result)

    val data = result.data
    // Only a result with code 5110 and non-null data is read; a missing reference extra is
    // ignored.
    if (data != null && result.resultCode == 5110) {
      val shipmentReference = data.parcelableExtraCompat<STShipmentReference>("reference")
      shipmentReference?.let { viewModel.onReferenceAdded(it) }
    }
  }

  /**
   * Only fine location and storage write results are acted on; other permission keys match no
   * branch. A granted storage permission writes the logcat through STLogcatHandler, and either
   * denial shows a translated toast.
   */
  override fun handlePermissionResult(permissions: Map<String, Boolean>) {
    super.handlePermissionResult(permissions)

    permissions.forEach { (key, value) ->
      when (key) {
        Manifest.permission.ACCESS_FINE_LOCATION -> if (value) {
          Log.d(
            TAG, "handlePermissionResult: IKT-location permissions are granted. What a day!!"
          )
        } else {
          Toast.makeText(
            this,
            viewModel.getTranslation("location_service_not_granted_toast"),
            Toast.LENGTH_LONG
          ).show()
        }
        Manifest.permission.WRITE_EXTERNAL_STORAGE -> if (value) {
          STLogcatHandler.getInstance().writeLogCat(this)
        } else {
          Log.d(TAG, "handlePermissionResult: IKT-access storage: not granted by user")
          Toast.makeText(
            this,
            viewModel.getTranslation("storage_access_not_granted_toast"),
            Toast.LENGTH_LONG
          ).show()
        }
      }
    }
  }

  /**
   * The filter list is indexed by page, so on page 2 the third filter string is sent as the
   * broadcast action; an empty list shows a fixed toast instead.
   */
  private fun onHelpNeeded() {
    if (viewModel.getHintsBroadcastFilters().isNotEmpty()) {
      sendBroadcast(Intent(viewModel.getHintsBroadcastFilters()[dataBinding.viewPager.currentItem]))
    } else {
      Log.d(TAG, "onHelpNeeded: IKT-viewModel.getHintsBroadcastFilters() is empty")
      Toast.makeText(this, "No help available!", Toast.LENGTH_SHORT).show()
    }
  }

  /**
   * Milkrun shipment ids come from the parcelable extra when present, which is also stored in the
   * view model, and otherwise from the string list extra. Null or empty ids start no observer.
   */
  private fun checkAndObserveMilkrunShipmentData() {
    val milkrunParcelable = intent.parcelableExtraCompat<STMilkrunParcelable>(
      "extra_shipment_milkrun_parcelable"
    )
    val milkrunShipmentIds = if (milkrunParcelable != null) {
      viewModel.setMilkrunParcelable(milkrunParcelable)
      milkrunParcelable.shipmentIds
    } else {
      intent.getStringArrayListExtra("extra_shipment_info_milkrun")
    }
    val milkrunQtyString = intent.getStringExtra("extra_shipment_milkrun_qty_string")
    Log.d(TAG, "checkAndObserveMilkrunShipmentData: IKT-milkrunQtyString: $milkrunQtyString")
    milkrunShipmentIds?.let { ids ->
      if (ids.isNotEmpty()) {
        Log.d(TAG, "onCreate: IKT-will be observing milkrun data..")
        viewModel.loadShipmentByIds(ids).observe(this) { shipments ->
          if (!isFinishing) {
            // Every emission replaces the milkrun info with the loaded shipments and the quantity
            // string, then refreshes the title; a null list becomes STShipmentMilkrunInfo(null).
            viewModel.updateMilkrun(STShipmentMilkrunInfo(shipments?.toMutableList()), milkrunQtyString)
            dataBinding.shipmentTitle.text =
                viewModel.getTitleText(role = viewModel.userRole())
          } else {
            Log.d(
              TAG,
              "checkAndObserveMilkrunShipmentData: IKT-activity is finishing, so nothing to do!"
            )
          }
        }
      }
    }
  }

  /**
   * The observer is registered before loadOsdPhotos is called, so the completion emission is seen.
   * Only data equal to true shows the toast, which uses the application context.
   */
  private fun observeOsdPhotoLoading() {
    viewModel.osdPhotoDownloadCompleteLiveData.observe(this) { osdPhotoLoadCompleteResource ->
      if (osdPhotoLoadCompleteResource?.data == true) {
        Log.d(TAG, "observeOsdPhotoLoading: IKT-osd photos downloaded!!!")
        // need to notify ui of this though
        if (!isFinishing) {
          Toast.makeText(
            applicationContext,
            viewModel.getTranslation("old_photo_download_complete"),
            Toast.LENGTH_SHORT
          ).show()
        }
      }
    }
    // now it can trigger
    viewModel.loadOsdPhotos()
  }

  /**
   * A non-empty list replaces the adapter data, reattaches the adapter once while
   * isCreateNewAdapter is set, then shows the current page again. An empty list shows the
   * nothing-to-do state and a warning alert.
   */
  private fun observeFragmentData() {
    viewModel.fragmentListLiveData.observe(this) { fragmentList: List<Fragment> ->
      if (fragmentList.isNotEmpty()) {
        // Ids are built from each fragment's hashCode in the same order as the fragments, which
        // getItemId and containsItem rely on.
        pagerAdapter.setData(fragmentList, fragmentList.map { it.hashCode().toLong() })
        if (viewModel.isCreateNewAdapter) {
          // Setting the adapter again makes the pager rebind from the new data; the flag is
          // cleared so later emissions only call setData.
          dataBinding.viewPager.adapter = pagerAdapter
          viewModel.isCreateNewAdapter = false
        }
        updateTitleAndPercentage(dataBinding.viewPager.currentItem)
      } else {// this is something strange that is happening
        onNothingToDo()
        // show an alert
        STSupportSelfHelpHandler.from(
          STSupportSelfHelpInfo(
            activity = this,
            STIssueIdString.stepNothingToDo,
            STSupportAlertSeverity.warning,
            title = viewModel.getTranslation("nothing_to_do"),
            message = viewModel.getTranslation("all_configs_are_hidden")
          )
        ).showAlert()
      }
    }
  }

  /**
   * Shows a finished-looking screen: page 0, a full progress bar and "100%", with the next button,
   * both sliders and the bottom layout hidden, leaving the close button.
   */
  private fun onNothingToDo() {
    dataBinding.apply {
      closeButton.setBackgroundResource(R.drawable.ic_button_close)
      viewPager.setCurrentItem(0)
      stepLabel.text = this@STStepPagerActivity.viewModel.getTranslation("nothing_to_do")
      progressBar.progress = 100
      percentageLabel.text = "100%"
      nextButton.visibility = View.GONE
      deliveryGraySlider.visibility = View.GONE
      deliverySlider.visibility = View.GONE
      bottomLayout.visibility = View.GONE
      bottomLayout.visibility = View.GONE
    }
  }

  /**
   * Events with null data are skipped; each handled event maps to one action, and unlisted events
   * do nothing.
   */
  private fun observeLiveEvent() {
    viewModel.liveEvent.observe(this) { event ->
      event.data?.let {
        when (it) {
          StepPagerEvent.onCloseButtonClicked -> {
            // Goes through the back dispatcher so the close button acts like a back press.
            onBackPressedDispatcher.onBackPressed()
          }
          StepPagerEvent.onNextButtonClicked -> {
            onNextButtonClicked()
          }
          StepPagerEvent.onHelpButtonClicked -> {
            onHelpNeeded()
          }
          StepPagerEvent.onDocumentPhotoIsNotRecognized, StepPagerEvent.showMandatoryDocPhotoCheckAlert -> {
            STUtils.showDocumentRecognizerAlertDialog(
              this,
              viewModel.getTranslation("document_photo"),
              viewModel.getTranslation("document_photo_message"),
              event.message
            )
          }
          StepPagerEvent.showOptionalDocPhotoCheckAlert -> {
            // the optional doc photo check alert is being shown here...
            viewModel.viewIssueIds.add(STIssueIdString.stepDocPhotoNotRecognized)
            // With a message, the user may keep an unrecognized optional doc photo; without one,
            // the same alert as the mandatory case is shown.
            if (event.message != null) {
              // the message carries "docFileName|tmpFileName|index"
              val (docFileName, tmpFileName, indexText) = event.message!!
                .split(Regex(Pattern.quote("|")))
                .dropLastWhile { part -> part.isEmpty() }
                .toTypedArray()
              // The message is split on a literal pipe (Pattern.quote, since a bare pipe is regex
              // alternation) and needs at least three parts, the third numeric. For example,
              // "d.jpg|t.jpg|2" gives docFileName "d.jpg", tmpFileName "t.jpg" and photoIndex 2.
              val photoIndex = indexText.toInt()
              STAlertDialog.Builder(this)
                .setTitle(viewModel.getTranslation("document_photo"))
                .setMessage(viewModel.getTranslation("document_photo_opt_message"))
                .setPositiveButton(STLabelProvider.getInstance().getStringValue(
                  "yes_text"
                )) {
                  // Yes keeps the photo at photoIndex and passes the temp file to updateAndCleanup
                  // as a doc photo.
                  viewModel.addDocPhoto(docFileName, photoIndex)
                  viewModel.updateAndCleanup(tmpFileName, STPhotoType.doc)
                }
                .setNegativeButton(STLabelProvider.getInstance().getStringValue(
                  "no_text"
                )) { // remove this photo
                  Log.d(
                    TAG,
                    "onClick: okay, so the user is not continuing!!"
                  )
                  // No removes the photo file named by docFileName.
                  viewModel.removeTempPhotoFile(docFileName)
                }.create()
                .show()
            } else {
              STUtils.showDocumentRecognizerAlertDialog(
                this,
                viewModel.getTranslation("document_photo"),
                viewModel.getTranslation("document_photo_message"),
                event.message
              )
            }
          }
          // A piped message "title|message" supplies both alert texts; a null message falls back
          // to the translated compression texts.
          StepPagerEvent.showCompressionIssueAlert -> {
            event.message?.let { pipedMessage ->
              val (title, message) = pipedMessage
                .split(Regex(Pattern.quote("|")))
                .dropLastWhile { part -> part.isEmpty() }
                .toTypedArray()

              // show the alert
              STSupportSelfHelpHandler.from(
                STSupportSelfHelpInfo(
                  activity = this,
                  STIssueIdString.notAbleToSavePhoto,
                  STSupportAlertSeverity.warning,
                  title = title,
                  message = message
                )
              ).showAlert()

            } ?: run {
              // if the message is null
              STSupportSelfHelpHandler.from(
                STSupportSelfHelpInfo(
                  activity = this,
                  STIssueIdString.notAbleToSavePhoto,
                  STSupportAlertSeverity.warning,
                  title = viewModel.getTranslation("photo_compression"),
                  message = viewModel.getTranslation("compression_issue_msg")
                )
              ).showAlert()
            }
          }
          StepPagerEvent.showNullPhotoFileNameAlert -> {
            Log.d(TAG, "observeLiveEvent: IKT-oh no, the file name for the step photo is null!")
            STSupportSelfHelpHandler.from(
              STSupportSelfHelpInfo(
                activity = this,
                STIssueIdString.notAbleToSavePhoto,
                STSupportAlertSeverity.info,
                title = viewModel.getTranslation("photo"),
                message = viewModel.getTranslation("photo_file_name_not_avail")
              )
            ).showAlert()
          }
          // Dismissing or closing the progress view clears the sss state through the application;
          // sending to background goes through handleSendToBackgroundAction.
          StepPagerEvent.stepProgressDismissed -> STMainApplication.getInstance().sssClear()
          StepPagerEvent.stepProgressBottomSendToBackground -> handleSendToBackgroundAction()
          StepPagerEvent.stepProgressBottomClose -> STMainApplication.getInstance().sssClear()
          StepPagerEvent.onDocumentButtonClicked -> STSegue.startBolViewerActivity(this, viewModel.shipmentInfo.bolUrl)
          else -> {}
        }
      }
    }
  }

  /**
   * Shows the HUD, sends the operation to the background, then waits for the POD queues before
   * dismissing the HUD and alerting. With queues, their count fills the translated template, e.g.
   * 3 queues give String.format(template, 3); otherwise a plain message is used.
   */
  private fun handleSendToBackgroundAction() {
    hud.setLabel(viewModel.getTranslation("loading_text"))
    hud.show()
    viewModel.operationHandler.sendToBackGround()
    viewModel.loadPodQueues().observe(this) { queues ->
      run {
        hud.dismiss()
        val title = viewModel.getTranslation("send_to_background")
        val message = if (!queues.isNullOrEmpty()) {
          String.format(
            viewModel.getTranslation(
              "send_to_bg_msg_with_q"
            ), queues.size
          )
        } else {
          viewModel.getTranslation("send_to_bg_msg")
        }
        showSendToBackgroundAlert(title, message)
      }
    }
  }

  /**
   * Only a negative OK button is set, uppercased with Locale.ROOT so casing does not depend on the
   * device locale. Tapping it shows a queued toast and clears the sss state.
   */
  private fun showSendToBackgroundAlert(title: String, message: String) {
    STAlertDialog.Builder(this)
      .setTitle(title)
      .setMessage(message)
      .apply {
        setNegativeButton(viewModel.getTranslation("ok_button").uppercase(Locale.ROOT)) {
          Toast.makeText(
            this@STStepPagerActivity,
            viewModel.getTranslation("photo_upload_queued"),
            Toast.LENGTH_SHORT
          ).show()
          STMainApplication.getInstance().sssClear()
        }
      }.create()
      .show()
  }

  /**
   * Each reference event opens the add-reference screen through activityResultLauncher with the
   * event's data; its result comes back through handleActivityResult.
   */
  private fun observeStepReferenceLiveEvent() {
    viewModel.referenceStepLiveEvent.observe(this) { shipmentReferenceResource ->
      STSegue.startAddShipmentReferenceActivity(this, activityResultLauncher, shipmentReferenceResource.data)
    }
  }

  /**
   * Emissions are ignored while finishing or with null data, and a qty validation reruns OSD qty
   * validation when needed. With validity alerts off, the next button and last-page slider follow
   * the current page's validity. With them on, both stay as they are and failures surface on tap
   * through handleInvalidState.
   */
  private fun observeValidation() {
    viewModel.validation.observe(this) { resource ->
      if (!isFinishing && resource.data != null) {
        Log.d(
          TAG,
          "observeValidation: IKT-got validation observed: ${resource.data}"
        )
        if (resource.data == STValidationType.qty) {
          // group list for qty validation might have changed
          if (viewModel.shouldDoQtyValidationForOsd()) {
            viewModel.onQtyValidation()
          }
        }
        if (!STConfig.validityAlertEnabled()) {
          val currentItem = dataBinding.viewPager.currentItem
          // Only the isValid flag of the (type, isValid) pair is used here.
          val validIndex = viewModel.validateForIndex(currentItem).first.second
          if (validIndex) { // enable the next button
            dataBinding.nextButton.isEnabled = true
            dataBinding.nextButton.setBackgroundResource(R.drawable.ripple_effect_driver_button)
            // check if this is the end of the pager
            if (currentItem == viewModel.getFragmentList().size - 1) {
              // swap the display
              dataBinding.deliveryGraySlider.visibility = View.GONE
              // On the last page a valid state shows the active slider in place of the gray one.
              dataBinding.deliverySlider.visibility = View.VISIBLE
            }
          } else {
            dataBinding.nextButton.isEnabled = false
            dataBinding.nextButton
              .setBackgroundResource(R.drawable.button_disabled_rounded)
            // check if this is the end of the pager
            if (currentItem == viewModel.getFragmentList().size - 1) {
              // swap the display
              dataBinding.deliveryGraySlider.visibility = View.VISIBLE
              // An invalid last page shows the disabled gray slider instead.
              dataBinding.deliveryGraySlider.isEnabled = false
              dataBinding.deliverySlider.visibility = View.GONE
            }
          }
        } else { // validation alert is enabled
          Log.d(
            TAG,
            "observeValidation: IKT-validation alert is enabled!! So not setting up the next button"
          )
        }
      }
    }
  }

  /**
   * Same validation as the slider. A pass moves to the next page; a failure with a label shows the
   * invalid-state alert and stays on the page.
   */
  private fun onNextButtonClicked() {
    // check if it is valid
    val currentItem = dataBinding.viewPager.currentItem
    val (issue, invalidPodPhotoLabel) = viewModel.validateForIndex(currentItem)
    if (issue.second) {
      nextPagePlease()
    } else {
      invalidPodPhotoLabel?.let {
        handleInvalidState(issue.first, it, currentItem)
      }
    }
  }

  /**
   * Moves forward one page, e.g. from 1 to 2, and records the new index in the view model.
   */
  private fun nextPagePlease() {
    val next = dataBinding.viewPager.currentItem + 1
    updateTitleAndPercentage(next)
    // set the current page index
    viewModel.setCurrentPageIndex(next)
  }

  /**
   * Used for every page but the last.
   */
  private fun showNextButton() {
    dataBinding.deliveryGraySlider.visibility = View.GONE
    dataBinding.deliverySlider.visibility = View.GONE
    dataBinding.nextButton.visibility = View.VISIBLE
  }

  /**
   * On the last page the active slider replaces the next button; observeValidation may then swap
   * it for the gray one.
   */
  private fun hideNextButton() {
    dataBinding.deliveryGraySlider.visibility = View.GONE
    dataBinding.deliverySlider.visibility = View.VISIBLE
    dataBinding.nextButton.visibility = View.GONE
  }

  /**
   * will be invoked from two places onNextClicked & setupSlider
   */
  private fun handleInvalidState(
    validationType: STValidationType,
    podPhotoLabel: String,
    indexOfFragment: Int
  ) {
    // first get the title and the message
    val titleAndMessage = viewModel.getAlertTitleAndMessage(validationType, podPhotoLabel)
    // Photo-reference association and both trailer number checks open a confirm alert, each with
    // its own positive label, that lets the user proceed anyway. Any other type shows a warning
    // alert with a see-why button and does not proceed.
    if (validationType == STValidationType.photoRefAssociation) {
      showShouldContinueAlert(
        titleAndMessage,
        indexOfFragment,
        STLabelProvider.getInstance().getStringValue("continue_text"),
        validationType = validationType
      )
    } else if (validationType == STValidationType.trailerNbrExists) {
      showShouldContinueAlert(
        titleAndMessage,
        indexOfFragment,
        STLabelProvider.getInstance().getStringValue("yes_text"),
        validationType = validationType
      )
    } else if (validationType == STValidationType.trailerNbrIsCorrect) {
      showShouldContinueAlert(
        titleAndMessage,
        indexOfFragment,
        STLabelProvider.getInstance().getStringValue("It Is Correct"),
        validationType = validationType
      )
    } else {
      STSupportSelfHelpHandler.from(
        STSupportSelfHelpInfo(
          activity = this,
          STIssueIdString.stepNotAbleToProceed,
          STSupportAlertSeverity.warning,
          title = titleAndMessage.first,
          message = titleAndMessage.second,
          resButtonTitle = viewModel.getTranslation("see_why")
        )
      ).showAlert()
    }
  }

  /**
   * The positive button continues from indexOfFragment through slideOrNext; the negative button
   * runs an empty handler. trailerNbrIsCorrect gets a success-coloured positive button and a
   * check-again negative label, all other types a red positive button and the no label.
   */
  private fun showShouldContinueAlert(
    titleAndMessage: Pair<String, String>,
    indexOfFragment: Int,
    positiveButtonText: String,
    validationType: STValidationType
  ) {
    val builder = STAlertDialog.Builder(this)
      .setTitle(titleAndMessage.first)
      .setMessage(titleAndMessage.second)
      .setPositiveButton(positiveButtonText) {
        slideOrNext(
          indexOfFragment
        )
      }

    if (validationType == STValidationType.trailerNbrIsCorrect) {
      builder.setPositiveButtonTextColor(R.color.success).setNegativeButton(
        viewModel.getTranslation("Check Again")
      ) { }
    } else {
      builder.setPositiveButtonTextColor(R.color.st_red).setNegativeButton(
        STLabelProvider.getInstance().getStringValue("no_text")
      ) {}
    }
    builder.create()
      .show()
  }

  /**
   * On the last index, e.g. position 3 with four fragments, the flow finishes through
   * onSlideSuccess; otherwise it moves to the next page.
   */
  private fun slideOrNext(position: Int) {
    if (position == viewModel.getFragmentList().size - 1) {
      onSlideSuccess()
    } else {
      nextPagePlease()
    }
  }

  /**
   * Every page switch goes through here. It picks the next button or the slider depending on
   * whether the index is the last, uses the close icon on page 0 and a back arrow elsewhere, and
   * moves the pager. It then refreshes the step title, progress and percentage from the view model
   * and calls dummyValidation.
   */
  private fun updateTitleAndPercentage(index: Int) {
    if (index == viewModel.getFragmentList().size - 1) {
      hideNextButton()
      Log.d(
        TAG,
        "updateTitleAndPercentage: IKT-last step, json payload: " + viewModel.sssInfo.toJsonArray()
      )
    } else {
      showNextButton()
    }

    dataBinding.closeButton.apply {
      if (index == 0) {
        setBackgroundResource(R.drawable.close)
      } else {
        setBackgroundResource(R.drawable.ic_arrow_back_white)
      }
    }
    dataBinding.viewPager.setCurrentItem(index)
    dataBinding.stepLabel.text = viewModel.getStepTitleForIndex(index)
    dataBinding.progressBar.progress = viewModel.getStepPercentage(index)
    dataBinding.percentageLabel.text = viewModel.getPercentageLabelText(index)
    viewModel.dummyValidation()
  }

  override fun getViewModel(): Class<STStepSharedViewModel> = STStepSharedViewModel::class.java

  /**
   * Holds the fragment instances from the view model and hands them out as they are, with a
   * parallel list of ids.
   */
  private class STStepPagerAdapter constructor(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    private val data: MutableList<Fragment> = ArrayList()
    private val ids: MutableList<Long> = ArrayList()
    /**
     * Replaces the fragments and ids together, then notifies; both lists must match in size and
     * order.
     */
    fun setData(
      data: List<Fragment>,
      ids: List<Long>
    ) {
      this.data.clear()
      this.data.addAll(data)
      this.ids.clear()
      this.ids.addAll(ids)
      notifyDataSetChanged()
    }

    /**
     * Returns the stored instance instead of creating a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
      return data[position]
    }

    override fun getItemCount(): Int {
      return data.size
    }

    /**
     * getItemId and containsItem are overridden together so FragmentStateAdapter can tell which
     * fragments remain after a setData call.
     */
    override fun getItemId(position: Int): Long {
      return ids[position]
    }

    override fun containsItem(itemId: Long): Boolean {
      return ids.contains(itemId)
    }
  }
}

// Reads a typed parcelable extra, using the type-safe API on Android 14 and later
private inline fun <reified T : Parcelable> Intent.parcelableExtraCompat(key: String): T? =
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
    getParcelableExtra(key, T::class.java)
  } else {
    // Before Android 14 the untyped getter is used, and a value of another type yields null
    // through the safe cast.
    @Suppress("DEPRECATION")
    getParcelableExtra<Parcelable>(key) as? T
  }

// Reads a typed serializable extra, using the type-safe API on Android 14 and later
private inline fun <reified T : Serializable> Intent.serializableExtraCompat(key: String): T? =
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
    getSerializableExtra(key, T::class.java)
  } else {
    // Same fallback for serializable extras: a value of another type gives null.
    @Suppress("DEPRECATION")
    getSerializableExtra(key) as? T
  }
