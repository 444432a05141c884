/*
 * Copies five STGraphViewModel texts onto the three sensor toggle buttons and the ping and alert
 * titles, and routes the toggle clicks back to that model. setViewModel stores the model, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then reads all five texts and writes them
 * in one pass, with null texts when there is no model. Three click forwarders with source ids 1 to
 * 3 are made once in the constructor and attached only on a pass carrying bit 0x2, which
 * invalidateAll sets. The chart and the four other views found by id are mapped but never written
 * here. mDirtyFlags is read and reset only under this object's lock.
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
 * Puts the STGraphViewModel texts on the sensor toggle and the count titles and sends the toggle
 * clicks to it.
 */
public class ContentGraphBindingImpl extends ContentGraphBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These five views have ids but no expressions, so mapBindings puts each one in the given
        // slot: 6 is the segmented layout and 7 is the chart, through 10 for the last ping label.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.segmented_button_layout, 6);
        sViewsWithIds.put(R.id.chart_view, 7);
        sViewsWithIds.put(R.id.ping_val_label, 8);
        sViewsWithIds.put(R.id.alert_val_label, 9);
        sViewsWithIds.put(R.id.last_ping_label, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    public ContentGraphBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array length. Slot 0 is the root, slots 1 to 5 are tagged views with
        // expressions, and slots 6 to 10 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContentGraphBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields means model changes only show after setViewModel or invalidateAll.
        // Slot order: bindings[1] temperature, [2] humidity and [3] light buttons, [4] ping title
        // and [5] alert title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.github.mikephil.charting.charts.LineChart) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[1]
            );
        // Only views that carried binding tags are cleared; the id-only views were found by id and
        // keep their tags. setRootTag then links the root view to this binding.
        this.alertTitleLabel.setTag(null);
        this.humidityButton.setTag(null);
        this.lightButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pingTitleLabel.setTag(null);
        this.temperatureButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        // The field initializer leaves the flags at all ones, and invalidateAll sets them to 0x2.
        // That passes both the 0x3 text mask and the 0x2 listener mask, so the first pass does
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops a pending 0x1. That is harmless since
                // 0x2 alone still satisfies the 0x3 mask.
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
        // Only the viewModel id is accepted; other ids return false with no change. A non-null
        // object of another type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.sensor.graph.STGraphViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.sensor.graph.STGraphViewModel viewModel) {
        // No equality check: setting the same model again still marks the binding dirty and
        // rewrites all five texts.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a concurrent setViewModel leaves its
        // bit for the next pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.activity.sensor.graph.STGraphViewModel viewModel = mViewModel;
        java.lang.String viewModelTemperatureButtonText = null;
        java.lang.String viewModelHumidityButtonText = null;
        java.lang.String viewModelLightButtonText = null;
        java.lang.String viewModelPingText = null;
        java.lang.String viewModelAlertText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all five locals stay null and each button and title is given
                // null text.
                if (viewModel != null) {
                    viewModelTemperatureButtonText = viewModel.getTemperatureButtonText();
                    viewModelHumidityButtonText = viewModel.getHumidityButtonText();
                    viewModelLightButtonText = viewModel.getLightButtonText();
                    viewModelPingText = viewModel.getPingText();
                    viewModelAlertText = viewModel.getAlertText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureButton, viewModelTemperatureButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.humidityButton, viewModelHumidityButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lightButton, viewModelLightButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pingTitleLabel, viewModelPingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertTitleLabel, viewModelAlertText);
        }
        // Listeners are attached only on the full pass. They read mViewModel when clicked, so a
        // later model swap needs no re-attach.
        if ((dirtyFlags & 0x2L) != 0) {
            this.humidityButton.setOnClickListener(mCallback2);
            this.lightButton.setOnClickListener(mCallback3);
            this.temperatureButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The clicked view is unused. With no model set a click does nothing, and an unknown
        // sourceId falls through.
        switch(sourceId) {
            case 1: {
                com.fenvitix.single.ui.activity.sensor.graph.STGraphViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onTemperatureButtonClicked();
                }
                break;
            }
            case 2: {
                com.fenvitix.single.ui.activity.sensor.graph.STGraphViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onHumidityButtonClicked();
                }
                break;
            }
            case 3: {
                com.fenvitix.single.ui.activity.sensor.graph.STGraphViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLightButtonClicked();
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
