/*
 * Maps the account setup root layout and list view, and stores the view model given to
 * setViewModel, but no view reads from it. setViewModel and invalidateAll still set dirty bits 0x1
 * and 0x2 and schedule a rebind. executeBindings only clears those bits, so a rebind leaves the
 * views as they are. Callers reach the list view only through the base field.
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
 * Holds the account setup list; the view model is kept for the including layout and binds no view
 * here.
 */
public class ContentAccountSetupBindingImpl extends ContentAccountSetupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list view is found by id and put in slot 1; slot 0 holds the root, so there are two
        // slots.
        sViewsWithIds.put(R.id.list_view, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ContentAccountSetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContentAccountSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root is the only tagged view, and its tag is cleared after lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one pass, which does nothing beyond clearing the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit keeps hasPendingBindings true until the next pass runs.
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
        // Only viewModel is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.account.STAccountSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.account.STAccountSetupViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to clear it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable viewModel property that it changed, even though no view
        // here reads it.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is all the pass does to the views.
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.activity.account.STAccountSetupViewModel viewModel = mViewModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
