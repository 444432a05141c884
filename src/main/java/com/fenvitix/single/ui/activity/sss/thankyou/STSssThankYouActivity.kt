/*
 * Shows the thank-you screen of the Sss flow by binding STSssThankYouViewModel to its layout and
 * registering the activity with STMainApplication. Each event the view model emits on
 * singleLiveEvent goes to STSss.handleViewModelEvent, together with the view model's shipmentInfo
 * and operationHandler.
 */
package com.fenvitix.single.ui.activity.sss.thankyou

import android.os.Bundle
import android.util.Log
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.SssActivityThankYouBinding
import com.fenvitix.single.ui.base.STBaseSssActivity
import com.fenvitix.single.utils.STSss
import com.fenvitix.single.utils.STUtils

class STSssThankYouActivity : STBaseSssActivity<STSssThankYouViewModel, SssActivityThankYouBinding>() {

    companion object {
        private const val TAG = "STSssThankYouActivity"
    }

    override fun getViewModel(): Class<STSssThankYouViewModel> = STSssThankYouViewModel::class.java

    override fun getLayoutRes(): Int = R.layout.sss_activity_thank_you

    override fun observeShipmentLoading() {
        // The loaded shipment is only logged here; the observer does not use the emitted value.
        viewModel!!.loadShipment(shipmentId).observe(this) {
            Log.d(TAG, "onChanged: IKT-shipment info is loaded...")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dataBinding and viewModel are dereferenced with !!, so super.onCreate must already have
        // created them or this throws.
        dataBinding!!.viewModel = viewModel
        STMainApplication.getInstance().addActivity(this)
        STMainApplication.getInstance().addSssActivity(this)
        observeViewModelEvent()
        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    private fun observeViewModelEvent() {
        viewModel!!.singleLiveEvent.observe(this) { event ->
            val shipmentInfo = viewModel!!.shipmentInfo
            // The null argument and the false flag are passed the same way for every event from
            // this screen.
            STSss.handleViewModelEvent(event, shipmentInfo, null, this, viewModel!!.operationHandler, false)
        }
    }
}
