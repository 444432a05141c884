/*
 * Fills dailyPingLabel and noPingLabel from getDailyPingText and getNoPingText of the current
 * STPingStatViewModel. setViewModel or invalidateAll sets a dirty bit and schedules a rebind.
 * executeBindings then takes and clears the bits, reads both strings when either bit is set, and
 * writes them through TextViewBindingAdapter.setText. A null model yields null for both labels,
 * and the list view and progress layout are only mapped, never written.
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
 * Puts the daily ping and no-ping texts of STPingStatViewModel on the ping list header and its
 * placeholder.
 */
public class ContentPingStatBindingImpl extends ContentPingStatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list and the progress layout are found by id; the two labels in slots 1 and 2
        // are found by their binding tags, because they carry expressions.
        sViewsWithIds.put(R.id.ping_stats_listview, 3);
        sViewsWithIds.put(R.id.progress_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ContentPingStatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentPingStatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ListView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clears the binding tags on the labels and the root now that mapping no longer needs
        // them.
        this.dailyPingLabel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noPingLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L makes both labels refresh even if the model has not changed.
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
            setViewModel((com.fenvitix.single.ui.activity.ping.STPingStatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.ping.STPingStatViewModel viewModel) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.activity.ping.STPingStatViewModel viewModel = mViewModel;
        // The null defaults mean a missing model clears both labels on the next pass.
        java.lang.String viewModelDailyPingText = null;
        java.lang.String viewModelNoPingText = null;

        // Mask 0x3L covers both bits: flags of 0x1 after setViewModel or 0x2 after invalidateAll
        // both give a nonzero result and cause the texts to be read again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelDailyPingText = viewModel.getDailyPingText();
                    viewModelNoPingText = viewModel.getNoPingText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter leaves a view alone when the new text matches the current one, so
            // repeated rebinds with the same strings make no setText call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dailyPingLabel, viewModelDailyPingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noPingLabel, viewModelNoPingText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
