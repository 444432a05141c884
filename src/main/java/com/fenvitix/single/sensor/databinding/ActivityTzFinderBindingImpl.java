/*
 * Fills the sensor finder screen from an STTzFinderViewModel and routes button clicks back to it.
 * Each change is recorded as a bit in mDirtyFlags under the object's lock, and requestRebind
 * schedules a pass. executeBindings then takes and clears the bits and updates only the views
 * those bits cover. The included content binding is kept in step: it is invalidated, checked for
 * pending work, given the same lifecycle owner and view model, and its bindings run at the end of
 * each pass. Click listeners read mViewModel only when a click happens, so replacing the model
 * needs no new listeners.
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
 * Puts the STTzFinderViewModel texts on the sensor finder, hands the view model to the included
 * device list and sends the back, scan and proceed clicks to it.
 */
public class ActivityTzFinderBindingImpl extends ActivityTzFinderBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: 0 is the root, 1 to 4 are the tagged views, 5 is the included
        // layout, and 6 and 7 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Places the content_tz_finder include inside the tree of slot 0 and stores its binding in
        // slot 5.
        sIncludes.setIncludes(0,
            new String[] {"content_tz_finder"},
            new int[] {5},
            new int[] {R.layout.content_tz_finder});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_header, 6);
        sViewsWithIds.put(R.id.radar_image_view, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    public ActivityTzFinderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 8-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTzFinderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included binding, which onFieldChange sees as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.fenvitix.single.sensor.databinding.ContentTzFinderBinding) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.backButton.setTag(null);
        // Registers the included binding as a child, so field changes inside it reach
        // onFieldChange here.
        setContainedBinding(this.includedLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.proceedButton.setTag(null);
        this.rescanButton.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh. It replaces the other bits instead of adding to
                // them, because a full pass already covers the texts and the included model.
                mDirtyFlags = 0x4L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as well, so this binding is not reported
        // settled while its content still has updates waiting.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is known here. Any other id returns false, telling the caller that the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.sensor.finder.STTzFinderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.sensor.finder.STTzFinderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reload the texts and hand the model to the included
            // layout, but it leaves the click listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so any LiveData it observes follows the same
        // lifecycle as this screen.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a change reported for all properties (BR._all) of the included binding sets
                // bit 0x1. Any other field change returns false and marks nothing.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a change made during this pass
            // sets fresh bits and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.activity.sensor.finder.STTzFinderViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelProceedButtonText = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null model both strings stay null, and the title label and button text
                // are cleared.
                if (viewModel != null) {
                    viewModelTitleText = viewModel.getTitleText();
                    viewModelProceedButtonText = viewModel.getProceedButtonText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after setViewModel alone, dirtyFlags is 0x2. Since 0x2 & 0x6 is nonzero the
            // texts update, but 0x2 & 0x4 is zero, so the listener block below is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proceedButton, viewModelProceedButtonText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full refresh (0x4), which the constructor's
            // invalidateAll guarantees for the first pass.
            this.backButton.setOnClickListener(mCallback1);
            this.proceedButton.setOnClickListener(mCallback2);
            this.rescanButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.includedLayout.setViewModel(viewModel);
        }
        // Runs the included binding's pending work now, after it has received the model.
        executeBindingsOn(includedLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing if no model is set.
        switch(sourceId) {
            case 1: {
                com.fenvitix.single.ui.activity.sensor.finder.STTzFinderViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onBackButtonClicked();
                }
                break;
            }
            case 2: {
                com.fenvitix.single.ui.activity.sensor.finder.STTzFinderViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onScanButtonClicked();
                }
                break;
            }
            case 3: {
                com.fenvitix.single.ui.activity.sensor.finder.STTzFinderViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onProceedButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
