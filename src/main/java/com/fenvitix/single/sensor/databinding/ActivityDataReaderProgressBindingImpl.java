/*
 * Copies four values from an STDataReaderProgressViewModel into the progress screen: title,
 * description, snLabel text and snLabel visibility. Nothing is observed, so the screen changes
 * only when setViewModel (bit 0x1) or invalidateAll (bit 0x2) asks for a rebind. executeBindings
 * then takes and clears both bits, and either bit reads and writes all four values together.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.BR;
import com.fenvitix.single.sensor.R;

/**
 * Binds the STDataReaderProgressViewModel title, description and serial number.
 */
public class ActivityDataReaderProgressBindingImpl extends ActivityDataReaderProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings finds every view by binding tag: 0 the root, 1 title, 2 description, 3
     * snLabel.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDataReaderProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDataReaderProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // All four views were found by tag, so all four have their tags cleared.
        this.descriptionLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.snLabel.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test, so the first bind writes all four values.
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
            setViewModel((com.fenvitix.single.ui.activity.sensor.progress.STDataReaderProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.sensor.progress.STDataReaderProgressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Any new view model, null included, rewrites every view on the next bind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.activity.sensor.progress.STDataReaderProgressViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelDescriptionText = null;
        java.lang.String viewModelSnText = null;
        // 0 is View.VISIBLE, so with no view model snLabel stays visible with null text.
        int viewModelSnVisibility = 0;

        // For example setViewModel gives flags 0x1 and invalidateAll gives 0x2; either passes 0x3,
        // and the same four getters run.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelTitleText = viewModel.getTitleText();
                    viewModelDescriptionText = viewModel.getDescriptionText();
                    viewModelSnText = viewModel.getSnText();
                    viewModelSnVisibility = viewModel.getSnVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLabel, viewModelDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.snLabel, viewModelSnText);
            // The int from the view model goes straight to setVisibility, so it must be one of
            // View's visibility constants.
            this.snLabel.setVisibility(viewModelSnVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
