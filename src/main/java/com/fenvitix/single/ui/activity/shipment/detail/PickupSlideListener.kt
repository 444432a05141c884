/*
 * Handles a completed slide on a stop's pickup button. With off-duty enabled, it stores the slider
 * on the view model, clears the confirmation flag and passes the stop to the off-duty action.
 * Otherwise, if the shipment allows sliding, it marks the reward as inside the geofence. It then
 * shows the start-tracking alert or lets the activity check whether to start the shipment
 * operation. If sliding is refused, it shows an alert and resets the slider.
 */
package com.fenvitix.single.ui.activity.shipment.detail

import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.data.model.shipment.info.STShipmentStop
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.sensor.databinding.ShipmentDetailsListItemStopBinding
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils

class PickupSlideListener(
    private val activity: STShipmentDetailActivity,
    private val dItem: Any,
    private val binding: ShipmentDetailsListItemStopBinding,
) : SlideToActView.OnSlideCompleteListener {

    override fun onSlideComplete(view: SlideToActView) {
        if (STSettingPreference.isOffDutyEnabled(activity.applicationContext)) {
            val viewModel = activity.viewModel!!
            viewModel.selectedSlidingButton = view
            activity.slideNeedConfirmation = false
            activity.offDutySlideAction(dItem as STShipmentStop, binding.pickupButton)
        } else {
            val viewModel = activity.viewModel!!
            if (STShipmentUtils.slidingAllowed(viewModel.shipmentInfo)) {
                if (viewModel.rewardInfo != null) {
                    viewModel.rewardInfo!!.insideGeofence = true
                }
                if (viewModel.shouldShowStartTrackingAlert()) {
                    // Both flags are true here, while the gray pickup listener passes true then
                    // false.
                    activity.showGdprStartTrackingAlert(
                        true,
                        true,
                        binding.pickupButton,
                        dItem as STShipmentStop
                    )
                } else {
                    activity.checkForStartShipmentOperationActivity(dItem as STShipmentStop)
                }
                // Once sliding is allowed, the slider is reset whichever branch ran, so it does
                // not stay at the end position.
                binding.pickupButton.resetSlider()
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
