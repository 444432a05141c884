/*
 * Binds an STStepDeliveryAlertItem to an e-mail entry row. The item's title goes upper-cased to
 * titleLabel, its hint and value go to the emailField text box, and its instruction text and
 * visibility go to instructionLabel. setItem and setVariable mark a dirty bit and schedule a
 * rebind. executeBindings takes and clears the bits under the lock and writes all values in one
 * pass.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public class StepShipmentEmailItemBindingImpl extends StepShipmentEmailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // contentLayout and emailValidityImageView carry no bound value and are found by id into
        // slots 4 and 5 of the six-slot array; the other bound views get their slots from layout
        // tags.
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.emailValidityImageView, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public StepShipmentEmailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StepShipmentEmailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the views that were found through tags have their tags cleared here; the two views
        // found by id are left as they are.
        this.emailField.setTag(null);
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
                // Assigned, not ORed: the full-redraw bit replaces any pending item bit, which
                // loses nothing because executeBindings treats both bits alike.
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
        // Id 3 is the item variable, and the object is cast to STStepDeliveryAlertItem, so passing
        // any other type with this id throws ClassCastException.
        if (3 == variableId) {
            setItem((com.fenvitix.single.data.model.v4.step.item.STStepDeliveryAlertItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenvitix.single.data.model.v4.step.item.STStepDeliveryAlertItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, only setItem and invalidateAll set dirty bits.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemHint = null;
        int itemInstructionVisibility = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTitleToUpperCase = null;
        java.lang.String itemValue = null;
        java.lang.String itemInstruction = null;
        java.lang.String itemTitle = null;
        com.fenvitix.single.data.model.v4.step.item.STStepDeliveryAlertItem item = mItem;

        // Any set bit causes the full read below; if both bits are clear, both blocks are skipped
        // and the views keep what they show.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.hint
                    itemHint = item.getHint();
                    // read item.instructionVisibility
                    itemInstructionVisibility = item.getInstructionVisibility();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.value
                    itemValue = item.getValue();
                    // read item.instruction
                    itemInstruction = item.getInstruction();
                }


                // read item.title.toUpperCase()
                if (itemTitle != null) {
                    // Uses the default locale, so a title of "Email" appears as "EMAIL"; a null
                    // title leaves titleLabel empty.
                    androidxDatabindingViewDataBindingSafeUnboxTitleToUpperCase = itemTitle.toUpperCase();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.emailField.setHint(itemHint);
            // The adapter skips the write when the new contents match the current text, so
            // rebinding the same value does not reset the text the user is editing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, itemValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionLabel, itemInstruction);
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
