/*
 * A ListView adapter listing driver actions. setData replaces the rows and notifies the list.
 * getView inflates and binds a new row for each position, treating the element as a TruckerEvent.
 */
package com.fenvitix.single.ui.adapter.sss;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.fenvitix.single.data.model.sss.config.TruckerEvent;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.databinding.SssDriverActionItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Driver actions to choose from; each row shows the action's title and its check icon.
 */
public class STSssDriverActionAdapter extends BaseAdapter {

    /**
     * Typed as Object so setData accepts any list, but getView casts every element to
     * TruckerEvent; any other type throws ClassCastException.
     */
    private final List<Object> data = new ArrayList<>();
    private final LayoutInflater inflater;

    public STSssDriverActionAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public void setData(List<?> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and bound on every call.
        SssDriverActionItemBinding binding = DataBindingUtil.bind(inflater.inflate(R.layout.sss_driver_action_item, parent, false));
        binding.setItem((TruckerEvent) data.get(position));
        // Pushes the item into the views now, before the list measures the returned row.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
