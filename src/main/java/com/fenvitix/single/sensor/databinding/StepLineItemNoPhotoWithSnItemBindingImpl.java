/*
 * Binds one shipment line item onto a row of seven text labels, built on the Android data binding
 * base class. The constructor maps the inflated view tree into a 12-slot array, passes the views
 * to the superclass, clears their tags and marks everything dirty. setItem and setVariable store
 * the item, set dirty bit 0x1 and request a rebind. Later, executeBindings snapshots and clears
 * mDirtyFlags under the lock, reads the item's getters and writes the strings into the labels. Bit
 * 0x2 marks a full invalidation, and either bit triggers the same complete text refresh.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public class StepLineItemNoPhotoWithSnItemBindingImpl extends StepLineItemNoPhotoWithSnItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views with no binding expression are listed here, each paired with its slot in the
        // bindings array. Slots 8 to 11 are the layout containers, and slots 0 to 7 hold the root
        // and the bound labels.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lineItemLayout, 8);
        sViewsWithIds.put(R.id.innerOuterQtyLayout, 9);
        sViewsWithIds.put(R.id.qtyLayout, 10);
        sViewsWithIds.put(R.id.outerQtyLayout, 11);
    }

    public StepLineItemNoPhotoWithSnItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the total slot count: the root, seven labels and the four containers registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StepLineItemNoPhotoWithSnItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Once mapBindings has placed each view in its slot, clearing the tag frees that view's
        // tag for other use.
        this.descLabel.setTag(null);
        this.innerQtyLabel.setTag(null);
        this.outerQtyLabel.setTag(null);
        this.outerQtyTitleLabel.setTag(null);
        this.qtyTitleLabel.setTag(null);
        this.serialLabel.setTag(null);
        this.skuNbrLabel.setTag(null);
        this.wvLayout.setTag(null);
        // Links the root view to this binding so that a later lookup on the same view finds it.
        setRootTag(root);
        // Makes the first executeBindings write every label even if setItem is never called; with
        // no item, each label gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, which loses nothing because
                // both bits lead to the same full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is queued but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for item. Any other id returns false, telling the caller the
        // variable is not part of this layout; a value of the wrong type fails at the cast.
        if (3 == variableId) {
            setItem((com.fenvitix.single.data.model.shipment.info.STShipmentLineItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvitix.single.data.model.shipment.info.STShipmentLineItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 invalidation intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock. A setItem arriving mid-bind
            // therefore sets a fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemInnerQtyTitleText = null;
        java.lang.String itemItemTitleText = null;
        java.lang.String itemOuterQtyTitleText = null;
        java.lang.String itemProdDescText = null;
        java.lang.String itemOuterQtyText = null;
        java.lang.String itemSerialText = null;
        java.lang.String itemUpdatedQty = null;
        com.fenvitix.single.data.model.shipment.info.STShipmentLineItem item = mItem;

        // Mask 0x3 covers both bits, so 0x2 after construction and 0x1 after setItem each produce
        // a full pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every string stays null, so every label is cleared rather than
                // keeping stale text.
                if (item != null) {
                    // read item.innerQtyTitleText
                    itemInnerQtyTitleText = item.getInnerQtyTitleText();
                    // read item.itemTitleText
                    itemItemTitleText = item.getItemTitleText();
                    // read item.outerQtyTitleText
                    itemOuterQtyTitleText = item.getOuterQtyTitleText();
                    // read item.prodDescText
                    itemProdDescText = item.getProdDescText();
                    // read item.serialText
                    itemSerialText = item.getSerialText();
                    // read item.updatedQty
                    itemUpdatedQty = item.getUpdatedQty();
                    // read item.outerQtyText
                    itemOuterQtyText = item.getOuterQtyText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descLabel, itemProdDescText);
            // The mapping does not follow the label names: innerQtyLabel shows updatedQty,
            // qtyTitleLabel shows innerQtyTitleText and skuNbrLabel shows itemTitleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.innerQtyLabel, itemUpdatedQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outerQtyLabel, itemOuterQtyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outerQtyTitleLabel, itemOuterQtyTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyTitleLabel, itemInnerQtyTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialLabel, itemSerialText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuNbrLabel, itemItemTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
