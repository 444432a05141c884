/*
 * Concrete binding for the broadcast screen. setViewModel stores the model, sets dirty bit 0x1 and
 * asks for a rebind. executeBindings writes five model strings into the title, ping, status and
 * no-sensor labels, attaches the five click listeners only on a full refresh (bit 0x2), and
 * finally runs the included content binding. Each listener carries a source id that
 * _internalCallbackOnClick switches on to call the matching model handler. Invalidation, pending
 * checks and the lifecycle owner are passed on to the included binding so the two refresh
 * together.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.BR;
import com.fenvitix.single.sensor.R;

/**
 * Binds the STBroadcastViewModel labels and sends the title and toolbar button clicks to it.
 */
public class FragmentBroadcastBindingImpl extends FragmentBroadcastBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 16 slots in all; the include entry says that view 0, the root, holds
        // content_fragment_broadcast and that its binding goes to slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"content_fragment_broadcast"},
            new int[] {11},
            new int[] {R.layout.content_fragment_broadcast});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions take slots 12 to 15, while slots 1 to 10 are found by
        // binding tag.
        sViewsWithIds.put(R.id.bg_header, 12);
        sViewsWithIds.put(R.id.num_sensor_label, 13);
        sViewsWithIds.put(R.id.found_label, 14);
        sViewsWithIds.put(R.id.last_ping_val_label, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;

    public FragmentBroadcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBroadcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order; for example, alertButton is slot 3,
        // titleLabel is slot 1 and trackingButton is slot 5.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.fenvitix.single.sensor.databinding.ContentFragmentBroadcastBinding) bindings[11]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[5]
            );
        this.alertButton.setTag(null);
        // Links the included binding to this one, so a rebind it requests runs through this
        // binding.
        setContainedBinding(this.includedLayout);
        this.infoButton.setTag(null);
        this.lastPingLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noSensorLabel.setTag(null);
        this.noSensorLayout.setTag(null);
        this.queueButton.setTag(null);
        this.statusLabel.setTag(null);
        this.statusValLabel.setTag(null);
        this.titleLabel.setTag(null);
        this.trackingButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated too, so a full refresh also rewrites the content
        // block.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvitix.single.ui.fragment.broadcast.STBroadcastViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.fragment.broadcast.STBroadcastViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2, so a model set right after construction still gets its
            // listeners attached in the same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes with the same lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.fragment.broadcast.STBroadcastViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelLastPingText = null;
        java.lang.String viewModelStatusText = null;
        java.lang.String viewModelStatusValText = null;
        java.lang.String viewModelNoSensorText = null;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the five
        // strings are read. With a null model they stay null and the labels are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelTitleText = viewModel.getTitleText();
                    viewModelLastPingText = viewModel.getLastPingText();
                    viewModelStatusText = viewModel.getStatusText();
                    viewModelStatusValText = viewModel.getStatusValText();
                    viewModelNoSensorText = viewModel.getNoSensorText();
                }
        }
        // Only a full refresh sets 0x2, so a later setViewModel (0x1) skips this block. The
        // listeners still reach the new model, because each one reads mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleLabel.setOnClickListener(mCallback1);
            this.infoButton.setOnClickListener(mCallback2);
            this.alertButton.setOnClickListener(mCallback3);
            this.queueButton.setOnClickListener(mCallback4);
            this.trackingButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastPingLabel, viewModelLastPingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, viewModelStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusValLabel, viewModelStatusValText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noSensorLabel, viewModelNoSensorText);
        }
        // Runs after this binding's own writes, so the included content refreshes in the same
        // pass.
        executeBindingsOn(includedLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null model drops the click, and an id outside 1 to 5 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                com.fenvitix.single.ui.fragment.broadcast.STBroadcastViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onTitleTextClicked();
                }
                break;
            }
            case 2: {
                com.fenvitix.single.ui.fragment.broadcast.STBroadcastViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onInfoButtonClicked();
                }
                break;
            }
            case 3: {
                com.fenvitix.single.ui.fragment.broadcast.STBroadcastViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onAlertButtonClicked();
                }
                break;
            }
            case 4: {
                com.fenvitix.single.ui.fragment.broadcast.STBroadcastViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onQueueButtonClicked();
                }
                break;
            }
            case 5: {
                com.fenvitix.single.ui.fragment.broadcast.STBroadcastViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onTrackingButtonClicked();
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
