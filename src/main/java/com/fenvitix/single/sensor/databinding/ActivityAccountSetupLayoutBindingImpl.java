/*
 * Binds the account setup screen, which wraps an included content_account_setup layout, to an
 * STAccountSetupViewModel. The constructor takes the mapped views, registers the included binding
 * as a contained child and creates two click listeners. The child binding is observed as local
 * field 0, so its changes set dirty bit 0x1. Invalidation, pending-binding checks, the lifecycle
 * owner and binding execution are all passed on to the child. Bit 0x2 marks a view-model change
 * and 0x4 a full rebind; executeBindings gives the same view model to the child before running the
 * child's own bindings.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class ActivityAccountSetupLayoutBindingImpl extends ActivityAccountSetupLayoutBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size of 10 matches the bindings array. setIncludes(0, ...) records
        // that the include sits inside the view in slot 0, the coordinator layout, and that its
        // binding goes into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"content_account_setup"}
            , new int[] {5}
            , new int[] {com.fenvitix.single.sensor.R.layout.content_account_setup});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 9 hold views that are only looked up by id and get no values from this
        // binding.
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.bg_header, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback84;

    public ActivityAccountSetupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSetupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: the included binding, which
        // onFieldChange handles as local field id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.fenvitix.single.sensor.databinding.ContentAccountSetupBinding) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            );
        this.backButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.hintLabel.setTag(null);
        // Registers the child as contained by this binding, so the child's rebind requests are
        // handled through this parent.
        setContainedBinding(this.includedLayout);
        this.nextButton.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback84 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only 0x4 set, 0x4 & 0x6 is nonzero, so the texts and the child's view model
                // are applied, and the 0x4 test attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so both levels redo all their bindings on the next pass.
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
        // Reports pending work if the child still has some, even when this binding's own flags are
        // zero.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.account.STAccountSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.account.STAccountSetupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 test, so the texts and the child's view model are updated,
            // but 0x2 & 0x4 is zero, so the listeners are not touched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner, so lifecycle-aware observation in the child
        // follows the same owner as this binding.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includedLayout, the only observed field.
                return onChangeIncludedLayout((com.fenvitix.single.sensor.databinding.ContentAccountSetupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(com.fenvitix.single.sensor.databinding.ContentAccountSetupBinding IncludedLayout, int fieldId) {
        // Only fieldId 0 marks this binding dirty; other ids return false and cause no rebind. Bit
        // 0x1 is outside both masks in executeBindings, so the pass it triggers skips the text and
        // listener steps and only runs executeBindingsOn for the child.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so changes made during the pass
            // queue another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCloseButtonTextUpperCase = null;
        java.lang.String viewModelTitleText = null;
        com.fenvitix.single.ui.activity.account.STAccountSetupViewModel viewModel = mViewModel;
        java.lang.String viewModelNextButtonText = null;
        java.lang.String viewModelSubtitleText = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.closeButtonTextUpperCase
                    viewModelCloseButtonTextUpperCase = viewModel.getCloseButtonTextUpperCase();
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.nextButtonText
                    viewModelNextButtonText = viewModel.getNextButtonText();
                    // read viewModel.subtitleText
                    viewModelSubtitleText = viewModel.getSubtitleText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backButton, viewModelCloseButtonTextUpperCase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintLabel, viewModelSubtitleText);
            // The child receives the same view model instance that this pass read, including null
            // when none is set.
            this.includedLayout.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelNextButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listener ids: 1 closes the screen and 2 moves to the next step, matching the cases
            // in _internalCallbackOnClick.
            this.backButton.setOnClickListener(mCallback84);
            this.nextButton.setOnClickListener(mCallback85);
        }
        // Runs the child's pending bindings after this binding's own bindings on every pass, so
        // the child sees the view model that was just passed to it.
        executeBindingsOn(includedLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel into a local and skips the call when it is null; any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.fenvitix.single.ui.activity.account.STAccountSetupViewModel viewModel = mViewModel;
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
                com.fenvitix.single.ui.activity.account.STAccountSetupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNextButtonClicked();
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
