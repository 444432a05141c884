/*
 * Connects content_fragment_consignee_sensor to the binding and routes clicks on the scan/stop
 * button to onScanButtonClicked of the current STCsnSensorViewModel. The constructor maps the
 * views, creates one click relay with source id 1, and requests a first pass, which attaches that
 * relay to the button. The click handler reads mViewModel at click time, so a newly set model
 * takes effect at once without re-attaching the listener. The labels and the list are only exposed
 * here; no text or data is bound to them.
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
 * Sends the scan button's clicks to STCsnSensorViewModel; the fragment sets the counts and the
 * button text.
 */
public class ContentFragmentConsigneeSensorBindingImpl extends ContentFragmentConsigneeSensorBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 is the button carrying the click expression, so the plain
        // ids start at 2 and mapBindings sizes the array at 5.
        sViewsWithIds.put(R.id.num_sensor_label, 2);
        sViewsWithIds.put(R.id.found_label, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ContentFragmentConsigneeSensorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentFragmentConsigneeSensorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The button loses its binding tag after mapping like the root, and setRootTag then
        // records this binding on the root.
        this.scanStopButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is created, so the first pass, with flags 0x2, attaches a non-null
        // listener to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            // Only BR.viewModel is handled; any other id returns false, and a value of the wrong
            // type for it fails the cast.
            setViewModel((com.fenvitix.single.ui.fragment.scan.STCsnSensorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.fragment.scan.STCsnSensorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The new model is used by the next click even before this rebind runs, because the click
        // handler reads the field directly.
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
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.fragment.scan.STCsnSensorViewModel viewModel = mViewModel;
        // Only the 0x2 bit from invalidateAll attaches the listener. Example: setViewModel alone
        // leaves the flags at 0x1, and 0x1 & 0x2 is 0, so the button is left as is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.scanStopButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the id given to mCallback1 in the constructor; no other id is handled.
        switch(sourceId) {
            case 1: {
                com.fenvitix.single.ui.fragment.scan.STCsnSensorViewModel viewModel = mViewModel;
                // With no model set, the click is dropped without any call.
                if (viewModel != null) {
                    viewModel.onScanButtonClicked();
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
