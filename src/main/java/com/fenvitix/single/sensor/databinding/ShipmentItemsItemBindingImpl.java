/*
 * Binds one STShipmentLineItem to its row. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2 instead. When the library later runs
 * executeBindings, it takes and clears the flags. If either bit is set, it reads five text getters
 * from the item and writes the results to the five labels, so a null item leaves every label with
 * null text.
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
 * Shows the texts of one STShipmentLineItem.
 */
public class ShipmentItemsItemBindingImpl extends ShipmentItemsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon and content layout are found by id. Slots 1 to 5 come from binding tags on
        // the five bound labels, and slot 0 is the root, giving the array size 8.
        sViewsWithIds.put(R.id.iconLabel, 6);
        sViewsWithIds.put(R.id.contentLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ShipmentItemsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShipmentItemsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: 7 content layout, 2 description, 4
        // dimension, 6 icon, 3 quantity, 1 title, 5 volume.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the binding tags that mapBindings used to find these views.
        this.descLabel.setTag(null);
        this.dimenLabel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qtyLabel.setTag(null);
        this.titleLabel.setTag(null);
        this.volumeLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, and the 0x3 mask in executeBindings covers both this
                // bit and the item bit.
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
        // BR.item is the one id handled; any other id returns false and leaves the item unchanged.
        if (BR.item == variableId) {
            // The cast throws ClassCastException for a value that is not an STShipmentLineItem,
            // while null passes and clears the labels on the next pass.
            setItem((com.fenvitix.single.data.model.shipment.info.STShipmentLineItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvitix.single.data.model.shipment.info.STShipmentLineItem item) {
        this.mItem = item;
        synchronized(this) {
            // OR keeps a pending refresh bit: invalidateAll (0x2) followed by setItem leaves the
            // flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        // Reads the field once, so every label in this pass comes from the same item.
        com.fenvitix.single.data.model.shipment.info.STShipmentLineItem item = mItem;
        java.lang.String itemItemTitleText = null;
        java.lang.String itemProdDescText = null;
        java.lang.String itemUpdatedQty = null;
        java.lang.String itemDimensionText = null;
        java.lang.String itemV = null;

        // After setItem the flags are 0x1, and 0x1 & 0x3 = 1, so the getters run; flags of 0 would
        // skip both blocks and leave the labels as they are.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemItemTitleText = item.getItemTitleText();
                    itemProdDescText = item.getProdDescText();
                    itemUpdatedQty = item.getUpdatedQty();
                    itemDimensionText = item.getDimensionText();
                    itemV = item.getV();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, itemItemTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descLabel, itemProdDescText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyLabel, itemUpdatedQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dimenLabel, itemDimensionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeLabel, itemV);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
