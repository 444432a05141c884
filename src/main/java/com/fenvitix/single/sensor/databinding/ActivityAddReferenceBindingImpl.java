/*
 * Binds the add-reference screen to an STAddReferenceViewModel: a title, two text fields with
 * floating hints, a cancel button and an add button. The constructor takes the mapped views and
 * creates two click listeners. setViewModel sets dirty bit 0x1, invalidateAll sets the full-rebind
 * bit 0x2, and executeBindings reads the view model's text getters and writes them into the views,
 * attaching listeners only on a full rebind. The dirty flags are shared between those calls under
 * synchronized(this). Clicks reach _internalCallbackOnClick, which calls the cancel or add action
 * on the current view model.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class ActivityAddReferenceBindingImpl extends ActivityAddReferenceBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // Slots 8 to 10 hold the header and divider views, which are only looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 8);
        sViewsWithIds.put(R.id.headerLine, 9);
        sViewsWithIds.put(R.id.buttonLine, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback195;
    private final android.view.View.OnClickListener mCallback194;

    public ActivityAddReferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one more than the highest slot (10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddReferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are registered, so onFieldChange always returns
        // false. The cast order must match the superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.cancelButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.referenceNameField.setTag(null);
        this.referenceNameLayout.setTag(null);
        this.referenceValueField.setTag(null);
        this.referenceValueLayout.setTag(null);
        this.switchButton.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback195 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        // Listener id 1 is the cancel button and id 2 the add button (switchButton), following the
        // wiring in executeBindings.
        mCallback194 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only 0x2 set, both tests in executeBindings pass, so the texts are filled
                // and the listeners attached.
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
        // 17 is the id this class uses for viewModel; any other id returns false.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.shipment.reference.STAddReferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.shipment.reference.STAddReferenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 passes the 0x3 test but not the 0x2 test, so a new view model refreshes the
            // texts without reattaching listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // Copying and clearing the flags under the lock keeps changes made during the pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCancelButtonText = null;
        // The view model is read once, so every getter in this pass uses the same instance; if it
        // is null, every string stays null and is written as null.
        com.fenvitix.single.ui.activity.shipment.reference.STAddReferenceViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelReferenceNameHint = null;
        java.lang.String viewModelReferenceValueHint = null;
        java.lang.String viewModelAddReferenceButtonText = null;
        java.lang.String viewModelReferenceKeyText = null;
        java.lang.String viewModelReferenceValueText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cancelButtonText
                    viewModelCancelButtonText = viewModel.getCancelButtonText();
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.referenceNameHint
                    viewModelReferenceNameHint = viewModel.getReferenceNameHint();
                    // read viewModel.referenceValueHint
                    viewModelReferenceValueHint = viewModel.getReferenceValueHint();
                    // read viewModel.addReferenceButtonText
                    viewModelAddReferenceButtonText = viewModel.getAddReferenceButtonText();
                    // read viewModel.referenceKeyText
                    viewModelReferenceKeyText = viewModel.getReferenceKeyText();
                    // read viewModel.referenceValueText
                    viewModelReferenceValueText = viewModel.getReferenceValueText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, viewModelCancelButtonText);
            // The fields are filled from the view model's key and value text. No change listener
            // is registered here, so text the user types is not written back to the view model by
            // this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceNameField, viewModelReferenceKeyText);
            // Hints go on the TextInputLayouts, so each layout's floating label shows them.
            this.referenceNameLayout.setHint(viewModelReferenceNameHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceValueField, viewModelReferenceValueText);
            this.referenceValueLayout.setHint(viewModelReferenceValueHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchButton, viewModelAddReferenceButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
        }
        // Listeners are attached only on a full rebind; each click reads mViewModel when it
        // happens, so a new view model needs no rewiring.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelButton.setOnClickListener(mCallback194);
            this.switchButton.setOnClickListener(mCallback195);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case calls the view model only when mViewModel is non-null at click time; any other
        // id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.fenvitix.single.ui.activity.shipment.reference.STAddReferenceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCancelButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.fenvitix.single.ui.activity.shipment.reference.STAddReferenceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAddReferenceButtonClicked();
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
