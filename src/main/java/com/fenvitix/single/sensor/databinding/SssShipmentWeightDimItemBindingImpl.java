/*
 * Binds a WeightAndDimensionItem to an item layout that has a weight block and a dimension block,
 * each with a title label, a value field and a unit label. The constructor maps the inflated views
 * into an index array, hands them to the parent class, clears their binding tags and calls
 * invalidateAll, which queues the first pass. setItem and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of those bits, clears them and, if
 * any bit is set, copies the six item strings into the views.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class SssShipmentWeightDimItemBindingImpl extends SssShipmentWeightDimItemBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound expression are found by id and placed at the fixed
        // slots 7 to 10 of the bindings array. Slots 1 to 6 hold the bound views and slot 0 the
        // root RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wvLayout, 7);
        sViewsWithIds.put(R.id.weightLayout, 8);
        sViewsWithIds.put(R.id.dimensionLayout, 9);
        sViewsWithIds.put(R.id.instructionLabel, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SssShipmentWeightDimItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the bindings array for slots 0 through 10, which is one slot per view
        // cast below plus the root. Adding a view to the layout means changing this count and the
        // indices together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SssShipmentWeightDimItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent stores these views in its public fields in argument order, so each cast index
        // must match the slot that view was mapped to. The 0 is the number of observed local
        // fields, which fits onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the markers used to find the bound views during mapping, so the tags are free
        // again once the views are held in fields.
        this.dimenTitleLabel.setTag(null);
        this.dimenUomLabel.setTag(null);
        this.dimenValueField.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.weightTitleLabel.setTag(null);
        this.weightUomLabel.setTag(null);
        this.weightValueField.setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Schedules the first pass, so the views show the item's values, or blanks when there is
        // none, instead of layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so a pending 0x1 bit is dropped. Nothing is lost,
                // because executeBindings treats 0x1 and 0x2 alike under the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so this reports true until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id returns false and changes nothing, and a
        // value of another type fails the cast with a ClassCastException.
        if (3 == variableId) {
            setItem((com.fenvitix.single.data.model.sss.shipment.WeightAndDimensionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvitix.single.data.model.sss.shipment.WeightAndDimensionItem Item) {
        // Only the flag update is locked. The pass reads mItem when it runs, so if several items
        // are set before it runs, the last one is shown.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding are told first; requestRebind then schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so nothing marks this binding
        // dirty through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock. A setItem that arrives after this point
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDimensionTitle = null;
        java.lang.String itemDimensionValue = null;
        java.lang.String itemDimensionUom = null;
        java.lang.String itemWeightUom = null;
        java.lang.String itemWeightTitle = null;
        java.lang.String itemWeightValue = null;
        com.fenvitix.single.data.model.sss.shipment.WeightAndDimensionItem item = mItem;

        // Example: after setItem on a clean binding the flags are 0x1, and 0x1 & 0x3 is 1, so the
        // six getters run. With a null item the getters are skipped and all six strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.dimensionTitle
                    itemDimensionTitle = item.getDimensionTitle();
                    // read item.dimensionValue
                    itemDimensionValue = item.getDimensionValue();
                    // read item.dimensionUom
                    itemDimensionUom = item.getDimensionUom();
                    // read item.weightUom
                    itemWeightUom = item.getWeightUom();
                    // read item.weightTitle
                    itemWeightTitle = item.getWeightTitle();
                    // read item.weightValue
                    itemWeightValue = item.getWeightValue();
                }
        }
        // Both checks use the same mask, so every dirty state rewrites all the views, and a null
        // item clears each label, value and hint. Each value field takes its block's title as its
        // hint.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dimenTitleLabel, itemDimensionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dimenUomLabel, itemDimensionUom);
            this.dimenValueField.setHint(itemDimensionTitle);
            // TextViewBindingAdapter.setText skips the write when the field already holds equal
            // text, so rebinding an unchanged value leaves the EditText cursor where it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dimenValueField, itemDimensionValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightTitleLabel, itemWeightTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightUomLabel, itemWeightUom);
            this.weightValueField.setHint(itemWeightTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightValueField, itemWeightValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
