/*
 * Binds one STStepConsigneeNameItem to its row: the title goes upper-cased to titleLabel, the hint
 * and value fill the consigneeNameField text box, and the item's visibility code shows or hides
 * instructionLabel. setItem or setVariable records a dirty bit and schedules a rebind.
 * executeBindings later takes and clears the bits under the object's lock and writes all four
 * values in one pass, so any change redraws every bound view.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public class StepShipmentConsigneeNameItemBindingImpl extends StepShipmentConsigneeNameItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // contentLayout has an id but no bound value, so mapBindings stores it by id in slot 4 of
        // the five-slot array; slot 0 holds the root.
        sViewsWithIds.put(R.id.contentLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public StepShipmentConsigneeNameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StepShipmentConsigneeNameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, leaving each tag free for
        // other code.
        this.consigneeNameField.setTag(null);
        this.instructionLabel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: the all-ones starting value and any pending item bit become
                // just the full-redraw bit. Nothing is lost, because executeBindings treats both
                // bits alike.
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
        // Only id 3, the item, is accepted; other ids return false, and an object of another type
        // fails the cast.
        if (3 == variableId) {
            setItem((com.fenvitix.single.data.model.v4.step.item.STStepConsigneeNameItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenvitix.single.data.model.v4.step.item.STStepConsigneeNameItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, but the views update only in the scheduled
        // executeBindings pass.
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
        // Taking and clearing the bits in one locked step means a setItem that arrives during this
        // pass sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetHint = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTitleToUpperCase = null;
        int itemInstructionVisibility = 0;
        java.lang.String itemValue = null;
        java.lang.String itemTitle = null;
        com.fenvitix.single.data.model.v4.step.item.STStepConsigneeNameItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the strings stay null and the visibility stays 0, which is
                // View.VISIBLE, so the row shows empty fields and a visible instruction label.
                if (item != null) {
                    // read item.hint
                    itemGetHint = item.getHint();
                    // read item.instructionVisibility
                    itemInstructionVisibility = item.getInstructionVisibility();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.value
                    itemValue = item.getValue();
                }


                // read item.title.toUpperCase()
                if (itemTitle != null) {
                    // Uses the default locale, so a title of "Consignee name" appears as
                    // "CONSIGNEE NAME"; a null title leaves titleLabel empty.
                    androidxDatabindingViewDataBindingSafeUnboxTitleToUpperCase = itemTitle.toUpperCase();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.consigneeNameField.setHint(itemGetHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consigneeNameField, itemValue);
            this.instructionLabel.setVisibility(itemInstructionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, androidxDatabindingViewDataBindingSafeUnboxTitleToUpperCase);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
