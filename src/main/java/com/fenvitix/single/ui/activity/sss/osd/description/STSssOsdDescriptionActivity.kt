/*
 * Screen where the user enters an OSD description for a shipment, with a list of recently used
 * descriptions they can tap to reuse. The shipment is loaded by shipmentId. On each emission, if
 * the view model has shipment info, the STSssInfo extra is taken from the intent and given to the
 * view model, the binding is refreshed, and view model events start to be observed. Those events
 * are passed to STSss.handleViewModelEvent. Without shipment info, a stale-data alert is shown
 * instead.
 */
package com.fenvitix.single.ui.activity.sss.osd.description

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.lifecycle.Observer
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.sss.STSssInfo
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.SssActivityOsdDescriptionBinding
import com.fenvitix.single.ui.adapter.sss.STSssRecentlyUsedAdapter
import com.fenvitix.single.ui.base.STBaseSssActivity
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STSss
import com.fenvitix.single.utils.STUtils

class STSssOsdDescriptionActivity : STBaseSssActivity<STSssOsdDescriptionViewModel, SssActivityOsdDescriptionBinding>() {
    override fun getViewModel(): Class<STSssOsdDescriptionViewModel> {
        return STSssOsdDescriptionViewModel::class.java
    }

    override fun getLayoutRes() = R.layout.sss_activity_osd_description

    override fun observeShipmentLoading() {
        val listener = Observer<STShipmentEntity> {
            if (viewModel!!.shipmentInfo != null) {
                // API 34 and above use the typed getParcelableExtra; older versions use the
                // deprecated form, where as? yields null if the extra is missing or is not an
                // STSssInfo.
                val sssInfo: STSssInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    intent.getParcelableExtra(
                        "extra_st_sss_info",
                        STSssInfo::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>("extra_st_sss_info") as? STSssInfo
                }

                // Creates an empty accessorial event so that the bound getters and the text
                // handler find an osd object to read and write.
                if (sssInfo != null && sssInfo.osd == null) sssInfo.osd =
                    STAccessorialEvent()

                Log.d("STSssOsdDescActivity", "observeShipmentLoading: IKT-sssInfo: $sssInfo")

                viewModel!!.sssInfo = sssInfo

                // Re-evaluates every binding expression now that sssInfo and shipmentInfo are set,
                // so the description text and hint reflect the loaded data.
                dataBinding!!.invalidateAll()

                // Events are observed only after sssInfo is assigned, because the event handler
                // reads and updates it.
                observeViewModelEvent()
            } else {
                STShipmentUtils.showStaleDataAlert(this@STSssOsdDescriptionActivity)
            }
        }
        // Each emission of the shipment LiveData runs the listener above, which needs the view
        // model set up in onCreate.
        viewModel!!.loadShipment(shipmentId).observe(this, listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presentation style is set before super.onCreate so it is in place when the base
        // activity initialises.
        setPushPresentationStyle(true)
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)
        STMainApplication.getInstance().addSssActivity(this)
        // Gives the layout access to the view model's getters and its text-changed handler.
        dataBinding!!.viewModel = viewModel
        setupRecentlyUsed()


        STUtils.recordScreenView(this, this.javaClass.simpleName)
    }
    private fun observeViewModelEvent() {
        viewModel!!.singleLiveEvent.observe(this, Observer { event ->
            viewModel!!.sssInfo.shipmentInfo = viewModel!!.shipmentInfo
            STSss.handleViewModelEvent(
                event,
                viewModel!!.shipmentInfo,
                viewModel!!.sssInfo,
                this,
                viewModel!!.operationHandler,
                true
            )
        })
    }

    private fun setupRecentlyUsed() {
        // The adapter gets a snapshot array of the stored descriptions, split from the preference
        // string.
        val adapter = STSssRecentlyUsedAdapter(this, viewModel!!.getRecentListData())
        dataBinding!!.listView.adapter = adapter

        dataBinding!!.listView.setOnItemClickListener { parent, view, position, id ->
            Log.d("STSssOsdDescActivity", "onItemClick: IKT-clicked on position $position")

            // Reads the stored list again and indexes it by the tapped position, so it assumes the
            // stored list has not changed since the adapter was built.
            dataBinding!!.osdDescriptionField.setText(viewModel!!.getRecentListData()[position])
        }
    }

    companion object {
        private const val TAG = "STSssOsdDescActivity"
    }
}
