/*
 * Binds a description entry screen to a view model. It reads the title, instruction text, hint,
 * current description, next-button label, a recent-entries heading and two visibility values, and
 * sends typed text back through an after-text-changed listener. setViewModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings snapshots those bits, reads every
 * value in one block and then writes them to the views. Back and next clicks are handled by source
 * id in _internalCallbackOnClick against the current view model. The text listener is one reusable
 * AfterTextChangedImpl whose view model reference is renewed on each pass.
 */
package com.fenvitix.single.sensor.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvitix.single.sensor.R;

public class SssActivityOsdDescriptionBindingImpl extends SssActivityOsdDescriptionBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar, toolbar layout and description layout have no bound expressions and take
        // slots 8 to 10.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbar_layout, 9);
        sViewsWithIds.put(R.id.description_layout, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    // listeners
    private AfterTextChangedImpl mViewModelOnOsdDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public SssActivityOsdDescriptionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots: 0 is the coordinator root, 1 to 7 are the bound views, and 8 to
        // 10 are the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SssActivityOsdDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ListView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.backButton.setTag(null);
        this.instructionLabel.setTag(null);
        this.listView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.osdDescriptionField.setTag(null);
        this.recentLabel.setTag(null);
        this.shipmentTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback130 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        // This runs last, so the first pass sees 0x2 and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough for a full rebind, since it passes both the 0x3 value
                // check and the 0x2 listener check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 selects the viewModel variable. Other ids return false, and an object of the wrong
        // type throws ClassCastException.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.sss.osd.description.STSssOsdDescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.sss.osd.description.STSssOsdDescriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags are 0x2 after construction, and this makes them 0x3 for a first pass
            // that does everything. A later replacement yields 0x1, so all values are re-read but
            // the click listeners are not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked. Typed text reaches the view model only through the
        // after-text-changed listener, and view model changes reach the screen only via
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps bits set during this pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHintText = null;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelInstructionText = null;
        // Both visibility values default to 0, which is View.VISIBLE. So with no view model the
        // instruction, list and heading stay shown while their texts are cleared.
        int viewModelInstructionVisibility = 0;
        int viewModelRecentListVisibility = 0;
        java.lang.String viewModelReasonTitleText = null;
        java.lang.String viewModelOsdDescriptionFieldEmAndroidDatabindingInverseBindingAdaptersTextViewBindingAdapterGetTextValue = null;
        // This stays null when there is no view model, so setTextWatcher then gets no
        // after-text-changed callback.
        AfterTextChangedImpl viewModelOnOsdDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        java.lang.String viewModelNextButtonText = null;
        com.fenvitix.single.ui.activity.sss.osd.description.STSssOsdDescriptionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Every value, including the reused text listener, is read only here. A null view
                // model leaves all strings null and the listener slot empty.
                if (viewModel != null) {
                    // read viewModel.hintText
                    viewModelHintText = viewModel.getHintText();
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.instructionText
                    viewModelInstructionText = viewModel.getInstructionText();
                    // read viewModel.instructionVisibility
                    viewModelInstructionVisibility = viewModel.getInstructionVisibility();
                    // read viewModel.recentListVisibility
                    viewModelRecentListVisibility = viewModel.getRecentListVisibility();
                    // read viewModel.reasonTitleText
                    viewModelReasonTitleText = viewModel.getReasonTitleText();
                    // read viewModel.osdDescriptionText
                    viewModelOsdDescriptionFieldEmAndroidDatabindingInverseBindingAdaptersTextViewBindingAdapterGetTextValue = viewModel.getOsdDescriptionText();
                    // read viewModel::onOsdDescriptionTextChanged
                    viewModelOnOsdDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelOnOsdDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelOnOsdDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewModelOnOsdDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                    // read viewModel.nextButtonText
                    viewModelNextButtonText = viewModel.getNextButtonText();
                }
        }
        // Click listeners are attached only on a full invalidation, because they look up
        // mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback130);
            this.nextButton.setOnClickListener(mCallback131);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionLabel, viewModelInstructionText);
            // instructionVisibility is applied directly as a View visibility constant.
            this.instructionLabel.setVisibility(viewModelInstructionVisibility);
            // recentListVisibility drives both the list and its heading on the next lines, so the
            // two appear and disappear together.
            this.listView.setVisibility(viewModelRecentListVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelNextButtonText);
            // The hint is read from getHintText, so it shows whenever the field is empty.
            this.osdDescriptionField.setHint(viewModelHintText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.osdDescriptionField, viewModelOsdDescriptionFieldEmAndroidDatabindingInverseBindingAdaptersTextViewBindingAdapterGetTextValue);
            // Only the after-text-changed slot is filled. The other callbacks and the
            // inverse-binding listener are null, so edits reach the view model only through
            // onOsdDescriptionTextChanged, not through two-way binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.osdDescriptionField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelOnOsdDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recentLabel, viewModelReasonTitleText);
            this.recentLabel.setVisibility(viewModelRecentListVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentTitle, viewModelTitleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.activity.sss.osd.description.STSssOsdDescriptionViewModel viewModel = mViewModel;



                // The view model is looked up when the click happens; if none is set, the next
                // click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNextButtonClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.activity.sss.osd.description.STSssOsdDescriptionViewModel viewModel = mViewModel;



                // The back click uses the same click-time null check as the next click.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackButtonClicked();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    // forwards text changes of the description field to the view model
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        /**
         * This is replaced on every binding pass that has a view model, and afterTextChanged calls
         * through it.
         */
        private com.fenvitix.single.ui.activity.sss.osd.description.STSssOsdDescriptionViewModel value;
        /**
         * Returns this for a non-null view model and null otherwise, so the result can go straight
         * to setTextWatcher. Example: setValue(vm) returns this same instance; setValue(null)
         * stores null and returns null.
         */
        public AfterTextChangedImpl setValue(com.fenvitix.single.ui.activity.sss.osd.description.STSssOsdDescriptionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Each edit passes the field's Editable, in its state after the change, on to the view
            // model.
            this.value.onOsdDescriptionTextChanged(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
