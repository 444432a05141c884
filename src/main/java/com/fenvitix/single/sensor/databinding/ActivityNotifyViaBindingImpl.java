/*
 * Binds the layout behind ActivityNotifyViaBinding to STNotifyViaViewModel. setViewModel and
 * invalidateAll set dirty bits and request a rebind. executeBindings then copies the done-button
 * text and the title from the view model and attaches the close and done click listeners. Bit 0x1
 * marks a view-model change and refreshes only the two texts. Bit 0x2, set by invalidateAll, also
 * attaches the listeners. Taps return through _internalCallbackOnClick with id 1 for close and 2
 * for done, and are forwarded to the view model that is current at tap time.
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
import com.fenvitix.single.ui.v4.activity.notify.via.STNotifyViaViewModel;

/**
 * Implementing the listener interface lets the close and done listeners route their id into
 * _internalCallbackOnClick.
 */
public class ActivityNotifyViaBindingImpl extends ActivityNotifyViaBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Toolbar, toolbar layout and list view have no binding expression, so they are located by
        // id into slots 4 to 6.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.listView, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // callback impls
    private final android.view.View.OnClickListener mCloseCallback;
    private final android.view.View.OnClickListener mDoneCallback;

    public ActivityNotifyViaBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root CoordinatorLayout, 1 to 3 for the two buttons and the title,
        // and 4 to 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivityNotifyViaBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // No observed local fields. The list view and toolbar views only get references and are
        // never updated in this class.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.ListView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.closeButton.setTag(null);
        // doneButton is the only view here that receives both bound text and a click listener.
        this.doneButton.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCloseCallback = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mDoneCallback = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        // Must follow the callback creation, because the first pass attaches them under bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1 bit harmlessly, since 0x2 passes every check
                // in executeBindings.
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
        // Only variable id 17 is accepted; any other id returns false, and a wrong-typed value for
        // 17 throws at the cast.
        if (17 == variableId) {
            setViewModel((STNotifyViaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable STNotifyViaViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 17, then schedules the rebind that will apply the new
        // view model.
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
        // Takes a snapshot of the flags and clears them under the lock, so a change arriving
        // mid-pass causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        STNotifyViaViewModel viewModel = mViewModel;
        java.lang.String viewModelDoneButtonText = null;
        java.lang.String viewModelTitleText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both texts stay null, so the done button and title are
                // cleared.
                if (viewModel != null) {
                    // read viewModel.getDoneButtonText()
                    viewModelDoneButtonText = viewModel.getDoneButtonText();
                    // read viewModel.getTitleText()
                    viewModelTitleText = viewModel.getTitleText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doneButton, viewModelDoneButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
        }
        // Example: invalidateAll gives 0x2, which passes both checks, so texts and listeners are
        // set. A later setViewModel gives 0x1, which passes only the text check.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeButton.setOnClickListener(mCloseCallback);
            this.doneButton.setOnClickListener(mDoneCallback);
        }
    }
    /**
     * Id 2 is done and id 1 is close. The view model is read at tap time, so a tap while it is
     * null does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        STNotifyViaViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDoneButtonClicked();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCloseButtonClicked();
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
