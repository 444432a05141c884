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

class STShipmentDetailActivity :
  STBaseActivity<STShipmentDetailViewModel, ActivityShipmentDetailBinding>(),
  STSensorService.STLocationListener,
  AdapterView.OnItemClickListener {

  companion object {
    private const val TAG = "STSpmentDetailActivity"
  }

  private var adapter: ShipmentListAdapter? = null
  private var currentLocation: Location? = null
  private var receiver: STShipmentDetailsReceiver? = null

  private var slideNeedConfirmation: Boolean = false

  private val podUploadIntentFilter =
    IntentFilter("com.fenvitix.single.sensor.efm.POD_UPLOAD_DONE_INTENT_FILTER")

  override fun getLayoutRes(): Int = R.layout.activity_shipment_detail

  override fun onCreate(savedInstanceState: Bundle?) {
    setNavigationBarColorRes(R.color.colorPrimary)
    setPushPresentationStyle(true)
    super.onCreate(savedInstanceState)

    // The sliders start hidden and stay that way until a shipment arrives, because only
    // updateSliderVisibilities shows them again.
    hideAllSliders()

    val id = intent.getStringExtra("extra_shipment_id")
    // A restored instance always takes the saved id, even when it is null
    val shipmentId = if (savedInstanceState != null) savedInstanceState.getString("shipmentId") else id

    dataBinding!!.setViewModel(viewModel)

    run {
      val shipment = viewModel!!.loadShipment(shipmentId)!!
      shipment.observe(this) { shipmentEntity ->

        Log.d(TAG, "onChanged: IKT-got shipment load on change..")

        // A null row from the database falls back to the shipment stored in preferences, and only
        // when both are null does the alert branch run.
        val shipmentResult: STShipmentEntity? =
          shipmentEntity ?: STUserPreference.getCurrentShipmentInfo(this)

        if (shipmentResult != null) {
          //when something is changed in the dataBase
          viewModel!!.setShipmentInfo(shipmentResult)

          // The adapter is only created further down in onCreate, but LiveData delivers only once
          // the activity is started, so by then it is set.
          adapter!!.setData(viewModel!!.listData)

          updateSliderVisibilities()

          dataBinding!!.shipmentTitle.text = shipmentResult.shipmentNbr

          observeOsdPhotoLoading()

          dataBinding!!.invalidateAll()

          updateNavigationBarColor()

          dataBinding.messageButton.visibility = View.VISIBLE

        } else {
          dataBinding.messageButton.visibility = View.GONE

          // From API 34 the typed lookup is used. Before that the untyped value is safe-cast, so a
          // wrong type becomes null and is handled like a missing source.
          val segueSource: STShipmentDetailSegueSource? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
              intent.getSerializableExtra(
                "EXTRA_SHIPMENT_DETAILS_SEGUE_SOURCE", STShipmentDetailSegueSource::class.java
              )
            } else {
              intent.getSerializableExtra("EXTRA_SHIPMENT_DETAILS_SEGUE_SOURCE") as? STShipmentDetailSegueSource
            }

          // With no source, the stale-data alert is shown. A notification source gets the
          // not-found alert, a summary source the stale alert, and any other source shows nothing.
          if (segueSource != null) {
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

    observeShipmentDetailEvent()

    observeViewModelEventNavigation()

    receiver = STShipmentDetailsReceiver()

    //EFM Sensor Intent
    podUploadIntentFilter.addAction("com.fenvitix.single.sensor.SSS_EVENT_SENT_SUCCESSFULLY")
    registerReceiverCompat(receiver!!, podUploadIntentFilter)

    adapter = ShipmentListAdapter()
    dataBinding!!.includedLayout.shipmentListView.adapter = adapter
    dataBinding!!.includedLayout.shipmentListView.onItemClickListener = this

    setSlidersListener()

    //Analytics
    STUtils.recordScreenView(this, javaClass.simpleName)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)

    // This saves the intent's id, not the one restored in onCreate, so after repeated restores the
    // saved id is still the launch id.
    outState.putString("shipmentId", intent.getStringExtra("extra_shipment_id"))
  }

  /**
   * The bar uses the primary colour while either slider layout is visible, and the app background
   * otherwise.
   */
  private fun updateNavigationBarColor() {
    val color = if (viewModel!!.pickupDeliverySliderLayoutVisibility == View.VISIBLE ||
      viewModel!!.assignmentAckSliderLayoutVisibility == View.VISIBLE
    ) {
      R.color.colorPrimary
    } else {
      R.color.appBackground
    }

    this.window.navigationBarColor =
      ContextCompat.getColor(applicationContext, color)
  }

  private fun hideAllSliders() {
    dataBinding!!.includedLayout.slideToPickupButton.visibility = View.GONE
    dataBinding!!.includedLayout.pickupGreyButton.visibility = View.GONE
    dataBinding!!.includedLayout.slideToDeliverButton.visibility = View.GONE
    dataBinding!!.includedLayout.deliverGreyButton.visibility = View.GONE
    dataBinding!!.includedLayout.slideToAcceptButton.visibility = View.GONE
  }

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
   * The entries at indexes 0 to 4 map to pickup, pickup grey, deliver, deliver grey and accept, so
   * the list needs at least five. Each grey button shows the same text as its active slider.
   */
  private fun updateSliderVisibilities() {
    if (viewModel!!.shipmentInfo != null) {
      val sliderVisibilities = viewModel!!.sliderVisibilities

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

      dataBinding!!.includedLayout.slideToPickupButton.text =
        viewModel!!.pickupSliderText
      dataBinding!!.includedLayout.pickupGreyButton.text =
        viewModel!!.pickupSliderText

      dataBinding!!.includedLayout.slideToDeliverButton.text =
        viewModel!!.deliverySliderText
      dataBinding!!.includedLayout.deliverGreyButton.text =
        viewModel!!.deliverySliderText

      dataBinding!!.includedLayout.slideToAcceptButton.text =
        viewModel!!.acceptSliderText

      dataBinding!!.includedLayout.headerLayout.visibility =
        viewModel!!.pickupDeliverySliderLayoutVisibility

      dataBinding!!.includedLayout.driverAssignmentAckLayout.visibility =
        viewModel!!.assignmentAckSliderLayoutVisibility
    }
  }

  private fun observeViewModelEventNavigation() {
    viewModel!!.singleEventNavigation.observe(this) { navigationCoordinate ->
      val viewMode = navigationCoordinate.viewMode
      // A set view mode means an address was tapped. Otherwise the event carries the index of a
      // stop.
      if (viewMode != null) {
        onAddressTapped(viewMode)
      } else {
        onStopTapped(navigationCoordinate.selectedStopIndex)
      }
    }
  }
}
