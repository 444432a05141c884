/*
 * Binds a support-description form, made of a title label, an editable description field and a
 * done button, to an STSupportSharedViewModel through the Android Data Binding library.
 * setViewModel and invalidateAll mark flags in mDirtyFlags and request a rebind. executeBindings
 * reads and clears those flags, copies the view model's title, hint, enabled state, button text
 * and payload description onto the views, and attaches a text watcher. Edits in the field flow
 * back through AfterTextChangedImpl to onSupportDescriptionTextChanged on the current view model.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSupportDescriptionBindingImpl extends FragmentSupportDescriptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With neither includes nor id lookups, mapBindings finds all four views by their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // listeners
    private com.fenvitix.single.sensor.databinding.FragmentSupportDescriptionBindingImpl.AfterTextChangedImpl mDescriptionTextWatcher;

    public FragmentSupportDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers root slot 0 and slots 1 to 3, which go to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSupportDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        this.attemptDescField.setTag(null);
        this.descriptionTitleLabel.setTag(null);
        this.doneButton.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because the only work block uses mask 0x3 and this bit
                // satisfies it.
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
        // Only variable id 17 is accepted, and it is routed to setViewModel. Other ids return
        // false.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.v4.activity.support.pager.STSupportSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.support.pager.STSupportSharedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, the flags are 0x2 after construction, setViewModel ORs them to 0x3, and
            // a single bind covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.data.remote.model.payload.STSupportPayload viewModelSupportPayload = null;
        java.lang.String viewModelSupportDescriptionTitle = null;
        java.lang.String viewModelSupportDescriptionHint = null;
        // When viewModel is null these defaults apply: the field is disabled and its text, hint
        // and title are passed as null.
        boolean viewModelSupportDescriptionEnabled = false;
        com.fenvitix.single.ui.v4.activity.support.pager.STSupportSharedViewModel viewModel = mViewModel;
        java.lang.String viewModelSupportPayloadDesc = null;
        java.lang.String viewModelDoneButtonText = null;
        com.fenvitix.single.sensor.databinding.FragmentSupportDescriptionBindingImpl.AfterTextChangedImpl viewModelOnSupportDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.supportPayload
                    viewModelSupportPayload = viewModel.getSupportPayload();
                    // read viewModel.supportDescriptionTitle
                    viewModelSupportDescriptionTitle = viewModel.getSupportDescriptionTitle();
                    // read viewModel.supportDescriptionHint
                    viewModelSupportDescriptionHint = viewModel.getSupportDescriptionHint();
                    // read viewModel.supportDescriptionEnabled
                    viewModelSupportDescriptionEnabled = viewModel.getSupportDescriptionEnabled();
                    // read viewModel::onSupportDescriptionTextChanged
                    viewModelOnSupportDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mDescriptionTextWatcher == null) ? (mDescriptionTextWatcher = new com.fenvitix.single.sensor.databinding.FragmentSupportDescriptionBindingImpl.AfterTextChangedImpl()) : mDescriptionTextWatcher).setValue(viewModel));
                    // read viewModel.doneButtonText
                    viewModelDoneButtonText = viewModel.getDoneButtonText();
                }


                // The payload can be null even when a view model exists. In that case the
                // description stays null instead of being read.
                if (viewModelSupportPayload != null) {
                    // read viewModel.supportPayload.desc
                    viewModelSupportPayloadDesc = viewModelSupportPayload.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.attemptDescField.setEnabled(viewModelSupportDescriptionEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attemptDescField, viewModelSupportPayloadDesc);
            this.attemptDescField.setHint(viewModelSupportDescriptionHint);
            // On the first bind no watcher is attached yet when setText runs, so the initial
            // description is not reported through this watcher. Only the after-text callback is
            // supplied; the before and on-change slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.attemptDescField, null, null, viewModelOnSupportDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTitleLabel, viewModelSupportDescriptionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doneButton, viewModelDoneButtonText);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenvitix.single.ui.v4.activity.support.pager.STSupportSharedViewModel value;
        /**
         * Mutates and returns this same instance, so every bind reuses one watcher object. A null
         * value yields null instead.
         */
        public AfterTextChangedImpl setValue(com.fenvitix.single.ui.v4.activity.support.pager.STSupportSharedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the edited text to whichever view model the last setValue stored.
            value.onSupportDescriptionTextChanged(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
