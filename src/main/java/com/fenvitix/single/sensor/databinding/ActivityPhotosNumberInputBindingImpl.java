/*
 * Links the number input dialog to an STPhotoNumberInputViewModel. The constructor takes the five
 * views located by layout tags, clears those tags, creates two click listeners and marks the
 * binding fully dirty. setViewModel raises flag 0x1 and requests a rebind. executeBindings then
 * writes photosNbrTitle, photosNbrHint, getCancelButtonText and getSaveButtonText into the title,
 * the field's hint and the two buttons, and on a full invalidation (flag 0x2) it installs the
 * listeners. _internalCallbackOnClick turns id 1 into onCancelButtonClicked and id 2 into
 * onSaveButtonClicked on the view model current at click time.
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
 * Puts the STPhotoNumberInputViewModel title, hint and button texts on the number input dialog and
 * sends the cancel and save clicks to it.
 */
public class ActivityPhotosNumberInputBindingImpl extends ActivityPhotosNumberInputBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings finds every one of them through its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public ActivityPhotosNumberInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array slots: 0 is the root layout, 1 the title, 2 the number field, 3 the cancel button
        // and 4 the save button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPhotosNumberInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Once each view is in its field, its binding tag is cleared so the view no longer carries
        // it.
        this.cancelButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nbrTextField.setTag(null);
        this.saveButton.setTag(null);
        this.titleLabel.setTag(null);
        // Stores this binding on the root view so that bind and DataBindingUtil.getBinding can
        // find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        // Sets the flags to 0x2 and schedules the first pass, which fills the texts and installs
        // both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 instead of ORing it, and that still covers every update,
                // because executeBindings tests 0x3 for the texts and 0x2 for the listeners.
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
        if (BR.viewModel == variableId) {
            // A value of any other type fails this cast with ClassCastException; null passes the
            // cast.
            setViewModel((com.fenvitix.single.ui.v4.activity.step.input.STPhotoNumberInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.step.input.STPhotoNumberInputViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 0x1 refreshes only the four texts; the listeners already installed read
            // mViewModel at click time.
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
            // Copy and reset happen under the lock, so a view model set during this pass raises
            // its flag again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.v4.activity.step.input.STPhotoNumberInputViewModel viewModel = mViewModel;
        java.lang.String viewModelPhotosNbrTitle = null;
        java.lang.String viewModelPhotosNbrHint = null;
        java.lang.String viewModelCancelButtonText = null;
        java.lang.String viewModelSaveButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves all four strings null, which clears the title, the hint
                // and both button texts.
                if (viewModel != null) {
                    viewModelPhotosNbrTitle = viewModel.photosNbrTitle();
                    viewModelPhotosNbrHint = viewModel.photosNbrHint();
                    viewModelCancelButtonText = viewModel.getCancelButtonText();
                    viewModelSaveButtonText = viewModel.getSaveButtonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelPhotosNbrTitle);
            // The hint is set through setHint directly rather than through the TextView adapter; a
            // null hint shows none.
            this.nbrTextField.setHint(viewModelPhotosNbrHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, viewModelCancelButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, viewModelSaveButtonText);
        }
        // For example, the first pass runs with 0x2: 0x2 & 0x3 and 0x2 & 0x2 are both nonzero, so
        // texts and listeners are set. A later setViewModel gives 0x1, which updates only the
        // texts.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(mCallback1);
            this.saveButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // If no view model is set at click time, the click is ignored.
                com.fenvitix.single.ui.v4.activity.step.input.STPhotoNumberInputViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCancelButtonClicked();
                }
                break;
            }
            case 2: {
                com.fenvitix.single.ui.v4.activity.step.input.STPhotoNumberInputViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSaveButtonClicked();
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
