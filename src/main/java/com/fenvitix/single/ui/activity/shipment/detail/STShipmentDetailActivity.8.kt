package com.fenvitix.single.ui.activity.shipment.detail

import android.content.pm.PackageManager
import android.util.Log
import android.view.WindowManager
import android.widget.AdapterView
import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.common.STConfig
import com.fenvitix.single.data.model.shipment.info.STShipmentStop
import com.fenvitix.single.data.remote.model.payload.driverrequest.STDriverRequestType
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityShipmentDetailBinding
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.ui.v4.activity.alert.STBottomSheetItem
import com.fenvitix.single.ui.v4.activity.alert.showBottomSheetDialog
import com.fenvitix.single.utils.STSegue
import java.util.Locale

// Drives the shipment detail screen.
class STShipmentDetailActivity :
    STBaseActivity<STShipmentDetailViewModel, ActivityShipmentDetailBinding>(),
    STSensorService.STLocationListener, AdapterView.OnItemClickListener {
  /**
   * Slide to act confirmation for action button
   * @param shipmentStop
   * @param slideToActView
   */
  private fun confirmSlideAction(shipmentStop: STShipmentStop, slideToActView: SlideToActView) {
    // The label defaults to pickup. It switches to receive when the company's pickup config says
    // so, and a shipment already "Picked Up" always gets delivery, whatever that config says.
    var slideActionText = viewModel!!.getTranslation("pickup").uppercase(Locale.getDefault())
    if (viewModel!!.getShipmentInfo()!!.getCompanyConfig().getPickup()!!.getPickupAsReceive() == true) {
      slideActionText = viewModel!!.getTranslation("receive").uppercase(Locale.getDefault())
    }

    //Delivery action
    if (viewModel!!.getShipmentInfo()!!.getShipmentStatus() == "Picked Up") {
      slideActionText = viewModel!!.getTranslation("delivery").uppercase(Locale.getDefault())
    }

    // The chosen action label fills the placeholder in the outside-geofence message, e.g.
    // "PICKUP".
    val message = viewModel!!.getTranslation("submit_outside_geofence_msg").format(slideActionText)

    // A dialog on a finishing activity has no window to attach to, so it is skipped and only
    // logged.
    if (!isFinishing) {
      try {
        STAlertDialog.Builder(this)
            .setTitle(slideActionText)
            .setMessage(message)
            .setPositiveButton(viewModel!!.getTranslation("proceed_text")) {
              checkForStartShipmentOperationActivity(shipmentStop)
              // The slider is reset after starting the operation so it can be slid again.
              slideToActView.resetSlider()
            }
            .setNegativeButton(viewModel!!.getTranslation("cancel_text")) { slideToActView.resetSlider() }
            .create()
            .show()
      } catch (e: WindowManager.BadTokenException) {
        // The window token can still be gone after the isFinishing check; the dialog is then
        // dropped rather than crashing the screen.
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
  private fun offDutySlideAction(shipmentStop: STShipmentStop, slideToActView: SlideToActView) {
    val title = viewModel!!.getTranslation("off_duty_text").uppercase(Locale.getDefault())
    val message = viewModel!!.getTranslation("be_on_duty")

    STAlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(viewModel!!.getTranslation("go_on_duty")) {
          // The slider goes to the view model so it can be handled once the on-duty update
          // finishes; this button does not reset it.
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
    val hasTelephonyFeature =
        packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
    Log.d(TAG, "onOptionButtonClicked: IKT-telephony feature: $hasTelephonyFeature")

    if (STUserPreference.isDriverSelectedRole(this)) {
      // Options are joined with "|" and split again later, so a translation containing "|" would
      // become two items.
      val options = StringBuilder()
      if (STUserPreference.shouldUseRefreshedUi()) {
        // Calling the consignee is offered only on devices with telephony.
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
      if (viewModel!!.getShipmentInfo()!!.getPortAppointment() != null) {
        options.append("|").append(viewModel!!.getTranslation("port_appointment"))
      }

      // At most one tracking option is shown: clear wins over start, and start wins over stop.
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

      // The same array drives both the sheet and optionSelectionHandler, so item indexes stay in
      // step with the handler.
      val itemList =
          options.toString().split("|").dropLastWhile { it.isEmpty() }.toTypedArray()
      showBottomSheetDialog(
          supportFragmentManager, "Select One", itemList.map { STBottomSheetItem(it, "") }, listener = optionSelectionHandler(itemList, this))
    } else {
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
    STAlertDialog.Builder(this)
        .setTitle(viewModel!!.getTranslation("clear_tracking_data"))
        .setMessage(
            String.format(
                viewModel!!.getTranslation("clear_tracking_data_msg"),
                viewModel!!.getShipmentInfo()!!.getShipmentNbr()))
        .setPositiveButton(
            viewModel!!.getTranslation("clear_text_btn").uppercase(Locale.getDefault())) {
          // Clearing runs through the driver request screen, and its result comes back through
          // activityResultLauncher.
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
  companion object {
    private const val TAG: String = "STSpmentDetailActivity"
  }
}
