/*
 * Binds the log screen to an STLogListViewModel: the toolbar title text, two buttons and an
 * included content_log_layout binding. Setting the view model, or a change reported by the
 * included binding, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under a lock and pushes the view model's title and the view model itself to
 * the views. The click listeners are attached only on a pass that follows invalidateAll, and
 * clicks come back through _internalCallbackOnClick, which forwards to the view model when one is
 * set.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class ActivityLogLayoutBindingImpl extends ActivityLogLayoutBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    /**
     * Six binding slots; the root view in slot 0 includes content_log_layout, whose binding lands
     * in slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"content_log_layout"},
            new int[] {4},
            new int[] {R.layout.content_log_layout});
        // The toolbar has an id but no expression, so it is mapped to slot 5 for the constructor
        // to pick up.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback267;
    @Nullable
    private final android.view.View.OnClickListener mCallback268;

    public ActivityLogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a six-element array indexed as in the static
        // tables, which the private constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included layout, local field id 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.fenvitix.single.sensor.databinding.ContentLogLayoutBinding) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the included binding as a child so that its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.includedLayout);
        this.logcatButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.queueBackButton.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback267 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback268 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        // Overwrites the all-ones initial flags with 0x4, so the first pass attaches listeners and
        // also binds the title, since 0x4 is inside the 0x6 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are replaced by the
                // full-refresh bit 0x4.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so that it also rebinds fully.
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
        // Pending work counts if either this binding's flags or the included binding's are
        // nonzero.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the viewModel variable id, the same id notifyPropertyChanged sends; any other id
        // leaves state unchanged and returns false.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.debug.list.STLogListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.debug.list.STLogListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model; executeBindings tests it through the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner so that its own observations follow the same
        // lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the included layout, is observed; other ids report no change.
            case 0 :
                return onChangeIncludedLayout((com.fenvitix.single.sensor.databinding.ContentLogLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(com.fenvitix.single.sensor.databinding.ContentLogLayoutBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1, which lies outside both the 0x6 and 0x4 masks, so the next
            // pass only runs executeBindingsOn for the included layout.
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
        // Snapshot and clear under the lock, so bits set while binding runs are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        com.fenvitix.single.ui.activity.debug.list.STLogListViewModel viewModel = mViewModel;

        // Example: after setViewModel, dirtyFlags is 0x2, and 0x2 & 0x6 is 2, so the title is
        // read; 0x2 & 0x4 is 0, so listeners are not reattached.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the title stays null, and the included layout is given
                // null.
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.includedLayout.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, viewModelTitleText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.logcatButton.setOnClickListener(mCallback268);
            this.queueBackButton.setOnClickListener(mCallback267);
        }
        // The included binding's pending work runs after this binding's own.
        executeBindingsOn(includedLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenvitix.single.ui.activity.debug.list.STLogListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set is ignored in both cases.
        switch(sourceId) {
            case 1: {
                // viewModel.onBackButtonClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackButtonClicked();
                }
                break;
            }
            case 2: {
                // viewModel.onConsoleButtonClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onConsoleButtonClicked();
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
