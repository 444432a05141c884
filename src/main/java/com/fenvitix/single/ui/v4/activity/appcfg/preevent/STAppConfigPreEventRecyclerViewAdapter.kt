/*
 * Displays the pre-event configs as rows of a RecyclerView, forwards taps to a
 * STAppConfigPreEventCallback and reorders entries on drag. onBindViewHolder fills each row from
 * data and passes the row's model and position to the callback when the configure or remove
 * controls are tapped. onItemMove swaps entries inside that same data list and tells the
 * RecyclerView the row moved.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.preevent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.v4.appcfg.STPreEventConfig
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.AppConfigPreEventItemBinding
import com.fenvitix.single.utils.STUtils

import java.util.Collections

/**
 * data is read by index and reordered in place, so whoever passes the list in sees the new order.
 */
class STAppConfigPreEventRecyclerViewAdapter(var data: MutableList<STPreEventConfig>,
                                             var callback: STAppConfigPreEventCallback)
    : RecyclerView.Adapter<MyViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = data[position]
        holder.binding.item =  model

        holder.binding.dragImageView.setImageDrawable(
                STUtils.changeDrawableColor(
                        STMainApplication.getInstance(), R.drawable.ic_reorder, R.color.gray_dark_e0))

        holder.binding.removeImageView.setImageDrawable(
                STUtils.changeDrawableColor(
                        STMainApplication.getInstance(), R.drawable.ic_delete, R.color.st_red))

        // eventText is a format string that gets the 1-based row number, so position 0 shows 1.
        holder.binding.eventLabel.text = String.format(model.eventText, position + 1)

        holder.binding.configureButton.setOnClickListener {
            callback.onConfigureButtonTapped(model, position)
        }

        holder.binding.removeButton.setOnClickListener {
            callback.onRemoveButtonTapped(model, position)
        }

        // Tapping anywhere on the row opens configuration, the same as the configure button, and
        // the delete icon does the same as the remove button.
        holder.binding.preEventLayout.setOnClickListener {
            callback.onConfigureButtonTapped(model, position)
        }

        holder.binding.removeImageView.setOnClickListener {
            callback.onRemoveButtonTapped(model, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = AppConfigPreEventItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    /**
     * Moves the entry through a chain of adjacent swaps and keeps the other entries in order.
     * Moving from 1 to 3 swaps (1,2) and then (2,3), and moving from 3 to 1 swaps (3,2) and then
     * (2,1). It returns false and changes nothing if either position is null.
     */
    fun onItemMove(fromPosition: Int?, toPosition: Int?): Boolean {
        if (fromPosition == null || toPosition == null) {
            return false
        }
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(data, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(data, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
        return true
    }
}

/**
 * Row of the pre-event config list.
 */
class MyViewHolder(val binding: AppConfigPreEventItemBinding) : RecyclerView.ViewHolder(binding.root)
