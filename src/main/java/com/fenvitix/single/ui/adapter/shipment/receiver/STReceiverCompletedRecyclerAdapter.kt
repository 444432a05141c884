package com.fenvitix.single.ui.adapter.shipment.receiver

import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.ui.callback.STReceiverCompletedItemCallback
import com.fenvitix.single.ui.fragment.receiver.completed.STReceiverShipmentViewModel

/**
 * Shipments of the receiver's shipment list (active or completed, as the view model loads them),
 * drawn with the normal shipment row of the multi-scanner list.
 */
class STReceiverCompletedRecyclerAdapter(
    viewModel: STReceiverShipmentViewModel,
    private var currentLocation: Location?,
    private val callback: STReceiverCompletedItemCallback
) : RecyclerView.Adapter<STReceiverMultiScannerRecyclerAdapter.ShipmentListItemNormalViewHolder>() {

    private val data = mutableListOf<STShipmentEntity>()

    fun setData(data: List<STShipmentEntity>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Rows created after this call use the new location.
     */
    fun updateCurrentLocation(currentLocation: Location) {
        this.currentLocation = currentLocation
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): STReceiverMultiScannerRecyclerAdapter.ShipmentListItemNormalViewHolder =
        STReceiverMultiScannerRecyclerAdapter.ShipmentListItemNormalViewHolder.create(
            LayoutInflater.from(parent.context), parent, callback, currentLocation)

    override fun onBindViewHolder(holder: STReceiverMultiScannerRecyclerAdapter.ShipmentListItemNormalViewHolder, position: Int) {
        holder.onBind(data[position])
    }

    override fun getItemCount(): Int = data.size
}
