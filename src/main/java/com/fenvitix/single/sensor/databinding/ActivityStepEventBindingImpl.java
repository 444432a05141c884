/*
 * Binds a step-event view model to a screen whose root is a CoordinatorLayout. It sets the
 * description field's hint and change watcher, the instruction texts and their visibilities, the
 * okay label and the title. A dirty-flag word, guarded by synchronizing on the instance, drives
 * rebinds: setViewModel and invalidateAll mark bits and request a rebind, and executeBindings
 * clears the word and pushes fresh values. Back, help and okay clicks arrive as numbered callbacks
 * and go to the model current at click time. Edits to the description field reach the model's
 * service-description handler through the nested AfterTextChangedImpl.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

/**
 * Acts as the Listener for its own OnClickListener instances, which report clicks by the id each
 * was given.
 */
public class ActivityStepEventBindingImpl extends ActivityStepEventBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are only referenced, not bound to values, occupy fixed slots 8 to 12; slot 12
        // is the bottom layout, which has a field but is never updated.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbar_layout, 9);
        sViewsWithIds.put(R.id.listLayout, 10);
        sViewsWithIds.put(R.id.list_view, 11);
        sViewsWithIds.put(R.id.bottomLayout, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Built on the first bind with a non-null model and kept afterwards; only the model it
     * forwards to is replaced.
     */
    private com.fenvitix.single.sensor.databinding.ActivityStepEventBindingImpl.AfterTextChangedImpl serviceDescriptionWatcher;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback142;
    @NonNull
    private final android.view.View.OnClickListener mCallback143;
    @NonNull
    private final android.view.View.OnClickListener mCallback141;

    public ActivityStepEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indices 0 to 12, one more than the attempt screen because of the bottom
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityStepEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since no observable fields are tracked and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ListView) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Tags are cleared from the mapped views now that they are held in fields.
        this.attemptDescField.setTag(null);
        this.backButton.setTag(null);
        this.helpButton.setTag(null);
        this.instructionDescLabel.setTag(null);
        this.instructionLabel.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okButton.setTag(null);
        this.shipmentTitle.setTag(null);
        // Records this binding on the root so that binding the same view again finds it.
        setRootTag(root);
        // listeners
        mCallback142 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback143 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback141 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        // Comes after the callbacks are assigned, because the rebind it triggers attaches them to
        // the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the listener bit, yet the value branch also runs, because 0x2 & 0x3 is
                // non-zero; replacing a pending 0x1 therefore loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any set bit, which includes the initial all-ones word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 17 and returns false for any other, without touching the
        // binding.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.v4.activity.step.event.service.STStepEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.step.event.service.STStepEventViewModel ViewModel) {
        // Stores the model first, then marks bit 0x1, so the scheduled executeBindings sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // Taking and zeroing the flags in one lock means a change during this pass sets a new
            // bit and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one model even if setViewModel runs on another
        // thread.
        com.fenvitix.single.ui.v4.activity.step.event.service.STStepEventViewModel viewModel = mViewModel;
        // Used as-is when the model is null: the hint and texts are cleared, the visibilities fall
        // back to 0 (View.VISIBLE), and the watcher is removed.
        java.lang.String viewModelServiceDescHint = null;
        int viewModelServiceDescInstructionVisibility = 0;
        java.lang.String viewModelOkayButtonText = null;
        int viewModelServiceInstructionVisibility = 0;
        com.fenvitix.single.sensor.databinding.ActivityStepEventBindingImpl.AfterTextChangedImpl viewModelServiceDescriptionWatcher = null;
        java.lang.String viewModelServiceDescInstruction = null;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelServiceInstruction = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The getters are called only with a model present; otherwise the defaults above
                // reach the views.
                if (viewModel != null) {
                    // read viewModel.serviceDescHint
                    viewModelServiceDescHint = viewModel.getServiceDescHint();
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.okayButtonText
                    viewModelOkayButtonText = viewModel.getOkayButtonText();
                    // read viewModel::onServiceDescriptionTextChanged
                    viewModelServiceDescriptionWatcher = (((serviceDescriptionWatcher == null) ? (serviceDescriptionWatcher = new com.fenvitix.single.sensor.databinding.ActivityStepEventBindingImpl.AfterTextChangedImpl()) : serviceDescriptionWatcher).setValue(viewModel));
                    // read viewModel.serviceInstructionVisibility
                    viewModelServiceInstructionVisibility = viewModel.getServiceInstructionVisibility();
                    // read viewModel.serviceDescInstructionVisibility
                    viewModelServiceDescInstructionVisibility = viewModel.getServiceDescInstructionVisibility();
                    // read viewModel.serviceInstruction
                    viewModelServiceInstruction = viewModel.getServiceInstruction();
                    // read viewModel.serviceDescInstruction
                    viewModelServiceDescInstruction = viewModel.getServiceDescInstruction();
                }
        }
        // Either bit sends all values to the views, for a new model (0x1) as well as for a full
        // invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            // Unlike the attempt screen, the description field's text is never set from the model,
            // so whatever the user typed stays across rebinds; only its hint and watcher change.
            this.attemptDescField.setHint(viewModelServiceDescHint);
            // Only the after-change callback is wired, and the adapter replaces its previous
            // watcher, so repeated binds leave one watcher at most.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.attemptDescField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelServiceDescriptionWatcher, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionDescLabel, viewModelServiceDescInstruction);
            this.instructionDescLabel.setVisibility(viewModelServiceDescInstructionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionLabel, viewModelServiceInstruction);
            this.instructionLabel.setVisibility(viewModelServiceInstructionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.okButton, viewModelOkayButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentTitle, viewModelTitleText);
        }
        // Listener attachment happens only on 0x2, because each click reads mViewModel when it
        // fires and a new model needs no reattaching.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback141);
            this.helpButton.setOnClickListener(mCallback142);
            this.okButton.setOnClickListener(mCallback143);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenvitix.single.ui.v4.activity.step.event.service.STStepEventViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Ids come from the constructor: 1 is back, 2 is help and 3 is okay. Without a model, or
        // for an unknown id, the click is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel.onHelpButtonClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onHelpButtonClicked();
                }
                break;
            }
            case 3: {
                // viewModel.onOkayButtonClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onOkayButtonClicked();
                }
                break;
            }
            case 1: {
                // viewModel.onBackButtonClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackButtonClicked();
                }
                break;
            }
        }
    }
    /**
     * Turns the model's service-description change method into the adapter's AfterTextChanged
     * callback.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenvitix.single.ui.v4.activity.step.event.service.STStepEventViewModel value;
        public AfterTextChangedImpl setValue(com.fenvitix.single.ui.v4.activity.step.event.service.STStepEventViewModel value) {
            this.value = value;
            // Returns null for a null model, so the adapter gets no watcher rather than one
            // without a target.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Hands the field's Editable straight to the model after each change.
            this.value.onServiceDescriptionTextChanged(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): click listeners
    flag mapping end*/
}
