/*
 * Builds and binds the load-more row in a RecyclerView shipment list; create inflates the row
 * without attaching it, and onBinding wraps a tab name and count into an STLoadMoreItem for the
 * layout.
 */
package com.fenvitix.single.ui.v4.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvitix.single.data.model.shipment.STLoadMoreItem
import com.fenvitix.single.sensor.databinding.ShipmentLoadMoreItemBinding
import kotlin.jvm.JvmStatic

/**
 * View holder used to render [R.layout.shipment_load_more_item]
 *
 */
class STShipmentLoadMoreViewHolder private constructor(val binding: ShipmentLoadMoreItemBinding) : RecyclerView.ViewHolder(binding.root) {

  fun onBinding(tab: String?, count: Int) {
    binding.item = STLoadMoreItem(tab, count)
  }

  companion object {

    @JvmStatic
    fun create(inflater: LayoutInflater?, parent: ViewGroup?): STShipmentLoadMoreViewHolder {
      // The view is not attached to parent here because the RecyclerView adds the item view
      // itself; a null inflater throws.
      val binding = ShipmentLoadMoreItemBinding.inflate(inflater!!, parent, false)
      return STShipmentLoadMoreViewHolder(binding)
    }
  }
}
