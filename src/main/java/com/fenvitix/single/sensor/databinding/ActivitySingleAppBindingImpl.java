/*
 * Binds an inflated layout to an STSingleAppViewModel. The only view it updates is appNameLabel,
 * whose text comes from getTitleText. The constructor collects 8 views, passes them to
 * ActivitySingleAppBinding and requests a full rebind. setViewModel marks the view model dirty.
 * executeBindings then reads the title, if a view model is set, and writes it to the label
 * whenever either dirty bit is pending.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public class ActivitySingleAppBindingImpl extends ActivitySingleAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bg_header, 2);
        sViewsWithIds.put(R.id.hudLayout, 3);
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.headerImageView, 5);
        sViewsWithIds.put(R.id.logoImageView, 6);
        sViewsWithIds.put(R.id.listView, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySingleAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots give indices 0 to 7, matching the highest mapped slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySingleAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, so reordering either
        // breaks the field assignments.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ListView) bindings[7]
                , (android.widget.ImageView) bindings[6]
        );
        // appNameLabel is the one view whose content this binding sets, and its tag is cleared
        // here.
        this.appNameLabel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass writes the label, even while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x2; the 0x3 mask in executeBindings treats it like
            // any change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted; any other id returns false.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.switcher.STSingleAppViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.switcher.STSingleAppViewModel ViewModel) {
        // The label updates on the next executeBindings, not here.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so concurrent setViewModel calls feed the
        // following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        com.fenvitix.single.ui.activity.switcher.STSingleAppViewModel ViewModel = mViewModel;
        // The 0x3 mask accepts either bit. Example: setViewModel(null) leaves flags at 0x1, and
        // 0x1 & 0x3 = 1, so the label is given a null title.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ViewModel != null) {
                viewModelTitleText = ViewModel.getTitleText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The label gets null when no view model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appNameLabel, viewModelTitleText);
        }
    }
    // dirty flag: 0x1 view model changed, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setViewModel and invalidateAll cause rebinds.
        return false;
    }

}
