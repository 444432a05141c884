/*
 * Connects an STSelfAssignViewModel to the self-assign views using two dirty bits: 0x1 for a new
 * view model and 0x2 for a full refresh. setViewModel and invalidateAll set the bits and request a
 * rebind. executeBindings then copies the cancel text, the search hint and the no-shipment text
 * into the views, and attaches the click listeners only on a full refresh. Source id 1 is the
 * cancel button and 2 is the barcode button; _internalCallbackOnClick sends each click to the view
 * model current at click time.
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
 * Puts the STSelfAssignViewModel hint and texts on the self-assign screen and sends the cancel and
 * barcode clicks to it.
 */
public class ActivitySelfAssignBindingImpl extends ActivitySelfAssignBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view and the no-shipment layout have no expressions, so they are looked up
        // by id into slots 5 and 6. Slots 0 to 4 hold the root and the views that carry
        // expressions.
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.no_shipment_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Seven slots: the root, four views with expressions, and the two found by id.
     */
    public ActivitySelfAssignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from parameter order: cancel is slot 1, the search field 2, barcode 3 and
     * the label 4.
     */
    private ActivitySelfAssignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the tags that were used to find the views.
        this.barcodeButton.setTag(null);
        this.cancelButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noShipmentLabel.setTag(null);
        this.searchField.setTag(null);
        // Links the root view to this binding for later lookups on the same view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        // In executeBindings, listener 1 goes to the cancel button and listener 2 to the barcode
        // button.
        mCallback2 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        // The full-refresh bit makes the first pass set the texts, the hint and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2 and drops any 0x1. 0x2 still passes the 0x3 test, so the texts
                // are reloaded as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, for example 0x1 right after setViewModel.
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
     * Only BR.viewModel is known. Other ids return false and leave the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.shipment.selfassign.STSelfAssignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.shipment.selfassign.STSelfAssignViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR-ed in so that a pending full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the viewModel property before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so a change inside the view model does not mark this binding dirty. New
     * texts appear only after setViewModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset under the lock, so bits set during the pass start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.activity.shipment.selfassign.STSelfAssignViewModel viewModel = mViewModel;
        java.lang.String viewModelCancelButtonText = null;
        java.lang.String viewModelSearchFieldHint = null;
        java.lang.String viewModelNoShipmentText = null;

        // Example: after setViewModel alone the flags are 0x1, so the texts are reloaded but the
        // listeners are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelCancelButtonText = viewModel.getCancelButtonText();
                    viewModelSearchFieldHint = viewModel.getSearchFieldHint();
                    viewModelNoShipmentText = viewModel.getNoShipmentText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, viewModelCancelButtonText);
            // Only the hint is set on the EditText. The entered text is not bound, so typing does
            // not reach the view model through this binding.
            this.searchField.setHint(viewModelSearchFieldHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noShipmentLabel, viewModelNoShipmentText);
        }
        // With 0x1 alone this block is skipped, because the listeners look up mViewModel at click
        // time.
        if ((dirtyFlags & 0x2L) != 0) {
            // The ids run opposite to the view order: the barcode button gets id 2, the cancel
            // button id 1.
            this.barcodeButton.setOnClickListener(mCallback2);
            this.cancelButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.fenvitix.single.ui.activity.shipment.selfassign.STSelfAssignViewModel viewModel = mViewModel;
                // A click with no view model set does nothing.
                if (viewModel != null) {
                    viewModel.onCancelButtonClicked();
                }
                break;
            }
            case 2: {
                com.fenvitix.single.ui.activity.shipment.selfassign.STSelfAssignViewModel viewModel = mViewModel;
                // Same null check as for cancel; the barcode click is dropped until a view model
                // exists.
                if (viewModel != null) {
                    viewModel.onBarcodeButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
