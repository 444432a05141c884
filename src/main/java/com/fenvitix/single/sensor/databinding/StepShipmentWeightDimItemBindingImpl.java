/*
 * Copies the weight and dimension texts, hints and units, plus the instruction, of the item held
 * in mItem into the row's views during a rebind pass. setItem and invalidateAll mark bits in
 * mDirtyFlags under the object lock and call requestRebind. executeBindings takes and clears the
 * bits and, if 0x1 or 0x2 is set, rewrites all ten view properties. Data flows one way only: the
 * two EditText fields receive values but nothing copies typed text back into the item, and changes
 * inside the same item appear only after setItem or invalidateAll.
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
 * Shows the texts of one STStepWeightAndDimensionItem.
 */
public class StepShipmentWeightDimItemBindingImpl extends StepShipmentWeightDimItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three layouts have ids but no bound values, so they take the slots after the eight
        // tagged views: wvLayout 8, weightLayout 9, dimensionLayout 10.
        sViewsWithIds.put(R.id.wvLayout, 8);
        sViewsWithIds.put(R.id.weightLayout, 9);
        sViewsWithIds.put(R.id.dimensionLayout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StepShipmentWeightDimItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: indexes 0 to 7 for the root and the views with bound values, and 8
        // to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StepShipmentWeightDimItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot its view got in mapBindings; for example slot 3 is
        // weightValueField and slot 6 is dimenValueField.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.dimenTitleLabel.setTag(null);
        this.dimenUomLabel.setTag(null);
        this.dimenValueField.setTag(null);
        this.instructionLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.weightTitleLabel.setTag(null);
        this.weightUomLabel.setTag(null);
        this.weightValueField.setTag(null);
        // Ties root to this binding, then forces a first full bind so the views show null texts
        // before any item arrives.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which alone passes the 0x3 mask and rebinds every
                // view.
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
            // The cast throws ClassCastException if a value of another type is passed for BR.item.
            setItem((com.fenvitix.single.data.model.v4.step.item.STStepWeightAndDimensionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvitix.single.data.model.v4.step.item.STStepWeightAndDimensionItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the new item at once; the views wait for the scheduled rebind.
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
            // Taking and zeroing the flags in one lock lets a setItem during this pass request its
            // own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.data.model.v4.step.item.STStepWeightAndDimensionItem item = mItem;
        java.lang.String itemWeightTitle = null;
        java.lang.String itemWeightValue = null;
        java.lang.String itemWeightHint = null;
        java.lang.String itemWeightUom = null;
        java.lang.String itemDimensionTitle = null;
        java.lang.String itemDimensionValue = null;
        java.lang.String itemDimensionHint = null;
        java.lang.String itemDimensionUom = null;
        java.lang.String itemInstruction = null;
        // A null item leaves every string null and visibility 0, which is View.VISIBLE, so all
        // texts are cleared but the instruction label stays shown.
        int itemInstructionVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemWeightTitle = item.getWeightTitle();
                    itemWeightValue = item.getWeightValue();
                    itemWeightHint = item.getWeightHint();
                    itemWeightUom = item.getWeightUom();
                    itemDimensionTitle = item.getDimensionTitle();
                    itemDimensionValue = item.getDimensionValue();
                    itemDimensionHint = item.getDimensionHint();
                    itemDimensionUom = item.getDimensionUom();
                    itemInstruction = item.getInstruction();
                    itemInstructionVisibility = item.getInstructionVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightTitleLabel, itemWeightTitle);
            // When the weight value is null or empty the field is blank and shows the hint set on
            // the next line instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightValueField, itemWeightValue);
            this.weightValueField.setHint(itemWeightHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightUomLabel, itemWeightUom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dimenTitleLabel, itemDimensionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dimenValueField, itemDimensionValue);
            this.dimenValueField.setHint(itemDimensionHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dimenUomLabel, itemDimensionUom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionLabel, itemInstruction);
            // The item's visibility int is used as is, so it has to be View.VISIBLE, INVISIBLE or
            // GONE.
            this.instructionLabel.setVisibility(itemInstructionVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
