/*
 * Binds an STShipmentReference to a reference row: getK fills the first text view and getV the
 * second, while removeLabel is only exposed to the screen. Setting the model sets a dirty bit and
 * asks for a rebind, and executeBindings takes and clears the bits under a lock before it writes
 * both texts. mDirtyFlags is the only state shared by these steps. The constructor calls
 * invalidateAll, so one rebind is always pending after construction.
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
 * Shows the name and value of an added reference.
 */
public class CreateShipmentRefItemBindingImpl extends CreateShipmentRefItemBinding {

    /**
     * There are no included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // remove_label has no binding expression, so it is found by id and placed in slot 3, after
        // the three tagged views in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remove_label, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CreateShipmentRefItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, the two bound text views at 1 and 2, and the
        // remove label at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The observable field count is 0, since changes inside the reference are not observed; the
     * texts update only when setViewModel is called again.
     */
    private CreateShipmentRefItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags of the mapped views are cleared, and setRootTag then marks the root
        // with this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit 0x2 so that the first rebind runs even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value and any pending bits with 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, and false once executeBindings has zeroed the flags.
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
     * Only BR.viewModel is accepted; other ids return false. A variable of another type makes the
     * cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvitix.single.data.model.shipment.info.STShipmentReference) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference first, then ORs in 0x1, so a pending 0x2 becomes 0x3, which the next
     * pass still handles in one go.
     */
    @Override
    public void setViewModel(@Nullable com.fenvitix.single.data.model.shipment.info.STShipmentReference viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the viewModel property, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Returns false because no observed fields exist to report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step means a model set during binding leaves
        // its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.data.model.shipment.info.STShipmentReference viewModel = mViewModel;
        java.lang.String viewModelK = null;
        java.lang.String viewModelV = null;

        // Mask 0x3 covers both bits, so 0x1, 0x2 or 0x3 each lead to a refresh of both texts.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null reference both strings stay null, so the update below blanks both
                // text views.
                if (viewModel != null) {
                    viewModelK = viewModel.getK();
                    viewModelV = viewModel.getV();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter skips a text whose contents are unchanged, so a repeat rebind with the
            // same values leaves the views as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelK);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelV);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
