/*
 * Fills the image and three text views of the assigned card from an STDashAssigned. setViewModel
 * and invalidateAll each set a bit in mDirtyFlags and schedule a rebind. Later, executeBindings
 * takes and clears those bits under the object lock and pushes the model's image, title, subtitle
 * and total text to the views. The model is read, not observed, so changes made inside it appear
 * only after setViewModel or invalidateAll is called again.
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
 * Shows the icon, title, subtitle and total of the assigned shipments card.
 */
public class DashAssignedItemBindingImpl extends DashAssignedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // container_layout has no bound value and is found by its id, so it takes slot 5 of the
        // bindings array, after the tagged views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DashAssignedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 6 views, matching the highest slot
        // 5 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DashAssignedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate the view, leaving
        // the tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so that the binding for an already bound view can
        // be found again from that view.
        setRootTag(root);
        // Schedules the first pass, so the views are filled, or cleared when no model is set, even
        // if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: bit 0x2 alone passes the 0x3 test in
                // executeBindings, so a pending 0x1 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so this object's own flags are the whole answer.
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
            setViewModel((com.fenvitix.single.data.model.v4.dashboard.STDashAssigned) variable);
        }
        else {
            // Any id other than BR.viewModel is ignored and reported as false, letting callers
            // offer variables this layout does not declare.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.data.model.v4.dashboard.STDashAssigned viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The OR keeps any pending 0x2, and several model changes before the next pass
            // collapse into one rebind.
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners registered on this binding learn that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setViewModel call made
            // during binding marks the flags again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.data.model.v4.dashboard.STDashAssigned viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelImageDrawable = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelTotalText = null;

        // For example, after setViewModel only 0x1 is set, and 0x1 & 0x3 = 1, so the model is
        // read; with flags at 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the four locals stay null, and the next block clears the image
                // and all three texts.
                if (viewModel != null) {
                    viewModelImageDrawable = viewModel.getImageDrawable();
                    viewModelTitle = viewModel.getTitle();
                    viewModelSubtitle = viewModel.getSubtitle();
                    viewModelTotalText = viewModel.getTotalText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelImageDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTotalText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
