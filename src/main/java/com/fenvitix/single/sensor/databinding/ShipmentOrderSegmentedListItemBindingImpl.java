/*
 * Binds one STShipmentOrderSegmentedItem to a row of two radio buttons: the first choice's text
 * and checked state go to ascRadioButton, the second's to dscRadioButton. setItem, or setVariable
 * with BR.item, stores the item, raises flag 0x1 and requests a rebind, while invalidateAll raises
 * flag 0x2. executeBindings copies and clears the flags under the lock, reads all four values from
 * the item, then applies them in one block.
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
 * Puts the two STShipmentOrderSegmentedItem choices on the radio buttons and checks the current one.
 */
public class ShipmentOrderSegmentedListItemBindingImpl extends ShipmentOrderSegmentedListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only radioGroup is found by id, at slot 3; the two buttons are found through binding
        // tags at slots 1 and 2.
        sViewsWithIds.put(R.id.radioGroup, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ShipmentOrderSegmentedListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root RelativeLayout, ascRadioButton, dscRadioButton, radioGroup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShipmentOrderSegmentedListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            );
        // Clears the lookup tags on the bound buttons and root; radioGroup had none because it was
        // found by id.
        this.ascRadioButton.setTag(null);
        this.dscRadioButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) forces a full refresh; it replaces rather than ORs, so a pending
                // 0x1 is dropped but still covered by the 0x3 mask.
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
        // Only BR.item is accepted; a value of another type under that id fails the cast with
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.fenvitix.single.data.model.shipment.order.STShipmentOrderSegmentedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvitix.single.data.model.shipment.order.STShipmentOrderSegmentedItem item) {
        // Field first, so the next pass reads the new item; BR.item observers are notified, then
        // the rebind is scheduled.
        this.mItem = item;
        synchronized(this) {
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
        // Copying and zeroing under the lock means a setItem arriving during the pass raises a
        // fresh flag and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.data.model.shipment.order.STShipmentOrderSegmentedItem item = mItem;
        java.lang.String itemFirst = null;
        boolean itemFirstChecked = false;
        java.lang.String itemSecond = null;
        boolean itemSecondChecked = false;

        // Mask 0x3 covers both flags; either a new item or a full invalidation refreshes all four
        // properties.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both texts null and both checked states false, so neither
                // button is checked.
                if (item != null) {
                    itemFirst = item.getFirst();
                    itemFirstChecked = item.isFirstChecked();
                    itemSecond = item.getSecond();
                    itemSecondChecked = item.isSecondChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: first "Asc" with isFirstChecked true and second "Desc" with isSecondChecked
            // false gives ascRadioButton the text "Asc" and checks it, and leaves dscRadioButton
            // showing "Desc" unchecked.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ascRadioButton, itemFirst);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ascRadioButton, itemFirstChecked);
            // Text is set before the checked state for each button, and the second button is
            // handled after the first.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dscRadioButton, itemSecond);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dscRadioButton, itemSecondChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
