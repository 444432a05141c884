/*
 * Shows the stops passed in the intent as a list with one stop preselected, and hands the tapped
 * stop back to the caller. onCreate fills the view model from the intent extras, binds it,
 * observes its cancel event and only then builds the adapter from the view model's list. A tap
 * sets result code 5113 with the stop and its index. Cancel closes without setting a result here.
 */
package com.fenvitix.single.ui.v4.activity.shipment.maps.stop

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Observer

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.shipment.info.STShipmentStop
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityMapsStopSelectionBinding
import com.fenvitix.single.ui.adapter.shipment.drv.STMapsStopSelectionAdapter
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST

class STShipmentDetailsMapsStopOptionActivity :
    STBaseActivity<STShipmentDetailsMapsStopOptionViewModel,ActivityMapsStopSelectionBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_maps_stop_selection
    }


    override fun getViewModel(): Class<STShipmentDetailsMapsStopOptionViewModel> {
        return STShipmentDetailsMapsStopOptionViewModel::class.java
    }

    companion object {
        private const val TAG = "STShipmentDetailsMapsSt"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)

        // From API 34 the typed overload is used, and older versions use the generic one. Either
        // way, the !! throws if the caller did not put the stop list extra.
        viewModel!!.data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            intent.getParcelableArrayListExtra("EXTRA_STOP_LIST", STShipmentStop::class.java)!!
        else
            intent.getParcelableArrayListExtra<STShipmentStop>("EXTRA_STOP_LIST")!!

        // Defaults to 0 when the extra is absent. The key must match the one the caller writes and
        // the one finishAndSetResult sends back.
        viewModel!!.selectedStopIndex = intent.getIntExtra("EXTRA_MAPS_VIEW_ELECTED_STOP_INDEX", 0)
        dataBinding!!.viewModel = viewModel

        // Only the cancel event is acted on. Empty or other events are ignored.
        viewModel!!.singleLiveEvent.observe(this, Observer {
            if (it.data != null)
                when (it.data) {

                    ST.MapsStopSelectionEvent.onCancelButtonClicked -> {
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
        })

        // Must follow the data assignment, because the adapter receives the list when it is built.
        setupListView()
        // Re-evaluates binding expressions such as the title after the view model was attached.
        dataBinding!!.invalidateAll()
    }


    private fun finishAndSetResult(stop: STShipmentStop, selectedIndex: Int) {
        val intent = Intent()
        intent.putExtra("EXTRA_SELECTED_STOP", stop)
        intent.putExtra("EXTRA_MAPS_VIEW_ELECTED_STOP_INDEX", selectedIndex)
        setResult(5113, intent)
        onBackPressedDispatcher.onBackPressed()
    }

    // helpers
    private fun setupListView() {
        val adapter = STMapsStopSelectionAdapter(
            this,
            viewModel!!.data,
            viewModel!!.selectedStopIndex
        )
        dataBinding!!.listView.adapter = adapter
        // The row index is used directly into data, so the adapter's rows must line up one-to-one
        // with that list.
        dataBinding!!.listView.setOnItemClickListener { _, _, index, _ ->
            finishAndSetResult(viewModel!!.data[index], index)
        }
    }
}
