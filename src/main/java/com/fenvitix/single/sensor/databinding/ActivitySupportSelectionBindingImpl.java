/*
 * Binds an STSupportSelectionViewModel to a four-view picker layout. The title label gets the view
 * model's title text, and close button clicks go to its onCloseButtonClicked. Construction finds
 * the views, builds one listener numbered 1 and calls invalidateAll. setViewModel sets bit 0x1 of
 * mDirtyFlags, invalidateAll sets bit 0x2, and each asks for a rebind. executeBindings takes and
 * clears the bits, rewrites the title when either bit is set and attaches the listener only on a
 * full pass. The option list view is only held as a field; nothing in this class fills it.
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
 * Puts the STSupportSelectionViewModel title on the support picker and sends the close click to
 * it.
 */
public class ActivitySupportSelectionBindingImpl extends ActivitySupportSelectionBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list view is found by id, in slot 3. The root, close button and title are
        // tagged slots 0, 1 and 2.
        sViewsWithIds.put(R.id.option_list_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ActivitySupportSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four places, one for each slot from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySupportSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ListView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags used to find these views once the binding holds them.
        this.closeButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        // Bit 0x2 makes the first pass attach the close listener and write the title, which is
        // null if no view model is set yet.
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
        // Any other id returns false and leaves the binding unchanged; a wrong type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvitix.single.ui.v4.activity.support.selection.STSupportSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.support.selection.STSupportSelectionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Snapshot and clear under the lock, so bits set during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.v4.activity.support.selection.STSupportSelectionViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleText = null;

        // For example, setViewModel alone gives bits 0x1. The title is rewritten, but the listener
        // needs 0x2, so it is not attached again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // A null view model leaves the title null, so the label is given null text.
                    viewModelTitleText = viewModel.getTitleText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.fenvitix.single.ui.v4.activity.support.selection.STSupportSelectionViewModel viewModel = mViewModel;
                // Read at click time; with no view model set the click does nothing.
                if (viewModel != null) {
                    viewModel.onCloseButtonClicked();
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
