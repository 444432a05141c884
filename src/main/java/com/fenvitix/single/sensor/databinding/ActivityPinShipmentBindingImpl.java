/*
 * Binds the PIN screen layout to an STShipmentPinViewModel. The constructor locates fourteen views
 * through mapBindings, creates four click listeners with ids 1 to 4 and calls invalidateAll.
 * setViewModel and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, copies seven texts from the
 * view model when bit 0x1 or 0x2 is set, and attaches the listeners only when 0x2 is set. Every
 * click goes through _internalCallbackOnClick, which reads the current view model at click time.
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
 * Puts the STShipmentPinViewModel texts on the PIN screen and sends its button clicks to it.
 */
public class ActivityPinShipmentBindingImpl extends ActivityPinShipmentBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the six PIN fields are found by resource id, into slots 8 to 13. Nothing below sets
        // or reads their text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pin_field1, 8);
        sViewsWithIds.put(R.id.pin_field2, 9);
        sViewsWithIds.put(R.id.pin_field3, 10);
        sViewsWithIds.put(R.id.pin_field4, 11);
        sViewsWithIds.put(R.id.pin_field5, 12);
        sViewsWithIds.put(R.id.pin_field6, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    public ActivityPinShipmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 is the root LinearLayout, 1 to 7 the bound labels and buttons, and 8
        // to 13 the PIN fields from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPinShipmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // The tags that mapBindings used to find these views are cleared once the views are
        // mapped.
        this.cancelButton.setTag(null);
        this.exceptionButton.setTag(null);
        this.exceptionHintLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noPinLabel.setTag(null);
        this.requestPinButton.setTag(null);
        this.submitButton.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone is enough because the text block tests
                // 0x3 and the listener block tests 0x2, so both run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any bit is set; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.shipment.pin.STShipmentPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.shipment.pin.STShipmentPinViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Worked case: with flags 0x1, 0x1 & 0x3 is nonzero so the seven texts refresh, while
            // 0x1 & 0x2 is 0 so the listeners are not reattached.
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
            // The flags are read and zeroed under the same lock the setters use. A change made
            // during the pass then sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.activity.shipment.pin.STShipmentPinViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelNoPinText = null;
        java.lang.String viewModelRequestNewPinText = null;
        java.lang.String viewModelSubmitExceptionText = null;
        java.lang.String viewModelNoPinRequiredForExceptionText = null;
        java.lang.String viewModelCancelButtonText = null;
        java.lang.String viewModelSubmitButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model all seven strings stay null, so the views are cleared
                // rather than keeping old texts.
                if (viewModel != null) {
                    viewModelTitleText = viewModel.getTitleText();
                    viewModelNoPinText = viewModel.getNoPinText();
                    viewModelRequestNewPinText = viewModel.getRequestNewPinText();
                    viewModelSubmitExceptionText = viewModel.getSubmitExceptionText();
                    viewModelNoPinRequiredForExceptionText = viewModel.getNoPinRequiredForExceptionText();
                    viewModelCancelButtonText = viewModel.getCancelButtonText();
                    viewModelSubmitButtonText = viewModel.getSubmitButtonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noPinLabel, viewModelNoPinText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestPinButton, viewModelRequestNewPinText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exceptionButton, viewModelSubmitExceptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exceptionHintLabel, viewModelNoPinRequiredForExceptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, viewModelCancelButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelSubmitButtonText);
        }
        // Listeners read mViewModel when clicked, so they are attached only on a full invalidate
        // and a new view model needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(mCallback3);
            this.exceptionButton.setOnClickListener(mCallback2);
            this.requestPinButton.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mCallback1 is on the request PIN button, mCallback2 on the exception button, mCallback3
        // on cancel and mCallback4 on submit.
        switch(sourceId) {
            case 1: {
                com.fenvitix.single.ui.activity.shipment.pin.STShipmentPinViewModel viewModel = mViewModel;
                // A click while no view model is set does nothing.
                if (viewModel != null) {
                    viewModel.onRequestPinButtonClicked();
                }
                break;
            }
            case 2: {
                com.fenvitix.single.ui.activity.shipment.pin.STShipmentPinViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onExceptionButtonClicked();
                }
                break;
            }
            case 3: {
                com.fenvitix.single.ui.activity.shipment.pin.STShipmentPinViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCancelButtonClicked();
                }
                break;
            }
            case 4: {
                com.fenvitix.single.ui.activity.shipment.pin.STShipmentPinViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSubmitButtonClicked();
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
