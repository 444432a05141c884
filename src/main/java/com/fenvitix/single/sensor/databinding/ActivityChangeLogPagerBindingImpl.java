/*
 * Connects the change-log pager screen to an STChangeLogSharedViewModel: it reads the title,
 * next-button and slider texts from the model and sends taps on the close, help and next buttons
 * back to it. Changes are tracked in a dirty-flag word: setViewModel sets bit 0x1, invalidateAll
 * sets bit 0x2, and each schedules a rebind. executeBindings then copies and clears the flags
 * under the object's lock and updates only what they cover. The click listeners are created once
 * and carry a numeric id that _internalCallbackOnClick switches on, so the model is read when a
 * tap happens.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.BR;
import com.fenvitix.single.sensor.R;

/**
 * Binds the STChangeLogSharedViewModel title, next button and slider texts, and sends the close,
 * help and next clicks to it.
 */
public class ActivityChangeLogPagerBindingImpl extends ActivityChangeLogPagerBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    /**
     * No include tags in this layout, so no nested binding is created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 6 to 13 of the bindings array; slots 0 to 5 hold the root and the
        // views with bound values, so the size 14 passed to mapBindings covers every slot up to
        // 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.stepLayout, 8);
        sViewsWithIds.put(R.id.stepLabel, 9);
        sViewsWithIds.put(R.id.percentageLabel, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
        sViewsWithIds.put(R.id.bottomLayout, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Listeners with ids 1, 2 and 3 are attached to the close, help and next buttons, and each id
     * selects a case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public ActivityChangeLogPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 14 view slots once and passes the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityChangeLogPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false; each slot is cast to the view type the superclass
        // expects.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.ncorti.slidetoact.SlideToActView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.closeButton.setTag(null);
        this.helpButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.submitSlider.setTag(null);
        this.titleLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        // Replaces the initial all-ones flag word with 0x2 and schedules the first pass, which
        // attaches the listeners and sets the texts, or sets them to null while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 is dropped; nothing is lost, because
                // the 0x3 mask in executeBindings still covers the text updates.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass still has work to do; the flags are read under the same
            // lock their writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false; a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvitix.single.ui.v4.activity.stager.pager.STChangeLogSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.stager.pager.STChangeLogSharedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the text updates; the listeners are already attached
            // and are left alone.
            mDirtyFlags |= 0x1L;
        }
        // Informs registered property listeners of the change before the rebind is scheduled.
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
            // Copying and zeroing the flags under the lock lets changes made during this pass set
            // fresh flags for the next pass instead of being cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.v4.activity.stager.pager.STChangeLogSharedViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelNextButtonText = null;
        java.lang.String viewModelSliderText = null;

        // Example: after only setViewModel the flags are 0x1, so 0x1 & 0x3 is nonzero and the
        // texts are read, while 0x1 & 0x2 is zero and the listeners are skipped; after
        // invalidateAll the flags are 0x2 and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelTitleText = viewModel.getTitleText();
                    viewModelNextButtonText = viewModel.getNextButtonText();
                    viewModelSliderText = viewModel.getSliderText();
                }
        }
        // Runs only on the first pass and after invalidateAll, because the listener objects never
        // change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
            this.helpButton.setOnClickListener(mCallback2);
            this.nextButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelNextButtonText);
            // The slider is not set through TextViewBindingAdapter, so its text is set directly
            // with its own setter.
            this.submitSlider.setText(viewModelSliderText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at tap time, so a tap while no model is set does nothing; ids other
        // than 1 to 3 are ignored.
        switch(sourceId) {
            case 1: {
                com.fenvitix.single.ui.v4.activity.stager.pager.STChangeLogSharedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCloseButtonClicked();
                }
                break;
            }
            case 2: {
                com.fenvitix.single.ui.v4.activity.stager.pager.STChangeLogSharedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onHelpButtonClicked();
                }
                break;
            }
            case 3: {
                com.fenvitix.single.ui.v4.activity.stager.pager.STChangeLogSharedViewModel viewModel = mViewModel;
                if (viewModel != null) {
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
