/*
 * Shows a shipment's next-delivery entries in a list and hands list taps and view model events on
 * to shared handling. In onCreate it binds the view model, sends item clicks to it by position and
 * attaches the list adapter. In the observeShipmentLoading override it loads the shipment by
 * shipmentId. On each emission of that load it reads the STSssInfo extra from the intent, passes
 * it to the view model, builds the list data and then starts observing the list and event streams.
 */
package com.fenvitix.single.ui.activity.sss.next

import android.os.Build
import android.os.Bundle
import android.util.Log
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.sss.STSssInfo
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.SssActivityNextDeliveryBinding
import com.fenvitix.single.ui.adapter.sss.STSssNextDeliveryListAdapter
import com.fenvitix.single.ui.base.STBaseSssActivity
import com.fenvitix.single.utils.STSss
import com.fenvitix.single.utils.STUtils

class STSssNextDeliveryActivity : STBaseSssActivity<STSssNextDeliveryViewModel, SssActivityNextDeliveryBinding>() {

    companion object {
        private const val TAG = "STSssNextDeliveryActivi"
    }

    override fun getViewModel(): Class<STSssNextDeliveryViewModel> = STSssNextDeliveryViewModel::class.java

    override fun getLayoutRes(): Int = R.layout.sss_activity_next_delivery

    private var adapter: STSssNextDeliveryListAdapter? = null

    override fun observeShipmentLoading() {
        viewModel!!.loadShipment(shipmentId).observe(this) {
            // On API 34 and later this uses the typed getParcelableExtra. Older versions use the
            // deprecated untyped call with a safe cast, so in both cases a missing or wrong-typed
            // extra gives null.
            val sssInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.getParcelableExtra("extra_st_sss_info", STSssInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("extra_st_sss_info") as? STSssInfo
            }

            Log.d(TAG, "observeShipmentLoading: IKT-sssInfo: $sssInfo")
            viewModel!!.setSssInfo(sssInfo) // Ensure sssInfo is captured and passed forward

            viewModel!!.setupListData()
            observeViewModelEvent()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setPushPresentationStyle(true)
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)
        STMainApplication.getInstance().addSssActivity(this)

        dataBinding!!.viewModel = viewModel
        dataBinding!!.listView.setOnItemClickListener { _, _, position, _ ->
            viewModel!!.onListItemClicked(position)
        }

        adapter = STSssNextDeliveryListAdapter(layoutInflater)
        dataBinding!!.listView.adapter = adapter

        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    private fun observeViewModelEvent() {
        // A null list is skipped, so the adapter keeps the data it already has.
        viewModel!!.listLiveData.observe(this) { list ->
            if (list != null) adapter!!.setData(list)
        }

        // Handle VM Logic that will be used in Multiple models
        viewModel!!.singleLiveEvent.observe(this) {
            // The view model's shipmentInfo is copied into sssInfo before the event is handed on,
            // so the shared handler receives both in step.
            viewModel!!.sssInfo.shipmentInfo = viewModel!!.shipmentInfo // Ensure the sssInfo includes shipmentInfo
            STSss.handleViewModelEvent(it, viewModel!!.shipmentInfo, viewModel!!.sssInfo, this, viewModel!!.operationHandler, true)
        }
    }

}
