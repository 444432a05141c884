package com.fenvitix.single.ui.activity.shipment.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.Toast
import androidx.core.util.Pair
import com.fenvitix.single.data.model.shipment.detail.STShipmentDetailsMapsViewMode
import com.fenvitix.single.data.model.shipment.info.STShipmentStop
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.sensor.databinding.ActivityShipmentDetailBinding
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils

class STShipmentDetailActivity : STBaseActivity<STShipmentDetailViewModel, ActivityShipmentDetailBinding>(),
    AdapterView.OnItemClickListener, STSensorService.STLocationListener {

    companion object {
        private const val TAG = "STSpmentDetailActivity"
    }

    /**
     * Reports the consignee call to the server first. The phone call is placed only when that
     * request succeeds with code 200 or 202.
     */
    private fun sendCallConsigneeEvent() {
        val data = viewModel.sendCallConsigneeEvent()
        data.observe(this) { resource ->
            when (resource.status) {
                STNetworkRequestStatus.LOADING -> {
                    hud.setLabel(viewModel.loadingText)
                    hud.show()
                }
                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    // The toast joins the translated problem text and the request's own message,
                    // separated by " - ".
                    val str = String.format("%s - %s", viewModel.problemText, resource.message)
                    Toast.makeText(this, str, Toast.LENGTH_SHORT).show()
                }
                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()

                    if (resource.data != null && resource.data!!.code != null) {
                        // 202/200 allow the call, 401/403/406 mean the session token is no longer valid
                        if (resource.data!!.code != null && resource.data!!.code == 202 || resource.data!!.code != null && resource.data!!.code == 200) {
                            makeACall()
                            return@observe
                        } else if (resource.data!!.code == null || resource.data!!.code != 401 && resource.data!!.code != 403 && resource.data!!.code != 406) {
                            val str = String.format("%s - %s", viewModel.problemText, resource.data!!.code)
                            Toast.makeText(this, str, Toast.LENGTH_SHORT).show()
                        } else {
                            STUtils.showTokenExpiredDialog(this, viewModel.accountRepository)
                            return@observe
                        }
                    } else {
                        // A success with no body or no code still counts as a failure and shows
                        // only the generic problem text.
                        Toast.makeText(this, viewModel.problemText, Toast.LENGTH_SHORT).show()
                    }

                }
                else -> {

                }
            }
        }
    }

    private fun makeACall() {
        if (viewModel.shipmentInfo != null && viewModel.shipmentInfo!!.delivery != null && viewModel.shipmentInfo!!.delivery.phoneNbr != null && viewModel.shipmentInfo!!.delivery.phoneNbr != "") {
            val phoneNbr = viewModel.shipmentInfo!!.delivery.phoneNbr
            // ACTION_CALL dials right away without going through the dialer, so it needs the
            // CALL_PHONE permission to be granted.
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
        if (viewModel.shipmentInfo != null && viewModel.shipmentInfo!!.stops != null && viewModel.shipmentInfo!!.stops.isNotEmpty()) {
            // Pickup opens the first stop (index 0) and any other mode opens the last one. The
            // non-empty check above keeps size - 1 at zero or more.
            STSegue.startShipmentDetailsMapsActivityForStop(this, viewModel.shipmentId, (if (viewMode == STShipmentDetailsMapsViewMode.pickup) 0 else viewModel.shipmentInfo!!.stops.size - 1))
        } else {
            STSegue.startShipmentDetailsMapsActivity(this, viewModel.shipmentId, viewMode)
        }
    }

    fun onStopTapped(stopIndex: Int) {
        STSegue.startShipmentDetailsMapsActivityForStop(this, viewModel.shipmentId, stopIndex)
    }

    override fun getViewModel(): Class<STShipmentDetailViewModel> {
        return STShipmentDetailViewModel::class.java
    }

    fun onMapNavigationOpened(lat: String, lon:String) {
        openNavigationApp(lat, lon)
    }

    /**
     * Both the POD upload and the event-sent broadcasts close this screen, because the shown
     * details are no longer current.
     */
    private inner class STShipmentDetailsReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != null && intent.action == "com.fenvitix.single.sensor.efm.POD_UPLOAD_DONE_INTENT_FILTER") {
                Log.d(TAG, "onReceive: IKT-got POD_UPLOAD_DONE_INTENT_FILTER intent broadcast filter..finishing the details activity")
                // Without this check, a broadcast that arrives while the activity is already
                // finishing would trigger a second back navigation.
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

    inner class ShipmentListAdapter() : BaseAdapter() {

        private val mObjectList: MutableList<Any> = mutableListOf<Any>()
        fun setData(mObjectList: List<Any>?) {
            // Replaces the whole list. The adapter keeps its own list, so later changes to the
            // caller's list show up only after another setData call.
            this.mObjectList.clear()
            this.mObjectList.addAll(mObjectList!!)
            notifyDataSetChanged()
        }

        private fun onStopDateTimeLabelTapped(startDateTime: Pair<String, Pair<String, String>>, endDateTime: Pair<String, String>, shipmentStop: STShipmentStop) {
            // The arrival text is the inner pair joined by a space, while startDateTime.first is
            // passed on separately.
            val arrivalDateTime = String.format("%s %s", startDateTime.second.first, startDateTime.second.second)
            val departureDateTime = String.format("%s %s", endDateTime.first, endDateTime.second)
            STShipmentUtils.showToastOnDateTimeClicked(applicationContext, arrivalDateTime, departureDateTime, startDateTime.first, shipmentStop.name)
        }

        override fun getCount(): Int {
            return mObjectList.size
        }

        override fun getItem(position: Int): Any {
            return mObjectList[position]
        }

    }
}
