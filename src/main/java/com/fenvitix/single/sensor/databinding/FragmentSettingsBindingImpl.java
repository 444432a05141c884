/*
 * Connects the settings screen layout to an STSettingViewModel. The constructor finds the views
 * and the included content_fragment_setting layout, creates two click callbacks and invalidates
 * everything. Setting the view model sets bit 0x2. executeBindings then sets the edit-background
 * button's visibility from the view model's close button visibility and passes the view model into
 * the included layout. Clicks on the two buttons reach the view model through
 * _internalCallbackOnClick, chosen by source id.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 12 slots: 0 is the root, 1 and 2 are the bound buttons, 3 is the included
        // content_fragment_setting binding, and 4 to 11 are the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"content_fragment_setting"},
            new int[] {3},
            new int[] {R.layout.content_fragment_setting});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.colorBgLayout, 4);
        sViewsWithIds.put(R.id.imageBgLayout, 5);
        sViewsWithIds.put(R.id.bgImageView, 6);
        sViewsWithIds.put(R.id.bgTransparencyLayout, 7);
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.settings_title, 10);
        sViewsWithIds.put(R.id.zendeskMessagingSendLogsModeLayout, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mHelpButtonCallback;
    /**
     * Edit-background uses source id 1 and help uses 2, matching the cases in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mEditBgButtonCallback;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the included layout, handled as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.fenvitix.single.sensor.databinding.ContentFragmentSettingBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            );
        // These views were located by their layout tags in mapBindings; the tags are cleared once
        // the views are held in fields.
        this.editBgButton.setTag(null);
        this.helpButton.setTag(null);
        setContainedBinding(this.includedLayout);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mHelpButtonCallback = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mEditBgButtonCallback = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        // Called last so that both callbacks exist when the first pass installs them under bit
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x4, which passes both masks in executeBindings, so the next pass
                // reinstalls the listeners and rereads the view model.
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
        // Pending work in the included layout counts too, even when this binding's own flags are
        // clear.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 is the only variable accepted; any other id returns false, and a wrongly typed
        // value fails at the cast.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.fragment.setting.STSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvitix.single.ui.fragment.setting.STSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 triggers the 0x6 block on the next pass, including handing a null view model to
            // the included layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((com.fenvitix.single.sensor.databinding.ContentFragmentSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(com.fenvitix.single.sensor.databinding.ContentFragmentSettingBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field 0 of the included binding sets 0x1. That bit is outside the
                        // masks in executeBindings, so the pass only runs
                        // executeBindingsOn(includedLayout).
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a setter during the pass trigger a
            // later pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.fragment.setting.STSettingViewModel viewModel = mViewModel;
        // Stays 0, which is View.VISIBLE, when no view model is set, so the edit-background button
        // shows by default.
        int viewModelCloseButtonVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.closeButtonVisibility
                    viewModelCloseButtonVisibility = viewModel.getCloseButtonVisibility();
                }
        }
        // Listeners are installed only on a full invalidate; each callback reads mViewModel at
        // click time, so the listeners never need replacing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.editBgButton.setOnClickListener(mEditBgButtonCallback);
            this.helpButton.setOnClickListener(mHelpButtonCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The edit-background button's visibility follows the view model's close button
            // visibility, and its click goes to onCloseButtonClicked.
            this.editBgButton.setVisibility(viewModelCloseButtonVisibility);
            this.includedLayout.setViewModel(viewModel);
        }
        // Runs on every pass whatever the flags, so the included layout's own pending changes are
        // applied too.
        executeBindingsOn(includedLayout);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.fenvitix.single.ui.fragment.setting.STSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once so the check and the call see the same object. Source 1,
                // the edit-background button, calls onCloseButtonClicked; with no view model the
                // click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.fenvitix.single.ui.fragment.setting.STSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Source 2, the help button, calls onTroubleshootingButtonClicked under the same
                // null guard.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTroubleshootingButtonClicked();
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
