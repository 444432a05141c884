/*
 * Lets a RecyclerView's ItemTouchHelper reorder rows by vertical drag and reports each step to the
 * listener passed in. Each time a row crosses another, onRowMoved gets both adapter positions. The
 * start of a drag calls onRowSelected and its end calls onRowClear, in both cases only for
 * STManualSequenceViewHolder rows.
 */
package com.fenvitix.single.ui.v4.callback

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenvitix.single.ui.v4.adapter.STManualSequenceRecyclerAdapter

/**
 * Drag-to-reorder of the manual sequence list: long press starts the drag, moves and the end of
 * the drag go to the adapter. Swiping is off.
 */
class STManualSequenceItemMoveCallback(private val adapter: STManualSequenceItemTouchHelperCallback) : ItemTouchHelper.Callback() {

    /**
     * Implemented by the adapter. onRowMoved must move the data itself, because onMove returns
     * true and the helper then treats the swap as done.
     */
    interface STManualSequenceItemTouchHelperCallback {
        fun onRowMoved(fromPosition: Int, toPosition: Int)
        fun onRowSelected(manualSequenceViewHolder: STManualSequenceRecyclerAdapter.STManualSequenceViewHolder)
        fun onRowClear(manualSequenceViewHolder: STManualSequenceRecyclerAdapter.STManualSequenceViewHolder)
    }

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        adapter.onRowMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // When a drag ends, the idle state also arrives here, with a null holder. Only a non-idle
        // state on a sequence row counts as a selection.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is STManualSequenceRecyclerAdapter.STManualSequenceViewHolder) {
            adapter.onRowSelected(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is STManualSequenceRecyclerAdapter.STManualSequenceViewHolder) {
            adapter.onRowClear(viewHolder)
        }
    }
}
