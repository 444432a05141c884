/*
 * Binds the notification screen layout to STNotifyViewModel. setViewModel and invalidateAll set
 * dirty bits and request a rebind. executeBindings then copies the view model's title into
 * titleLabel and attaches the close and help click listeners. Bit 0x1 marks a view-model change
 * and triggers only the title update. Bit 0x2, set by invalidateAll, also attaches the listeners.
 * Taps return through _internalCallbackOnClick with id 1 for close and 2 for help, and are
 * forwarded to the view model that is current at tap time.
 */
package com.fenvitix.single.sensor.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.notify.STNotifyViewModel;

/**
 * Implementing the listener interface lets both click listeners route into
 * _internalCallbackOnClick with their id.
 */
public class ActivityNotifyBindingImpl extends ActivityNotifyBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no binding expression, so mapBindings finds them by id
        // and puts them in slots 4 to 6.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.listView, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // callback impls
    private final android.view.View.OnClickListener mCloseCallback;
    private final android.view.View.OnClickListener mHelpCallback;

    public ActivityNotifyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root CoordinatorLayout, 1 to 3 for the bound views and 4 to 6
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivityNotifyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Zero observed local fields. The list view, toolbar and toolbar layout are passed to the
        // base class but never updated in this class.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.ListView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.closeButton.setTag(null);
        this.helpButton.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCloseCallback = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mHelpCallback = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, because the first pass attaches them under bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1 bit without loss, since 0x2 passes every
                // check in executeBindings.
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
        // Only variable id 17 is handled here; other ids return false so the caller can tell the
        // variable is not part of this layout.
        if (17 == variableId) {
            setViewModel((STNotifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable STNotifyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 17, then schedules a rebind that will see the new view
        // model.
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
        // Takes a snapshot of the flags and clears them under the lock, so a change during this
        // pass triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        STNotifyViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the title stays null, so titleLabel is cleared.
                if (viewModel != null) {
                    // read viewModel.getTitleText()
                    viewModelTitleText = viewModel.getTitleText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
        }
        // Only a full invalidation attaches listeners. They never need a refresh, because each tap
        // reads mViewModel anew.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeButton.setOnClickListener(mCloseCallback);
            this.helpButton.setOnClickListener(mHelpCallback);
        }
    }
    /**
     * Dispatches on the id given when the listener was created. A null view model or an unknown id
     * means the tap is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        STNotifyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCloseButtonClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onHelpButtonClicked();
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
}
