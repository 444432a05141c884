/*
 * Binds the next-delivery confirmation layout to STNextDeliveryConfirmViewModel. setViewModel and
 * invalidateAll set dirty bits and request a rebind. executeBindings later copies the view model's
 * strings into the labels, buttons and comment hint, and installs listeners. Bit 0x1 means the
 * view model changed and bit 0x2 means everything must be redone. Text and the comment watcher
 * refresh on either bit, but click listeners are attached only on 0x2. Taps on close, help and
 * confirm come back through _internalCallbackOnClick with ids 1, 2 and 3, which forwards them to
 * the current view model. Comment edits reach it through a reused AfterTextChangedImpl.
 */
package com.fenvitix.single.sensor.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenvitix.single.sensor.R;

/**
 * Implementing the listener interface lets the shared click listener objects call back into
 * _internalCallbackOnClick with their id.
 */
public class ActivityNextDeliveryConfirmBindingImpl extends ActivityNextDeliveryConfirmBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry no binding expression to their slots 12 to 21 in
     * the bindings array. mapBindings uses this map to fill those slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 12);
        sViewsWithIds.put(R.id.navigationLayout, 13);
        sViewsWithIds.put(R.id.containerLayout, 14);
        sViewsWithIds.put(R.id.etaLayout, 15);
        sViewsWithIds.put(R.id.etaSeekbar, 16);
        sViewsWithIds.put(R.id.minEtaLabel, 17);
        sViewsWithIds.put(R.id.maxEtaLabel, 18);
        sViewsWithIds.put(R.id.qtyLayout, 19);
        sViewsWithIds.put(R.id.commentLayout, 20);
        sViewsWithIds.put(R.id.bottomLayout, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // variables
    @Nullable
    private com.fenvitix.single.sensor.databinding.ActivityNextDeliveryConfirmBindingImpl.AfterTextChangedImpl commentWatcher;
    // callback impls
    private final android.view.View.OnClickListener mHelpCallback;
    /**
     * Each callback is built once in the constructor with the id that _internalCallbackOnClick
     * switches on: close 1, help 2, confirm 3.
     */
    private final android.view.View.OnClickListener mCloseCallback;
    private final android.view.View.OnClickListener mConfirmCallback;

    public ActivityNextDeliveryConfirmBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 22 covers slot 0 for the root FrameLayout plus slots 1 to 21 cast below.
        // mapBindings walks the tree under root once to fill them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivityNextDeliveryConfirmBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange never reporting a change. Each
        // cast must match the view at its slot; for example, slot 9 must be an EditText for
        // commentField.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags these views carried for lookup during mapping, now that the references
        // are held in fields.
        this.closeButton.setTag(null);
        this.commentField.setTag(null);
        this.confirmButton.setTag(null);
        this.doneButton.setTag(null);
        this.etaTitleLabel.setTag(null);
        this.etaUomLabel.setTag(null);
        this.etaValueLabel.setTag(null);
        this.helpButton.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noteLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.titleLabel.setTag(null);
        // Stores this binding on the root view so a later bind on that view finds this instance.
        setRootTag(root);
        // listeners
        mHelpCallback = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCloseCallback = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mConfirmCallback = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        // Sets the flags to 0x2 so the first pass both sets text and attaches click listeners. It
        // must come after the callbacks are created, because that pass hands them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags after construction holds this object's lock, here and in
        // hasPendingBindings, setViewModel and executeBindings.
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. That loses nothing,
                // because 0x2 alone passes every check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setViewModel or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is handled here, and any other id returns false. A value of the
        // wrong type for 17 fails at the cast with ClassCastException.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.v4.activity.shipment.next.confirm.STNextDeliveryConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.shipment.next.confirm.STNextDeliveryConfirmViewModel viewModel) {
        // The field is written before the flag is set, so the scheduled pass reads the new view
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 17 and then schedules executeBindings instead of running
        // it now.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setViewModel that
        // arrives during this pass sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDoneButtonText = null;
        java.lang.String viewModelGetEtaUomText = null;
        java.lang.String viewModelGetConfirmButtonText = null;
        com.fenvitix.single.sensor.databinding.ActivityNextDeliveryConfirmBindingImpl.AfterTextChangedImpl viewModelOnGeneralCommentTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        java.lang.String viewModelGetGeneralCommentHint = null;
        // Read once into a local, so every value in this pass comes from the same view model even
        // if mViewModel is replaced meanwhile.
        com.fenvitix.single.ui.v4.activity.shipment.next.confirm.STNextDeliveryConfirmViewModel viewModel = mViewModel;
        java.lang.String viewModelGetEtaTitleText = null;
        java.lang.String viewModelGetSubtitleText = null;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelGetEtaNoteText = null;
        java.lang.String viewModelGetEtaText = null;

        // Example: after only setViewModel, dirtyFlags is 0x1. Since 0x1 & 0x3 is nonzero, text is
        // refreshed, and since 0x1 & 0x2 is zero, listeners are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every local stays null, so the labels, button texts and
                // hint below are cleared and no after-text watcher is passed.
                if (viewModel != null) {
                    // read viewModel.doneButtonText()
                    viewModelDoneButtonText = viewModel.doneButtonText();
                    // reuse the comment watcher, bound to the current view model
                    viewModelOnGeneralCommentTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((commentWatcher == null) ? (commentWatcher = new com.fenvitix.single.sensor.databinding.ActivityNextDeliveryConfirmBindingImpl.AfterTextChangedImpl()) : commentWatcher).setValue(viewModel));
                    // read viewModel.getEtaUomText()
                    viewModelGetEtaUomText = viewModel.getEtaUomText();
                    // read viewModel.getGeneralCommentHint()
                    viewModelGetGeneralCommentHint = viewModel.getGeneralCommentHint();
                    // read viewModel.getEtaTitleText()
                    viewModelGetEtaTitleText = viewModel.getEtaTitleText();
                    // read viewModel.getSubtitleText()
                    viewModelGetSubtitleText = viewModel.getSubtitleText();
                    // read viewModel.getTitleText()
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.getEtaNoteText()
                    viewModelGetEtaNoteText = viewModel.getEtaNoteText();
                    // read viewModel.getEtaText()
                    viewModelGetEtaText = viewModel.getEtaText();
                    // read viewModel.getConfirmButtonText()
                    viewModelGetConfirmButtonText = viewModel.getConfirmButtonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only an after-text callback is supplied. The before, on-change and inverse-binding
            // slots are null, so the comment text is not written back by two-way binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelOnGeneralCommentTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, viewModelGetConfirmButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doneButton, viewModelDoneButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etaTitleLabel, viewModelGetEtaTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etaUomLabel, viewModelGetEtaUomText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etaValueLabel, viewModelGetEtaText);
            this.commentField.setHint(viewModelGetGeneralCommentHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteLabel, viewModelGetEtaNoteText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, viewModelGetSubtitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
        }
        // Listeners need no refresh on a view-model change, because the click handler reads
        // mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeButton.setOnClickListener(mCloseCallback);
            this.confirmButton.setOnClickListener(mConfirmCallback);
            this.helpButton.setOnClickListener(mHelpCallback);
        }
    }
    /**
     * Called by the click listeners with the id they were built with. A tap while the view model
     * is null does nothing, and ids other than 1 to 3 are ignored.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenvitix.single.ui.v4.activity.shipment.next.confirm.STNextDeliveryConfirmViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onHelpButtonTapped();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCloseButtonTapped();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onConfirmButtonClicked();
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
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenvitix.single.ui.v4.activity.shipment.next.confirm.STNextDeliveryConfirmViewModel value;
        /**
         * Returns this when given a view model and null otherwise. For a null view model,
         * executeBindings then passes no watcher, while the instance stays cached in
         * commentWatcher for reuse.
         */
        public AfterTextChangedImpl setValue(com.fenvitix.single.ui.v4.activity.shipment.next.confirm.STNextDeliveryConfirmViewModel value) {
            this.value = value;
            return value == null? null: this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Receives the field's Editable itself, not a copy of its text.
            value.onGeneralCommentTextChanged(arg0);
        }
    }
}
