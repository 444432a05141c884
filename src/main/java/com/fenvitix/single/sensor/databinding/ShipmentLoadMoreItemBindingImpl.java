/*
 * Binds a "load more" row to an STLoadMoreItem. setItem stores the item, sets flag 0x1 and
 * requests a rebind. executeBindings then copies loadText() into the label and
 * progressVisibility() into the progress bar. There are no included layouts and no id-only views,
 * so mapBindings fills just three slots: the root at 0, the progress bar at 1 and the label at 2.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShipmentLoadMoreItemBindingImpl extends ShipmentLoadMoreItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShipmentLoadMoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShipmentLoadMoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false and only setItem
        // or invalidateAll can trigger a pass.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.loadingLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and meets the 0x3 mask, so the first pass writes
                // both views even with no item set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the item, is accepted. Any other id returns false and changes
        // nothing.
        if (3 == variableId) {
            setItem((com.fenvitix.single.data.model.shipment.STLoadMoreItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is allowed. The next pass then sets the label text to null and the progress bar
     * visibility to 0, which is View.VISIBLE.
     */
    public void setItem(@Nullable com.fenvitix.single.data.model.shipment.STLoadMoreItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setItem call that runs during the
        // pass triggers a later pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.data.model.shipment.STLoadMoreItem item = mItem;
        int itemProgressVisibility = 0;
        java.lang.String itemLoadText = null;

        // Mask 0x3 covers both an item change (0x1) and a full invalidation (0x2); either one
        // rereads both values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.loadText()
                    itemLoadText = item.loadText();
                    // read item.progressVisibility()
                    itemProgressVisibility = item.progressVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingLabel, itemLoadText);
            this.progressBar.setVisibility(itemProgressVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
