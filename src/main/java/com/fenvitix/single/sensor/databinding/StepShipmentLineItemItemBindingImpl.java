/*
 * Finds the row's views and keeps the binding bookkeeping, but binds no data. Every view except
 * the root is located by id through sViewsWithIds. setVariable accepts no variable and
 * executeBindings only clears the dirty bits, so any text in the row is whatever other code writes
 * into the views.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Maps the line item row; the step list adapter sets its texts.
 */
public class StepShipmentLineItemItemBindingImpl extends StepShipmentLineItemItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 5 in the order the constructor casts them; slot 0 is the root.
        sViewsWithIds.put(R.id.lineItemLayout, 1);
        sViewsWithIds.put(R.id.skuNbrLabel, 2);
        sViewsWithIds.put(R.id.descLabel, 3);
        sViewsWithIds.put(R.id.qtyLabel, 4);
        sViewsWithIds.put(R.id.qtyUomLabel, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StepShipmentLineItemItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StepShipmentLineItemItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root's tag is cleared; the other views were located by id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means a full refresh, which here has nothing to write.
                mDirtyFlags = 0x1L;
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
        // The row has no variables, so every id is rejected and the object is ignored.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
