package com.fenvitix.single.ui.activity.shipment.detail

import android.content.Context
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import com.fenvitix.single.data.model.shipment.info.STShipmentStop
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.databinding.ActivityShipmentDetailBinding
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.STSegue
import java.util.Locale

class STShipmentDetailActivity : STBaseActivity<STShipmentDetailViewModel, ActivityShipmentDetailBinding>(),
    STSensorService.STLocationListener, AdapterView.OnItemClickListener {

    // Decides, when a shipment stop is chosen, whether to confirm a pickup or delivery
    // with a dialog or to open the next operation screen.
    private fun proceedToStartOperationActivity(shipmentStop: STShipmentStop) {
        val context: Context = this
        // Drivers are routed by shipmentStatus, and any other role by shipmentInfo.mode. Both then
        // check the pickup mode "PO" or delivery mode "DO" the same way.
        if (STUserPreference.isDriverSelectedRole(context)) {
            if (viewModel!!.shipmentInfo!!.shipmentStatus == "Created" &&
                viewModel!!.shipmentInfo!!.companyConfig.pickup != null &&
                viewModel!!.shipmentInfo!!.companyConfig.pickup!!.mode != null &&
                viewModel!!.shipmentInfo!!.companyConfig.pickup!!.mode == "PO"
            ) {
                var titleText = viewModel!!.getTranslation("pickup")
                var messageText = viewModel!!.getTranslation("sure_want_to_pickup")
                // pickupAsReceive is compared with true, so a null flag keeps the pickup wording.
                if (true == viewModel!!.shipmentInfo!!.companyConfig.pickup!!.pickupAsReceive) {
                    titleText = viewModel!!.getTranslation("receive")
                    messageText = viewModel!!.getTranslation("sure_want_to_receive")
                }
                // The translated message must hold a format slot for shipmentNbr, and "?" is
                // appended after formatting. A null translation throws at messageText!!. The
                // confirm button reuses the title, upper-cased in the default locale.
                val builder = AlertDialog.Builder(context)
                    .setTitle(titleText)
                    .setMessage(String.format(messageText!!, viewModel!!.shipmentInfo!!.shipmentNbr) + "?")
                    .setNegativeButton(viewModel!!.getTranslation("cancel_text")) { dialog, whichButton -> }
                    .setPositiveButton(titleText.uppercase(Locale.getDefault())) { dialog, whichButton ->
                        updateShipment()
                    }
                builder.create().show()
                // Returning here means a confirmation dialog never also opens an operation screen.
                // Only the positive button continues, through updateShipment().
                return
            } else if (viewModel!!.shipmentInfo!!.shipmentStatus == "Picked Up" &&
                viewModel!!.shipmentInfo!!.companyConfig.delivery != null &&
                viewModel!!.shipmentInfo!!.companyConfig.delivery!!.mode != null &&
                viewModel!!.shipmentInfo!!.companyConfig.delivery!!.mode == "DO"
            ) {
                val builder = AlertDialog.Builder(context)
                // Unlike the pickup dialog, no "?" is appended here, so the translated text
                // supplies its own ending.
                builder.setTitle(viewModel!!.getTranslation("delivery"))
                    .setMessage(String.format(viewModel!!.getTranslation("sure_want_to_deliver"), viewModel!!.shipmentInfo!!.shipmentNbr))
                    .setNegativeButton(viewModel!!.getTranslation("cancel_text")) { dialog, whichButton -> }
                    .setPositiveButton(viewModel!!.getTranslation("deliver")) { dialog, whichButton -> updateShipment() }
                builder.create().show()
                return
            } else {
                // The refreshed-UI check comes first. When it is on, isSssMode is never consulted
                // and shipmentStop is not passed on.
                if (STUserPreference.shouldUseRefreshedUi()) {
                    STSegue.startStepPagerActivity(this@STShipmentDetailActivity, viewModel!!.shipmentInfo)
                } else if (viewModel!!.shipmentViewModelUtils.isSssMode(viewModel!!.shipmentInfo, shipmentStop)) {
                    startSssShipmentActivity(shipmentStop, false)
                } else {
                    startShipmentOperationActivity(shipmentStop)
                }
            }
        } else {
            // mode is matched against lowercase "pickup" and "delivery", which are separate from
            // the status strings checked for drivers.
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
                // The title and message here use the receive keys, while the positive button uses
                // "deliver".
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
}
