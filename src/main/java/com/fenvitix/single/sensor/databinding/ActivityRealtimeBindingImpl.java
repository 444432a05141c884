/*
 * Connects the real-time layout to an STRealtimeViewModel. The view model supplies the back button
 * text and an STDashRealTimeMode object whose title, subtitle and note fill three labels. Two
 * shared click listeners, with source ids 1 and 2, send the center and back buttons through
 * _internalCallbackOnClick to the view model current at click time. setViewModel and invalidateAll
 * mark bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits and
 * refreshes the texts or the listeners accordingly.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class ActivityRealtimeBindingImpl extends ActivityRealtimeBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only bottomLayout is found by id, in slot 6. Slots 0 to 5 are the tag-located views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.bottomLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public ActivityRealtimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRealtimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.backButton.setTag(null);
        this.centerButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        // Source id 2 marks back button clicks and 1 marks center button clicks; the switch in
        // _internalCallbackOnClick relies on these values.
        mCallback64 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        // Called after both listeners exist, so the first pass, driven by the 0x2 bit, attaches
        // them.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only variable id this binding accepts. Any other id leaves the state untouched
        // and returns false.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.v4.activity.realtime.STRealtimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.realtime.STRealtimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in the view model bit so that a pending invalidate-all bit survives until
            // executeBindings clears both together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the view model or its real-time
        // mode are not picked up. The texts refresh only through setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets a concurrent setViewModel queue its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.v4.activity.realtime.STRealtimeViewModel viewModel = mViewModel;
        com.fenvitix.single.data.model.v4.dashboard.STDashRealTimeMode viewModelRealTimeMode = null;
        java.lang.String viewModelRealTimeModeSubtitle = null;
        java.lang.String viewModelRealTimeModeTitle = null;
        java.lang.String viewModelBackButtonText = null;
        java.lang.String viewModelRealTimeModeNote = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both reads are skipped when no view model is set, which leaves realTimeMode
                // null.
                if (viewModel != null) {
                    // read viewModel.realTimeMode
                    viewModelRealTimeMode = viewModel.getRealTimeMode();
                    // read viewModel.backButtonText
                    viewModelBackButtonText = viewModel.getBackButtonText();
                }


                // A second null check covers a view model whose getRealTimeMode returns null. In
                // that case title, subtitle and note reach their labels as null.
                if (viewModelRealTimeMode != null) {
                    // read viewModel.realTimeMode.subtitle
                    viewModelRealTimeModeSubtitle = viewModelRealTimeMode.getSubtitle();
                    // read viewModel.realTimeMode.title
                    viewModelRealTimeModeTitle = viewModelRealTimeMode.getTitle();
                    // read viewModel.realTimeMode.note
                    viewModelRealTimeModeNote = viewModelRealTimeMode.getNote();
                }
        }
        // Listeners are attached only when the 0x2 bit is set. A plain setViewModel leaves 0x1,
        // and 0x1 & 0x2 is zero.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback65);
            this.centerButton.setOnClickListener(mCallback64);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: flags of 0x1 pass the 0x3 test, so all four texts are reapplied, including
            // the back button's own label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backButton, viewModelBackButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteLabel, viewModelRealTimeModeNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, viewModelRealTimeModeSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelRealTimeModeTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        com.fenvitix.single.ui.v4.activity.realtime.STRealtimeViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 2: {
                // Each case rechecks the view model read at click time; when none is set, the
                // click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCloseButtonClicked();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.onCenterButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
