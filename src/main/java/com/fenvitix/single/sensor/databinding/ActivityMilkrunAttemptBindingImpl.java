/*
 * Binds the milk-run attempt screen to an STMilkrunAttemptViewModel. It copies the title, subtitle
 * and two question-button texts from the view model, shows or hides the second question button,
 * and forwards clicks on the back, help and both question buttons to the matching view-model
 * methods. A bit mask held under this object's lock records pending work: setViewModel adds 0x1,
 * and invalidateAll sets 0x2. executeBindings takes and clears the mask, reloads the view-model
 * values on either bit, and reattaches the listeners only on 0x2. Each listener carries a source
 * id that _internalCallbackOnClick switches on.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class ActivityMilkrunAttemptBindingImpl extends ActivityMilkrunAttemptBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar, its layout, the list layout and the button row are found by id in slots 7
        // to 10, so mapBindings is asked for 11 slots.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.toolbar_layout, 8);
        sViewsWithIds.put(R.id.list_layout, 9);
        sViewsWithIds.put(R.id.buttonLayout, 10);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityMilkrunAttemptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMilkrunAttemptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast into the parent's constructor. The 0 local fields means nothing is
        // observed, which matches the onFieldChange that always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Clears the tags on the six bound views and the root container once their slots are
        // mapped.
        this.backButton.setTag(null);
        this.helpButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionAButton.setTag(null);
        this.questionBButton.setTag(null);
        this.shipmentTitle.setTag(null);
        this.subtitleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback59 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback57 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback60 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 4);
        // This runs after the listeners exist, since the first pass with bit 0x2 attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2. That bit still passes the 0x3 test,
                // so a full refresh also reloads the view-model values.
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
        // Only id 17 is accepted, the same id that setViewModel notifies. Any other id returns
        // false and changes nothing, and a value of another type makes the cast throw.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.v4.activity.step.milkrun.attempt.STMilkrunAttemptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.step.milkrun.attempt.STMilkrunAttemptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Copying and clearing under the lock lets a setter called during the pass keep its bit
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelQuestionBButtonText = null;
        // This defaults to 0, which is View.VISIBLE, so the second question button is shown when
        // no view model is set.
        int viewModelButtonBVisibility = 0;
        java.lang.String viewModelQuestionAButtonText = null;
        java.lang.String viewModelSubtitleText = null;
        com.fenvitix.single.ui.v4.activity.step.milkrun.attempt.STMilkrunAttemptViewModel viewModel = mViewModel;

        // Example: a mask of 0x1 after setViewModel reloads all five values but skips the
        // listeners, while a mask of 0x2 or 0x3 does both.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.questionBButtonText
                    viewModelQuestionBButtonText = viewModel.getQuestionBButtonText();
                    // read viewModel.buttonBVisibility
                    viewModelButtonBVisibility = viewModel.getButtonBVisibility();
                    // read viewModel.questionAButtonText
                    viewModelQuestionAButtonText = viewModel.getQuestionAButtonText();
                    // read viewModel.subtitleText
                    viewModelSubtitleText = viewModel.getSubtitleText();
                }
        }
        // The listeners depend on no variable, so only a full invalidation reattaches them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback57);
            this.helpButton.setOnClickListener(mCallback58);
            this.questionAButton.setOnClickListener(mCallback59);
            this.questionBButton.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionAButton, viewModelQuestionAButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionBButton, viewModelQuestionBButtonText);
            // The int from getButtonBVisibility goes straight to setVisibility, so it has to be
            // one of View's visibility constants.
            this.questionBButton.setVisibility(viewModelButtonBVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentTitle, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, viewModelSubtitleText);
        }
    }
    // callback impls
    private final com.fenvitix.single.sensor.generated.callback.OnClickListener mCallback60;

    private final com.fenvitix.single.sensor.generated.callback.OnClickListener mCallback59;

    private final com.fenvitix.single.sensor.generated.callback.OnClickListener mCallback58;

    private final com.fenvitix.single.sensor.generated.callback.OnClickListener mCallback57;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local and calls its handler only when that local
        // is non-null, so clicks made before a view model is set are dropped.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.v4.activity.step.milkrun.attempt.STMilkrunAttemptViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onHelpButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.v4.activity.step.milkrun.attempt.STMilkrunAttemptViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onQuestionAButtonClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.v4.activity.step.milkrun.attempt.STMilkrunAttemptViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackButtonClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.v4.activity.step.milkrun.attempt.STMilkrunAttemptViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onQuestionBButtonClicked();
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
