/*
 * Binds a tracking screen to an STTrackingViewModel and nests the binding of an included content
 * layout, using the Android Data Binding library. The constructor maps ten slots, registers the
 * included binding, and builds four click listeners that are routed through
 * _internalCallbackOnClick. invalidateAll, hasPendingBindings and setLifecycleOwner each forward
 * to the included binding. executeBindings passes the view model down before running the included
 * binding's own bind. Flags in mDirtyFlags decide whether the title and nested view model (0x6) or
 * the click listeners (0x4) are applied.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class FragmentTrackingBindingImpl extends FragmentTrackingBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes one layout whose binding goes in slot 6. The 10 is the size
        // of the slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"content_fragment_tracking"},
            new int[] {6},
            new int[] {com.fenvitix.single.sensor.R.layout.content_fragment_tracking});
        // Slots 7 to 9 are found by id, and their tags are not cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.dummy_label, 9);
    }
    /**
     * Each listener is built once with a source id from 1 to 4. It is attached in executeBindings
     * only on a full rebind (0x4).
     */
    @Nullable
    private final android.view.View.OnClickListener mBroadcastCallback;
    @Nullable
    private final android.view.View.OnClickListener mQueueButtonCallback;
    @Nullable
    private final android.view.View.OnClickListener mInfoCallback;
    @Nullable
    private final android.view.View.OnClickListener mAlertCallback;

    public FragmentTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of tracked local fields. That single field, id 0, is the included
        // binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.Button) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (com.fenvitix.single.sensor.databinding.ContentFragmentTrackingBinding) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.alertButton.setTag(null);
        this.broadcastButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.includedLayout);
        this.infoButton.setTag(null);
        this.queueButton.setTag(null);
        this.trackingTitle.setTag(null);
        setRootTag(root);
        // listeners
        mBroadcastCallback = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mQueueButtonCallback = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mInfoCallback = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 4);
        mAlertCallback = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both the 0x6 value mask and the 0x4 listener mask, so this one bit
                // triggers a complete rebind.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, since it keeps its own flags and views.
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
        // Pending work in the included binding also counts, even when this binding's own flags are
        // 0.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.fragment.tracking.STTrackingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.fragment.tracking.STTrackingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in mask 0x6 but not in 0x4. A view-model swap therefore refreshes the title
            // and the nested view model but leaves the listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same lifecycle owner.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((com.fenvitix.single.sensor.databinding.ContentFragmentTrackingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(com.fenvitix.single.sensor.databinding.ContentFragmentTrackingBinding IncludedLayout, int fieldId) {
        // Only fieldId 0 marks flag 0x1. Any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside both masks used below, so it changes none of this binding's
                    // views. It only leaves a pending flag for the next executeBindings, which
                    // always ends with executeBindingsOn(includedLayout).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        com.fenvitix.single.ui.fragment.tracking.STTrackingViewModel viewModel = mViewModel;

        // For example, dirty 0x2 gives 0x2 & 0x6 = 0x2, so the title is read. Dirty 0x1 gives 0,
        // so the title is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.alertButton.setOnClickListener(mAlertCallback);
            this.broadcastButton.setOnClickListener(mBroadcastCallback);
            this.infoButton.setOnClickListener(mInfoCallback);
            this.queueButton.setOnClickListener(mQueueButtonCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The view model is passed down even when it is null, so the included layout
                // always tracks the same model as this binding.
                this.includedLayout.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackingTitle, viewModelTitleText);
        }
        // Runs on every pass regardless of flags, so pending changes in the included binding are
        // applied here.
        executeBindingsOn(includedLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel before its null check, so the check and the call use one
        // reference. Clicks with no view model, or with an unknown id, do nothing.
        switch(sourceId) {
            // Case 1 comes from broadcastButton.
            case 1: {
                // localize variables for thread safety
                com.fenvitix.single.ui.fragment.tracking.STTrackingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBroadcastButtonClicked();
                }
                break;
            }
            // Case 2 comes from queueButton.
            case 2: {
                // localize variables for thread safety
                com.fenvitix.single.ui.fragment.tracking.STTrackingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onQueueButtonClicked();
                }
                break;
            }
            // Case 4 comes from infoButton.
            case 4: {
                // localize variables for thread safety
                com.fenvitix.single.ui.fragment.tracking.STTrackingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onInfoButtonCLicked();
                }
                break;
            }
            // Case 3 comes from alertButton and calls onNotificationButtonClicked.
            case 3: {
                // localize variables for thread safety
                com.fenvitix.single.ui.fragment.tracking.STTrackingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNotificationButtonClicked();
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
