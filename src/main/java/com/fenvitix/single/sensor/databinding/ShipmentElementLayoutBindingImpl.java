/*
 * Binds an STElementsViewModel to the element block with the same dirty-flag cycle as the dispatch
 * row: setShipmentViewModel or invalidateAll marks flags and requests a rebind, and
 * executeBindings reads and clears them under the lock, then copies every text and visibility from
 * the model. All seven views carry bound expressions, so mapBindings finds them without an id
 * table. When included in a dispatch row, the parent invalidates it, sets its model and runs its
 * bindings within the parent's pass.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.BR;

/**
 * Puts the STElementsViewModel texts and visibilities on the element pairs.
 */
public class ShipmentElementLayoutBindingImpl extends ShipmentElementLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no include and no view referenced only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings fills seven slots, one for each bound view, root first.
     */
    public ShipmentElementLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order follows the constructor order: slot 0 is elementLayout and slot 6
     * viewMoreElementsLabel.
     */
    private ShipmentElementLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the marker tags on all seven bound views.
        this.elementLayout.setTag(null);
        this.firstKeyLabel.setTag(null);
        this.firstValLabel.setTag(null);
        this.secondElementLayout.setTag(null);
        this.secondKeyLabel.setTag(null);
        this.secondValLabel.setTag(null);
        this.viewMoreElementsLabel.setTag(null);
        // Stores this binding on the root so later lookups on that view return it.
        setRootTag(root);
        // Makes the first pass fill the views even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 replaces the flags to mean everything is stale; a parent's invalidateAll reaches
        // this method too.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags count, as it holds no child bindings.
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
     * Returns true only for BR.shipmentViewModel; a non-null value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.shipmentViewModel == variableId) {
            setShipmentViewModel((com.fenvitix.single.viewmodel.STElementsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the model before marking flag 0x1 under the lock, then notifies observers and requests
     * a rebind; when a parent sets it during its pass, the parent's executeBindingsOn applies it
     * in that pass.
     */
    @Override
    public void setShipmentViewModel(@Nullable com.fenvitix.single.viewmodel.STElementsViewModel shipmentViewModel) {
        this.mShipmentViewModel = shipmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shipmentViewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock so changes made during the pass schedule a new
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.viewmodel.STElementsViewModel shipmentViewModel = mShipmentViewModel;
        int shipmentViewModelElementLayoutVisibility = 0;
        java.lang.String shipmentViewModelFirstKeyLabelText = null;
        java.lang.String shipmentViewModelFirstValLabelText = null;
        int shipmentViewModelSecondElementLayoutVisibility = 0;
        java.lang.String shipmentViewModelSecondKeyLabelText = null;
        java.lang.String shipmentViewModelSecondValLabelText = null;
        java.lang.String shipmentViewModelViewMoreLabelText = null;
        int shipmentViewModelViewMoreElementsVisibility = 0;

        // Either flag, new model (0x1) or full invalidation (0x2), reloads all eight values.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model keeps the texts null and the visibilities 0 (View.VISIBLE), so all
                // containers show with cleared labels.
                if (shipmentViewModel != null) {
                    shipmentViewModelElementLayoutVisibility = shipmentViewModel.getElementLayoutVisibility();
                    shipmentViewModelFirstKeyLabelText = shipmentViewModel.getFirstKeyLabelText();
                    shipmentViewModelFirstValLabelText = shipmentViewModel.getFirstValLabelText();
                    shipmentViewModelSecondElementLayoutVisibility = shipmentViewModel.getSecondElementLayoutVisibility();
                    shipmentViewModelSecondKeyLabelText = shipmentViewModel.getSecondKeyLabelText();
                    shipmentViewModelSecondValLabelText = shipmentViewModel.getSecondValLabelText();
                    shipmentViewModelViewMoreLabelText = shipmentViewModel.getViewMoreLabelText();
                    shipmentViewModelViewMoreElementsVisibility = shipmentViewModel.getViewMoreElementsVisibility();
                }
        }
        // The visibility getters must return View constants because they go straight to
        // setVisibility; for example GONE (8) from getSecondElementLayoutVisibility hides
        // secondElementLayout while the first pair stays.
        if ((dirtyFlags & 0x3L) != 0) {
            this.elementLayout.setVisibility(shipmentViewModelElementLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstKeyLabel, shipmentViewModelFirstKeyLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstValLabel, shipmentViewModelFirstValLabelText);
            this.secondElementLayout.setVisibility(shipmentViewModelSecondElementLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondKeyLabel, shipmentViewModelSecondKeyLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondValLabel, shipmentViewModelSecondValLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewMoreElementsLabel, shipmentViewModelViewMoreLabelText);
            this.viewMoreElementsLabel.setVisibility(shipmentViewModelViewMoreElementsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shipmentViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
