/*
 * Shows the instruction text of an STChangeLogDamageInstructionItem in one label. The root
 * LinearLayout is wvLayout, which holds the instruction label and an inner container. setItem and
 * invalidateAll set bits in a dirty mask. executeBindings swaps the mask to zero under the lock,
 * and if the mask was non-zero it copies item.getInstruction() into the label.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public class ChangeLogDamageInstructionItemBindingImpl extends ChangeLogDamageInstructionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only containerLayout is found by id, in slot 2, and it is never written during binding.
        sViewsWithIds.put(R.id.containerLayout, 2);
    }

    public ChangeLogDamageInstructionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots. Slot 0 is the root wvLayout, slot 1 is instructionLabel, found by
        // tag, and slot 2 is containerLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChangeLogDamageInstructionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Only the views found by tag have their tag cleared. containerLayout was found by id and
        // has no binding tag to clear.
        this.instructionLabel.setTag(null);
        this.wvLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones start value, so after construction the
                // mask is exactly 0x2.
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
        // Id 3 selects setItem. Any other id returns false without touching the binding.
        if (3 == variableId) {
            setItem((com.fenvitix.single.data.model.v4.stager.item.STChangeLogDamageInstructionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvitix.single.data.model.v4.stager.item.STChangeLogDamageInstructionItem Item) {
        // The item is stored before its bit is set, so the scheduled pass always reads the new
        // reference.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setItem that runs after this clear sets 0x1 again, which keeps hasPendingBindings
            // true and leads to another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemInstruction = null;
        com.fenvitix.single.data.model.v4.stager.item.STChangeLogDamageInstructionItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the instruction stays null, and the label is set to show no
                // text.
                if (item != null) {
                    // read item.instruction
                    itemInstruction = item.getInstruction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionLabel, itemInstruction);
        }
    }
    // dirty flag: 0x1 = item changed, 0x2 = rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
