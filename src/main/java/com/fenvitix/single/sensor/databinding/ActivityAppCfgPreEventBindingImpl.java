/*
 * Binds the pre-event configuration screen to an STAppConfigPreEventViewModel. Six strings from
 * the view model fill the add and next buttons and four labels, and three button clicks call back
 * into it. The constructor maps the layout into a 13-slot array, passes the views to
 * ActivityAppCfgPreEventBinding in its parameter order, creates forwarders numbered 1 to 3 and
 * invalidates. Dirty bits in mDirtyFlags decide what executeBindings refreshes: bit 0x2 attaches
 * listeners, and either bit re-reads the text. The bits are read and cleared under the object's
 * lock.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class ActivityAppCfgPreEventBindingImpl extends ActivityAppCfgPreEventBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbar_layout, 9);
        sViewsWithIds.put(R.id.topLayout, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.bottomLayout, 12);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback321;
    private final android.view.View.OnClickListener mCallback320;
    private final android.view.View.OnClickListener mCallback322;

    public ActivityAppCfgPreEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAppCfgPreEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root CoordinatorLayout at slot 0 goes into the superclass rootView field, so this
        // class keeps no separate root field. Every cast must match the layout's view type, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Views held in fields lose their tags here. bottomLayout, recyclerView, toolbar,
        // toolbarLayout and topLayout are not cleared; they are the views sViewsWithIds locates by
        // id.
        this.addButton.setTag(null);
        this.backButton.setTag(null);
        this.emptyLabel.setTag(null);
        this.instructionLabel.setTag(null);
        this.nextButton.setTag(null);
        this.rootView.setTag(null);
        this.subtitleLabel.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback321 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback320 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback322 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starting from 0x2 means the first pass wires all three listeners and writes all
                // six strings, as null when no view model is set yet.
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
        // Only id 17 is accepted, and a value of the wrong type throws ClassCastException. Other
        // ids return false and change nothing.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.v4.activity.appcfg.preevent.STAppConfigPreEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.appcfg.preevent.STAppConfigPreEventViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x1 makes the next pass re-read the six strings without reattaching
            // listeners, because 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock means changes made while this pass runs set new
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmptyText = null;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelInstruction = null;
        com.fenvitix.single.ui.v4.activity.appcfg.preevent.STAppConfigPreEventViewModel viewModel = mViewModel;
        java.lang.String viewModelSaveButtonText = null;
        java.lang.String viewModelSubtitleText = null;
        java.lang.String viewModelAddPreEventButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a view model all six strings remain null and are still written to the
                // views below.
                if (viewModel != null) {
                    // read viewModel.emptyText
                    viewModelEmptyText = viewModel.getEmptyText();
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.instruction
                    viewModelInstruction = viewModel.getInstruction();
                    // read viewModel.saveButtonText
                    viewModelSaveButtonText = viewModel.getSaveButtonText();
                    // read viewModel.subtitleText
                    viewModelSubtitleText = viewModel.getSubtitleText();
                    // read viewModel.addPreEventButtonText
                    viewModelAddPreEventButtonText = viewModel.getAddPreEventButtonText();
                }
        }
        // Listeners go on only after a full invalidation. They look up mViewModel at click time,
        // so they keep working across setViewModel calls.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addButton.setOnClickListener(mCallback321);
            this.backButton.setOnClickListener(mCallback320);
            this.nextButton.setOnClickListener(mCallback322);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addButton, viewModelAddPreEventButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyLabel, viewModelEmptyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionLabel, viewModelInstruction);
            // nextButton shows the save text, matching its click, which reaches
            // onSaveButtonClicked through number 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelSaveButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, viewModelSubtitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Number 1 calls onBackButtonClicked, 2 calls onAddButtonClicked and 3 calls
        // onSaveButtonClicked. Each case reads mViewModel once and does nothing when it is null,
        // and any other number does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.v4.activity.appcfg.preevent.STAppConfigPreEventViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.v4.activity.appcfg.preevent.STAppConfigPreEventViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAddButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.v4.activity.appcfg.preevent.STAppConfigPreEventViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSaveButtonClicked();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered with the superclass, so this always reports that
        // no change was handled.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
