/*
 * Binds one notify-via option to a two-view row: its title text and a check icon whose background
 * comes from the item. All three views are found by tag, and the root is kept privately because
 * the superclass has no field for it. setItem or setVariable(3) stores the option, marks bit 0x1
 * and requests a rebind. executeBindings clears the flags under the lock and, if bit 0x1 or 0x2
 * was set, applies the option's drawable and title; a null option applies null to both.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StepNotifyViaItemBindingImpl extends StepNotifyViaItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view this layout uses carries a binding tag, so none needs an id lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public StepNotifyViaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the check icon at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StepNotifyViaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.checkIcon.setTag(null);
        // Slot 0 is the root RelativeLayout. It is kept here so its tag can be cleared, since the
        // superclass has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full refresh through the 0x3 mask, even though no item has been
                // set.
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
        // Any id other than 3 leaves the binding unchanged and returns false.
        if (3 == variableId) {
            setItem((com.fenvitix.single.data.model.v4.notify.item.STNotifyViaOptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvitix.single.data.model.v4.notify.item.STNotifyViaOptionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in the item bit, so a pending full refresh survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot under the lock pairs with the locked writes in setItem and
        // invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.data.model.v4.notify.item.STNotifyViaOptionItem item = mItem;
        java.lang.String itemTitleText = null;
        android.graphics.drawable.Drawable itemSelectedIconDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null option, both the title and the drawable stay null.
                if (item != null) {
                    // read item.titleText
                    itemTitleText = item.getTitleText();
                    // read item.selectedIconDrawable
                    itemSelectedIconDrawable = item.getSelectedIconDrawable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is applied as the check icon's background, not as its text or a
            // compound drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.checkIcon, itemSelectedIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, itemTitleText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
