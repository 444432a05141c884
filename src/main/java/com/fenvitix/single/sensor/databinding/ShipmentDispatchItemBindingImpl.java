/*
 * Fills a tender row from one STDispatcherRecyclerViewModel using dirty flags: the setter or
 * invalidateAll marks flags and requests a rebind, and executeBindings later reads and clears the
 * flags under the object's lock, pulls every value from the model and writes it to the views. The
 * constructor locates views through mapBindings, registers the included element binding as a
 * contained binding, and calls invalidateAll so the first pass paints everything. The included
 * ShipmentElementLayoutBinding shares this binding's lifecycle owner, pending state and binding
 * pass, receiving the model's elements view model each time the row is rebound.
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
 * Puts the STDispatcherRecyclerViewModel texts and visibilities on a tender row.
 */
public class ShipmentDispatchItemBindingImpl extends ShipmentDispatchItemBinding {

    /**
     * Records that slot 7 of the bindings array, the LinearLayout wrapping the include, holds the
     * shipment_element_layout include whose binding goes into slot 15; the 20 matches the slot
     * count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(7,
            new String[] {"shipment_element_layout"},
            new int[] {15},
            new int[] {R.layout.shipment_element_layout});
        // Views referenced only by id, without a bound expression, get slots 16 to 19 so the
        // constructor can still hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 16);
        sViewsWithIds.put(R.id.statusLabel, 17);
        sViewsWithIds.put(R.id.title_layout, 18);
        sViewsWithIds.put(R.id.childLayout, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container of the include; kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * mapBindings walks the view tree once and returns the 20-slot array that the private
     * constructor casts into the typed fields.
     */
    public ShipmentDispatchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the slot that mapBindings filled; for example statusTextLabel
     * reads slot 1 while statusLabel reads slot 17 in the id-only range.
     */
    private ShipmentDispatchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ncorti.slidetoact.SlideToActView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.fenvitix.single.sensor.databinding.ShipmentElementLayoutBinding) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.ncorti.slidetoact.SlideToActView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            );
        // Clears the tags that marked bound views for mapBindings, leaving those tags free; every
        // bound slot from 0 to 14 is cleared here.
        this.acceptSlider.setTag(null);
        this.assignDriverButton.setTag(null);
        this.assignLayout.setTag(null);
        this.driverNameLabel.setTag(null);
        this.driverPhoneLabel.setTag(null);
        // Registers the included binding as a child so the base class treats it as part of this
        // binding.
        setContainedBinding(this.includedElementLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.qtyLabel.setTag(null);
        this.rateDescLabel.setTag(null);
        this.rateLabel.setTag(null);
        this.rateLayout.setTag(null);
        this.refNbrLabel.setTag(null);
        this.rejectSlider.setTag(null);
        this.sliderLayout.setTag(null);
        this.statusTextLabel.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding call on that view
        // finds it instead of building a second one.
        setRootTag(root);
        // Sets the full-invalidation flag so the first binding pass writes every view even before
        // a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags: 0x2 alone means everything is stale, which
        // executeBindings treats the same as a new model.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so hasPendingBindings and the next pass cover the element
        // pairs.
        includedElementLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this row or the included element layout still has dirty
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedElementLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Lets generic code set the model by BR id; returns false for any other id, and a non-null
     * value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dispatchViewModel == variableId) {
            setDispatchViewModel((com.fenvitix.single.ui.adapter.shipment.dispatch.STDispatcherRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before flag 0x1 is set under the lock, so a later pass that finds the
     * flag reads the new reference.
     */
    @Override
    public void setDispatchViewModel(@Nullable com.fenvitix.single.ui.adapter.shipment.dispatch.STDispatcherRecyclerViewModel dispatchViewModel) {
        this.mDispatchViewModel = dispatchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, which is itself observable, that the
        // dispatchViewModel property changed; the rebind request then schedules executeBindings.
        notifyPropertyChanged(BR.dispatchViewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included binding observes with the same lifecycle as the row.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedElementLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered (local field count is zero), so there is no field change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock so a setter call during the pass marks a fresh
     * rebind instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.adapter.shipment.dispatch.STDispatcherRecyclerViewModel dispatchViewModel = mDispatchViewModel;
        java.lang.String dispatchViewModelDispatchStatusText = null;
        java.lang.String dispatchViewModelReferenceNumberText = null;
        java.lang.String dispatchViewModelQuantityText = null;
        int dispatchViewModelCalculatedRateLayoutVisibility = 0;
        java.lang.String dispatchViewModelCalculatedRateText = null;
        java.lang.String dispatchViewModelCalculatedRateDescription = null;
        int dispatchViewModelCalculatedRateDescriptionVisibility = 0;
        int dispatchViewModelSliderLayoutVisibility = 0;
        java.lang.String dispatchViewModelSlideToRejectText = null;
        java.lang.String dispatchViewModelSlideToAcceptText = null;
        int dispatchViewModelAssignLayoutVisibility = 0;
        java.lang.String dispatchViewModelAssignedDriverNameText = null;
        java.lang.String dispatchViewModelAssignedDriverPhoneText = null;
        java.lang.String dispatchViewModelAssignDriverText = null;
        int dispatchViewModelAssignDriverVisibility = 0;
        com.fenvitix.single.viewmodel.STElementsViewModel dispatchViewModelElementsViewModel = null;

        // Mask 0x3 covers flag 0 (new model) and flag 1 (full invalidation); either one reloads
        // every value, as the row has no finer per-property flags. For example, right after
        // construction with no model, dirtyFlags is 0x2 and 0x2 & 0x3 = 0x2, so all views are
        // written with the defaults.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the strings stay null and each visibility stays 0, which is
                // View.VISIBLE; the null texts clear the TextViews and the elements binding
                // receives a null model.
                if (dispatchViewModel != null) {
                    dispatchViewModelDispatchStatusText = dispatchViewModel.getDispatchStatusText();
                    dispatchViewModelReferenceNumberText = dispatchViewModel.getReferenceNumberText();
                    dispatchViewModelQuantityText = dispatchViewModel.getQuantityText();
                    dispatchViewModelCalculatedRateLayoutVisibility = dispatchViewModel.getCalculatedRateLayoutVisibility();
                    dispatchViewModelCalculatedRateText = dispatchViewModel.getCalculatedRateText();
                    dispatchViewModelCalculatedRateDescription = dispatchViewModel.getCalculatedRateDescription();
                    dispatchViewModelCalculatedRateDescriptionVisibility = dispatchViewModel.getCalculatedRateDescriptionVisibility();
                    dispatchViewModelSliderLayoutVisibility = dispatchViewModel.getSliderLayoutVisibility();
                    dispatchViewModelSlideToRejectText = dispatchViewModel.getSlideToRejectText();
                    dispatchViewModelSlideToAcceptText = dispatchViewModel.getSlideToAcceptText();
                    dispatchViewModelAssignLayoutVisibility = dispatchViewModel.getAssignLayoutVisibility();
                    dispatchViewModelAssignedDriverNameText = dispatchViewModel.getAssignedDriverNameText();
                    dispatchViewModelAssignedDriverPhoneText = dispatchViewModel.getAssignedDriverPhoneText();
                    dispatchViewModelAssignDriverText = dispatchViewModel.getAssignDriverText();
                    dispatchViewModelAssignDriverVisibility = dispatchViewModel.getAssignDriverVisibility();
                    dispatchViewModelElementsViewModel = dispatchViewModel.getElementsViewModel();
                }
        }
        // Visibility getters go straight into setVisibility, so they must return View.VISIBLE,
        // INVISIBLE or GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTextLabel, dispatchViewModelDispatchStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refNbrLabel, dispatchViewModelReferenceNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyLabel, dispatchViewModelQuantityText);
            this.rateLayout.setVisibility(dispatchViewModelCalculatedRateLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateLabel, dispatchViewModelCalculatedRateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateDescLabel, dispatchViewModelCalculatedRateDescription);
            this.rateDescLabel.setVisibility(dispatchViewModelCalculatedRateDescriptionVisibility);
            this.sliderLayout.setVisibility(dispatchViewModelSliderLayoutVisibility);
            this.rejectSlider.setText(dispatchViewModelSlideToRejectText);
            this.acceptSlider.setText(dispatchViewModelSlideToAcceptText);
            this.assignLayout.setVisibility(dispatchViewModelAssignLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverNameLabel, dispatchViewModelAssignedDriverNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverPhoneLabel, dispatchViewModelAssignedDriverPhoneText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assignDriverButton, dispatchViewModelAssignDriverText);
            this.assignDriverButton.setVisibility(dispatchViewModelAssignDriverVisibility);
            // Hands the elements view model to the child, which marks the child dirty;
            // executeBindingsOn below then applies it in this same pass.
            this.includedElementLayout.setShipmentViewModel(dispatchViewModelElementsViewModel);
        }
        // Runs outside the flag check so the child's own pending changes, such as its invalidation
        // from construction, are applied even when this row has nothing dirty.
        executeBindingsOn(includedElementLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dispatchViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
