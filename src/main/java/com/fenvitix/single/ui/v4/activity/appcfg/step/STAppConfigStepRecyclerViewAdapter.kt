/*
 * Shows each step as a row and reorders the passed-in list when a drag reports a move. Because the
 * adapter keeps no copy, onItemMove changes the caller's list directly. Rows for unmovable steps
 * get a different background, a hidden drag handle and red labels.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.step

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.v4.appcfg.STAppConfigCategory
import com.fenvitix.single.data.model.v4.appcfg.moh.STMohStep
import com.fenvitix.single.data.model.v4.appcfg.moh.labelText
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.AppConfigStepItemBinding
import com.fenvitix.single.utils.STUtils

import java.util.Collections

/**
 * [RecyclerView.Adapter] that displays the steps of an app config category and lets them be re-ordered.
 */
class STAppConfigStepRecyclerViewAdapter(
  val data: MutableList<STMohStep>,
  val category: STAppConfigCategory
) : RecyclerView.Adapter<STStepViewHolder>() {

  override fun getItemCount(): Int = data.size

  override fun onBindViewHolder(holder: STStepViewHolder, position: Int) {
    val item = data[position]
    holder.binding.item = item

    holder.binding.dragImageView.setImageDrawable(
      STUtils.changeDrawableColor(
        STMainApplication.getInstance(),
        R.drawable.ic_reorder,
        R.color.gray_dark_e0
      )
    )
    holder.binding.stepLayout.setBackgroundResource(if (item.movable) R.drawable.sss_edit_text_bg else R.drawable.moh_step_unmovable_bg)
    // INVISIBLE keeps the handle's space, so unmovable rows keep the same layout as the others.
    holder.binding.dragImageView.visibility =
      if (item.movable) View.VISIBLE else View.INVISIBLE
    // labelText is used as a format string filled with the 1-based position, so the row at index 0
    // shows 1.
    holder.binding.stepLabel.text = String.format(item.labelText, position + 1)
    holder.binding.stepLabel.setTextColor(if (item.movable)
      ContextCompat.getColor(STMainApplication.getInstance(), R.color.entryTextColor)
    else ContextCompat.getColor(STMainApplication.getInstance(), R.color.st_red))

    holder.binding.mohLabel.setTextColor(if (item.movable)
      ContextCompat.getColor(STMainApplication.getInstance(), R.color.entryTextColor)
    else ContextCompat.getColor(STMainApplication.getInstance(), R.color.st_red))
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): STStepViewHolder {
    return STStepViewHolder(
      AppConfigStepItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  }

  /**
   * Returns false and leaves the list untouched when either position is null or the target slot is
   * blocked for the category. Otherwise it moves the item and returns true.
   */
  fun onItemMove(fromPosition: Int?, toPosition: Int?): Boolean {
    if (fromPosition != null && toPosition != null) {
      // Some categories keep fixed steps at the start (and, for Stager, at the end) that nothing may be moved onto
      if (category.title == "Pickup" || category.title == "Delivery") {
        if (toPosition < 1) return false
      }

      if (category.title == "Stager") {
        // For Stager, targets 0–3 and the last index are refused; with 10 steps only targets 4 to
        // 8 are accepted.
        if (toPosition < 4) return false
        if (toPosition == data.size - 1) return false
      }

      // Adjacent swaps carry the item one slot at a time, so the items in between each shift by
      // one; moving from 1 to 3 swaps (1,2) then (2,3).
      if (fromPosition < toPosition) {
        for (i in fromPosition until toPosition) {
          Collections.swap(data, i, i + 1)
        }
      } else {
        for (i in fromPosition downTo toPosition + 1) {
          Collections.swap(data, i, i - 1)
        }
      }
      // Notifies after the list has changed so the row moves to match the data.
      notifyItemMoved(fromPosition, toPosition)
      return true
    }
    return false
  }
}

/**
 * Row of the step order list.
 */
class STStepViewHolder(val binding: AppConfigStepItemBinding) : RecyclerView.ViewHolder(binding.root)
