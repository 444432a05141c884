/*
 * Binds an STInputItem to an input row: the title goes to titleLabel, the value to inputField's
 * text and the hint to its hint. Setting the model sets a dirty bit and asks for a rebind, and
 * executeBindings later takes and clears the bits under a lock and then pushes the item's values
 * into the views. mDirtyFlags is the only state shared between those steps. The constructor calls
 * invalidateAll, so the first rebind runs even before any model is set.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.BR;

/**
 * Shows the title and puts the value and hint into the input field.
 */
public class CreateShipmentInputItemBindingImpl extends CreateShipmentInputItemBinding {

    /**
     * Both are null because the layout has no included layouts and no views found by id; every
     * view is reached through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The three slots are the root LinearLayout at 0, the title at 1 and the input field at 2, as
     * the private constructor's casts show.
     */
    public CreateShipmentInputItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The observable field count is 0, since no observable field of the item is watched; changes
     * inside the item reach the views only when setViewModel is called again.
     */
    private CreateShipmentInputItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each view's binding tag is cleared after mapping, and setRootTag then marks the root
        // with this binding.
        this.inputField.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // Starts with the 0x2 flag set, so a first rebind is pending before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all earlier bits, including the all-ones start value, with the single
                // invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, for example 0x2 after construction, and false once
     * executeBindings has cleared them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false without changes. A variable that
     * is not an STInputItem makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvitix.single.data.model.shipment.create.item.STInputItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting the bit, so the rebind reads the new reference.
     */
    @Override
    public void setViewModel(@Nullable com.fenvitix.single.data.model.shipment.create.item.STInputItem viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORs in bit 0x1; with 0x2 still pending after construction the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Returns false because there are no observed fields, so no field change can mark the binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed in one locked step, so a setViewModel that arrives during
        // binding sets a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.data.model.shipment.create.item.STInputItem viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelValue = null;
        java.lang.String viewModelHint = null;

        // Mask 0x3 covers both the model bit and the invalidate bit; for example flags 0x2, 0x1 or
        // 0x3 each give a nonzero result and refresh all three values.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the three strings stay null, so the update below blanks the
                // title, the text and the hint.
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                    viewModelValue = viewModel.getValue();
                    viewModelHint = viewModel.getHint();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitle);
            // The adapter leaves the text alone when the new value has the same contents, so a
            // rebind with an unchanged value does not reset what is being edited.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelValue);
            // The hint is set directly, so a null hint removes any hint from the layout.
            this.inputField.setHint(viewModelHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
