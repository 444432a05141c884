/*
 * Lists the sensors found by a Bluetooth broadcast scan in a RecyclerView. setData replaces the
 * whole list and redraws every row. Each bind gives the row a new STBroadcastRecyclerViewModel
 * built from the row's Device and the user passed at construction. A tap hands that row's Device
 * to the listener.
 */
package com.fenvitix.single.ui.adapter.sensor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.TZONE.Bluetooth.Temperature.Model.Device;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.sensor.databinding.BroadcastListItemBinding;
import com.fenvitix.single.ui.base.STBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List of the sensors found by the broadcast scan; a tap reports the row's device.
 */
public class STBroadcastRecyclerAdapter extends STBaseAdapter<STBroadcastRecyclerAdapter.BroadcastViewHolder, Device> {

    public interface OnDeviceClickListener {
        void onDeviceClicked(Device device);
    }

    /**
     * Owned copy, so later changes to the list passed to setData do not affect the rows.
     */
    private final List<Device> devices = new ArrayList<>();
    private final STUser user;
    private final OnDeviceClickListener listener;

    public STBroadcastRecyclerAdapter(STUser user, OnDeviceClickListener listener) {
        this.user = user;
        this.listener = listener;
    }

    @Override
    public void setData(List<Device> data) {
        devices.clear();
        // data must be non-null; addAll(null) throws NullPointerException.
        devices.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BroadcastViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BroadcastViewHolder(BroadcastListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BroadcastViewHolder holder, int position) {
        Device device = devices.get(position);
        holder.binding.setViewModel(new STBroadcastRecyclerViewModel(device, user));
        // Applies the bound values immediately rather than on the next frame, so the row is
        // complete before it is measured.
        holder.binding.executePendingBindings();
        // The lambda captures this bind's device. Rebinding a recycled holder replaces the
        // listener, so a tap reports the device currently shown.
        holder.itemView.setOnClickListener(view -> listener.onDeviceClicked(device));
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    static class BroadcastViewHolder extends RecyclerView.ViewHolder {
        private final BroadcastListItemBinding binding;

        BroadcastViewHolder(BroadcastListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
