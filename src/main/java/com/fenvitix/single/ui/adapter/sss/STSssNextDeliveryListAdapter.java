/*
 * A ListView adapter that mixes instruction header rows with next-delivery rows in one list.
 * setData replaces all rows and notifies the list. getView chooses the layout by the element's
 * class. An InstructionItem gets the instruction layout with its title set directly. Every other
 * element is cast to STNextDeliveryItem and bound through the layout's item variable.
 */
package com.fenvitix.single.ui.adapter.sss;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.fenvitix.single.data.model.shipment.next.STNextDeliveryItem;
import com.fenvitix.single.data.model.sss.shipment.InstructionItem;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.databinding.InstructionListItemBinding;
import com.fenvitix.single.sensor.databinding.SssNextDeliveryItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Shipments to pick for the next delivery, under an instruction header row.
 */
public class STSssNextDeliveryListAdapter extends BaseAdapter {

    /**
     * Holds elements of two classes. An element that is neither an InstructionItem nor an
     * STNextDeliveryItem fails the cast in getView.
     */
    private final List<Object> data = new ArrayList<>();
    private final LayoutInflater inflater;

    public STSssNextDeliveryListAdapter(LayoutInflater inflater) {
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
        Object obj = data.get(position);
        // The header check comes first; everything after it is treated as a delivery row.
        if (obj instanceof InstructionItem) {
            InstructionListItemBinding binding = DataBindingUtil.bind(inflater.inflate(R.layout.instruction_list_item, parent, false));
            // The text is set on the view directly rather than through a binding variable, so no
            // pending bindings need flushing.
            binding.instructionLabel.setText(((InstructionItem) obj).getTitle());
            return binding.getRoot();
        }
        SssNextDeliveryItemBinding binding = DataBindingUtil.bind(inflater.inflate(R.layout.sss_next_delivery_item, parent, false));
        // The item goes through the binding variable, so executePendingBindings is needed to fill
        // the views before the row is returned.
        binding.setItem((STNextDeliveryItem) obj);
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
