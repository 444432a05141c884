/*
 * Binds a step-attempt view model to a screen whose root is a CoordinatorLayout, copying its
 * title, instructions, description text, hint, button label and visibilities into the views.
 * Updates run through one dirty-flag word that is guarded by synchronizing on the instance.
 * setViewModel and invalidateAll set bits and request a rebind, and executeBindings takes the
 * word, clears it and then reads the model. Clicks on the back, help and okay buttons come back as
 * numbered callbacks and go to whatever model is current at click time. Edits to the description
 * field reach the model through the nested AfterTextChangedImpl.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

/**
 * Implements the click Listener interface so that the three OnClickListener objects built in the
 * constructor can route clicks, tagged by id, into _internalCallbackOnClick.
 */
public class ActivityStepAttemptBindingImpl extends ActivityStepAttemptBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no bound value get fixed slots 8 to 11 in the array that mapBindings
        // fills, and the constructor casts those slots to the toolbar, toolbar layout, list layout
        // and list view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbar_layout, 9);
        sViewsWithIds.put(R.id.listLayout, 10);
        sViewsWithIds.put(R.id.list_view, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Created lazily on the first bind that has a non-null model, then reused; later binds only
     * change the model it points at.
     */
    private com.fenvitix.single.sensor.databinding.ActivityStepAttemptBindingImpl.AfterTextChangedImpl attemptDescriptionWatcher;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback79;
    @NonNull
    private final android.view.View.OnClickListener mCallback80;
    @NonNull
    private final android.view.View.OnClickListener mCallback78;

    public ActivityStepAttemptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, indices 0 to 11, which cover both the tagged views and the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStepAttemptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.Button) bindings[1]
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
        // Each view's tag is cleared once the view has been mapped into the array.
        this.attemptDescField.setTag(null);
        this.backButton.setTag(null);
        this.helpButton.setTag(null);
        this.instructionDescLabel.setTag(null);
        this.instructionLabel.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okButton.setTag(null);
        this.shipmentTitle.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback79 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback80 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback78 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        // Runs last because the rebind it schedules attaches the callbacks, and those are only
        // assigned just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, but no work is lost:
                // executeBindings tests 0x3 for the values, and 0x2 & 0x3 = 0x2, so this bit
                // refreshes every view value and also reattaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.v4.activity.step.attempt.STStepAttemptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.step.attempt.STStepAttemptViewModel ViewModel) {
        // The model is stored before the bit is set, so the rebind that the bit triggers reads the
        // new model; notifyPropertyChanged then tells observers of this binding that id 17
        // changed.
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
            // Copies the word and resets it inside one lock, so a change made while binding sets a
            // fresh bit and leads to another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works from a local copy so that a concurrent setViewModel cannot switch models halfway
        // through one pass.
        com.fenvitix.single.ui.v4.activity.step.attempt.STStepAttemptViewModel viewModel = mViewModel;
        // These defaults are what the views get when the model is null: texts and hint become
        // null, both visibilities become 0 (View.VISIBLE), and the null watcher removes the
        // earlier one from the field.
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelAttemptDescHint = null;
        java.lang.String viewModelOkayButtonText = null;
        int viewModelAttemptInstructionVisibility = 0;
        int viewModelAttemptDescInstructionVisibility = 0;
        com.fenvitix.single.sensor.databinding.ActivityStepAttemptBindingImpl.AfterTextChangedImpl viewModelAttemptDescriptionWatcher = null;
        java.lang.String viewModelAttemptDescInstructionText = null;
        java.lang.String viewModelAttemptInstructionText = null;
        java.lang.String viewModelAttemptDescText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, every getter is skipped and the defaults above are pushed to the
                // views.
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel::onAttemptDescriptionTextChanged
                    viewModelAttemptDescriptionWatcher = (((attemptDescriptionWatcher == null) ? (attemptDescriptionWatcher = new com.fenvitix.single.sensor.databinding.ActivityStepAttemptBindingImpl.AfterTextChangedImpl()) : attemptDescriptionWatcher).setValue(viewModel));
                    // read viewModel.attemptDescHint
                    viewModelAttemptDescHint = viewModel.getAttemptDescHint();
                    // read viewModel.okayButtonText
                    viewModelOkayButtonText = viewModel.getOkayButtonText();
                    // read viewModel.attemptInstructionVisibility
                    viewModelAttemptInstructionVisibility = viewModel.getAttemptInstructionVisibility();
                    // read viewModel.attemptDescInstructionVisibility
                    viewModelAttemptDescInstructionVisibility = viewModel.getAttemptDescInstructionVisibility();
                    // read viewModel.attemptDescInstructionText
                    viewModelAttemptDescInstructionText = viewModel.getAttemptDescInstructionText();
                    // read viewModel.attemptInstructionText
                    viewModelAttemptInstructionText = viewModel.getAttemptInstructionText();
                    // read viewModel.getAttemptDescText()
                    viewModelAttemptDescText = viewModel.getAttemptDescText();
                }
        }
        // Runs on a new model (0x1) or on a full invalidation (0x2); for example, a bare
        // setViewModel gives 0x1 & 0x3 = 0x1, so every text and visibility is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter leaves the field alone when the new text matches the current one, so a
            // rebind does not disturb text that is being edited.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attemptDescField, viewModelAttemptDescText);
            this.attemptDescField.setHint(viewModelAttemptDescHint);
            // Only the after-change callback is set; the adapter swaps out the watcher it added
            // earlier, so rebinding never stacks watchers on the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.attemptDescField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAttemptDescriptionWatcher, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionDescLabel, viewModelAttemptDescInstructionText);
            this.instructionDescLabel.setVisibility(viewModelAttemptDescInstructionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionLabel, viewModelAttemptInstructionText);
            this.instructionLabel.setVisibility(viewModelAttemptInstructionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.okButton, viewModelOkayButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentTitle, viewModelTitleText);
        }
        // Listeners are attached only on 0x2, that is after construction or invalidateAll;
        // setViewModel alone does not need them, since each click reads mViewModel when it
        // happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback78);
            this.helpButton.setOnClickListener(mCallback79);
            this.okButton.setOnClickListener(mCallback80);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenvitix.single.ui.v4.activity.step.attempt.STStepAttemptViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The ids match those given in the constructor: 1 is back, 2 is help and 3 is okay. A
        // click while no model is set does nothing, and so does an id not listed here.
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
     * Adapts the model's description-change method to the adapter's AfterTextChanged interface,
     * and holds the model it forwards to.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenvitix.single.ui.v4.activity.step.attempt.STStepAttemptViewModel value;
        public AfterTextChangedImpl setValue(com.fenvitix.single.ui.v4.activity.step.attempt.STStepAttemptViewModel value) {
            this.value = value;
            // Returns itself only for a non-null model, so executeBindings passes null to the
            // adapter when there is no model.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Passes the field's Editable on unchanged after each edit.
            this.value.onAttemptDescriptionTextChanged(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): click listeners
    flag mapping end*/
}
