/*
 * Fills one broadcast list row from an STBroadcastRecyclerViewModel: a battery icon, humidity,
 * model, two RSSI texts, serial number and temperature. The constructor fixes the view references
 * from a nine-slot array. setViewModel and invalidateAll mark the binding dirty, and
 * executeBindings then reads the view model once and pushes every value at once. The row is always
 * rebound as a whole, because the 0x1 and 0x2 bits lead to the same single update block. The only
 * observable input is the view model reference itself, not fields inside it.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public class BroadcastListItemBindingImpl extends BroadcastListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // title_layout is the only view found by resource id, and it lands in slot 8. It is never
        // written to here, so it keeps its layout-defined look.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BroadcastListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots. Slot 0 is the root RelativeLayout and slots 1 to 7 are the
        // labels and icon bound below. The casts in the super call depend on this exact slot
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BroadcastListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Tags are cleared only on the views found through binding tags. title_layout came through
        // the id map, so it is left alone.
        this.batteryLabel.setTag(null);
        this.humidityLabel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modelLabel.setTag(null);
        this.rssiLabel.setTag(null);
        this.rssiValLabel.setTag(null);
        this.snLabel.setTag(null);
        this.temperatureLabel.setTag(null);
        setRootTag(root);
        // Sets the rebind-all bit and schedules the first pass, so the labels show the empty state
        // until a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment resets the all-ones start value to 0x2, so hasPendingBindings sees
                // exactly the rebind-all request.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, including right after construction and after any
            // setViewModel until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 maps to this row. Other ids return false and leave the binding
        // unchanged.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.adapter.sensor.STBroadcastRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.adapter.sensor.STBroadcastRecyclerViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new reference.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // Only the binding-level change is announced and scheduled here. The labels stay stale
        // until executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock keeps a concurrent setViewModel from being wiped out:
            // its bit is set after the copy and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTemperatureText = null;
        java.lang.String viewModelSnText = null;
        java.lang.String viewModelHumidityText = null;
        java.lang.String viewModelDeviceModelText = null;
        java.lang.String viewModelRssiValueText = null;
        int viewModelBatteryIconRes = 0;
        com.fenvitix.single.ui.adapter.sensor.STBroadcastRecyclerViewModel viewModel = mViewModel;
        java.lang.String viewModelRssiText = null;
        // The defaults remain when the view model is null. Visibility 0 equals View.VISIBLE, so
        // the humidity label stays shown but empty.
        int viewModelHumidityVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // The view model is read once into a local, so every getter below reads from the
                // same object even if setViewModel swaps it meanwhile.
                if (viewModel != null) {
                    // read viewModel.temperatureText
                    viewModelTemperatureText = viewModel.getTemperatureText();
                    // read viewModel.snText
                    viewModelSnText = viewModel.getSnText();
                    // read viewModel.humidityText
                    viewModelHumidityText = viewModel.getHumidityText();
                    // read viewModel.deviceModelText
                    viewModelDeviceModelText = viewModel.getDeviceModelText();
                    // read viewModel.batteryIconRes
                    viewModelBatteryIconRes = viewModel.getBatteryIconRes();
                    // read viewModel.rssiValueText
                    viewModelRssiValueText = viewModel.getRssiValueText();
                    // read viewModel.rssiText
                    viewModelRssiText = viewModel.getRssiText();
                    // read viewModel.humidityVisibility
                    viewModelHumidityVisibility = viewModel.getHumidityVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // An icon resource of 0 (the null-model default) removes the battery label's
            // background instead of loading an image.
            this.batteryLabel.setBackgroundResource(viewModelBatteryIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.humidityLabel, viewModelHumidityText);
            // The humidity text and its visibility come from separate getters, so a hidden label
            // may still hold text.
            this.humidityLabel.setVisibility(viewModelHumidityVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelLabel, viewModelDeviceModelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rssiLabel, viewModelRssiText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rssiValLabel, viewModelRssiValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.snLabel, viewModelSnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureLabel, viewModelTemperatureText);
        }
    }
    // dirty flag: 0x1 = viewModel changed, 0x2 = rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
