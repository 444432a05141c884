/*
 * Handles a completed slide on a stop's delivery button. With off-duty enabled, it stores the
 * slider on the view model, clears the confirmation flag and passes the stop to the activity's
 * off-duty action. Otherwise, if the shipment allows sliding, it marks the reward as inside the
 * geofence, lets the activity check whether to start the shipment operation and resets the slider.
 * If sliding is refused, it shows an alert.
 */
package com.fenvitix.single.ui.activity.shipment.detail

import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.data.model.shipment.info.STShipmentStop
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.sensor.databinding.ShipmentDetailsListItemStopBinding
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils

class DeliverySlideListener(
    private val activity: STShipmentDetailActivity,
    private val dItem: Any,
    private val binding: ShipmentDetailsListItemStopBinding,
) : SlideToActView.OnSlideCompleteListener {

    override fun onSlideComplete(view: SlideToActView) {
        if (STSettingPreference.isOffDutyEnabled(activity.applicationContext)) {
            val viewModel = activity.viewModel!!
            viewModel.selectedSlidingButton = view
            activity.slideNeedConfirmation = false
            activity.offDutySlideAction(dItem as STShipmentStop, binding.deliveryButton)
        } else {
            val viewModel = activity.viewModel!!
            if (STShipmentUtils.slidingAllowed(viewModel.shipmentInfo)) {
                if (viewModel.rewardInfo != null) {
                    viewModel.rewardInfo!!.insideGeofence = true
                }
                activity.checkForStartShipmentOperationActivity(dItem as STShipmentStop)
                // The slider is reset right after the hand-off, so it is ready to be slid again.
                binding.deliveryButton.resetSlider()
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
