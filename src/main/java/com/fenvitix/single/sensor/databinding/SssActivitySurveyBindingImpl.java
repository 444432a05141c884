/*
 * Binds the survey screen's views to an STSssSurveyViewModel. The constructor collects seven views
 * into slots and calls invalidateAll to schedule a first pass. executeBindings writes the title
 * and next-button text from the view model and attaches two click listeners. Clicks are routed
 * through _internalCallbackOnClick to the view model's back and next handlers. A dirty-bit long,
 * guarded by synchronized(this), records whether the view model changed (0x1) or a full refresh is
 * due (0x2).
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public class SssActivitySurveyBindingImpl extends SssActivitySurveyBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar, its layout and the list view have no binding expressions and get slots 4 to
        // 6. The list view is passed to the base class, but nothing here binds it.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.list_view, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    /**
     * mCallback204 carries id 1 and goes on the back button; mCallback205 carries id 2 and goes on
     * the next button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback204;

    public SssActivitySurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SssActivitySurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Each cast must match the view type held in its slot.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ListView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.shipmentTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback204 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, yet executeBindings still rereads the view model, because
                // its 0x3 mask covers this bit.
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
        // 17 is the only variable id accepted, and the object must be an STSssSurveyViewModel or
        // the cast throws.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.sss.survey.STSssSurveyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.sss.survey.STSssSurveyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set after the new reference is stored and before requestRebind, so the
            // scheduled pass reads the new view model.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change made during the pass sets a new bit
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.activity.sss.survey.STSssSurveyViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleTextGetValue = null;
        java.lang.String viewModelNextButtonTextGetValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both strings stay null, which clears the next button
                // label and the title.
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleTextGetValue = viewModel.getTitleText();
                    // read viewModel.nextButtonText
                    viewModelNextButtonTextGetValue = viewModel.getNextButtonText();
                }
        }
        // Listeners are attached only when invalidateAll set bit 0x2. Replacing the view model
        // does not reattach them, because they read mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback204);
            this.nextButton.setOnClickListener(mCallback205);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelNextButtonTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentTitle, viewModelTitleTextGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 calls onBackButtonClicked and id 2 calls onNextButtonClicked, each only when a view
        // model is set; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.sss.survey.STSssSurveyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.sss.survey.STSssSurveyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNextButtonClicked();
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
