/*
 * Binds one delivered-shipment row to an STShipmentRecyclerViewModel and passes that model's
 * elements view model on to an embedded element layout binding. The constructor maps the inflated
 * views by slot, records itself on the root and calls invalidateAll, so the first scheduled pass
 * binds everything. setShipmentViewModel and invalidateAll set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, reads every getter
 * once and writes the views. The embedded binding is invalidated, given the lifecycle owner and
 * executed along with this one, so the two stay in step.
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
 * Puts the STShipmentRecyclerViewModel texts on a delivered row and hands the elements model to the included layout.
 */
public class ShipmentDeliveredListItemBindingImpl extends ShipmentDeliveredListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots in all. Slot 5 holds an include of shipment_element_layout whose
        // binding lands in slot 8, which the constructor casts to ShipmentElementLayoutBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(5,
            new String[] {"shipment_element_layout"},
            new int[] {8},
            new int[] {R.layout.shipment_element_layout});
        // Views that have ids but no expressions go to slots 9 to 12, after the slots 0 to 8 used
        // for bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 9);
        sViewsWithIds.put(R.id.statusLayout, 10);
        sViewsWithIds.put(R.id.titleLayout, 11);
        sViewsWithIds.put(R.id.childLayout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShipmentDeliveredListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array indexed by the slots above. Its
        // size, 13, must cover the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ShipmentDeliveredListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order. Each cast must match the view
        // type in the layout, or a ClassCastException is thrown here. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.fenvitix.single.sensor.databinding.ShipmentElementLayoutBinding) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Tags that marked the bound views are cleared once the views are mapped.
        this.addressLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.etaLabel.setTag(null);
        // Links the embedded binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.includedElementLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qtyLabel.setTag(null);
        this.refNbrLabel.setTag(null);
        this.shipmentNumLabel.setTag(null);
        this.statusLabel.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding on that view finds
        // it.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first bind. Nothing is
        // written to the views before executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. 0x2 alone is enough because
                // executeBindings tests the mask 0x3, and it covers any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // The embedded binding is invalidated too, since it gets its data from this binding only
        // in executeBindings.
        includedElementLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the embedded one still has dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedElementLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.shipmentViewModel is accepted; any other id returns false and changes nothing. A
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.shipmentViewModel == variableId) {
            setShipmentViewModel((com.fenvitix.single.viewmodel.STShipmentRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShipmentViewModel(@Nullable com.fenvitix.single.viewmodel.STShipmentRecyclerViewModel shipmentViewModel) {
        // Null is allowed. The next bind then sets texts to null and visibility and color to 0.
        this.mShipmentViewModel = shipmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the shipmentViewModel property changed, then
        // requests a rebind.
        notifyPropertyChanged(BR.shipmentViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to the embedded binding as well, so both use the same owner.
        includedElementLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered here. Only the setter
        // and invalidateAll cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter called during binding then
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.viewmodel.STShipmentRecyclerViewModel shipmentViewModel = mShipmentViewModel;
        // Defaults used when the model is null: 0 as a visibility is View.VISIBLE, 0 as a color is
        // fully transparent, and strings stay null.
        int shipmentViewModelStatusImageVisibility = 0;
        java.lang.String shipmentViewModelShipmentNbrWithSeq = null;
        java.lang.String shipmentViewModelReferenceNumberTextRefreshedUi = null;
        java.lang.String shipmentViewModelEtaLabelText = null;
        int shipmentViewModelEtaLabelColor = 0;
        int shipmentViewModelBottomViewVisibility = 0;
        java.lang.String shipmentViewModelQtyButtonText = null;
        com.fenvitix.single.viewmodel.STElementsViewModel shipmentViewModelElementsViewModel = null;

        // Either bit triggers the read. After setShipmentViewModel dirtyFlags is 0x1, and 0x1 &
        // 0x3 = 1. After invalidateAll it is 0x2, and 0x2 & 0x3 = 2. Both are nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                if (shipmentViewModel != null) {
                    shipmentViewModelStatusImageVisibility = shipmentViewModel.getStatusImageVisibility();
                    shipmentViewModelShipmentNbrWithSeq = shipmentViewModel.getShipmentNbrWithSeq();
                    shipmentViewModelReferenceNumberTextRefreshedUi = shipmentViewModel.getReferenceNumberTextRefreshedUi();
                    shipmentViewModelEtaLabelText = shipmentViewModel.getEtaLabelText();
                    shipmentViewModelEtaLabelColor = shipmentViewModel.getEtaLabelColor();
                    shipmentViewModelBottomViewVisibility = shipmentViewModel.getBottomViewVisibility();
                    shipmentViewModelQtyButtonText = shipmentViewModel.getQtyButtonText();
                    shipmentViewModelElementsViewModel = shipmentViewModel.getElementsViewModel();
                }
        }
        // Views are written even when the model is null, so a row that loses its model shows empty
        // texts rather than old ones.
        if ((dirtyFlags & 0x3L) != 0) {
            this.statusLabel.setVisibility(shipmentViewModelStatusImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentNumLabel, shipmentViewModelShipmentNbrWithSeq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refNbrLabel, shipmentViewModelReferenceNumberTextRefreshedUi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etaLabel, shipmentViewModelEtaLabelText);
            this.etaLabel.setTextColor(shipmentViewModelEtaLabelColor);
            this.bottomLayout.setVisibility(shipmentViewModelBottomViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyLabel, shipmentViewModelQtyButtonText);
            // The embedded layout gets the elements view model, or null, through its own setter.
            this.includedElementLayout.setShipmentViewModel(shipmentViewModelElementsViewModel);
        }
        // Runs the embedded binding's pending work in this same pass, after it has received the
        // new elements model.
        executeBindingsOn(includedElementLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shipmentViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
