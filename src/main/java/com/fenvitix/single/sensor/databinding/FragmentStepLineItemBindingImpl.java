/*
 * Binds fragment_step_line_item so that the subtitle and the outer-quantity title show strings
 * read from an STStepSharedViewModel. The constructor maps the inflated tree into an 11-slot
 * array, hands the views to the parent in order, clears binding tags and calls invalidateAll.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and, when either bit is set, reads both strings
 * and writes them to the labels. The other views are exposed but not written here.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public class FragmentStepLineItemBindingImpl extends FragmentStepLineItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_view, 3);
        sViewsWithIds.put(R.id.lineView, 4);
        sViewsWithIds.put(R.id.bottomLayout, 5);
        sViewsWithIds.put(R.id.bottomTotalInnerQtyLayout, 6);
        sViewsWithIds.put(R.id.totalInnerQtyTitleLabel, 7);
        sViewsWithIds.put(R.id.totalInnerQtyValLabel, 8);
        sViewsWithIds.put(R.id.bottomTotalOuterQtyLayout, 9);
        sViewsWithIds.put(R.id.totalOuterQtyValLabel, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentStepLineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, one more than the highest slot index of 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentStepLineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.ListView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // The root FrameLayout is kept privately because the parent class has no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags on the root and on both bound labels removes the markers that
        // mapBindings used to find them.
        this.mboundView0.setTag(null);
        this.subtitleLabel.setTag(null);
        this.totalOuterQtyTitleLabel.setTag(null);
        setRootTag(root);
        // Ensures executeBindings runs at least once; with no view model set yet, that pass writes
        // null text to both labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. Bit 0x2 alone is enough because
                // executeBindings tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setViewModel or invalidateAll, means a pass has not yet consumed
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only variable id this binding accepts. Any other id changes nothing and
        // returns false, telling the caller the variable does not belong here.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. It is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a setViewModel call that arrives
            // during this pass sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalOuterQTyTitleText = null;
        java.lang.String viewModelLineItemsHintText = null;
        com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both strings stay null, so the two labels are cleared.
                if (viewModel != null) {
                    // read viewModel.totalOuterQTyTitleText()
                    viewModelTotalOuterQTyTitleText = viewModel.totalOuterQTyTitleText();
                    // read viewModel.getLineItemsHintText()
                    viewModelLineItemsHintText = viewModel.getLineItemsHintText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on the same mask as the read block, so the views are written only when values
            // were just read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, viewModelLineItemsHintText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalOuterQtyTitleLabel, viewModelTotalOuterQTyTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
