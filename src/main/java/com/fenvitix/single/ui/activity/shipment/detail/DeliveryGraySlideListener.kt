/*
 * Handles a completed slide on a stop's gray delivery button. With off-duty enabled, it stores the
 * slider on the view model, marks that the slide needs confirmation and passes the stop to the
 * activity's off-duty action. Otherwise, if the shipment allows sliding, it asks the activity to
 * confirm the slide; if sliding is refused, it shows an alert and resets the slider.
 */
package com.fenvitix.single.ui.activity.shipment.detail

import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.data.model.shipment.info.STShipmentStop
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.sensor.databinding.ShipmentDetailsListItemStopBinding
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils

class DeliveryGraySlideListener(
    private val activity: STShipmentDetailActivity,
    private val dItem: Any,
    private val binding: ShipmentDetailsListItemStopBinding,
) : SlideToActView.OnSlideCompleteListener {

    override fun onSlideComplete(view: SlideToActView) {
        if (STSettingPreference.isOffDutyEnabled(activity.applicationContext)) {
            val viewModel = activity.viewModel!!
            viewModel.selectedSlidingButton = view
            activity.slideNeedConfirmation = true
            // The cast throws ClassCastException when dItem is not an STShipmentStop.
            activity.offDutySlideAction(dItem as STShipmentStop, binding.deliveryGrayButton)
        } else {
            val viewModel = activity.viewModel!!
            if (STShipmentUtils.slidingAllowed(viewModel.shipmentInfo)) {
                if (viewModel.rewardInfo != null) {
                    // Gray sliders record being outside the geofence, while the regular delivery
                    // slider sets true.
                    viewModel.rewardInfo!!.insideGeofence = false
                }
                activity.confirmSlideAction(dItem as STShipmentStop, binding.deliveryGrayButton)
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
