/*
 * Binds an STSupportResolutionViewModel to a ten-view layout and sends four button clicks back to
 * it. The constructor gets the views from mapBindings as an array indexed by slot, hands them to
 * the base class, builds four click listeners numbered 1 to 4 and calls invalidateAll. mDirtyFlags
 * records changes as bits: 0x1 for a new view model and 0x2 for a full pass. setViewModel and
 * invalidateAll only set bits and ask for a rebind. executeBindings later reads and clears the
 * bits, rewrites the four texts and attaches the listeners on a full pass.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.BR;
import com.fenvitix.single.sensor.R;

/**
 * Puts the STSupportResolutionViewModel texts on the resolution screen and sends the close, no,
 * yes and send logs clicks to it.
 */
public class ActivitySupportResolutionBindingImpl extends ActivitySupportResolutionBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layout, so mapBindings has nothing to
     * nest.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id instead of by binding tag, each put in its slot of the
        // bindings array: 6 to 9, after the tagged slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_label, 6);
        sViewsWithIds.put(R.id.web_view, 7);
        sViewsWithIds.put(R.id.question_label, 8);
        sViewsWithIds.put(R.id.yes_no_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    public ActivitySupportResolutionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the array size, one place for each slot from 0 to 9, so every slot number used in
        // sViewsWithIds must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySupportResolutionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable local fields, which is why onFieldChange never has anything
        // to handle. Each cast takes a base field from its slot, so these indexes must match the
        // slots mapBindings filled.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Each tagged view's tag, which mapBindings used to find it, is cleared once the binding
        // holds the reference.
        this.backButton.setTag(null);
        this.headerTitleLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noButton.setTag(null);
        this.sendLogButton.setTag(null);
        this.yesButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 4);
        // Sets the full-pass bit, so the first executeBindings attaches the listeners and writes
        // the texts even when no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so the all-bits start value of mDirtyFlags is
                // replaced by 0x2 before the first pass.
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
        // An unknown id changes nothing and returns false. An object of the wrong type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvitix.single.ui.v4.activity.support.selfhelp.resolution.STSupportResolutionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.support.selfhelp.resolution.STSupportResolutionViewModel viewModel) {
        // The field is written outside the lock and only the flag bit inside it. executeBindings
        // reads the field after taking its own locked snapshot.
        this.mViewModel = viewModel;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them in one locked step means a change made during this
            // pass sets fresh bits and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.v4.activity.support.selfhelp.resolution.STSupportResolutionViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelNoButtonText = null;
        java.lang.String viewModelYesButtonText = null;
        java.lang.String viewModelSendLogButtonText = null;

        // Mask 0x3 covers both a new view model and a full pass. For example, after setViewModel
        // alone the bits are 0x1: the texts are rewritten, but 0x1 & 0x2 is 0, so the listeners
        // are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model all four texts stay null, and the views are given null
                // text.
                if (viewModel != null) {
                    viewModelTitleText = viewModel.getTitleText();
                    viewModelNoButtonText = viewModel.getNoButtonText();
                    viewModelYesButtonText = viewModel.getYesButtonText();
                    viewModelSendLogButtonText = viewModel.getSendLogButtonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitleLabel, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noButton, viewModelNoButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yesButton, viewModelYesButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendLogButton, viewModelSendLogButtonText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.noButton.setOnClickListener(mCallback2);
            this.sendLogButton.setOnClickListener(mCallback4);
            this.yesButton.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any sourceId other than 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // mViewModel is read at click time. A click after the view model is replaced goes
                // to the new one, and a click with none set is dropped.
                com.fenvitix.single.ui.v4.activity.support.selfhelp.resolution.STSupportResolutionViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCloseButtonClicked();
                }
                break;
            }
            case 2: {
                com.fenvitix.single.ui.v4.activity.support.selfhelp.resolution.STSupportResolutionViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onNoButtonClicked();
                }
                break;
            }
            case 3: {
                com.fenvitix.single.ui.v4.activity.support.selfhelp.resolution.STSupportResolutionViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onYesButtonClicked();
                }
                break;
            }
            case 4: {
                com.fenvitix.single.ui.v4.activity.support.selfhelp.resolution.STSupportResolutionViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSendLogButtonClicked();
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
