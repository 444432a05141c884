/*
 * Sends a click on a milkrun row to the holder's milkrun handler, with the pairs, stop and
 * callback stored at construction.
 */
package com.fenvitix.single.ui.v4.adapter

import android.view.View
import androidx.core.util.Pair
import com.fenvitix.single.data.model.shipment.info.STShipmentStop
import com.fenvitix.single.ui.v4.adapter.STSummaryRecyclerAdapter.STShipmentActiveMilkrunViewHolder
import com.fenvitix.single.ui.v4.callback.STSummaryRecyclerAdapterCallback

class STShipmentActiveMilkrunClickListener(
    private val holder: STShipmentActiveMilkrunViewHolder,
    private val pair: Pair<*, *>,
    private val secondPair: Pair<*, *>,
    private val stop: STShipmentStop,
    private val callback: STSummaryRecyclerAdapterCallback?
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The callback is passed on even when null, and both pairs are star-projected, so neither
        // is checked here.
        holder.handleMilkrunClick(
            pair,
            secondPair,
            stop,
            callback,
            view
        )
    }
}
