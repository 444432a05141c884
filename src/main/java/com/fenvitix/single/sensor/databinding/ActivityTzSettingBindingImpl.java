/*
 * Connects a coordinator-layout screen and its included content layout to an STTzSettingViewModel.
 * The constructor maps the views under the root into slots, builds three click listeners and
 * invalidates everything. setViewModel and changes in the included layout only raise bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * synchronized(this), attaches listeners on a full invalidation, passes the view model to the
 * included binding and runs that binding's pending work. Clicks come back through
 * _internalCallbackOnClick, keyed by each listener's source id.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

public class ActivityTzSettingBindingImpl extends ActivityTzSettingBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds content_tz_setting in slot 4, and slots 5 to 9 are views found
        // only by id; 10 is the slot count that the constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"content_tz_setting"},
            new int[] {4},
            new int[] {com.fenvitix.single.sensor.R.layout.content_tz_setting});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.app_bar, 5);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.toolbar_layout, 6);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.bg_header, 7);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.toolbar, 8);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.btn_apply_layout, 9);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback184;
    private final android.view.View.OnClickListener mCallback182;
    private final android.view.View.OnClickListener mCallback183;

    public ActivityTzSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTzSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; the included binding becomes local field 0, which
        // is the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.fenvitix.single.sensor.databinding.ContentTzSettingBinding) bindings[4]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            );
        this.applyButton.setTag(null);
        this.backButton.setTag(null);
        setContainedBinding(this.includedLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rescanButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback184 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback182 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback183 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        // Overwrites the all-ones initial flags with 0x4, so the first executeBindings attaches
        // the listeners and passes the current view model, possibly null, to the included layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not combined; 0x4 alone is enough because every mask
                // tested in executeBindings contains it.
                mDirtyFlags = 0x4L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type fails at the cast.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.sensor.setting.STTzSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.fenvitix.single.ui.activity.sensor.setting.STTzSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass hands the new view model to the
            // included layout without attaching the listeners again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((com.fenvitix.single.sensor.databinding.ContentTzSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(com.fenvitix.single.sensor.databinding.ContentTzSettingBinding IncludedLayout, int fieldId) {
        // Only a whole-object change of the included binding marks bit 0x1 and returns true, which
        // has the base class schedule a rebind; other field ids are ignored.
        if (fieldId == com.fenvitix.single.sensor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass raises bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.activity.sensor.setting.STTzSettingViewModel viewModel = mViewModel;

        // Listeners read mViewModel at click time, so only a full invalidation needs to attach
        // them; a setViewModel alone, which sets 0x2, skips this step.
        if ((dirtyFlags & 0x4L) != 0) {

            this.applyButton.setOnClickListener(mCallback184);
            this.backButton.setOnClickListener(mCallback182);
            this.rescanButton.setOnClickListener(mCallback183);
        }
        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so the view
        // model is passed on; after invalidateAll the flags are 0x4, which also passes.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includedLayout.setViewModel(viewModel);
        }
        // Runs whatever the flags here, so the included layout's own pending work happens in this
        // same pass.
        executeBindingsOn(includedLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.sensor.setting.STTzSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Copying mViewModel into a local and testing it means a click that arrives before
                // a view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onApplyButtonClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.sensor.setting.STTzSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.sensor.setting.STTzSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onScanButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
