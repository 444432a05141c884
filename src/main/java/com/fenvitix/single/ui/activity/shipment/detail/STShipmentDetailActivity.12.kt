package com.fenvitix.single.ui.activity.shipment.detail

import android.view.View
import android.widget.AdapterView
import android.widget.BaseAdapter
import androidx.core.util.Pair
import com.fenvitix.single.data.model.shipment.info.STShipmentStop
import com.fenvitix.single.sensor.databinding.ActivityShipmentDetailBinding
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.base.STBaseActivity

class STShipmentDetailActivity : STBaseActivity<STShipmentDetailViewModel, ActivityShipmentDetailBinding>(), STSensorService.STLocationListener, AdapterView.OnItemClickListener {

    
    private inner class ShipmentListAdapter: BaseAdapter() {
        
        override fun getItemId(position: Int): Long {
            // The id is the row position, so it shifts whenever rows are reordered.
            return position.toLong()
        }

        // Click handler for a stop's date-time label; passes the stop on to the activity
        private fun onDateTimeLabelTapped(dateTimePair: Pair<String, Pair<String, String>>, endDateTimePair: Pair<String, String>, dItem: Any, view: View) {
            // dItem must be an STShipmentStop; this unchecked cast throws ClassCastException for
            // any other type, including null.
            val shipmentStop = dItem as STShipmentStop
            
            // Qualified this reaches the enclosing activity; plain this here is the adapter.
            this@STShipmentDetailActivity.onStopDateTimeLabelTapped(dateTimePair, endDateTimePair, shipmentStop)
        }
    }
    
}
