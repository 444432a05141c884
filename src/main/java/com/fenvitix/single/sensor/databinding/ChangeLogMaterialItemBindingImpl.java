/*
 * Binds an STMaterialInfo to three private text views on each binding pass. setItem stores the
 * item, raises dirty bit 0 and schedules a rebind, and invalidateAll raises bit 1. executeBindings
 * reads and clears both bits under a lock on the binding and rewrites all three views when either
 * bit was set.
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
 * Shows the SKU, name and note of a material row; the adapter sets the quantity, background and click.
 */
public class ChangeLogMaterialItemBindingImpl extends ChangeLogMaterialItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_layout, 4);
        // Slots 4 and 5 hold the id-mapped container and quantity label. Slots 0 to 3 hold the
        // root and the three text views, making up the six slots passed to mapBindings.
        sViewsWithIds.put(R.id.qty_label, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ChangeLogMaterialItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChangeLogMaterialItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, container first and then quantity label.
        // Swapping the slot indices would fail the cast at runtime.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 1 feeds the SKU view, slot 2 the name and slot 3 the description, matching the
        // order in which executeBindings writes them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags rather than ORing them, so the constructor's call replaces the
                // initial all-ones value with bit 1.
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
        if (BR.item == variableId) {
            // An object that is not an STMaterialInfo fails the cast for BR.item; any other id
            // returns false.
            setItem((com.fenvitix.single.data.model.v4.stager.STMaterialInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvitix.single.data.model.v4.stager.STMaterialInfo item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The views change on the scheduled pass, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock, so a setItem arriving during binding
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.data.model.v4.stager.STMaterialInfo item = mItem;
        java.lang.String itemSkuNbrText = null;
        java.lang.String itemName = null;
        java.lang.String itemDescriptionText = null;

        // Example: a fresh binding has flags 0x2, and setItem adds 0x1 to make 0x3. Either bit
        // passes the mask, and with a null item all three views get null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemSkuNbrText = item.getSkuNbrText();
                    itemName = item.getName();
                    itemDescriptionText = item.getDescriptionText();
                }
        }
        // The quantity label is not written in this pass, so rebinding never overwrites a value
        // set on it from outside.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSkuNbrText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDescriptionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
