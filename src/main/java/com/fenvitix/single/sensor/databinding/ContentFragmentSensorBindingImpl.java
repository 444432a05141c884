/*
 * Copies STSensorFragmentViewModel values onto the sensor details and routes two label clicks back
 * to that model. setViewModel stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later reads six texts and three chart data sets from the model in one pass and
 * writes them into the labels and charts. Two click forwarders with source ids 1 and 2 are created
 * once in the constructor and attached only on a pass that has bit 0x2 set, which invalidateAll
 * sets. mDirtyFlags is shared between the setters and the binding pass and is only read or reset
 * while holding this object's lock.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.BR;
import com.fenvitix.single.sensor.R;

/**
 * Puts the STSensorFragmentViewModel labels and chart data on the sensor details and sends the MAC
 * address and last upload clicks to it.
 */
public class ContentFragmentSensorBindingImpl extends ContentFragmentSensorBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither table is needed: there are no included layouts and no id-only views, so
        // mapBindings fills the slots from tagged views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public ContentFragmentSensorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array. Slot 0 is the root LinearLayout and slots 1 to 9
        // hold the nine views handed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContentFragmentSensorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing inside the model is observed, so changed model values
        // only reach the views after setViewModel or invalidateAll. The slot order is fixed, for
        // example bindings[1] is macAddressTitleLabel and bindings[7] is humidityChart.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.github.mikephil.charting.charts.LineChart) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the binding marker from the view. setRootTag then links the
        // root view to this binding.
        this.humidityChart.setTag(null);
        this.humidityTitleLabel.setTag(null);
        this.lastUpdateTitleLabel.setTag(null);
        this.lastUpdateValLabel.setTag(null);
        this.lightChart.setTag(null);
        this.lightTitleLabel.setTag(null);
        this.macAddressTitleLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.temperatureChart.setTag(null);
        this.temperatureTitleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        // The field initializer leaves the flags at all ones, and invalidateAll then sets them to
        // 0x2. That value passes both the 0x3 value mask and the 0x2 listener mask, so the first
        // pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops a pending 0x1. That is harmless
                // because 0x2 alone still passes the 0x3 mask and rebinds the values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false and leaves the binding
        // untouched. A non-null object of the wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvitix.single.ui.fragment.sensor.STSensorFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.fragment.sensor.STSensorFragmentViewModel viewModel) {
        // There is no equality check, so setting the same model again still marks the binding
        // dirty and rebinds all nine values.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor declared zero observed fields and so no field change
        // can force a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setViewModel that races with this
        // pass leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps all nine values from the same model even if another call
        // replaces it during the pass.
        com.fenvitix.single.ui.fragment.sensor.STSensorFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelMacAddressText = null;
        java.lang.String viewModelLastUpdateText = null;
        java.lang.String viewModelUpdateTimeValueText = null;
        java.lang.String viewModelTemperatureText = null;
        java.lang.String viewModelHumidityText = null;
        java.lang.String viewModelLightText = null;
        com.github.mikephil.charting.data.LineData viewModelTemperatureLineChartData = null;
        com.github.mikephil.charting.data.LineData viewModelHumidityLineChartData = null;
        com.github.mikephil.charting.data.LineData viewModelLightLineChartData = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every local stays null, so each label gets null text and each
                // chart gets null data.
                if (viewModel != null) {
                    viewModelMacAddressText = viewModel.getMacAddressText();
                    viewModelLastUpdateText = viewModel.getLastUpdateText();
                    viewModelUpdateTimeValueText = viewModel.getUpdateTimeValueText();
                    viewModelTemperatureText = viewModel.getTemperatureText();
                    viewModelHumidityText = viewModel.getHumidityText();
                    viewModelLightText = viewModel.getLightText();
                    viewModelTemperatureLineChartData = viewModel.getTemperatureLineChartData();
                    viewModelHumidityLineChartData = viewModel.getHumidityLineChartData();
                    viewModelLightLineChartData = viewModel.getLightLineChartData();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.macAddressTitleLabel, viewModelMacAddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUpdateTitleLabel, viewModelLastUpdateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUpdateValLabel, viewModelUpdateTimeValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureTitleLabel, viewModelTemperatureText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.humidityTitleLabel, viewModelHumidityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lightTitleLabel, viewModelLightText);
            this.temperatureChart.setData(viewModelTemperatureLineChartData);
            this.humidityChart.setData(viewModelHumidityLineChartData);
            this.lightChart.setData(viewModelLightLineChartData);
        }
        // Listeners are set only on the full pass. They look up mViewModel when clicked, so
        // swapping the model needs no re-attach.
        if ((dirtyFlags & 0x2L) != 0) {
            this.lastUpdateValLabel.setOnClickListener(mCallback2);
            this.macAddressTitleLabel.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The clicked view is ignored. A click with no model set does nothing, and an unknown
        // sourceId falls through without effect.
        switch(sourceId) {
            case 1: {
                com.fenvitix.single.ui.fragment.sensor.STSensorFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSensorMacAddressClicked();
                }
                break;
            }
            case 2: {
                com.fenvitix.single.ui.fragment.sensor.STSensorFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLastUploadClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
