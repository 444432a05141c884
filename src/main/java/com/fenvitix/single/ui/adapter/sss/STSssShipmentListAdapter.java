/*
 * A ListView adapter for the self-service shipment form. setData replaces the rows. getView picks
 * one of seven layouts by the element's class, binds it and wires its inputs to
 * STSssShipmentCallback. The callback receives quantity, weight and dimension text changes, the
 * dimension unit tap, switch toggles with their tag, and the confirm tap. While drawing, the
 * adapter remembers the switch row whose tag matches the view model's OS&D tag, and the screen
 * reaches that switch through getOsdSwitch.
 */
package com.fenvitix.single.ui.adapter.sss;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;

import com.fenvitix.single.data.model.sss.shipment.ButtonItem;
import com.fenvitix.single.data.model.sss.shipment.InstructionItem;
import com.fenvitix.single.data.model.sss.shipment.QuantityItem;
import com.fenvitix.single.data.model.sss.shipment.RightItem;
import com.fenvitix.single.data.model.sss.shipment.SelectionItem;
import com.fenvitix.single.data.model.sss.shipment.SwitchItem;
import com.fenvitix.single.data.model.sss.shipment.WeightAndDimensionItem;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.databinding.SssShipmentButtonItemBinding;
import com.fenvitix.single.sensor.databinding.SssShipmentInstructionItemBinding;
import com.fenvitix.single.sensor.databinding.SssShipmentQtyItemBinding;
import com.fenvitix.single.sensor.databinding.SssShipmentRightItemBinding;
import com.fenvitix.single.sensor.databinding.SssShipmentSelectionItemBinding;
import com.fenvitix.single.sensor.databinding.SssShipmentSwitchItemBinding;
import com.fenvitix.single.sensor.databinding.SssShipmentWeightDimItemBinding;
import com.fenvitix.single.ui.activity.sss.shipment.STSssShipmentViewModel;
import com.fenvitix.single.ui.callback.STSssShipmentCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the self-service shipment screen, one layout per item class. Typed values, switches and
 * the confirm button are reported to the callback.
 */
public class STSssShipmentListAdapter extends BaseAdapter {

    /**
     * Mixed element types. An element not matched by the first six instanceof checks is cast to
     * ButtonItem.
     */
    private final List<Object> data = new ArrayList<>();
    private final LayoutInflater inflater;
    private final STSssShipmentCallback callback;
    /**
     * Set only while getView draws the OS&D switch row, so it stays null until that row has been
     * drawn.
     */
    private SwitchCompat osdSwitch;

    public STSssShipmentListAdapter(LayoutInflater inflater, STSssShipmentCallback callback) {
        this.inflater = inflater;
        this.callback = callback;
    }

    public void setData(List<Object> data) {
        this.data.clear();
        this.data.addAll(data);
        // Cleared so a switch from the previous list is not returned before the new list redraws.
        osdSwitch = null;
        notifyDataSetChanged();
    }

    /**
     * The OS&D switch of the last drawn list, or null when the list has none.
     */
    public SwitchCompat getOsdSwitch() {
        return osdSwitch;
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
        // The chain is tried in order; the final else takes any remaining element as the confirm
        // button row.
        if (obj instanceof SelectionItem) {
            SssShipmentSelectionItemBinding binding = DataBindingUtil.bind(inflater.inflate(R.layout.sss_shipment_selection_item, parent, false));
            binding.setItem((SelectionItem) obj);
            return binding.getRoot();
        } else if (obj instanceof RightItem) {
            SssShipmentRightItemBinding binding = DataBindingUtil.bind(inflater.inflate(R.layout.sss_shipment_right_item, parent, false));
            binding.setItem((RightItem) obj);
            return binding.getRoot();
        } else if (obj instanceof InstructionItem) {
            SssShipmentInstructionItemBinding binding = DataBindingUtil.bind(inflater.inflate(R.layout.sss_shipment_instruction_item, parent, false));
            binding.setItem((InstructionItem) obj);
            return binding.getRoot();
        } else if (obj instanceof QuantityItem) {
            SssShipmentQtyItemBinding binding = DataBindingUtil.bind(inflater.inflate(R.layout.sss_shipment_qty_item, parent, false));
            binding.setItem((QuantityItem) obj);
            // Each call inflates a new row, so each watcher belongs to one field. The callback
            // gets the raw Editable and does its own parsing.
            binding.valueField.addTextChangedListener(new AfterTextChanged() {
                @Override
                public void afterTextChanged(Editable editable) {
                    callback.onQuantityTextChanged(editable);
                }
            });
            return binding.getRoot();
        } else if (obj instanceof WeightAndDimensionItem) {
            SssShipmentWeightDimItemBinding binding = DataBindingUtil.bind(inflater.inflate(R.layout.sss_shipment_weight_dim_item, parent, false));
            binding.setItem((WeightAndDimensionItem) obj);
            // Weight and dimension have separate callbacks, so the two fields of one row can be
            // told apart.
            binding.weightValueField.addTextChangedListener(new AfterTextChanged() {
                @Override
                public void afterTextChanged(Editable editable) {
                    callback.onWeightTextChanged(editable);
                }
            });
            binding.dimenValueField.addTextChangedListener(new AfterTextChanged() {
                @Override
                public void afterTextChanged(Editable editable) {
                    callback.onDimensionTextChanged(editable);
                }
            });
            // A tap on the dimension unit label is reported without a value.
            binding.dimenUomLabel.setOnClickListener(v -> callback.onDimensionClicked());
            return binding.getRoot();
        } else if (obj instanceof SwitchItem) {
            SwitchItem item = (SwitchItem) obj;
            SssShipmentSwitchItemBinding binding = DataBindingUtil.bind(inflater.inflate(R.layout.sss_shipment_switch_item, parent, false));
            binding.setItem(item);
            // The on and off labels come from the item, and a null value shows as off.
            binding.switchToggle.setTextOn(item.getLabelOn());
            binding.switchToggle.setTextOff(item.getLabelOff());
            binding.switchToggle.setChecked(Boolean.TRUE.equals(item.getValue()));
            // The listener is attached after setChecked, so restoring the saved state while
            // drawing does not fire the callback.
            binding.switchToggle.setOnCheckedChangeListener((button, isOn) -> {
                // The item is updated first, so a redraw of this row restores the toggled state
                // from item.getValue().
                item.setValue(isOn);
                callback.onSwitchToggleChanged(isOn, item.getTag());
            });
            // If more than one switch carries the OS&D tag, the last one drawn is kept.
            if (item.getTag() == STSssShipmentViewModel.OSD_SWITCH_TAG) {
                osdSwitch = binding.switchToggle;
            }
            return binding.getRoot();
        } else {
            SssShipmentButtonItemBinding binding = DataBindingUtil.bind(inflater.inflate(R.layout.sss_shipment_button_item, parent, false));
            binding.setItem((ButtonItem) obj);
            // The confirm tap passes no row data; the callback reads the form state itself.
            binding.confirmButton.setOnClickListener(v -> callback.onConfirmButtonClicked());
            return binding.getRoot();
        }
    }

    /**
     * Lets the anonymous watchers implement only afterTextChanged; the other two TextWatcher
     * methods are left empty.
     */
    private abstract static class AfterTextChanged implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
