/*
 * Connects a relative-layout screen to an STWaitingTimeViewModel; the screen has a title, a
 * subtitle, a label, a wait-time text field and two buttons. setViewModel raises bit 0x1 and
 * invalidateAll sets 0x2. When either bit is set, executeBindings takes and clears the flags under
 * synchronized(this), reads six strings from the view model and applies them as texts and as the
 * field's hint. It attaches the button listeners only on 0x2. Clicks return through
 * _internalCallbackOnClick, where source id 1 goes to the cancel handler and source id 2 goes to
 * the submit handler.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

public class ActivityWaitingTimeBindingImpl extends ActivityWaitingTimeBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layout is included here; slots 7 to 10 are views found only by id and are not touched
        // by executeBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.header_layout, 7);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.headerLine, 8);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.fieldLayout, 9);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.buttonLine, 10);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback11;

    public ActivityWaitingTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 covers slots 0 to 10, the root plus every mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWaitingTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, which is why onFieldChange has no cases and always
        // returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.cancelButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        this.subtitleLabel.setTag(null);
        this.titleLabel.setTag(null);
        this.waitTimeField.setTag(null);
        this.waitTimeLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first pass both sets the texts and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted; other ids return false and leave the binding unchanged.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.wait.STWaitingTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.fenvitix.single.ui.activity.wait.STWaitingTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 triggers a fresh read of all six strings but leaves the listeners as they
            // are.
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
            // Taking and clearing the flags together under the lock lets a setViewModel made
            // during this pass mark the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Every string starts as null, so with no view model the texts and the hint are all set
        // from null.
        java.lang.String viewModelWaitTimeLabel = null;
        java.lang.String viewModelSubtitleLabel = null;
        java.lang.String viewModelSubmitButtonLabel = null;
        java.lang.String viewModelCancelButtonLabel = null;
        java.lang.String viewModelTitleLabel = null;
        java.lang.String viewModelTextFieldHint = null;
        com.fenvitix.single.ui.activity.wait.STWaitingTimeViewModel viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x1 and after invalidateAll they are 0x2;
        // either one gives a nonzero result against 0x3, so the strings are read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inMinutesText
                    viewModelWaitTimeLabel = viewModel.getInMinutesText();
                    // read viewModel.descriptionText
                    viewModelSubtitleLabel = viewModel.getDescriptionText();
                    // read viewModel.submitButtonText
                    viewModelSubmitButtonLabel = viewModel.getSubmitButtonText();
                    // read viewModel.cancelButtonText
                    viewModelCancelButtonLabel = viewModel.getCancelButtonText();
                    // read viewModel.titleText
                    viewModelTitleLabel = viewModel.getTitleText();
                    // read viewModel.textFieldHint
                    viewModelTextFieldHint = viewModel.getTextFieldHint();
                }
        }
        // Uses the same 0x3 mask as the read above, so the views are only written with values read
        // in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, viewModelCancelButtonLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelSubmitButtonLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, viewModelSubtitleLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleLabel);
            // The hint goes straight to the EditText rather than through a binding adapter.
            this.waitTimeField.setHint(viewModelTextFieldHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waitTimeLabel, viewModelWaitTimeLabel);
        }
        // Listeners look up mViewModel at click time, so they need attaching only on a full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelButton.setOnClickListener(mCallback11);
            this.submitButton.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.wait.STWaitingTimeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // This null check drops a click that arrives before a view model is set; the
                // submit branch below works the same way.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCancelButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.wait.STWaitingTimeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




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
