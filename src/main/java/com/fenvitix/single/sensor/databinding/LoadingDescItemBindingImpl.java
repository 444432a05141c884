/*
 * Binds a change log description item to the row's text view. setItem stores the item, sets dirty
 * flag 0x1 and schedules a rebind; invalidateAll sets flag 0x2 instead. executeBindings copies and
 * clears the flags under the lock, and when either bit is set it reads the item's description and
 * writes it to the text view. A null item leads to null text. Flag updates always happen inside
 * synchronized(this), while mItem itself is assigned outside the lock.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.BR;

/**
 * Shows a description text of the change log.
 */
public class LoadingDescItemBindingImpl extends LoadingDescItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Stays null because there are no included layouts.
        sIncludes = null;
        // Also null: no view is looked up by id, so both views are found by their binding tags,
        // filling slots 0 and 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The text view that receives the item's description.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public LoadingDescItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 holds the root in slot 0 and the text view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoadingDescItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tag from the root once it has been read.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The text view's tag is cleared the same way after mapping.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; replacing the field with this value also drops a
                // pending 0x1, which does no harm because the 0x3 test in executeBindings covers
                // both bits.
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
        // Only BR.item is accepted; the value is cast, so an object of another type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.fenvitix.single.data.model.v4.stager.item.STChangeLogDescItem) variable);
        }
        else {
            // Any other id is refused, and false tells the caller nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvitix.single.data.model.v4.stager.item.STChangeLogDescItem item) {
        // The field is written before the flag, so the pass that reads mItem sees the new value.
        this.mItem = item;
        synchronized(this) {
            // OR adds the item bit without clearing a pending full rebind; for example 0x2 becomes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Sends a property-change event for BR.item to observers of this binding.
        notifyPropertyChanged(BR.item);
        // Schedules a pass instead of binding at once, so several setItem calls before that pass
        // lead to a single update.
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
        // Takes a local copy so the whole pass uses one item even if setItem runs meanwhile.
        com.fenvitix.single.data.model.v4.stager.item.STChangeLogDescItem item = mItem;
        java.lang.String itemDesc = null;

        // 0x3 covers both the item flag and the full-rebind flag. After a setItem alone the flags
        // are 0x1, and 0x1 & 0x3 = 0x1, so the text is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                // If the item is null, getDesc is skipped and itemDesc stays null.
                if (item != null) {
                    itemDesc = item.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The library adapter is used for setText rather than calling the view directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
