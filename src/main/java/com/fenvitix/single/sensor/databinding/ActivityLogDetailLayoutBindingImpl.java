/*
 * Maps the eleven tagged views of the request log detail screen into the abstract binding, writes
 * eight text values of STLogDetailViewModel into its labels and routes back and send clicks to the
 * model. Setting the model or invalidating sets bits in mDirtyFlags under the object lock and
 * schedules a rebind. executeBindings later takes and clears the bits and writes just the views
 * they cover. No include or observed field takes part, so pending work depends on mDirtyFlags
 * alone.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.BR;
import com.fenvitix.single.sensor.R;

/**
 * Binds the request log texts of STLogDetailViewModel and sends the back and send clicks to it.
 */
public class ActivityLogDetailLayoutBindingImpl extends ActivityLogDetailLayoutBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the layout has no include and every view is reached by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityLogDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the array mapBindings fills: the root at 0 and ten views at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLogDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order while indices follow the layout: back 1,
        // title 2, send 3, request time 4, method 5, url 6, header 7, payload 8, response time 9,
        // response 10. A wrong index would put text in the wrong label or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.backButton.setTag(null);
        this.headerLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.methodLabel.setTag(null);
        this.payloadLabel.setTag(null);
        this.requestTimeLabel.setTag(null);
        this.responseLabel.setTag(null);
        this.responseTimeLabel.setTag(null);
        this.sendButton.setTag(null);
        this.titleLabel.setTag(null);
        this.urlLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        // Called after the callbacks are built so the first pass can attach them; it replaces the
        // all-ones start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    /**
     * Sets only 0x2, yet both masks in executeBindings include it: 0x2 & 0x3 rewrites all eight
     * labels and 0x2 & 0x2 reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any id but BR.viewModel; a value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.debug.detail.STLogDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets 0x1, notifies property observers and schedules a rebind. With
     * only 0x1 dirty, 0x1 & 0x3 refreshes the labels and 0x1 & 0x2 is zero, so the listeners stay
     * as they are. Passing null empties all eight labels.
     */
    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.debug.detail.STLogDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking and zeroing the flags in one locked step keeps a bit set by a concurrent setViewModel
     * for the next pass. All eight getters run together whenever either bit is set, and a null
     * model leaves every text null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.activity.debug.detail.STLogDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelRequestTimeText = null;
        java.lang.String viewModelMethodText = null;
        java.lang.String viewModelUrlText = null;
        java.lang.String viewModelHeaderText = null;
        java.lang.String viewModelPayloadText = null;
        java.lang.String viewModelResponseTimeText = null;
        java.lang.String viewModelResponseText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelTitleText = viewModel.getTitleText();
                    viewModelRequestTimeText = viewModel.getRequestTimeText();
                    viewModelMethodText = viewModel.getMethodText();
                    viewModelUrlText = viewModel.getUrlText();
                    viewModelHeaderText = viewModel.getHeaderText();
                    viewModelPayloadText = viewModel.getPayloadText();
                    viewModelResponseTimeText = viewModel.getResponseTimeText();
                    viewModelResponseText = viewModel.getResponseText();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.sendButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestTimeLabel, viewModelRequestTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.methodLabel, viewModelMethodText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlLabel, viewModelUrlText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerLabel, viewModelHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payloadLabel, viewModelPayloadText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.responseTimeLabel, viewModelResponseTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.responseLabel, viewModelResponseText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 1 and 2 match the ids given to mCallback1 and mCallback2. The model is read when
        // the click happens, so a replaced model receives later clicks and a click with no model
        // is ignored.
        switch(sourceId) {
            case 1: {
                com.fenvitix.single.ui.activity.debug.detail.STLogDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onBackButtonClicked();
                }
                break;
            }
            case 2: {
                com.fenvitix.single.ui.activity.debug.detail.STLogDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSendButtonClicked();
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
