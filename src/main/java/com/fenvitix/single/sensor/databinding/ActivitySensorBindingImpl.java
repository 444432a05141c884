/*
 * Binds an STSensorViewModel to the sensor screen and to the binding of the layout included in it.
 * The constructor maps four slots, makes the included binding part of this one and creates the
 * back-button callback. Three dirty bits drive executeBindings: 0x1 when the included binding
 * reports a change, 0x2 when the view model is replaced, and 0x4 on full invalidation. Each pass
 * ends by running the included binding's own pending work. Invalidation, pending checks and the
 * lifecycle owner are all passed down to that included binding.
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
 * Puts the STSensorViewModel title on the sensor screen, hands the view model to the included
 * readings and sends the back click to it.
 */
public class ActivitySensorBindingImpl extends ActivitySensorBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots. The root in slot 0 holds one include, tagged content_sensor, whose binding
        // goes in slot 3 and is inflated from the content_sensor layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"content_sensor"},
            new int[] {3},
            new int[] {R.layout.content_sensor});
        // No views are looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ActivitySensorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root LinearLayout, 1 the back button, 2 the title, 3 the included
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySensorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives onFieldChange one observed field, id 0, which is the
        // included binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.fenvitix.single.sensor.databinding.ContentSensorBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.backButton.setTag(null);
        // Makes the included binding defer its rebind requests to this binding, so its work runs
        // inside this binding's passes.
        setContainedBinding(this.includedLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        // Runs after the fields and the callback exist, because it schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers a full pass, since both mask 0x6 and mask 0x4 match it.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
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
        // Pending work in the included binding counts too, because executeBindings runs it.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a value for this id that is not an STSensorViewModel throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.sensor.view.STSensorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.sensor.view.STSensorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 reruns the title and the hand-off to the include (mask 0x6), but not the
            // listener (mask 0x4).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is watched. A change reported for all of its
        // properties sets 0x1; any other field id returns false.
        switch (localFieldId) {
            case 0 :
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.activity.sensor.view.STSensorViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleText = null;

        // Worked case: flags of 0x1 from the include fail both mask 0x6 and mask 0x4, so none of
        // the three blocks runs and only executeBindingsOn below does work.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelTitleText = viewModel.getTitleText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model is passed on to the include as null.
            this.includedLayout.setViewModel(viewModel);
        }
        // Runs on every pass, so the include's own pending bindings finish in the same pass.
        executeBindingsOn(includedLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Looked up at click time; the click does nothing while no view model is set.
                com.fenvitix.single.ui.activity.sensor.view.STSensorViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onBackButtonClicked();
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
