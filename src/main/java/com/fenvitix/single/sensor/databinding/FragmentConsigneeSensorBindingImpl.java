/*
 * Binds the consignee sensor screen to an STCsnSensorViewModel. It maps the inflated view tree
 * into an eight-slot array and records what changed as bit flags. On each rebind it pushes the
 * view model's title text to the title label and hands the same view model to the included content
 * binding. setViewModel and invalidateAll set flags and request a rebind, and executeBindings
 * reads and clears them under the instance lock. The queue and sensor buttons get click listeners
 * only on a full invalidation, and their clicks return through _internalCallbackOnClick, which
 * forwards to the view model when one is set.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.BR;
import com.fenvitix.single.sensor.R;

/**
 * Implements the click Listener interface so the two callback objects built in the constructor can
 * call back into this binding with source ids 1 and 2.
 */
public class FragmentConsigneeSensorBindingImpl extends FragmentConsigneeSensorBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the count given to mapBindings. Slot 0, the root, holds one include,
        // content_fragment_consignee_sensor, whose binding is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"content_fragment_consignee_sensor"},
            new int[] {4},
            new int[] {R.layout.content_fragment_consignee_sensor});
        // These views are found by id: app bar in slot 5, toolbar layout in 6, toolbar in 7. Slots
        // 1 to 3 are the tagged buttons and label whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Source id 2, attached to the sensor button; mCallback231 below uses id 1 for the queue
     * button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback232;
    @Nullable
    private final android.view.View.OnClickListener mCallback231;

    public FragmentConsigneeSensorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the eight-slot array that the private constructor casts
        // into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentConsigneeSensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included content binding is the only observed field,
        // id 0 in onFieldChange. The typed arguments follow the parent constructor's order, not
        // slot order.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.fenvitix.single.sensor.databinding.ContentFragmentConsigneeSensorBinding) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            );
        // Registers the included binding as local field 0 so its changes reach onFieldChange.
        setContainedBinding(this.includedLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tags only served to locate views during mapping and are cleared once the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.queueButton.setTag(null);
        this.sensorButton.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback232 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback231 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flag value with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any earlier flags. 0x4 alone still passes both
                // the 0x6 and the 0x4 checks in executeBindings, so every binding is refreshed.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full refresh reaches its views.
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
        // Pending work in the included layout counts as well, since executeBindings runs it
        // through executeBindingsOn.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.fragment.scan.STCsnSensorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.fragment.scan.STCsnSensorViewModel ViewModel) {
        // Flag 0x2 makes the next pass re-read the title and re-pass the view model to the
        // included layout. Listeners are not reattached, because 0x4 is not set.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that variable 17 changed before the rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included content binding. No other field is observed, so any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((com.fenvitix.single.sensor.databinding.ContentFragmentConsigneeSensorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(com.fenvitix.single.sensor.databinding.ContentFragmentConsigneeSensorBinding IncludedLayout, int fieldId) {
        // Only an all-properties change (BR._all) sets flag 0x1; other property ids return false.
        // Flag 0x1 triggers no refresh of its own in executeBindings, but it keeps
        // hasPendingBindings true until the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change arriving during
        // this pass sets fresh flags for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        // Read once into a local so the whole pass uses one view model reference.
        com.fenvitix.single.ui.fragment.scan.STCsnSensorViewModel viewModel = mViewModel;

        // 0x6 means flag 0x2 (view model set) or 0x4 (full invalidation). With a null view model
        // the title stays null and the label text is cleared.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // read viewModel.titleText
                viewModelTitleText = viewModel.getTitleText();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The included layout receives the whole view model, which may be null.
            this.includedLayout.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
        }
        // Only a full invalidation attaches the listeners. They read mViewModel at click time, so
        // a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.queueButton.setOnClickListener(mCallback231);
            this.sensorButton.setOnClickListener(mCallback232);
        }
        // Runs the included binding's pending work on every pass, whatever flags were set here.
        executeBindingsOn(includedLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 is the queue button and 2 the sensor button. Any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.fragment.scan.STCsnSensorViewModel viewModel = mViewModel;


                // The local copy keeps the null check and the call on the same reference even if
                // setViewModel runs meanwhile. A click with no view model is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onQueueButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.fragment.scan.STCsnSensorViewModel viewModel = mViewModel;


                // As in case 1, a click with no view model set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSensorButtonClicked();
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
