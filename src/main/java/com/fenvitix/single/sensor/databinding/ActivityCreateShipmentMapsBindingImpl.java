/*
 * Keeps the title label, select button text and address label of the map address screen in step
 * with an STMapsAddressViewModel. Changes are recorded as bits in mDirtyFlags under the binding's
 * lock: setViewModel sets 0x2, invalidateAll sets 0x4, and a new value in the observed addressText
 * LiveData sets 0x1 through onFieldChange. Each change asks for a rebind, and executeBindings then
 * takes and clears the flags and writes only the views those bits reach.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.shipment.address.STMapsAddressViewModel;

/**
 * Binds the map address picker to an STMapsAddressViewModel: title and select button text, and
 * the address found for the map centre (observed LiveData).
 */
public class ActivityCreateShipmentMapsBindingImpl extends ActivityCreateShipmentMapsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCreateShipmentMapsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five views into the array the private constructor unpacks: 0 the root
        // RelativeLayout, 1 title, 2 address, 3 select button, 4 back button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCreateShipmentMapsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, slot 0, used for the addressText LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings matched on; backButton is left alone because it was found by
        // id.
        this.addressLabel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectButton.setTag(null);
        this.titleLabel.setTag(null);
        // Stores this binding on the root view so bind and DataBindingUtil can return it later for
        // the same view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x4 alone passes both the 0x7 and the 0x6
                // test in executeBindings, so every bound view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any set bit until executeBindings takes and clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.fenvitix.single.sensor.BR.viewModel == variableId) {
            setViewModel((STMapsAddressViewModel) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable STMapsAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 rewrites the title and button text and also re-reads addressText, so the
            // observer moves to the new view model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.fenvitix.single.sensor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is viewModel.addressText: a new value rebinds the address label.
        if (localFieldId == 0 && fieldId == com.fenvitix.single.sensor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes ViewDataBinding request a rebind for the bit just set.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this bind
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        STMapsAddressViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelSelectButtonText = null;
        MutableLiveData<java.lang.String> viewModelAddressText = null;
        java.lang.String viewModelAddressTextGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Title and button text are read only for 0x2 or 0x4; a LiveData change alone gives
            // 0x1, and 0x1 & 0x6 is 0, so they are skipped.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelTitleText = viewModel.getTitleText();
                    viewModelSelectButtonText = viewModel.getSelectButtonText();
                }
            }
            if (viewModel != null) {
                viewModelAddressText = viewModel.getAddressText();
            }
            // Re-registers slot 0 on every pass; with a null view model it passes null, which
            // drops the observation of any earlier LiveData.
            updateLiveDataRegistration(0, viewModelAddressText);
            if (viewModelAddressText != null) {
                // Reads the value held now, so the label shows null text if either the view model
                // or the LiveData value is null.
                viewModelAddressTextGetValue = viewModelAddressText.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for all three bits; for example a new address value gives flags 0x1, which
            // passes 0x7 here but fails the 0x6 test below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLabel, viewModelAddressTextGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectButton, viewModelSelectButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addressText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
