/*
 * Binds one row of the shipment filter list to an STShipmentFilterItem. setItem stores the item,
 * sets flag 0x1 and requests a rebind. executeBindings then copies the filter label text into
 * titleLabel and the check icon visibility into checkIcon. There are no included layouts and no
 * id-only views, so mapBindings fills three slots: the root at 0, the title at 1 and the check
 * icon at 2.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShipmentOrderFilterListItemBindingImpl extends ShipmentOrderFilterListItemBinding {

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
    private final android.widget.RelativeLayout mboundView0;

    public ShipmentOrderFilterListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShipmentOrderFilterListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange always returns false and changes made inside the
        // item are shown only after setItem or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.checkIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It meets the 0x3 mask, so the first pass
                // writes both views even before any item is set.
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
        // Only variable id 3, the item, is accepted. Other ids return false and leave the binding
        // unchanged.
        if (3 == variableId) {
            setItem((com.fenvitix.single.data.model.shipment.order.STShipmentFilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is allowed. The next pass then clears the title text and sets the icon
     * visibility to 0, which is View.VISIBLE.
     */
    public void setItem(@Nullable com.fenvitix.single.data.model.shipment.order.STShipmentFilterItem Item) {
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
        // The flags are read and cleared atomically, so a setItem call that runs mid-pass leaves
        // its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.data.model.shipment.order.STShipmentFilterItem item = mItem;
        int itemCheckIconVisibility = 0;
        java.lang.String itemFilterByLabelText = null;

        // Either bit in 0x3, an item change or a full invalidation, rereads both getters. With a
        // null item, both values fall back to the defaults above.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.filterByLabelText
                    itemFilterByLabelText = item.getFilterByLabelText();
                    // read item.checkIconVisibility
                    itemCheckIconVisibility = item.getCheckIconVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.checkIcon.setVisibility(itemCheckIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, itemFilterByLabelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
