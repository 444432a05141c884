/*
 * Binds one step-selection item to a shipment-attempt row. The item supplies the title,
 * description, instruction and attempt value texts, the attempt text colour, and the visibility of
 * the description and instruction. The constructor maps six slots and queues a first pass. setItem
 * or setVariable(3) marks bit 0x1, and executeBindings reads and clears the bits under the lock
 * before applying all the values in one step. When the item is null, the texts become null and the
 * ints keep their 0 defaults, which changes the colour and visibility too.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public class StepShipmentAttemptItemBindingImpl extends StepShipmentAttemptItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only contentLayout has no expression, so it gets slot 5, after the root and the four tagged
     * text views at 0 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public StepShipmentAttemptItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, covering the root, four labels and contentLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StepShipmentAttemptItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the attempt label, 5 is contentLayout, 4 is the instruction label, 1 is the
        // title and 2 is the description. The order must match the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.attemptLabel.setTag(null);
        this.descLabel.setTag(null);
        this.instructionLabel.setTag(null);
        // The root RelativeLayout is kept privately so its binding tag can be cleared; it is never
        // updated afterward.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x2, so every text, colour and visibility is
                // written again.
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
        // Id 3 is the item variable; any other id returns false with no effect.
        if (3 == variableId) {
            setItem((com.fenvitix.single.data.model.v4.step.item.STStepSelectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvitix.single.data.model.v4.step.item.STStepSelectionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing preserves a pending 0x2, and both bits are then handled in the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock lets a concurrent setItem mark the flags dirty again and
            // queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.data.model.v4.step.item.STStepSelectionItem item = mItem;
        // These defaults are used when the item is null. A colour of 0 is fully transparent and a
        // visibility of 0 equals View.VISIBLE, so a null item gives a transparent attempt text and
        // visible description and instruction labels.
        int valueTextColor = 0;
        java.lang.String valueText = null;
        int instructionVisibility = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemDesc = null;
        java.lang.String itemInstruction = null;
        int descVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.valueTextColor
                    valueTextColor = item.getValueTextColor();
                    // read item.valueText
                    valueText = item.getValueText();
                    // read item.instructionVisibility
                    instructionVisibility = item.getInstructionVisibility();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.desc
                    itemDesc = item.getDesc();
                    // read item.instruction
                    itemInstruction = item.getInstruction();
                    // read item.descVisibility
                    descVisibility = item.getDescVisibility();
                }
        }
        // Runs for 0x1, 0x2 or 0x3. For example, after invalidateAll with no item, the attempt
        // label gets null text in colour 0.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attemptLabel, valueText);
            // The colour is applied directly as an int and is not resolved through a resource.
            this.attemptLabel.setTextColor(valueTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descLabel, itemDesc);
            // The visibility int from the item is passed straight through, so it must be one of
            // View's visibility constants.
            this.descLabel.setVisibility(descVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionLabel, itemInstruction);
            this.instructionLabel.setVisibility(instructionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, itemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding tracks no observable fields, so it always returns false.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
