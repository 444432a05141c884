/*
 * Fills an ActivitySerialNumberBinding from an STLineItemSerialNumberViewModel. The view model's
 * title, instruction and save-button text are copied onto the views, and clicks on the back, route
 * and save buttons are forwarded to it. Setting the view model marks dirty bit 0x1 and schedules
 * executeBindings. The constructor's invalidateAll sets 0x2, which also attaches the three click
 * listeners. mDirtyFlags is shared between the setters and executeBindings under the instance
 * lock.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class ActivitySerialNumberBindingImpl extends ActivitySerialNumberBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 9 (the toolbar, its layout, the list and the bottom layout) are found by id;
        // slots 0 to 5 come from binding tags.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.list_view, 8);
        sViewsWithIds.put(R.id.bottomLayout, 9);
    }
    // listeners
    private android.view.View.OnClickListener mCallback188;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: mCallback188
     * is 1 (back), this one is 2 (route), and mCallback190 is 3 (save).
     */
    private android.view.View.OnClickListener mCallback189;
    private android.view.View.OnClickListener mCallback190;

    public ActivitySerialNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for ten slots, indices 0 to 9, matching the casts below and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySerialNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the CoordinatorLayout root, becomes the public rootView field rather than a
        // private one. The casts must follow the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ListView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Clears the tags that located slots 0 to 5; the id-only views are not touched.
        this.backButton.setTag(null);
        this.instructionLabel.setTag(null);
        this.rootView.setTag(null);
        this.routeButton.setTag(null);
        this.saveButton.setTag(null);
        this.shipmentTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback189 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback190 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        // Runs after the listeners are created, because the first pass is the one that attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, dropping any earlier 0x1. That is enough, because the text blocks
                // test 0x3 and so also run on a full rebind.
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
        // Only variable id 17 reaches setViewModel; other ids return false and change nothing.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.v4.activity.step.items.serial.STLineItemSerialNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.step.items.serial.STLineItemSerialNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x1, so the texts are reread on the next pass and the listeners are left
            // alone.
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
            // Takes a snapshot and clears the flags under the lock. A change made during this pass
            // sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelInstructionText = null;
        java.lang.String viewModelSaveButtonText = null;
        com.fenvitix.single.ui.v4.activity.step.items.serial.STLineItemSerialNumberViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a view model the three strings stay null, and the labels and save button
                // are set to null text.
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.instructionText
                    viewModelInstructionText = viewModel.getInstructionText();
                    // read viewModel.saveButtonText
                    viewModelSaveButtonText = viewModel.getSaveButtonText();
                }
        }
        // Listeners are attached only on a full rebind. They read mViewModel at click time, so a
        // later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback188);
            this.routeButton.setOnClickListener(mCallback189);
            this.saveButton.setOnClickListener(mCallback190);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionLabel, viewModelInstructionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, viewModelSaveButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentTitle, viewModelTitleText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel into a local and calls nothing when it is null, so clicks
        // before setViewModel are ignored. The route button (source id 2) calls
        // onHelpButtonClicked.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.v4.activity.step.items.serial.STLineItemSerialNumberViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.v4.activity.step.items.serial.STLineItemSerialNumberViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSaveButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.v4.activity.step.items.serial.STLineItemSerialNumberViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onHelpButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1L viewModel changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
