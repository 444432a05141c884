/*
 * Binds a CoordinatorLayout-rooted screen to an STPrePullQuestionViewModel. It shows a title, a
 * subtitle and two answer-button labels. It routes clicks on the close button and on two answer
 * buttons to the view model as sourceIds 1, 2 and 3. Changes only set bits in mDirtyFlags (0x1 for
 * a new view model, 0x2 for full invalidation) and request a rebind. executeBindings later clears
 * the bits, rereading all four texts for either bit and attaching the three listeners only for
 * 0x2.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class ActivityPrepullQuestionBindingImpl extends ActivityPrepullQuestionBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar and its layout are found by id, in slots 6 and 7; the other six slots
        // come from binding tags.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_layout, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback265;
    @Nullable
    private final android.view.View.OnClickListener mCallback266;
    @Nullable
    private final android.view.View.OnClickListener mCallback264;

    public ActivityPrepullQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 5 are tagged views, and 6 and 7 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPrepullQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Each tag-located view has its tag reset to null once mapped.
        this.aButton.setTag(null);
        this.bButton.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleLabel.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback265 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback266 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback264 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        // Called after the listeners exist, because its 0x2 flag is what gets them attached on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than merges: a pending 0x1 becomes 0x2, which still satisfies
                // the 0x3 text check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero bit, whether 0x1 or 0x2, counts as pending work.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 sets the view model; other ids return false.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.dispatch.prepull.question.STPrePullQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.dispatch.prepull.question.STPrePullQuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // After this flag alone, the next pass rereads the four texts but skips reattaching
            // listeners, because 0x1 & 0x2 is zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock that setViewModel uses keeps a bit set mid-pass
        // from being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelButtonOneText = null;
        java.lang.String viewModelSubtitleText = null;
        com.fenvitix.single.ui.activity.dispatch.prepull.question.STPrePullQuestionViewModel viewModel = mViewModel;
        java.lang.String viewModelButtonTwoText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // A null view model leaves all four strings null, and each null is still
                    // passed to setText below.
                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                        // read viewModel.buttonOneText
                        viewModelButtonOneText = viewModel.getButtonOneText();
                        // read viewModel.subtitleText
                        viewModelSubtitleText = viewModel.getSubtitleText();
                        // read viewModel.buttonTwoText
                        viewModelButtonTwoText = viewModel.getButtonTwoText();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // aButton shows buttonOneText and bButton shows buttonTwoText, matching the clicks
            // they send: onAButtonClicked and onBButtonClicked.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aButton, viewModelButtonOneText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bButton, viewModelButtonTwoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, viewModelSubtitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
        }
        // Runs only for the 0x2 flag, so a new view model never causes the listeners to be
        // reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.aButton.setOnClickListener(mCallback265);
            this.bButton.setOnClickListener(mCallback266);
            this.closeButton.setOnClickListener(mCallback264);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The cases are ids 1 to 3 from the constructor; any other sourceId does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.fenvitix.single.ui.activity.dispatch.prepull.question.STPrePullQuestionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the close click is ignored.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCloseButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.fenvitix.single.ui.activity.dispatch.prepull.question.STPrePullQuestionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.fenvitix.single.ui.activity.dispatch.prepull.question.STPrePullQuestionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The same null rule applies to bButton: with no view model, onBButtonClicked is
                // not called.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBButtonClicked();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given no observed fields, so this always returns false.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
