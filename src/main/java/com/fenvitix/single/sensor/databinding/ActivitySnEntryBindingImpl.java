/*
 * Binds layout activity_sn_entry to an STSerialNumberEntryViewModel. It fills the title, subtitle,
 * serial-number field, field hint and both button labels from the view model's getters, and sends
 * barcode, cancel and continue clicks back to it. The constructor collects 10 views, passes them
 * to ActivitySnEntryBinding, creates three click callbacks and requests a full rebind.
 * setViewModel sets dirty bit 0x1; invalidateAll sets 0x2. executeBindings refreshes the text on
 * either bit but attaches the listeners only on 0x2, and _internalCallbackOnClick reads mViewModel
 * when a click arrives.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public class ActivitySnEntryBindingImpl extends ActivitySnEntryBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_layout, 7);
        sViewsWithIds.put(R.id.headerLine, 8);
        sViewsWithIds.put(R.id.buttonLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Source id 2 leads to onCancelButtonClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    /**
     * Source id 3 leads to onContinueButtonClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    /**
     * Source id 1 leads to onBarcodeButtonClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback121;

    public ActivitySnEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots give indices 0 to 9, which covers headerLine's 8 and buttonLayout's 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySnEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not slot order: for
        // example slot 4 goes first as barcodeImageView.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.view.View) bindings[8]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tag on each view this binding writes to or listens on, once it is held in a
        // field.
        this.barcodeImageView.setTag(null);
        this.cancelButton.setTag(null);
        this.continueButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.snField.setTag(null);
        this.subtitleLabel.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback123 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback121 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        // Flag 0x2 makes the first pass attach the listeners and write the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1; 0x2 alone already refreshes everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including the initial full rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted; any other id returns false and leaves the binding unchanged.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.v4.activity.step.items.entry.STSerialNumberEntryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.step.items.entry.STSerialNumberEntryViewModel ViewModel) {
        // The stored value is read only on the next executeBindings or click, so the views stay
        // stale until the rebind runs.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so bits set by a concurrent setViewModel go
        // to the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCancelButtonText = null;
        java.lang.String viewModelSnText = null;
        java.lang.String viewModelSubtitleText = null;
        java.lang.String viewModelContinueButtonText = null;
        java.lang.String viewModelSnHint = null;
        java.lang.String viewModelTitleText = null;
        com.fenvitix.single.ui.v4.activity.step.items.entry.STSerialNumberEntryViewModel ViewModel = mViewModel;
        // With no view model all six strings stay null, and the views then receive null text and a
        // null hint.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ViewModel != null) {
                viewModelCancelButtonText = ViewModel.getCancelButtonText();
                viewModelSnText = ViewModel.getSnText();
                viewModelSubtitleText = ViewModel.getSubtitleText();
                viewModelContinueButtonText = ViewModel.getContinueButtonText();
                viewModelSnHint = ViewModel.getSnHint();
                viewModelTitleText = ViewModel.getTitleText();
            }
        }
        // Listeners are attached only on a full rebind. Changing the view model does not rewire
        // them, because each click reads mViewModel.
        if ((dirtyFlags & 0x2L) != 0) {
            this.barcodeImageView.setOnClickListener(mCallback121);
            this.cancelButton.setOnClickListener(mCallback122);
            this.continueButton.setOnClickListener(mCallback123);
        }
        // Either bit refreshes the text. Example: after setViewModel the flags are 0x1, and 0x1 &
        // 0x3 = 1, so the text is rewritten while the listeners are left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, viewModelCancelButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueButton, viewModelContinueButtonText);
            // Each rebind puts getSnText's value into the field whenever it differs, which
            // replaces anything the user typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.snField, viewModelSnText);
            // The hint is set directly on the EditText, without a binding adapter.
            this.snField.setHint(viewModelSnHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, viewModelSubtitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean ViewModelJavaLangObjectNull = false;
        // Taking a local copy means a concurrent setViewModel(null) cannot change it between the
        // null check and the call.
        com.fenvitix.single.ui.v4.activity.step.items.entry.STSerialNumberEntryViewModel ViewModel = mViewModel;

        // An unknown id, or a null view model, makes the click do nothing.
        switch (sourceId) {
            case 2: {
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.onCancelButtonClicked();
                }
                break;
            }
            case 3: {
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.onContinueButtonClicked();
                }
                break;
            }
            case 1: {
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.onBarcodeButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 view model changed, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only setViewModel and invalidateAll schedule
        // rebinds.
        return false;
    }

}
