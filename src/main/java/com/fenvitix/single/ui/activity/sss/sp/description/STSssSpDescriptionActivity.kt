/*
 * Hosts the service-performed description step of the SSS flow. onCreate registers the activity
 * with the application, binds the view model and fills a recently-used list; tapping an entry
 * copies it into the description field. When the shipment loads, the STSssInfo passed in the
 * intent is stored in the view model and the bindings are refreshed. Only after that are
 * view-model events forwarded to STSss.handleViewModelEvent. If the shipment is missing, the
 * stale-data alert is shown instead.
 */
package com.fenvitix.single.ui.activity.sss.sp.description

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.widget.AdapterView.OnItemClickListener
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.sss.STSssInfo
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.SssActivityServicePerformedDescriptionBinding
import com.fenvitix.single.ui.adapter.sss.STSssRecentlyUsedAdapter
import com.fenvitix.single.ui.base.STBaseSssActivity
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STSss
import com.fenvitix.single.utils.STUtils

class STSssSpDescriptionActivity :
    STBaseSssActivity<STSssSpDescriptionViewModel, SssActivityServicePerformedDescriptionBinding>() {
    override fun getLayoutRes(): Int = R.layout.sss_activity_service_performed_description

    override fun onCreate(savedInstanceState: Bundle?) {
        setPushPresentationStyle(true)
        super.onCreate(savedInstanceState)

        STMainApplication.getInstance().addActivity(this)
        STMainApplication.getInstance().addSssActivity(this)

        dataBinding!!.viewModel = viewModel

        setupRecentlyUsed()

        STUtils.recordScreenView(this, this.javaClass.simpleName)
    }

    private fun setupRecentlyUsed() {
        // The click handler calls getRecentListData() again and indexes the result by position. It
        // therefore relies on that call returning the same items, in the same order, as the list
        // given to the adapter.
        val listAdapter = STSssRecentlyUsedAdapter(this, viewModel!!.getRecentListData())
        dataBinding!!.listView.adapter = listAdapter
        dataBinding!!.listView.onItemClickListener =
            OnItemClickListener { parent, view, position, id ->
                dataBinding!!.osdDescriptionField.setText(viewModel!!.getRecentListData()[position])
            }
    }

    override fun getViewModel(): Class<STSssSpDescriptionViewModel> =
        STSssSpDescriptionViewModel::class.java

    override fun observeShipmentLoading() {
        viewModel!!.loadShipment(shipmentId).observe(
            this
        ) { shipment ->
            if (viewModel!!.shipmentInfo != null) {
                // On API 34 and up the typed getter is used. Older versions use the untyped getter
                // with a safe cast, so an extra of any other type becomes null.
                val sssInfo: STSssInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    intent.getParcelableExtra("extra_st_sss_info", STSssInfo::class.java)
                } else { intent.getParcelableExtra<Parcelable>("extra_st_sss_info") as? STSssInfo }


                Log.d(TAG, "observeShipmentLoading: IKT-sssInfo: $sssInfo")
                viewModel!!.sssInfo = sssInfo

                // Re-evaluates every binding expression, because the sssInfo-dependent getters
                // were first read in onCreate, before sssInfo was set.
                dataBinding!!.invalidateAll()
                // Events are observed only once sssInfo is assigned, because the handler receives
                // viewModel.sssInfo.
                observeViewModelEvent()
            } else {
                // In this branch no sssInfo is stored and no view-model events are observed.
                STShipmentUtils.showStaleDataAlert(this@STSssSpDescriptionActivity)
            }
        }
    }

    private fun observeViewModelEvent() {
        val liveAlert = viewModel!!.singleLiveEvent

        liveAlert.observe(
            this
        ) { event ->
            STSss.handleViewModelEvent(
                event,
                viewModel!!.shipmentInfo,
                viewModel!!.sssInfo,
                this,
                viewModel!!.operationHandler,
                true
            )
        }
    }

    companion object {
        private const val TAG = "STSssSPDescActivity"
    }
}
