/*
 * Drives the password form in both directions. executeBindings copies the subtitle, the three
 * hints and the button text from the view model into the views. Four listeners send each field's
 * text after every edit, and the button's click, back to the view model. The listeners are built
 * once in the constructor with source ids 1 to 4 and attached only when bit 0x2 is set, which
 * happens at construction and on invalidateAll. setViewModel sets bit 0x1 and refreshes only the
 * texts. Each callback reads mViewModel when it fires.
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
 * Puts the STChangePasswordViewModel hints and texts on the password form, sends each field's
 * edits to it and the change button's click.
 */
public class ContentChangePasswordBindingImpl extends ContentChangePasswordBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener, com.fenvitix.single.sensor.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here carries a binding tag, so none has to be looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback1;
    @NonNull
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback2;
    @NonNull
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    public ContentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the subtitle, the three password fields and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 1 subtitle, 2 old password, 3 new password, 4 confirm and 5 button. The casts
        // follow the order of the base constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once each view is stored, so they are free for other use.
        this.changePasswordButton.setTag(null);
        this.confirmPasswdField.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPasswdField.setTag(null);
        this.oldPasswdField.setTag(null);
        this.subtitleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenvitix.single.sensor.generated.callback.AfterTextChanged(this, 1);
        // Each number is the source id that the listener passes back, and it selects the case in
        // the callback methods below: 1 old, 2 new, 3 confirm, 4 button.
        mCallback2 = new com.fenvitix.single.sensor.generated.callback.AfterTextChanged(this, 2);
        mCallback3 = new com.fenvitix.single.sensor.generated.callback.AfterTextChanged(this, 3);
        mCallback4 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 4);
        // This must come after the listeners are created, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 matches both the text mask 0x3 and the listener test, so a full
                // invalidate rewrites the texts and attaches the listeners again.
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
        // Only viewModel is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.password.STChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.password.STChangePasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so a new view model rewrites the texts but leaves the attached
            // listeners as they are. Those listeners read mViewModel when they fire, so they still
            // reach the new view model.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable viewModel property that it changed.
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
            // Clearing under the lock means a concurrent setViewModel sets a new flag and is not
            // lost.
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.activity.password.STChangePasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelSubtitleText = null;
        java.lang.String viewModelCurrentPasswordHint = null;
        java.lang.String viewModelNewPasswordHint = null;
        java.lang.String viewModelConfirmPasswordHint = null;
        java.lang.String viewModelChangePasswordButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model all five strings stay null, so the subtitle and button
                // text are cleared and the hints removed.
                if (viewModel != null) {
                    viewModelSubtitleText = viewModel.getSubtitleText();
                    viewModelCurrentPasswordHint = viewModel.getCurrentPasswordHint();
                    viewModelNewPasswordHint = viewModel.getNewPasswordHint();
                    viewModelConfirmPasswordHint = viewModel.getConfirmPasswordHint();
                    viewModelChangePasswordButtonText = viewModel.getChangePasswordButtonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, viewModelSubtitleText);
            this.oldPasswdField.setHint(viewModelCurrentPasswordHint);
            this.newPasswdField.setHint(viewModelNewPasswordHint);
            this.confirmPasswdField.setHint(viewModelConfirmPasswordHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasswordButton, viewModelChangePasswordButtonText);
        }
        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x2 is zero, so this block is
        // skipped and the listeners stay as they were.
        if ((dirtyFlags & 0x2L) != 0) {
            this.changePasswordButton.setOnClickListener(mCallback4);
            // Only the after-change hook is given. The other hooks and the inverse listener are
            // null, so edits are reported to the view model but never written back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswdField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback3, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswdField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback2, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPasswdField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only id 4, the button, uses this path; any other id does nothing.
        switch(sourceId) {
            case 4: {
                // Read at click time, so the click goes to the current view model and is ignored
                // while none is set.
                com.fenvitix.single.ui.activity.password.STChangePasswordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onChangePasswordButtonClicked();
                }
                break;
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // Ids 1 to 3 are the field listeners created in the constructor; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // Read when the edit happens, so the text goes to the current view model and is
                // dropped while none is set.
                com.fenvitix.single.ui.activity.password.STChangePasswordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The field's Editable is passed on, and this runs after every change to the
                    // field's text, including changes made by code.
                    viewModel.onCurrentPasswordTextChanged(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.fenvitix.single.ui.activity.password.STChangePasswordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Reports each change to the new password field.
                    viewModel.onNewPasswordTextChanged(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.fenvitix.single.ui.activity.password.STChangePasswordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Reports each change to the confirm password field.
                    viewModel.onConfirmPasswordTextChanged(callbackArg_0);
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
