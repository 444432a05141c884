/*
 * Binds a step layout whose views take their values from an STStepSharedViewModel. These are two
 * instruction labels with their visibilities, a done button label, and a description field's hint,
 * text and visibility. setViewModel sets bit 0x1 and invalidateAll sets 0x2. executeBindings
 * clears both bits under the lock and, when either was set, reads every value from the view model
 * in one block before applying them to the views. Edits flow back the other way through
 * AfterTextChangedImpl, which passes each change in the description field to the view model's
 * onOsdDescriptionTextChanged.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public class FragmentStepOsdBindingImpl extends FragmentStepOsdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.justALine, 5);
        sViewsWithIds.put(R.id.listLayout, 6);
        sViewsWithIds.put(R.id.list_view, 7);
        sViewsWithIds.put(R.id.commentLayout, 8);
        sViewsWithIds.put(R.id.justALineAtTheBottom, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * A listener cached across passes. It is created on the first pass that has a non-null view
     * model and is pointed at whichever view model each later pass sees.
     */
    private AfterTextChangedImpl mViewModelOnOsdDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public FragmentStepOsdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStepOsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ListView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the root and on every view located by tag once mapBindings has used
        // them.
        this.doneButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.osdDescInstructionLabel.setTag(null);
        this.osdDescriptionField.setTag(null);
        this.osdInstructionLabel.setTag(null);
        setRootTag(root);
        // Ensures one pass runs even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone satisfies the 0x3 mask that
                // executeBindings tests.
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
        // 17 is the only variable id accepted; any other id leaves state unchanged and returns
        // false.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the same lock that executeBindings uses, so a change made mid-pass is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed atomically; any bit set after this point schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelOsdDescFieldVisibility = 0;
        java.lang.String viewModelDoneButtonText = null;
        com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel viewModel = mViewModel;
        int viewModelOsdDescInstructionVisibility = 0;
        // Stays null when viewModel is null, so setTextWatcher then receives no after-text
        // listener.
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelOnOsdDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        java.lang.String viewModelOsdDescInstructionText = null;
        java.lang.String viewModelOsdDescHintText = null;
        java.lang.String viewModelOsdDescText = null;
        java.lang.String viewModelOsdInstructionText = null;
        int viewModelOsdInstructionVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every text stays null and every visibility stays 0, which
                // is View.VISIBLE. All bound views are therefore shown, with empty text.
                if (viewModel != null) {
                    // read viewModel.getOsdDescFieldVisibility()
                    viewModelOsdDescFieldVisibility = viewModel.getOsdDescFieldVisibility();
                    // read viewModel::onOsdDescriptionTextChanged
                    viewModelOnOsdDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = ((mViewModelOnOsdDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelOnOsdDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewModelOnOsdDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel);
                    // read viewModel.doneButtonText()
                    viewModelDoneButtonText = viewModel.doneButtonText();
                    // read viewModel.getOsdDescInstructionText()
                    viewModelOsdDescInstructionText = viewModel.getOsdDescInstructionText();
                    // read viewModel.getOsdDescHintText()
                    viewModelOsdDescHintText = viewModel.getOsdDescHintText();
                    // read viewModel.getOsdDescText()
                    viewModelOsdDescText = viewModel.getOsdDescText();
                    // read viewModel.getOsdDescInstructionVisibility()
                    viewModelOsdDescInstructionVisibility = viewModel.getOsdDescInstructionVisibility();
                    // read viewModel.getOsdInstructionText()
                    viewModelOsdInstructionText = viewModel.getOsdInstructionText();
                    // read viewModel.getOsdInstructionVisibility()
                    viewModelOsdInstructionVisibility = viewModel.getOsdInstructionVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applied only when bit 0x1 or 0x2 was set. The description field receives its hint,
            // text and visibility before its listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doneButton, viewModelDoneButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.osdDescInstructionLabel, viewModelOsdDescInstructionText);
            this.osdDescInstructionLabel.setVisibility(viewModelOsdDescInstructionVisibility);
            // The hint is set directly on the EditText instead of through the binding adapter.
            this.osdDescriptionField.setHint(viewModelOsdDescHintText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.osdDescriptionField, viewModelOsdDescText);
            this.osdDescriptionField.setVisibility(viewModelOsdDescFieldVisibility);
            // Only the after-text callback is supplied; the before and on-text callbacks and the
            // inverse listener are null. The field's text is therefore bound one way, and edits
            // are reported through the view model method.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.osdDescriptionField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelOnOsdDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.osdInstructionLabel, viewModelOsdInstructionText);
            this.osdInstructionLabel.setVisibility(viewModelOsdInstructionVisibility);
        }
    }
    /**
     * Adapts the library's AfterTextChanged interface to the view model. The binding holds one
     * instance, and setValue swaps its target.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel value;
        /**
         * Returns this for a non-null value and null otherwise, so the caller stores the target
         * and gets either the listener or no listener in one expression.
         */
        public AfterTextChangedImpl setValue(com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            value.onOsdDescriptionTextChanged(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
