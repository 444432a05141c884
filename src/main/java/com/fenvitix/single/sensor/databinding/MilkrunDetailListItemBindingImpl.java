/*
 * Fills one text view of the detail row from a shipment entity and keeps the other three labels
 * reachable through the base class. The constructor maps the layout's five views into an array,
 * stores them and marks everything dirty. setViewModel sets a flag and asks for a rebind, and
 * executeBindings later reads and clears the flags and writes the text. mDirtyFlags is the state
 * these steps share, guarded by the binding's own lock.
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
 * Shows the delivery name of a milkrun shipment; the screen sets the number, weight and pallets.
 */
public class MilkrunDetailListItemBindingImpl extends MilkrunDetailListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression are found by id and put at fixed array slots 2 to 4.
        // Slot 0 is the root and slot 1 is the text view bound to the delivery name.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shipment_label, 2);
        sViewsWithIds.put(R.id.wt_label, 3);
        sViewsWithIds.put(R.id.pallet_label, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public MilkrunDetailListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 must cover the highest slot used, 4, the pallet label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MilkrunDetailListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view has been found through it during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns it.
        setRootTag(root);
        // Sets the refresh-all flag and schedules the first pass, so a new row shows empty text
        // before any entity arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x2 alone already makes executeBindings refresh
                // every bound view, so a pending 0x1 need not be kept.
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
        // Example: setVariable(BR.viewModel, entity) stores the entity and returns true, while any
        // other id changes nothing and returns false. A value of another type throws
        // ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvitix.single.data.local.entity.shipment.STShipmentEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.data.local.entity.shipment.STShipmentEntity viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Example: after a finished pass the flags are 0 and this makes them 0x1, so
            // hasPendingBindings reports true until the rebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a setViewModel that lands during this
        // pass keeps its bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.data.local.entity.shipment.STShipmentEntity viewModel = mViewModel;
        java.lang.String viewModelDeliveryName = null;

        // Either bit passes the 0x3 mask: 0x2 after invalidateAll, 0x1 after setViewModel.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // A null entity, or a shipment with no delivery, leaves the name null, which
                    // shows as empty text.
                    viewModelDeliveryName = viewModel.getDelivery() != null ? viewModel.getDelivery().getName() : null;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDeliveryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
