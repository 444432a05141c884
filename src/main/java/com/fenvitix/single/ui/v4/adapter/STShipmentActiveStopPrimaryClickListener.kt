/*
 * Sends a primary-action click on a stop row to the holder's primary handler, with the pairs, stop
 * and callback stored at construction.
 */
package com.fenvitix.single.ui.v4.adapter

import android.view.View
import androidx.core.util.Pair
import com.fenvitix.single.data.model.shipment.info.STShipmentStop
import com.fenvitix.single.ui.v4.adapter.STSummaryRecyclerAdapter.STShipmentActiveStopViewHolder
import com.fenvitix.single.ui.v4.callback.STSummaryRecyclerAdapterCallback

class STShipmentActiveStopPrimaryClickListener(
    private val holder: STShipmentActiveStopViewHolder,
    private val pair: Pair<*, *>,
    private val secondPair: Pair<*, *>,
    private val stop: STShipmentStop,
    private val callback: STSummaryRecyclerAdapterCallback?
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The callback is passed on even when null, and both pairs are star-projected, so neither
        // is checked here.
        holder.handleStopPrimaryClick(
            pair,
            secondPair,
            stop,
            callback,
            view
        )
    }
}
