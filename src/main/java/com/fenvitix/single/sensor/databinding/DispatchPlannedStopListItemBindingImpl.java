/*
 * Fills a planned stop row from an STPlannedStopRecyclerViewModel. The constructor captures
 * fourteen views (root, texts, two layouts and the button), then marks everything dirty.
 * setViewModel and invalidateAll set bits in the shared dirty mask under the instance lock and
 * request a rebind. executeBindings takes and clears the mask, reads the stop number, origin and
 * destination titles, names, addresses and date texts, the button text and a visibility value, and
 * writes them all in one pass. The names and addresses come through the model's
 * getDispatchStopInfo object.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.BR;

/**
 * Shows the stop number, origin and destination with their planned dates and the estimate button text.
 */
public class DispatchPlannedStopListItemBindingImpl extends DispatchPlannedStopListItemBinding {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView12;

    public DispatchPlannedStopListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, numbered 0 to 13 by the layout itself, so no id lookup table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DispatchPlannedStopListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed up: 11 destination end, 10 destination start, 13 button, 6 origin end, 5
        // origin start; the order must match the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.destEndDateLabel.setTag(null);
        this.destStartDateLabel.setTag(null);
        this.estimateButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Layout in slot 12 whose visibility follows the model's button layout visibility.
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.originEndDateLabel.setTag(null);
        this.originStartDateLabel.setTag(null);
        setRootTag(root);
        // Schedules the first pass so a new row is filled before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone suffices because executeBindings tests 0x3, which covers both bits.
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
        // Only the viewModel id is accepted; a value of another type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvitix.single.ui.adapter.shipment.dispatch.STPlannedStopRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.adapter.shipment.dispatch.STPlannedStopRecyclerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps a pending full refresh bit; the same lock guards the reset in
            // executeBindings.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock lets a setViewModel during the pass
            // schedule its own update.
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.adapter.shipment.dispatch.STPlannedStopRecyclerViewModel viewModel = mViewModel;
        java.lang.String viewModelStopNumber = null;
        java.lang.String viewModelOriginTitleText = null;
        java.lang.String viewModelDispatchStopInfoOriginName = null;
        java.lang.String viewModelDispatchStopInfoOriginAddress = null;
        java.lang.String viewModelPickupStartDateText = null;
        java.lang.String viewModelPickupEndDateText = null;
        java.lang.String viewModelDestinationTitleText = null;
        java.lang.String viewModelDispatchStopInfoDestName = null;
        java.lang.String viewModelDispatchStopInfoDestAddress = null;
        java.lang.String viewModelDeliveryStartDateText = null;
        java.lang.String viewModelDeliveryEndDateText = null;
        // 0 equals View.VISIBLE, so with a null model the button layout is shown while the texts
        // are empty.
        int viewModelButtonLayoutVisibility = 0;
        java.lang.String viewModelPlannedDateButtonText = null;

        // Example: mask 0x1 after setViewModel; 0x1 & 0x3 is non-zero, so all thirteen values are
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // With a model present, getDispatchStopInfo must return a non-null object, as
                    // four of the reads below call methods on it.
                    viewModelStopNumber = viewModel.getStopNumber();
                    viewModelOriginTitleText = viewModel.getOriginTitleText();
                    viewModelDispatchStopInfoOriginName = viewModel.getDispatchStopInfo().getOriginName();
                    viewModelDispatchStopInfoOriginAddress = viewModel.getDispatchStopInfo().getOriginAddress();
                    viewModelPickupStartDateText = viewModel.getPickupStartDateText();
                    viewModelPickupEndDateText = viewModel.getPickupEndDateText();
                    viewModelDestinationTitleText = viewModel.getDestinationTitleText();
                    viewModelDispatchStopInfoDestName = viewModel.getDispatchStopInfo().getDestName();
                    viewModelDispatchStopInfoDestAddress = viewModel.getDispatchStopInfo().getDestAddress();
                    viewModelDeliveryStartDateText = viewModel.getDeliveryStartDateText();
                    viewModelDeliveryEndDateText = viewModel.getDeliveryEndDateText();
                    viewModelButtonLayoutVisibility = viewModel.getButtonLayoutVisibility();
                    viewModelPlannedDateButtonText = viewModel.getPlannedDateButtonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelStopNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOriginTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDispatchStopInfoOriginName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDispatchStopInfoOriginAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originStartDateLabel, viewModelPickupStartDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originEndDateLabel, viewModelPickupEndDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDestinationTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDispatchStopInfoDestName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDispatchStopInfoDestAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destStartDateLabel, viewModelDeliveryStartDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destEndDateLabel, viewModelDeliveryEndDateText);
            // Set on every pass, so a hidden layout becomes visible again when the model changes
            // to null.
            this.mboundView12.setVisibility(viewModelButtonLayoutVisibility);
            // Written last; any label the screen set on the button by hand is replaced here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimateButton, viewModelPlannedDateButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
