/*
 * Fills a self-assign row from an STShipmentRecyclerViewModel. mapBindings collects twelve views
 * into an array, the constructor casts them into the typed fields, and executeBindings copies six
 * texts from the view model onto labels. Two dirty bits drive the refresh: setShipmentViewModel
 * sets 0x1 and invalidateAll sets 0x2. executeBindings swaps the flags to 0 under the object lock
 * before reading the view model. A set that arrives during a refresh therefore marks the row dirty
 * again instead of being lost.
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
 * Puts the STShipmentRecyclerViewModel texts on a self-assign shipment row.
 */
public class ShipmentListItemNewBindingImpl extends ShipmentListItemNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id get slots 7 to 11, after the root and six bound labels in slots 0 to
        // 6; none of the id-mapped views receives data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_time_layout, 7);
        sViewsWithIds.put(R.id.endDateTimeLayout, 8);
        sViewsWithIds.put(R.id.toLabel, 9);
        sViewsWithIds.put(R.id.endDateLabel, 10);
        sViewsWithIds.put(R.id.endTimeLabel, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShipmentListItemNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, six bound labels and five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ShipmentListItemNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field map for the bound labels: 1 shipmentNumLabel, 2 refNbrLabel, 3 dateLabel,
        // 4 timeLabel, 5 originLabel, 6 destinationLabel. The indices here and in sViewsWithIds
        // must change together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Binding tags are cleared only on the root and the six labels that receive data.
        this.dateLabel.setTag(null);
        this.destinationLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.originLabel.setTag(null);
        this.refNbrLabel.setTag(null);
        this.shipmentNumLabel.setTag(null);
        this.timeLabel.setTag(null);
        setRootTag(root);
        // Marks the row fully dirty, so the first pass writes the labels even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 is dropped. 0x2 alone still passes
                // the 0x3 test and triggers the full refresh.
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
        // Only the shipmentViewModel id is accepted. A value of another type fails the cast with
        // ClassCastException.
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
            // OR keeps any pending 0x2; for example, flags of 0x2 become 0x3, and flags of 0
            // become 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, before the rebind is queued.
        notifyPropertyChanged(BR.shipmentViewModel);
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
            // The copy and reset happen together under the lock, so a concurrent set lands in the
            // fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.viewmodel.STShipmentRecyclerViewModel shipmentViewModel = mShipmentViewModel;
        java.lang.String shipmentViewModelShipmentNbrWithSeq = null;
        java.lang.String shipmentViewModelReferenceNumberText = null;
        java.lang.String shipmentViewModelDateText = null;
        java.lang.String shipmentViewModelTimeText = null;
        java.lang.String shipmentViewModelOriginText = null;
        java.lang.String shipmentViewModelDestinationText = null;

        // The mask 0x3 covers both bits, so a new view model (0x1) and full invalidation (0x2)
        // both lead to the refresh.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model all six strings stay null, and the labels are set to
                // empty text.
                if (shipmentViewModel != null) {
                    shipmentViewModelShipmentNbrWithSeq = shipmentViewModel.getShipmentNbrWithSeq();
                    shipmentViewModelReferenceNumberText = shipmentViewModel.getReferenceNumberText();
                    shipmentViewModelDateText = shipmentViewModel.getDateText();
                    shipmentViewModelTimeText = shipmentViewModel.getTimeText();
                    shipmentViewModelOriginText = shipmentViewModel.getOriginText();
                    shipmentViewModelDestinationText = shipmentViewModel.getDestinationText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the label already shows the same
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentNumLabel, shipmentViewModelShipmentNbrWithSeq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refNbrLabel, shipmentViewModelReferenceNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, shipmentViewModelDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeLabel, shipmentViewModelTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originLabel, shipmentViewModelOriginText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationLabel, shipmentViewModelDestinationText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shipmentViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
