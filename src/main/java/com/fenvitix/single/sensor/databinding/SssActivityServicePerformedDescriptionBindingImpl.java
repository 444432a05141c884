/*
 * Binds a description screen to one STSssSpDescriptionViewModel. The screen has a title, an
 * instruction label, an editable description field with a hint, a recent-items label and list, a
 * back button and a next button. setViewModel and invalidateAll mark bits in mDirtyFlags and
 * request a rebind. executeBindings then copies texts, the hint and visibilities from the view
 * model into the views and attaches a watcher that sends each edit of the description field back
 * to the view model. On a full rebind it also attaches the click listeners. Clicks come back
 * through _internalCallbackOnClick and reach the view model only while one is set.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class SssActivityServicePerformedDescriptionBindingImpl extends SssActivityServicePerformedDescriptionBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbar_layout, 9);
        // The toolbar, toolbar layout and description layout are found by resource id at slots 8
        // to 10; slots 0 to 7 are the root and the views that get bound values or listeners.
        sViewsWithIds.put(R.id.description_layout, 10);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private SssActivityServicePerformedDescriptionBindingImpl.AfterTextChangedImpl mSpDescriptionTextWatcher;

    public SssActivityServicePerformedDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot index, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SssActivityServicePerformedDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback132 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId cases in _internalCallbackOnClick; executeBindings puts id
        // 1 on the back button and id 2 on the next button.
        mCallback133 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in; bit 0 needs no keeping, since the 0x3
                // checks below re-read every view model value whenever bit 1 is set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is handled, matching the id setViewModel passes to
        // notifyPropertyChanged; other ids return false.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.sss.sp.description.STSssSpDescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.sss.sp.description.STSssSpDescriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after construction the flags are 0x2, and this makes them 0x3, so the next
            // pass attaches the listeners and fills every text, hint, visibility and the watcher.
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
            // Copying and zeroing under the lock lets a change made during binding set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        com.fenvitix.single.ui.activity.sss.sp.description.STSssSpDescriptionViewModel viewModel = mViewModel;
        // The visibility locals start at 0, which is View.VISIBLE. So a null view model leaves the
        // instruction label, recent label and list shown, with null texts.
        int viewModelInstructionVisibility = 0;
        java.lang.String viewModelInstructionText = null;
        int viewModelRecentListVisibility = 0;
        java.lang.String viewModelNextButtonText = null;
        java.lang.String viewModelSpDescriptionText = null;
        SssActivityServicePerformedDescriptionBindingImpl.AfterTextChangedImpl viewModelSpDescriptionTextWatcher = null;
        java.lang.String viewModelHintText = null;
        java.lang.String viewModelRecentTitleText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Inside this block the view model is non-null, so setValue returns the cached
                // watcher, now pointing at the current model. With a null view model the watcher
                // local stays null, and setTextWatcher below gets no after-text listener.
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read (viewModel::onSpDescriptionTextChanged)
                    viewModelSpDescriptionTextWatcher = ((mSpDescriptionTextWatcher == null) ? (mSpDescriptionTextWatcher = new SssActivityServicePerformedDescriptionBindingImpl.AfterTextChangedImpl()) : mSpDescriptionTextWatcher).setValue(viewModel);
                    // read viewModel.hintText
                    viewModelHintText = viewModel.getHintText();
                    // read viewModel.recentTitleText
                    viewModelRecentTitleText = viewModel.getRecentTitleText();
                    // read viewModel.instructionText
                    viewModelInstructionText = viewModel.getInstructionText();
                    // read viewModel.instructionVisibility
                    viewModelInstructionVisibility = viewModel.getInstructionVisibility();
                    // read viewModel.recentListVisibility
                    viewModelRecentListVisibility = viewModel.getRecentListVisibility();
                    // read viewModel.nextButtonText
                    viewModelNextButtonText = viewModel.getNextButtonText();
                    // read viewModel.spDescriptionText
                    viewModelSpDescriptionText = viewModel.getSpDescriptionText();
                }
        }
        // The click listeners hold only this binding and read mViewModel at click time, so they
        // need attaching just once per full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback132);
            this.nextButton.setOnClickListener(mCallback133);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Instruction text and visibility come from separate getters, so the label can hold
            // text while hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionLabel, viewModelInstructionText);
            this.instructionLabel.setVisibility(viewModelInstructionVisibility);
            // recentListVisibility drives both the list and recentLabel, so the heading and the
            // list show or hide together.
            this.listView.setVisibility(viewModelRecentListVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelNextButtonText);
            this.osdDescriptionField.setHint(viewModelHintText);
            // The text is written before setTextWatcher. On the first bind no watcher is attached
            // yet, so filling the field does not reach onSpDescriptionTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.osdDescriptionField, viewModelSpDescriptionText);
            // Only the after-text slot gets a listener; the before, on-change and inverse slots
            // are null. The view model therefore learns of edits only through
            // onSpDescriptionTextChanged, not by two-way binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.osdDescriptionField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelSpDescriptionTextWatcher, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recentLabel, viewModelRecentTitleText);
            this.recentLabel.setVisibility(viewModelRecentListVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentTitle, viewModelTitleText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.fenvitix.single.ui.activity.sss.sp.description.STSssSpDescriptionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // mViewModel is read at click time, so clicks made while no view model is set do
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackButtonClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNextButtonClicked();
                }
                break;
            }
        }
    }
    // Forwards text changes of the description field to the view model
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * This is the view model that setValue last received. afterTextChanged calls it without a
         * null check, so the watcher must only be attached after setValue has been given a
         * non-null model.
         */
        private com.fenvitix.single.ui.activity.sss.sp.description.STSssSpDescriptionViewModel value;
        public AfterTextChangedImpl setValue(com.fenvitix.single.ui.activity.sss.sp.description.STSssSpDescriptionViewModel value) {
            this.value = value;
            // Returning null for a null target means executeBindings would pass no watcher rather
            // than one with nothing to call.
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Passes the Editable itself, not a String copy, so the view model receives the
            // field's live contents.
            this.value.onSpDescriptionTextChanged(arg0);
        }
    }
    // bit 0 (0x1L): viewModel changed, bit 1 (0x2L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
