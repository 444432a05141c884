/*
 * Shows a paged list of shipments in a RecyclerView, where a null entry stands for a single
 * load-more row. setData replaces the list and marks the first shipment selected when none is.
 * addMoreData appends a page and drops duplicates. addLoadingIndicator and removeLoadingIndicator
 * change the list without notifying the RecyclerView, so the caller must trigger the refresh
 * afterwards.
 */
package com.fenvitix.single.ui.v4.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.common.STPredicate
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.v4.loader.recycle.STTransportOrderModel
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.TransportOrderListItemBinding
import com.fenvitix.single.ui.v4.callback.STTransportOrderRecyclerAdapterCallback
import com.fenvitix.single.utils.STUtils

class STTransportOrderRecyclerAdapter(var callback: STTransportOrderRecyclerAdapterCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Non-null entries are shipments; a null entry is the loading-indicator row.
     */
    val data: MutableList<STShipmentEntity?> = mutableListOf()
    /**
     * Passed unchanged to the load-more row together with the shipment count.
     */
    var tab: String="active"

    fun setData(data: List<STShipmentEntity>?) {
        this.data.clear()
        this.data.addAll(data!!)

        checkForInitialSelection()

        notifyDataSetChanged()
    }

    /**
     * Builds old-plus-new, then copies through an insertion-ordered set, so the first occurrence
     * by STShipmentEntity equality wins. A null left over from the loading indicator stays once,
     * at its old place ahead of the new shipments.
     */
    fun addMoreData(moreData: List<STShipmentEntity>?) {
        val completeList = mutableListOf<STShipmentEntity?>().also {
            it.addAll(data)
            it.addAll(moreData!!)
        }

        mutableSetOf<STShipmentEntity?>(
            elements = completeList.toTypedArray()
        ).also {
            this.data.clear()
            this.data.addAll(it)

            notifyDataSetChanged()
        }
    }

    /**
     * Adds at most one null; a second call does nothing while a null is already present.
     */
    fun addLoadingIndicator() {
        val filteredLoadingIndicators = STUtils.filter(
            data,
            STPredicate { it == null }
        )

        if (filteredLoadingIndicators.isEmpty()) {
            data += null
        }
    }

    /**
     * Drops every null entry, however many there are, and keeps the shipments in their order.
     */
    fun removeLoadingIndicator() {
        val filteredShipments = STUtils.filter(
            data,
            STPredicate { it != null }
        )

        data.clear()
        data.addAll(ArrayList(filteredShipments))
    }

    fun shipmentCount(): Int {
        return data.count { it != null }
    }

    /**
     * Only setData calls this, after the list has been replaced; an empty list is left as is.
     */
    private fun checkForInitialSelection() {
        if(!anySelectedShipment() && data.isNotEmpty()) {
            data[0]?.isSelected = true
        }
    }

    /**
     * The !! throws if a null entry is present; when called from setData the list holds only the
     * new non-null shipments.
     */
    private fun anySelectedShipment(): Boolean {
        return ArrayList(
            STUtils.filter(data, STPredicate {
                it!!.isSelected
            })
        ).isNotEmpty()
    }

    class STTransportOrderViewHolder private constructor(val binding: TransportOrderListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The position is captured when the row is bound and is passed to both callbacks as is.
         */
        fun onBinding(
            position: Int,
            shipment: STShipmentEntity,
            callback: STTransportOrderRecyclerAdapterCallback?
        ) {
            binding.viewModel = STTransportOrderModel(shipment)

            binding.loadButton.onSlideCompleteListener =
                object : SlideToActView.OnSlideCompleteListener {
                    override fun onSlideComplete(view: SlideToActView) {
                        callback?.onSliderUnlocked(view, shipment, position)
                    }
                }

            binding.root.setOnClickListener { callback?.onItemClicked(shipment, position) }
        }

        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup): STTransportOrderViewHolder {
                val binding = TransportOrderListItemBinding.inflate(inflater, parent, false)

                return STTransportOrderViewHolder(binding)
            }
        }
    }

    /**
     * Layout resource ids double as view types, so onCreateViewHolder can compare the view type
     * directly with the load-more layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if(data[position] != null) {
            R.layout.transport_order_list_item
        } else {
            R.layout.shipment_load_more_item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == R.layout.shipment_load_more_item) {
            STShipmentLoadMoreViewHolder.create(LayoutInflater.from(parent.context), parent)
        } else {
            STTransportOrderViewHolder.create(LayoutInflater.from(parent.context), parent)
        }
    }

    /**
     * The load-more row is given the current tab and the number of non-null shipments, so the
     * indicator itself is not counted.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is STShipmentLoadMoreViewHolder) {
            val numberOfShipments = shipmentCount()

            holder.onBinding(tab,numberOfShipments)
        } else {
            // Null entries are skipped here because they are bound by the load-more branch above.
            data[position]?.let {
                (holder as STTransportOrderViewHolder).onBinding(position, it, callback)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    companion object {
        private val TAG = "STTransportOrderRecycle"
    }
}
