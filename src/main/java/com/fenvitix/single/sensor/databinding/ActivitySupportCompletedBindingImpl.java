/*
 * Binds the support-completed layout to an STSupportCompletedViewModel. After the constructor
 * locates the views and makes three click listeners, executeBindings reads eight strings and two
 * visibility values from the model and pushes them into the labels, the buttons and the container
 * in slot 5. mDirtyFlags, guarded by the object's lock, records what needs refreshing between
 * setViewModel or invalidateAll and the next pass. _internalCallbackOnClick routes yes-chat,
 * no-chat and close clicks to the model and drops them when no model is set.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.generated.callback.OnClickListener;
import com.fenvitix.single.ui.v4.activity.support.complete.STSupportCompletedViewModel;

public class ActivitySupportCompletedBindingImpl extends ActivitySupportCompletedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the success image is found by id, in slot 10; slots 0 to 9 are the root and the
        // views this binding writes to, including the container in slot 5.
        sViewsWithIds.put(R.id.successImageView, 10);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Container whose visibility follows chatSupportLayoutVisibility; it has no public field, so
     * only this class sets it.
     */
    @NonNull
    private final RelativeLayout mboundView5;
    // listeners
    private final View.OnClickListener mCallback159;
    private final View.OnClickListener mCallback157;
    private final View.OnClickListener mCallback158;

    public ActivitySupportCompletedBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings sizes its array at 11, one slot for each index from 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySupportCompletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[7]
            );
        // Clears the layout tags of the bound views once mapBindings has found them.
        this.chatSupportLabel.setTag(null);
        this.closeButton.setTag(null);
        this.emojiLabel.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.nameLabel.setTag(null);
        this.noChatButton.setTag(null);
        this.successLabel.setTag(null);
        this.thanksLabel.setTag(null);
        this.yesChatButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback159 = new OnClickListener(this, 3);
        mCallback157 = new OnClickListener(this, 1);
        mCallback158 = new OnClickListener(this, 2);
        // Schedules the first pass; none of the three listeners is attached before it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-rebind bit; because the text branch tests
                // 0x3, this still refreshes every text and visibility along with the listeners.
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
        // 17 is the id shared with notifyPropertyChanged in setViewModel; other ids return false
        // without effect.
        if (17 == variableId) {
            setViewModel((STSupportCompletedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable STSupportCompletedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps any pending full rebind, so a model set before the first pass still gets
            // its listeners attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so later changes inside the model, such as a new
        // closeButtonVisibility, reach the views only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a change that arrives mid-pass sets a new bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelThanksTextLabel = null;
        java.lang.String viewModelChatSupportLabelText = null;
        java.lang.String viewModelCloseButtonText = null;
        int viewModelChatSupportLayoutVisibility = 0;
        java.lang.String viewModelYesChatButtonTextAndroidStringString = null;
        java.lang.String viewModelEmojiTextLabel = null;
        java.lang.String viewModelSuccessTextLabel = null;
        java.lang.String viewModelNoChatButtonTextAndroidStringString = null;
        int viewModelCloseButtonVisibility = 0;
        java.lang.String viewModelNameLabelText = null;
        com.fenvitix.single.ui.v4.activity.support.complete.STSupportCompletedViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the strings stay null and both visibility ints stay 0, which
                // equals View.VISIBLE, so the close button and the slot 5 container show with
                // empty text.
                if (viewModel != null) {
                    // read viewModel.thanksTextLabel
                    viewModelThanksTextLabel = viewModel.getThanksTextLabel();
                    // read viewModel.yesChatButtonText()
                    viewModelYesChatButtonTextAndroidStringString = viewModel.yesChatButtonText();
                    // read viewModel.chatSupportLabelText
                    viewModelChatSupportLabelText = viewModel.getChatSupportLabelText();
                    // read viewModel.noChatButtonText()
                    viewModelNoChatButtonTextAndroidStringString = viewModel.noChatButtonText();
                    // read viewModel.closeButtonVisibility
                    viewModelCloseButtonVisibility = viewModel.getCloseButtonVisibility();
                    // read viewModel.successTextLabel
                    viewModelSuccessTextLabel = viewModel.getSuccessTextLabel();
                    // read viewModel.closeButtonText
                    viewModelCloseButtonText = viewModel.getCloseButtonText();
                    // read viewModel.chatSupportLayoutVisibility
                    viewModelChatSupportLayoutVisibility = viewModel.getChatSupportLayoutVisibility();
                    // read viewModel.nameLabelText
                    viewModelNameLabelText = viewModel.getNameLabelText();
                    // read viewModel.emojiTextLabel
                    viewModelEmojiTextLabel = viewModel.getEmojiTextLabel();
                }
        }
        // Same mask as the read block, so either a view model change (0x1) or a full rebind (0x2)
        // rewrites every text and visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatSupportLabel, viewModelChatSupportLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closeButton, viewModelCloseButtonText);
            this.closeButton.setVisibility(viewModelCloseButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emojiLabel, viewModelEmojiTextLabel);
            // Shows or hides the slot 5 container as one unit.
            this.mboundView5.setVisibility(viewModelChatSupportLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, viewModelNameLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noChatButton, viewModelNoChatButtonTextAndroidStringString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.successLabel, viewModelSuccessTextLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thanksLabel, viewModelThanksTextLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yesChatButton, viewModelYesChatButtonTextAndroidStringString);
        }
        // Listeners are set only on a full rebind; they look up mViewModel on each click, so a new
        // model does not need them reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeButton.setOnClickListener(mCallback159);
            this.noChatButton.setOnClickListener(mCallback158);
            this.yesChatButton.setOnClickListener(mCallback157);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel to a local before the null check, so the check and the call
        // use the same object; with no model, or a source id other than 1 to 3, the click is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.v4.activity.support.complete.STSupportCompletedViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onYesChatButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.v4.activity.support.complete.STSupportCompletedViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNoChatButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.v4.activity.support.complete.STSupportCompletedViewModel viewModel = mViewModel;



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
        flag 1 (0x2L): full rebind, including listeners
    flag mapping end*/
}
