/*
 * Feeds a reorderable list of STShipmentDraggable rows to a RecyclerView and applies drag moves to
 * its own copy of the data. The item-touch callback calls onRowSelected when a drag starts,
 * onRowMoved for each step, and onRowClear when it ends. onRowClear passes the reordered list to
 * the adapter callback. Each row's drag icon depends on whether the row is first, last or in the
 * middle, and is set only when the row is bound.
 */
package com.fenvitix.single.ui.v4.adapter

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.shipment.order.STShipmentDraggable
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ManualSequenceListItemBinding
import com.fenvitix.single.ui.v4.callback.STManualSequenceItemMoveCallback
import com.fenvitix.single.ui.v4.callback.STManualSequenceRecyclerAdapterCallback
import com.fenvitix.single.utils.STUtils
import java.util.ArrayList
import java.util.Collections

/**
 * Custom recycler adapter used to render manual sequence
 *
 * @param callback [STManualSequenceRecyclerAdapterCallback] notified when items have been moved
 */
class STManualSequenceRecyclerAdapter(private val callback: STManualSequenceRecyclerAdapterCallback?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), STManualSequenceItemMoveCallback.STManualSequenceItemTouchHelperCallback {

    companion object {
        private const val TAG = "STManualSequenceRecycle"
    }

    /**
     * Owned by the adapter; updateData copies the caller's elements into it, so later changes to
     * the caller's list are not reflected here.
     */
    private val data: MutableList<STShipmentDraggable> = ArrayList<STShipmentDraggable>()
    /**
     * Holds the holders that are currently bound; an entry is added on each bind and removed when
     * its view is recycled.
     */
    val viewHolders: MutableList<RecyclerView.ViewHolder> = ArrayList<RecyclerView.ViewHolder>()

    fun updateData(data: List<STShipmentDraggable>) {
        Log.d(TAG, "updateData: IKT-updating data with: ${data.size}")
        this.data.clear()
        this.data.addAll(data)
        // Rebinds every row, which also refreshes the first, last and middle drag icons.
        notifyDataSetChanged()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        viewHolders.remove(holder)

        super.onViewRecycled(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return STManualSequenceViewHolder.create(inflater, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is STManualSequenceViewHolder) {
            val item = data[position]
            holder.onBinding(item, position, data.size, callback)
        }

        viewHolders.add(holder)
    }

    override fun getItemCount(): Int {
        return data.size
    }

        /**
         * Moves the item one slot at a time with adjacent swaps so that the rows in between shift
         * by one. Example: from 1 to 3 swaps (1,2) and then (2,3), so the item ends at 3 and the
         * old items at 2 and 3 move up to 1 and 2. From 3 to 1 swaps (3,2) and then (2,1).
         */
        override fun onRowMoved(fromPosition: Int, toPosition: Int) {
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(data, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(data, i, i - 1)
                }
            }

            // Only the move is animated; rows are not rebound, so drag icons keep the values from
            // their last bind.
            notifyItemMoved(fromPosition, toPosition)
        }

        /**
         * Gray highlights the row while it is being dragged.
         */
        override fun onRowSelected(manualSequenceViewHolder: STManualSequenceRecyclerAdapter.STManualSequenceViewHolder) {
            manualSequenceViewHolder.itemView.setBackgroundColor(Color.GRAY)
        }

        override fun onRowClear(manualSequenceViewHolder: STManualSequenceRecyclerAdapter.STManualSequenceViewHolder) {
            val context = STMainApplication.getInstance()
            manualSequenceViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.appBackground))
        // Reports the full reordered list once per drag, after the row's normal background is
        // restored.
        callback?.onItemDidMoved(data)
    }

    class STManualSequenceViewHolder private constructor(val binding: ManualSequenceListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            internal fun create(inflater: LayoutInflater, parent: ViewGroup): STManualSequenceViewHolder {
                val binding = ManualSequenceListItemBinding.inflate(inflater, parent, false)
                return STManualSequenceViewHolder(binding)
            }
        }

        /**
         * The first row shows the down icon, the last row shows the up icon, and all others show
         * the two-way icon. With a single row, position 0 matches first, so that row shows the
         * down icon.
         */
        fun onBinding(shipmentDraggable: STShipmentDraggable?, position: Int, size: Int, callback: STManualSequenceRecyclerAdapterCallback?) {
            binding.item = shipmentDraggable

            if (position == 0) {
                binding.dragImageView.setImageDrawable(STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.ic_drag_down, R.color.colorSubtitle))
            } else if (position == size - 1) {
                binding.dragImageView.setImageDrawable(STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.ic_drag_up, R.color.colorSubtitle))
            } else {
                binding.dragImageView.setImageDrawable(STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.ic_drag, R.color.colorSubtitle))
            }
        }
    }
}
