/*
 * Handles a completed slide on a stop's gray pickup button. With off-duty enabled, it stores the
 * slider on the view model, requires confirmation and passes the stop to the off-duty action.
 * Otherwise, if the shipment allows sliding, it marks the reward as outside the geofence. It then
 * either shows the start-tracking alert, carrying this slider and stop, or asks the activity to
 * confirm the slide. If sliding is refused, it shows an alert and resets the slider.
 */
package com.fenvitix.single.ui.activity.shipment.detail

import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.data.model.shipment.info.STShipmentStop
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.sensor.databinding.ShipmentDetailsListItemStopBinding
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils

class PickupGraySlideListener(
    private val activity: STShipmentDetailActivity,
    private val dItem: Any,
    private val binding: ShipmentDetailsListItemStopBinding,
) : SlideToActView.OnSlideCompleteListener {

    override fun onSlideComplete(view: SlideToActView) {
        if (STSettingPreference.isOffDutyEnabled(activity.applicationContext)) {
            val viewModel = activity.viewModel!!
            viewModel.selectedSlidingButton = view
            activity.slideNeedConfirmation = true
            activity.offDutySlideAction(dItem as STShipmentStop, binding.pickupGrayButton)
        } else {
            val viewModel = activity.viewModel!!
            if (STShipmentUtils.slidingAllowed(viewModel.shipmentInfo)) {
                if (viewModel.rewardInfo != null) {
                    viewModel.rewardInfo!!.insideGeofence = false
                }
                if (viewModel.shouldShowStartTrackingAlert()) {
                    // Here the flags are true then false, while the regular pickup listener passes
                    // true for both.
                    activity.showGdprStartTrackingAlert(
                        true,
                        false,
                        binding.pickupGrayButton,
                        dItem as STShipmentStop
                    )
                } else {
                    activity.confirmSlideAction(dItem as STShipmentStop, binding.pickupGrayButton)
                }
            } else {
                STUtils.showGenericAlertDialog(
                    activity, STShipmentUtils.slidingNotAllowedTitle(),
                    STShipmentUtils.slidingNotAllowedMsg(viewModel.shipmentInfo)
                )
                view.resetSlider()
            }
        }
    }
}
