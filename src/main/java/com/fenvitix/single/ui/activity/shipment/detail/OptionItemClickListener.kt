/*
 * Handles a tap on a bottom-sheet option. It reads the title at the tapped position, compares it
 * against translated labels from the view model and calls the matching activity action. The titles
 * array must line up with the sheet's positions, and a title that matches no label does nothing.
 */
package com.fenvitix.single.ui.activity.shipment.detail

import com.fenvitix.single.ui.v4.activity.alert.STBottomSheetItem
import com.fenvitix.single.utils.STSegue

internal class OptionItemClickListener(
    private val titles: Array<String>,
    private val activity: STShipmentDetailActivity,
) : (Int, STBottomSheetItem) -> Unit {
    override fun invoke(position: Int, item: STBottomSheetItem) {
        // Throws ArrayIndexOutOfBoundsException when position lies beyond the titles array.
        val title = titles[position]

        val viewModel = activity.viewModel!!

        // Branches are checked in order, so if two keys translate to the same text, the first one
        // wins.
        if (title == viewModel.getTranslation("call_consignee")) {
            // A call is only attempted when the delivery has a phone number that is neither null
            // nor empty; otherwise a toast is shown.
            if (viewModel.shipmentInfo != null &&
                viewModel.shipmentInfo!!.delivery != null &&
                (viewModel.shipmentInfo!!.delivery?.phoneNbr != null) &&
                (viewModel.shipmentInfo!!.delivery?.phoneNbr != "")
            ) {
                activity.checkPhoneAccessPermission()
            } else {
                activity.showNoPhoneNbrToast()
            }
        } else if (title == viewModel.getTranslation("send_message")) {
            activity.openSendMessageScreen()
        } else if (title == viewModel.getTranslation("report_status") ||
            title == viewModel.getTranslation("send_event")
        ) {
            activity.openSendEventScreen()
        } else if (title == viewModel.getTranslation("port_appointment")) {
            STSegue.portAppointmentSegue(
                activity,
                viewModel.shipmentId,
                null,
                viewModel.shipmentInfo!!.portAppointment
            )
        } else if (title == viewModel.getTranslation("unassign_shipment")) {
            activity.showUnassignShipmentAlert()
        } else if (title == viewModel.getTranslation("clear_tracking_data")) {
            activity.showGdprClearShipmentTrackingAlert()
        } else if (title == viewModel.getTranslation("start_tracking")) {
            // From this menu, the tracking alert gets both flags false and no slider or stop,
            // unlike the pickup slide listeners.
            activity.showGdprStartTrackingAlert(false, false, null, null)
        } else if (title == viewModel.getTranslation("stop_tracking")) {
            activity.showGdprStopTrackingAlert()
        }
    }
}
