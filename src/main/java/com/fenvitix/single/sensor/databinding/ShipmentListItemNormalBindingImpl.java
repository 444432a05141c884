/*
 * Fills a completed receiver row from an STShipmentRecyclerViewModel and keeps its included
 * element section in step. mapBindings gathers eighteen slots, including the nested
 * ShipmentElementLayoutBinding, which the constructor registers as a child. Invalidation, pending
 * checks and the lifecycle owner are forwarded to that child. executeBindings passes it the view
 * model's STElementsViewModel and then runs its bindings. The dirty bits work as in the other
 * rows: 0x1 comes from setShipmentViewModel, 0x2 from invalidateAll, and both are tested with the
 * mask 0x3.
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
 * Puts the STShipmentRecyclerViewModel texts on a completed receiver row.
 */
public class ShipmentListItemNormalBindingImpl extends ShipmentListItemNormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots in total. The include sits inside the view in slot 7, and its binding,
        // built from shipment_element_layout, fills slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(7,
            new String[] {"shipment_element_layout"},
            new int[] {11},
            new int[] {R.layout.shipment_element_layout});
        // Views found only by id take slots 12 to 17 and get no data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 12);
        sViewsWithIds.put(R.id.date_time_layout, 13);
        sViewsWithIds.put(R.id.endDateTimeLayout, 14);
        sViewsWithIds.put(R.id.toLabel, 15);
        sViewsWithIds.put(R.id.endDateLabel, 16);
        sViewsWithIds.put(R.id.endTimeLabel, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public ShipmentListItemNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must equal the eighteen used by sIncludes and by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ShipmentListItemNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map for the bound views: 1 statusLayout, 2 statusLabel, 3 shipmentNumLabel, 4
        // refNbrLabel, 5 dateLabel, 6 timeLabel, 8 originLabel, 9 destinationLabel, 10
        // pickupButton, 11 includedElementLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.fenvitix.single.sensor.databinding.ShipmentElementLayoutBinding) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.ncorti.slidetoact.SlideToActView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        this.dateLabel.setTag(null);
        this.destinationLabel.setTag(null);
        // Makes this row the containing binding, so a rebind requested by the nested binding is
        // scheduled through this row.
        setContainedBinding(this.includedElementLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The LinearLayout in slot 7 holds the include. It gets no data, but its tag is cleared
        // like those of the bound views.
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.originLabel.setTag(null);
        this.pickupButton.setTag(null);
        this.refNbrLabel.setTag(null);
        this.shipmentNumLabel.setTag(null);
        this.statusLabel.setTag(null);
        this.statusLayout.setTag(null);
        this.timeLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The nested binding is invalidated too, so both parts refresh on the next pass.
                mDirtyFlags = 0x2L;
        }
        includedElementLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending when the nested binding is, even if this row's own flags are
        // 0.
        if (includedElementLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only shipmentViewModel is accepted; other ids return false without changing any state.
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
        this.mShipmentViewModel = shipmentViewModel;
        synchronized(this) {
            // OR keeps any pending 0x2, so flags of 0 become 0x1 and flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shipmentViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes with the same owner as the row.
        includedElementLayout.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        com.fenvitix.single.viewmodel.STShipmentRecyclerViewModel shipmentViewModel = mShipmentViewModel;
        // Defaults used when the view model is null: the visibilities stay 0, which is
        // View.VISIBLE, and the texts and elements view model stay null.
        int shipmentViewModelStatusImageVisibility = 0;
        int shipmentViewModelStatusLayoutVisibility = 0;
        java.lang.String shipmentViewModelShipmentNbrWithSeq = null;
        java.lang.String shipmentViewModelReferenceNumberText = null;
        java.lang.String shipmentViewModelDateText = null;
        java.lang.String shipmentViewModelTimeText = null;
        java.lang.String shipmentViewModelOriginText = null;
        java.lang.String shipmentViewModelDestinationText = null;
        java.lang.String shipmentViewModelPickupSliderText = null;
        int shipmentViewModelInsideGeoFencePickupSliderVisibility = 0;
        com.fenvitix.single.viewmodel.STElementsViewModel shipmentViewModelElementsViewModel = null;

        // Example: after setShipmentViewModel on idle flags, dirtyFlags is 0x1, and 0x1 & 0x3 is
        // 1, so each getter below runs once.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model, the status image, status layout and slider all get
                // visibility 0. The labels get empty text, and the slider is passed null text.
                if (shipmentViewModel != null) {
                    shipmentViewModelStatusImageVisibility = shipmentViewModel.getStatusImageVisibility();
                    shipmentViewModelStatusLayoutVisibility = shipmentViewModel.getStatusLayoutVisibility();
                    shipmentViewModelShipmentNbrWithSeq = shipmentViewModel.getShipmentNbrWithSeq();
                    shipmentViewModelReferenceNumberText = shipmentViewModel.getReferenceNumberText();
                    shipmentViewModelDateText = shipmentViewModel.getDateText();
                    shipmentViewModelTimeText = shipmentViewModel.getTimeText();
                    shipmentViewModelOriginText = shipmentViewModel.getOriginText();
                    shipmentViewModelDestinationText = shipmentViewModel.getDestinationText();
                    shipmentViewModelPickupSliderText = shipmentViewModel.getPickupSliderText();
                    shipmentViewModelInsideGeoFencePickupSliderVisibility = shipmentViewModel.getInsideGeoFencePickupSliderVisibility();
                    shipmentViewModelElementsViewModel = shipmentViewModel.getElementsViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.statusLabel.setVisibility(shipmentViewModelStatusImageVisibility);
            this.statusLayout.setVisibility(shipmentViewModelStatusLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentNumLabel, shipmentViewModelShipmentNbrWithSeq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refNbrLabel, shipmentViewModelReferenceNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, shipmentViewModelDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeLabel, shipmentViewModelTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originLabel, shipmentViewModelOriginText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationLabel, shipmentViewModelDestinationText);
            this.pickupButton.setText(shipmentViewModelPickupSliderText);
            // The slider's visibility comes from getInsideGeoFencePickupSliderVisibility,
            // independent of its text, so text is also set on a hidden slider.
            this.pickupButton.setVisibility(shipmentViewModelInsideGeoFencePickupSliderVisibility);
            // Hands the nested binding only the elements part of the row's view model, or null
            // when the row has no view model.
            this.includedElementLayout.setShipmentViewModel(shipmentViewModelElementsViewModel);
        }
        // Runs outside the 0x3 check, so the nested binding's own pending changes are applied even
        // when this row has nothing dirty.
        executeBindingsOn(includedElementLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shipmentViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
