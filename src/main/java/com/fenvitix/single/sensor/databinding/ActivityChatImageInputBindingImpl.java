/*
 * Connects the image input screen's views to an STChatImageInputViewModel and sends its two button
 * clicks back to it. The constructor maps the layout into a six-slot array, passes the typed views
 * to the base class, builds one click listener per button and calls invalidateAll. setViewModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, then reads name text, name visibility and input hint, and attaches
 * the listeners only when bit 0x2 is set.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.BR;
import com.fenvitix.single.sensor.R;

/**
 * Binds the STChatImageInputViewModel recipient name and caption hint, and sends the back and
 * send clicks to it.
 */
public class ActivityChatImageInputBindingImpl extends ActivityChatImageInputBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The photo view has no bound value but still needs a typed field, so its id is listed
        // here and mapBindings stores it in slot 5 for the cast below.
        sViewsWithIds.put(R.id.photo_drawee_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityChatImageInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChatImageInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (me.relex.photodraweeview.PhotoDraweeView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendButton.setTag(null);
        this.titleField.setTag(null);
        this.userNameLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        // Starts with bit 0x2 set. The first executeBindings therefore attaches both listeners
        // and, because 0x2 lies inside mask 0x3, also writes the view model values; if no view
        // model is set yet, these are null text and visibility 0 (View.VISIBLE).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is dropped. Nothing is lost, because
                // 0x2 alone passes both the 0x3 check and the 0x2 check in executeBindings.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.chat.input.STChatImageInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.chat.input.STChatImageInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 from invalidateAll survives and the listeners still get
            // attached.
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
            // Copying and clearing in one locked step means a setViewModel that arrives during
            // this pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.activity.chat.input.STChatImageInputViewModel viewModel = mViewModel;
        java.lang.String viewModelUserNameText = null;
        int viewModelUserNameVisibility = 0;
        java.lang.String viewModelInputHint = null;

        // Example: after only setViewModel, dirtyFlags is 0x1. Since 0x1 & 0x3 is nonzero, the
        // values are read; since 0x1 & 0x2 is zero, the listeners are not set again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelUserNameText = viewModel.getUserNameText();
                    viewModelUserNameVisibility = viewModel.getUserNameVisibility();
                    viewModelInputHint = viewModel.getInputHint();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.sendButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameLabel, viewModelUserNameText);
            this.userNameLabel.setVisibility(viewModelUserNameVisibility);
            this.titleField.setHint(viewModelInputHint);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The view model is read at click time, so a click before setViewModel, or after
                // it is set to null, does nothing.
                com.fenvitix.single.ui.activity.chat.input.STChatImageInputViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onBackButtonClicked();
                }
                break;
            }
            case 2: {
                com.fenvitix.single.ui.activity.chat.input.STChatImageInputViewModel viewModel = mViewModel;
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
