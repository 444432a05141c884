/*
 * Binds the sensor screen layout to a single view model. It copies five strings from the model
 * into the history button and four labels, and sends taps on the history button back to the model.
 * A long of dirty bits records what has changed: setViewModel and invalidateAll set bits and
 * request a rebind, and executeBindings later reads and clears them under the object's lock before
 * it touches any view. Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation; only
 * a pass that sees 0x2 attaches the click listener.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class ContentSensorBindingImpl extends ContentSensorBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6–17 of the bindings array. These views are reached by id only and
     * get no bound values, while slots 1–5 hold the views that do.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.temperature_icon, 6);
        sViewsWithIds.put(R.id.signal_image_view, 7);
        sViewsWithIds.put(R.id.rssi_val_label, 8);
        sViewsWithIds.put(R.id.main_value_label, 9);
        sViewsWithIds.put(R.id.decimal_value_label, 10);
        sViewsWithIds.put(R.id.battery_layout, 11);
        sViewsWithIds.put(R.id.battery_icon, 12);
        sViewsWithIds.put(R.id.battery_label, 13);
        sViewsWithIds.put(R.id.left_value_label, 14);
        sViewsWithIds.put(R.id.left_unit_label, 15);
        sViewsWithIds.put(R.id.right_value_label, 16);
        sViewsWithIds.put(R.id.right_unit_label, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Click callback with source id 1. It is built once and attached to the history button only on
     * a pass that sees bit 0x2.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback86;

    public ContentSensorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 18 slots, which covers the highest index, 17, read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ContentSensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.historyButton.setTag(null);
        this.leftTitleLabel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightTitleLabel.setTag(null);
        this.statusLabel.setTag(null);
        this.temperatureLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback86 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first binding pass fills every label and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, so a pending 0x1 is dropped. That
                // does no harm, because 0x2 alone passes both masks checked in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is handled. Any other id leaves the binding untouched and returns
        // false, so the caller knows the value was not applied.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.sensor.view.STSensorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.sensor.view.STSensorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after construction the flags are 0x2, so setting a model before the first
            // pass makes them 0x3 and both branches of executeBindings run. A later call on its
            // own gives 0x1, which refreshes the texts but does not attach the listener again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so outside changes never mark this binding dirty. New
        // model values show up only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTemperatureText = null;
        java.lang.String viewModelStatusText = null;
        java.lang.String viewModelLightText = null;
        java.lang.String viewModelHumidityText = null;
        com.fenvitix.single.ui.activity.sensor.view.STSensorViewModel viewModel = mViewModel;
        java.lang.String viewModelHistoryButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null, and the labels are still given that
                // null text.
                if (viewModel != null) {
                    // read viewModel.temperatureText
                    viewModelTemperatureText = viewModel.getTemperatureText();
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.getStatusText();
                    // read viewModel.lightText
                    viewModelLightText = viewModel.getLightText();
                    // read viewModel.humidityText
                    viewModelHumidityText = viewModel.getHumidityText();
                    // read viewModel.historyButtonText
                    viewModelHistoryButtonText = viewModel.getHistoryButtonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyButton, viewModelHistoryButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTitleLabel, viewModelHumidityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTitleLabel, viewModelLightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, viewModelStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureLabel, viewModelTemperatureText);
        }
        // The callback reads the model at click time, so it does not need to be attached again
        // when the model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.historyButton.setOnClickListener(mCallback86);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenvitix.single.ui.activity.sensor.view.STSensorViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once into a local when the click happens, and the click is ignored if
        // no model is set. sourceId is not checked because only one callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onHistoryButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
